/*
 * Drives the account screens under Robolectric: it opens each activity through a controller,
 * clicks real views and checks the results both on screen and on the server through call. Every
 * test starts with chat logged out and no SIM number. Each screen a test opens is recorded so the
 * After step can tear it down, and asynchronous work is awaited with idle and idleUntil.
 * Navigation is followed by draining the intents the clicked screen started, and WeChat is
 * replaced by a dynamic proxy that records what the app sends it.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.EaseIM;
import com.luck.picture.lib.entity.LocalMedia;
import com.mob.secverify.SecVerify;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.ui.AboutUsActivity;
import com.veldador.quyouxq.ui.AuthActivity;
import com.veldador.quyouxq.ui.LoginActivity;
import com.veldador.quyouxq.ui.MainActivity;
import com.veldador.quyouxq.ui.PersonalActivity;
import com.veldador.quyouxq.ui.PhoneCodeActivity;
import com.veldador.quyouxq.ui.SettingActivity;
import com.veldador.quyouxq.ui.TagActivity;
import com.veldador.quyouxq.ui.WebviewActivity;
import com.veldador.quyouxq.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Jobs J1-J12 (log in three ways, complete and edit the profile, phone, tags, WeChat, real-name
 * verification, log out, close account) through the app's screens against the stand-in backend;
 * then the rules they rest on: the login gate, the "1001" session expiry, the agreement box and the
 * tag limits.
 */
public class AccountTest extends AppTest {
    /**
     * This toast appears for every login way while the agreement box is unticked.
     */
    private static final String AGREE = "请先阅读并同意服务协议和隐私政策";

    /** The screens a test opened, the latest first; closed after it, so no bus observer outlives it. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The request the app last sent to WeChat. */
    private BaseReq wechatReq;

    @Before
    public void freshDevice() throws Exception {
        // the chat login and the SIM's number are static and outlive a test
        EaseIM.logout(false, () -> null, (code, error) -> null);
        SecVerify.setPhoneNumber(null);
    }

