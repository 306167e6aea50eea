/*
 * Binds the item_search_friend layout. Its age, auth and gender entries are item_label layouts
 * wrapped in nested ItemLabelBinding objects, alongside an avatar image, a LabelsView and two text
 * views. inflate creates the views and hands the root to bind, which resolves every child in
 * order. For the three nested entries, bind finds the included root by id and then binds its inner
 * views. Any absent view at either level throws, so a returned binding has all fields and nested
 * fields set.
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
import com.donkingliang.labels.LabelsView;

public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view with id age; its image and text are reached as age.ivLabel and
   * age.tvLabel.
   */
  @NonNull
  public final ItemLabelBinding age;

  @NonNull
  public final ItemLabelBinding auth;

  @NonNull
  public final ItemLabelBinding gender;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private ItemSearchFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ItemLabelBinding age,
      @NonNull ItemLabelBinding auth, @NonNull ItemLabelBinding gender, @NonNull ImageView ivAvatar,
      @NonNull LabelsView labels, @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.age = age;
    this.auth = auth;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.labels = labels;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params for that
    // container.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age;
      // Found as a plain View because it is the root of the included layout, which
      // ItemLabelBinding.bind then resolves.
      View age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }
      // If the include lacks iv_label or tv_label, ItemLabelBinding.bind throws its own exception
      // naming that inner id, and the remaining outer lookups are skipped.
      ItemLabelBinding binding_age = ItemLabelBinding.bind(age);

      id = R.id.auth;
      View auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }
      ItemLabelBinding binding_auth = ItemLabelBinding.bind(auth);

      id = R.id.gender;
      View gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }
      ItemLabelBinding binding_gender = ItemLabelBinding.bind(gender);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.labels;
      // A view with this id but of another type fails with ClassCastException at this assignment,
      // not with the missing-id error.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchFriendBinding((ConstraintLayout) rootView, binding_age, binding_auth,
          binding_gender, ivAvatar, labels, tvDistance, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
