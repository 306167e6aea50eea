/*
 * Wraps the ease_layout_simple_sheet_dialog layout: a ConstraintLayout root holding a cancel
 * TextView, an AppCompatImageView, a line View and a RecyclerView. The inflate overloads produce
 * the tree and call bind. bind resolves the four children by id in a fixed order and builds the
 * binding only when none is null; the first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseLayoutSimpleSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView ivSheetTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rlSheetList;

  /**
   * Private; bind passes it only non-null views, so the four public fields are always set.
   */
  private EaseLayoutSimpleSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatImageView ivSheetTitle, @NonNull View line,
      @NonNull RecyclerView rlSheetList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivSheetTitle = ivSheetTitle;
    this.line = line;
    this.rlSheetList = rlSheetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutSimpleSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutSimpleSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root; attaching, if asked, is done
    // separately below.
    View root = inflater.inflate(R.layout.ease_layout_simple_sheet_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutSimpleSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // If the image view is missing, cancel has already been found and the exception names
      // ivSheetTitle, whether or not line and rlSheetList exist.
      id = R.id.ivSheetTitle;
      AppCompatImageView ivSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlSheetList;
      RecyclerView rlSheetList = ViewBindings.findChildViewById(rootView, id);
      if (rlSheetList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new EaseLayoutSimpleSheetDialogBinding((ConstraintLayout) rootView, cancel, ivSheetTitle,
          line, rlSheetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
