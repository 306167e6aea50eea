/*
 * Holds typed references to the views of R.layout.activity_personal, where most rows are included
 * menu items that get their own ItemPersonalMenuBinding. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each child in a fixed order and wraps every menu-row view
 * in a nested binding as soon as it is found. It then builds the immutable holder from those
 * bindings plus the button, avatar and title bar, or stops with a NullPointerException naming a
 * missing id.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPersonalMenuBinding auth;

  @NonNull
  public final ItemPersonalMenuBinding bindWechat;

  @NonNull
  public final ItemPersonalMenuBinding birthday;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ItemPersonalMenuBinding city;

  @NonNull
  public final ItemPersonalMenuBinding gender;

  @NonNull
  public final ItemPersonalMenuBinding inviteCode;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ItemPersonalMenuBinding nickname;

  @NonNull
  public final ItemPersonalMenuBinding phone;

  @NonNull
  public final ItemPersonalMenuBinding tag;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPersonalMenuBinding auth, @NonNull ItemPersonalMenuBinding bindWechat,
      @NonNull ItemPersonalMenuBinding birthday, @NonNull Button btConfirm,
      @NonNull ItemPersonalMenuBinding city, @NonNull ItemPersonalMenuBinding gender,
      @NonNull ItemPersonalMenuBinding inviteCode, @NonNull ImageView ivAvatar,
      @NonNull ItemPersonalMenuBinding nickname, @NonNull ItemPersonalMenuBinding phone,
      @NonNull ItemPersonalMenuBinding tag, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.auth = auth;
    this.bindWechat = bindWechat;
    this.birthday = birthday;
    this.btConfirm = btConfirm;
    this.city = city;
    this.gender = gender;
    this.inviteCode = inviteCode;
    this.ivAvatar = ivAvatar;
    this.nickname = nickname;
    this.phone = phone;
    this.tag = tag;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag so the returned view is the layout root that bind expects;
    // with the flag true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.auth;
      // Included rows are fetched as plain View and wrapped right away, so the nested bindings for
      // earlier rows are already built when a later lookup fails and bind throws.
      View auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }
      // The nested bind receives the row's root view, so the row layout's own children are
      // resolved inside that call, not here.
      ItemPersonalMenuBinding binding_auth = ItemPersonalMenuBinding.bind(auth);

      id = R.id.bindWechat;
      View bindWechat = ViewBindings.findChildViewById(rootView, id);
      if (bindWechat == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_bindWechat = ItemPersonalMenuBinding.bind(bindWechat);

      id = R.id.birthday;
      View birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_birthday = ItemPersonalMenuBinding.bind(birthday);

      // The button and other direct views are typed at lookup; only the included rows go through a
      // nested bind.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.city;
      View city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_city = ItemPersonalMenuBinding.bind(city);

      id = R.id.gender;
      View gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_gender = ItemPersonalMenuBinding.bind(gender);

      id = R.id.inviteCode;
      View inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_inviteCode = ItemPersonalMenuBinding.bind(inviteCode);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      View nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_nickname = ItemPersonalMenuBinding.bind(nickname);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_phone = ItemPersonalMenuBinding.bind(phone);

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_tag = ItemPersonalMenuBinding.bind(tag);

      // Last lookup: with both phone and titleBar missing, phone is reported because it is checked
      // first.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is not cast before this point, so a non-ConstraintLayout root only fails with
      // ClassCastException after every child is found.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, binding_auth, binding_bindWechat,
          binding_birthday, btConfirm, binding_city, binding_gender, binding_inviteCode, ivAvatar,
          binding_nickname, binding_phone, binding_tag, titleBar);
    }
    // id holds the lookup that failed; getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
