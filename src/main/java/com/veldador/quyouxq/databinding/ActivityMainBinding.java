/*
 * Binds the views of the main layout, a bottom tab bar and a ViewPager2, to typed fields. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up thirteen required
 * views under that root, one after another, and builds an instance from them. It stops at the
 * first id it cannot find and throws with that id's resource name. The tab containers are not all
 * one type: tabMsg is a ConstraintLayout while the other tab fields are LinearLayouts, so the
 * declared types must match the layout for bind to succeed.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldador.quyouxq.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root view held for getRoot; bind casts the passed view to ConstraintLayout, so a layout with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigationBar;

  @NonNull
  public final ImageView ivTabCircle;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMsg;

  @NonNull
  public final ImageView ivTabMy;

  @NonNull
  public final LinearLayout tabCircle;

  @NonNull
  public final LinearLayout tabHome;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout tab fields around it; changing the tag in
   * the layout means changing this type as well.
   */
  @NonNull
  public final ConstraintLayout tabMsg;

  @NonNull
  public final LinearLayout tabMy;

  @NonNull
  public final LinearLayout tabPublish;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTabMsgUnread;

  @NonNull
  public final ViewPager2 vpMian;

  /**
   * Private constructor reached only from bind, after every argument has been found non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNavigationBar, @NonNull ImageView ivTabCircle,
      @NonNull ImageView ivTabHome, @NonNull ImageView ivTabMsg, @NonNull ImageView ivTabMy,
      @NonNull LinearLayout tabCircle, @NonNull LinearLayout tabHome,
      @NonNull ConstraintLayout tabMsg, @NonNull LinearLayout tabMy,
      @NonNull LinearLayout tabPublish, @NonNull TextView textView2,
      @NonNull TextView tvTabMsgUnread, @NonNull ViewPager2 vpMian) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.ivTabCircle = ivTabCircle;
    this.ivTabHome = ivTabHome;
    this.ivTabMsg = ivTabMsg;
    this.ivTabMy = ivTabMy;
    this.tabCircle = tabCircle;
    this.tabHome = tabHome;
    this.tabMsg = tabMsg;
    this.tabMy = tabMy;
    this.tabPublish = tabPublish;
    this.textView2 = textView2;
    this.tvTabMsgUnread = tvTabMsgUnread;
    this.vpMian = vpMian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the root's layout_ attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; inflating detached and adding by hand keeps root pointing
    // at the layout itself, which is what bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, so when several views are missing, the error names the
    // earliest one checked.
    missingId: {
      id = R.id.bottom_navigation_bar;
      // Each lookup result is cast to the local variable's type; a view under this id of an
      // unrelated type throws ClassCastException rather than reaching the missing-view error.
      LinearLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.iv_tab_circle;
      ImageView ivTabCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCircle == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      ImageView ivTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHome == null) {
        break missingId;
      }

      id = R.id.iv_tab_msg;
      ImageView ivTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMsg == null) {
        break missingId;
      }

      id = R.id.iv_tab_my;
      ImageView ivTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMy == null) {
        break missingId;
      }

      id = R.id.tab_circle;
      LinearLayout tabCircle = ViewBindings.findChildViewById(rootView, id);
      if (tabCircle == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      // Cast to ConstraintLayout, so the tab_msg view in the layout must be a ConstraintLayout or
      // a subclass of it.
      ConstraintLayout tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_my;
      LinearLayout tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      id = R.id.tab_publish;
      LinearLayout tabPublish = ViewBindings.findChildViewById(rootView, id);
      if (tabPublish == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg_unread;
      TextView tvTabMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgUnread == null) {
        break missingId;
      }

      id = R.id.vp_mian;
      ViewPager2 vpMian = ViewBindings.findChildViewById(rootView, id);
      if (vpMian == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every field is set.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationBar, ivTabCircle,
          ivTabHome, ivTabMsg, ivTabMy, tabCircle, tabHome, tabMsg, tabMy, tabPublish, textView2,
          tvTabMsgUnread, vpMian);
    }
    // id still holds the id of the lookup that came back null; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
