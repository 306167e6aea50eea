/*
 * Holds typed references to the views of layout fragment_my, so callers can reach them without
 * looking up ids again. An instance comes only from inflate or bind. inflate builds the view tree
 * and hands its root to bind. bind looks up every required id under that root and wraps each
 * included row in its own binding object. Only after every lookup succeeds does it call the
 * private constructor. A single missing id makes bind throw instead of returning, so each view an
 * instance holds was found in the tree.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

/**
 * Final, with a private constructor, so the static factories are the only way to get an instance;
 * each instance belongs to one inflated tree and its fields are fixed after construction.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to FrameLayout only in its final
   * return, so a tree whose root is another type passes every id check and then fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An included row wrapped as ItemMyMenuBinding. eventManage, invite, inviteCode, scan,
   * searchFriend, setting and wallet use the same type, so the views inside each row are reached
   * through its nested binding rather than through this class.
   */
  @NonNull
  public final ItemMyMenuBinding circle;

  /**
   * collect, fans, follow and friend share ItemMyCollectBinding, and each is bound from its own
   * included root.
   */
  @NonNull
  public final ItemMyCollectBinding collect;

  /**
   * Looked up directly as a ConstraintLayout rather than as an included row, so no nested binding
   * wraps it.
   */
  @NonNull
  public final ConstraintLayout cslPerson;

  @NonNull
  public final ItemMyMenuBinding eventManage;

  @NonNull
  public final ItemMyCollectBinding fans;

  @NonNull
  public final ItemMyCollectBinding follow;

  @NonNull
  public final ItemMyCollectBinding friend;

  /**
   * imageView5 and imageView6 are checked like every other field, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ItemMyMenuBinding invite;

  @NonNull
  public final ItemMyMenuBinding inviteCode;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOrderAll;

  @NonNull
  public final ItemMyMenuBinding scan;

  @NonNull
  public final ItemMyMenuBinding searchFriend;

  @NonNull
  public final ItemMyMenuBinding setting;

  /**
   * Found by id under the root; it is held separately from rootView, which is the FrameLayout
   * passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView textView9;

  /**
   * toAudit, toJoin, toPay, toRate and toRefund each wrap an included row as ItemMyOrderBinding.
   */
  @NonNull
  public final ItemMyOrderBinding toAudit;

  @NonNull
  public final ItemMyOrderBinding toJoin;

  @NonNull
  public final ItemMyOrderBinding toPay;

  @NonNull
  public final ItemMyOrderBinding toRate;

  @NonNull
  public final ItemMyOrderBinding toRefund;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final ItemMyMenuBinding wallet;

  /**
   * Stores its arguments without any checks. The call in bind must follow this parameter order
   * exactly: many neighbouring parameters share a type, so a swap there would still compile.
   */
  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull ItemMyMenuBinding circle,
      @NonNull ItemMyCollectBinding collect, @NonNull ConstraintLayout cslPerson,
      @NonNull ItemMyMenuBinding eventManage, @NonNull ItemMyCollectBinding fans,
      @NonNull ItemMyCollectBinding follow, @NonNull ItemMyCollectBinding friend,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ItemMyMenuBinding invite, @NonNull ItemMyMenuBinding inviteCode,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivOrderAll,
      @NonNull ItemMyMenuBinding scan, @NonNull ItemMyMenuBinding searchFriend,
      @NonNull ItemMyMenuBinding setting, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView textView9, @NonNull ItemMyOrderBinding toAudit,
      @NonNull ItemMyOrderBinding toJoin, @NonNull ItemMyOrderBinding toPay,
      @NonNull ItemMyOrderBinding toRate, @NonNull ItemMyOrderBinding toRefund,
      @NonNull TextView tvAuth, @NonNull TextView tvNickname, @NonNull TextView tvOrderAll,
      @NonNull ItemMyMenuBinding wallet) {
    this.rootView = rootView;
    this.circle = circle;
    this.collect = collect;
    this.cslPerson = cslPerson;
    this.eventManage = eventManage;
    this.fans = fans;
    this.follow = follow;
    this.friend = friend;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.invite = invite;
    this.inviteCode = inviteCode;
    this.ivAvatar = ivAvatar;
    this.ivOrderAll = ivOrderAll;
    this.scan = scan;
    this.searchFriend = searchFriend;
    this.setting = setting;
    this.srl = srl;
    this.textView9 = textView9;
    this.toAudit = toAudit;
    this.toJoin = toJoin;
    this.toPay = toPay;
    this.toRate = toRate;
    this.toRefund = toRefund;
    this.tvAuth = tvAuth;
    this.tvNickname = tvNickname;
    this.tvOrderAll = tvOrderAll;
    this.wallet = wallet;
  }

  /**
   * Returns the FrameLayout that bind received; when the instance came from inflate, that is the
   * root built from fragment_my.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false for attaching, so the null parent is never dereferenced. Because no
   * parent is supplied, layout attributes on the root are not turned into layout params, and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root gets layout params suited to it. Attaching
   * is always false there, because inflating with attach true would return parent instead of the
   * new root, and bind would then search the wrong tree. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing, the root stays attached to
    // parent even though bind throws.
    return bind(root);
  }

  /**
   * Checks ids in alphabetical order of their names, from circle to wallet, nesting one level per
   * check. The first lookup that returns null ends the search, so when several views are missing,
   * only the first in that order is reported.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Leaving this labelled block, either by break or by a failed null check that falls to its
    // end, reaches the throw below; only the innermost return avoids it.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle != null) {
        // Each included row is wrapped as soon as it is found, before the next id is checked; if a
        // later lookup fails, these partial results are dropped with the exception.
        ItemMyMenuBinding binding_circle = ItemMyMenuBinding.bind(circle);
        id = R.id.collect;
        View collect = ViewBindings.findChildViewById(rootView, id);
        if (collect != null) {
          ItemMyCollectBinding binding_collect = ItemMyCollectBinding.bind(collect);
          id = R.id.csl_person;
          // This check uses break instead of a nested if, but it ends in the same throw, with id
          // still set to csl_person.
          ConstraintLayout cslPerson = ViewBindings.findChildViewById(rootView, id);
          if (cslPerson == null) {
            break missingId;
          }

          id = R.id.event_manage;
          View eventManage = ViewBindings.findChildViewById(rootView, id);
          if (eventManage != null) {
            ItemMyMenuBinding binding_eventManage = ItemMyMenuBinding.bind(eventManage);
            id = R.id.fans;
            View fans = ViewBindings.findChildViewById(rootView, id);
            if (fans != null) {
              ItemMyCollectBinding binding_fans = ItemMyCollectBinding.bind(fans);
              id = R.id.follow;
              View follow = ViewBindings.findChildViewById(rootView, id);
              if (follow != null) {
                ItemMyCollectBinding binding_follow = ItemMyCollectBinding.bind(follow);
                id = R.id.friend;
                View friend = ViewBindings.findChildViewById(rootView, id);
                if (friend != null) {
                  ItemMyCollectBinding binding_friend = ItemMyCollectBinding.bind(friend);
                  id = R.id.imageView5;
                  ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
                  if (imageView5 != null) {
                    id = R.id.imageView6;
                    ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
                    if (imageView6 != null) {
                      id = R.id.invite;
                      View invite = ViewBindings.findChildViewById(rootView, id);
                      if (invite != null) {
                        ItemMyMenuBinding binding_invite = ItemMyMenuBinding.bind(invite);
                        id = R.id.inviteCode;
                        View inviteCode = ViewBindings.findChildViewById(rootView, id);
                        if (inviteCode != null) {
                          ItemMyMenuBinding binding_inviteCode = ItemMyMenuBinding.bind(inviteCode);
                          id = R.id.iv_avatar;
                          ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                          if (ivAvatar != null) {
                            id = R.id.iv_order_all;
                            ImageView ivOrderAll = ViewBindings.findChildViewById(rootView, id);
                            if (ivOrderAll != null) {
                              id = R.id.scan;
                              View scan = ViewBindings.findChildViewById(rootView, id);
                              if (scan != null) {
                                ItemMyMenuBinding binding_scan = ItemMyMenuBinding.bind(scan);
                                id = R.id.search_friend;
                                View searchFriend = ViewBindings.findChildViewById(rootView, id);
                                if (searchFriend != null) {
                                  ItemMyMenuBinding binding_searchFriend = ItemMyMenuBinding.bind(searchFriend);
                                  id = R.id.setting;
                                  View setting = ViewBindings.findChildViewById(rootView, id);
                                  if (setting != null) {
                                    ItemMyMenuBinding binding_setting = ItemMyMenuBinding.bind(setting);
                                    id = R.id.srl;
                                    SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
                                    if (srl != null) {
                                      id = R.id.textView9;
                                      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                      if (textView9 != null) {
                                        id = R.id.toAudit;
                                        View toAudit = ViewBindings.findChildViewById(rootView, id);
                                        if (toAudit != null) {
                                          ItemMyOrderBinding binding_toAudit = ItemMyOrderBinding.bind(toAudit);
                                          id = R.id.toJoin;
                                          View toJoin = ViewBindings.findChildViewById(rootView, id);
                                          if (toJoin != null) {
                                            ItemMyOrderBinding binding_toJoin = ItemMyOrderBinding.bind(toJoin);
                                            id = R.id.toPay;
                                            View toPay = ViewBindings.findChildViewById(rootView, id);
                                            if (toPay != null) {
                                              ItemMyOrderBinding binding_toPay = ItemMyOrderBinding.bind(toPay);
                                              id = R.id.toRate;
                                              View toRate = ViewBindings.findChildViewById(rootView, id);
                                              if (toRate != null) {
                                                ItemMyOrderBinding binding_toRate = ItemMyOrderBinding.bind(toRate);
                                                id = R.id.toRefund;
                                                View toRefund = ViewBindings.findChildViewById(rootView, id);
                                                if (toRefund != null) {
                                                  ItemMyOrderBinding binding_toRefund = ItemMyOrderBinding.bind(toRefund);
                                                  id = R.id.tv_auth;
                                                  TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
                                                  if (tvAuth != null) {
                                                    id = R.id.tv_nickname;
                                                    TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvNickname != null) {
                                                      id = R.id.tv_order_all;
                                                      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
                                                      if (tvOrderAll != null) {
                                                        id = R.id.wallet;
                                                        View wallet = ViewBindings.findChildViewById(rootView, id);
                                                        if (wallet != null) {
                                                          ItemMyMenuBinding binding_wallet = ItemMyMenuBinding.bind(wallet);
                                                          // Reached only when every lookup above returned
                                                          // non-null. The cast requires the bound view to be a
                                                          // FrameLayout, and the arguments must follow the
                                                          // constructor's parameter list.
                                                          return new FragmentMyBinding((FrameLayout) rootView,
                                                              binding_circle, binding_collect, cslPerson,
                                                              binding_eventManage, binding_fans, binding_follow,
                                                              binding_friend, imageView5, imageView6, binding_invite,
                                                              binding_inviteCode, ivAvatar, ivOrderAll, binding_scan,
                                                              binding_searchFriend, binding_setting, srl, textView9,
                                                              binding_toAudit, binding_toJoin, binding_toPay,
                                                              binding_toRate, binding_toRefund, tvAuth, tvNickname,
                                                              tvOrderAll, binding_wallet);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the name in package:type/entry form, so a missing csl_person yields a
    // message ending in :id/csl_person. It throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so the failure points at the absent view rather than
    // at a later null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
