/*
 * Binds the activity_event_detail layout to typed references: seven action Buttons, a bottom
 * LinearLayout, a RecyclerView in a SwipeRefreshLayout, a TitleBar and six bottom-menu entries.
 * Each menu entry is itself wrapped in an ItemEventBottomMenuBinding. inflate creates the tree and
 * hands the root to bind. bind resolves every required child in a fixed order and builds one
 * holder whose fields are final. Binding fails as a whole at the first missing child, so a holder
 * never carries null references.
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

public final class ActivityEventDetailBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btNotice;

  @NonNull
  public final Button btOrderDetail;

  @NonNull
  public final Button btPay;

  @NonNull
  public final Button btRefund;

  @NonNull
  public final Button btSign;

  /**
   * chat, collect, delist, rate, report and share are all of the same ItemEventBottomMenuBinding
   * type, so code that configures one menu entry can be reused for every other entry.
   */
  @NonNull
  public final ItemEventBottomMenuBinding chat;

  @NonNull
  public final ItemEventBottomMenuBinding collect;

  @NonNull
  public final LinearLayout cslBottom;

  @NonNull
  public final ItemEventBottomMenuBinding delist;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ItemEventBottomMenuBinding rate;

  @NonNull
  public final ItemEventBottomMenuBinding report;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ItemEventBottomMenuBinding share;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind. Its arguments follow
   * alphabetical field order, not the order in which bind looks the views up.
   */
  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btApply,
      @NonNull Button btEdit, @NonNull Button btNotice, @NonNull Button btOrderDetail,
      @NonNull Button btPay, @NonNull Button btRefund, @NonNull Button btSign,
      @NonNull ItemEventBottomMenuBinding chat, @NonNull ItemEventBottomMenuBinding collect,
      @NonNull LinearLayout cslBottom, @NonNull ItemEventBottomMenuBinding delist,
      @NonNull ConstraintLayout main, @NonNull ItemEventBottomMenuBinding rate,
      @NonNull ItemEventBottomMenuBinding report, @NonNull RecyclerView rv,
      @NonNull ItemEventBottomMenuBinding share, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btEdit = btEdit;
    this.btNotice = btNotice;
    this.btOrderDetail = btOrderDetail;
    this.btPay = btPay;
    this.btRefund = btRefund;
    this.btSign = btSign;
    this.chat = chat;
    this.collect = collect;
    this.cslBottom = cslBottom;
    this.delist = delist;
    this.main = main;
    this.rate = rate;
    this.report = report;
    this.rv = rv;
    this.share = share;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attachment is left to the explicit addView
    // that follows. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id, so a break leaves id on the failing view. The order is the
    // buttons, then chat, collect, csl_bottom, delist, rate, report, rv, share, srl, titleBar. If
    // bt_pay and rv are both missing, bt_pay is reported.
    missingId: {
      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_notice;
      Button btNotice = ViewBindings.findChildViewById(rootView, id);
      if (btNotice == null) {
        break missingId;
      }

      id = R.id.bt_order_detail;
      Button btOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btOrderDetail == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.bt_refund;
      Button btRefund = ViewBindings.findChildViewById(rootView, id);
      if (btRefund == null) {
        break missingId;
      }

      id = R.id.bt_sign;
      Button btSign = ViewBindings.findChildViewById(rootView, id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.chat;
      // The found view is kept as a plain View because it is only handed to
      // ItemEventBottomMenuBinding.bind. The type of each inner view is checked by that nested
      // bind.
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // The nested bind runs right after its own container is found, so a failure inside the chat
      // entry surfaces before collect is even searched.
      ItemEventBottomMenuBinding binding_chat = ItemEventBottomMenuBinding.bind(chat);

      id = R.id.collect;
      View collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }
      ItemEventBottomMenuBinding binding_collect = ItemEventBottomMenuBinding.bind(collect);

      id = R.id.csl_bottom;
      // csl_bottom is looked up directly rather than wrapped, so callers get the LinearLayout
      // itself, for example to show or hide the whole bottom bar.
      LinearLayout cslBottom = ViewBindings.findChildViewById(rootView, id);
      if (cslBottom == null) {
        break missingId;
      }

      id = R.id.delist;
      View delist = ViewBindings.findChildViewById(rootView, id);
      if (delist == null) {
        break missingId;
      }
      ItemEventBottomMenuBinding binding_delist = ItemEventBottomMenuBinding.bind(delist);

      // The root also serves as main, and it is cast at this point in the sequence. If the root is
      // not a ConstraintLayout, the ClassCastException comes only after the earlier lookups
      // succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rate;
      View rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }
      ItemEventBottomMenuBinding binding_rate = ItemEventBottomMenuBinding.bind(rate);

      id = R.id.report;
      View report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }
      ItemEventBottomMenuBinding binding_report = ItemEventBottomMenuBinding.bind(report);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.share;
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      ItemEventBottomMenuBinding binding_share = ItemEventBottomMenuBinding.bind(share);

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

      // Each included entry is passed as its wrapper binding (binding_chat and the others), not as
      // the raw View found above, matching the field types.
      return new ActivityEventDetailBinding((ConstraintLayout) rootView, btApply, btEdit, btNotice,
          btOrderDetail, btPay, btRefund, btSign, binding_chat, binding_collect, cslBottom,
          binding_delist, main, binding_rate, binding_report, rv, binding_share, srl, titleBar);
    }
    // This is reached only through a break, never after the return, so id always holds a real
    // lookup id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
