/*
 * Wraps the item_event_detail layout, a FrameLayout root holding one FullWidthImageView, so
 * callers get that image view as a typed field. inflate creates the hierarchy and hands it to
 * bind, and bind can also be called directly on a root that already exists.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.veldador.quyouxq.view.FullWidthImageView;

public final class ItemEventDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullWidthImageView ivEvent;

  private ItemEventDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FullWidthImageView ivEvent) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after the break the exception message names
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_event;
      FullWidthImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      return new ItemEventDetailBinding((FrameLayout) rootView, ivEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
