/*
 * Binds the item_feedback_input layout, a ConstraintLayout with a name label, an editable value
 * field and a top divider view, and exposes each as a final field. Both inflate overloads route
 * through bind, which checks et_value, line_top and tv_name in that order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class ItemFeedbackInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  /**
   * lineTop is kept as plain View, so callers can change its visibility or background but need a
   * cast for anything more specific.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvName;

  private ItemFeedbackInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etValue,
      @NonNull View lineTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.lineTop = lineTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_value;
      // Because the return is an unchecked generic, a view with ID et_value that is not an
      // EditText fails here with ClassCastException, not with the missing-ID message.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFeedbackInputBinding((ConstraintLayout) rootView, etValue, lineTop, tvName);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
