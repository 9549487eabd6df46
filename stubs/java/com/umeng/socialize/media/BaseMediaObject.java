/*
 * Stand-in for the Umeng Share SDK (share and sign-in services): what a shared web link or video
 * holds (url, title, description, thumbnail).
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String mUrl;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    protected BaseMediaObject(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