    @After
    public void closeScreens() {
        // Walks newest first, because open inserts at the front, taking each controller through
        // pause, stop and destroy.
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void j1OneTapLoginRegistersANewMemberAndSignsInAKnownOne() throws Exception {
        SecVerify.setPhoneNumber("13900000001");
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The agreement must be ticked first, or every login way stops at a toast, as
        // everyLoginWayWaitsForTheAgreementBox shows.
        tap(login.findViewById(R.id.iv_login_agree));
        login.findViewById(R.id.bt_onekey).performClick();
        // A number the server hasn't seen leads to the profile screen in register mode, with a
        // token in the extras.
        Intent register = next(login);
        assertEquals(PersonalActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("register", register.getStringExtra("type"));
        String token = register.getStringExtra("token");
        // That token isn't stored yet; the stored token stays empty until registration is
        // finished.
        assertEquals("", SystemConst.getString(SystemConst.TOKEN));
        System.out.println("== J1 new member: register with token " + token);

        // Completes the profile through the API instead of the screen, so the second one-tap finds
        // a complete member and goes to the main screen.
        call("api/member/updateMemberInfo", token, "nickname", "Ann", "avatar", upload(token, "a.png"), "tag", "101");
        idle();
        login.findViewById(R.id.bt_onekey).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        String stored = SystemConst.getString(SystemConst.TOKEN);
        assertEquals("13900000001", member(stored).get("phone").getAsString());
        // A completed login stores the token and personId locally and also signs in to chat.
        assertEquals(member(stored).get("personId").getAsString(), SystemConst.getString(SystemConst.PERSON_ID));
        assertTrue(EaseIM.isLoggedIn());
        System.out.println("== J1 known member: main, token " + stored);
    }

    @Test
    public void j2PhoneCodeLoginCountsDownAndSignsInWithTheServersCode() throws Exception {
        // The countdown runs on the computation scheduler. Swapping in a TestScheduler lets the
        // test move time by hand, and finally resets the plugins so later tests get real
        // schedulers again.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            tap(login.findViewById(R.id.iv_login_agree));
            login.findViewById(R.id.bt_phone_code).performClick();
            PhoneCodeActivity screen = open(next(login));
            TextView send = screen.findViewById(R.id.tv_send);
            assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("验证码登录"));
            idle();
            send.performClick();
            // Sending with an empty phone field stops at a toast and sends nothing.
            assertToast("请输入手机号");

            ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000002");
            idle();
            send.performClick();
            assertToast("发送成功");
            // After a send the button stays disabled and shows the seconds left: 1 s in it reads
            // 59s, and after 60 s in all it is enabled again.
            assertFalse(send.isEnabled());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertEquals("59s", send.getText().toString());
            clock.advanceTimeBy(59, TimeUnit.SECONDS);
            idle();
            assertTrue(send.isEnabled());

            ((EditText) screen.findViewById(R.id.et_sms)).setText("000000");
            // A wrong code is refused; the right one is read back through server.codeFor.
            screen.findViewById(R.id.bt_confirm).performClick();
            assertToast("验证码错误");
            String code = server.codeFor("13900000002");
            ((EditText) screen.findViewById(R.id.et_sms)).setText(code);
            idle();
            screen.findViewById(R.id.bt_confirm).performClick();
            // A new number again lands on registration, and the member behind the token has that
            // phone.
            Intent register = next(screen);
            assertEquals(PersonalActivity.class.getName(), register.getComponent().getClassName());
            assertEquals("13900000002", member(register.getStringExtra("token")).get("phone").getAsString());
            System.out.println("== J2 code " + code + " -> register");
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void j3WeChatLoginSendsTheAuthRequestAndLogsInWithTheCode() throws Exception {
        // Must run before the WeChat tap, or there's no proxy to record the request.
        wechatInstalled();
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.iv_login_agree));
        tap(login.findViewById(R.id.iv_login_wechat));
        // The tap sends a SendAuth request carrying the user-info scope and the state that the
        // answer must return.
        SendAuth.Req req = (SendAuth.Req) wechatReq;
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("app_wechat", req.state);

        // Plays WeChat's answer through the entry activity; a code the server hasn't seen
        // registers a new member who is already bound to WeChat.
        wechatAnswers("wx-code-3");
        Intent register = next(login);
        assertEquals("register", register.getStringExtra("type"));
        assertTrue(member(register.getStringExtra("token")).get("isBindWechat").getAsBoolean());
        System.out.println("== J3 WeChat code wx-code-3 -> register");
    }

