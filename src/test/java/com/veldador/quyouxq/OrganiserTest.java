/*
 * Drives the organiser's screens in Robolectric against a test server, then checks the toast, the
 * result intent or the server record read back with call. The framework never starts activities
 * here: a test takes the intent an activity started with getNextStartedActivity, launches the
 * target itself with launch, and hands the target's result back with receiveResult. The mapRequest
 * field is shared by openMap and the tests, so a map result must be delivered against the intent
 * from the latest openMap. Fixture events are created straight on the server by publishByCall, and
 * signUp adds a second member's order.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.MapAddressBean;
import com.veldador.quyouxq.ui.ChooseAddressActivity;
import com.veldador.quyouxq.ui.EventDetailActivity;
import com.veldador.quyouxq.ui.EventManagerActivity;
import com.veldador.quyouxq.ui.MainActivity;
import com.veldador.quyouxq.ui.OrderDetailActivity;
import com.veldador.quyouxq.ui.PublishEventActivity;
import com.veldador.quyouxq.ui.QRCodeScanActivity;
import com.veldador.quyouxq.ui.TagActivity;
import com.veldador.quyouxq.view.BottomInputPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The organiser's jobs J34-J42 (publish, pick the place, edit, category, my events, verify a
 * ticket, take down, notify, phone), then the publish form's rules.
 */
public class OrganiserTest extends AppTest {
    /**
     * Minute-precision format for the start, end and deadline times that publishByCall sends, so a
     * clock reading of 10:05:37 goes out as 10:05 with the seconds dropped.
     */
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /**
     * The intent the form last started towards the map screen. openMap sets it, and the tests read
     * it to deliver the map's result or to inspect the extras the form put on a reopened map.
     */
    private Intent mapRequest;

    @Test
    public void publishEventSendsTheFilledFormAndListsItAsPublished() throws Exception {
        // login returns the token that later call requests pass to act as this same member.
        String me = login("13800000001");
        PublishEventActivity form = launch(PublishEventActivity.class, new Intent());
        TextView priceName = form.findViewById(R.id.price).findViewById(R.id.tv_name);
        // Filling starts only after the price row shows its final label with the service-fee text.
        assertTrue(idleUntil(() -> priceName.getText().toString().equals("活动价格(平台服务费5%)")));
        fillForm(form, "夜跑团");
        show(form, "j34-form");
        form.findViewById(R.id.bt_confirm).performClick();
        // A successful publish finishes the form, and the toast checked next is the one it leaves.
        assertTrue(idleUntil(form::isFinishing));
        assertEquals("已发布", toast());

        JsonObject list = call("api/activity/getActivityList", me, "pageNo", "1", "pageSize", "10", "type", "event", "eventState", "publish");
        // The first row is taken as the new event, because this member publishes nothing else in
        // this test.
        JsonObject row = list.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject detail = call("api/activity/getActivityDetail", me, "id", row.get("id").getAsString()).getAsJsonObject("data");
        System.out.println("== j34 published: " + detail);
        assertEquals("夜跑团", detail.get("title").getAsString());
        // fillForm picks two images and one mp4, so the detail array holds the two images and the
        // video field ends in .mp4.
        assertEquals(2, detail.getAsJsonArray("detail").size());
        assertTrue(detail.get("video").getAsString().endsWith(".mp4"));
        assertEquals("羽毛球", detail.get("categoryName").getAsString());
        assertEquals("天安门广场", detail.get("address").getAsString());
        // The price entered as "12.5" in fillForm comes back with two decimals as "12.50".
        assertEquals("12.50", detail.get("price").getAsString());
        assertEquals("20", detail.get("peopleLimit").getAsString());
        assertEquals("粉丝", detail.get("applyRangeName").getAsString());
    }

