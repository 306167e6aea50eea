/*
 * Holds typed references to the views of R.layout.activity_person_profile. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up the two buttons, the bottom row,
 * the list, the refresh layout and the title bar, then builds the immutable holder; it also
 * accepts a root inflated elsewhere. Any missing child makes bind throw a NullPointerException
 * naming that child's id.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityPersonProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCall;

  @NonNull
  public final Button btChat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPersonProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCall,
      @NonNull Button btChat, @NonNull LinearLayout llBottom, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btChat = btChat;
    this.llBottom = llBottom;
    this.main = main;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-based layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view equal to the layout root that bind
    // expects; the parent only informs layout params, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_person_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id, so with bt_chat and srl both
      // missing only bt_chat is reported.
      id = R.id.bt_call;
      Button btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.bt_chat;
      Button btChat = ViewBindings.findChildViewById(rootView, id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed: a non-ConstraintLayout root
      // with bt_call missing reports the missing id, not a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      return new ActivityPersonProfileBinding((ConstraintLayout) rootView, btCall, btChat, llBottom,
          main, rv, srl, titleBar);
    }
    // id still holds the failed lookup's id; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
