/*
 * Binds the two required ImageViews, ivCover and ivPaly, of the item_circle_view layout. inflate
 * builds the layout and hands its root to bind. bind finds both by id and returns an instance, or
 * throws naming the first id it could not find.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class ItemCircleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPaly;

  /**
   * Private; reached only from bind once both views exist.
   */
  private ItemCircleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPaly) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPaly = ivPaly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the root is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleViewBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps id set to the view that was not found, for the error below.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Checked after iv_cover, so if both are absent only iv_cover is reported.
      id = R.id.iv_paly;
      ImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      // The cast requires this layout's ConstraintLayout root.
      return new ItemCircleViewBinding((ConstraintLayout) rootView, ivCover, ivPaly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
