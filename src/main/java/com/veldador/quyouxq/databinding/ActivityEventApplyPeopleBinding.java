/*
 * Binds the activity_event_apply_people layout, which holds a TabLayout above a RecyclerView
 * inside a SwipeRefreshLayout, plus a TitleBar. inflate builds the tree and delegates to bind.
 * bind casts the root to ConstraintLayout, resolves the four required children and returns a
 * holder whose fields are final. Any missing child ends binding with a NullPointerException that
 * names its resource.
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

public final class ActivityEventApplyPeopleBinding implements ViewBinding {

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

  private ActivityEventApplyPeopleBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEventApplyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment, so the root's layout
    // params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventApplyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps LayoutInflater from attaching the root itself. The
    // attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_event_apply_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventApplyPeopleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at the break it holds the id that failed. Checks
    // run rv, srl, tab, then titleBar. With only tab missing, the message names tab.
    missingId: {
      // main is the same object as rootView, so binding.main and getRoot() return one view.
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

      return new ActivityEventApplyPeopleBinding((ConstraintLayout) rootView, main, rv, srl, tab,
          titleBar);
    }
    // getResourceName turns the numeric id into a readable package:type/name form, which makes the
    // layout error traceable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
