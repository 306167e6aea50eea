/*
 * Binds the item_invite_order layout, a ConstraintLayout with avatar, amount, level, name and
 * state views plus an included sub-layout with ID event. That sub-layout is bound through
 * ItemEventBinding.bind and stored as a nested binding, so callers reach its views through the
 * event field. bind resolves event first, then the five direct children, and throws for the first
 * missing ID.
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

public final class ItemInviteOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * event holds a nested binding rather than a view; its root is the view found under R.id.event.
   */
  @NonNull
  public final ItemEventBinding event;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemInviteOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEventBinding event, @NonNull ImageView ivAvatar, @NonNull TextView tvAmount,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.event = event;
    this.ivAvatar = ivAvatar;
    this.tvAmount = tvAmount;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event;
      // The included layout is first looked up as a plain View, and only its presence is checked
      // here before its own children are bound.
      View event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }
      // Anything ItemEventBinding.bind throws propagates from here. An error raised for the
      // included layout therefore surfaces before iv_avatar and the later IDs are checked.
      ItemEventBinding binding_event = ItemEventBinding.bind(event);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The nested binding is passed in rather than the raw event view, so the field exposes the
      // sub-layout through ItemEventBinding.
      return new ItemInviteOrderBinding((ConstraintLayout) rootView, binding_event, ivAvatar,
          tvAmount, tvLevel, tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
