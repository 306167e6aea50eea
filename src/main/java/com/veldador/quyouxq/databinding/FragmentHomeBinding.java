/*
 * Binds the fragment_home layout under a ConstraintLayout root and exposes six children. These are
 * two ConstraintLayouts, cslHomeCity and cslHomeSearch, the RecyclerView rl, a SwipeRefreshLayout,
 * a titleBar that is itself a ConstraintLayout, and the TextView tvHomeCity. Instances come from
 * inflate or from bind on an existing view. bind builds one only after all six lookups succeed, so
 * every public field is non-null.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslHomeCity;

  @NonNull
  public final ConstraintLayout cslHomeSearch;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * titleBar here is typed as ConstraintLayout, not as a title bar widget, so callers get only
   * ConstraintLayout methods on it.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvHomeCity;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslHomeCity, @NonNull ConstraintLayout cslHomeSearch,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvHomeCity) {
    this.rootView = rootView;
    this.cslHomeCity = cslHomeCity;
    this.cslHomeSearch = cslHomeSearch;
    this.rl = rl;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvHomeCity = tvHomeCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when asked; a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order csl_home_city, csl_home_search, rl, srl, titleBar, tv_home_city.
    // The first one that returns null leaves the block with id set to it; for example, a missing
    // tv_home_city yields a message naming that ID.
    missingId: {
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

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCity == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root fails with ClassCastException if the layout root is
      // of another type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cslHomeCity, cslHomeSearch, rl,
          srl, titleBar, tvHomeCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
