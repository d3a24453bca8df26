/*
 * Starts the backend, prepares a first start, and launches the activity the manifest declares for
 * the launcher, as a device would. After two seconds of idling it taps the consent popup's submit
 * button if one is showing, idles again, saves a screenshot and prints where it went. The backend
 * is stopped in finally, so it is stopped even when a step throws.
 */
package com.ixvera.chuangweitatea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn -B test -Pstart): the backend stand-in on 127.0.0.1, the launcher
 * activity from the manifest, and a screenshot of what it shows (after 同意 if the consent sheet shows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = TestSupport.startBackend();
        try {
            System.out.println("Backend stand-in: " + backend.apiUrl());
            TestSupport.firstStart();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            // get(0) takes the first launcher activity resolved for this package and throws if
            // none is declared.
            ResolveInfo info = ApplicationProvider.getApplicationContext().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            TestSupport.idleFor(2000);
            // Reads the application's latest popup window, which is null if none was shown, so the
            // check below skips it.
            PopupWindow consent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
            if (consent != null && consent.isShowing()) {
                System.out.println("The first start asks for consent (WornPopup); tapping 同意");
                consent.getContentView().findViewById(R.id.tv_submit).performClick();
                TestSupport.idleFor(2000);
            }
            File shot = TestSupport.screenshot(activity, "start");
            System.out.println("Started " + cls.getName() + "; screenshot: " + shot);
        } finally {
            TestSupport.stopBackend(backend);
        }
    }
}
