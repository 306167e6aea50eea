/*
 * Gives typed access to the activity_choose_address layout: a MapView, two ImageViews, a nested
 * ConstraintLayout, a RecyclerView, a TextView and a title bar. inflate builds the layout detached
 * and passes its root to bind. bind resolves each required child by id in a fixed order and builds
 * the holder only when all seven are found; the first missing id throws a NullPointerException
 * naming it. main and getRoot both return the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMapSearch;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMapSearch, @NonNull ImageView imageView4,
      @NonNull ImageView ivCenter, @NonNull ConstraintLayout main, @NonNull MapView map,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cslMapSearch = cslMapSearch;
    this.imageView4 = imageView4;
    this.ivCenter = ivCenter;
    this.main = main;
    this.map = map;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached holder with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the layout's own top view for bind; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it on the first missing view; for example, a
    // layout without map fails naming map after the first three views have resolved.
    int id;
    missingId: {
      id = R.id.csl_map_search;
      ConstraintLayout cslMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (cslMapSearch == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      // main is the root cast, not searched for, so it cannot be missing; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView and main are the same object in the finished holder.
      return new ActivityChooseAddressBinding((ConstraintLayout) rootView, cslMapSearch, imageView4,
          ivCenter, main, map, rv, titleBar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
