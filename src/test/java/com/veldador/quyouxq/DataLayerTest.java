/*
 * Drives MainViewModel's network calls against a local MockWebServer under Robolectric and checks
 * how each kind of server reply reaches the Resource callback. setUp points the SERVER setting at
 * the mock server and stores a token before building the view model, and tearDown shuts the
 * server. Each test queues a canned reply, triggers one call, waits through await until the
 * callback has recorded an outcome, and then inspects both that outcome and the request the server
 * received.
 */
package com.veldador.quyouxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonSyntaxException;
import com.veldador.quyouxq.base.Resource;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.viewModel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The data layer's rules, through MainViewModel, RepositoryImpl and RetrofitApiService against a
 * MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * JUnit builds a new instance for every test, so each test gets a fresh server with an empty
     * queue and a zero request count.
     */
    private final MockWebServer server = new MockWebServer();
    private MainViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base URL is set before any call is made; serverSettingRedirectsCalls shows that a
        // later change still reaches the view model that already exists.
        SystemConst.setString(SystemConst.SERVER, server.url("/").toString());
        // This is the header value the token test expects whenever a call passes no token of its
        // own.
        SystemConst.setString(SystemConst.TOKEN, "stored-token");
        viewModel = new MainViewModel((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the request has ended, and returns what the callback saw. */
    private static <T> List<Object> await(LiveData<Resource<T>> liveData) throws InterruptedException {
        // A success adds one entry (the data), a failure adds two (code, then msg) and an error
        // adds the throwable, while loading, completed and progress add nothing, so a non-empty
        // list means the request has ended.
        List<Object> seen = new ArrayList<>();
        Resource.OnHandleCallback<T> callback = new Resource.OnHandleCallback<T>() {
            public void onLoading(String msg) { }
            public void onSuccess(T data) { seen.add(data); }
            public void onFailure(String code, String msg) { seen.add(code); seen.add(msg); }
            public void onError(Throwable error) { seen.add(error); }
            public void onCompleted() { }
            public void onProgress(int precent, long total) { }
        };
        liveData.observeForever(resource -> resource.handler(callback));
        // Waits at most 500 rounds of 10 ms, about five seconds, and returns whatever has been
        // seen, possibly an empty list, so a stalled call makes the caller's get(0) fail instead
        // of hanging.
        for (int i = 0; i < 500 && seen.isEmpty(); i++) {
            // Idling the main looper delivers the LiveData values that were posted from the
            // network thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return seen;
    }

    @Test
    public void appStringResolves() {
        assertEquals("数据解析错误", RuntimeEnvironment.getApplication().getString(R.string.json_error));
    }

    @Test
    public void successEnvelopeReachesOnSuccessWithTheBean() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"serviceRate\":\"5%\",\"contact\":\"010-1234\"}}"));
        viewModel.getBasicInfo();
        List<Object> seen = await(viewModel.getBasicInfoLiveData());
        assertEquals("5%", ((com.veldador.quyouxq.bean.BasicInfoBean) seen.get(0)).getServiceRate());
        assertEquals("010-1234", ((com.veldador.quyouxq.bean.BasicInfoBean) seen.get(0)).getContact());
        assertEquals("/api/basic/getBasicInfo", server.takeRequest().getPath());
    }

    @Test
    public void expiredSessionReachesOnFailureWithItsCode() throws Exception {
        // A non-200 code with no data is expected to arrive through onFailure, so seen holds the
        // code at index 0 and the msg at index 1.
        server.enqueue(new MockResponse().setBody("{\"code\":\"1001\",\"msg\":\"登录已过期\"}"));
        viewModel.getUserInfo("");
        List<Object> seen = await(viewModel.getUserInfoLiveData());
        assertEquals("1001", seen.get(0));
        assertEquals("登录已过期", seen.get(1));
    }

    @Test
    public void malformedBodyReachesOnErrorWithJsonSyntaxException() throws Exception {
        // serviceRate is an array where the bean holds a string, so Gson throws
        // JsonSyntaxException and the outcome arrives through onError rather than onFailure.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"serviceRate\":[1,2]}}"));
        viewModel.getBasicInfo();
        List<Object> seen = await(viewModel.getBasicInfoLiveData());
        assertTrue(String.valueOf(seen), seen.get(0) instanceof JsonSyntaxException);
    }

    @Test
    public void storedTokenIsAddedOnlyWhenTheCallPassesNoneOrAnEmptyOne() throws Exception {
        // Three replies are queued for the three calls below, and each takeRequest returns the
        // next recorded request in order.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{}}"));
        }
        viewModel.getBasicInfo();
        await(viewModel.getBasicInfoLiveData());
        assertEquals("stored-token", server.takeRequest().getHeader("Authorization"));

        viewModel.getUserInfo("");
        await(viewModel.getUserInfoLiveData());
        assertEquals("stored-token", server.takeRequest().getHeader("Authorization"));

        // LiveData replays its latest value to a new observer, so awaiting the first view model's
        // user-info data again would return at once with the earlier result; a fresh view model
        // avoids that.
        MainViewModel other = new MainViewModel((Application) RuntimeEnvironment.getApplication());
        other.getUserInfo("new-token");
        await(other.getUserInfoLiveData());
        assertEquals("new-token", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void serverSettingRedirectsCalls() throws Exception {
        MockWebServer second = new MockWebServer();
        second.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":[]}"));
        second.start();
        try {
            SystemConst.setString(SystemConst.SERVER, second.url("/").toString());
            viewModel.getBanner("110100");
            await(viewModel.getBannerLiveData());
            RecordedRequest request = second.takeRequest();
            assertEquals("/api/activity/getBannerList", request.getPath());
            // The city goes out as a form field in the request body, not in the path.
            assertEquals("city=110100", request.getBody().readUtf8());
            // The first server received nothing, so the call read the changed setting.
            assertEquals(0, server.getRequestCount());
        } finally {
            // The second server is shut down even when an assertion fails; tearDown only stops the
            // first one.
            second.shutdown();
        }
    }
}
