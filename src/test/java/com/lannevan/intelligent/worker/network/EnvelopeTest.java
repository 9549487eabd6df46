/*
 * Checks how NetworkUtils turns an answer envelope into callback calls. setUp frees the app's port
 * and binds a JDK HttpServer there that replies to every path with the current answer string. Each
 * request() call sets that string, fires an adv-list request and runs the main looper until the
 * Recorder has something. The second test points a request at a host that cannot resolve and
 * checks the worded transport errors.
 */
package com.lannevan.intelligent.worker.network;

import android.content.Intent;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.beans.base.AdvListBean;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The answer envelope as the app's own request code decodes it: a tiny server on the app's port
 * answers whatever envelope the test sets, in place of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    private HttpServer http;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile; each
     * request() replaces it before the call.
     */
    private volatile String answer = "{\"code\":0}";

    @Before
    public void setUp() throws IOException {
        // startServer still resets server state and the cached network helpers; stopping it right
        // away frees PORT for the HttpServer below.
        AppHost.startServer().stop(); // the port is this test's
        http = HttpServer.create(new InetSocketAddress(AppHost.PORT), 0);
        http.createContext("/", ex -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count; the Chinese desc texts
            // take three bytes per character.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    @Test
    public void envelopesReachTheMatchingCallback() {
        // Object data reaches onSuccess(T), an array reaches the list callback, and a string or
        // missing data reaches the text callback. A non-zero code reaches onFailure with that code
        // and the desc.
        assertEquals("object:pic.png", request("{\"code\":0,\"data\":{\"img\":\"pic.png\"}}"));
        assertEquals("list:2", request("{\"code\":0,\"data\":[{\"img\":\"a\"},{\"img\":\"b\"}]}"));
        assertEquals("text:saved", request("{\"code\":0,\"data\":\"saved\",\"desc\":\"成功\"}"));
        assertEquals("text:null", request("{\"code\":0,\"desc\":\"成功\"}"));
        assertEquals("failure:3:余额不足", request("{\"code\":3,\"desc\":\"余额不足\"}"));

        // A stored userinfo lets the test see that a -401 answer clears it to an empty string and
        // starts the login screen as a new task.
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "BZXX", "userinfo", "{\"id\":1}");
        assertEquals("failure:-401:请先登录", request("{\"code\":-401,\"desc\":\"请先登录\"}"));
        assertEquals("", DataUtil.getStringData(RuntimeEnvironment.getApplication(), "BZXX", "userinfo", "x"));
        Intent login = AppHost.nextStarted();
        assertEquals(LoginUI.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void transportErrorsAreWordedForTheUser() {
        Recorder<String> back = new Recorder<>();
        // Hosts under the reserved .invalid domain never resolve, so the request fails at
        // transport level and is reported with code -1 and the unavailable-network text.
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().putCodeLoginData("http://no-such-host.invalid/qrlogin/1", back);
        AppHost.settle();
        assertEquals("failure:-1:网络连接不可用！", back.got);
        // getMsg turns the text of a read timeout into the timeout message and passes any other
        // text, such as an HTTP status, through unchanged.
        String timeout = new SocketTimeoutException("Read timed out").toString();
        assertEquals("网络连接超时！", NetworkUtils.getNetworkUtils().getMsg(timeout));
        assertEquals("HTTP 500", NetworkUtils.getNetworkUtils().getMsg("HTTP 500"));
    }

    /** One adv_list request through NetworkUtils, answered with this envelope; answers what the callback got. */
    private String request(String envelope) {
        answer = envelope;
        Recorder<AdvListBean> back = new Recorder<>();
        NetworkUtils.getNetworkUtils().getAdvList(1, back);
        // Runs up to 20 settle rounds while the recorder still holds its "nothing" sentinel.
        for (int i = 0; i < 20 && back.got.equals("nothing"); i++)
            AppHost.settle();
        return back.got;
    }

    private static class Recorder<T> implements HttpBack<T> {
        String got = "nothing";

        @Override
        public void onFailure(String code, String msg) {
            got = "failure:" + code + ":" + msg;
        }

        @Override
        public void onSuccess(T result) {
            got = "object:" + ((AdvListBean) result).getImg();
        }

        @Override
        public void onSuccess(String initValue) {
            got = "text:" + initValue;
        }

        @Override
        public void onSuccess(ArrayList<T> list) {
            got = "list:" + list.size();
        }
    }
}
