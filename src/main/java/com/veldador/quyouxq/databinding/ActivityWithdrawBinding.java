/*
 * Binds the activity_withdraw layout under a ConstraintLayout root. It exposes a confirm Button, a
 * TitleBar, the TextView tvBalance and two included rows, amount and way, each wrapped in an
 * ItemPersonalMenuBinding. Callers get an instance from inflate or from bind on an existing view.
 * The object is built only after every required child has been found.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * amount and way are two separate instances of the same row binding, each bound to a different
   * included view found by its own ID.
   */
  @NonNull
  public final ItemPersonalMenuBinding amount;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ItemPersonalMenuBinding way;

  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPersonalMenuBinding amount, @NonNull Button btConfirm,
      @NonNull TitleBar titleBar, @NonNull TextView tvBalance,
      @NonNull ItemPersonalMenuBinding way) {
    this.rootView = rootView;
    this.amount = amount;
    this.btConfirm = btConfirm;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.way = way;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Attaching manually keeps a single path into bind, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a jump out of this block always carries the ID that was
    // missing. Nested bindings are made right after their include is found, before later lookups
    // run.
    missingId: {
      id = R.id.amount;
      View amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_amount = ItemPersonalMenuBinding.bind(amount);

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.way;
      View way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_way = ItemPersonalMenuBinding.bind(way);

      // Reaching this line means all five lookups succeeded, so none of the values passed to the
      // constructor is null.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, binding_amount, btConfirm,
          titleBar, tvBalance, binding_way);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
