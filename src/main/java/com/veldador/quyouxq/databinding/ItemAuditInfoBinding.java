/*
 * Binds the six required TextViews of the item_audit_info layout to final fields so their text can
 * be set without lookups. inflate builds the layout and hands its root to bind. bind resolves each
 * id in a fixed order and throws on the first one missing. getRoot returns the ConstraintLayout
 * that was bound.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class ItemAuditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPersonContent;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private, so an instance only comes from bind after all six views were found.
   */
  private ItemAuditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvPersonContent, @NonNull TextView tvPersonTitle,
      @NonNull TextView tvTimeContent, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPersonContent = tvPersonContent;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTimeContent = tvTimeContent;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root that bind needs;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_audit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still naming the view that was absent.
    missingId: {
      id = R.id.tv_info_content;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      // Lookups run in field order, so when several views are absent only the first,
      // tv_info_content before this one, is reported.
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_content;
      TextView tvPersonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonContent == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException.
      return new ItemAuditInfoBinding((ConstraintLayout) rootView, tvInfoContent, tvInfoTitle,
          tvPersonContent, tvPersonTitle, tvTimeContent, tvTimeTitle);
    }
    // Turns the numeric id into its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
