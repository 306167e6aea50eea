package com.veldador.quyouxq;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.luck.picture.lib.utils.DoubleUtils;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in backend, started in-process on a free port
 * with the server setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected StubServer server;

    /**
     * Each test is a fresh start of the app: the state that lives in static fields and outlives a test
     * (the click throttles, the app's and PictureSelector's, whose clock starts anew; the cached shared
     * preferences; the event bus with its sticky events) is forgotten, then the server is started.
     */
    @Before
    public void startServer() throws Exception {
        for (Field last : new Field[]{ClickUtils.class.getDeclaredField("sLastClickTime"), DoubleUtils.class.getDeclaredField("lastClickTime")}) {
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        SPUtils.getInstance().clear();
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        server = new StubServer(0).start();
        SystemConst.setString(SystemConst.SERVER, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, past the click throttle, until the condition holds (server calls answer on other threads). */
    protected static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Runs the main looper for a moment of the app's time. */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Posts a form to the server as the member with this token (null for none) and returns the envelope. */
    protected JsonObject call(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.url() + path).post(form.build());
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs a member in on the server with an SMS code and stores the session as the app does. */
    protected String login(String phone) throws Exception {
        call("api/member/verCode", null, "phone", phone);
        String token = call("api/member/phoneCodeLogin", null, "phone", phone, "code", server.codeFor(phone))
                .getAsJsonObject("data").get("token").getAsString();
        SystemConst.setString(SystemConst.TOKEN, token);
        return token;
    }

    /** The texts on screen, in drawing order. */
    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shownTextViews(root, new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** Taps the last view on screen that shows this text. */
    protected static void clickText(View root, String text) {
        View found = null;
        for (TextView view : shownTextViews(root, new ArrayList<>())) {
            found = view.getText().toString().equals(text) ? view : found;
        }
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + visibleTexts(root));
        }
        found.performClick();
    }

    private static List<TextView> shownTextViews(View view, List<TextView> found) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTextViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Draws the view into target/NAME.png. */
    protected static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
