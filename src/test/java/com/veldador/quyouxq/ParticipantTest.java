/*
 * Drives the participant's flows through the app's own activities under Robolectric, while setup
 * (logins, publishing, orders, real-name checks, marking paid) goes straight to the server through
 * helpers inherited from AppTest. Each test publishes an event as the organiser, signs in a
 * member, opens the event detail, clicks views, then checks toasts, started intents and the order
 * state read back from the server's order list. The app reads its session from SystemConst.TOKEN,
 * which tests overwrite to change the viewer. A before-hook resets the click throttle and wraps
 * MyApplication.sApi in a recording proxy, so the pay test can inspect the PayReq the app built.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hyphenate.easeui.feature.chat.activities.EaseChatActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.ui.AuthActivity;
import com.veldador.quyouxq.ui.EventDetailActivity;
import com.veldador.quyouxq.ui.FeedbackActivity;
import com.veldador.quyouxq.ui.LoginActivity;
import com.veldador.quyouxq.ui.OrderDetailActivity;
import com.veldador.quyouxq.ui.OrderListActivity;
import com.veldador.quyouxq.ui.RateEventActivity;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The participant's jobs J23-J33 (share, report, group chat, sign up, pay, refund, orders, QR voucher,
 * order detail, check in, rate) through the app's screens against the stand-in backend; an organiser
 * publishes the events through server calls. Then the sign-up gates, the pay answer and the order
 * detail's buttons per state.
 */
public class ParticipantTest extends AppTest {
    /**
     * Two distinct accounts, so the organiser who publishes and the member who signs up never
     * share a session.
     */
    private static final String ORGANISER = "13900000001";
    private static final String MEMBER = "13900000002";
    /** What the app sent through MyApplication.sApi (which still goes on to the real opensdk). */
    private final List<BaseReq> sent = new ArrayList<>();
    /**
     * The organiser's token, logged in lazily by publish; JUnit makes a new instance per test, so
     * it starts null in every test.
     */
    private String organiser;

