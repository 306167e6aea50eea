/*
 * Binds the activity_event_rate_list layout to typed references for its RecyclerView,
 * SwipeRefreshLayout and TitleBar, keeping the ConstraintLayout root as both rootView and main.
 * inflate creates the tree and hands it to bind. bind resolves the children in order and either
 * returns the holder or throws a NullPointerException naming the first missing id.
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
import com.hjq.bar.TitleBar;

public final class ActivityEventRateListBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEventRateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.main = main;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRateListBinding inflate(@NonNull LayoutInflater inflater) {
    // This default form leaves the root without a parent, so the caller must attach it, for
    // example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The later addView attaches it
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_rate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRateListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view's resource id. When a lookup returns null, the
    // break skips the return, and the code after the block reports that id. The checks run rv,
    // srl, titleBar.
    missingId: {
      // The root is reused as main without a lookup. Any root type other than ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;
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

      return new ActivityEventRateListBinding((ConstraintLayout) rootView, main, rv, srl, titleBar);
    }
    // getResourceName maps the integer id back to its package:type/name form, so the error names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