    @Test
    public void chooseAddressListsNearbyPlacesSearchesAndReturnsTheChosenOne() throws Exception {
        login("13800000001");
        PublishEventActivity form = launch(PublishEventActivity.class, new Intent());
        ChooseAddressActivity map = openMap(form);
        View screen = map.getWindow().getDecorView();
        RecyclerView nearby = map.findViewById(R.id.rv);
        // openMap has set the device location first, so the nearby list loads places around that
        // point.
        assertTrue(idleUntil(() -> nearby.getAdapter().getItemCount() > 0));
        System.out.println("== j35 nearby: " + visibleTexts(nearby));
        assertTrue(visibleTexts(nearby).contains("天安门广场"));
        clickText(screen, "确定");
        // Confirming before any place is chosen is refused with the choose-address toast.
        assertEquals("请选择活动地址", toast());

        map.findViewById(R.id.csl_map_search).performClick();
        idle();
        // After the search bar is tapped, the search box sits in the map screen's own decor view.
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("故宫");
        idle();
        System.out.println("== j35 search: " + visibleTexts(screen));
        // The search results appear in the screen's first RecyclerView, and the row showing this
        // name is tapped.
        clickRow(find(screen, RecyclerView.class), "故宫博物院");
        // the pick re-centres the map and the nearby search pre-selects it
        assertTrue(idleUntil(() -> search.getParent() == null || !search.isShown()));
        idle();
        clickText(screen, "确定");
        // The chosen place returns as a serialized MapAddressBean under the "address" extra.
        MapAddressBean address = (MapAddressBean) shadowOf(map).getResultIntent().getSerializableExtra("address");
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("故宫博物院", address.getName());
        // Coordinates are compared with a tolerance of 1e-6 degrees.
        assertEquals(39.917839, address.getLatitude(), 1e-6);
    }

    @Test
    public void editPendingEventFromItsDetailSavesUnderItsId() throws Exception {
        String me = login("13800000001");
        // An empty audit mode leaves the event pending review, which is the state where the detail
        // screen offers the edit button.
        String id = publishByCall(me, "");
        EventDetailActivity detail = launch(EventDetailActivity.class, new Intent().putExtra("eventId", id));
        assertTrue(idleUntil(() -> detail.findViewById(R.id.bt_edit).isShown()));
        detail.findViewById(R.id.bt_edit).performClick();
        // The edit button starts the form with the same eventId, and launching the form from that
        // intent puts it in edit mode.
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(id, started.getStringExtra("eventId"));
        PublishEventActivity form = launch(PublishEventActivity.class, started);
        EditText title = form.findViewById(R.id.et_title);
        // The form loads the event asynchronously, so the test waits until the stored title has
        // been prefilled before changing it.
        assertTrue(idleUntil(() -> title.getText().toString().equals("周末徒步")));
        title.setText("周末徒步改");
        form.findViewById(R.id.bt_confirm).performClick();
        assertTrue(idleUntil(form::isFinishing));
        JsonObject saved = call("api/activity/getActivityDetail", me, "id", id).getAsJsonObject("data");
        System.out.println("== j36 saved: " + saved.get("title") + " " + saved.get("eventState"));
        assertEquals("周末徒步改", saved.get("title").getAsString());
        // The count across all states stays at one, so saving in edit mode updated the existing
        // event and added no second one.
        assertEquals(1, call("api/activity/getActivityList", me, "type", "event", "eventState", "all")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void eventCategoryPickerKeepsOneChoiceAndHandsItBack() throws Exception {
        login("13800000001");
        PublishEventActivity form = launch(PublishEventActivity.class, new Intent());
        form.findViewById(R.id.category).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        // launch calls setClass on the intent it is given, so it gets a copy and the recorded
        // request stays as it was for receiveResult.
        TagActivity tags = launch(TagActivity.class, new Intent(request));
        View screen = tags.getWindow().getDecorView();
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("羽毛球")));
        System.out.println("== j37 tags: " + visibleTexts(screen));
        assertTrue(visibleTexts(screen).contains("活动类型"));
        clickText(screen, "跑步");
        idle();
        // 跑步 is tapped first and 羽毛球 second, and the result below carries only 羽毛球's id and name,
        // so the later tap replaced the earlier one.
        clickText(screen, "羽毛球");
        idle();
        clickText(screen, "确定");
        Intent result = shadowOf(tags).getResultIntent();
        assertEquals("102", result.getStringExtra("select"));
        assertEquals("羽毛球", result.getStringExtra("selectName"));
        // The tag screen's result is handed back by hand, which fills the category row.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("羽毛球", value(form, R.id.category));
    }

