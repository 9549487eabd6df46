/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand;

import com.lannevan.expand.network.NetUtils;

/**
 * Entry point of the network helpers. Needs no init call.
 */
public class NetManager {

    private static NetManager instance;

    private NetUtils netUtils;

    private NetManager() {
    }

    public static synchronized NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager();
        }
        return instance;
    }

    public synchronized NetUtils getNetUtils() {
        if (netUtils == null) {
            netUtils = new NetUtils();
        }
        return netUtils;
    }
}
