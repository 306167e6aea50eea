/*
 * Binds the views of an order detail layout to typed fields: action buttons, a bottom bar, two
 * included items, a swipe-refresh container, a title bar and the price, time and refund texts.
 * inflate builds the view tree and hands its root to bind. bind looks up eighteen required views
 * under that root in one fixed order and takes the root itself as main. The included views event
 * and person are wrapped in their own binding types, ItemEventBinding and ItemEventApplyBinding,
 * so their children are reached through those fields. At the first missing id, bind stops and
 * throws with that id's resource name; otherwise it passes everything to the private constructor.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btJoin;

  @NonNull
  public final Button btPay;

  @NonNull
  public final Button btRefund;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout cslBottom;

  /**
   * Nested binding for the included view with id event; its children are fields of
   * ItemEventBinding, not of this class.
   */
  @NonNull
  public final ItemEventBinding event;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Not looked up by id: bind assigns the root here, so main and getRoot always return one object.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding of a different type from event, built from the view with id person.
   */
  @NonNull
  public final ItemEventApplyBinding person;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundRemark;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Private, so instances come only from bind, which has confirmed each argument non-null.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btJoin,
      @NonNull Button btPay, @NonNull Button btRefund, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout cslBottom, @NonNull ItemEventBinding event,
      @NonNull LinearLayout llContainer, @NonNull ConstraintLayout main,
      @NonNull ItemEventApplyBinding person, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBar titleBar, @NonNull TextView tvApplyTime, @NonNull TextView tvJoinTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundRemark,
      @NonNull TextView tvRefundTime) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.btPay = btPay;
    this.btRefund = btRefund;
    this.constraintLayout4 = constraintLayout4;
    this.cslBottom = cslBottom;
    this.event = event;
    this.llContainer = llContainer;
    this.main = main;
    this.person = person;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvApplyTime = tvApplyTime;
    this.tvJoinTime = tvJoinTime;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and the root's layout_
    // attributes get no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the layout is inflated detached and attached below, so bind
    // receives the layout's own root for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters here: with several views absent, the error names the first missing one in this
    // sequence, e.g. bt_join before tv_price.
    missingId: {
      id = R.id.bt_join;
      // The generic lookup casts to the variable's type; a view of an unrelated type under this id
      // throws ClassCastException instead of the missing-view error.
      Button btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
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

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.csl_bottom;
      ConstraintLayout cslBottom = ViewBindings.findChildViewById(rootView, id);
      if (cslBottom == null) {
        break missingId;
      }

      id = R.id.event;
      // Found as a plain View because this id marks an included layout; the typed wrapping follows
      // once it is known to be non-null.
      View event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }
      // Done before the lookups that follow, so this wrapping happens even when a later id is
      // missing.
      ItemEventBinding binding_event = ItemEventBinding.bind(event);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Taking the root as main needs no search; it assumes the root is a ConstraintLayout, the
      // same cast used when constructing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.person;
      View person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }
      // Wraps the included person view with a different binding type from event, matching a
      // different included layout.
      ItemEventApplyBinding binding_person = ItemEventApplyBinding.bind(person);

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

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_remark;
      TextView tvRefundRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRemark == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the two nested bindings are passed where
      // the raw included views would otherwise go.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btJoin, btPay, btRefund,
          constraintLayout4, cslBottom, binding_event, llContainer, main, binding_person, srl,
          titleBar, tvApplyTime, tvJoinTime, tvOrderNo, tvPayTime, tvPrice, tvRefundPrice,
          tvRefundRemark, tvRefundTime);
    }
    // id still holds whichever lookup returned null; if only tv_refund_time were missing, the
    // message would end with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
