/*
 * Binds the five required children of the item_circle_view_range layout to final fields. inflate
 * builds the layout and passes its root to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first that is absent. Otherwise it returns an instance
 * whose getRoot is the bound ConstraintLayout.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class ItemCircleViewRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as a plain View, so any view with this id satisfies the lookup and no ClassCastException
   * can arise for it.
   */
  @NonNull
  public final View lineBottom;

  /**
   * bind only locates this RecyclerView and gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFriendChoose;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only after all five views were found.
   */
  private ItemCircleViewRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull View lineBottom, @NonNull RecyclerView rv,
      @NonNull TextView tvFriendChoose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.lineBottom = lineBottom;
    this.rv = rv;
    this.tvFriendChoose = tvFriendChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleViewRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleViewRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the result is the layout root; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_circle_view_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleViewRangeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_select;
      // The variable's type fixes the inferred return type; a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_friend_choose;
      TextView tvFriendChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // bind must be handed this layout's root, since it is cast to ConstraintLayout.
      return new ItemCircleViewRangeBinding((ConstraintLayout) rootView, ivSelect, lineBottom, rv,
          tvFriendChoose, tvName);
    }
    // For example, if only tv_friend_choose is absent, the break at that step leaves its id here
    // and the message names id/tv_friend_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