    @Test
    public void j4NewMemberCompletesAvatarNicknameAndTagsThenEntersTheApp() throws Exception {
        SecVerify.setPhoneNumber("13900000004");
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.iv_login_agree));
        login.findViewById(R.id.bt_onekey).performClick();
        PersonalActivity personal = open(next(login));
        View screen = personal.getWindow().getDecorView();
        shows(screen, "完善信息");
        // In register mode the city row is hidden.
        assertFalse(personal.findViewById(R.id.city).isShown());
        // Confirm checks avatar, then nickname, then tags, each with its own toast, so the test
        // fills one field at a time and expects the next toast.
        personal.findViewById(R.id.bt_confirm).performClick();
        assertToast("请选择头像");

        pickImage(personal, R.id.iv_avatar, true);
        String token = personal.getIntent().getStringExtra("token");
        // Picking uploads the avatar at once: the server's member gets it before any confirm.
        assertTrue(idleUntil(() -> !member(token).get("avatar").getAsString().isEmpty()));
        // The screen may still be reloading after the upload, so confirmShows presses confirm
        // until this toast appears.
        confirmShows(personal, "请输入昵称");

        enterNickname(personal, "Dora");
        confirmShows(personal, "请选择个性标签");

        idle();
        personal.findViewById(R.id.tag).performClick();
        // The tag screen is opened for a result; after it saves, the test hands that result back
        // to the profile itself.
        Intent pick = next(personal);
        TagActivity tags = open(pick);
        // Positions 1 and 3 skip the category title at 0 and the row between them; the profile
        // then shows the two tag names joined.
        tapTag(tags, 1);
        tapTag(tags, 3);
        tags.findViewById(R.id.bt_confirm).performClick();
        assertToast("保存成功");
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, null);
        shows(screen, "跑步、徒步");
        System.out.println("== J4 " + String.join(" | ", visibleTexts(screen)));
        screenshot(screen, "account-register");

        personal.findViewById(R.id.bt_confirm).performClick();
        assertEquals(MainActivity.class.getName(), next(personal).getComponent().getClassName());
        // Only the final confirm stores the token and logs in to chat.
        assertEquals(token, SystemConst.getString(SystemConst.TOKEN));
        assertTrue(EaseIM.isLoggedIn());
    }

    @Test
    public void j5AgreementAndPrivacyOpenInTheWebPageFromLoginAndAbout() throws Exception {
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        TextView agree = login.findViewById(R.id.tv_login_agree);
        List<String> urls = new ArrayList<>();
        // Each clickable span in the agreement text opens the web screen; they're clicked in text
        // order and the URL the WebView loaded is kept.
        for (ClickableSpan span : ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)) {
            span.onClick(agree);
            urls.add(shownUrl(next(login)));
        }
        assertEquals(List.of("https://console.app.example/web/serviceContract/appPage",
                "https://console.app.example/web/privacyPolicy/appPage"), urls);

        // Reached through My tab, then settings, then About; the About links must open
        // SystemConst.TERMS and then PRIVACY.
        login("13900000005");
        SettingActivity setting = open(next(myPage(), R.id.setting));
        setting.findViewById(R.id.about_us).performClick();
        AboutUsActivity about = open(next(setting));
        TextView links = about.findViewById(R.id.tv_agree);
        urls.clear();
        for (ClickableSpan span : ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)) {
            span.onClick(links);
            urls.add(shownUrl(next(about)));
        }
        assertEquals(List.of(SystemConst.TERMS, SystemConst.PRIVACY), urls);
        System.out.println("== J5 " + urls);
    }

    @Test
    public void j6ProfileShowsTheMemberAndSavesANewAvatarAndNickname() throws Exception {
        String token = login("13900000006");
        // Seeds nickname and tags through the API before opening, so the profile has to fetch them
        // from the server.
        call("api/member/updateMemberInfo", token, "nickname", "Fay", "tag", "201,202");
        PersonalActivity personal = open(next(myPage(), R.id.csl_person));
        View screen = personal.getWindow().getDecorView();
        // shows waits for the text, since the member loads asynchronously; the snapshot below is
        // taken only after that.
        shows(screen, "Fay");
        List<String> texts = visibleTexts(screen);
        System.out.println("== J6 " + String.join(" | ", texts));
        assertTrue(texts.containsAll(List.of("个人中心", "13900000006", "桌游、剧本杀", "未实名", "未绑定", "退出登陆")));

        pickImage(personal, R.id.iv_avatar, true);
        assertTrue(idleUntil(() -> !member(token).get("avatar").getAsString().isEmpty()));
        enterNickname(personal, "Faye");
        shows(screen, "Faye");
        // A nickname change is saved on the server and also becomes the chat user's name.
        assertEquals("Faye", member(token).get("nickname").getAsString());
        assertEquals("Faye", EaseIM.getCurrentUser().getName());
    }

    @Test
    public void j7PhoneIsBoundWithAnSmsCode() throws Exception {
        // Registers through the WeChat endpoint, so this member comes from a WeChat code, not a
        // phone login; the token is stored directly.
        String token = call("api/member/wxLoginOrRegister", null, "code", "wx-code-7")
                .getAsJsonObject("data").get("token").getAsString();
        SystemConst.setString(SystemConst.TOKEN, token);
        PersonalActivity personal = open(personalIntent());
        idle();
        personal.findViewById(R.id.phone).performClick();
        Intent bind = next(personal);
        PhoneCodeActivity phone = open(bind);
        // PhoneCodeActivity opens here in bind mode, with its own title and button text.
        assertTrue(visibleTexts(phone.getWindow().getDecorView()).containsAll(List.of("绑定手机号", "绑定")));
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000007");
        phone.findViewById(R.id.tv_send).performClick();
        assertToast("发送成功");
        ((EditText) phone.findViewById(R.id.et_sms)).setText(server.codeFor("13900000007"));
        idle();
        phone.findViewById(R.id.bt_confirm).performClick();
        assertToast("绑定成功");
        // Binding ends with RESULT_OK, which the test forwards to the profile; the profile then
        // shows the new number.
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        shadowOf(personal).receiveResult(bind, Activity.RESULT_OK, null);
        shows(personal.getWindow().getDecorView(), "13900000007");
        System.out.println("== J7 bound 13900000007");
    }

    @Test
    public void j8InterestTagsArePreselectedAndSaved() throws Exception {
        String token = login("13900000008");
        call("api/member/updateMemberInfo", token, "tag", "102");
        PersonalActivity personal = open(personalIntent());
        idle();
        personal.findViewById(R.id.tag).performClick();
        Intent pick = next(personal);
        // The current tags go to the tag screen as id strings under TagActivity.SELECT.
        assertEquals(List.of("102"), pick.getStringArrayListExtra(TagActivity.SELECT));
        TagActivity tags = open(pick);
        // the chosen tag (102) looks other than the rest until it is tapped off
        assertNotEquals(look(tags, 1), look(tags, 2));
        tapTag(tags, 2);
        assertEquals(look(tags, 1), look(tags, 2));
        // Row 2 holds 102; rows 1 and 8 add 101 and 201, as the printed line records.
        tapTag(tags, 1);
        tapTag(tags, 8);
        tags.findViewById(R.id.bt_confirm).performClick();
        assertToast("保存成功");
        // Saving finishes the tag screen itself.
        assertTrue(tags.isFinishing());
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, null);
        shows(personal.getWindow().getDecorView(), "跑步、桌游");
        System.out.println("== J8 tags 102 -> 101,201: 跑步、桌游");
    }

    @Test
    public void j9WeChatIsBoundThenUnbound() throws Exception {
        wechatInstalled();
        String token = login("13900000009");
        PersonalActivity personal = open(personalIntent());
        View screen = personal.getWindow().getDecorView();
        // Both bind and unbind go through a confirm dialog whose OK button is found by its text.
        shows(screen, "未绑定");
        personal.findViewById(R.id.bindWechat).performClick();
        idle();
        assertTrue(visibleTexts(screen).contains("是否去绑定微信？"));
        clickText(screen, "确定");
        // Binding sends a new SendAuth request; the code in the answer is bound to the logged-in
        // member instead of logging in.
        assertTrue(wechatReq instanceof SendAuth.Req);
        wechatAnswers("wx-code-9");
        assertToast("绑定成功");
        shows(screen, "已绑定");
        assertTrue(member(token).get("isBindWechat").getAsBoolean());

        personal.findViewById(R.id.bindWechat).performClick();
        idle();
        assertTrue(visibleTexts(screen).contains("是否解绑微信？"));
        clickText(screen, "确定");
        assertToast("解绑成功");
        shows(screen, "未绑定");
        assertFalse(member(token).get("isBindWechat").getAsBoolean());
        System.out.println("== J9 bound, then unbound");
    }

    @Test
    public void j10RealNameVerificationUploadsThreePhotos() throws Exception {
        String token = login("13900000010");
        // Granted before the screen opens, so the slot taps below run with camera and storage
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        PersonalActivity personal = open(personalIntent());
        idle();
        personal.findViewById(R.id.auth).performClick();
        AuthActivity auth = open(next(personal));
        View screen = auth.getWindow().getDecorView();
        shows(screen, "提交");
        // Confirm with no photos stops at the first slot's toast, the person slot.
        auth.findViewById(R.id.bt_confirm).performClick();
        assertToast("请上传自拍照");
        int[] slots = {R.id.person, R.id.front, R.id.back};
        for (int slot : slots) {
            // Auth slots are tapped on their inner upload view (gallery false), and each must show
            // its photo once the upload is done.
            pickImage(auth, slot, false);
            View photo = auth.findViewById(slot).findViewById(R.id.iv_photo);
            assertTrue(idleUntil(photo::isShown));
        }
        // a photo taken away leaves its slot to upload again
        View person = auth.findViewById(R.id.person);
        tap(person.findViewById(R.id.iv_delete));
        assertFalse(person.findViewById(R.id.iv_photo).isShown());
        pickImage(auth, R.id.person, false);
        assertTrue(idleUntil(person.findViewById(R.id.iv_photo)::isShown));
        idle();
        auth.findViewById(R.id.bt_confirm).performClick();
        assertToast("实名认证通过");
        // Passing shows the realname view, which must contain the id card number the server holds.
        assertTrue(idleUntil(() -> auth.findViewById(R.id.realname).isShown()));
        System.out.println("== J10 " + String.join(" | ", visibleTexts(screen)));
        assertTrue(visibleTexts(screen).contains(member(token).get("idCard").getAsString()));
        assertTrue(member(token).get("isAuth").getAsBoolean());
    }

    @Test
    public void j11LogOutClearsTheTokenAndChatAndOpensLogin() throws Exception {
        String token = login("13900000011");
        // A chat login is made first so the test can see logout end it.
        EaseIM.login("x", "123456", () -> null, (code, error) -> null);
        PersonalActivity personal = open(personalIntent());
        idle();
        // On the profile in personal mode, bt_confirm is the logout button; its dialog is
        // confirmed by text.
        personal.findViewById(R.id.bt_confirm).performClick();
        idle();
        clickText(personal.getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class.getName(), next(personal).getComponent().getClassName());
        assertEquals("", SystemConst.getString(SystemConst.TOKEN));
        assertFalse(EaseIM.isLoggedIn());
        assertTrue(personal.isFinishing());
        // Logout also ends the session on the server: the old token now gets code 1001.
        assertEquals("1001", call("api/member/getMemberInfo", token).get("code").getAsString());
    }

    @Test
    public void j12CloseAccountSignsOutLocallyOnly() throws Exception {
        String token = login("13900000012");
        EaseIM.login("x", "123456", () -> null, (code, error) -> null);
        Activity main = myPage();
        SettingActivity setting = open(next(main, R.id.setting));
        setting.findViewById(R.id.close_account).performClick();
        idle();
        clickText(setting.getWindow().getDecorView(), "注销");
        assertEquals(LoginActivity.class.getName(), next(setting).getComponent().getClassName());
        assertEquals("", SystemConst.getString(SystemConst.TOKEN));
        assertFalse(EaseIM.isLoggedIn());
        // Both the main screen and settings finish, leaving only the new login screen.
        assertTrue(main.isFinishing() && setting.isFinishing());
        // no call: the server still knows the session
        assertEquals("200", call("api/member/getMemberInfo", token).get("code").getAsString());
    }

    // ---- rules the jobs rest on

    @Test
    public void checkLoginAsksAGuestToLogInAndLetsAMemberThrough() throws Exception {
        // With no token, checkLogin returns false and shows a dialog whose login button opens
        // LoginActivity; once logged in, it returns true and shows no dialog.
        AboutUsActivity guest = open(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        assertFalse(guest.checkLogin());
        idle();
        assertTrue(visibleTexts(guest.getWindow().getDecorView()).containsAll(List.of("请先完成登录", "取消", "去登录")));
        clickText(guest.getWindow().getDecorView(), "去登录");
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        login("13900000013");
        AboutUsActivity member = open(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        assertTrue(member.checkLogin());
        idle();
        assertFalse(visibleTexts(member.getWindow().getDecorView()).contains("请先完成登录"));
    }

    @Test
    public void expiredSessionEndsOnTheLoginScreenAlone() throws Exception {
        // a screen's call (BaseActivity): the nickname edit after the server ended the session
        String token = login("13900000014");
        EaseIM.login("x", "123456", () -> null, (code, error) -> null);
        PersonalActivity personal = open(next(myPage(), R.id.csl_person));
        idle();
        // Ends the session on the server behind the screen's back, so the screen's next call gets
        // code 1001.
        call("api/member/logout", token);
        enterNickname(personal, "Gus");
        // The toast, the chat logout and the single login screen all follow from that one 1001
        // answer.
        assertToast("登录已过期，请重新登录");
        assertFalse(EaseIM.isLoggedIn());
        loginAlone(personal);

        // the My tab's calls (BaseFragment) when the app opens on a session the server has ended
        SystemConst.setString(SystemConst.TOKEN, token);
        loginAlone(myPage());
    }

    /** The session is cleared, one login screen opens and every other screen has finished. */
    private void loginAlone(Activity from) throws Exception {
        // Waits for the token to be cleared, since the handling runs after an asynchronous
        // response.
        assertTrue(idleUntil(() -> SystemConst.getString(SystemConst.TOKEN).isEmpty()));
        idle();
        Intent started;
        List<String> opened = new ArrayList<>();
        // Drains every intent the screen started, so a second login screen would show up as a
        // second entry.
        while ((started = shadowOf(from).getNextStartedActivity()) != null) {
            opened.add(started.getComponent().getShortClassName());
        }
        assertEquals(List.of(".ui.LoginActivity"), opened);
        // Every screen the test opened, including from, must be finishing.
        for (ActivityController<? extends Activity> screen : screens) {
            assertTrue(screen.get().isFinishing());
        }
        System.out.println("== 1001 from " + from.getLocalClassName() + " -> " + opened);
    }

    @Test
    public void everyLoginWayWaitsForTheAgreementBox() throws Exception {
        SecVerify.setPhoneNumber("13900000015");
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        int[] ways = {R.id.bt_onekey, R.id.bt_phone_code, R.id.iv_login_wechat};
        for (int way : ways) {
            // Toasts are reset each round so assertToast sees this way's toast, not the one from
            // the round before.
            ShadowToast.reset();
            idle();
            tap(login.findViewById(way));
            assertToast(AGREE);
            // No screen may start while the box is unticked.
            assertNull(shadowOf(login).getNextStartedActivity());
        }
        // The box toggles: two taps leave it unticked, so the press below still starts nothing; a
        // third tap ticks it.
        tap(login.findViewById(R.id.iv_login_agree));
        tap(login.findViewById(R.id.iv_login_agree));
        idle();
        login.findViewById(R.id.bt_phone_code).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        tap(login.findViewById(R.id.iv_login_agree));
        idle();
        login.findViewById(R.id.bt_phone_code).performClick();
        assertEquals(PhoneCodeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void personalTagsTakeOneToSix() throws Exception {
        String token = login("13900000016");
        PersonalActivity personal = open(personalIntent());
        idle();
        personal.findViewById(R.id.tag).performClick();
        TagActivity tags = open(next(personal));
        // Saving with no tag chosen is refused.
        tags.findViewById(R.id.bt_confirm).performClick();
        assertToast("请至少选择1个标签");
        for (int position = 1; position <= 6; position++) {
            tapTag(tags, position);
        }
        ShadowToast.reset();
        // Rows 1 to 6 fill the limit, so a seventh tag, row 8, is refused with a toast.
        tapTag(tags, 8);
        assertToast("最多只能选6个");
        // Freeing row 6 lets row 8 in, so six tags are saved and the sixth is 201, row 8's id.
        tapTag(tags, 6);
        tapTag(tags, 8);
        idle();
        tags.findViewById(R.id.bt_confirm).performClick();
        assertToast("保存成功");
        assertEquals(6, member(token).getAsJsonArray("tag").size());
        assertEquals("201", member(token).getAsJsonArray("tag").get(5).getAsJsonObject().get("id").getAsString());
    }

    // ---- helpers

    private JsonObject member(String token) {
        // Wraps checked exceptions so that lambdas, such as the idleUntil conditions, can call it.
        try {
            return call("api/member/getMemberInfo", token).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private <T extends Activity> T open(Intent intent) throws Exception {
        // Loads the activity class named by the intent's component; setup takes it to resumed and
        // visible, and its controller goes to the front of screens.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        screens.add(0, Robolectric.buildActivity(type, intent).setup());
        return type.cast(screens.get(0).get());
    }

    /** The next screen the app starts, once it has. */
    private static Intent next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda hand out the intent it found; getNextStartedActivity
        // removes what it returns, so each call yields the next unseen start.
        assertTrue(idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        return started[0];
    }

    private static Intent next(Activity from, int clicked) throws Exception {
        // Idles before the click so pending work on the screen has run.
        idle();
        from.findViewById(clicked).performClick();
        return next(from);
    }

    /** The launcher's main screen on the My tab. */
    private Activity myPage() throws Exception {
        // Opens a new main screen on every call and switches to the My tab by clicking it.
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_my).performClick();
        idle();
        return main;
    }

    private static Intent personalIntent() {
        // type "personal" opens the profile for editing, as opposed to the "register" type that
        // login passes.
        return new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("type", "personal");
    }

    private String shownUrl(Intent intent) throws Exception {
        WebviewActivity web = open(intent);
        // Reads the URL the WebView was told to load.
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Taps the image view, and PictureSelector hands back a photo, compressed for the gallery. */
    private static void pickImage(Activity screen, int id, boolean gallery) throws Exception {
        idle();
        View target = screen.findViewById(id);
        // Gallery targets are tapped directly; upload slots are tapped on their iv_upload child.
        tap(gallery ? target : target.findViewById(R.id.iv_upload));
        idle();
        Intent started;
        // Drains and prints the picker's launch intents so a later next call doesn't mistake them
        // for the next screen.
        while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
            System.out.println("== picker " + started.getAction() + " " + started.getComponent());
        }
        // The file name carries the view id, so each slot gets its own photo.
        LocalMedia media = media("photo" + id + ".png", "image/png");
        // The compress path is set to the file's own real path before choose hands the media to
        // the app.
        media.setCompressPath(media.getRealPath());
        choose(media);
    }

    private static void enterNickname(PersonalActivity personal, String name) throws Exception {
        // Opens the nickname dialog, types into its et_content and confirms by the button's text.
        idle();
        personal.findViewById(R.id.nickname).performClick();
        idle();
        View screen = personal.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.et_content)).setText(name);
        clickText(screen, "确定");
    }

    /** The colour of the tag row at this adapter position, at its top edge. */
    private static int look(TagActivity tags, int position) throws Exception {
        RecyclerView list = tags.findViewById(R.id.rl);
        // Waits until the row is laid out; a row that isn't laid out has no holder.
        assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        View label = list.findViewHolderForAdapterPosition(position).itemView;
        Bitmap bitmap = Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        // Samples one pixel at the middle of the top edge. Selected rows differ only in this
        // colour, so tests compare rows with each other rather than with fixed colours.
        return bitmap.getPixel(label.getWidth() / 2, 1);
    }

    /** Taps the row at this adapter position (0 is the first category's title). */
    private static void tapTag(TagActivity tags, int position) throws Exception {
        RecyclerView list = tags.findViewById(R.id.rl);
        // Waits for the tags to load, then scrolls so that this position has a holder to click.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > position));
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** WeChat is installed here: the app's requests to it are kept. */
    private void wechatInstalled() {
        // Boolean methods get true only for isWXAppInstalled and sendReq and false otherwise;
        // every other method gets null.
        MyApplication.sApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        wechatReq = (BaseReq) args[0];
                    }
                    return method.getReturnType() == boolean.class ? method.getName().matches("isWXAppInstalled|sendReq") : null;
                });
    }

    /** WeChat's part: its entry activity gets the OK answer carrying this code. */
    private void wechatAnswers(String code) throws Exception {
        WXEntryActivity entry = open(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // The state must match the one the login request carried.
        resp.state = "app_wechat";
        entry.onResp(resp);
        // The entry activity finishes once it has handed the answer on.
        assertTrue(entry.isFinishing());
    }

    private static void shows(View screen, String text) throws Exception {
        // Waits instead of checking once, and on failure lists what was visible.
        assertTrue(text + " not in " + visibleTexts(screen), idleUntil(() -> visibleTexts(screen).contains(text)));
    }

    /** Taps the confirm button until the screen, reloaded, answers with this toast. */
    private static void confirmShows(Activity screen, String text) throws Exception {
        // Each round presses confirm again and compares the latest toast, since the screen may
        // reload between presses.
        assertTrue(text, idleUntil(() -> {
            screen.findViewById(R.id.bt_confirm).performClick();
            return text.equals(toast());
        }));
    }

}
