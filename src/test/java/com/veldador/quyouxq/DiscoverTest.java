/*
 * Checks event browsing, search and the detail screens end to end under Robolectric. Each test
 * first builds server-side state through the AppTest helpers (login, publish, order, call,
 * realName, locate), then starts the real activities, drives them with taps, dialogs and
 * hand-backs of results, and asserts on visible texts or adapter data. Replies arrive
 * asynchronously, so waitFor, waitForTitles and idleUntil pump the looper until the expected text
 * or order shows. State is shared through SystemConst: the stored token decides whether a screen
 * acts for a member, the publisher or a guest, and cityCode and cityName decide which events the
 * lists hold.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.google.android.material.tabs.TabLayout;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.ui.EventApplyPeopleActivity;
import com.veldador.quyouxq.ui.EventDetailActivity;
import com.veldador.quyouxq.ui.EventRateListActivity;
import com.veldador.quyouxq.ui.HomeFragment;
import com.veldador.quyouxq.ui.MainActivity;
import com.veldador.quyouxq.ui.RecommendOrCollectEventActivity;
import com.veldador.quyouxq.ui.SearchEventActivity;
import com.veldador.quyouxq.ui.WebviewActivity;
import com.veldador.quyouxq.utils.LocationUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Jobs J14-J22: browse, search and view events, through the app's own screens against the
 * stand-in backend, with the events published by other members' calls; then the rules they rest
 * on (paging end, the result hand-back after a detail closes, the search filters).
 */
@Config(qualifiers = "w400dp-h2400dp")
public class DiscoverTest extends AppTest {
    /**
     * Each pair is {latitude, longitude}; publish sends index 0 as latitude and index 1 as
     * longitude.
     */
    private static final double[] BEIJING = {39.9042, 116.4074};
    private static final double[] SHANGHAI = {31.2304, 121.4737};

    @Test
    public void homeShowsBannerTabsAndCardsRefreshesAndAsksGuestsToLoginForFollow() throws Exception {
        // login returns the member's token and also leaves it stored, which is why the next lines
        // clear it to open the home screen as a guest.
        String host = login("13800000010");
        publish(host, "周末羽毛球", "102", BEIJING, "yes", 2);
        SystemConst.setString(SystemConst.TOKEN, "");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        waitFor(screen, "周末羽毛球");
        List<String> texts = show(main, "discover-home");
        // show returns the texts on the screen under the given name, and the test checks several
        // of them at once.
        assertTrue(texts.containsAll(List.of("北京市", "全国", "同城", "关注", "报名中", "立即上车", "0人已上车")));
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // the banners come by a call of their own
        assertTrue(idleUntil(() -> banner.getRealCount() == 4));
        // The tall window qualifier on the class gives the banner room to be laid out with a
        // non-zero height.
        assertTrue(banner.isShown() && banner.getHeight() > 0);

        publish(host, "夜跑", "101", BEIJING, "yes", 3);
        // The refresh is called on the fragment directly, and the new event only appears if the
        // list is reloaded.
        home(main).onRefresh();
        waitFor(screen, "夜跑");

        // The stored token is empty, so the follow tab asks the guest to log in instead of loading
        // a list.
        clickTab(screen, "关注");
        waitFor(screen, "请先完成登录");
    }

    @Test
    public void locatedCityPromptAndCityPickerSwitchTheHomeList() throws Exception {
        String host = login("13800000010");
        publish(host, "外滩骑行", "104", SHANGHAI, "no", 2);
        publish(host, "珠江夜游", "402", new double[]{23.1291, 113.2644}, "no", 2);
        SystemConst.setString(SystemConst.TOKEN, "");
        // locate sets the fix to Shanghai, which differs from the current city, so the home screen
        // offers to switch.
        locate(SHANGHAI[0], SHANGHAI[1]);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        waitFor(screen, "是否切换到当前所在地区：上海市");
        clickText(screen, "切换");
        // the switch reloads the 全国 list; its answer comes first, so that it can't replace the 同城 one
        idle();
        clickTab(screen, "同城");
        waitFor(screen, "外滩骑行");
        // The switch stores the located city's code, which the city list then uses.
        assertEquals("310100", SystemConst.getString("cityCode"));
        show(main, "discover-located-city");

        main.findViewById(R.id.csl_home_city).performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The picker's first list holds provinces and its second holds cities.
        pick(ShadowDialog.getLatestDialog(), 0, "广东省");
        pick(ShadowDialog.getLatestDialog(), 1, "广州市");
        confirm(ShadowDialog.getLatestDialog());
        waitFor(screen, "珠江夜游");
        assertEquals("广州市", SystemConst.getString("cityName"));
        // The Shanghai event is gone, so picking a city replaces the list instead of adding to it.
        assertFalse(visibleTexts(screen).contains("外滩骑行"));
    }

