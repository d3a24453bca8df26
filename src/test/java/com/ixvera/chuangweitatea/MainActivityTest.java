/*
 * Robolectric tests for MainActivity. One checks that the launcher intent resolves to it and that
 * each bottom tab, when tapped, shows its fragment while the other top-level fragments in fl_main
 * are hidden. The other takes the first-start consent popup through refusal, the user-agreement
 * link and agreement. setUp starts a Backend and logs in before any activity is built, and
 * tearDown stops it.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.ixvera.chuangweitatea.pop.WornPopup;
import com.ixvera.chuangweitatea.ui.activity.MyWebViewActivity;
import com.ixvera.chuangweitatea.ui.fragment.FindFragment;
import com.ixvera.chuangweitatea.ui.fragment.JifenFragment;
import com.ixvera.chuangweitatea.ui.fragment.MainHomeFragment;
import com.ixvera.chuangweitatea.ui.fragment.MyCourseFragment;
import com.ixvera.chuangweitatea.ui.fragment.MyFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's launcher hosts the five tabs and switches between them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so tearDown can stop the instance that setUp started.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        // The login comes before any activity is built, so MainActivity starts with a session
        // already present.
        TestSupport.loginAs(backend, "13800138000");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void launcherShowsHomeAndSwitchesThroughTheFiveTabs() throws Exception {
        // Limiting the query to this app's package means only its own activities can match, and
        // the first match must be MainActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabs and shown are parallel arrays: tapping tabs[i] must make shown[i] the visible
        // fragment.
        int[] tabs = {R.id.rb_home, R.id.rb_find, R.id.rb_course, R.id.rb_jifen, R.id.rb_my};
        Class<?>[] shown = {MainHomeFragment.class, FindFragment.class, MyCourseFragment.class,
                JifenFragment.class, MyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling the main looper runs the fragment transaction the click committed before
            // visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (shown[i].isInstance(fragment)) {
                    assertTrue(shown[i].getSimpleName() + " shows", fragment.isVisible());
                } else if (fragment.getParentFragment() == null && fragment.getId() == R.id.fl_main) {
                    assertFalse(fragment.getClass().getSimpleName() + " hidden", fragment.isVisible());
                }
            }
        }
    }

    @Test
    public void firstStartAsksForConsentUntilAgreed() throws Exception {
        TestSupport.firstStart();
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(awaitConsent().getContentView().findViewById(R.id.tv_cancel));
        // Cancelling consent finishes the activity.
        assertTrue(refused.isFinishing());

        // A fresh activity asks again, so a refusal is not remembered.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow sheet = awaitConsent();
        TextView title = sheet.getContentView().findViewById(R.id.tv_title);
        Spanned text = (Spanned) title.getText();
        // Finds the clickable span that covers exactly 《用户协议》 in the title and fires it as a tap
        // would.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if ("《用户协议》".equals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())) {
                link.onClick(title);
            }
        }
        // The link must start MyWebViewActivity with the agreement's title and its text as extras.
        Intent opened = TestSupport.nextActivity(second);
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("用户协议", opened.getStringExtra("title"));
        assertTrue(opened.getStringExtra("content").contains("注册即表示您同意"));
        // Agreeing dismisses the sheet.
        TestSupport.click(sheet.getContentView().findViewById(R.id.tv_submit));
        assertFalse(sheet.isShowing());

        // After agreement, a further start shows no new popup: after a second of idling, the
        // latest popup is still the sheet that was already dismissed.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleFor(1000);
        assertSame(sheet, shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow());
    }

    /**
     * Idles until the most recent popup is a showing WornPopup and returns it; the one-element
     * array lets the lambda keep the popup it last read.
     */
    private static PopupWindow awaitConsent() throws InterruptedException {
        PopupWindow[] sheet = new PopupWindow[1];
        TestSupport.idleUntil(() -> (sheet[0] = shadowOf((Application) ApplicationProvider.getApplicationContext())
                .getLatestPopupWindow()) instanceof WornPopup && sheet[0].isShowing());
        return sheet[0];
    }
}
