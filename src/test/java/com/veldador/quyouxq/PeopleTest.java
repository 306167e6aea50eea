/*
 * Exercises profiles, follows, friend search, chat and the message and notice screens: each test
 * creates members through server calls, the last one made being the device's signed-in user, then
 * builds each screen as the app would start it. Checks combine visible texts, started intents and
 * server state such as isFollow and unread counts. tap finds the last visible view with a given
 * text and climbs to a clickable ancestor; started reads the application-wide queue of started
 * activities, so intents from fragments and list rows are found too. Server helpers wrap checked
 * exceptions, so they can be used inside polling lambdas.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.ui.AuthActivity;
import com.veldador.quyouxq.ui.EventDetailActivity;
import com.veldador.quyouxq.ui.EventNoticeActivity;
import com.veldador.quyouxq.ui.FollowActivity;
import com.veldador.quyouxq.ui.FriendNewActivity;
import com.veldador.quyouxq.ui.GroupMemberActivity;
import com.veldador.quyouxq.ui.MainActivity;
import com.veldador.quyouxq.ui.OrderDetailActivity;
import com.veldador.quyouxq.ui.PersonProfileActivity;
import com.veldador.quyouxq.ui.SearchFriendActivity;
import com.hyphenate.easeui.feature.chat.activities.EaseChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * People, follows and messages (J50–J58) against the stand-in backend: each screen opened the way
 * the app opens it, then the follow, unread and real-name rules they rest on.
 */
public class PeopleTest extends AppTest {

    @Test
    public void profileShowsTagsCountsCircleStripAndEvents() throws Exception {
        String other = member("13800000002", "阿明", "101,201");
        publishEvent(other, "title", "周末徒步");
        // Posts one trend with an uploaded image; that post is the single item the circle strip
        // shows.
        json("api/member/publishMemberTrends", other, "{msg:'山顶', view:'all', content:[{type:'image', url:'" + upload(other, "a.png") + "'}]}");
        // Created last, this member is the viewer.
        member("13800000001", "小红", "101");
        // Passing true shows the call and chat buttons asserted below.
        Activity profile = profile(personId(other), true);
        assertTrue(idleUntil(() -> visibleTexts(profile.getWindow().getDecorView()).contains("周末徒步")));
        List<String> texts = show(profile, "people-profile");
        assertTrue(texts.containsAll(List.of("阿明", "跑步", "桌游", "周末徒步", "打电话", "私聊")));
        // follows, fans, events
        assertTrue(String.join("|", texts).contains("0|关注|0|粉丝|1|活动"));
        // The circle strip lives in the header of the event list, not the screen's own layout.
        RecyclerView strip = header(profile).findViewById(R.id.rv);
        assertEquals(1, strip.getAdapter().getItemCount());
        assertTrue(strip.isShown());
    }

    @Test
    public void followAndUnfollowFromProfileAndEventDetail() throws Exception {
        String other = member("13800000002", "阿明", "101");
        String eventId = publishEvent(other, "title", "周末徒步");
        String me = member("13800000001", "小红", "101");
        Activity profile = profile(personId(other), false);
        // bt_todo follows and bt_done marks a follow; unfollowing goes through a confirmation
        // dialog.
        header(profile).findViewById(R.id.bt_todo).performClick();
        assertTrue(idleUntil(() -> header(profile).findViewById(R.id.bt_done).isShown()));
        assertTrue(isFollow(me, other));
        header(profile).findViewById(R.id.bt_done).performClick();
        idle();
        tap(profile.getWindow().getDecorView(), "确定");
        assertTrue(idleUntil(() -> header(profile).findViewById(R.id.bt_todo).isShown()));
        assertFalse(isFollow(me, other));

        // The event detail's header carries the same follow buttons for the organiser, starting
        // unfollowed after the unfollow above.
        Activity detail = Robolectric.buildActivity(EventDetailActivity.class, new Intent(app(), EventDetailActivity.class)
                .putExtra("eventId", eventId)).setup().get();
        assertTrue(idleUntil(() -> header(detail).findViewById(R.id.bt_todo).isShown()));
        header(detail).findViewById(R.id.bt_todo).performClick();
        assertTrue(idleUntil(() -> header(detail).findViewById(R.id.bt_done).isShown()));
        assertTrue(isFollow(me, other));
        System.out.println("== follow: profile followed and unfollowed, event detail followed; server isFollow " + isFollow(me, other));
    }

