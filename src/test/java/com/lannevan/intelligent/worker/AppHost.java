package com.lannevan.intelligent.worker;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.Request;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.DataUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as a user would: starts the stand-in server, launches screens,
 * lets the main looper run until the background HTTP answers have arrived, follows the screens
 * that open and reads what they show. Used by the tests and by the start command (StartApp).
 */
public class AppHost {

    public static final int PORT = 18089;

    public static Server startServer() {
        Server server = Server.start(PORT);
        Server.reset();
        freshNetwork();
        return server;
    }

    /** A form POST to the stand-in server, as a second device or a page would send it; answers the envelope. */
    public static JSONObject post(String path, String... keysAndValues) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                if (body.length() > 0)
                    body.append('&');
                body.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + PORT + "/" + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; )
                    bytes.write(buf, 0, n);
            }
            return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text a GET of this URL (or server path) answers, as a web view would load it. */
    public static String page(String url) {
        try {
            if (!url.startsWith("http"))
                url = "http://localhost:" + PORT + "/" + url;
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; )
                    bytes.write(buf, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a user on the server with the SMS code its gateway sent. */
    public static void addUser(String phone, String password) {
        post("api/user_smssend", "phone", phone, "smsType", "0");
        JSONObject answer = post("api/user_register", "phone", phone, "password", password,
                "code", Server.lastSmsCode(phone), "invitecode", "");
        if (answer.getIntValue("code") != 0)
            throw new IllegalStateException(answer.toJSONString());
    }

    /** Logs in through the app's own login screen, as a user would; answers the stored token. */
    public static String logIn(String phone, String password) {
        LoginUI login = launch(LoginUI.class);
        type((EditText) login.findViewById(R.id.et_username), phone);
        type((EditText) login.findViewById(R.id.et_password), password);
        click(login.findViewById(R.id.btn_login));
        return token();
    }

    /** A registered user, logged in through the login screen. */
    public static String loggedInUser(String phone) {
        addUser(phone, "123456");
        return logIn(phone, "123456");
    }

    public static String token() {
        return DataUtil.getStringData(RuntimeEnvironment.getApplication(), "BZXX", "token", "");
    }

    /**
     * NetworkUtils' module helpers (NetworkMineUtils, ...) are static and keep the first application
     * they get; Robolectric builds a new application per test, so a later test would read the token
     * from an earlier test's storage. Drops them, so they are made again for this test's application.
     */
    public static void freshNetwork() {
        try {
            for (java.lang.reflect.Field f : com.lannevan.intelligent.worker.network.NetworkUtils.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        && com.lannevan.intelligent.worker.network.NetworkBaseUtils.class.isAssignableFrom(f.getType())
                        && f.getType() != com.lannevan.intelligent.worker.network.NetworkUtils.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until nothing is pending and no answer from the server comes in. */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            looper.idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet = looper.isIdle() && !requestsRunning() ? quiet + 1 : 0;
        }
        looper.idle();
    }

    /** Whether the app's network library is still waiting for an answer. */
    private static boolean requestsRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().startsWith("expand-net") && thread.getState() == Thread.State.RUNNABLE)
                return true;
        return false;
    }

    /** Lets the clock run on, so that delayed work (splash timer, countdowns) fires. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    public static void click(View view) {
        view.performClick();
        settle();
        // ButterKnife's debouncing is reset by a post to the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(EditText editText, String text) {
        editText.setText(text);
    }

    /** The intent of the next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the next screen the app started, as Android would, or answers null. */
    @SuppressWarnings("unchecked")
    public static Activity openNext() {
        Intent intent = nextStarted();
        if (intent == null || intent.getComponent() == null)
            return null;
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity of the current tab, which Robolectric's TabHost does not start. */
    @SuppressWarnings("unchecked")
    public static Activity openCurrentTab(TabActivity tabActivity) {
        TabHost tabHost = tabActivity.getTabHost();
        TabHost.TabSpec spec = shadowOf(tabHost).getCurrentTabSpec();
        Intent intent = shadowOf(spec).getContentAsIntent();
        try {
            return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Plays a screen's video to its end, as the media player would. */
    public static boolean playVideo(Activity activity) {
        VideoView video = find(activity.getWindow().getDecorView(), VideoView.class);
        if (video == null || shadowOf(video).getOnCompletionListener() == null)
            return false;
        if (shadowOf(video).getOnPreparedListener() != null)
            shadowOf(video).getOnPreparedListener().onPrepared(null);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        settle();
        return true;
    }

    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The texts a user sees on the screen: every shown TextView's text, or its hint when empty. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown())
            return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text.length() == 0 && textView.getHint() != null)
                text = "[" + textView.getHint() + "]";
            if (text.length() > 0)
                texts.add(text.toString().trim());
        }
        if (view instanceof ImageView && view.getTag() instanceof Request) {
            // an image Glide shows: name what it loads
            try {
                java.lang.reflect.Field model = view.getTag().getClass().getDeclaredField("model");
                model.setAccessible(true);
                texts.add("[image " + model.get(view.getTag()) + "]");
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), texts);
        }
    }

    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity));
    }
}
