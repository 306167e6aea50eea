/*
 * Gives typed access to the activity_circle_detail layout, holding fourteen child references plus
 * the root: a Button, a LinearLayout, an ImageView, three TextViews, two RecyclerViews, a
 * swipe-refresh container, a title bar, main and three included ItemEventBottomMenuBinding layouts
 * named delete, like and share. inflate builds the layout detached and passes its root to bind,
 * which looks up each id in a fixed order and wraps each include in its own binding. The holder
 * exists only when all thirteen lookups succeed. The first missing id throws a
 * NullPointerException naming it, and main is the root itself.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityCircleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btComment;

  @NonNull
  public final LinearLayout cslBottom;

  @NonNull
  public final ItemEventBottomMenuBinding delete;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ItemEventBottomMenuBinding like;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final ItemEventBottomMenuBinding share;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityCircleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btComment,
      @NonNull LinearLayout cslBottom, @NonNull ItemEventBottomMenuBinding delete,
      @NonNull ImageView ivAvatar, @NonNull ItemEventBottomMenuBinding like,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rv, @NonNull RecyclerView rvComment,
      @NonNull ItemEventBottomMenuBinding share, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btComment = btComment;
    this.cslBottom = cslBottom;
    this.delete = delete;
    this.ivAvatar = ivAvatar;
    this.like = like;
    this.main = main;
    this.rv = rv;
    this.rvComment = rvComment;
    this.share = share;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached holder with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps root as the layout's own top view; attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the error can name the first absent view.
    int id;
    missingId: {
      id = R.id.bt_comment;
      Button btComment = ViewBindings.findChildViewById(rootView, id);
      if (btComment == null) {
        break missingId;
      }

      id = R.id.csl_bottom;
      LinearLayout cslBottom = ViewBindings.findChildViewById(rootView, id);
      if (cslBottom == null) {
        break missingId;
      }

      id = R.id.delete;
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      // Each of delete, like and share gets its own ItemEventBottomMenuBinding, bound as soon as
      // its include is found and before the next id is checked.
      ItemEventBottomMenuBinding binding_delete = ItemEventBottomMenuBinding.bind(delete);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.like;
      View like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }
      ItemEventBottomMenuBinding binding_like = ItemEventBottomMenuBinding.bind(like);

      // main is the root cast, never looked up, so it cannot be missing; a root of another type
      // throws a ClassCastException here, after bt_comment, csl_bottom, delete, iv_avatar and like
      // have resolved.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.share;
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      ItemEventBottomMenuBinding binding_share = ItemEventBottomMenuBinding.bind(share);

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several arguments share a
      // type, such as rv and rvComment or the three TextViews, so a swap still compiles but binds
      // the wrong view.
      return new ActivityCircleDetailBinding((ConstraintLayout) rootView, btComment, cslBottom,
          binding_delete, ivAvatar, binding_like, main, rv, rvComment, binding_share, srl, titleBar,
          tvContent, tvName, tvTime);
    }
    // For example, a layout lacking tv_time passes twelve lookups, fails on the last one, and the
    // message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
