/*
 * Gives typed access to the views of layout header_event_detail, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind finds each required id beneath that
 * root and wraps the publish_info, title_apply, title_order and title_publish includes in their
 * own binding objects; only then does it call the private constructor. A missing id makes bind
 * throw a NullPointerException naming that id, so an instance is never built from a tree that
 * lacks a required view.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.youth.banner.Banner;

/**
 * Final and constructed only through bind, so its fields are set once and refer to a single
 * inflated tree.
 */
public final class HeaderEventDetailBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout in its final return, after all id checks have
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the Banner type from com.youth.banner. The id name banner also appears in header_home,
   * but each binding searches only under its own root, so the two do not collide.
   */
  @NonNull
  public final Banner banner;

  /**
   * btDone and btTodo are both Buttons and sit next to each other in the constructor, so swapping
   * them at the call in bind would compile.
   */
  @NonNull
  public final Button btDone;

  @NonNull
  public final Button btTodo;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final ImageView ivOrderCode;

  /**
   * Looked up as a LinearLayout. ivOrderCode is a separate field, found by its own id under the
   * root rather than through llOrderCode.
   */
  @NonNull
  public final LinearLayout llOrderCode;

  /**
   * An included layout wrapped by ItemAuditInfoBinding, so its inner views are reached through
   * that object.
   */
  @NonNull
  public final ItemAuditInfoBinding publishInfo;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvApply;

  /**
   * titleApply, titleOrder and titlePublish share ItemEventDetailSubTitleBinding, but each wraps a
   * different included root, so changing one leaves the others as they were.
   */
  @NonNull
  public final ItemEventDetailSubTitleBinding titleApply;

  @NonNull
  public final ItemEventDetailSubTitleBinding titleOrder;

  @NonNull
  public final ItemEventDetailSubTitleBinding titlePublish;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEventDesc;

  @NonNull
  public final TextView tvEventState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublisherDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTitleEvent;

  /**
   * Private, and reached only from bind once every required view has been found. Arguments are
   * stored as given, in the order listed.
   */
  private HeaderEventDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Button btDone, @NonNull Button btTodo, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivNavi, @NonNull ImageView ivOrderCode, @NonNull LinearLayout llOrderCode,
      @NonNull ItemAuditInfoBinding publishInfo, @NonNull RecyclerView rvApply,
      @NonNull ItemEventDetailSubTitleBinding titleApply,
      @NonNull ItemEventDetailSubTitleBinding titleOrder,
      @NonNull ItemEventDetailSubTitleBinding titlePublish, @NonNull TextView tvAddress,
      @NonNull TextView tvEventDesc, @NonNull TextView tvEventState, @NonNull TextView tvName,
      @NonNull TextView tvPublisherDesc, @NonNull TextView tvTime, @NonNull TextView tvTitleDesc,
      @NonNull TextView tvTitleEvent) {
    this.rootView = rootView;
    this.banner = banner;
    this.btDone = btDone;
    this.btTodo = btTodo;
    this.constraintLayout3 = constraintLayout3;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.ivAvatar = ivAvatar;
    this.ivNavi = ivNavi;
    this.ivOrderCode = ivOrderCode;
    this.llOrderCode = llOrderCode;
    this.publishInfo = publishInfo;
    this.rvApply = rvApply;
    this.titleApply = titleApply;
    this.titleOrder = titleOrder;
    this.titlePublish = titlePublish;
    this.tvAddress = tvAddress;
    this.tvEventDesc = tvEventDesc;
    this.tvEventState = tvEventState;
    this.tvName = tvName;
    this.tvPublisherDesc = tvPublisherDesc;
    this.tvTime = tvTime;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleEvent = tvTitleEvent;
  }

  /**
   * Returns the LinearLayout passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Since attachToParent is false here, the null parent is never
   * dereferenced.
   */
  @NonNull
  public static HeaderEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so the call returns the new LinearLayout root rather than
   * parent. parent still supplies layout params, and addView attaches the root afterwards when
   * requested, which requires a non-null parent.
   */
  @NonNull
  public static HeaderEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  /**
   * Checks ids in alphabetical order of their names, banner first and tv_title_event last. Each
   * view found is kept in a local until the innermost level passes them all to the constructor, so
   * the first absent id in that order is the one reported.
   */
  @NonNull
  public static HeaderEventDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a check fails it names the view that was missing.
    int id;
    // Any failed null check falls out of this labelled block to the throw below; only the return
    // at the deepest level leaves the method normally.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner != null) {
        id = R.id.bt_done;
        Button btDone = ViewBindings.findChildViewById(rootView, id);
        if (btDone != null) {
          id = R.id.bt_todo;
          Button btTodo = ViewBindings.findChildViewById(rootView, id);
          if (btTodo != null) {
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 != null) {
              id = R.id.imageView13;
              ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
              if (imageView13 != null) {
                id = R.id.imageView14;
                ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
                if (imageView14 != null) {
                  id = R.id.iv_avatar;
                  ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                  if (ivAvatar != null) {
                    id = R.id.iv_navi;
                    ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
                    if (ivNavi != null) {
                      id = R.id.iv_order_code;
                      ImageView ivOrderCode = ViewBindings.findChildViewById(rootView, id);
                      if (ivOrderCode != null) {
                        id = R.id.ll_order_code;
                        LinearLayout llOrderCode = ViewBindings.findChildViewById(rootView, id);
                        if (llOrderCode != null) {
                          id = R.id.publish_info;
                          View publishInfo = ViewBindings.findChildViewById(rootView, id);
                          if (publishInfo != null) {
                            // The include is wrapped right after its lookup, before rv_apply is
                            // checked.
                            ItemAuditInfoBinding binding_publishInfo = ItemAuditInfoBinding.bind(publishInfo);
                            id = R.id.rv_apply;
                            RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
                            if (rvApply != null) {
                              id = R.id.title_apply;
                              View titleApply = ViewBindings.findChildViewById(rootView, id);
                              if (titleApply != null) {
                                ItemEventDetailSubTitleBinding binding_titleApply = ItemEventDetailSubTitleBinding.bind(titleApply);
                                id = R.id.title_order;
                                View titleOrder = ViewBindings.findChildViewById(rootView, id);
                                if (titleOrder != null) {
                                  ItemEventDetailSubTitleBinding binding_titleOrder = ItemEventDetailSubTitleBinding.bind(titleOrder);
                                  id = R.id.title_publish;
                                  View titlePublish = ViewBindings.findChildViewById(rootView, id);
                                  if (titlePublish != null) {
                                    ItemEventDetailSubTitleBinding binding_titlePublish = ItemEventDetailSubTitleBinding.bind(titlePublish);
                                    id = R.id.tv_address;
                                    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAddress != null) {
                                      id = R.id.tv_event_desc;
                                      TextView tvEventDesc = ViewBindings.findChildViewById(rootView, id);
                                      if (tvEventDesc != null) {
                                        id = R.id.tv_event_state;
                                        TextView tvEventState = ViewBindings.findChildViewById(rootView, id);
                                        if (tvEventState != null) {
                                          id = R.id.tv_name;
                                          TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                          if (tvName != null) {
                                            id = R.id.tv_publisher_desc;
                                            TextView tvPublisherDesc = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPublisherDesc != null) {
                                              id = R.id.tv_time;
                                              TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                              if (tvTime != null) {
                                                id = R.id.tv_title_desc;
                                                TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitleDesc != null) {
                                                  id = R.id.tv_title_event;
                                                  TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
                                                  if (tvTitleEvent != null) {
                                                    // Reached only when every lookup above returned
                                                    // non-null; the cast then requires a LinearLayout
                                                    // root.
                                                    return new HeaderEventDetailBinding((LinearLayout) rootView,
                                                        banner, btDone, btTodo, constraintLayout3, imageView13,
                                                        imageView14, ivAvatar, ivNavi, ivOrderCode, llOrderCode,
                                                        binding_publishInfo, rvApply, binding_titleApply,
                                                        binding_titleOrder, binding_titlePublish, tvAddress, tvEventDesc,
                                                        tvEventState, tvName, tvPublisherDesc, tvTime, tvTitleDesc,
                                                        tvTitleEvent);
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
    // For example, if tv_time is absent, id holds tv_time's id here, and getResourceName turns it
    // into a name in package:id/tv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
