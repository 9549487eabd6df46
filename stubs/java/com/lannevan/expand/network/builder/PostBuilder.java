/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.network.builder;

import com.lannevan.expand.network.NetUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * POST with the params as an application/x-www-form-urlencoded body.
 */
public class PostBuilder extends RequestBuilder<PostBuilder> {

    public PostBuilder(NetUtils netUtils) {
        super(netUtils);
    }

    @Override
    protected HttpURLConnection send() throws IOException {
        byte[] body = encodeParams().getBytes(CHARSET);
        HttpURLConnection conn = open(url, "POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        conn.setFixedLengthStreamingMode(body.length);
        OutputStream out = conn.getOutputStream();
        try {
            out.write(body);
        } finally {
            out.close();
        }
        return conn;
    }
}