    @Test
    public void eventManagerListsMyEventsByStateTab() throws Exception {
        String me = login("13800000001");
        // One event is auto-published and the other is left pending, so the "all" tab should list
        // two rows.
        publishByCall(me, "auto");
        publishByCall(me, "");
        EventManagerActivity manager = launch(EventManagerActivity.class, new Intent().putExtra("state", "all"));
        RecyclerView rows = manager.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The result is read before the screenshot and asserted after it, so the screenshot is
        // taken even when the count never reaches two.
        boolean two = idleUntil(() -> adapter.getData().size() == 2);
        show(manager, "j38-all");
        assertTrue(two);
        TabLayout tabs = manager.findViewById(R.id.tab);
        selectTab(tabs, "待审核");
        // The pending tab holds only the event that was not auto-published.
        assertTrue(idleUntil(() -> adapter.getData().size() == 1 && visibleTexts(rows).contains("待审核")));
        selectTab(tabs, "已下架");
        // No event has been taken down yet, so this tab's list ends up empty.
        assertTrue(idleUntil(() -> adapter.getData().isEmpty()));
        selectTab(tabs, "已上架");
        assertTrue(idleUntil(() -> visibleTexts(rows).contains("周末徒步")));
        show(manager, "j38-publish");
        // his own open event reads open to him, as to everyone
        assertTrue(visibleTexts(rows).contains("报名中"));
        // the row opens the detail; taken down meanwhile, it leaves this tab when the detail returns
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail request carries the tapped row's eventId. The event is then taken down on the
        // server before the detail screen opens.
        Intent request = shadowOf(manager).getNextStartedActivity();
        String id = request.getStringExtra("eventId");
        call("api/activity/downActivity", me, "id", id, "remark", "改期");
        EventDetailActivity detail = launch(EventDetailActivity.class, new Intent(request));
        // The detail screen sets its result once it has loaded the event, which is now taken down.
        assertTrue(idleUntil(() -> shadowOf(detail).getResultIntent() != null));
        shadowOf(manager).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // After that result is delivered, the published tab reloads and no longer holds the event.
        assertTrue(idleUntil(() -> adapter.getData().isEmpty()));
    }

