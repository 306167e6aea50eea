/*
 * Binds the views of a layout with a swipe-refresh container, a title bar, two count rows and two
 * included menu items to typed fields. inflate builds the view tree and passes its root to bind,
 * which finds ten required views under that root in a fixed order. The two included items, invite
 * and order, are found as plain views and then wrapped by ItemPersonalMenuBinding.bind, so each
 * field gives access to that item's own children. main is the root itself rather than a looked-up
 * child, so main and getRoot return the same object. A missing view stops bind with an exception
 * naming that view's id.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityMyShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included view with id invite; reach the item's own views through it
   * rather than through this class.
   */
  @NonNull
  public final ItemPersonalMenuBinding invite;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ItemPersonalMenuBinding order;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private; bind is the only caller and has already checked every view it passes in.
   */
  private ActivityMyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPersonalMenuBinding invite, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llOrder, @NonNull ConstraintLayout main,
      @NonNull ItemPersonalMenuBinding order, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBar titleBar, @NonNull TextView tvInviteCount, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.invite = invite;
    this.llInvite = llInvite;
    this.llOrder = llOrder;
    this.main = main;
    this.order = order;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteTitle = tvInviteTitle;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the value passed to bind is
    // always the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_share, parent, false);
    // If this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.invite;
      // Looked up as a plain View, since this id marks an included layout whose children are
      // reached through a nested binding.
      View invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this wrapping happens even when a later id turns out
      // to be missing.
      ItemPersonalMenuBinding binding_invite = ItemPersonalMenuBinding.bind(invite);

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // The root is taken as main with no lookup, so the layout's root element is what carries
      // this id; this cast and the one in the return agree.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.order;
      View order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_order = ItemPersonalMenuBinding.bind(order);

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the two nested bindings are passed in place
      // of the raw included views.
      return new ActivityMyShareBinding((ConstraintLayout) rootView, binding_invite, llInvite,
          llOrder, main, binding_order, srl, titleBar, tvInviteCount, tvInviteTitle, tvOrderCount,
          tvOrderTitle);
    }
    // id is still set to the lookup that failed, such as R.id.srl if the refresh container is
    // absent, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
