/*
 * Runs the manifest's launcher activity in Robolectric and checks its tabs, its publish popup, its
 * message badge and the screens that need an id. SystemConst.TOKEN and the inherited login helper
 * decide whether a launch is a guest or a member. Each click is followed by idle() or idleUntil(),
 * so that posted work and backend replies land before the assertions. Tab checks go through
 * assertPage, which reads both the pager position and the lifecycle of the fragment at that
 * position.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.ui.CircleDetailActivity;
import com.veldador.quyouxq.ui.CircleFragment;
import com.veldador.quyouxq.ui.CircleListActivity;
import com.veldador.quyouxq.ui.CustomConversationListFragment;
import com.veldador.quyouxq.ui.EventApplyPeopleActivity;
import com.veldador.quyouxq.ui.EventDetailActivity;
import com.veldador.quyouxq.ui.EventRateListActivity;
import com.veldador.quyouxq.ui.GroupMemberActivity;
import com.veldador.quyouxq.ui.HomeFragment;
import com.veldador.quyouxq.ui.LoginActivity;
import com.veldador.quyouxq.ui.MyFragment;
import com.veldador.quyouxq.ui.OrderDetailActivity;
import com.veldador.quyouxq.ui.PersonProfileActivity;
import com.veldador.quyouxq.ui.PersonalActivity;
import com.veldador.quyouxq.ui.PhoneCodeActivity;
import com.veldador.quyouxq.ui.PublishCircleActivity;
import com.veldador.quyouxq.ui.PublishEventActivity;
import com.veldador.quyouxq.ui.RateEventActivity;
import com.veldador.quyouxq.ui.TagActivity;
import com.veldador.quyouxq.ui.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start: the manifest's launcher activity against the stand-in backend and a tap on each bottom
 * tab, first as a guest, then signed in (README's start command: it prints each screen's text and
 * writes target/start-*.png); then the publish button, the message badge and the screens opened
 * without the id they show.
 */
