/*
 * Gives the app tests a common base. Before each test it clears the static state that would
 * otherwise carry over from the last test, starts a StubServer on a free port and points the app's
 * server setting at it, and after the test it stops that server. Tests seed data straight on the
 * server through call and post, which send OkHttp requests and parse the JSON envelope; login,
 * upload, realName and publishEvent are built on those two. The view helpers walk the view tree to
 * read visible texts, find views and tap them, running the main looper around each tap so the
 * app's background server answers can land. The remaining helpers feed PictureSelector results,
 * location fixes and toasts, and write screenshots under target.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in backend, started in-process on a free port
 * with the server setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Created anew in every startServer and stopped in stopServer. Its url() is where every helper
     * sends requests, and, through SystemConst, where the app sends them too.
     */
    protected StubServer server;

    /**
     * Each test is a fresh start of the app: the state that lives in static fields and outlives a test
     * (the click throttles, the app's and PictureSelector's, whose clock starts anew; the cached shared
     * preferences; the event bus with its sticky events) is forgotten, then the server is started.
     */
    @Before
    public void startServer() throws Exception {
        // Both fields are private static longs reached by reflection. Setting them to zero means
        // the first tap of a test is not measured against a click time left behind by an earlier
        // test.
        for (Field last : new Field[]{ClickUtils.class.getDeclaredField("sLastClickTime"), DoubleUtils.class.getDeclaredField("lastClickTime")}) {
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        // Clears everything SPUtils' default instance holds, so a token or server setting stored
        // by an earlier test is gone before the server setting is written again below.
        SPUtils.getInstance().clear();
        // The bus map is private inside the LiveEventBusCore singleton, so it is read by
        // reflection and emptied, dropping every entry an earlier test left in it.
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        // Port 0 lets the system pick a free port, so url() is read only after start.
        server = new StubServer(0).start();
        // Must come after start(), because the URL carries the port the server actually bound.
        SystemConst.setString(SystemConst.SERVER, server.url());
    }

    @After
    public void stopServer() {
        // Runs after every test, failing ones included, so the port is released before the next
        // test starts its own server.
        server.stop();
    }

    /** Runs the main looper, past the click throttle, until the condition holds (server calls answer on other threads). */
    protected static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 500 rounds. Each round advances the main looper's clock by one second,
        // which moves past any click throttle and runs delayed posts, and then checks the
        // condition. In the worst case that is 500 seconds of looper time and about 25 seconds of
        // real sleep before the method returns false.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real sleep gives the OkHttp threads that answer the app's calls time to finish
            // and post their results back to the main looper.
            Thread.sleep(50);
        }
        return false;
    }

    /** Runs the main looper for a moment of the app's time. */
    protected static void idle() throws InterruptedException {
        // Twenty steps of 100 ms advance the looper clock by two seconds in all. The 10 ms of real
        // sleep after each step, about 200 ms in total, lets background work post its results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Posts a form to the server as the member with this token (null for none) and returns the envelope. */
    protected JsonObject call(String path, String token, String... fields) throws Exception {
        // Fields come as name, value pairs: call(p, t, "a", "1", "b", "2") sends a=1 and b=2. An
        // odd number of fields makes fields[i + 1] throw ArrayIndexOutOfBoundsException.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return post(path, token, form.build());
    }

    /** Posts this body to the server as the member with this token (null for none) and returns the envelope. */
    protected JsonObject post(String path, String token, RequestBody body) throws Exception {
        // path is appended directly to server.url(), which is why every path used here is written
        // without a leading slash.
        Request.Builder request = new Request.Builder().url(server.url() + path).post(body);
        if (token != null) {
            // The token is sent as the raw Authorization header value, with no scheme prefix.
            request.header("Authorization", token);
        }
        // Each call uses a new client, and try-with-resources closes the response. The HTTP status
        // is never checked, so error answers come back as their envelope too. The body must be a
        // JSON object, or getAsJsonObject throws.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Uploads a small picture (or, named *.mp4, a video) as the app does and returns its URL. */
    protected String upload(String token, String name) throws Exception {
        // The bytes are always png()'s picture, whatever the name; only the file name, such as
        // b.mp4, marks the upload as a video.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), png())).build();
        // Reads data.url from the envelope. If an answer has no data, getAsJsonObject yields null
        // and the chain throws NullPointerException.
        return post("obs/file/uploadNew", token, body).getAsJsonObject("data").get("url").getAsString();
    }

    /** A small picture. */
    protected static byte[] png() {
        // Draws an 8x8 bitmap filled with a single colour and encodes it as PNG at quality 100.
        // The class's NATIVE graphics mode lets compress encode real pixels.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F8FD0);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Passes the server's real-name check as this member, with three uploaded photos. */
    protected void realName(String token) throws Exception {
        // The three uploads run first, each as its own request, in argument order p, f, b; their
        // URLs are then sent as the three image fields.
        JsonObject result = call("api/member/idCardRealNameAuth", token, "personImage", upload(token, "p.png"),
                "frontImage", upload(token, "f.png"), "backImage", upload(token, "b.png"));
        // The code is compared as a string, and the whole envelope serves as the failure message.
        assertEquals(result.toString(), "200", result.get("code").getAsString());
    }

    /**
     * Reads data.personId from the info of the member that the token belongs to.
     */
    protected String personId(String token) throws Exception {
        return call("api/member/getMemberInfo", token).getAsJsonObject("data").get("personId").getAsString();
    }

    /** Signs this member up for the event on the server and returns the order number. */
    protected String order(String token, String eventId) throws Exception {
        // The event id is sent as the field id. Fails with NullPointerException if the answer has
        // no data.orderNo.
        return call("api/activity/createActivityOrder", token, "id", eventId).getAsJsonObject("data").get("orderNo").getAsString();
    }

    /**
     * Publishes a free event as this member, reviewed and admitting automatically, three days ahead; the
     * fields given replace the defaults (cover and detail: one image URL each). Returns its id.
     */
    protected String publishEvent(String token, String... fields) throws Exception {
        // Times are kept to the minute. For example, if now plus three days is 14:05, endTime is
        // 17:05 and deadline is 14:05 one day earlier.
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime start = LocalDateTime.now().plusDays(3);
        JsonObject form = new JsonObject();
        // Each name is followed by its value, and every value is a string, numbers such as price 0
        // included.
        String[] defaults = {"cover", server.url() + "files/banner-1.png", "title", "周末徒步", "desc", "周末一起",
                "category", "101", "address", "朝阳公园", "latitude", "39.94", "longitude", "116.47",
                "startTime", start.format(minutes), "endTime", start.plusHours(3).format(minutes),
                "deadline", start.minusDays(1).format(minutes), "range", "no", "refundType", "anytime",
                "peopleLimit", "10", "price", "0", "applyRange", "all", "auditMode", "auto"};
        // Defaults are added first and the caller's fields second, so a name repeated in fields
        // overwrites its default through addProperty.
        for (String[] pairs : new String[][]{defaults, fields}) {
            for (int i = 0; i < pairs.length; i += 2) {
                form.addProperty(pairs[i], pairs[i + 1]);
            }
        }
        // cover, and detail when given, are each turned into a JSON array holding one URL. Without
        // a detail field, no detail key is sent.
        for (String images : new String[]{"cover", "detail"}) {
            if (form.has(images)) {
                JsonArray urls = new JsonArray();
                urls.add(form.get(images).getAsString());
                form.add(images, urls);
            }
        }
        // Unlike call, this endpoint takes a JSON body rather than a form.
        JsonObject result = post("api/activity/publishOrEditActivity", token, RequestBody.create(MediaType.parse("application/json"), form.toString()));
        assertEquals(result.toString(), "200", result.get("code").getAsString());
        // The id is taken from the first entry on the member's first page of events, so the new
        // event must be the one the server lists first.
        return call("api/activity/getActivityList", token, "type", "event", "eventState", "all", "pageNo", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Signs a member in on the server with an SMS code and stores the session as the app does; he has an avatar. */
    protected String login(String phone) throws Exception {
        // Makes the server issue a code, which server.codeFor(phone) then reads back.
        call("api/member/verCode", null, "phone", phone);
        String token = call("api/member/phoneCodeLogin", null, "phone", phone, "code", server.codeFor(phone))
                .getAsJsonObject("data").get("token").getAsString();
        // The token is stored in SystemConst under TOKEN, so after several logins the app acts as
        // the member who signed in last.
        SystemConst.setString(SystemConst.TOKEN, token);
        // Every member signed in here gets an uploaded PNG as avatar.
        call("api/member/updateMemberInfo", token, "avatar", upload(token, "avatar.png"));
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

    /**
     * Taps the view as a user would, once the click throttle has passed, and lets the app answer:
     * only a view that is shown, with a size, on screen.
     */
    protected static void tap(View view) throws InterruptedException {
        // Idling first lets the previous tap's throttle window and any pending work pass.
        idle();
        // isShown requires the view and all its ancestors to be visible and attached.
        // getGlobalVisibleRect is false when no part of the view is visible on screen, for example
        // when it has zero width or is clipped away.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("not on screen: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        // performClick calls the click listener directly, without sending touch events.
        view.performClick();
        idle();
    }

    /** The topmost view of this type shown under view, or null. */
    protected static <V extends View> V find(View view, Class<V> type) {
        // Searches depth first; a matching view that is shown is returned before its children are
        // searched.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because later children are drawn on top, so
            // the topmost match wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the last view on screen that shows this text. */
    protected static void clickText(View root, String text) {
        View found = null;
        for (TextView view : shownTextViews(root, new ArrayList<>())) {
            // found is overwritten on every match, so among equal texts the last one in drawing
            // order, the one on top, is clicked.
            found = view.getText().toString().equals(text) ? view : found;
        }
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + visibleTexts(root));
        }
        // Unlike tap, this neither idles before nor after the click; callers idle themselves, as
        // CircleTest.tapText does.
        found.performClick();
    }

    private static List<TextView> shownTextViews(View view, List<TextView> found) {
        // A view that is hidden or off screen is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return found;
        }
        // TextViews with empty text are skipped, so the list never holds an empty string.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, which is drawing order, so the list runs from
            // the bottom layer to the top.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTextViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The text of the latest toast (the app's toasts show it in a view of their own), or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast built with a custom view keeps its text in android.R.id.message inside that
        // view. Otherwise the shadow's recorded text is used, which is null when no toast has been
        // shown.
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /**
     * Compares the whole toast text exactly, waiting through idleUntil, since the toast may only
     * follow a server answer.
     */
    protected static void assertToast(String text) throws Exception {
        assertTrue("toast " + text + ", saw " + toast(), idleUntil(() -> text.equals(toast())));
    }

    /** A picture (or, of a video type, an MP4's first bytes) in the cache folder, as PictureSelector reports a chosen file. */
    protected static LocalMedia media(String name, String mime) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A mime type starting with video gets the 12 bytes shown; any other type gets png().
        Files.write(file.toPath(), mime.startsWith("video") ? new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'} : png());
        // The file lives in the application's cache directory. Its real path, its size on disk and
        // a fixed 100x100 size are filled in.
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mime);
        media.setRealPath(file.getPath());
        media.setSize(file.length());
        media.setWidth(100);
        media.setHeight(100);
        return media;
    }

    /** Answers PictureSelector as the gallery or the camera would, through the listener the screen handed it. */
    protected static void choose(LocalMedia... chosen) {
        // The listener is the one the screen registered when it opened the selector, so the
        // selector must have been opened first. The chosen items are copied into a mutable
        // ArrayList.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(chosen)));
    }

    /** Gives the device a location fix, with location on and permitted. */
    protected static void locate(double latitude, double longitude) {
        // Turns location on first, then delivers a GPS fix stamped with the current time through
        // the shadow LocationManager.
        LocationManager manager = locationOn();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** Switches location on and permits it, with no fix yet; returns the location manager. */
    protected static LocationManager locationOn() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants both the coarse and the fine permission to the application and enables the GPS
        // provider. No fix exists until locate is called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return manager;
    }

    /** Prints the texts on screen ("== NAME: ...") and draws the screen into target/NAME.png; returns the texts. */
    protected static List<String> show(Activity activity, String name) {
        // The decor view covers this activity's window. Dialogs are not included, since they have
        // windows of their own.
        View screen = activity.getWindow().getDecorView();
        List<String> texts = visibleTexts(screen);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        screenshot(screen, name);
        return texts;
    }

    /** Draws the view into target/NAME.png. */
    protected static void screenshot(View view, String name) {
        // The bitmap takes the view's laid-out size. A view that has not been measured has width
        // 0, and createBitmap then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target folder must already exist; otherwise the IOException is rethrown as
        // UncheckedIOException.
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
