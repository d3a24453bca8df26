package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.SPUtils;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Robolectric plumbing shared by the tests and the start. */
public final class TestSupport {
    /**
     * Read when the class loads, which happens before startBackend first overwrites them, so
     * stopBackend can restore the defaults.
     */
    private static final String DEFAULT_HOST_URL = Constants.HOST_URL;
    private static final String DEFAULT_CHAT_URL = Constants.CHAT_URL;

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in on 127.0.0.1 and points Constants.HOST_URL (and CHAT_URL) at it;
     * the user agreed at an earlier start (see firstStart).
     */
    public static Backend startBackend() throws IOException {
        Backend backend = Backend.start();
        SPUtils.getInstance().put(ApplicationProvider.getApplicationContext(), MainActivity.SP_AGREED_KEY, "1");
        Constants.HOST_URL = backend.apiUrl();
        Constants.CHAT_URL = backend.lives.chatUrl();
        return backend;
    }

    /** A new user's start: no consent is remembered yet. */
    public static void firstStart() {
        SPUtils.getInstance().put(ApplicationProvider.getApplicationContext(), MainActivity.SP_AGREED_KEY, "");
    }

    public static void stopBackend(Backend backend) {
        if (backend != null) {
            backend.stop();
        }
        // Restored even when backend is null, so a setUp that failed to start one still leaves the
        // defaults for the next test.
        Constants.HOST_URL = DEFAULT_HOST_URL;
        Constants.CHAT_URL = DEFAULT_CHAT_URL;
    }

    /** Logs the user in on the stand-in and keeps the token as the app does after its login screen. */
    public static void loginAs(Backend backend, String mobile) {
        Context app = ApplicationProvider.getApplicationContext();
        UserInfoUtils.saveUserToken(app, backend.accounts.tokenFor(mobile));
    }

    /** Results that other threads post arrive only while the main looper idles. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 15 s wall-clock cap, so a condition that never holds fails the test instead of hanging
        // it.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the main looper");
            }
            // Runs 5 ms of looper time and then sleeps 5 ms of real time, so threads that post
            // results get time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(5);
        }
    }

    /** Idles the main looper for this long (lets posted work and answers run). */
    public static void idleFor(long ms) throws InterruptedException {
        long until = System.currentTimeMillis() + ms;
        // Bound by idleUntil's 15 s cap, so an ms over 15000 throws instead of returning.
        idleUntil(() -> System.currentTimeMillis() > until);
    }

    /** A user's tap: ButterKnife's debounce is reset first, as time would between two taps. */
    public static void click(View view) throws ReflectiveOperationException {
        resetButterKnifeDebounce();
        view.performClick();
    }

    public static void click(Activity activity, int id) throws ReflectiveOperationException {
        click(activity.findViewById(id));
    }

    /** A form check: the tap shows this toast at once. */
    public static void refused(Activity activity, int id, String toast) throws ReflectiveOperationException {
        // Cleared first so a toast from an earlier step cannot pass; with no new toast the latest
        // is null and the assertion fails.
        ShadowToast.reset();
        click(activity, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The tap sends a request and the server's answer shows as this toast. */
    public static void serverSays(Activity activity, int id, String toast) throws Exception {
        ShadowToast.reset();
        click(activity, id);
        awaitToast(toast);
        // Also waits for the request's dialog to close, so the next step starts with no request in
        // flight.
        awaitLoaded();
    }

    /** A finger pulling the list down from its top. */
    public static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // All four events share one timestamp; y goes 50 -> 300 -> 400 at x = 100, a 350 px
            // pull.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    /** Waits until no request's progress dialog shows any more. */
    public static void awaitLoaded() throws InterruptedException {
        // Other dialog kinds never block; a ProgressDialog counts only while it is showing.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    public static void awaitToast(String text) throws InterruptedException {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one and answers its intent. */
    public static Intent nextActivity(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array because the lambda cannot assign a local. getNextStartedActivity
        // takes the intent off the queue, so each call gives the next one.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity as the app would with this intent. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that an intent the app sent names, with that intent. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, or getComponent() is null and this throws;
        // asSubclass throws if the class is not an Activity.
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Answers the PictureSelector screen the activity opened, as the picker does for count pictures
     * picked (compressed); then a user's pause before the next pick.
     */
    public static void answerGallery(Activity activity, int count) throws Exception {
        // If nothing was started for a result, opened is null and this throws
        // NullPointerException, not the AssertionError below.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        if (!opened.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("the gallery did not open: " + opened.intent);
        }
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("picked", ".png");
            file.deleteOnExit();
            // Only the start of a PNG header plus i, so each file differs; it is not a decodable
            // image.
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            // The compressed path is the same file, so code that reads the compressed path finds
            // it.
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            picked.add(media);
        }
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        galleryPause();
    }

    /** PictureSelector ignores an opening within 800 ms of the last one: a user's pause. */
    public static void galleryPause() throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A static field; zeroing it makes the next opening count as far from the last one.
        last.setLong(null, 0L);
    }

    /** ButterKnife's click debounce is a static flag that Robolectric keeps between tests. */
    public static void resetButterKnifeDebounce() throws ReflectiveOperationException {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // true is the state between taps, when the next click is let through.
        enabled.setBoolean(null, true);
    }

    /** Draws the activity's window into target/screenshots/NAME.png (needs NATIVE graphics). */
    public static File screenshot(Activity activity, String name) throws IOException {
        // Idled first so pending layout and posted work run before drawing. A decor of width or
        // height 0 makes createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory of the test run.
        File out = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return out;
    }
}