public class StartTest extends AppTest {
    /**
     * TABS, NAMES and PAGES are parallel by pager position: TABS[i] is the tab to click, NAMES[i]
     * is its screenshot suffix and PAGES[i] is the fragment class expected at position i.
     * Reordering the tabs means reordering all three arrays.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_circle, R.id.tab_msg, R.id.tab_my};
    private static final String[] NAMES = {"home", "circle", "msg", "my"};
    private static final Class<?>[] PAGES = {HomeFragment.class, CircleFragment.class,
            CustomConversationListFragment.class, MyFragment.class};

    @Test
    public void launcherShowsHomeAndEachTabSelectsItsPage() throws Exception {
        FragmentActivity main = launch();
        // Waits until this text is among the visible texts before it asserts position 0 and takes
        // the guest screenshot.
        assertTrue(idleUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("全国")));
        assertPage(main, 0);
        show(main, "start-guest");
        for (int tab = 1; tab < TABS.length; tab++) {
            main.findViewById(TABS[tab]).performClick();
            idle();
            List<String> texts = show(main, "start-guest-" + NAMES[tab]);
            // a guest may browse the circle; messages and my page ask for login
            assertPage(main, 1);
            // Tab 1 gives false and tabs 2 and 3 give true. Joining the texts lets one contains()
            // search every visible text.
            assertEquals(tab > 1, String.join("|", texts).contains("请先完成登录"));
            if (tab > 1) {
                clickText(main.getWindow().getDecorView(), "取消");
            }
        }

        login("13800000001");
        // A fresh activity is launched after login, and this loop starts at 0: each of the four
        // tabs, messages and my page included, must now become the current, resumed page.
        FragmentActivity member = launch();
        idle();
        for (int tab = 0; tab < TABS.length; tab++) {
            member.findViewById(TABS[tab]).performClick();
            idle();
            assertPage(member, tab);
            show(member, "start-" + NAMES[tab]);
        }
    }

    @Test
    public void publishPopupOpensTheChosenFormAfterLogin() throws Exception {
        login("13800000001");
        FragmentActivity main = launch();
        int[] choices = {R.id.iv_popup_event, R.id.iv_popup_circle, R.id.iv_popup_sos};
        // choices[i] goes with forms[i]. A null form means that choice must start no activity.
        Class<?>[] forms = {PublishEventActivity.class, PublishCircleActivity.class, null};
        for (int i = 0; i < choices.length; i++) {
            main.findViewById(R.id.tab_publish).performClick();
            idle();
            tap(main.findViewById(choices[i]));
            idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own choice started, or null when nothing was started.
            Intent started = shadowOf(main).getNextStartedActivity();
            // create mode: no event id; sos has no screen
            assertEquals(forms[i] == null ? null : forms[i].getName(), started == null ? null : started.getComponent().getClassName());
            assertNull(started == null ? null : started.getExtras());
        }

        // An empty token makes the next launch a guest, whose publish tap must lead to
        // LoginActivity.
        SystemConst.setString(SystemConst.TOKEN, "");
        FragmentActivity guest = launch();
        guest.findViewById(R.id.tab_publish).performClick();
        idle();
        clickText(guest.getWindow().getDecorView(), "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageBadgeCountsUnreadNoticesAndHidesAtZero() throws Exception {
        String fan = login("13800000002");
        // 13800000001 signs in last and owns the badge checked below; the fan's token serves only
        // the follow call.
        String me = login("13800000001");
        String myId = call("api/member/getMemberInfo", me).getAsJsonObject("data").get("personId").getAsString();
        // The fan follows that member, which gives exactly one unread notice, hence the badge text
        // "1".
        call("api/member/updateMemberConcern", fan, "id", myId);
        FragmentActivity main = launch();
        TextView badge = main.findViewById(R.id.tv_tab_msg_unread);
        assertTrue(idleUntil(() -> badge.isShown()));
        assertEquals("1", badge.getText().toString());

        // Reading the friend notices brings the count to 0, and the post on "notice_refresh" makes
        // the running activity reload it without a relaunch. At 0 the badge must be hidden rather
        // than show "0".
        call("api/member/readMemberNoticeMessage", me, "type", "friend");
        LiveEventBus.get("notice_refresh").post("refresh");
        assertTrue(idleUntil(() -> !badge.isShown()));
    }

    @Test
    public void screensOpenedWithoutTheirIdCloseWithTheirMessage() throws Exception {
        Class<?>[] screens = {EventDetailActivity.class, EventApplyPeopleActivity.class, EventRateListActivity.class,
                PersonProfileActivity.class, GroupMemberActivity.class, CircleListActivity.class, CircleDetailActivity.class,
                OrderDetailActivity.class, PhoneCodeActivity.class, WebviewActivity.class, RateEventActivity.class,
                TagActivity.class, PersonalActivity.class};
        for (Class<?> screen : screens) {
            // The count taken before each screen makes the assert demand a new toast from this
            // screen, not one left over from an earlier screen.
            int toasts = ShadowToast.shownToastCount();
            // Android goes from a finish in onCreate straight to onDestroy
            ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(screen.asSubclass(FragmentActivity.class)).create();
            idle();
            assertTrue(screen.getSimpleName(), controller.get().isFinishing() && ShadowToast.shownToastCount() > toasts);
            // TagActivity and PersonalActivity must show one message text, and every other screen
            // must show the other.
            assertEquals(screen.getSimpleName(), screen == TagActivity.class || screen == PersonalActivity.class ? "参数错误" : "参数有误", toast());
            controller.destroy();
        }
    }

    /**
     * Resolves the launcher through the package manager, so the test follows the manifest rather
     * than a class it names. setup() takes the activity through create, start and resume.
     */
    private static FragmentActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(FragmentActivity.class), intent).setup().get();
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position by
     * default, and keeps only the current page resumed. So a resumed fragment of the expected
     * class proves that position is the page on screen.
     */
    private static void assertPage(FragmentActivity main, int position) {
        assertEquals(position, ((ViewPager2) main.findViewById(R.id.vp_mian)).getCurrentItem());
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertTrue(PAGES[position].isInstance(page) && page.isResumed());
    }

}
