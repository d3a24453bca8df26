// Stand-in for Umeng Share (com.umeng.socialize.media.UMImage).
// Holds only what the app calls: the (Context, String url) constructor, setTitle and setThumb.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, given by its address.
 */
public class UMImage {

    private final String url;
    private String title;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
