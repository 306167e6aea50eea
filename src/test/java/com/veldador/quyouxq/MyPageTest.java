/*
 * Drives the My tab and the wallet, sharing and settings screens end to end, as a user would. Most
 * tests call earnings() first to build one priced event with a settled buyer and a pending buyer,
 * then open each screen with myTab() and open(). open() taps a label and builds the activity that
 * the tap queued, and rows(), row() and pick() read the lists and pickers. Album stands in for the
 * media store so that saved posters can be counted. The screens load asynchronously, so each
 * assertion waits with idleUntil before reading text.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.ui.EventDetailActivity;
import com.veldador.quyouxq.ui.FeedbackActivity;
import com.veldador.quyouxq.ui.MainActivity;
import com.veldador.quyouxq.ui.PersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * My page, wallet, sharing income and settings (J13, J59-J67), each from the My tab through the
 * app's own screens against the stand-in backend; then the withdrawal rules, the balance filters
 * and the commission orders' hand-back from the event detail.
 */
public class MyPageTest extends AppTest {
    /**
     * Token of the logged-in member, set by login() or earnings(); later direct backend calls such
     * as balanceWithdraw and bindOrUnBindWx act on it.
     */
    private String me;

    @Test
    public void invitePosterFromMyAndPersonalIsSavedToTheAlbum() throws Exception {
        me = login("13800000001");
        call("api/member/updateMemberInfo", me, "nickname", "林夏");
        realName(me);
        // The provider is registered before any screen opens, so the poster save reaches Album and
        // its onCreate empties the shared static list.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        Activity main = myTab();
        // Waiting for the real-name label makes sure the profile has loaded before the invite-code
        // entry is tapped.
        assertTrue(idleUntil(() -> visibleTexts(root(main)).contains("已实名")));
        tap(main, "我的邀请码");
        assertTrue(idleUntil(() -> main.findViewById(R.id.bt_save) != null));
        main.findViewById(R.id.bt_save).performClick();
        assertTrue(idleUntil(() -> !Album.saved.isEmpty()));
        assertToast("已保存到相册");
        System.out.println("== J13: saved to the album " + Album.saved.get(0).getName() + ", " + Album.saved.get(0).length() + " bytes");

        // the same poster from the Personal screen, opened from My's profile header
        main.findViewById(R.id.csl_person).performClick();
        Activity personal = next(main);
        // The count is taken before the second save, so a new file shows up as a size increase no
        // matter what the first save left behind.
        int before = Album.saved.size();
        assertTrue(idleUntil(() -> personal.findViewById(R.id.inviteCode).isShown()));
        tap(personal, "我的邀请码");
        assertTrue(idleUntil(() -> personal.findViewById(R.id.bt_save) != null));
        personal.findViewById(R.id.bt_save).performClick();
        assertTrue(idleUntil(() -> Album.saved.size() > before));
    }

