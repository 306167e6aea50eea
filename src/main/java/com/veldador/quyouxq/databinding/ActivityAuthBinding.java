/*
 * Gives typed access to the activity_auth layout. Its back, front and person entries are included
 * ItemAuthBinding layouts, and its idcard and realname entries are ItemPersonalMenuBinding
 * layouts. inflate builds the layout detached and passes its root to bind, which finds each child
 * by id and wraps each included view in its own binding. The holder is built only when all seven
 * ids resolve; otherwise a NullPointerException names the first missing resource.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemAuthBinding back;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ItemAuthBinding front;

  @NonNull
  public final ItemPersonalMenuBinding idcard;

  @NonNull
  public final ItemAuthBinding person;

  @NonNull
  public final ItemPersonalMenuBinding realname;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ItemAuthBinding back,
      @NonNull Button btConfirm, @NonNull ItemAuthBinding front,
      @NonNull ItemPersonalMenuBinding idcard, @NonNull ItemAuthBinding person,
      @NonNull ItemPersonalMenuBinding realname, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.btConfirm = btConfirm;
    this.front = front;
    this.idcard = idcard;
    this.person = person;
    this.realname = realname;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root only after inflating, so bind receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the current one, so the error names the
    // first absent view.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // The include's root is handed to ItemAuthBinding.bind right away, so its own children are
      // resolved before bt_confirm is looked up.
      ItemAuthBinding binding_back = ItemAuthBinding.bind(back);

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.front;
      View front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }
      ItemAuthBinding binding_front = ItemAuthBinding.bind(front);

      id = R.id.idcard;
      View idcard = ViewBindings.findChildViewById(rootView, id);
      if (idcard == null) {
        break missingId;
      }
      // idcard and realname share the ItemPersonalMenuBinding type, so each gets a separate
      // instance bound to its own included root.
      ItemPersonalMenuBinding binding_idcard = ItemPersonalMenuBinding.bind(idcard);

      id = R.id.person;
      View person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }
      ItemAuthBinding binding_person = ItemAuthBinding.bind(person);

      id = R.id.realname;
      View realname = ViewBindings.findChildViewById(rootView, id);
      if (realname == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_realname = ItemPersonalMenuBinding.bind(realname);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the field's type.
      return new ActivityAuthBinding((ConstraintLayout) rootView, binding_back, btConfirm,
          binding_front, binding_idcard, binding_person, binding_realname, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
