/*
 * Wraps the views of the ease_layout_group_select_contact layout: a ConstraintLayout root holding
 * a CheckBox, a divider View, an EasePresenceView, two nested ConstraintLayouts and three
 * TextViews. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id and either returns a new binding or throws, naming the first id it could not find.
 * The constructor is private and only bind calls it, so each public field is assigned once and is
 * never null afterwards.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EasePresenceView;

public final class EaseLayoutGroupSelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final View divider;

  @NonNull
  public final EasePresenceView emPresence;

  @NonNull
  public final ConstraintLayout emPresenceLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView letterHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresence;

  private EaseLayoutGroupSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull View divider, @NonNull EasePresenceView emPresence,
      @NonNull ConstraintLayout emPresenceLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView letterHeader, @NonNull TextView tvName, @NonNull TextView tvPresence) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.divider = divider;
    this.emPresence = emPresence;
    this.emPresenceLayout = emPresenceLayout;
    this.itemLayout = itemLayout;
    this.letterHeader = letterHeader;
    this.tvName = tvName;
    this.tvPresence = tvPresence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutGroupSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not turned into LayoutParams, and
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutGroupSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // rather than the new root that bind needs; parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.ease_layout_group_select_contact, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutGroupSelectContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches below rootView, never rootView itself, and returns null when
      // rootView is not a ViewGroup. If divider and tv_name are both absent, cb_select is found,
      // divider fails first, and the exception names divider.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.em_presence;
      EasePresenceView emPresence = ViewBindings.findChildViewById(rootView, id);
      if (emPresence == null) {
        break missingId;
      }

      id = R.id.em_presence_layout;
      ConstraintLayout emPresenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (emPresenceLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.letterHeader;
      TextView letterHeader = ViewBindings.findChildViewById(rootView, id);
      if (letterHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_presence;
      TextView tvPresence = ViewBindings.findChildViewById(rootView, id);
      if (tvPresence == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EaseLayoutGroupSelectContactBinding((ConstraintLayout) rootView, cbSelect, divider,
          emPresence, emPresenceLayout, itemLayout, letterHeader, tvName, tvPresence);
    }
    // Control gets here only through a break, so id still holds the id that failed.
    // getResourceName turns it into its package:type/entry name, and itself throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
