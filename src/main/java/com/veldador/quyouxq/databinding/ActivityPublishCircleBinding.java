/*
 * Holds typed references to the views of R.layout.activity_publish_circle, including one menu row
 * wrapped in its own ItemPersonalMenuBinding. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each child in order and casts the root partway through. It then
 * builds the immutable holder, or throws a NullPointerException naming the first missing id.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityPublishCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ItemPersonalMenuBinding viewRange;

  private ActivityPublishCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull EditText etMsg, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull ItemPersonalMenuBinding viewRange) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etMsg = etMsg;
    this.main = main;
    this.rv = rv;
    this.titleBar = titleBar;
    this.viewRange = viewRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; the flag then adds it to parent,
    // which must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_publish_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      // Cast after bt_confirm and et_msg are found: if either is missing, the missing-id error
      // comes before any ClassCastException for a wrong root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_range;
      // The menu row is fetched as plain View and wrapped only after it is found; it is the last
      // lookup, so all other children already exist by then.
      View viewRange = ViewBindings.findChildViewById(rootView, id);
      if (viewRange == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_viewRange = ItemPersonalMenuBinding.bind(viewRange);

      return new ActivityPublishCircleBinding((ConstraintLayout) rootView, btConfirm, etMsg, main,
          rv, titleBar, binding_viewRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
