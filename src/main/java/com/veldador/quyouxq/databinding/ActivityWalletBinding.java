/*
 * Collects typed references to the views of the activity_wallet layout. bind looks up fourteen ids
 * in a fixed order, wraps balance and withdraw in ItemPersonalMenuBinding objects, uses the root
 * itself as main, and passes all of it to the private constructor. inflate only builds the tree,
 * optionally adds it to a parent, and delegates to bind. Any id that cannot be found stops the
 * lookups and raises a NullPointerException naming that resource, so callers get either a full
 * binding or none.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The same instance as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped binding for the included balance view, built in bind straight after its lookup.
   */
  @NonNull
  public final ItemPersonalMenuBinding balance;

  @NonNull
  public final Button btConfirm;

  /**
   * A ConstraintLayout found by the csl_total id, unlike main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout cslTotal;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llTodo;

  /**
   * Not looked up. bind sets it to the root view cast to ConstraintLayout, so main and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvTodoCount;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final ItemPersonalMenuBinding withdraw;

  /**
   * Private; only bind calls it, and only after every view has been found, so no field is ever
   * null.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPersonalMenuBinding balance, @NonNull Button btConfirm,
      @NonNull ConstraintLayout cslTotal, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llTodo, @NonNull ConstraintLayout main,
      @NonNull SwipeRefreshLayout srl, @NonNull TitleBar titleBar, @NonNull TextView tvBalanceCount,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvTodoCount,
      @NonNull TextView tvTodoTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle,
      @NonNull ItemPersonalMenuBinding withdraw) {
    this.rootView = rootView;
    this.balance = balance;
    this.btConfirm = btConfirm;
    this.cslTotal = cslTotal;
    this.llBalance = llBalance;
    this.llTodo = llTodo;
    this.main = main;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvBalanceCount = tvBalanceCount;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTodoCount = tvTodoCount;
    this.tvTodoTitle = tvTodoTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // With parent null and attachToParent true, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error. If balance, bt_confirm and csl_total are found but ll_balance
      // is not, id equals R.id.ll_balance when the block is left.
      id = R.id.balance;
      View balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_balance = ItemPersonalMenuBinding.bind(balance);

      id = R.id.bt_confirm;
      // A view of another type under bt_confirm throws ClassCastException at this assignment, not
      // the missing-view error.
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.csl_total;
      ConstraintLayout cslTotal = ViewBindings.findChildViewById(rootView, id);
      if (cslTotal == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_todo;
      LinearLayout llTodo = ViewBindings.findChildViewById(rootView, id);
      if (llTodo == null) {
        break missingId;
      }

      // This cast runs after five lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tv_balance_count;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo_count;
      TextView tvTodoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoCount == null) {
        break missingId;
      }

      id = R.id.tv_todo_title;
      TextView tvTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.withdraw;
      View withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }
      // withdraw is the last id tried, so it is wrapped only after all thirteen earlier views
      // exist.
      ItemPersonalMenuBinding binding_withdraw = ItemPersonalMenuBinding.bind(withdraw);

      return new ActivityWalletBinding((ConstraintLayout) rootView, binding_balance, btConfirm,
          cslTotal, llBalance, llTodo, main, srl, titleBar, tvBalanceCount, tvBalanceTitle,
          tvTodoCount, tvTodoTitle, tvTotal, tvTotalTitle, binding_withdraw);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