    @Test
    public void scanParticipantCodeOpensTheOrderAndVerifiesIt() throws Exception {
        // The organiser auto-publishes an event and a second member orders it. signUp returns that
        // order number, which is what the ticket code holds.
        String orderNo = signUp(publishByCall(login("13800000001"), "auto"));
        // MainActivity is built without an intent and then put through setup.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        idle();
        main.findViewById(R.id.scan).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), request.getComponent().getClassName());
        // The camera permission is granted before the scanner is created, so the scanner starts
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeScanActivity scanner = launch(QRCodeScanActivity.class, new Intent(request));
        // the camera decodes the participant's ticket code
        scanner.onScanResultCallback(new AnalyzeResult<>(new byte[0], 0, null, new Result(orderNo, null, null, BarcodeFormat.QR_CODE)));
        // The decoded text goes back to the caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // Handling the scan result, main starts the order screen with the scanned text as its
        // orderNo.
        assertTrue(idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(orderNo, opened.getStringExtra("orderNo"));
        OrderDetailActivity order = launch(OrderDetailActivity.class, opened);
        assertTrue(idleUntil(() -> order.findViewById(R.id.bt_join).isShown()));
        show(order, "j39-order");
        order.findViewById(R.id.bt_join).performClick();
        idle();
        // The verify button asks for confirmation first, and only 确定 goes on to verify the order.
        clickText(order.getWindow().getDecorView(), "确定");
        assertTrue(idleUntil(order::isFinishing));
        assertEquals("已核验", toast());
        // After verification the order's state on the server is toRate. The query uses the token
        // the app itself holds.
        assertEquals("toRate", call("api/activity/getActivityOrderDetail", SystemConst.getString(SystemConst.TOKEN), "orderNo", orderNo)
                .getAsJsonObject("data").getAsJsonObject("event").get("orderState").getAsString());
    }

    @Test
    public void takeDownAsksForAReasonAndDelistsTheEvent() throws Exception {
        String me = login("13800000001");
        String id = publishByCall(me, "auto");
        EventDetailActivity detail = launch(EventDetailActivity.class, new Intent().putExtra("eventId", id));
        // The event was auto-published, and the test waits until the take-down button shows.
        assertTrue(idleUntil(() -> detail.findViewById(R.id.delist).isShown()));
        detail.findViewById(R.id.delist).performClick();
        idle();
        View screen = detail.getWindow().getDecorView();
        clickText(screen, "确定");
        // An empty reason is refused with a toast before anything is sent.
        assertEquals("请输入下架原因", toast());
        ((EditText) screen.findViewById(R.id.et_content)).setText("场地临时关闭");
        clickText(screen, "确定");
        // The take-down finishes asynchronously, so the test polls until its toast appears.
        assertTrue(idleUntil(() -> "活动已下架".equals(toast())));
        JsonObject saved = call("api/activity/getActivityDetail", me, "id", id).getAsJsonObject("data");
        System.out.println("== j40 delist: " + saved.get("eventState") + " " + saved.get("delist"));
        assertEquals("delist", saved.get("eventState").getAsString());
        // The reason typed into the dialog is stored under delist.remark.
        assertEquals("场地临时关闭", saved.getAsJsonObject("delist").get("remark").getAsString());
    }

    @Test
    public void notifyOnAPublishedEventOnlyToasts() throws Exception {
        String id = publishByCall(login("13800000001"), "auto");
        EventDetailActivity detail = launch(EventDetailActivity.class, new Intent().putExtra("eventId", id));
        assertTrue(idleUntil(() -> detail.findViewById(R.id.bt_notice).isShown()));
        detail.findViewById(R.id.bt_notice).performClick();
        // The toast is read straight after the click with no idle, so it is shown within the click
        // itself.
        assertEquals("已通知", toast());
    }

    @Test
    public void phoneAnApplicantConfirmsThenOpensTheDialer() throws Exception {
        String me = login("13800000001");
        String id = publishByCall(me, "auto");
        // The second member's order gives the applicant list its single row.
        signUp(id);
        EventDetailActivity detail = launch(EventDetailActivity.class, new Intent().putExtra("eventId", id));
        RecyclerView applicants = detail.findViewById(R.id.rv_apply);
        assertTrue(idleUntil(() -> applicants.getAdapter().getItemCount() == 1 && applicants.isShown()));
        // The phone icon inside the row is tapped, not the row, and that opens a confirmation
        // dialog.
        tap(applicants.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_call));
        idle();
        View screen = detail.getWindow().getDecorView();
        System.out.println("== j42 confirm: " + visibleTexts(screen));
        assertTrue(visibleTexts(screen).contains("是否拨打电话？"));
        clickText(screen, "拨打");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // 拨打 starts the dialer only, with a tel: URI for the number of the member signUp
        // registered.
        assertEquals("tel:13800000002", dial.getDataString());
    }

    // ---- the publish form's rules ----

    @Test
    public void publishFormChecksEachFieldInTheOrderTheCodeMakesThem() throws Exception {
        login("13800000001");
        PublishEventActivity form = launch(PublishEventActivity.class, new Intent());
        // Collects each message in the order the rules gave it, for one comparison at the end.
        // Each step fills exactly the field the previous message asked for.
        List<String> seen = new ArrayList<>();
        seen.add(submit(form));
        pickMedia(form, media("c.mp4", "video/mp4"));
        // A video alone does not satisfy the image check, so the same image message repeats.
        seen.add(submit(form));
        pickMedia(form, media("a.png", "image/png"));
        seen.add(submit(form));
        ((EditText) form.findViewById(R.id.et_title)).setText("夜跑团");
        seen.add(submit(form));
        ((EditText) form.findViewById(R.id.et_content)).setText("每周三晚上一起跑步");
        seen.add(submit(form));
        pickCategory(form, "跑步");
        seen.add(submit(form));
        ChooseAddressActivity map = openMap(form);
        RecyclerView nearby = map.findViewById(R.id.rv);
        assertTrue(idleUntil(() -> visibleTexts(nearby).contains("天安门广场")));
        clickRow(nearby, "天安门广场");
        idle();
        clickText(map.getWindow().getDecorView(), "确定");
        // The map result goes back against the request openMap saved in mapRequest.
        shadowOf(form).receiveResult(mapRequest, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
        seen.add(submit(form));
        // the end time and the deadline need a start time first
        tap(form, R.id.endTime);
        // Tapping the end time before any start time is set gives a toast straight away and opens
        // no picker.
        seen.add(toast());
        tap(form, R.id.startTime);
        pickTime(2);
        // With the start two days ahead, the next missing field is the end time.
        seen.add(submit(form));
        tap(form, R.id.endTime);
        pickTime(1);
        // An end time one day ahead falls before a start two days ahead, so it is refused.
        seen.add(toast());
        tap(form, R.id.endTime);
        // An end time three days ahead comes after the start and is kept.
        pickTime(3);
        seen.add(submit(form));
        tap(form, R.id.range);
        pickOption("同城");
        seen.add(submit(form));
        tap(form, R.id.refundType);
        // The refund picker's dialog is waited for before an option is picked; the range picker is
        // not.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()));
        pickOption("不支持退款");
        seen.add(submit(form));
        tap(form, R.id.people);
        enter(form, "0");
        // A head count of 0 is refused with its own toast. The submit after it still asks for the
        // count, so the 0 was not kept.
        seen.add(toast());
        seen.add(submit(form));
        tap(form, R.id.people);
        enter(form, "8");
        seen.add(submit(form));
        tap(form, R.id.price);
        // A price of 0 is accepted, and the next missing field is the deadline.
        enter(form, "0");
        seen.add(submit(form));
        tap(form, R.id.deadline);
        // A deadline three days ahead is later than the start two days ahead, so it is refused and
        // the following submit still asks for it.
        pickTime(3);
        seen.add(toast());
        seen.add(submit(form));
        tap(form, R.id.deadline);
        // A deadline one day ahead falls before the start and is kept.
        pickTime(1);
        seen.add(submit(form));
        tap(form, R.id.applyRange);
        pickOption("所有人");
        // The final tap bypasses submit, so earlier toasts are not cleared first. The form
        // finishing shows the click published.
        form.findViewById(R.id.bt_confirm).performClick();
        idleUntil(form::isFinishing);
        seen.add(toast());
        System.out.println("== rule checks: " + seen);
        assertEquals(List.of("请上传活动图片", "请上传活动图片", "请输入活动标题", "请输入活动内容", "请选择活动类型",
                "请选择活动地址", "请选择活动开始时间", "请先选择活动开始时间", "请选择活动结束时间", "活动结束时间不能活动小于开始时间",
                "请选择活动范围", "请选择活动退款政策", "请输入活动人数", "活动人数需要大于0", "请输入活动人数", "请输入活动价格",
                "请选择报名截止时间", "报名截止时间不能大于活动开始时间", "请选择报名截止时间", "请选择报名范围", "已发布"), seen);
    }

    @Test
    public void editModePrefillsEveryFieldFromTheDetail() throws Exception {
        String me = login("13800000001");
        // The event is left pending so it can be opened for editing. Its server record supplies
        // the time strings compared below.
        String id = publishByCall(me, "");
        JsonObject event = call("api/activity/getActivityDetail", me, "id", id).getAsJsonObject("data");
        PublishEventActivity form = launch(PublishEventActivity.class, new Intent().putExtra("eventId", id));
        // The apply-range row is the one watched for the prefill to land.
        assertTrue(idleUntil(() -> value(form, R.id.applyRange).equals("所有人")));
        show(form, "rule-edit-prefill");
        // In edit mode the screen shows both the edit-title text and the modify-button text.
        assertTrue(visibleTexts(form.getWindow().getDecorView()).containsAll(List.of("编辑活动", "修改活动")));
        assertEquals("周末徒步", ((EditText) form.findViewById(R.id.et_title)).getText().toString());
        assertEquals("香山一日", ((EditText) form.findViewById(R.id.et_content)).getText().toString());
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rv)).getAdapter().getItemCount());
        // The times must match the server's strings exactly. publishByCall sends no price, and the
        // price row shows "0.00".
        assertEquals(List.of("徒步", "天安门广场", event.get("startTime").getAsString(), event.get("endTime").getAsString(), "全国",
                        "活动开始前随时可退", "10", "0.00", event.get("deadline").getAsString()),
                List.of(value(form, R.id.category), value(form, R.id.address), value(form, R.id.startTime), value(form, R.id.endTime),
                        value(form, R.id.range), value(form, R.id.refundType), value(form, R.id.people), value(form, R.id.price),
                        value(form, R.id.deadline)));
    }

    @Test
    public void chosenPlaceIsHandedBackToTheFormAndReopensTheMapThere() throws Exception {
        login("13800000001");
        PublishEventActivity form = launch(PublishEventActivity.class, new Intent());
        // A place built by hand, so the result can be delivered without going through the map
        // screen.
        MapAddressBean palace = new MapAddressBean("B0FF2A1C25", "故宫博物院", "北京市东城区景山前街4号", 39.917839, 116.397029, true);
        ChooseAddressActivity map = openMap(form);
        map.finish();
        // The unused map is closed, and a result carrying the hand-built place is delivered
        // directly against mapRequest.
        shadowOf(form).receiveResult(mapRequest, Activity.RESULT_OK, new Intent().putExtra("address", palace));
        assertEquals("故宫博物院", value(form, R.id.address));
        ChooseAddressActivity again = openMap(form);
        // When reopened, the map request carries the chosen place's name as searchKey along with
        // its latitude.
        assertEquals("故宫博物院", mapRequest.getStringExtra("searchKey"));
        assertEquals(39.917839, mapRequest.getDoubleExtra("latitude", 0), 1e-6);
        RecyclerView nearby = again.findViewById(R.id.rv);
        // The map's nearby list then includes the chosen place.
        assertTrue(idleUntil(() -> visibleTexts(nearby).contains("故宫博物院")));
        // the place is pre-selected: confirming hands it back again
        clickText(again.getWindow().getDecorView(), "确定");
        assertEquals("故宫博物院", ((MapAddressBean) shadowOf(again).getResultIntent().getSerializableExtra("address")).getName());
    }

    // ---- helpers ----

    /** Fills every field of the form through its own pickers and popups. */
    private void fillForm(PublishEventActivity form, String title) throws Exception {
        // All three media go in one pick, so the tile list grows by three.
        pickMedia(form, media("a.png", "image/png"), media("b.png", "image/png"), media("c.mp4", "video/mp4"));
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText("每周三晚上一起跑步");
        pickCategory(form, "羽毛球");
        ChooseAddressActivity map = openMap(form);
        RecyclerView nearby = map.findViewById(R.id.rv);
        assertTrue(idleUntil(() -> visibleTexts(nearby).contains("天安门广场")));
        // The row is tapped first, so the 确定 below returns a chosen place instead of the
        // choose-address toast.
        clickRow(nearby, "天安门广场");
        idle();
        clickText(map.getWindow().getDecorView(), "确定");
        shadowOf(form).receiveResult(mapRequest, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
        tap(form, R.id.startTime);
        // The start is two days ahead and the end three, which meets the end-after-start rule.
        pickTime(2);
        tap(form, R.id.endTime);
        pickTime(3);
        tap(form, R.id.range);
        pickOption("全国");
        tap(form, R.id.refundType);
        // The refund picker may not exist yet right after the tap, so the wait also checks for
        // null.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        pickOption("活动开始前随时可退");
        tap(form, R.id.people);
        enter(form, "20");
        tap(form, R.id.price);
        enter(form, "12.5");
        tap(form, R.id.deadline);
        // A deadline one day ahead falls before the start two days ahead, as the deadline rule
        // requires.
        pickTime(1);
        tap(form, R.id.applyRange);
        pickOption("粉丝");
    }

    /**
     * Taps the category row, launches the tag screen from a copy of the form's request, picks the
     * named tag and confirms. The tag screen's result is then handed back so the row fills in.
     */
    private void pickCategory(PublishEventActivity form, String name) throws Exception {
        tap(form, R.id.category);
        Intent request = shadowOf(form).getNextStartedActivity();
        TagActivity tags = launch(TagActivity.class, new Intent(request));
        // Tags load asynchronously, so the test waits for the name to appear before tapping it.
        assertTrue(idleUntil(() -> visibleTexts(tags.getWindow().getDecorView()).contains(name)));
        clickText(tags.getWindow().getDecorView(), name);
        clickText(tags.getWindow().getDecorView(), "确定");
        shadowOf(form).receiveResult(request, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        idle();
    }

    /**
     * Clicks, then idles so any dialog or popup the click opens is in place for pickOption,
     * pickTime or enter.
     */
    private static void tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Each form field is a container whose tv_value child holds the shown text, so the container's
     * id selects the field.
     */
    private static String value(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.tv_value)).getText().toString();
    }

    /** Checks the option with this text in the open picker and confirms. */
    private static void pickOption(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // Every row whose text equals the given text is clicked, so duplicate entries are each
        // clicked. When nothing matches, the dialog is confirmed with its current choice.
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).equals(text)) {
                list.performItemClick(null, i, i);
            }
        }
        clickText(dialog.getWindow().getDecorView(), "确定");
        idle();
    }

    /** Turns the open date-time picker to 10:00 this many days ahead and confirms. */
    private static void pickTime(int days) throws Exception {
        // Works on whatever dialog opened most recently, so the tap that opens the picker must
        // come just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        DatimeEntity value = DatimeEntity.now();
        value.getDate().setYear(day.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, and the picker's month counts from one.
        value.getDate().setMonth(day.get(Calendar.MONTH) + 1);
        value.getDate().setDay(day.get(Calendar.DAY_OF_MONTH));
        value.getTime().setHour(10);
        value.getTime().setMinute(0);
        // The picker is limited to the span from now to one year ahead, with the built value
        // preselected. So days = 2 selects two days from today at 10:00.
        find(dialog.getWindow().getDecorView(), DatimeWheelLayout.class).setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1), value);
        clickText(dialog.getWindow().getDecorView(), "确定");
        idle();
    }

    /** Types into the open input popup and confirms. */
    private static void enter(Activity activity, String text) throws Exception {
        // The popup is found in the activity's own decor view, so it must already be open there.
        BottomInputPopup popup = find(activity.getWindow().getDecorView(), BottomInputPopup.class);
        ((EditText) popup.findViewById(R.id.et_content)).setText(text);
        popup.findViewById(R.id.bt_confirm).performClick();
        idle();
    }

    private static void selectTab(TabLayout tabs, String name) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab text is a CharSequence, so it is compared with contentEquals.
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
    }

    /** Taps the list row that shows this text. */
    private static void clickRow(RecyclerView list, String text) {
        // Only rows currently laid out as children are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Failing lists every visible text in the list to show what was there.
        throw new AssertionError("no row \"" + text + "\": " + visibleTexts(list));
    }

    /** Signs a second member up for the event (real-name check, free order) and returns the order number. */
    private String signUp(String eventId) throws Exception {
        String phone = "13800000002";
        // A verification code is requested for the second member, read back from the test server
        // by codeFor, and exchanged for that member's token.
        call("api/member/verCode", null, "phone", phone);
        String token = call("api/member/phoneCodeLogin", null, "phone", phone, "code", server.codeFor(phone))
                .getAsJsonObject("data").get("token").getAsString();
        // The real-name step runs before the order, as the sign-up requires.
        realName(token);
        return order(token, eventId);
    }

    /** Taps the upload tile and answers PictureSelector as the gallery would. */
    private void pickMedia(PublishEventActivity form, LocalMedia... chosen) throws Exception {
        RecyclerView tiles = form.findViewById(R.id.rv);
        int before = tiles.getAdapter().getItemCount();
        // The last tile is the add-media tile.
        tiles.findViewHolderForAdapterPosition(before - 1).itemView.performClick();
        idle();
        // The tap must have started PictureSelector, and choose then answers it with the given
        // media.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        choose(chosen);
        // The tile count grows by one for each chosen item.
        assertTrue(idleUntil(() -> tiles.getAdapter().getItemCount() == before + chosen.length));
    }

    private ChooseAddressActivity openMap(PublishEventActivity form) throws Exception {
        // The device location is set before the tap, so the map opened by the tap starts its
        // nearby search around this point.
        locate(39.9042, 116.3975);
        tap(form, R.id.address);
        // The request is kept in mapRequest so callers can later deliver the map's result against
        // it.
        mapRequest = shadowOf(form).getNextStartedActivity();
        return launch(ChooseAddressActivity.class, new Intent(mapRequest));
    }

    /** Publishes an event as this member straight on the server; "auto" audit publishes it, "" leaves it to review. */
    private String publishByCall(String token, String auditMode) throws Exception {
        // Times are relative to now: start in three days, end in four, deadline in two. That keeps
        // the deadline before the start and the start before the end. The cover and detail images
        // both point at a file served by the test server.
        return publishEvent(token, "cover", server.url() + "files/a.png", "detail", server.url() + "files/a.png", "desc", "香山一日",
                "category", "103", "address", "天安门广场", "latitude", "39.903179", "longitude", "116.397755",
                "startTime", LocalDateTime.now().plusDays(3).format(MINUTES), "endTime", LocalDateTime.now().plusDays(4).format(MINUTES),
                "deadline", LocalDateTime.now().plusDays(2).format(MINUTES), "range", "yes", "auditMode", auditMode);
    }

    /** Taps publish and returns the toast it gave. */
    private static String submit(PublishEventActivity form) throws Exception {
        // Earlier toasts are cleared first, so the text returned comes from this click.
        ShadowToast.reset();
        form.findViewById(R.id.bt_confirm).performClick();
        idle();
        return toast();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass changes the intent it is given, and setup creates, starts and resumes the
        // activity before it is returned.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

}