    @Test
    public void myCountersOpenFriendFollowAndFanTabs() throws Exception {
        String friend = member("13800000002", "阿明", "101");
        String fan = member("13800000003", "阿芳", "101");
        String star = member("13800000004", "阿星", "101");
        String me = member("13800000001", "小红", "101");
        call("api/member/updateMemberConcern", me, "id", personId(friend));
        call("api/member/updateMemberConcern", friend, "id", personId(me));
        call("api/member/updateMemberConcern", fan, "id", personId(me));
        call("api/member/updateMemberConcern", me, "id", personId(star));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        idle();
        // The my-tab fragment is looked up by its tag to reach the fans counter.
        main.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.fans).performClick();
        Intent started = started();
        assertEquals("fans", started.getStringExtra("followType"));
        Activity follow = Robolectric.buildActivity(FollowActivity.class, started).setup().get();
        // The friend also follows me, so both appear as fans, the friend marked mutual.
        assertTrue(idleUntil(() -> show(follow, "people-fans").containsAll(List.of("阿芳", "阿明", "已互关"))));
        // While a row shows a follow-back button it is the last matching view, so this follows the
        // fan back; the server then reports the follow and both rows are mutual.
        tap(follow.getWindow().getDecorView(), "关注");
        assertTrue(idleUntil(() -> isFollow(me, fan) && Collections.frequency(show(follow, "people-fans"), "已互关") == 2));
        tap(follow.getWindow().getDecorView(), "好友");
        assertTrue(idleUntil(() -> show(follow, "people-friends").containsAll(List.of("阿芳", "阿明"))));
        // With no row button left, the same text now reaches the follows tab.
        tap(follow.getWindow().getDecorView(), "关注");
        assertTrue(idleUntil(() -> show(follow, "people-follows").containsAll(List.of("阿星", "已关注"))));
        tap(follow.getWindow().getDecorView(), "阿星");
        // Tapping a row starts that person's profile, identified by the id extra.
        assertEquals(personId(star), started().getStringExtra("id"));
    }

    @Test
    public void searchFriendListsNearbyMembersOnALocationFix() throws Exception {
        String other = member("13800000002", "阿明", "101");
        // The real-name check makes the row show the verified badge.
        realName(other);
        // Reporting coordinates through this call places the other member near the fix set below.
        call("api/member/getMemberInfo", other, "latitude", "39.91", "longitude", "116.40");
        String me = member("13800000001", "小红", "101");
        realName(me);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        idle();
        main.findViewById(R.id.search_friend).performClick();
        Intent started = started();
        // The fix is set before the screen starts, so its first search already has a location.
        locate(39.90, 116.40);
        Activity search = Robolectric.buildActivity(SearchFriendActivity.class, started).setup().get();
        assertTrue(idleUntil(() -> show(search, "people-search").contains("阿明")));
        assertTrue(visibleTexts(search.getWindow().getDecorView()).contains("已实名"));
        tap(search.getWindow().getDecorView(), "阿明");
        assertEquals(personId(other), started().getStringExtra("id"));
    }

    @Test
    public void searchFriendPulledBeforeAFixSearchesOnceTheFixComes() throws Exception {
        String other = member("13800000002", "阿明", "101");
        call("api/member/getMemberInfo", other, "latitude", "39.91", "longitude", "116.40");
        realName(member("13800000001", "小红", "101"));
        locationOn();
        // The screen starts with location on but no fix, and a pull to refresh comes before the
        // fix.
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        idle();
        search.onRefresh();
        locate(39.90, 116.40);
        // The search still runs once the fix arrives, so the early pull is not lost.
        assertTrue(idleUntil(() -> visibleTexts(search.getWindow().getDecorView()).contains("阿明")));
    }

    @Test
    public void followingAfterTheSecondPageReloadsTheEventsFromTheFirst() throws Exception {
        String other = member("13800000002", "阿明", "101");
        // Eleven events: ten fill the first page, the eleventh comes with the second.
        for (int i = 0; i < 11; i++) {
            publishEvent(other, "title", "活动" + i);
        }
        member("13800000001", "小红", "101");
        PersonProfileActivity profile = (PersonProfileActivity) profile(personId(other), false);
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) profile.findViewById(R.id.rv)).getAdapter();
        assertTrue(idleUntil(() -> events.getData().size() == 10));
        profile.onLoadMore();
        assertTrue(idleUntil(() -> events.getData().size() == 11));
        header(profile).findViewById(R.id.bt_todo).performClick();
        assertTrue(idleUntil(() -> header(profile).findViewById(R.id.bt_done).isShown()));
        idle();
        // Following reloads the event list from page one, so it drops back to ten rows.
        assertEquals(10, events.getData().size());
    }

    @Test
    public void chatButtonOpensTheChatScreenForThatPerson() throws Exception {
        String other = member("13800000002", "阿明", "101");
        member("13800000001", "小红", "101");
        Activity profile = profile(personId(other), true);
        profile.findViewById(R.id.bt_chat).performClick();
        Intent started = started();
        Activity chat = Robolectric.buildActivity(EaseChatActivity.class, started).setup().get();
        // The chat screen shows the person's nickname and the chat type it was opened with.
        assertTrue(show(chat, "people-chat").containsAll(List.of("阿明", "SINGLE_CHAT")));
    }

    @Test
    public void messageTabShowsBothNoticeRowsAndOpensEach() throws Exception {
        String fan = member("13800000002", "阿明", "101");
        String me = member("13800000001", "小红", "101");
        // A follow and a published event give one unread notice each, so the tab badge reads 2.
        call("api/member/updateMemberConcern", fan, "id", personId(me));
        publishEvent(me, "title", "周末徒步");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity main = controller.get();
        TextView badge = main.findViewById(R.id.tv_tab_msg_unread);
        main.findViewById(R.id.tab_msg).performClick();
        assertTrue(idleUntil(() -> String.join("|", show(main, "people-messages")).contains("新的好友|阿明关注了你|1|活动提醒|活动审核通过|1")));
        assertEquals("2", badge.getText().toString());
        tap(main.getWindow().getDecorView(), "新的好友");
        Intent friends = started();
        assertEquals(FriendNewActivity.class.getName(), friends.getComponent().getClassName());
        // the new-friends screen reads its notices: the badge follows at once, the row on return
        Robolectric.buildActivity(FriendNewActivity.class, friends).setup();
        assertTrue(idleUntil(() -> badge.getText().toString().equals("1")));
        controller.pause().resume();
        // The friend row no longer shows its unread count of 1.
        assertTrue(idleUntil(() -> String.join("|", show(main, "people-messages-read")).contains("新的好友|阿明关注了你|活动提醒")));
        tap(main.getWindow().getDecorView(), "活动提醒");
        assertEquals(EventNoticeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void newFriendsListShowsFollowersAndReadsTheirNotice() throws Exception {
        String fan = member("13800000002", "阿明", "101");
        String me = member("13800000001", "小红", "101");
        call("api/member/updateMemberConcern", fan, "id", personId(me));
        Activity news = Robolectric.buildActivity(FriendNewActivity.class).setup().get();
        assertTrue(idleUntil(() -> show(news, "people-new-friends").containsAll(List.of("阿明", "关注了你", "回关"))));
        // Opening the list marks the friend notices read on the server.
        assertTrue(idleUntil(() -> unread(me, "friend") == 0));
        tap(news.getWindow().getDecorView(), "阿明");
        assertEquals(personId(fan), started().getStringExtra("id"));
    }

    @Test
    public void eventRemindersOpenTheEventOrOrderTheyName() throws Exception {
        String me = member("13800000001", "小红", "101");
        String eventId = publishEvent(me, "title", "周末徒步");
        String guest = member("13800000002", "阿明", "101");
        realName(guest);
        String orderNo = order(guest, eventId);
        // Switches the viewer back to the organiser, who receives the new-sign-up reminder.
        SystemConst.setString(SystemConst.TOKEN, me);
        Activity notices = Robolectric.buildActivity(EventNoticeActivity.class).setup().get();
        assertTrue(idleUntil(() -> show(notices, "people-event-notices").containsAll(List.of("新的报名", "活动审核通过"))));
        tap(notices.getWindow().getDecorView(), "新的报名");
        Intent order = started();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(orderNo, order.getStringExtra("orderNo"));
        // Settles the first tap's work before the second.
        idle();
        tap(notices.getWindow().getDecorView(), "活动审核通过");
        Intent event = started();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(eventId, event.getStringExtra("eventId"));
    }

    @Test
    public void groupMembersListTheEventGroupFromItsId() throws Exception {
        String host = member("13800000002", "阿明", "101");
        String eventId = publishEvent(host, "title", "周末徒步");
        String me = member("13800000001", "小红", "101");
        realName(me);
        order(me, eventId);
        BaseActivity detail = Robolectric.buildActivity(EventDetailActivity.class, new Intent(app(), EventDetailActivity.class)
                .putExtra("eventId", eventId)).setup().get();
        // The group id is "event" followed by the event id; the members screen is started from the
        // event detail.
        GroupMemberActivity.skipTo(detail, "event" + eventId);
        Activity members = Robolectric.buildActivity(GroupMemberActivity.class, started()).setup().get();
        // Lists both the organiser and the member who signed up.
        assertTrue(idleUntil(() -> show(members, "people-group").containsAll(List.of("群组成员", "阿明", "小红"))));
        tap(members.getWindow().getDecorView(), "阿明");
        assertEquals(personId(host), started().getStringExtra("id"));
    }

    // ---- rules ----

    @Test
    public void followBackAndUnfollowFlipTheRowThroughTheDiffCallback() throws Exception {
        String fan = member("13800000002", "阿明", "101");
        String me = member("13800000001", "小红", "101");
        call("api/member/updateMemberConcern", fan, "id", personId(me));
        Activity news = Robolectric.buildActivity(FriendNewActivity.class).setup().get();
        View screen = news.getWindow().getDecorView();
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("回关")));
        tap(screen, "回关");
        // The row flips from follow-back to mutual in place, with no old label left.
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("已互关") && !visibleTexts(screen).contains("回关")));
        assertTrue(isFollow(me, fan));
        tap(screen, "已互关");
        idle();
        // Unfollowing asks for confirmation before the row flips back.
        tap(screen, "确定");
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("回关") && !visibleTexts(screen).contains("已互关")));
        assertFalse(isFollow(me, fan));
    }

    @Test
    public void readingOneReminderOrAllLowersTheUnreadCount() throws Exception {
        String me = member("13800000001", "小红", "101");
        publishEvent(me, "title", "周末徒步");
        publishEvent(me, "title", "夜跑");
        // Each published event adds one unread event notice.
        assertEquals(2, unread(me, "event"));
        Activity notices = Robolectric.buildActivity(EventNoticeActivity.class).setup().get();
        View screen = notices.getWindow().getDecorView();
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("《夜跑》已上架")));
        // Each unread reminder shows a dot; tapping one reads just that one, and read-all clears
        // the rest.
        assertEquals(2, dots(notices));
        tap(screen, "《夜跑》已上架");
        assertTrue(idleUntil(() -> dots(notices) == 1));
        assertEquals(1, unread(me, "event"));
        tap(screen, "全部已读");
        assertTrue(idleUntil(() -> dots(notices) == 0));
        assertEquals(0, unread(me, "event"));
    }

    @Test
    public void searchFriendAsksForRealNameFirst() throws Exception {
        member("13800000001", "小红", "101");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        idle();
        main.findViewById(R.id.search_friend).performClick();
        idle();
        // Without a real-name check the search is blocked by a dialog whose button opens
        // verification.
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("请先完成实名认证"));
        tap(main.getWindow().getDecorView(), "去认证");
        assertEquals(AuthActivity.class.getName(), started().getComponent().getClassName());
    }

    // ---- helpers ----

    /** The next activity any screen started. */
    private static Intent started() {
        // Uses the application's queue rather than one activity's; returns null when nothing was
        // started.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The header of a screen's list (R.id.rv). */
    private static View header(Activity activity) {
        // BaseQuickAdapter keeps header views apart from the rows; follow buttons and the strip
        // live there.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getHeaderLayout();
    }

    /** Taps the nearest clickable view (a button, tab or list row) around the last view showing this text. */
    private static void tap(View root, String text) {
        // Every visited text is collected for the failure message.
        List<String> seen = new ArrayList<>();
        View found = find(root, text, seen, null);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + seen);
        }
        // Climbs parents until one takes clicks, so a label inside a row or button clicks its
        // container.
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text, List<String> seen, View found) {
        // A hidden view hides its whole subtree, so neither it nor its children can match.
        if (!view.isShown()) {
            return found;
        }
        if (view instanceof TextView) {
            seen.add(((TextView) view).getText().toString());
            // Later matches replace earlier ones, so the last match in depth-first order wins.
            found = ((TextView) view).getText().toString().equals(text) ? view : found;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text, seen, found);
        }
        return found;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A member with a nickname and tags, signed in on this device (the last one made is "me"). */
    private String member(String phone, String nickname, String tags) throws Exception {
        String token = login(phone);
        call("api/member/updateMemberInfo", token, "nickname", nickname, "tag", tags);
        // Stores this member's person id as the device's own, so the last member made is "me".
        SystemConst.setString("personId", personId(token));
        return token;
    }

    private boolean isFollow(String token, String other) {
        // Exceptions become AssertionErrors, so the call can sit inside polling lambdas and still
        // fail the test.
        try {
            return call("api/member/getMemberInfoByPersonId", token, "personId", personId(other)).getAsJsonObject("data").get("isFollow").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int unread(String token, String kind) {
        try {
            // kind picks the notice group ("friend", "event") whose unread count is read.
            return call("api/member/getMemberNoticeMessageList", token).getAsJsonObject("data").getAsJsonObject(kind).get("unread").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Activity profile(String personId, boolean showChat) throws Exception {
        Activity profile = Robolectric.buildActivity(PersonProfileActivity.class, new Intent(app(), PersonProfileActivity.class)
                .putExtra("id", personId).putExtra("showCall", showChat).putExtra("showChat", showChat)).setup().get();
        assertTrue(idleUntil(() -> profile.findViewById(R.id.tv_name).isShown()));
        return profile;
    }

    private JsonObject json(String path, String token, String body) throws Exception {
        // Gson's lenient parse accepts single quotes and unquoted keys; printing it back sends
        // strict JSON.
        JsonObject result = post(path, token, RequestBody.create(MediaType.parse("application/json"), JsonParser.parseString(body).toString()));
        // A non-200 code fails with the whole response as the message.
        assertEquals(result.toString(), "200", result.get("code").getAsString());
        return result;
    }

    private static int dots(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv);
        int shown = 0;
        // Counts only rows currently laid out as children of the list, not every item in the data.
        for (int i = 0; i < list.getChildCount(); i++) {
            View dot = list.getChildAt(i).findViewById(R.id.unread_dot);
            shown += dot != null && dot.isShown() ? 1 : 0;
        }
        return shown;
    }

}
