/*
 * Binds the activity_invite_order_list layout, whose root is a LinearLayout. It exposes a
 * RecyclerView, a SwipeRefreshLayout, a TitleBar and two included views, month and type, each
 * wrapped in its own ItemWalletFilterBinding. The inflate overloads inflate without attaching,
 * optionally add the root to parent, and pass it to bind, where every lookup must succeed before
 * the private constructor runs.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityInviteOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * month and type share one binding class, so the same child fields exist twice, once under each
   * included view.
   */
  @NonNull
  public final ItemWalletFilterBinding month;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ItemWalletFilterBinding type;

  private ActivityInviteOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemWalletFilterBinding month, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TitleBar titleBar,
      @NonNull ItemWalletFilterBinding type) {
    this.rootView = rootView;
    this.month = month;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.month;
      // The included view is looked up as a plain View first and only wrapped after the null
      // check. A missing include is therefore reported by its own ID rather than failing inside
      // the nested bind.
      View month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }
      ItemWalletFilterBinding binding_month = ItemWalletFilterBinding.bind(month);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      id = R.id.type;
      // If everything up to titleBar was found but type is absent, id equals R.id.type when the
      // block is left, and the exception names that ID.
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }
      ItemWalletFilterBinding binding_type = ItemWalletFilterBinding.bind(type);

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ActivityInviteOrderListBinding((LinearLayout) rootView, binding_month, rv, srl,
          titleBar, binding_type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
