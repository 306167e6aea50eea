/*
 * Binds the item_event_detail_video layout, a FrameLayout root containing a StandardGSYVideoPlayer
 * from the GSYVideoPlayer library, and exposes that player as the video field. inflate builds the
 * hierarchy and calls bind, which fails with NullPointerException when no view with ID video is
 * found.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemEventDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer video;

  private ItemEventDetailVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video;
      // findChildViewById searches below rootView, so the player must be a descendant of the root,
      // not the root itself.
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemEventDetailVideoBinding((FrameLayout) rootView, video);
    }
    // getResourceName turns the numeric ID into package:type/entry form, here
    // com.veldador.quyouxq:id/video, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
