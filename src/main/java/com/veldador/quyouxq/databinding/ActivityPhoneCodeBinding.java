/*
 * Holds typed references to the views of R.layout.activity_phone_code: the confirm button, the two
 * input fields, the plain views line1 and line2, the title bar and the send text. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child in order and
 * builds the immutable holder, or throws a NullPointerException naming the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;
import com.hjq.bar.TitleBar;

public final class ActivityPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSms;

  /**
   * Typed only as View, so callers get no widget-specific methods on line1 or line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSend;

  private ActivityPhoneCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etPhone, @NonNull EditText etSms, @NonNull View line1, @NonNull View line2,
      @NonNull TitleBar titleBar, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPhone = etPhone;
    this.etSms = etSms;
    this.line1 = line1;
    this.line2 = line2;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root that bind needs; a true flag then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checks run in field order and stop at the first absent id; with et_sms and tv_send
      // missing, et_sms is reported.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-ConstraintLayout root fails
      // with ClassCastException rather than a missing-id message.
      return new ActivityPhoneCodeBinding((ConstraintLayout) rootView, btConfirm, etPhone, etSms,
          line1, line2, titleBar, tvSend);
    }
    // id still holds the failed lookup's id, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
