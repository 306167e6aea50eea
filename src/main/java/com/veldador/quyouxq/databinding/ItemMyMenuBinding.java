/*
 * Binds the item_my_menu layout: an icon, a plain View named lineBottom and two text views under a
 * ConstraintLayout. Callers inflate it or bind an existing root; bind resolves the four children
 * one after another and throws on the first missing id, so a binding exists only when the layout
 * holds all four.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class ItemMyMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuValue;

  private ItemMyMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull View lineBottom, @NonNull TextView tvMenuName, @NonNull TextView tvMenuValue) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.lineBottom = lineBottom;
    this.tvMenuName = tvMenuName;
    this.tvMenuValue = tvMenuValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not into it lets the root's layout_ attributes become
    // params suited to that parent.
    View root = inflater.inflate(R.layout.item_my_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // lineBottom is looked up as a plain View, so any view type with this id passes the check.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_menu_value;
      TextView tvMenuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMyMenuBinding((ConstraintLayout) rootView, ivMenu, lineBottom, tvMenuName,
          tvMenuValue);
    }
    // Reached only by a break. id then holds the lookup that returned null, e.g.
    // R.id.tv_menu_value when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
