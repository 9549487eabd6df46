/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, billing service): the base of requests sent
 * to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
