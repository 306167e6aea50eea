/*
 * Binds the views of the login layout to typed fields so screen code can reach them without its
 * own lookups. Either inflate method inflates the layout and passes its root to bind. bind finds
 * each of nine required views under that root in a fixed order and builds an instance from them.
 * If any of the nine is absent, bind fails with the resource name of the first one it could not
 * find. Every field is final and non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOnekey;

  @NonNull
  public final Button btPhoneCode;

  @NonNull
  public final Button btWechat;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLoginAgree;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * all nine views exist.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOnekey,
      @NonNull Button btPhoneCode, @NonNull Button btWechat, @NonNull ImageView ivLoginAgree,
      @NonNull ImageView ivLoginWechat, @NonNull ImageView ivLogo, @NonNull TextView textView,
      @NonNull TitleBar titleBar, @NonNull TextView tvLoginAgree) {
    this.rootView = rootView;
    this.btOnekey = btOnekey;
    this.btPhoneCode = btPhoneCode;
    this.btWechat = btWechat;
    this.ivLoginAgree = ivLoginAgree;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLogo = ivLogo;
    this.textView = textView;
    this.titleBar = titleBar;
    this.tvLoginAgree = tvLoginAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block works as a jump target: a null lookup leaves it with id still set to the view it
    // failed on, and only a full pass returns an instance.
    missingId: {
      id = R.id.bt_onekey;
      // findChildViewById is generic, so this assignment casts the result to Button; a view of an
      // unrelated type under this id throws ClassCastException instead of the missing-view error.
      Button btOnekey = ViewBindings.findChildViewById(rootView, id);
      if (btOnekey == null) {
        break missingId;
      }

      id = R.id.bt_phone_code;
      Button btPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.bt_wechat;
      Button btWechat = ViewBindings.findChildViewById(rootView, id);
      if (btWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_agree;
      ImageView ivLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAgree == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btOnekey, btPhoneCode, btWechat,
          ivLoginAgree, ivLoginWechat, ivLogo, textView, titleBar, tvLoginAgree);
    }
    // For example, if bt_wechat were absent, id still holds R.id.bt_wechat here and the message
    // ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
