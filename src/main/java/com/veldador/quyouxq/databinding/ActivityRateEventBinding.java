/*
 * Gives typed access to the views of the activity_rate_event layout: a MaterialRatingBar, a text
 * input, a confirm button, a heading TextView and a title bar. Calls go from inflate through bind,
 * where each child is resolved by ID and a missing one ends in an exception naming it. The main
 * field is not a child; it is the root view itself, so main and getRoot return the same object.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityRateEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etRate;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRateTitle;

  private ActivityRateEventBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etRate, @NonNull ConstraintLayout main,
      @NonNull MaterialRatingBar ratingBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etRate = etRate;
    this.main = main;
    this.ratingBar = ratingBar;
    this.titleBar = titleBar;
    this.tvRateTitle = tvRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rate_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateEventBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      // main gets no lookup and no id update because it is the root; if this cast fails, the
      // exception is a ClassCastException, not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ratingBar;
      // A view with this ID that is not a MaterialRatingBar fails the implicit cast with a
      // ClassCastException rather than counting as missing.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      return new ActivityRateEventBinding((ConstraintLayout) rootView, btConfirm, etRate, main,
          ratingBar, titleBar, tvRateTitle);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