    @Test
    public void dashboardShowsProfileCountsBalanceAndMenu() throws Exception {
        earnings();
        // A second member with no inviter follows me, which gives the fans count of 1 asserted
        // below.
        call("api/member/updateMemberConcern", member("13800000009", ""), "id", personId(me));
        Activity main = myTab();
        // 1164 is the balance plus pending amount: 588 (570 income + 18 first-level commission)
        // plus 576 (570 income + 6 second-level commission).
        assertTrue(idleUntil(() -> visibleTexts(root(main)).contains("¥1164.00")));
        String texts = String.join(" | ", show(main, "my-dashboard"));
        assertTrue(texts.contains("林夏 | 已实名") && texts.contains("1 | 粉丝"));
        String[][] menu = {{"我的钱包", "WalletActivity"}, {"我的分享", "MyShareActivity"}, {"设置", "SettingActivity"}};
        for (String[] item : menu) {
            tap(main, item[0]);
            // getNextStartedActivity removes the intent it returns, so each menu item is checked
            // against only the screen its own tap started.
            assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith(item[1]));
            idle();
        }
    }

    @Test
    public void walletShowsTotalBalanceAndPendingSettlement() throws Exception {
        earnings();
        Activity wallet = open(myTab(), "我的钱包");
        assertTrue(idleUntil(() -> visibleTexts(root(wallet)).contains("¥1164.00")));
        String texts = String.join(" | ", show(wallet, "wallet"));
        // 588 is the withdrawable balance (settled 570 + 18) and 576 is pending settlement (570 +
        // 6).
        assertTrue(texts.contains("¥588.00") && texts.contains("¥576.00") && texts.contains("余额明细 | 提现记录"));
        wallet.findViewById(R.id.ll_todo).performClick();
        Activity settle = next(wallet);
        // The pending screen splits the 576 into the 570 event income and the 6 commission.
        assertTrue(idleUntil(() -> visibleTexts(root(settle)).contains("¥570.00")));
        assertTrue(String.join(" | ", show(settle, "settle")).contains("¥6.00"));
    }

    @Test
    public void balanceHistoryListsEveryLineWithItsStateAndLevel() throws Exception {
        earnings();
        Activity wallet = open(myTab(), "我的钱包");
        Activity all = open(wallet, "余额明细");
        // Four lines: two event incomes of 570 and the commissions of 18 and 6.
        assertTrue(idleUntil(() -> rows(all) == 4));
        String texts = String.join(" | ", show(all, "balance-all"));
        assertTrue(texts.contains("活动收入：《周末徒步》") && texts.contains("+570.00") && texts.contains("+6.00"));
        // type all shows no state, way or level filter
        assertFalse(all.findViewById(R.id.state).isShown() || all.findViewById(R.id.type).isShown());
        assertTrue(texts.contains("一级分享") && texts.contains("二级分享"));
    }

    @Test
    public void withdrawSendsWayRealNameAndAmount() throws Exception {
        earnings();
        Activity wallet = open(myTab(), "我的钱包");
        assertTrue(idleUntil(() -> visibleTexts(root(wallet)).contains("¥588.00")));
        Activity withdraw = open(wallet, "提现");
        assertTrue(idleUntil(() -> visibleTexts(root(withdraw)).contains("当前余额：¥588.00")));
        withdraw.findViewById(R.id.way).performClick();
        pick("线下提现");
        // 200 lies inside the 100 to 500 single-withdrawal range and below the 588 balance, so the
        // popup accepts it.
        amount(withdraw, "200");
        assertTrue(String.join(" | ", show(withdraw, "withdraw")).contains("线下提现 | 提现金额 | ¥200"));
        withdraw.findViewById(R.id.bt_confirm).performClick();
        assertTrue(idleUntil(withdraw::isFinishing));
        assertToast("已提现");
        // The balance is read straight from the backend: 588 - 200 = 388.
        assertEquals("388.00", call("api/member/getMemberBalance", me).getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void sharingStatsCountInviteesAndCommissionOrders() throws Exception {
        earnings();
        Activity share = open(myTab(), "我的分享");
        // Two commission orders, one from each buyer. Only the directly invited member counts as
        // an invitee, so the invite count is 1.
        assertTrue(idleUntil(() -> ((TextView) share.findViewById(R.id.tv_order_count)).getText().toString().equals("2")));
        assertEquals("1", ((TextView) share.findViewById(R.id.tv_invite_count)).getText().toString());
        assertTrue(String.join(" | ", show(share, "my-share")).contains("我的分享 | 分享订单"));
    }

    @Test
    public void inviteesListDrillsIntoTheirInvitees() throws Exception {
        earnings();
        Activity mine = open(open(myTab(), "我的分享"), "我的分享");
        assertTrue(idleUntil(() -> rows(mine) == 1));
        assertTrue(String.join(" | ", show(mine, "invitees-mine")).contains("下级(1)"));
        // Opening the single invitee lists that member's own invitees, which holds the one
        // second-level buyer.
        row(mine, 0).performClick();
        Activity theirs = next(mine);
        assertTrue(idleUntil(() -> rows(theirs) == 1));
        String texts = String.join(" | ", show(theirs, "invitees-theirs"));
        assertTrue(texts.contains("他的分享") && texts.contains("陈晨"));
    }

    @Test
    public void commissionOrdersFilterByTypeAndOpenTheEvent() throws Exception {
        earnings();
        Activity orders = open(open(myTab(), "我的分享"), "分享订单");
        assertTrue(idleUntil(() -> rows(orders) == 2));
        assertTrue(String.join(" | ", show(orders, "commission-orders")).contains("佣金金额：¥18.00"));
        orders.findViewById(R.id.type).performClick();
        pick("待完成");
        // The not-yet-completed filter keeps only the buyer who has not come, whose commission is
        // 6.
        assertTrue(idleUntil(() -> rows(orders) == 1 && visibleTexts(root(orders)).contains("佣金金额：¥6.00")));
        row(orders, 0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("eventId"));
    }

    @Test
    public void settingsShowAboutCallFeedbackAndClearCache() throws Exception {
        me = login("13800000001");
        Activity setting = open(myTab(), "设置");
        idle();
        assertTrue(String.join(" | ", show(setting, "settings")).contains("400-800-1234"));
        tap(setting, "关于我们");
        Activity about = next(setting);
        assertTrue(String.join(" | ", show(about, "about")).contains("V1.0"));
        tap(setting, "联系客服");
        idle();
        // The support dialog's call button must produce a dial intent rather than a call, so no
        // permission is needed.
        clickText(root(setting), "拨打");
        Intent dial = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1234", dial.getAction() + " " + dial.getData());
        idle();
        tap(setting, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        idle();
        File cached = new File(setting.getCacheDir(), "old.tmp");
        // A file planted in the cache directory shows whether the clear action really deletes it;
        // the settings screen then finishes.
        assertTrue(cached.createNewFile());
        tap(setting, "应用缓存");
        idle();
        clickText(root(setting), "清理");
        assertTrue(setting.isFinishing() && !cached.exists());
    }

    @Test
    public void updateDownloadsTheNewerPackageElseSaysUpToDate() throws Exception {
        me = login("13800000001");
        Activity setting = open(myTab(), "设置");
        // The download is expected in the cache directory, named after the app label with an .apk
        // suffix.
        File apk = new File(setting.getCacheDir(), setting.getApplicationInfo().loadLabel(setting.getPackageManager()) + ".apk");
        tap(setting, "应用更新");
        assertTrue(idleUntil(() -> apk.length() > 0));
        System.out.println("== J67: downloaded " + apk + ", " + apk.length() + " bytes");

        PackageInfo installed = shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName());
        // Both the int and the long version code are raised to 2, so whichever one the app reads
        // reports the newer installed version.
        installed.versionCode = 2;
        installed.setLongVersionCode(2);
        idle();
        tap(setting, "应用更新");
        assertToast("已经是最新版本");
    }

    // ---- the rules the jobs rest on

    @Test
    public void withdrawalLimitsAndTheWechatBoundCheck() throws Exception {
        earnings();
        Activity withdraw = open(open(myTab(), "我的钱包"), "提现");
        assertTrue(idleUntil(() -> visibleTexts(root(withdraw)).contains("当前余额：¥588.00")));
        withdraw.findViewById(R.id.bt_confirm).performClick();
        assertToast("请选择到账账户");
        // Each amount breaks one rule: 50 is under the 100 minimum, 500.01 is over the 500 cap,
        // and 600 is over the 588 balance.
        String[][] limits = {{"50", "单次提现需要100元起"}, {"500.01", "单次提现不能超过500元"}, {"600", "输入金额超过余额"}};
        for (String[] limit : limits) {
            amount(withdraw, limit[0]);
            assertToast(limit[1]);
        }
        // Every rejected amount leaves the amount field empty instead of keeping the last input.
        assertEquals("", ((TextView) withdraw.findViewById(R.id.amount).findViewById(R.id.tv_value)).getText().toString());

        // not bound: picking the WeChat way is refused at once and leads to binding
        withdraw.findViewById(R.id.way).performClick();
        pick("微信钱包");
        assertTrue(visibleTexts(root(withdraw)).contains("请先绑定本人微信账号后方可提现到微信钱包"));
        // The picker result is dropped while WeChat is not bound, so the way field does not show
        // WeChat.
        assertFalse(visibleTexts(root(withdraw)).contains("微信钱包"));
        clickText(root(withdraw), "确定");
        assertEquals(PersonalActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());

        call("api/member/bindOrUnBindWx", me, "code", "wx-code-1");
        // After binding, a freshly opened withdraw screen is needed so that it reloads the bound
        // state.
        Activity bound = open(open(myTab(), "我的钱包"), "提现");
        assertTrue(idleUntil(() -> visibleTexts(root(bound)).contains("当前余额：¥588.00")));
        bound.findViewById(R.id.way).performClick();
        pick("微信钱包");
        assertTrue(visibleTexts(root(bound)).contains("微信钱包"));
    }

    @Test
    public void anAmountBeforeTheBalanceHasComeExceedsIt() throws Exception {
        earnings();
        Activity wallet = open(myTab(), "我的钱包");
        assertTrue(idleUntil(() -> visibleTexts(root(wallet)).contains("¥588.00")));
        // Stopping the server after the wallet has shown keeps the withdraw screen from ever
        // loading a balance. Any amount then counts as too large and is cleared.
        server.stop();
        Activity withdraw = open(wallet, "提现");
        amount(withdraw, "200");
        assertToast("输入金额超过余额");
        assertEquals("", ((TextView) withdraw.findViewById(R.id.amount).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void balanceFiltersSentNarrowTheRowsAndNameStateAndLevel() throws Exception {
        earnings();
        Activity settle = open(open(myTab(), "我的钱包"), "待结算");
        Activity royalty = open(settle, "佣金明细");
        // The commission list holds the 18 first-level and 6 second-level lines.
        assertTrue(idleUntil(() -> rows(royalty) == 2));
        royalty.findViewById(R.id.type).performClick();
        pick("二级分享");
        assertTrue(idleUntil(() -> rows(royalty) == 1));
        String texts = String.join(" | ", show(royalty, "balance-royalty-second"));
        assertTrue(texts.contains("+6.00") && !texts.contains("+18.00"));
        // the row's level and state labels come from its own level and state
        assertEquals("二级分享", rowText(royalty, R.id.tv_level));
        assertEquals("待结算", rowText(royalty, R.id.tv_state));

        Activity event = open(settle, "活动明细");
        assertTrue(idleUntil(() -> rows(event) == 2));
        event.findViewById(R.id.state).performClick();
        pick("已结算");
        assertTrue(idleUntil(() -> rows(event) == 1));
        assertEquals("已结算", rowText(event, R.id.tv_state));
        // Event-income rows have no share level, so the level label stays empty.
        assertEquals("", rowText(event, R.id.tv_level));

        // An offline withdrawal of 100 made through the API gives exactly one withdrawal record.
        call("api/member/balanceWithdraw", me, "way", "offline", "realName", "林夏", "amount", "100");
        Activity withdrawals = open(open(myTab(), "我的钱包"), "提现记录");
        assertTrue(idleUntil(() -> rows(withdrawals) == 1));
        assertEquals("提现中", rowText(withdrawals, R.id.tv_state));
        withdrawals.findViewById(R.id.type).performClick();
        pick("微信钱包");
        // The record was made with the offline way, so filtering by WeChat leaves nothing.
        assertTrue(idleUntil(() -> rows(withdrawals) == 0));
    }

    @Test
    public void commissionOrderHandBackKeepsTheOrderRows() throws Exception {
        earnings();
        Activity orders = open(open(myTab(), "我的分享"), "分享订单");
        assertTrue(idleUntil(() -> rows(orders) == 2));
        // Row 1 is opened and a result holding only a distance is handed back, as the event detail
        // would return it.
        row(orders, 1).performClick();
        Intent started = shadowOf(orders).getNextStartedActivity();
        EventBean result = new EventBean();
        result.setDistance("1.5km");
        shadowOf(orders).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra(EventDetailActivity.RESULT_DATA, result));
        // The returned distance must show up in a row while both commission rows and their amounts
        // stay in place.
        assertTrue(idleUntil(() -> visibleTexts(root(orders)).stream().anyMatch(t -> t.endsWith(" 1.5km"))));
        String texts = String.join(" | ", show(orders, "commission-hand-back"));
        assertTrue(rows(orders) == 2 && texts.contains("佣金金额：¥18.00") && texts.contains("佣金金额：¥6.00"));
    }

    // ---- set-up and screen helpers

    /**
     * Me with my real name and a 600 yuan event of mine; my invitee bought it and came (settled:
     * my income 570 and first-level commission 18), their invitee bought it and has not come yet
     * (pending: income 570, second-level commission 6).
     */
    private void earnings() throws Exception {
        me = login("13800000001");
        call("api/member/updateMemberInfo", me, "nickname", "林夏");
        realName(me);
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // The event starts two days from now and runs four hours, and its deadline is a day before
        // the start, so orders are still open.
        LocalDateTime day = LocalDateTime.now().plusDays(2);
        publishEvent(me, "cover", upload(me, "photo.png"), "desc", "一起走", "category", "103", "address", "香山",
                "latitude", "39.99", "longitude", "116.19", "startTime", day.format(minutes), "endTime", day.plusHours(4).format(minutes),
                "deadline", day.minusDays(1).format(minutes), "price", "600");
        String first = member("13800000002", personId(me));
        // Joining with the first buyer's order number marks that buyer as having come, which
        // settles that order. The second buyer is left pending.
        call("api/activity/joinActivityOrder", me, "orderNo", buy(first, "周舟"));
        buy(member("13800000003", personId(first)), "陈晨");
    }

    /**
     * Sets the buyer's nickname and real name, orders event "1", marks the order paid on the
     * server and returns the order number.
     */
    private String buy(String token, String name) throws Exception {
        call("api/member/updateMemberInfo", token, "nickname", name);
        realName(token);
        String orderNo = order(token, "1");
        server.markPaidForTest(orderNo);
        return orderNo;
    }

    /** Registers a member invited by inviterId (or by none) without touching the app's session. */
    private String member(String phone, String inviterId) throws Exception {
        call("api/member/verCode", null, "phone", phone);
        // The code that verCode issued is read back from the server, and personId links the new
        // member to the inviter; an empty string links to nobody.
        return call("api/member/phoneCodeLogin", null, "phone", phone, "code", server.codeFor(phone), "personId", inviterId)
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** The launcher activity with the My tab shown. */
    private static Activity myTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Built from the package's launch intent, so the activity starts as it would from the
        // launcher before the My tab is clicked.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        idle();
        return main;
    }

    /** Taps the text and starts the screen that the tap asked for. */
    private static Activity open(Activity from, String text) throws Exception {
        idle();
        tap(from, text);
        return next(from);
    }

    /** The device's album (the media store), which keeps each picture saved to it in a file. */
    public static class Album extends ContentProvider {
        static final List<File> saved = new ArrayList<>();

        @Override
        public boolean onCreate() {
            saved.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file takes the display name the app inserts with and lives in the cache
            // directory; nothing is written until the app opens the returned URI.
            File file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            saved.add(file);
            // Ids start at 1 and equal the list size after adding, so file() can map an id back
            // with id - 1.
            Uri picture = ContentUris.withAppendedId(uri, saved.size());
            // Writes the app makes to this URI through the content resolver go into the recorded
            // file, so its length shows what was saved.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(picture, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return picture;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // Reports the recorded file's path in the DATA column; an id that insert never issued
            // makes file() throw.
            cursor.addRow(new Object[]{file(uri).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Every update reports one row changed and changes nothing.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        private static File file(Uri uri) {
            return saved.get((int) ContentUris.parseId(uri) - 1);
        }
    }

    /** Taps the row or button that holds the last view with this text, shown or scrolled off. */
    private static void tap(Activity activity, String text) {
        View found = find(root(activity), text, null);
        // Walks up from the matched text to the nearest ancestor with a click listener. A text
        // that is not present leaves found null and fails here.
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text, View found) {
        // Visibility is not checked, and a later match in depth-first order replaces an earlier
        // one, so the last occurrence wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found = view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text, found);
        }
        return found;
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Takes the intent the previous action queued, removing it from the queue, and builds the
        // named activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** Checks the option in the open picker and confirms it. */
    private static void pick(String option) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Expects the dialog's first content child to hold the option list as its second child.
        ViewGroup body = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) body.getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            // Every item equal to the option is checked; if none matches, the confirm button is
            // still pressed with nothing checked.
            if (list.getItemAtPosition(i).equals(option)) {
                list.setItemChecked(i, true);
            }
        }
        find(dialog.getWindow().getDecorView(), "确定", null).performClick();
        idle();
    }

    /** Enters an amount in the withdraw screen's amount popup. */
    private static void amount(Activity withdraw, String value) throws Exception {
        withdraw.findViewById(R.id.amount).performClick();
        idle();
        TextView input = withdraw.findViewById(R.id.et_content);
        input.setText(value);
        ((View) input.getParent()).findViewById(R.id.bt_confirm).performClick();
        idle();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    /** The rows in the list. */
    private static int rows(Activity activity) {
        // Counts the adapter's data, so rows that are not laid out are still counted.
        return ((BaseQuickAdapter<?, ?>) list(activity).getAdapter()).getData().size();
    }

    private static View row(Activity activity, int position) {
        // Only rows that are laid out have a view holder; for any other position this lookup
        // returns null.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int id) {
        // Reads the label from the first row only, so callers filter the list down before reading
        // it.
        return ((TextView) row(activity, 0).findViewById(id)).getText().toString();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

}
