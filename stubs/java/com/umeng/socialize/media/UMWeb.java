/*
 * Stand-in for the Umeng Share SDK (share and sign-in services): a web link to share.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
