/*
 * Gives typed access to the activity_balance_list layout: a filter row, a list in a swipe-refresh
 * container, a title bar and three included ItemWalletFilterBinding layouts named month, state and
 * type. inflate builds the layout detached and passes its root to bind, which resolves each id in
 * turn and wraps each include in its own binding. The holder is built only when all seven lookups
 * succeed; the first missing id ends the search with a NullPointerException naming it.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityBalanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ItemWalletFilterBinding month;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ItemWalletFilterBinding state;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ItemWalletFilterBinding type;

  private ActivityBalanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull ConstraintLayout main,
      @NonNull ItemWalletFilterBinding month, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull ItemWalletFilterBinding state,
      @NonNull TitleBar titleBar, @NonNull ItemWalletFilterBinding type) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.main = main;
    this.month = month;
    this.rv = rv;
    this.srl = srl;
    this.state = state;
    this.titleBar = titleBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached holder with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches the root by hand after inflating, so bind always gets the layout's root view;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error message names the first one missing.
    int id;
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it can never be the missing view;
      // a root that is not a ConstraintLayout fails here with a ClassCastException, after
      // ll_filter has already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.month;
      View month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }
      // The include is bound at once, before the next id is checked, and each filter gets its own
      // ItemWalletFilterBinding instance.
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

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      ItemWalletFilterBinding binding_state = ItemWalletFilterBinding.bind(state);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type;
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }
      ItemWalletFilterBinding binding_type = ItemWalletFilterBinding.bind(type);

      // getRoot and main therefore return the same object.
      return new ActivityBalanceListBinding((ConstraintLayout) rootView, llFilter, main,
          binding_month, rv, srl, binding_state, titleBar, binding_type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
