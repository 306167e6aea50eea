/*
 * Holds typed references to the views of the received voice chat row, including the voice icon,
 * the unread marker, the length text and the progress bar. Each inflate overload reads the layout
 * and forwards its root to bind. bind looks up twelve child ids in a set order and passes them to
 * the private constructor. bind also works on a root that the caller inflated. If any id is
 * absent, bind throws, and no binding with null fields is ever produced.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatReactionView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowThreadRegion;

public final class EaseRowReceivedVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final, assigned once, and non-null after construction, since bind
   * rejects any missing child first.
   */
  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final EaseImageView ivUserhead;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that class or a subclass of
   * it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final EaseChatRowThreadRegion threadRegion;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final EaseChatReactionView tvSubReactionContent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private so that only bind creates instances, after null-checking every argument; the body only
   * stores references.
   */
  private EaseRowReceivedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ImageView ivUnreadVoice, @NonNull EaseImageView ivUserhead,
      @NonNull AppCompatImageView ivVoice, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbSelect, @NonNull EaseChatRowThreadRegion threadRegion,
      @NonNull TextView timestamp, @NonNull TextView tvLength,
      @NonNull EaseChatReactionView tvSubReactionContent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.threadRegion = threadRegion;
    this.timestamp = timestamp;
    this.tvLength = tvLength;
    this.tvSubReactionContent = tvSubReactionContent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the top view of the row that callers place in their own
    // container.
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToParent false, so the returned root is detached and lacks
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is never asked to attach. root
    // is therefore always the layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.ease_row_received_voice, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent; a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind searches only beneath root, so calling it after attachment gives the same result as
    // calling it before.
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. If
    // both iv_voice and tv_length are absent, iv_voice is checked first and is the one named.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      // The generic lookup is cast to the declared local type, so a view with this id of another
      // class throws ClassCastException here instead of reaching the null check.
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.thread_region;
      EaseChatRowThreadRegion threadRegion = ViewBindings.findChildViewById(rootView, id);
      if (threadRegion == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_subReactionContent;
      EaseChatReactionView tvSubReactionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReactionContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // All twelve children are found at this point; the root must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new EaseRowReceivedVoiceBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUnreadVoice, ivUserhead, ivVoice, progressBar, rbSelect, threadRegion, timestamp,
          tvLength, tvSubReactionContent, tvUserid);
    }
    // Reached only by a break, so id is the first absent view. getResourceName gives its
    // package:type/entry name for the message. The String may share the label's name because Java
    // keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get a complete binding or an exception naming
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