    @Test
    public void bannersOpenEventDetailWebPageOrImageViewer() throws Exception {
        publish(login("13800000010"), "周末羽毛球", "102", BEIJING, "no", 2);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        assertTrue(idleUntil(() -> banner.getRealCount() == 4));
        // Auto-scroll is stopped so that it can't move the pager between the setCurrentItem in
        // clickBanner and the tap.
        banner.stop();

        clickBanner(banner, 3);
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        // The fourth banner carries eventId "1", which is the id of the only event published here.
        assertEquals("1", event.getStringExtra("eventId"));
        Activity detail = start(event);
        assertTrue(idleUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("周末羽毛球")));

        clickBanner(banner, 0);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        System.out.println("== banner web: " + web.getExtras());
        // The web banner's link is the server's files/guide.html, so the extras are searched for
        // that full address.
        assertTrue(String.valueOf(web.getExtras()).contains(server.url() + "files/guide.html"));

        clickBanner(banner, 1);
        idle();
        // The second banner opens an image viewer popup in the same window, not a new activity.
        assertTrue(find(main.getWindow().getDecorView(), ImageViewerPopupView.class) != null);
    }

    @Test
    public void searchByKeywordCityAndCategoryWaitsForALocationFix() throws Exception {
        String host = login("13800000010");
        publish(host, "羽毛球赛", "102", BEIJING, "no", 2);
        publish(host, "羽毛球教学", "102", SHANGHAI, "no", 2);
        publish(host, "读书会", "301", BEIJING, "no", 4);
        publish(host, "全国夜跑", "101", SHANGHAI, "yes", 3);
        SystemConst.setString("cityCode", "110100");
        SystemConst.setString("cityName", "北京市");
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchEventActivity.class));
        RecyclerView list = search.findViewById(R.id.rv);
        idle();
        // The search list stays empty until a location fix arrives, even though the city is
        // already set.
        assertEquals(0, list.getAdapter().getItemCount());
        locate(BEIJING[0], BEIJING[1]);
        LocationUtils.getInstance().startLocalService();
        // Worked order: the city list keeps the Beijing events plus the national one from Shanghai
        // ("yes" range), sorted by start time, so 2 days, 3 days and 4 days ahead; the
        // non-national Shanghai event is left out.
        waitForTitles(list, "羽毛球赛", "全国夜跑", "读书会");

        ((EditText) search.findViewById(R.id.et_search)).setText("羽毛球");
        // The keyword leaves only the Beijing event whose title contains it; the national run
        // doesn't match.
        waitForTitles(list, "羽毛球赛");

        search.findViewById(R.id.csl_home_city).performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        pick(ShadowDialog.getLatestDialog(), 0, "上海市");
        confirm(ShadowDialog.getLatestDialog());
        // The Shanghai picker has a single list, and with the keyword still set only the Shanghai
        // badminton event matches.
        waitForTitles(list, "羽毛球教学");

        ((EditText) search.findViewById(R.id.et_search)).setText("");
        // With the keyword cleared, Shanghai shows its own event (2 days) and then the national
        // one (3 days).
        waitForTitles(list, "羽毛球教学", "全国夜跑");
        search.findViewById(R.id.filter).performClick();
        Intent tagIntent = shadowOf(search).getNextStartedActivity();
        // The filter opens the tag screen with type "event", which hands back the chosen category.
        assertEquals("event", tagIntent.getStringExtra("type"));
        Activity tags = start(tagIntent);
        RecyclerView labels = tags.findViewById(R.id.rl);
        assertTrue(idleUntil(() -> labels.getAdapter().getItemCount() > 0));
        clickRow(labels, "跑步");
        idle();
        clickText(tags.getWindow().getDecorView(), "确定");
        // The tag picked here comes back as category "101", the one the national run was published
        // with.
        assertEquals("101", shadowOf(tags).getResultIntent().getStringExtra("select"));
        // Robolectric doesn't link the two activities, so the tag screen's result is handed to the
        // search screen by hand.
        shadowOf(search).receiveResult(tagIntent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        waitForTitles(list, "全国夜跑");
        show(search, "discover-search");
    }

    @Test
    public void eventDetailShowsPublisherMediaStatePricePlacesRatingsAndApplicants() throws Exception {
        String host = login("13800000010");
        call("api/member/updateMemberInfo", host, "nickname", "组织者");
        String id = publish(host, "周末羽毛球", "102", BEIJING, "no", 2);
        String rater = authorized("13800000011");
        String orderNo = order(rater, id);
        // The order is signed in before it is rated, and the rating supplies the comment the
        // detail later shows.
        call("api/activity/signInActivityOrder", rater, "orderNo", orderNo);
        call("api/activity/rateActivityOrder", rater, "id", id, "orderNo", orderNo, "rate", "5", "content", "场地很好");
        // Logging in a third member stores that member's token, so the detail opens for a viewer
        // who is neither the publisher nor the rater.
        login("13800000012");
        locate(BEIJING[0], BEIJING[1]);
        LocationUtils.getInstance().startLocalService();
        idle();
        Activity detail = openDetail(id);
        View screen = detail.getWindow().getDecorView();
        waitFor(screen, "场地很好");
        // The header shows the limit of 5 set by publish, and "仅剩4个名额" follows from 5 places minus
        // the single order.
        waitFor(screen, "报名人员(5)");
        List<String> texts = show(detail, "discover-detail");
        assertTrue(texts.containsAll(List.of("组织者", "报名者11", "粉丝0 活动1", "周末羽毛球", "报名中", "周末羽毛球，欢迎参加",
                "报名人员(5)", "仅剩4个名额", "活动评价(1)", "立即报名(¥0.00)", "收藏", "分享", "举报")));
        // The venue line is the address followed by a distance in metres, since the fix was set to
        // the venue's own coordinates.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("周末羽毛球场地 ") && t.endsWith("m")));
        // the detail image (the row after the header) opens the viewer
        ((RecyclerView) detail.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(find(screen, ImageViewerPopupView.class) != null);
    }

    @Test
    public void detailOpensItsRecommendationsAndFullRatingList() throws Exception {
        String host = login("13800000010");
        String id = publish(host, "周末羽毛球", "102", BEIJING, "no", 2);
        publish(host, "羽毛球双打", "102", BEIJING, "no", 3);
        publish(host, "读书会", "301", BEIJING, "no", 3);
        String rater = authorized("13800000011");
        String orderNo = order(rater, id);
        call("api/activity/signInActivityOrder", rater, "orderNo", orderNo);
        call("api/activity/rateActivityOrder", rater, "id", id, "orderNo", orderNo, "rate", "4", "content", "场地很好");
        login("13800000012");
        Activity detail = openDetail(id);
        View screen = detail.getWindow().getDecorView();
        // Only one of the two other events is counted as a recommendation, and the next line shows
        // it is the same-category one.
        waitFor(screen, "活动推荐(1)");
        assertTrue(visibleTexts(screen).contains("羽毛球双打"));

        detail.findViewById(R.id.title_recommend).performClick();
        Intent recommend = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecommendOrCollectEventActivity.class.getName(), recommend.getComponent().getClassName());
        Activity recommendations = start(recommend);
        waitForTitles(recommendations.findViewById(R.id.rv), "羽毛球双打");
        assertTrue(visibleTexts(recommendations.getWindow().getDecorView()).contains("活动推荐"));

        // The looper is run between the two taps so that the first navigation has settled before
        // the rating title is clicked.
        idle();
        detail.findViewById(R.id.title_rate).performClick();
        Intent rates = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventRateListActivity.class.getName(), rates.getComponent().getClassName());
        Activity rateList = start(rates);
        assertTrue(idleUntil(() -> visibleTexts(rateList.getWindow().getDecorView()).contains("场地很好")));
        show(rateList, "discover-rates");
    }

    @Test
    public void publisherBrowsesApplicantsByOrderStateAndDialsOne() throws Exception {
        String host = login("13800000010");
        String id = publish(host, "周末羽毛球", "102", BEIJING, "no", 2);
        String joiner = authorized("13800000011");
        order(joiner, id);
        String nickname = "报名者11";
        // authorized already restored the publisher's token; setting it again makes explicit that
        // the detail opens as the publisher, and only then does the applicant list get showCall.
        SystemConst.setString(SystemConst.TOKEN, host);
        Activity detail = openDetail(id);
        View screen = detail.getWindow().getDecorView();
        waitFor(screen, "报名人员(5)");
        detail.findViewById(R.id.title_apply).performClick();
        Intent applicants = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventApplyPeopleActivity.class.getName(), applicants.getComponent().getClassName());
        assertTrue(applicants.getBooleanExtra("showCall", false));
        Activity people = start(applicants);
        View list = people.getWindow().getDecorView();
        waitFor(list, nickname);
        assertTrue(visibleTexts(list).containsAll(List.of("所有", "待支付", "待参加", "待评价")));
        clickTab(list, "待支付");
        // The new order doesn't appear under the to-pay tab, and the next step finds it under the
        // to-attend tab.
        assertTrue(idleUntil(() -> !visibleTexts(list).contains(nickname)));
        clickTab(list, "待参加");
        waitFor(list, nickname);
        show(people, "discover-applicants");

        RecyclerView rows = people.findViewById(R.id.rv);
        // The call icon sits on the first row, which is the only applicant here.
        tap(rows.getChildAt(0).findViewById(R.id.iv_call));
        idle();
        assertTrue(visibleTexts(list).contains("是否拨打电话？"));
        clickText(list, "拨打");
        Intent dial = shadowOf(people).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent uses the applicant's phone number, the one authorized logged in with.
        assertEquals("tel:13800000011", dial.getDataString());
    }

    @Test
    public void naviIconRoutesToTheVenue() throws Exception {
        String id = publish(login("13800000010"), "周末羽毛球", "102", BEIJING, "no", 2);
        login("13800000012");
        Activity detail = openDetail(id);
        assertTrue(idleUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("周末羽毛球")));
        tap(detail.findViewById(R.id.iv_navi));
        // Reads the route parameters that the icon passed to the navigation page and checks the
        // venue name and coordinates against publish's address and location.
        Poi end = AmapNaviPage.getLastParams().getEnd();
        System.out.println("== navi: " + end.getName() + " " + end.getCoordinate());
        assertEquals("周末羽毛球场地", end.getName());
        assertEquals(BEIJING[0], end.getCoordinate().latitude, 1e-9);
        assertEquals(BEIJING[1], end.getCoordinate().longitude, 1e-9);
    }

    @Test
    public void collectTogglesAndMyCollectionListsTheEvent() throws Exception {
        String id = publish(login("13800000010"), "周末羽毛球", "102", BEIJING, "no", 2);
        String me = login("13800000012");
        Activity detail = openDetail(id);
        assertTrue(idleUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("周末羽毛球")));
        detail.findViewById(R.id.collect).performClick();
        // The toggle is checked through the server's collect list, not through the button's look.
        assertTrue(idleUntil(() -> collected(me) == 1));

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        idle();
        main.findViewById(R.id.collect).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendOrCollectEventActivity.class.getName(), intent.getComponent().getClassName());
        Activity collection = start(intent);
        waitForTitles(collection.findViewById(R.id.rv), "周末羽毛球");
        assertTrue(visibleTexts(collection.getWindow().getDecorView()).contains("活动收藏"));
        show(collection, "discover-collection");

        idle();
        // Tapping the same control again on the still-open detail removes the event from the
        // collection.
        detail.findViewById(R.id.collect).performClick();
        assertTrue(idleUntil(() -> collected(me) == 0));
    }

    // ---- rules ----

    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void listsEndWhenTotalIsBelowPageNoTimesPageSize() throws Exception {
        // The shorter window keeps the list's end off screen, so further pages load only through
        // the explicit onLoadMore calls below.
        String host = login("13800000010");
        for (int i = 1; i <= 10; i++) {
            publish(host, "活动" + i, "101", BEIJING, "yes", 2);
        }
        SystemConst.setString(SystemConst.TOKEN, "");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rl);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(idleUntil(() -> adapter.getData().size() == 10));
        // total 10 = 1 * 10: not the end yet
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        // Worked case: page 2 comes back empty with total 10, and 10 < 2 * 10, so the list ends
        // with its 10 rows.
        home(main).onLoadMore();
        // an empty page 2: 10 < 20
        assertTrue(idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End));
        assertEquals(10, adapter.getData().size());

        // After refresh, page 1 holds 10 of 11 and 11 is not below 1 * 10, so loading stays open;
        // page 2 adds one row, and 11 < 20 ends it.
        publish(host, "活动11", "101", BEIJING, "yes", 2);
        home(main).onRefresh();
        assertTrue(idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Complete));
        home(main).onLoadMore();
        assertTrue(idleUntil(() -> adapter.getData().size() == 11));
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void closedDetailHandsBackResultDataThatPatchesOrRemovesTheRow() throws Exception {
        String host = login("13800000010");
        String id = publish(host, "周末羽毛球", "102", BEIJING, "yes", 2);
        publish(host, "夜跑", "101", BEIJING, "yes", 3);
        String me = authorized("13800000012");
        SystemConst.setString(SystemConst.TOKEN, me);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rl);
        waitForTitles(list, "夜跑", "周末羽毛球");
        // The order is placed after the list has loaded, so the row still shows the old count
        // until the detail hands back its result.
        order(me, id);

        openRow(list, "周末羽毛球");
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity detail = start(open);
        // The detail sets RESULT_OK with result_data once it has loaded the event, before it is
        // closed.
        assertTrue(idleUntil(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK));
        EventBean result = (EventBean) shadowOf(detail).getResultIntent().getSerializableExtra("result_data");
        assertEquals("1", result.getApplied());
        detail.finish();
        // The hand-back is delivered by hand, and the row is patched from the returned EventBean.
        shadowOf(main).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitFor(list, "1人已上车");

        // delisted: the detail still opens for a member who signed up
        call("api/activity/downActivity", host, "id", id, "remark", "场地维修");
        idle();
        openRow(list, "周末羽毛球");
        Intent again = shadowOf(main).getNextStartedActivity();
        Activity delisted = start(again);
        assertTrue(idleUntil(() -> shadowOf(delisted).getResultCode() == Activity.RESULT_OK));
        delisted.finish();
        shadowOf(main).receiveResult(again, shadowOf(delisted).getResultCode(), shadowOf(delisted).getResultIntent());
        // For the delisted event the hand-back removes the row instead of patching it, leaving
        // only the other event.
        waitForTitles(list, "夜跑");
    }

    @Test
    public void searchDateRangeAndSortsGoOutAsBuiltAndShapeTheResults() throws Exception {
        String host = login("13800000010");
        // The first event is near the fix and starts later, and the second is farther away and
        // starts earlier, so the distance sort and the time sort disagree.
        publish(host, "近处晚开", "101", new double[]{39.91, 116.41}, "no", 5);
        publish(host, "远处早开", "101", new double[]{40.20, 116.70}, "no", 2);
        publish(host, "下月读书会", "301", BEIJING, "no", 20);
        String joiner = authorized("13800000011");
        // Event "1" is the first one published, the near one, so it gains one participant and
        // leads the most-participants sort.
        order(joiner, "1");
        SystemConst.setString(SystemConst.TOKEN, "");
        SystemConst.setString("cityCode", "110100");
        locate(BEIJING[0], BEIJING[1]);
        LocationUtils.getInstance().startLocalService();
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchEventActivity.class));
        RecyclerView list = search.findViewById(R.id.rv);
        // 综合排序 (normal): by start time
        waitForTitles(list, "远处早开", "近处晚开", "下月读书会");

        search.findViewById(R.id.time).performClick();
        idle();
        Dialog calendar = ShadowDialog.getLatestDialog();
        ListView days = find(calendar.getWindow().getDecorView(), ListView.class);
        // The first and the eighth day rows are tapped as the range's two ends.
        days.performItemClick(null, 0, 0);
        days.performItemClick(null, 7, 7);
        confirm(calendar);
        // today~today+7 leaves out the event 20 days ahead
        waitForTitles(list, "远处早开", "近处晚开");

        String[] sorts = {"最近距离", "最多参与", "最新发布"};
        // Distance puts the near event first, participation puts the ordered near event first, and
        // newest publication puts the second event published first.
        List<List<String>> expected = List.of(List.of("近处晚开", "远处早开"), List.of("近处晚开", "远处早开"), List.of("远处早开", "近处晚开"));
        for (int i = 0; i < sorts.length; i++) {
            idle();
            search.findViewById(R.id.sort).performClick();
            idle();
            pick(ShadowDialog.getLatestDialog(), 0, sorts[i]);
            confirm(ShadowDialog.getLatestDialog());
            List<String> want = expected.get(i);
            // The failure message shows the sort and the titles found, and the next check confirms
            // the bar shows the chosen sort.
            assertTrue(sorts[i] + " " + titles(list), idleUntil(() -> titles(list).equals(want)));
            assertTrue(visibleTexts(search.getWindow().getDecorView()).contains(sorts[i]));
        }
    }

    // ---- helpers ----

    private static HomeFragment home(FragmentActivity main) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and the
        // home page is item 0.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    private static Activity start(Intent intent) throws Exception {
        // The activity class is taken from the intent's component, so any intent the app starts
        // can be opened with its extras.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private Activity openDetail(String id) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("eventId", id));
    }

    /** The event titles the list shows, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((EventBean) item).getTitle());
        }
        return titles;
    }

    /** Taps the row of the event with this title. */
    private static void openRow(RecyclerView list, String title) {
        int position = titles(list).indexOf(title);
        assertTrue("no row " + title + " in " + titles(list), position >= 0);
        list.scrollToPosition(position);
        // Header rows come before the data rows in adapter positions, so the data index is shifted
        // by the header count.
        int header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.findViewHolderForAdapterPosition(position + header).itemView.performClick();
    }

    /** Waits until the screen shows this text, else fails with what it shows. */
    private static void waitFor(View screen, String text) throws Exception {
        assertTrue("no " + text + " in " + visibleTexts(screen), idleUntil(() -> visibleTexts(screen).contains(text)));
    }

    /** Waits until the list holds these events, in this order. */
    private static void waitForTitles(RecyclerView list, String... titles) throws Exception {
        assertTrue("list shows " + titles(list), idleUntil(() -> titles(list).equals(List.of(titles))));
    }

    /** Taps the list row that shows this text. */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Shows the banner page at this position and taps it. */
    private static void clickBanner(Banner<?, ?> banner, int position) throws Exception {
        // Adapter position 1 holds the first real page, so every real position is shifted by one;
        // the pager is moved without animation so that the page is bound after one idle.
        banner.setCurrentItem(position + 1, false);
        idle();
        // ViewPager2's first child is its inner RecyclerView, whose view holders are the banner
        // pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Only a page already on screen can be tapped, so the bound children are searched for
            // the one at that adapter position.
            if (pages.getChildViewHolder(pages.getChildAt(i)).getAdapterPosition() == position + 1) {
                ((BannerImageHolder) pages.getChildViewHolder(pages.getChildAt(i))).imageView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("banner page " + position + " not shown");
    }

    private static void clickTab(View root, String text) {
        for (TabLayout tabs : all(root, TabLayout.class)) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (text.contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).view.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no tab " + text);
    }

    /** Checks the item with this text in the dialog's n-th list. */
    private static void pick(Dialog dialog, int n, String text) {
        // Lists are counted in the depth-first order in which collect walks the dialog's views.
        ListView list = all(dialog.getWindow().getDecorView(), ListView.class).get(n);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched on their String.valueOf form, so an item shows up under its
            // toString text.
            if (String.valueOf(list.getAdapter().getItem(i)).equals(text)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + text + " to pick");
    }

    private static void confirm(Dialog dialog) throws Exception {
        clickText(dialog.getWindow().getDecorView(), "确定");
        idle();
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    /**
     * The walk is pre-order, so a view comes before its children and earlier siblings come before
     * later ones.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private int collected(String token) {
        try {
            // The total of the member's collect list is the collected count, asked for with page
            // size 10.
            return call("api/activity/getActivityList", token, "type", "collect", "pageNo", "1", "pageSize", "10")
                .getAsJsonObject("data").get("total").getAsInt();
        } catch (Exception e) {
            // The checked exception is wrapped so that the method can be used inside the idleUntil
            // conditions.
            throw new IllegalStateException(e);
        }
    }

    /** Signs a member in on the server only, with real-name authentication done; returns the token. */
    private String authorized(String phone) throws Exception {
        // login overwrites the stored token, so it is put back and the app keeps acting as the
        // member it acted as before.
        String kept = SystemConst.getString(SystemConst.TOKEN);
        String token = login(phone);
        SystemConst.setString(SystemConst.TOKEN, kept);
        // The nickname ends with the phone's last two digits, so a number ending 11 gives "报名者11",
        // the name the detail and applicant tests look for.
        call("api/member/updateMemberInfo", token, "nickname", "报名者" + phone.substring(phone.length() - 2));
        realName(token);
        return token;
    }

    @Test
    public void aNewLocationFixReloadsTheSearchFromTheFirstPage() throws Exception {
        String host = login("13800000010");
        for (int i = 0; i < 11; i++) {
            publish(host, "羽毛球" + i, "102", BEIJING, "no", 2);
        }
        SystemConst.setString("cityCode", "110100");
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchEventActivity.class));
        RecyclerView list = search.findViewById(R.id.rv);
        idle();
        locate(BEIJING[0], BEIJING[1]);
        // The first fix loads page one of the 11 events, and the list then fetches page two on its
        // own.
        LocationUtils.getInstance().startLocalService();
        // the list's end is on screen, so the second page loads by itself
        assertTrue(idleUntil(() -> titles(list).size() == 11));
        // A second fix reloads the list; it must start again from page one, or rows would repeat.
        LocationUtils.getInstance().startLocalService();
        idle();
        // Eleven distinct titles across eleven rows show that the reload replaced the rows instead
        // of appending them.
        assertEquals(11, new HashSet<>(titles(list)).size());
        assertEquals(11, titles(list).size());
    }

    /** Publishes an event as this member (reviewed automatically) and returns its id. */
    private String publish(String token, String title, String category, double[] at, String national, int startInDays) throws Exception {
        // The times are sent to the minute; start is the given number of days from now, the end is
        // three hours later and the sign-up deadline is one day before the start.
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime start = LocalDateTime.now().plusDays(startInDays);
        // The address is the title plus "场地", which the distance and navigation checks rely on,
        // and peopleLimit 5 is the limit the detail header shows.
        return publishEvent(token, "detail", server.url() + "files/banner-1.png", "title", title, "desc", title + "，欢迎参加",
                "category", category, "address", title + "场地", "latitude", String.valueOf(at[0]), "longitude", String.valueOf(at[1]),
                "startTime", start.format(minutes), "endTime", start.plusHours(3).format(minutes),
                "deadline", start.minusDays(1).format(minutes), "range", national, "peopleLimit", "5");
    }
}
