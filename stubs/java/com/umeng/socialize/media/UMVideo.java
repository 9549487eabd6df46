/*
 * Stand-in for the Umeng Share SDK (share and sign-in services): a video link to share.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
