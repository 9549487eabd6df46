/*
 * Keeps one shared NetworkUtils and lazily creates one instance of each module request class,
 * giving each module the shared instance's application value. getNetworkUtils must run first,
 * because each module getter reads the static networkUtils field. Module objects live in static
 * fields, so every caller gets the same object for a module.
 */
package com.lannevan.intelligent.worker.network;

/**
 * 分模块管理网络请求
 */
public class NetworkUtils extends NetworkBaseUtils {

    /**
     * Set only by getNetworkUtils; each module getter reads its application field.
     */
    private static NetworkUtils networkUtils;
    /**
     * Package-private static module instances, null until their getter first runs, then reused for
     * every later call.
     */
    static NetworkEngInfoUtils networkEngInfoUtils;
    static NetworkCircleUtils networkCircleUtils;
    static NetworkMsgUtils networkMsgUtils;
    static NetworkNewsUtils networkNewsUtils;
    static NetworkBusinessUtils networkBusinessUtils;
    static NetworkCommentUtils networkCommentUtils;
    static NetworkOrderUtils networkOrderUtils;
    static NetworkMineUtils networkMineUtils;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static NetworkUtils getNetworkUtils() {
        if (networkUtils == null)
            networkUtils = new NetworkUtils();
        return networkUtils;
    }

    public NetworkEngInfoUtils getNetworkEngInfoUtils() {
        if (networkEngInfoUtils == null)
            networkEngInfoUtils = new NetworkEngInfoUtils();
        // application is copied only while the module's own value is null, so a value already set
        // on the module is never overwritten, and if networkUtils.application is still null the
        // copy is tried again on the next call.
        if (networkEngInfoUtils.application == null)
            networkEngInfoUtils.application = networkUtils.application;
        return networkEngInfoUtils;
    }

    public NetworkCircleUtils getNetworkCircleUtils() {
        if (networkCircleUtils == null)
            networkCircleUtils = new NetworkCircleUtils();
        if (networkCircleUtils.application == null)
            networkCircleUtils.application = networkUtils.application;
        return networkCircleUtils;
    }

    public NetworkMsgUtils getNetworkMsgUtils() {
        if (networkMsgUtils == null)
            networkMsgUtils = new NetworkMsgUtils();
        if (networkMsgUtils.application == null)
            networkMsgUtils.application = networkUtils.application;
        return networkMsgUtils;
    }

    public NetworkNewsUtils getNetworkNewsUtils() {
        if (networkNewsUtils == null)
            networkNewsUtils = new NetworkNewsUtils();
        if (networkNewsUtils.application == null)
            networkNewsUtils.application = networkUtils.application;
        return networkNewsUtils;
    }

    public NetworkBusinessUtils getNetworkBusinessUtils() {
        if (networkBusinessUtils == null)
            networkBusinessUtils = new NetworkBusinessUtils();
        if (networkBusinessUtils.application == null)
            networkBusinessUtils.application = networkUtils.application;
        return networkBusinessUtils;
    }

    public NetworkCommentUtils getNetworkCommentUtils() {
        if (networkCommentUtils == null)
            networkCommentUtils = new NetworkCommentUtils();
        if (networkCommentUtils.application == null)
            networkCommentUtils.application = networkUtils.application;
        return networkCommentUtils;
    }

    /**
     * Returns the same NetworkOrderUtils on every call; like the other getters it reads
     * networkUtils.application, so it relies on getNetworkUtils having run.
     */
    public NetworkOrderUtils getNetworkOrderUtils() {
        if (networkOrderUtils == null)
            networkOrderUtils = new NetworkOrderUtils();
        if (networkOrderUtils.application == null)
            networkOrderUtils.application = networkUtils.application;
        return networkOrderUtils;
    }

    public NetworkMineUtils getNetworkMineUtils() {
        if (networkMineUtils == null)
            networkMineUtils = new NetworkMineUtils();
        if (networkMineUtils.application == null)
            networkMineUtils.application = networkUtils.application;
        return networkMineUtils;
    }
}
