/*
 * Holds typed references to the views of the activity_publish_event layout so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind resolves each required ID and throws if one is absent, so a returned instance has every
 * field filled. Ten of the fields are nested ItemPersonalMenuBinding objects, each built from the
 * child view with the matching ID. The rest are two text inputs, a confirm button, a RecyclerView
 * and a title bar. All fields are final and set once by the private constructor.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityPublishEventBinding implements ViewBinding {
  /**
   * The view the layout was inflated into; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the row with ID address; every other ItemPersonalMenuBinding field is built
   * the same way in bind, from the child view that carries its ID.
   */
  @NonNull
  public final ItemPersonalMenuBinding address;

  @NonNull
  public final ItemPersonalMenuBinding applyRange;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ItemPersonalMenuBinding category;

  @NonNull
  public final ItemPersonalMenuBinding deadline;

  @NonNull
  public final ItemPersonalMenuBinding endTime;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ItemPersonalMenuBinding people;

  @NonNull
  public final ItemPersonalMenuBinding price;

  @NonNull
  public final ItemPersonalMenuBinding range;

  @NonNull
  public final ItemPersonalMenuBinding refundType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ItemPersonalMenuBinding startTime;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPublishEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPersonalMenuBinding address, @NonNull ItemPersonalMenuBinding applyRange,
      @NonNull Button btConfirm, @NonNull ItemPersonalMenuBinding category,
      @NonNull ItemPersonalMenuBinding deadline, @NonNull ItemPersonalMenuBinding endTime,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ItemPersonalMenuBinding people,
      @NonNull ItemPersonalMenuBinding price, @NonNull ItemPersonalMenuBinding range,
      @NonNull ItemPersonalMenuBinding refundType, @NonNull RecyclerView rv,
      @NonNull ItemPersonalMenuBinding startTime, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.applyRange = applyRange;
    this.btConfirm = btConfirm;
    this.category = category;
    this.deadline = deadline;
    this.endTime = endTime;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.people = people;
    this.price = price;
    this.range = range;
    this.refundType = refundType;
    this.rv = rv;
    this.startTime = startTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPublishEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it to build layout
    // params for the root, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_publish_event, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so inflating and binding an existing view go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEventBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The variable id always holds the ID last tried, so once a break leaves this block the error
    // can name exactly that view.
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ItemPersonalMenuBinding.bind is never
      // handed a view that was not found.
      ItemPersonalMenuBinding binding_address = ItemPersonalMenuBinding.bind(address);

      id = R.id.applyRange;
      View applyRange = ViewBindings.findChildViewById(rootView, id);
      if (applyRange == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_applyRange = ItemPersonalMenuBinding.bind(applyRange);

      id = R.id.bt_confirm;
      // The generic lookup returns the declared type, so a view with this ID but another class
      // fails the implicit cast with a ClassCastException instead of being reported as missing.
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_category = ItemPersonalMenuBinding.bind(category);

      id = R.id.deadline;
      View deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_deadline = ItemPersonalMenuBinding.bind(deadline);

      id = R.id.endTime;
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_endTime = ItemPersonalMenuBinding.bind(endTime);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.people;
      View people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_people = ItemPersonalMenuBinding.bind(people);

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_price = ItemPersonalMenuBinding.bind(price);

      id = R.id.range;
      View range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_range = ItemPersonalMenuBinding.bind(range);

      id = R.id.refundType;
      View refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_refundType = ItemPersonalMenuBinding.bind(refundType);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.startTime;
      View startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_startTime = ItemPersonalMenuBinding.bind(startTime);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws here even after
      // all children were found.
      return new ActivityPublishEventBinding((ConstraintLayout) rootView, binding_address,
          binding_applyRange, btConfirm, binding_category, binding_deadline, binding_endTime,
          etContent, etTitle, binding_people, binding_price, binding_range, binding_refundType, rv,
          binding_startTime, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing title
    // bar is reported under its titleBar entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
