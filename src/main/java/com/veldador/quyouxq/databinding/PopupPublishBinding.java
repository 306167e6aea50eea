/*
 * Holds direct references to the views of the publish popup: three image/text pairs labelled
 * circle, event and sos. inflate builds the view tree from R.layout.popup_publish and always ends
 * in bind. bind finds all six children by ID, or throws, before the private constructor stores
 * them with the root. Callers reach the views through the public final fields and the root through
 * getRoot; none of these references change after construction.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class PopupPublishBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupCircle;

  @NonNull
  public final ImageView ivPopupEvent;

  @NonNull
  public final ImageView ivPopupSos;

  @NonNull
  public final TextView tvPopupCircle;

  @NonNull
  public final TextView tvPopupEvent;

  @NonNull
  public final TextView tvPopupSos;

  private PopupPublishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopupCircle,
      @NonNull ImageView ivPopupEvent, @NonNull ImageView ivPopupSos,
      @NonNull TextView tvPopupCircle, @NonNull TextView tvPopupEvent,
      @NonNull TextView tvPopupSos) {
    this.rootView = rootView;
    this.ivPopupCircle = ivPopupCircle;
    this.ivPopupEvent = ivPopupEvent;
    this.ivPopupSos = ivPopupSos;
    this.tvPopupCircle = tvPopupCircle;
    this.tvPopupEvent = tvPopupEvent;
    this.tvPopupSos = tvPopupSos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and the root's layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches the view itself;
   * addView does that when attachToParent is true. A null parent with attachToParent true fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to look up before searching. A failed lookup then breaks
    // out with id still naming that view, skipping the remaining lookups. The image views are
    // checked before the text views, so if both kinds are missing, the error reports an image
    // view.
    missingId: {
      id = R.id.iv_popup_circle;
      ImageView ivPopupCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCircle == null) {
        break missingId;
      }

      id = R.id.iv_popup_event;
      ImageView ivPopupEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupEvent == null) {
        break missingId;
      }

      id = R.id.iv_popup_sos;
      ImageView ivPopupSos = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSos == null) {
        break missingId;
      }

      id = R.id.tv_popup_circle;
      TextView tvPopupCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCircle == null) {
        break missingId;
      }

      id = R.id.tv_popup_event;
      TextView tvPopupEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupEvent == null) {
        break missingId;
      }

      id = R.id.tv_popup_sos;
      TextView tvPopupSos = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSos == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; a different root
      // type throws ClassCastException.
      return new PopupPublishBinding((ConstraintLayout) rootView, ivPopupCircle, ivPopupEvent,
          ivPopupSos, tvPopupCircle, tvPopupEvent, tvPopupSos);
    }
    // The resource name gives the message a readable package:type/name instead of a bare integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