    /**
     * Runs before every test, so each test starts with the throttle cleared and an empty list of
     * recorded WeChat requests.
     */
    @Before
    public void recordWeChatRequests() throws Exception {
        // each test's clock starts anew, the click throttle's last click must too
        Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
        // The receiver passed to setLong is null because the field is static.
        last.setAccessible(true);
        last.setLong(null, 0);
        // Keeps the real instance, so the proxy can forward every call to it.
        IWXAPI sdk = MyApplication.sApi;
        // A dynamic proxy implementing IWXAPI: sendReq arguments are recorded first, then every
        // method, recorded or not, is forwarded unchanged.
        MyApplication.sApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            // Because calls are forwarded, return values and effects are those of the real SDK,
            // such as reporting that no WeChat app is installed.
            return method.invoke(sdk, args);
        });
    }

    @Test
    public void shareDownloadsTheCoverAndMeetsNoWeChatApp() throws Exception {
        // A free event and a member without a real-name check; sharing needs neither a sign-up nor
        // payment.
        String id = publish("跑步小组", "0");
        member(false);
        EventDetailActivity detail = openEvent(id);
        detail.findViewById(R.id.share).performClick();
        assertToast("您还未安装微信客户端！");
        System.out.println("== J23 share: cover downloaded, opensdk says no WeChat app: " + toast());
        // Nothing reached sendReq, so the share request never got past the app-installed check.
        assertTrue(sent.isEmpty());
    }

    @Test
    public void reportSendsCategoryTextImageAndContact() throws Exception {
        String id = publish("跑步小组", "0");
        member(false);
        EventDetailActivity detail = openEvent(id);
        detail.findViewById(R.id.report).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(id, intent.getStringExtra("eventId"));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // checks[step] is the toast expected after the step-th confirm; each pass fills one more
        // field, so validation fails on the next missing one. Step 0 submits an empty form and
        // expects checks[0]; step 1 picks a category and expects checks[1], the content being
        // still empty.
        String[] checks = {"请选择问题类型", "请输入问题描述", "请上传图片", "请输入联系人", "请输入联系方式"};
        for (int step = 0; step < checks.length; step++) {
            switch (step) {
                case 1:
                    // Lets pending work settle before the category picker is opened, since the
                    // picker dialog is read back as the latest one.
                    idle();
                    feedback.findViewById(R.id.csl_category).performClick();
                    idle();
                    // Confirming the picker without changing it takes the default category,
                    // asserted on the next line.
                    clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
                    assertEquals("虚假活动", ((TextView) feedback.findViewById(R.id.tv_category)).getText().toString());
                    break;
                case 2:
                    ((EditText) feedback.findViewById(R.id.et_content)).setText("活动地址与实际不符");
                    break;
                case 3:
                    tap(feedback.findViewById(R.id.iv_upload));
                    choose(media("a.png", "image/png"), media("b.png", "image/png"));
                    // Choosing two images makes the adapter report three items; the wait covers
                    // the asynchronous import.
                    assertTrue(idleUntil(() -> ((RecyclerView) feedback.findViewById(R.id.rv)).getAdapter().getItemCount() == 3));
                    break;
                case 4:
                    ((EditText) feedback.findViewById(R.id.name).findViewById(R.id.et_value)).setText("张三");
                    break;
                default:
            }
            // Drains the main looper before each confirm, so the previous step's view updates and
            // toasts are in place.
            idle();
            feedback.findViewById(R.id.bt_confirm).performClick();
            assertToast(checks[step]);
        }
        ((EditText) feedback.findViewById(R.id.phone).findViewById(R.id.et_value)).setText("13700000000");
        idle();
        feedback.findViewById(R.id.bt_confirm).performClick();
        // Submission goes to the server asynchronously; the screen finishes only once it answers.
        assertTrue(idleUntil(feedback::isFinishing));
        System.out.println("== J24 report: " + toast());
        assertToast("提交成功，感谢您的反馈");
    }

    @Test
    public void groupChatOpensTheEventsGroup() throws Exception {
        String id = publish("跑步小组", "0");
        member(true);
        EventDetailActivity detail = openEvent(id);
        // Signing up first is what reveals the chat button.
        detail.findViewById(R.id.bt_apply).performClick();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.chat).isShown()));
        detail.findViewById(R.id.chat).performClick();
        Intent intent = next(detail);
        assertEquals(EaseChatActivity.class.getName(), intent.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(EaseChatActivity.class, intent).setup().get();
        // The chat screen shows the event title and the chat type it was opened with.
        List<String> texts = visibleTexts(chat.getWindow().getDecorView());
        System.out.println("== J25 group chat: " + texts);
        assertTrue(texts.contains("跑步小组") && texts.contains("GROUP_CHAT"));
    }

    @Test
    public void signUpForAFreeEventNeedsNoPayment() throws Exception {
        String id = publish("跑步小组", "0");
        String me = member(true);
        EventDetailActivity detail = openEvent(id);
        // The apply button carries the price with two decimals, here for a price of "0".
        assertEquals("立即报名(¥0.00)", ((TextView) detail.findViewById(R.id.bt_apply)).getText().toString());
        detail.findViewById(R.id.bt_apply).performClick();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.bt_sign).isShown()));
        System.out.println("== J26 sign up: " + toast() + " " + visibleTexts(detail.findViewById(R.id.csl_bottom)));
        assertToast("报名成功");
        // A free sign-up goes straight to toJoin, skipping the toPay state that a priced event
        // gets.
        assertEquals("toJoin", orders(me, "all").get(0).getAsJsonObject().get("orderState").getAsString());
    }

    @Test
    public void payWithWeChatPayFinishesWhenTheOrderIsPaid() throws Exception {
        String id = publish("徒步", "30");
        String me = member(true);
        EventDetailActivity detail = openEvent(id);
        detail.findViewById(R.id.bt_apply).performClick();
        // For a priced event the apply click opens the order detail instead of signing up at once.
        OrderDetailActivity order = orderDetail(detail);
        assertTrue(order.findViewById(R.id.bt_pay).isShown());
        order.findViewById(R.id.bt_pay).performClick();
        // The pay request is built after a server round trip, so the test waits for the proxy to
        // record it.
        assertTrue(idleUntil(() -> !sent.isEmpty()));
        PayReq req = (PayReq) sent.get(0);
        // App id, partner id and package are joined so one assertion checks all three.
        assertEquals("YOUR_WECHAT_APP_ID|1900000109|Sign=WXPay", req.appId + "|" + req.partnerId + "|" + req.packageValue);
        String orderNo = orders(me, "toPay").get(0).getAsJsonObject().get("orderNo").getAsString();
        // The prepay id comes back as "wx" followed by the order number, tying the request to this
        // order.
        assertEquals("wx" + orderNo, req.prepayId);

        // The server marks the order paid before the answer arrives; a successful WeChat answer
        // alone leaves the order unpaid, as payAnswerLeavesAnUnpaidOrCancelledOrderOpen shows.
        server.markPaidForTest(orderNo);
        payAnswer(BaseResp.ErrCode.ERR_OK);
        assertTrue(idleUntil(order::isFinishing));
        System.out.println("== J27 pay: PayReq prepayId " + req.prepayId + ", " + toast());
        assertToast("支付成功");
        assertEquals("toJoin", orders(me, "all").get(0).getAsJsonObject().get("orderState").getAsString());
    }

    @Test
    public void refundCancelsTheSignUp() throws Exception {
        String id = publish("跑步小组", "0");
        String me = member(true);
        EventDetailActivity detail = openEvent(id);
        detail.findViewById(R.id.bt_apply).performClick();
        // After a free sign-up the bottom bar offers a refund, which leads through the order
        // detail.
        assertTrue(idleUntil(() -> detail.findViewById(R.id.bt_refund).isShown()));
        detail.findViewById(R.id.bt_refund).performClick();
        OrderDetailActivity order = orderDetail(detail);
        order.findViewById(R.id.bt_refund).performClick();
        idle();
        // The refund asks for confirmation in a dialog on the order detail's window.
        clickText(order.getWindow().getDecorView(), "确定");
        assertTrue(idleUntil(order::isFinishing));
        System.out.println("== J28 refund: " + toast());
        assertToast("已退票");
        // The server now reports the order as refunded.
        assertEquals("refund", orders(me, "all").get(0).getAsJsonObject().get("orderState").getAsString());
    }

    @Test
    public void myOrdersListsEachStateUnderItsTab() throws Exception {
        String free = publish("跑步小组", "0");
        String paid = publish("徒步", "30");
        String me = member(true);
        // Orders are placed on the server directly: the free one becomes toJoin, the priced one
        // stays toPay.
        order(me, free);
        order(me, paid);
        // The state extra selects the tab the list opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("state", "toPay");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> titles(list).equals(List.of("徒步"))));
        System.out.println("== J29 orders, 待支付: " + visibleTexts(list.getWindow().getDecorView()));
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(0).select();
        assertTrue(idleUntil(() -> titles(list).equals(List.of("徒步", "跑步小组"))));
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(3).select();
        assertTrue(idleUntil(() -> titles(list).equals(List.of("跑步小组"))));
        System.out.println("== J29 orders, 待参加: " + titles(list));
    }

    @Test
    public void voucherShowsTheOrderNumbersQrCode() throws Exception {
        String id = publish("跑步小组", "0");
        member(true);
        EventDetailActivity detail = openEvent(id);
        detail.findViewById(R.id.bt_apply).performClick();
        ImageView code = detail.findViewById(R.id.iv_order_code);
        // The QR code is drawn asynchronously; the wait ends once a bitmap drawable is set.
        assertTrue(idleUntil(() -> code.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        System.out.println("== J30 voucher: " + bitmap.getWidth() + "x" + bitmap.getHeight() + " QR code shown");
        assertTrue(bitmap.getWidth() > 0);
        screenshot(detail.getWindow().getDecorView(), "participant-voucher");
    }

    @Test
    public void orderDetailShowsTheOrdersRows() throws Exception {
        String id = publish("徒步", "30");
        String me = member(true);
        String orderNo = order(me, id);
        // Marking paid on the server moves the order to toJoin before the screen opens.
        server.markPaidForTest(orderNo);
        EventDetailActivity detail = openEvent(id);
        // The voucher code appears only once the order is loaded, so it also signals that the
        // order title is clickable.
        assertTrue(idleUntil(() -> detail.findViewById(R.id.iv_order_code).isShown()));
        detail.findViewById(R.id.title_order).performClick();
        OrderDetailActivity order = orderDetail(detail);
        List<String> texts = visibleTexts(order.getWindow().getDecorView());
        System.out.println("== J31 order detail: " + texts);
        assertTrue(texts.containsAll(List.of("徒步", "待参加", "订单号：" + orderNo, "报名费用：¥30.00")));
        // A paid order shows a payment-time row.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("支付时间：20")));
        // An order never refunded shows no refund-time row.
        assertFalse(texts.stream().anyMatch(t -> t.startsWith("退票时间")));
    }

    @Test
    public void checkInCompletesTheSignUp() throws Exception {
        String id = publish("跑步小组", "0");
        String me = member(true);
        EventDetailActivity detail = openEvent(id);
        detail.findViewById(R.id.bt_apply).performClick();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.bt_sign).isShown()));
        // Check-in asks for confirmation; confirming it reveals the rate entry.
        detail.findViewById(R.id.bt_sign).performClick();
        idle();
        clickText(detail.getWindow().getDecorView(), "确定");
        assertTrue(idleUntil(() -> detail.findViewById(R.id.rate).isShown()));
        System.out.println("== J32 check in: " + toast());
        assertToast("已完成签到");
        // Checking in moves the order from toJoin to toRate.
        assertEquals("toRate", orders(me, "all").get(0).getAsJsonObject().get("orderState").getAsString());
    }

    @Test
    public void rateAnAttendedEventWithStarsAndText() throws Exception {
        String id = publish("跑步小组", "0");
        String me = member(true);
        String orderNo = order(me, id);
        // Checks in through the server, so the event opens already waiting for a rating.
        call("api/activity/signInActivityOrder", me, "orderNo", orderNo);
        EventDetailActivity detail = openEvent(id);
        assertTrue(idleUntil(() -> detail.findViewById(R.id.rate).isShown()));
        detail.findViewById(R.id.rate).performClick();
        RateEventActivity rate = Robolectric.buildActivity(RateEventActivity.class, next(detail)).setup().get();
        idle();
        // The checks run in order: rating first, then the text; each submit fixes only the missing
        // one.
        rate.findViewById(R.id.bt_confirm).performClick();
        assertToast("请输入评分");
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        idle();
        rate.findViewById(R.id.bt_confirm).performClick();
        assertToast("请输入评价内容");
        ((EditText) rate.findViewById(R.id.et_rate)).setText("路线很好");
        idle();
        rate.findViewById(R.id.bt_confirm).performClick();
        assertTrue(idleUntil(rate::isFinishing));
        System.out.println("== J33 rate: " + toast());
        assertToast("评价成功");
        JsonObject rated = call("api/activity/getActivityRateList", me, "id", id, "pageNo", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The rating comes back as a decimal ("4.0") although the bar was set to 4.
        assertEquals("4.0|路线很好", rated.get("rate").getAsString() + "|" + rated.get("content").getAsString());
    }

    // ---- rules ----

    @Test
    public void signUpAsksAGuestToLogInAndAMemberWithoutRealNameToVerify() throws Exception {
        String id = publish("跑步小组", "0");
        // An empty token makes the app treat the viewer as a guest.
        SystemConst.setString(SystemConst.TOKEN, "");
        EventDetailActivity guest = openEvent(id);
        guest.findViewById(R.id.bt_apply).performClick();
        idle();
        assertTrue(visibleTexts(guest.getWindow().getDecorView()).contains("请先完成登录"));
        clickText(guest.getWindow().getDecorView(), "去登录");
        // The login dialog's button starts the login screen.
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        // A member without a real-name check gets the verification dialog instead.
        String me = member(false);
        EventDetailActivity member = openEvent(id);
        member.findViewById(R.id.bt_apply).performClick();
        idle();
        assertTrue(visibleTexts(member.getWindow().getDecorView()).contains("请先完成实名认证"));
        clickText(member.getWindow().getDecorView(), "去认证");
        assertEquals(AuthActivity.class.getName(), next(member).getComponent().getClassName());
        // Neither blocked attempt created an order.
        assertEquals(0, orders(me, "all").size());
    }

    @Test
    public void payAnswerLeavesAnUnpaidOrCancelledOrderOpen() throws Exception {
        String id = publish("徒步", "30");
        String me = member(true);
        String orderNo = order(me, id);
        // Opens the order detail directly from the order number, without going through an event.
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo)).setup().get();
        assertTrue(idleUntil(() -> order.findViewById(R.id.bt_pay).isShown()));
        // The order was never marked paid, so a successful answer is met with the unpaid toast.
        payAnswer(BaseResp.ErrCode.ERR_OK);
        assertToast("订单未支付");
        payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertToast("取消支付");
        idle();
        System.out.println("== pay answer without WeChat's notice: 订单未支付, cancel: 取消支付");
        // Neither answer closes the screen, and the order stays toPay on the server.
        assertFalse(order.isFinishing());
        assertEquals("toPay", orders(me, "all").get(0).getAsJsonObject().get("orderState").getAsString());
    }

    @Test
    public void orderDetailShowsPayRefundAndVerifyByStateAndViewer() throws Exception {
        String paid = publish("徒步", "30");
        String me = member(true);
        String orderNo = order(me, paid);
        // An unpaid order shows pay and refund; once paid only refund remains.
        assertEquals("pay refund", buttons(orderNo));
        server.markPaidForTest(orderNo);
        assertEquals("refund", buttons(orderNo));
        // Viewed by the organiser the same order offers verification.
        SystemConst.setString(SystemConst.TOKEN, organiser);
        assertEquals("verify", buttons(orderNo));
        // Restores the member as viewer for the buttons checks that follow; call takes its token
        // explicitly.
        SystemConst.setString(SystemConst.TOKEN, me);
        call("api/activity/signInActivityOrder", me, "orderNo", orderNo);
        assertEquals("", buttons(orderNo));
        // A free order refunded on the server shows no buttons at all.
        String refunded = order(me, publish("跑步小组", "0"));
        call("api/activity/refundActivityOrder", me, "orderNo", refunded);
        assertEquals("", buttons(refunded));
    }

    // ---- helpers ----

    /** The organiser publishes an event (reviewed automatically, admitting automatically) and gets its id. */
    private String publish(String title, String price) throws Exception {
        // Logs in once per test and reuses the token for every later publish.
        organiser = organiser != null ? organiser : login(ORGANISER);
        return publishEvent(organiser, "title", title, "price", price);
    }

    /** The member signs in (as the app keeps the session), with or without a real-name check done. */
    private String member(boolean auth) throws Exception {
        // Logs in on every call; the real-name step runs only when auth is true.
        String token = login(MEMBER);
        if (auth) {
            realName(token);
        }
        return token;
    }

    /**
     * First page of at most ten orders, filtered by state ("all", "toPay"); tests read get(0) as
     * the only or newest order.
     */
    private com.google.gson.JsonArray orders(String token, String state) throws Exception {
        return call("api/activity/getActivityList", token, "type", "order", "orderState", state, "pageNo", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    private static EventDetailActivity openEvent(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("eventId", id);
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        // The bottom bar shows only after the event loads, so clicks on its buttons are safe once
        // this returns.
        assertTrue(idleUntil(() -> detail.findViewById(R.id.csl_bottom).isShown()));
        return detail;
    }

    /** The next screen the app started, skipping none. */
    private static Intent next(Activity from) throws Exception {
        // Drains the looper first, so a start posted by a click is already queued.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Opens the order detail the screen started and waits for its order. */
    private static OrderDetailActivity orderDetail(Activity from) throws Exception {
        Intent intent = next(from);
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The container shows once the order has loaded, so its rows and buttons are ready to
        // read.
        assertTrue(idleUntil(() -> order.findViewById(R.id.ll_container).isShown()));
        return order;
    }

    /** WeChat's answer to the pay request, delivered to the app's pay entry screen. */
    private static void payAnswer(int errCode) throws Exception {
        // A fresh pay entry screen gets the response through onResp directly, without the SDK's
        // intent handling.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        // The entry screen finishes for every code, after handing the result on to the app.
        assertTrue(entry.isFinishing());
    }

    /** The buttons the order detail shows for this order to the signed-in member. */
    private static String buttons(String orderNo) throws Exception {
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo)).setup().get();
        assertTrue(idleUntil(() -> order.findViewById(R.id.ll_container).isShown()));
        // Each shown button adds a space and its name: with pay and refund shown the result is "
        // pay refund", trimmed to "pay refund"; none shown gives "". bt_join is reported as
        // "verify".
        String shown = (order.findViewById(R.id.bt_pay).isShown() ? " pay" : "") + (order.findViewById(R.id.bt_refund).isShown() ? " refund" : "")
                + (order.findViewById(R.id.bt_join).isShown() ? " verify" : "");
        System.out.println("== order " + orderNo + " buttons:" + shown);
        return shown.trim();
    }

    private static List<String> titles(OrderListActivity list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than the views, so rows not laid out still count, in the
        // adapter's order.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData()) {
            titles.add(((EventBean) row).getTitle());
        }
        return titles;
    }

}
