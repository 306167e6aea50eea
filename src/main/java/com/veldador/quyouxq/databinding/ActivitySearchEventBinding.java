/*
 * Gives typed access to the views of the activity_search_event layout: a search input, a city
 * label, two images, a refreshable list, a title bar and three tab rows. inflate builds the layout
 * and passes its root to bind. bind resolves each child by ID in a fixed order and throws on the
 * first one absent, so every field of a returned instance is filled. The tab rows filter, sort and
 * time are each wrapped in an ItemEventSearchTabBinding built from the found child view.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivitySearchEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout cslHomeCity;

  @NonNull
  public final ConstraintLayout cslHomeSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the tab row with ID filter; sort and time are built the same way in bind.
   */
  @NonNull
  public final ItemEventSearchTabBinding filter;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ItemEventSearchTabBinding sort;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ItemEventSearchTabBinding time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHomeCity;

  private ActivitySearchEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout cslHomeCity,
      @NonNull ConstraintLayout cslHomeSearch, @NonNull EditText etSearch,
      @NonNull ItemEventSearchTabBinding filter, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout main, @NonNull RecyclerView rv,
      @NonNull ItemEventSearchTabBinding sort, @NonNull SwipeRefreshLayout srl,
      @NonNull ItemEventSearchTabBinding time, @NonNull TitleBar titleBar,
      @NonNull TextView tvHomeCity) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.cslHomeCity = cslHomeCity;
    this.cslHomeSearch = cslHomeSearch;
    this.etSearch = etSearch;
    this.filter = filter;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.main = main;
    this.rv = rv;
    this.sort = sort;
    this.srl = srl;
    this.time = time;
    this.titleBar = titleBar;
    this.tvHomeCity = tvHomeCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEventBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null one decides which ID is reported, even if
      // later views are absent too.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.csl_home_city;
      ConstraintLayout cslHomeCity = ViewBindings.findChildViewById(rootView, id);
      if (cslHomeCity == null) {
        break missingId;
      }

      id = R.id.csl_home_search;
      ConstraintLayout cslHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (cslHomeSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the tab binding is built from a view that
      // was found.
      ItemEventSearchTabBinding binding_filter = ItemEventSearchTabBinding.bind(filter);

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Cast, not looked up, and id keeps its previous value; a root of another class throws a
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sort;
      View sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }
      ItemEventSearchTabBinding binding_sort = ItemEventSearchTabBinding.bind(sort);

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.time;
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      ItemEventSearchTabBinding binding_time = ItemEventSearchTabBinding.bind(time);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCity == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and main, so the two fields refer to one
      // view.
      return new ActivitySearchEventBinding((ConstraintLayout) rootView, constraintLayout2,
          cslHomeCity, cslHomeSearch, etSearch, binding_filter, imageView3, imageView4, main, rv,
          binding_sort, srl, binding_time, titleBar, tvHomeCity);
    }
    // A missing view surfaces as a NullPointerException whose message carries the full resource
    // name, e.g. ending in id/tv_home_city when the city label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
