/*
 * Wraps the ease_row_sent_reply_layout tree, whose root is a ConstraintLayout, with final
 * references to five child views. The inflate overloads build the tree and pass it to bind. bind
 * resolves each id in turn and constructs the binding only when all five are found, so a returned
 * instance never holds a null field.
 */
package com.hyphenate.easeui.databinding;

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

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quoteContent;

  @NonNull
  public final ImageView quoteIcon;

  @NonNull
  public final EaseImageView quoteImage;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final ImageView quoteVideoIcon;

  /**
   * Reached only from bind once every lookup has succeeded; nothing is reassigned afterwards.
   */
  private EaseRowSentReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quoteContent, @NonNull ImageView quoteIcon,
      @NonNull EaseImageView quoteImage, @NonNull TextView quoteName,
      @NonNull ImageView quoteVideoIcon) {
    this.rootView = rootView;
    this.quoteContent = quoteContent;
    this.quoteIcon = quoteIcon;
    this.quoteImage = quoteImage;
    this.quoteName = quoteName;
    this.quoteVideoIcon = quoteVideoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately so
    // that bind gets this layout's ConstraintLayout root and not the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ease_row_sent_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quote_content;
      // The five lookups run in field order, and a null at any step skips the rest, so only the
      // first absent id is reported.
      TextView quoteContent = ViewBindings.findChildViewById(rootView, id);
      if (quoteContent == null) {
        break missingId;
      }

      id = R.id.quote_icon;
      ImageView quoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteIcon == null) {
        break missingId;
      }

      id = R.id.quote_image;
      EaseImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_name;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quote_video_icon;
      ImageView quoteVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteVideoIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; the lookups above do
      // not check the root's type.
      return new EaseRowSentReplyLayoutBinding((ConstraintLayout) rootView, quoteContent, quoteIcon,
          quoteImage, quoteName, quoteVideoIcon);
    }
    // For example, if quote_image is absent, the break leaves id at R.id.quote_image, and the
    // message names that resource with a name ending in id/quote_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
