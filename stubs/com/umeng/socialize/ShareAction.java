// Stand-in for Umeng Share (com.umeng.socialize.ShareAction).
// A plain stand-in holding only what the app calls: no platform app is opened. share() reports onStart and
// then the outcome set by a test through setOutcome(); by default the share is cancelled, as when nothing
// was shared.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * One share of a medium to a platform.
 */
public class ShareAction {

    /** How the next shares end. */
    public enum Outcome {
        SUCCESS, ERROR, CANCEL
    }

    private static Outcome outcome = Outcome.CANCEL;

    private SHARE_MEDIA platform;
    private UMImage media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /**
     * For tests only: the outcome that the following shares report.
     */
    public static void setOutcome(Outcome next) {
        outcome = next;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Starts the share; the outcome arrives later on the main looper, as after returning from the platform.
     */
    public void share() {
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        final Outcome result = outcome;
        listener.onStart(target);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (result) {
                    case SUCCESS:
                        listener.onResult(target);
                        break;
                    case ERROR:
                        listener.onError(target, new IllegalStateException("share failed"));
                        break;
                    default:
                        listener.onCancel(target);
                        break;
                }
            }
        });
    }
}
