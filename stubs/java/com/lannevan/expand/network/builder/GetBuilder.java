/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.network.builder;

import com.lannevan.expand.network.NetUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * GET with the params appended to the query string.
 */
public class GetBuilder extends RequestBuilder<GetBuilder> {

    public GetBuilder(NetUtils netUtils) {
        super(netUtils);
    }

    @Override
    protected HttpURLConnection send() throws IOException {
        String address = url;
        String query = encodeParams();
        if (query.length() > 0) {
            address = address + (address.indexOf('?') == -1 ? "?" : "&") + query;
        }
        HttpURLConnection conn = open(address, "GET");
        conn.connect();
        return conn;
    }
}
