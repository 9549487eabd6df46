/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.network.builder;

import com.lannevan.expand.network.NetUtils;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common part of the request builders: url, params and the asynchronous call.
 */
public abstract class RequestBuilder<B extends RequestBuilder<B>> {

    static final String CHARSET = "UTF-8";
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    protected final NetUtils netUtils;
    protected String url;
    protected Map<String, String> params = new LinkedHashMap<>();

    RequestBuilder(NetUtils netUtils) {
        this.netUtils = netUtils;
    }

    @SuppressWarnings("unchecked")
    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    /**
     * Entries with a null value are not sent.
     */
    @SuppressWarnings("unchecked")
    public B params(Map<String, String> params) {
        this.params = new LinkedHashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    this.params.put(entry.getKey().toString(), entry.getValue().toString());
                }
            }
        }
        return (B) this;
    }

    /**
     * Opens the connection and writes the request; the status is read by the caller.
     */
    protected abstract HttpURLConnection send() throws IOException;

    /**
     * Returns at once. The handler is called later on the main thread.
     */
    public void enqueue(final RawResponseHandler handler) {
        netUtils.execute(new Runnable() {
            @Override
            public void run() {
                int status;
                String body;
                String statusText;
                try {
                    HttpURLConnection conn = send();
                    try {
                        status = conn.getResponseCode();
                        statusText = conn.getResponseMessage();
                        body = read(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    // toString keeps the exception's class name, also when it has no message
                    deliverFailure(handler, -1, e.toString());
                    return;
                }
                if (status >= 200 && status < 300) {
                    deliverSuccess(handler, status, body);
                } else {
                    String msg = body;
                    if (msg.length() == 0) {
                        msg = statusText != null ? statusText : String.valueOf(status);
                    }
                    deliverFailure(handler, status, msg);
                }
            }
        });
    }

    private void deliverSuccess(final RawResponseHandler handler, final int status, final String body) {
        netUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.onSuccess(status, body);
                } catch (Exception e) {
                    android.util.Log.e("NetUtils", "onSuccess failed for " + url, e);
                }
            }
        });
    }

    private void deliverFailure(final RawResponseHandler handler, final int code, final String msg) {
        netUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(code, msg);
            }
        });
    }

    protected HttpURLConnection open(String address, String method) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setUseCaches(false);
        return conn;
    }

    /**
     * key=value&amp;... in UTF-8 url encoding.
     */
    protected String encodeParams() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), CHARSET))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue(), CHARSET));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(CHARSET);
        } finally {
            in.close();
        }
    }
}
