/*
 * Holds direct references to the views of the map-search popup. Either inflate overload builds the
 * view tree from R.layout.popup_map_search and hands it to bind. bind looks up the four required
 * children by ID and passes them, with the root, to the private constructor. A binding therefore
 * exists only when every child was found, and its fields are final, so they point at the same
 * views for the binding's whole life.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class PopupMapSearchBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPopupMapSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView rv;

  private PopupMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPopupMapSearch, @NonNull EditText etSearch,
      @NonNull ImageView imageView4, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cslPopupMapSearch = cslPopupMapSearch;
    this.etSearch = etSearch;
    this.imageView4 = imageView4;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the layout_ attributes on the XML
    // root are not applied from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params, with attaching forced off;
   * attaching is done afterwards with addView. With attachToParent true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static PopupMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view. Lookups
    // run in field order and stop at the first failure.
    missingId: {
      id = R.id.csl_popup_map_search;
      ConstraintLayout cslPopupMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (cslPopupMapSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopupMapSearchBinding((ConstraintLayout) rootView, cslPopupMapSearch, etSearch,
          imageView4, rv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view. For example, if only the list is absent, the name ends in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
