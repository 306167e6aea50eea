/*
 * Typed view references for the activity_feedback layout. inflate builds the view tree without
 * attaching it, adds it to the parent if asked, and then passes the root to bind. bind looks up
 * each required child by id, wraps the name and phone includes in their own
 * ItemFeedbackInputBinding, and builds the instance. If any lookup fails, bind stops at that id
 * and throws with its resource name, so an instance exists only when every view was found.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ConstraintLayout cslCategory;

  @NonNull
  public final EditText etContent;

  /**
   * A nested binding for an included row rather than a bare view. Reach the row's inner views
   * through its own fields.
   */
  @NonNull
  public final ItemFeedbackInputBinding name;

  @NonNull
  public final ItemFeedbackInputBinding phone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCategory;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull ConstraintLayout cslCategory, @NonNull EditText etContent,
      @NonNull ItemFeedbackInputBinding name, @NonNull ItemFeedbackInputBinding phone,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.cslCategory = cslCategory;
    this.etContent = etContent;
    this.name = name;
    this.phone = phone;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached, so bind always gets the layout's
    // own root and not the parent it would otherwise return.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Passing true requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // A labeled block: every break jumps past the return straight to the error path below it.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.csl_category;
      ConstraintLayout cslCategory = ViewBindings.findChildViewById(rootView, id);
      if (cslCategory == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // Only the include's root view is found here. Its inner views are resolved by
      // ItemFeedbackInputBinding.bind.
      ItemFeedbackInputBinding binding_name = ItemFeedbackInputBinding.bind(name);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ItemFeedbackInputBinding binding_phone = ItemFeedbackInputBinding.bind(phone);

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

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btConfirm, cslCategory,
          etContent, binding_name, binding_phone, rv, titleBar, tvCategory);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing et_content
    // view, for example, is reported with a name ending in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
