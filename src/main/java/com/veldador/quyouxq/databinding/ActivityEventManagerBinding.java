/*
 * Binds the activity_event_manager layout to a TabLayout, a RecyclerView in a SwipeRefreshLayout
 * and a TitleBar, with the root exposed as main. inflate builds the tree and delegates to bind.
 * bind resolves the children one by one and either returns a holder whose fields are final or
 * throws on the first absent view. Binding an existing tree through bind skips inflation, but it
 * needs the same ids under a ConstraintLayout root.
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

public final class ActivityEventManagerBinding implements ViewBinding {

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

  private ActivityEventManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TabLayout tab, @NonNull TitleBar titleBar) {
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
  public static ActivityEventManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and carries only the layout
    // params from its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root that parent's layout
    // params. The addView below then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. id is set before each
    // search, so the exception reports the first missing view in the order rv, srl, tab, titleBar.
    missingId: {
      // main aliases the root, and a non-ConstraintLayout root throws ClassCastException here.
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

      return new ActivityEventManagerBinding((ConstraintLayout) rootView, main, rv, srl, tab,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
