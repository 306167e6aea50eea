/*
 * Holds typed references to the views of R.layout.activity_order_list so callers avoid repeated
 * lookups. Both inflate overloads inflate that layout and pass the new root to bind. bind finds
 * each required child, casts the root to ConstraintLayout and builds the immutable holder; it can
 * also be called on a root inflated elsewhere.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar titleBar;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl, @NonNull TabLayout tab,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.main = main;
    this.rv = rv;
    this.srl = srl;
    this.tab = tab;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag so bind always
    // gets the layout's own root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before missing children are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The first absent id in this order is reported: with both srl and tab missing, the message
      // names srl.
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

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((ConstraintLayout) rootView, main, rv, srl, tab, titleBar);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
