/*
 * Gives typed access to the views of the activity_settle layout. bind looks up ten ids in order,
 * wraps event and royalty in ItemPersonalMenuBinding objects, takes the root itself as the main
 * field, and hands all of it to the private constructor. inflate only builds the tree and calls
 * bind. The first id that is not found ends the lookups with a NullPointerException naming that
 * resource, so no partly filled binding is ever returned.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivitySettleBinding implements ViewBinding {
  /**
   * The same object as main; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPersonalMenuBinding event;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llRoyalty;

  /**
   * Not found by id. bind assigns the root view cast to ConstraintLayout, so main and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ItemPersonalMenuBinding royalty;

  /**
   * bind only checks that a view exists under the srl id; it attaches no refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEventCount;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvRoyaltyCount;

  @NonNull
  public final TextView tvRoyaltyTitle;

  private ActivitySettleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPersonalMenuBinding event, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llRoyalty, @NonNull ConstraintLayout main,
      @NonNull ItemPersonalMenuBinding royalty, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBar titleBar, @NonNull TextView tvEventCount, @NonNull TextView tvEventTitle,
      @NonNull TextView tvRoyaltyCount, @NonNull TextView tvRoyaltyTitle) {
    this.rootView = rootView;
    this.event = event;
    this.llEvent = llEvent;
    this.llRoyalty = llRoyalty;
    this.main = main;
    this.royalty = royalty;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvEventCount = tvEventCount;
    this.tvEventTitle = tvEventTitle;
    this.tvRoyaltyCount = tvRoyaltyCount;
    this.tvRoyaltyTitle = tvRoyaltyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the branch below, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_settle, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error names. With event present but ll_event absent, the
      // break leaves id equal to R.id.ll_event.
      id = R.id.event;
      View event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_event = ItemPersonalMenuBinding.bind(event);

      id = R.id.ll_event;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_royalty;
      LinearLayout llRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llRoyalty == null) {
        break missingId;
      }

      // This cast runs inside the block, after the first three lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // royalty is found like any other view, then wrapped once its null check passes.
      id = R.id.royalty;
      View royalty = ViewBindings.findChildViewById(rootView, id);
      if (royalty == null) {
        break missingId;
      }
      ItemPersonalMenuBinding binding_royalty = ItemPersonalMenuBinding.bind(royalty);

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_event_count;
      TextView tvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCount == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_royalty_count;
      TextView tvRoyaltyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyaltyCount == null) {
        break missingId;
      }

      id = R.id.tv_royalty_title;
      TextView tvRoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyaltyTitle == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, which is the same instance as main.
      return new ActivitySettleBinding((ConstraintLayout) rootView, binding_event, llEvent,
          llRoyalty, main, binding_royalty, srl, titleBar, tvEventCount, tvEventTitle,
          tvRoyaltyCount, tvRoyaltyTitle);
    }
    // Only reached through a break, with id set to the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
