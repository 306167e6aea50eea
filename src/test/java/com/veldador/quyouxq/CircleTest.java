/*
 * Drives the circle feed screens end to end under Robolectric. Each test seeds members and posts
 * straight on the server through the AppTest helpers, then opens the app's activities, taps
 * through them, and checks both what the screens show and what the server holds. Navigation is
 * followed by hand: the intent an activity started is read from its shadow and built with open,
 * and results are handed back with receiveResult, so each screen's result contract is exercised.
 * The private helpers me, post and list do the server setup, while pickMedia, type, rows, row,
 * rowWith, text and drawable reach into the UI. The viewing member usually signs in last, because
 * login stores the token the app uses.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.bean.CircleViewRangeBean;
import com.veldador.quyouxq.ui.CircleDetailActivity;
import com.veldador.quyouxq.ui.CircleListActivity;
import com.veldador.quyouxq.ui.CircleViewRangeActivity;
import com.veldador.quyouxq.ui.FriendChooseActivity;
import com.veldador.quyouxq.ui.MainActivity;
import com.veldador.quyouxq.ui.PersonProfileActivity;
import com.veldador.quyouxq.ui.PublishCircleActivity;
import com.veldador.quyouxq.ui.VideoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Jobs J43–J49, the circle feed: browse and like, one person's posts, a post's detail with comments,
 * share and delete, publish with pictures, who can see it, media full screen; then the rules they
 * rest on (the like toggle and its count, the "4000" answer for a post gone, the ranges that need
 * friends).
 */
public class CircleTest extends AppTest {
    @Test
    public void circleTabListsPostsAndLikeUpdatesTheRowInPlace() throws Exception {
        // The other member signs in and posts first. me signs in last, so the app acts as that
        // member and sees the other's post.
        String other = login("13800000002");
        // These uploads carry no token, yet post still requires code 200 for the post that uses
        // them.
        post(other, "周末爬山", "all", "image", upload(null, "a.png"));
        me("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_circle));
        // The circle page is looked up by the tag f1 in MainActivity's fragment manager.
        View page = main.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertTrue(idleUntil(() -> visibleTexts(page).contains("周末爬山")));
        // Row 0 is kept as a view, so the checks below can confirm that the like updates this very
        // row.
        View row = row(page.findViewById(R.id.rv), 0);
        System.out.println("== circle tab: " + visibleTexts(page));

        tap(row.findViewById(R.id.iv_like));
        assertTrue(idleUntil(() -> "1".equals(text(row, R.id.tv_like))));
        assertEquals(R.drawable.icons_event_collected, drawable(row, R.id.iv_like));
        // The same item view is still at adapter position 0, so the row was updated in place
        // rather than the list reloaded.
        assertEquals(row, row(page.findViewById(R.id.rv), 0));
        // Checks the server as the other member: an empty personId lists every post, and the post
        // now has likeNum 1.
        assertEquals("1", list(other, "").get(0).getAsJsonObject().get("likeNum").getAsString());
        screenshot(main.getWindow().getDecorView(), "circle-feed");
    }

    @Test
    public void myCircleAndAProfileOpenThatPersonsPosts() throws Exception {
        String other = login("13800000002");
        post(other, "他的动态", "all", "image", upload(null, "a.png"));
        String me = me("13800000001");
        post(me, "我的动态", "all", "image", upload(null, "b.png"));

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_my));
        idle();
        tap(main.findViewById(R.id.circle));
        // open checks that the started intent targets CircleListActivity, then builds that
        // activity with the intent.
        Activity mine = open(shadowOf(main).getNextStartedActivity(), CircleListActivity.class);
        assertTrue(idleUntil(() -> visibleTexts(mine.getWindow().getDecorView()).contains("我的动态")));
        // My own list holds only my posts, never the other member's.
        assertFalse(visibleTexts(mine.getWindow().getDecorView()).contains("他的动态"));

