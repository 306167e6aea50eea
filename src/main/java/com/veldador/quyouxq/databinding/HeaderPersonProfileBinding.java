/*
 * Gives typed, final-field access to every required child of the header_person_profile layout so
 * callers skip repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds all fourteen children by id and wraps the included age, auth and gender views
 * in ItemLabelBinding and events, fans and follow in ItemMyCollectBinding. It then returns the
 * instance, whose getRoot yields the outer ConstraintLayout. The constructor is private, so an
 * instance exists only after bind has found every view.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.veldador.quyouxq.R;

public final class HeaderPersonProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the included view with id age rather than the view itself, so that view's
   * own children are reached through this object.
   */
  @NonNull
  public final ItemLabelBinding age;

  @NonNull
  public final ItemLabelBinding auth;

  @NonNull
  public final Button btDone;

  @NonNull
  public final Button btTodo;

  @NonNull
  public final ConstraintLayout cslNum;

  /**
   * Likewise a nested binding, here ItemMyCollectBinding over the view with id events.
   */
  @NonNull
  public final ItemMyCollectBinding events;

  @NonNull
  public final ItemMyCollectBinding fans;

  @NonNull
  public final ItemMyCollectBinding follow;

  @NonNull
  public final ItemLabelBinding gender;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores references; it runs only after bind has found every view, so no field is ever
   * null.
   */
  private HeaderPersonProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ItemLabelBinding age,
      @NonNull ItemLabelBinding auth, @NonNull Button btDone, @NonNull Button btTodo,
      @NonNull ConstraintLayout cslNum, @NonNull ItemMyCollectBinding events,
      @NonNull ItemMyCollectBinding fans, @NonNull ItemMyCollectBinding follow,
      @NonNull ItemLabelBinding gender, @NonNull ImageView ivAvatar, @NonNull LabelsView labels,
      @NonNull RecyclerView rv, @NonNull TextView tvEventTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.age = age;
    this.auth = auth;
    this.btDone = btDone;
    this.btTodo = btTodo;
    this.cslNum = cslNum;
    this.events = events;
    this.fans = fans;
    this.follow = follow;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.labels = labels;
    this.rv = rv;
    this.tvEventTitle = tvEventTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPersonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPersonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand below, so the inflater
    // returns the layout root itself, which is what bind needs; parent is still passed so layout
    // params come from it.
    View root = inflater.inflate(R.layout.header_person_profile, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPersonProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before searching and breaks on the first null, so if both age and auth are
    // absent the error names age, the first in this order.
    missingId: {
      id = R.id.age;
      View age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }
      // Reached only once the include was found, so the nested binding is built over an existing
      // view.
      ItemLabelBinding binding_age = ItemLabelBinding.bind(age);

      id = R.id.auth;
      View auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }
      ItemLabelBinding binding_auth = ItemLabelBinding.bind(auth);

      id = R.id.bt_done;
      // The result type is inferred from the variable, so a view with this id that is not a Button
      // fails with ClassCastException here rather than a null.
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.bt_todo;
      Button btTodo = ViewBindings.findChildViewById(rootView, id);
      if (btTodo == null) {
        break missingId;
      }

      id = R.id.csl_num;
      ConstraintLayout cslNum = ViewBindings.findChildViewById(rootView, id);
      if (cslNum == null) {
        break missingId;
      }

      id = R.id.events;
      View events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }
      ItemMyCollectBinding binding_events = ItemMyCollectBinding.bind(events);

      id = R.id.fans;
      View fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }
      ItemMyCollectBinding binding_fans = ItemMyCollectBinding.bind(fans);

      id = R.id.follow;
      View follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }
      ItemMyCollectBinding binding_follow = ItemMyCollectBinding.bind(follow);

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
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive this layout's root view; any
      // other type throws ClassCastException.
      return new HeaderPersonProfileBinding((ConstraintLayout) rootView, binding_age, binding_auth,
          btDone, btTodo, cslNum, binding_events, binding_fans, binding_follow, binding_gender,
          ivAvatar, labels, rv, tvEventTitle, tvName);
    }
    // Reached only after a break; the failed id becomes its package:type/entry name, for example
    // ending in id/tv_name when that view was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
