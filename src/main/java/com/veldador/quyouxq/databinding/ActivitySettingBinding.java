/*
 * Holds typed references to the views of the activity_setting layout, so callers need no
 * findViewById calls. inflate builds the view tree and hands it to bind. bind looks up eight ids
 * in a fixed order, wraps six of the found views in ItemMyMenuBinding objects, and passes
 * everything to the private constructor. A missing id stops the lookups and raises a
 * NullPointerException that names that id's resource, so no partly filled binding is returned.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed root to ConstraintLayout, so
   * a root of another type fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an ItemMyMenuBinding that bind builds from the view found under about_us, not as that
   * plain View.
   */
  @NonNull
  public final ItemMyMenuBinding aboutUs;

  @NonNull
  public final ItemMyMenuBinding cache;

  @NonNull
  public final ItemMyMenuBinding closeAccount;

  @NonNull
  public final ItemMyMenuBinding feedback;

  @NonNull
  public final ItemMyMenuBinding kefu;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ItemMyMenuBinding upgrade;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists;
   * each field is final and set once here.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMyMenuBinding aboutUs, @NonNull ItemMyMenuBinding cache,
      @NonNull ItemMyMenuBinding closeAccount, @NonNull ItemMyMenuBinding feedback,
      @NonNull ItemMyMenuBinding kefu, @NonNull LinearLayout llContain, @NonNull TitleBar titleBar,
      @NonNull ItemMyMenuBinding upgrade) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.cache = cache;
    this.closeAccount = closeAccount;
    this.feedback = feedback;
    this.kefu = kefu;
    this.llContain = llContain;
    this.titleBar = titleBar;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and attaches nothing; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // The parent is only used to build matching layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order. If about_us and cache are found but close_account is not,
      // id still holds R.id.close_account when the block is left, and the message names that
      // resource.
      id = R.id.about_us;
      View aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }
      // Each included view is wrapped right after its null check, before the next id is tried.
      ItemMyMenuBinding binding_aboutUs = ItemMyMenuBinding.bind(aboutUs);

      id = R.id.cache;
      View cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }
      ItemMyMenuBinding binding_cache = ItemMyMenuBinding.bind(cache);

      id = R.id.close_account;
      View closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }
      ItemMyMenuBinding binding_closeAccount = ItemMyMenuBinding.bind(closeAccount);

      id = R.id.feedback;
      View feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }
      ItemMyMenuBinding binding_feedback = ItemMyMenuBinding.bind(feedback);

      id = R.id.kefu;
      View kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }
      ItemMyMenuBinding binding_kefu = ItemMyMenuBinding.bind(kefu);

      id = R.id.ll_contain;
      LinearLayout llContain = ViewBindings.findChildViewById(rootView, id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upgrade;
      View upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }
      ItemMyMenuBinding binding_upgrade = ItemMyMenuBinding.bind(upgrade);

      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_aboutUs, binding_cache,
          binding_closeAccount, binding_feedback, binding_kefu, llContain, titleBar, binding_upgrade);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
