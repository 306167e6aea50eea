/*
 * Binds the activity_event_notice layout: a RecyclerView inside a SwipeRefreshLayout under a
 * TitleBar, with the root as main. inflate produces the view tree and passes it to bind. bind
 * resolves the three children, wraps them with the root in one holder whose fields are final, and
 * throws if any is absent.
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

public final class ActivityEventNoticeBinding implements ViewBinding {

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

  private ActivityEventNoticeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEventNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is a separate addView, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_event_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go rv, srl, then titleBar, each preceded by updating id. The first null breaks out
    // with id still naming it, so if srl and titleBar are both missing, srl is reported.
    missingId: {
      // main and the root are one object. A root of another type throws ClassCastException before
      // any child is searched.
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

      return new ActivityEventNoticeBinding((ConstraintLayout) rootView, main, rv, srl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
