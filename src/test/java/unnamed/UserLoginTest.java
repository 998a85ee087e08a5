/*
 * Exercises UserLoginManager's account login, the avatar upload that follows a WeChat account
 * update, and the saved activity channel. It also covers WeixinAuthManager's branches with WeChat
 * absent and present. Two tests run against BackendServer. One runs against a bare HttpServer to
 * cover answers without a data field. Callbacks are collected in atomics or lists and awaited with
 * TestSupport.pumpUntil.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.obraren.business.net.BaseNetModel;
import com.obraren.business.net.NetRequestUtils;
import com.obraren.business.router.RouteServiceManager;
import com.obraren.business.router.account.other.LoginCallback;
import com.obraren.vipgift.TestSupport;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login and avatar upload against the backend replacement, the activity channel, and the WeChat sign-in branches. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {
    /**
     * The prefix the uploaded avatar URL must carry. The rest of the URL is the key the backend
     * stored the file under.
     */
    private static final String CDN = "https://avatar-cdn.example/";

    /**
     * Returns the UserInfo on success or the string "error" on failure. It pumps until one of the
     * callbacks has run.
     */
    private static Object login() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        UserLoginManager.getInstance().accountLogin(new AccountLoginCallback() {
            public void success(UserInfo user) { result.set(user); }
            public void error(String message) { result.set("error"); }
        });
        TestSupport.pumpUntil(() -> result.get() != null);
        return result.get();
    }

    /** One entry for each avatar config request that reaches the given event in the shared request queue. */
    private static List<String> configRequests(int event) {
        List<String> configs = new ArrayList<>();
        // An anonymous subclass exists only to reach BaseNetModel's protected requestQueue, which
        // is shared. Its listener adds one entry for each request at the given event whose URL
        // ends with quIdiom/common?funid=2, the call BackendServer answers with an upload token.
        new BaseNetModel(RuntimeEnvironment.getApplication()) {
            {
                requestQueue.addRequestEventListener((r, e) -> {
                    if (e == event && r.getUrl().endsWith("quIdiom/common?funid=2")) configs.add("");
                });
            }
            protected String getServiceName() { return null; }
            protected String getServicePath() { return null; }
        };
        return configs;
    }

    @Test
    public void logsInAndUploadsTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        BackendServer server = TestSupport.startServer(null, null);
        List<String> configs = configRequests(RequestQueue.RequestEvent.REQUEST_QUEUED);
        try {
            UserInfo user = (UserInfo) login();
            // The saved login JSON must contain the user id as a quoted string.
            assertTrue(prefs.getString("login_info_key", "").contains("\"" + user.userId + "\""));
            UserLoginManager.onDestory();
            // After onDestory, a new instance must still return the same user.
            assertEquals(user.userId, UserLoginManager.getInstance().getUserInfo().userId);

            Supplier<String> icon = () -> "" + server.device(NetRequestUtils.getDeviceId(app)).get("iconUrl");
            // These bytes are stored as a.png and served at /files/a.png. Later they are compared
            // byte for byte with the uploaded copy.
            byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10};
            server.storeFile("a.png", png);
            WeixinUserInfo info = new WeixinUserInfo();
            info.uid = "u1";
            info.openid = "o1";
            info.name = "Wx";
            info.iconUrl = "http://127.0.0.1:" + server.getPort() + "/files/a.png";
            RouteServiceManager.getInstance().getMainService().withdrawUpdateAccount(info);
            // quAccount:2 copies iconUrl into the device record, so this waits until the server
            // holds the WeChat avatar URL.
            TestSupport.pumpUntil(() -> icon.get().equals(info.iconUrl));

            UserInfo again = (UserInfo) login();
            WeixinUserInfo wx = again.wxInfo;
            assertEquals(user.userId + " u1 o1 Wx", again.userId + " " + wx.uid + " " + wx.openid + " " + wx.name);
            // After the second login, the device's icon URL must turn into a CDN URL whose key
            // holds the same bytes.
            TestSupport.pumpUntil(() -> icon.get().startsWith(CDN));
            assertArrayEquals(png, server.file(icon.get().substring(CDN.length())));
            // Exactly one token request was queued. A third login returns the CDN URL and queues
            // no further token request, so no second upload happens.
            assertEquals(1, configs.size());
            assertEquals(icon.get(), ((UserInfo) login()).headImgUrl);
            assertEquals(1, configs.size());

            server.stop();
            assertEquals("error", login());

            // The order matters. null must keep ch1 from the pass before in both the preference
            // and the file, while an empty string overwrites both.
            for (String channel : new String[]{"ch1", null, ""}) {
                UserLoginManager.getInstance().saveActivityChannel(channel);
                String saved = channel == null ? "ch1" : channel;
                assertEquals(saved, prefs.getString("activity_channel", null));
                assertEquals(saved, new String(Files.readAllBytes(new File(app.getFilesDir(), "activitychannel").toPath())));
            }
        } finally {
            server.stop();
            // Glide's singleton is torn down so that later tests do not reuse it.
            Glide.tearDown();
        }
    }

    @Test
    public void answersWithoutDataFailLoginAndSkipTheAvatar() throws Exception {
        // The account answer starts as {} with no data field, and every other path also gets {}.
        AtomicReference<String> account = new AtomicReference<>("{}");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = (ex.getRequestURI().toString().contains("quAccount") ? account.get() : "{}").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // App requests are sent to this server through the vipgift.server property.
        System.setProperty("vipgift.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Counts finished, not queued, token requests, since the token answer here is {} with no
        // data.
        List<String> configs = configRequests(RequestQueue.RequestEvent.REQUEST_FINISHED);
        try {
            // An answer without data must fail the login.
            assertEquals("error", login());
            account.set("{\"data\":{\"userId\":\"7\",\"headImgUrl\":\"http://127.0.0.1/a.png\"}}");
            assertEquals("7", ((UserInfo) login()).userId);
            // With a headImgUrl present, a token request is still sent and must finish.
            TestSupport.pumpUntil(() -> !configs.isEmpty());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void weixinSignInBranches() {
        List<String> calls = new ArrayList<>();
        WeixinAuthCallback callback = new SimpleWeixinAuthCallback() {
            public void onError(String message) { calls.add(message); }
        };
        LoginCallback login = new LoginCallback() {
            public void onStart(LOGIN_STYLE style) { calls.add("start " + style); }
            public void onError() { calls.add("error"); }
        };
        // The activity is fully set up so it provides the package manager and a window for the
        // toast.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeixinAuthManager manager = WeixinAuthManager.getInstance();
        manager.weixinAuthorize(null, callback);
        manager.weixinAuthorize(activity, callback);
        manager.authorizeAutoLogin("t", activity, login);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // com.tencent.mm is installed through the shadow package manager between the two rounds.
        // Across both rounds the callbacks must give exactly these four entries in this order.
        shadowOf(activity.getPackageManager()).installPackage(weixin);
        manager.weixinAuthorize(activity, callback);
        manager.authorizeAutoLogin("t", activity, login);
        assertEquals(List.of("未安装微信", "微信登录不可用", "start WEIXIN", "error"), calls);
    }
}
