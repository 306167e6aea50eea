/*
 * Binds the item_event_rate layout, a ConstraintLayout with an avatar, a MaterialRatingBar from
 * the materialratingbar library, and name, rate and time texts. Views come either from inflate,
 * which builds the hierarchy and delegates, or from bind on an existing root. bind resolves all
 * five children before constructing the instance, so a returned binding never has a null field.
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
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemEventRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  private ItemEventRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull MaterialRatingBar ratingBar, @NonNull TextView tvName, @NonNull TextView tvRate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRateBinding bind(@NonNull View rootView) {
    // The labeled block replaces five nested if statements. Each null lookup breaks out with id
    // still set to the ID that failed, and the code after the block turns that ID into the error.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // findChildViewById returns an unchecked generic. If the view with ID ratingBar is not a
      // MaterialRatingBar, the assignment throws ClassCastException instead of reaching the
      // missing-ID path.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemEventRateBinding((ConstraintLayout) rootView, ivAvatar, ratingBar, tvName,
          tvRate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