        // A profile is opened with the person's personId as the id extra.
        Intent profile = new Intent().putExtra("id", personId(other));
        Activity person = open(profile, PersonProfileActivity.class);
        RecyclerView outer = person.findViewById(R.id.rv);
        // The profile's first row holds a RecyclerView of its own with the person's posts; the
        // test waits until it has one child.
        assertTrue(idleUntil(() -> ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 1));
        tap(((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildAt(0));
        Activity his = open(shadowOf(person).getNextStartedActivity(), CircleListActivity.class);
        assertTrue(idleUntil(() -> visibleTexts(his.getWindow().getDecorView()).contains("他的动态")));
        System.out.println("== his circle: " + visibleTexts(his.getWindow().getDecorView()));
        assertFalse(visibleTexts(his.getWindow().getDecorView()).contains("我的动态"));
    }

    @Test
    public void detailTakesACommentAReplyAndALike() throws Exception {
        String other = login("13800000002");
        String id = post(other, "一起去露营", "all", "image", upload(null, "a.png"));
        call("api/member/updateMemberInfo", other, "nickname", "阿红");
        String me = me("13800000001");
        // The commenting member passes the real-name check before the detail is opened.
        realName(me);
        Activity detail = open(new Intent().putExtra("id", id).putExtra("skip", true), CircleDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("一起去露营")));

        tap(detail.findViewById(R.id.bt_comment));
        idle();
        // The input popup's hint shows which action it serves: a comment here, and a reply once
        // the first comment has been tapped below.
        type(screen, "请输入评论", "算我一个");
        // A comment line reads nickname, full-width colon, message, using the nickname that me
        // sets.
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("小明：算我一个")));

        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        tap(comments.getChildAt(0));
        idle();
        type(screen, "回复小明：", "几点出发");
        // A reply reads author 回复 addressee; here both are the same member, replying to his own
        // comment.
        assertTrue(idleUntil(() -> visibleTexts(screen).contains("小明 回复 小明：几点出发")));
        tap(detail.findViewById(R.id.like));
        assertTrue(idleUntil(() -> visibleTexts(detail.findViewById(R.id.like)).contains("1")));
        System.out.println("== circle detail: " + visibleTexts(screen));
        screenshot(screen, "circle-detail");

        // On the server the comment array now holds the comment and then the reply, so index 1 is
        // the reply, with the member it answers under reply.
        JsonArray sent = call("api/member/getMemberTrendsDetail", other, "id", id).getAsJsonObject("data").getAsJsonArray("comment");
        assertEquals("几点出发", sent.get(1).getAsJsonObject().get("msg").getAsString());
        assertEquals("小明", sent.get(1).getAsJsonObject().getAsJsonObject("reply").get("nickname").getAsString());
        // The detail has set its result already: RESULT_OK with the updated post under
        // RESULT_DATA, counts as strings, 1 like and 2 comments (the comment and the reply).
        CircleBean result = (CircleBean) shadowOf(detail).getResultIntent().getSerializableExtra(CircleDetailActivity.RESULT_DATA);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("1", result.getLikeNum());
        assertEquals("2", result.getCommentNum());
    }

    @Test
    public void shareSendsAMiniProgramCardAndDeleteDropsMyPostFromMyList() throws Exception {
        String me = me("13800000001");
        String id = post(me, "分享一下", "all", "image", upload(null, "a.png"));
        List<Object> sent = new ArrayList<>();
        // Replaces the app's static WeChat API with a proxy. isWXAppInstalled answers true, and
        // every other call records its first argument in sent and returns the add's true.
        MyApplication.sApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("isWXAppInstalled") || sent.add(args[0]));
        ActivityController<CircleListActivity> list = Robolectric.buildActivity(CircleListActivity.class,
                new Intent().putExtra("id", personId(me))).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        assertTrue(idleUntil(() -> rows(rv) == 1));
        tap(rv.getChildAt(0));
        Intent opened = shadowOf(list.get()).getNextStartedActivity();
        Activity detail = open(opened, CircleDetailActivity.class);
        assertTrue(idleUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("分享一下")));

        tap(detail.findViewById(R.id.share));
        // Exactly one recorded call is expected, and its argument is a SendMessageToWX.Req
        // carrying a mini-program object.
        assertTrue(idleUntil(() -> sent.size() == 1));
        WXMiniProgramObject card = (WXMiniProgramObject) ((SendMessageToWX.Req) sent.get(0)).message.mediaObject;
        // The card's path carries the author's personId and the post id as query values.
        assertEquals("/pages/welcome?personId=" + personId(me) + "&circleId=" + id, card.path);

        tap(detail.findViewById(R.id.delete));
        idle();
        tapText(detail.getWindow().getDecorView(), "确定");
        assertTrue(idleUntil(detail::isFinishing));
        assertEquals("删除成功", toast());
        // Hands the detail's result back to the list by hand, as the system would when the detail
        // closes.
        shadowOf(list.get()).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(idleUntil(() -> rows(rv) == 0));
        // The list then sets RESULT_OK itself, passing the change on to whatever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
        assertEquals(0, list(me, "").size());
    }

    @Test
    public void publishPopupsCirclePublishesAPictureThatTheFeedShows() throws Exception {
        me("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_circle));
        idle();
        tap(main.findViewById(R.id.tab_publish));
        idle();
        tap(main.findViewById(R.id.iv_popup_circle));
        Activity publish = open(shadowOf(main).getNextStartedActivity(), PublishCircleActivity.class);

        // Confirm checks in order for text, then at least one picture or video, then a view range.
        // Each missing item stops with its own toast, and the next check is reached only once the
        // earlier one is met.
        tap(publish.findViewById(R.id.bt_confirm));
        assertEquals("请输入内容", toast());
        ((EditText) publish.findViewById(R.id.et_msg)).setText("新的一天");
        idle();
        tap(publish.findViewById(R.id.bt_confirm));
        assertEquals("至少上传一张照片或视频", toast());
        pickMedia(publish, 0);
        idle();
        tap(publish.findViewById(R.id.bt_confirm));
        assertEquals("请选择谁可以看", toast());

        tap(publish.findViewById(R.id.view_range));
        Intent rangeIntent = shadowOf(publish).getNextStartedActivity();
        Activity range = open(rangeIntent, CircleViewRangeActivity.class);
        // The range screen is confirmed without tapping a row, and its result is still accepted by
        // the publish screen.
        tap(range.findViewById(R.id.bt_confirm));
        shadowOf(publish).receiveResult(rangeIntent, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        idle();
        System.out.println("== publish circle: " + visibleTexts(publish.getWindow().getDecorView()));
        screenshot(publish.getWindow().getDecorView(), "circle-publish");
        tap(publish.findViewById(R.id.bt_confirm));
        assertTrue(idleUntil(publish::isFinishing));
        assertEquals("已发布", toast());

        // The circle page already open in MainActivity shows the new post without being opened
        // again.
        View page = main.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertTrue(idleUntil(() -> visibleTexts(page).contains("新的一天")));
        // The token that me stored is read back from SystemConst, because me's return value was
        // not kept here.
        JsonObject content = list(SystemConst.getString(SystemConst.TOKEN), "").get(0).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("image", content.get("type").getAsString());
        // The picture the app uploaded is served under the server's files/ path.
        assertTrue(content.get("url").getAsString().startsWith(server.url() + "files/"));
    }

    @Test
    public void partRangeWithAChosenFriendShowsTheVideoToThatFriendOnly() throws Exception {
        String friend = login("13800000002");
        call("api/member/updateMemberInfo", friend, "nickname", "阿红");
        String stranger = login("13800000003");
        String me = me("13800000001");
        // Both members follow each other, and neither follows the stranger; the friend chooser
        // below then lists exactly one member.
        call("api/member/updateMemberConcern", me, "id", personId(friend));
        call("api/member/updateMemberConcern", friend, "id", personId(me));
        Activity publish = Robolectric.buildActivity(PublishCircleActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_msg)).setText("只给好友看");
        // Type 1 picks a video.
        pickMedia(publish, 1);

        tap(publish.findViewById(R.id.view_range));
        Intent rangeIntent = shadowOf(publish).getNextStartedActivity();
        Activity range = open(rangeIntent, CircleViewRangeActivity.class);
        tap(rowWith(range.findViewById(R.id.rv), "部分可见"));
        idle();
        tapText(range.getWindow().getDecorView(), "选择好友");
        Intent chooseIntent = shadowOf(range).getNextStartedActivity();
        Activity choose = open(chooseIntent, FriendChooseActivity.class);
        RecyclerView friends = choose.findViewById(R.id.rv);
        assertTrue(idleUntil(() -> rows(friends) == 1));
        System.out.println("== choose friends: " + visibleTexts(choose.getWindow().getDecorView()));
        tap(friends.getChildAt(0));
        tap(choose.findViewById(R.id.bt_confirm));
        shadowOf(range).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle();
        System.out.println("== who can see: " + visibleTexts(range.getWindow().getDecorView()));
        tap(range.findViewById(R.id.bt_confirm));
        // The range screen returns a CircleViewRangeBean under result_data, whose friends list
        // holds the chosen friend.
        CircleViewRangeBean chosen = (CircleViewRangeBean) shadowOf(range).getResultIntent().getSerializableExtra("result_data");
        assertEquals(personId(friend), chosen.getFriends().get(0).getPersonId());
        shadowOf(publish).receiveResult(rangeIntent, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        idle();
        assertTrue(visibleTexts(publish.getWindow().getDecorView()).contains("部分可见"));
        tap(publish.findViewById(R.id.bt_confirm));
        assertTrue(idleUntil(publish::isFinishing));

        JsonObject video = list(friend, "").get(0).getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("video", video.get("type").getAsString());
        // The stored video carries a cover whose URL ends in -cover.png.
        assertTrue(video.get("cover").getAsString().endsWith("-cover.png"));
        // The stranger's list of all posts is empty, so the partial range hides the post from him.
        assertEquals(0, list(stranger, "").size());
    }

    @Test
    public void feedPicturesOpenTheViewerAndVideosPlayFullScreen() throws Exception {
        String other = login("13800000002");
        // Posted picture first, then video. The feed lists newest first, so row 0 is the video
        // post and row 1 the picture post.
        post(other, "看图", "all", "image", upload(null, "a.png"));
        post(other, "看视频", "all", "video", upload(null, "b.mp4"));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_circle));
        View page = main.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertTrue(idleUntil(() -> visibleTexts(page).contains("看视频")));
        RecyclerView feed = page.findViewById(R.id.rv);

        // Tapping the first media of row 0, the video, starts VideoPreviewActivity. That intent is
        // kept to build the player below.
        tap(((RecyclerView) row(feed, 0).findViewById(R.id.rv)).getChildAt(0));
        Intent video = shadowOf(main).getNextStartedActivity();
        // Scrolls so that row 1 is bound and laid out before row(feed, 1) asks for its holder.
        feed.scrollToPosition(1);
        idle();
        tap(((RecyclerView) row(feed, 1).findViewById(R.id.rv)).getChildAt(0));
        // A picture opens in an image viewer popup inside the same window, not in a new activity.
        assertTrue(find(main.getWindow().getDecorView(), ImageViewerPopupView.class) != null);
        screenshot(main.getWindow().getDecorView(), "circle-image-viewer");
        assertTrue(video.getStringExtra("cover").endsWith("-cover.png"));
        ActivityController<VideoPreviewActivity> player = Robolectric.buildActivity(VideoPreviewActivity.class, video).setup();
        StandardGSYVideoPlayer view = player.get().findViewById(R.id.video);
        // The player built from that intent shows Android's pause drawable in its second child.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(((ImageView) view.getChildAt(1)).getDrawable()).getCreatedFromResId());
        player.pause().stop().destroy();

        // opened without extras it shows nothing, and its buttons and closing still work
        ActivityController<VideoPreviewActivity> empty = Robolectric.buildActivity(VideoPreviewActivity.class).setup();
        ((StandardGSYVideoPlayer) empty.get().findViewById(R.id.video)).getFullscreenButton().performClick();
        // With no extras there is nothing to play, yet the fullscreen button still switches the
        // activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, empty.get().getRequestedOrientation());
        empty.pause().stop().destroy();
    }

    @Test
    public void likeTogglesAndCountsWithOtherMembersLikes() throws Exception {
        String other = login("13800000002");
        String id = post(other, "点赞", "all", "image", upload(null, "a.png"));
        // The author likes the post first, so the count starts at 1.
        call("api/member/updateMemberTrendsLike", other, "id", id);
        String me = me("13800000001");
        ActivityController<CircleListActivity> list = Robolectric.buildActivity(CircleListActivity.class,
                new Intent().putExtra("id", personId(other))).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        assertTrue(idleUntil(() -> rows(rv) == 1));
        assertEquals("1", text(rv.getChildAt(0), R.id.tv_like));
        String[] seen = new String[4];
        // Four taps by me alternate like and unlike. Even i adds my like, giving 2 and the filled
        // icon (♥); odd i removes it, giving 1 and ♡. The seen sequence is therefore 2♥ 1♡ 2♥ 1♡.
        for (int i = 0; i < 4; i++) {
            tap(rv.getChildAt(0).findViewById(R.id.iv_like));
            String expected = i % 2 == 0 ? "2" : "1";
            assertTrue(idleUntil(() -> expected.equals(text(rv.getChildAt(0), R.id.tv_like))));
            seen[i] = text(rv.getChildAt(0), R.id.tv_like) + (drawable(rv.getChildAt(0), R.id.iv_like) == R.drawable.icons_event_collected ? "♥" : "♡");
            // After every tap the server's likeNum matches the number on screen.
            assertEquals(expected, list(me, "").get(0).getAsJsonObject().get("likeNum").getAsString());
        }
        System.out.println("== like toggles: " + String.join(" ", seen));
        assertEquals("2♥ 1♡ 2♥ 1♡", String.join(" ", seen));
    }

    @Test
    public void aPostGoneMeanwhileAnswers4000AndLeavesTheFeed() throws Exception {
        String other = login("13800000002");
        String id = post(other, "马上删除", "all", "image", upload(null, "a.png"));
        post(other, "留着", "all", "image", upload(null, "b.png"));
        me("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_circle));
        View page = main.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertTrue(idleUntil(() -> visibleTexts(page).contains("马上删除")));
        // Row 1 holds the older post, the one about to be deleted, because the feed lists newest
        // first.
        tap(row(page.findViewById(R.id.rv), 1));
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The post is deleted on the server after the tap but before the detail is built, so the
        // detail's own load meets a post that is gone.
        call("api/member/deleteMemberTrends", other, "id", id);

        Activity detail = open(opened, CircleDetailActivity.class);
        // The detail toasts and finishes with RESULT_OK and an intent without extras; after
        // receiving that result, the feed drops the row.
        assertTrue(idleUntil(detail::isFinishing));
        assertEquals("该趣友圈已删除", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(shadowOf(detail).getResultIntent().getExtras());
        shadowOf(main).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(idleUntil(() -> !visibleTexts(page).contains("马上删除")));
        assertTrue(visibleTexts(page).contains("留着"));
    }

    @Test
    public void onlyPartAndExcludeRangesNeedAFriendList() throws Exception {
        me("13800000001");
        String[] names = {"平台可见", "好友可见", "部分可见", "不给谁看"};
        String[] seen = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each choice gets a fresh range screen, so no earlier selection carries over.
            Activity range = Robolectric.buildActivity(CircleViewRangeActivity.class).setup().get();
            tap(rowWith(range.findViewById(R.id.rv), names[i]));
            idle();
            // Cleared so that a toast from an earlier round cannot be read as this round's answer.
            ShadowToast.reset();
            tap(range.findViewById(R.id.bt_confirm));
            // A finished screen yields its bean's id; otherwise the toast is read. The first two
            // ranges finish with the ids all and friend, while the last two, with no friend
            // chosen, stay open and toast.
            seen[i] = range.isFinishing() ? ((CircleViewRangeBean) shadowOf(range).getResultIntent()
                    .getSerializableExtra("result_data")).getId() : toast();
        }
        System.out.println("== ranges confirmed without friends: " + String.join(" | ", seen));
        assertEquals("all|friend|请选择好友|请选择好友", String.join("|", seen));
    }

    @Test
    public void avatarTappedBeforeThePostHasLoadedOpensNothing() throws Exception {
        String other = login("13800000002");
        String id = post(other, "一起去露营", "all", "image", upload(null, "a.png"));
        me("13800000001");
        // With the server stopped, the detail cannot load its post.
        server.stop();
        Activity detail = open(new Intent().putExtra("id", id).putExtra("skip", true), CircleDetailActivity.class);
        // With no post loaded, tapping the avatar starts no activity.
        tap(detail.findViewById(R.id.iv_avatar));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aPictureAfterAVideoOpensItselfInTheViewerOfTheFeedAndTheDetail() throws Exception {
        String other = login("13800000002");
        String video = upload(null, "v.mp4");
        // A post holding a video and then two pictures is written by hand in lenient JSON
        // (unquoted keys, single quotes). JsonParser accepts it, and toString turns it into strict
        // JSON before it is sent.
        String body = "{msg:'先看视频', view:'all', content:[{type:'video', url:'" + video + "', cover:'" + video.replace(".mp4", "-cover.png")
                + "'}, {type:'image', url:'" + upload(null, "a.png") + "'}, {type:'image', url:'" + upload(null, "b.png") + "'}]}";
        assertEquals("200", post("api/member/publishMemberTrends", other, RequestBody.create(MediaType.parse("application/json"),
                JsonParser.parseString(body).toString())).get("code").getAsString());
        me("13800000001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_circle));
        View page = main.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertTrue(idleUntil(() -> visibleTexts(page).contains("先看视频")));
        // Taps media index 1, the first picture. The viewer's ViewPager must open at item 0, so
        // its pages count the pictures only.
        tap(((RecyclerView) row(page.findViewById(R.id.rv), 0).findViewById(R.id.rv)).getChildAt(1));
        assertEquals(0, find(find(main.getWindow().getDecorView(), ImageViewerPopupView.class), ViewPager.class).getCurrentItem());

        // The detail is opened with the id of the member's newest post, read from the server.
        Activity detail = open(new Intent().putExtra("id", list(other, personId(other)).get(0).getAsJsonObject().get("id").getAsString()), CircleDetailActivity.class);
        RecyclerView media = detail.findViewById(R.id.rv);
        // Three children are expected: the video and both pictures.
        assertTrue(idleUntil(() -> media.getChildCount() == 3));
        tap(media.getChildAt(1));
        assertEquals(0, find(find(detail.getWindow().getDecorView(), ImageViewerPopupView.class), ViewPager.class).getCurrentItem());
    }

    /** Signs this member in as the app does, personId included, and returns the token. */
    private String me(String phone) throws Exception {
        // login stores the token; personId is then stored next to it under the literal key
        // personId.
        String token = login(phone);
        SystemConst.setString("personId", personId(token));
        // Every member signed in through me is named 小明, the name the comment and reply lines are
        // checked against.
        call("api/member/updateMemberInfo", token, "nickname", "小明");
        return token;
    }

    /** Publishes a post with one picture or video as this member and returns its id. */
    private String post(String token, String msg, String view, String type, String url) throws Exception {
        // The content holds a single item. A video's cover URL is its URL with .mp4 replaced by
        // -cover.png, so files/x.mp4 becomes files/x-cover.png.
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("url", url);
        if (type.equals("video")) {
            item.addProperty("cover", url.replace(".mp4", "-cover.png"));
        }
        JsonObject json = new JsonObject();
        json.addProperty("msg", msg);
        json.addProperty("view", view);
        json.add("content", new JsonArray());
        json.getAsJsonArray("content").add(item);
        // Here post resolves to AppTest's post(path, token, body) overload because of its
        // RequestBody argument.
        assertEquals("200", post("api/member/publishMemberTrends", token, RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .get("code").getAsString());
        // Returns the id of the first entry in the member's own list, which must be the post just
        // made.
        return list(token, personId(token)).get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The feed as this member sees it (all posts, or one person's). */
    private JsonArray list(String token, String personId) throws Exception {
        // An empty personId lists every post this member may see, while a personId narrows the
        // list to that person. Only the first ten entries come back.
        return call("api/member/getMemberTrendsList", token, "personId", personId, "pageNo", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /** Chooses a picture (type 0, 图片) or a video (type 1, 视频) on the publish screen, through PictureSelector's result. */
    private void pickMedia(Activity publish, int type) throws Exception {
        // Child 0 of the media grid is the add cell; tapping it opens a dialog that offers the
        // media types.
        tap(((RecyclerView) publish.findViewById(R.id.rv)).getChildAt(0));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The type list is reached by position: the first child of the dialog's content, then that
        // child's second child, a ListView.
        ListView types = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Selects the row at index type; the dialog's confirm then opens the selector, whose
        // result choose delivers.
        types.performItemClick(types.getChildAt(type), type, type);
        tapText(picker.getWindow().getDecorView(), "确定");
        choose(type == 0 ? media("media.png", "image/png") : media("media.mp4", "video/mp4"));
        RecyclerView rv = publish.findViewById(R.id.rv);
        // Two children mean the chosen item plus the add cell.
        assertTrue(idleUntil(() -> rv.getChildCount() == 2));
    }

    /** Types into the bottom input popup that shows this hint and confirms. */
    private static void type(View screen, String hint, String text) throws Exception {
        // The popup's input and confirm button are found by id from the screen root. The hint must
        // match, so an unexpected popup fails here.
        EditText input = screen.findViewById(R.id.et_content);
        assertEquals(hint, input.getHint().toString());
        input.setText(text);
        tap(screen.findViewById(R.id.bt_confirm));
    }

    private static void tapText(View root, String text) throws InterruptedException {
        // Idles before and after the click, as tap does, so the click is not throttled and the
        // app's answer gets to run.
        idle();
        clickText(root, text);
        idle();
    }

    /** The rows a paged list holds (its load-more footer aside). */
    private static int rows(RecyclerView rv) {
        // Counts the adapter's data rather than child views; child views include the footer and
        // only rows that are laid out.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // An intent with no component, as the tests build themselves, passes. An intent for
        // another activity fails, showing both class names.
        assertEquals(type.getName(), intent.getComponent() == null ? type.getName() : intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View rowWith(RecyclerView rv, String text) {
        // Searches only the rows that are laid out, and throws with the list's texts when none
        // matches.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleTexts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + ": " + visibleTexts(rv));
    }

    private static View row(RecyclerView rv, int position) {
        // Throws NullPointerException when the position has no bound view, which is why callers
        // scroll first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int drawable(View row, int id) {
        // Compares drawables by the resource id the shadow records as their source.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
