/*
 * Robolectric tests for the club screens: browsing and pre-selecting clubs from the hall,
 * confirming an undecided choice under my clubs, reading a club's approved courseware with its
 * media, and the courseware tab and release form inside MainActivity. Each test starts its own
 * backend and logs in before any screen is built, then drives the screens by taps and compares
 * list rows, texts and visibilities with what the backend holds. Private helpers scroll to rows,
 * wait for list counts, switch tabs, wait for loading dialogs to close, and hand the release form
 * a picked file the way the picker's result intent would.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.chuangweitatea.ui.activity.CoursesActivity;
import com.ixvera.chuangweitatea.ui.fragment.MyCourseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs #25 #26 #27 #31 #32: picking clubs, my clubs, club courseware, my courseware and releasing it. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {
    /**
     * TemporaryFolder gives each test fresh files for the picked photo and clip and deletes them
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        // Every screen here needs a logged-in user, so the login happens before any activity is
        // built.
        TestSupport.loginAs(backend, "13800138000");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    /** The row at this position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first lets rows further down, such as position 10, get a view holder at all.
        list.scrollToPosition(position);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void awaitCount(RecyclerView list, int count) throws InterruptedException {
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == count);
    }

    /** Taps a tab of the screen's CommonTabLayout and waits for its list. */
    private static void tab(View screen, int position) throws Exception {
        CommonTabLayout tabs = screen.findViewById(R.id.tl_layout);
        // The tab is reached as a child of the layout's first child, counting from 0.
        TestSupport.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
        // Switching tabs reloads the list, so the helper waits for that request's loading dialog
        // to close.
        awaitRequests();
    }

    private static Activity open(Activity from, View tapped) throws Exception {
        TestSupport.click(tapped);
        // Taps, then starts the activity that the tap asked for and returns it.
        return TestSupport.follow(TestSupport.nextActivity(from));
    }

    /** 社团大厅 as the home page's 社团 button opens it. */
    private Activity hall() {
        // A bare intent with no extras, so the hall opens with its defaults.
        return TestSupport.launch(CoursesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CoursesActivity.class));
    }

    /** Waits until no request's 加载中 dialog shows. */
    private static void awaitRequests() throws InterruptedException {
        // The main looper is idled once first, so a dialog the tap has just posted is shown before
        // the check looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        // Only a ProgressDialog counts as loading; other dialogs, such as the club wheel, do not
        // hold up the wait.
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** MainActivity's 课件 tab, tapped; answers its view. */
    private static View coursesTab(MainActivity main) throws Exception {
        TestSupport.click(main.findViewById(R.id.rb_course));
        // The fragment is found by type among those attached, so its position in the fragment list
        // does not matter.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyCourseFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 课件 tab");
    }

    /** Taps what opens PictureSelector, then hands the screen what it would answer for a picked file. */
    private static void pick(Activity activity, View opener, File file, boolean compressed) throws Exception {
        // the picker ignores a second opening within 800 ms; a user's pause between two picks
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so null stands for the instance; zero makes the last click look
        // long past.
        last.setLong(null, 0);
        TestSupport.click(opener);
        // The tap should have started the picker; its intent is the request the result answers.
        Intent request = TestSupport.nextActivity(activity);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both paths name the same file, so the form reads these bytes whichever path it uses.
        media.setCompressPath(file.getPath());
        media.setCompressed(compressed);
        // Delivers RESULT_OK with the picker's own result extras, as if the user had picked this
        // one file.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void pickClubsFromHomePagingToTheEnd() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity hall = open(main, main.findViewById(R.id.shetuan_tv));
        // The hall's first row opens club picking.
        Activity pick = open(hall, row(hall.findViewById(R.id.crs_rv), 0));
        RecyclerView list = pick.findViewById(R.id.group_rv);
        // The first page holds ten clubs.
        awaitCount(list, 10);
        assertEquals("合唱团", text(list, 0, R.id.kc_type_tv));
        assertEquals("钱老师", text(list, 0, R.id.theacher_name));
        assertEquals("选课开放时间：2020-09-03", text(list, 0, R.id.kc_time_tv));
        assertEquals("三年级 | 上学期 | 音乐", text(list, 0, R.id.kc_info_tv));

        // 11 clubs are open: page 2 brings the last one, the empty page 3 ends the paging
        list.scrollBy(0, 100000);
        awaitCount(list, 11);
        list.scrollBy(0, 100000);
        awaitRequests();
        list.scrollBy(0, 100000);
        // A short idle gives any further request time to add rows before the count is checked
        // again.
        TestSupport.idleFor(300);
        awaitCount(list, 11);
        assertEquals("剪纸社", text(list, 10, R.id.kc_type_tv));

        TestSupport.click(row(list, 0).findViewById(R.id.tv_pre));
        TestSupport.awaitToast("预选成功");
        // A pre-selected club leaves the open list, so 11 becomes 10 and the next club moves to
        // the top.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("舞蹈社", text(list, 0, R.id.kc_type_tv));

        // the choice waits under 我的社团's 未知选课
        Activity mine = open(hall, row(hall.findViewById(R.id.crs_rv), 1));
        tab(mine.getWindow().getDecorView(), 1);
        RecyclerView unknown = mine.findViewById(R.id.group_rv);
        awaitCount(unknown, 2);
        assertEquals("机器人社", text(unknown, 0, R.id.kc_type_tv));
        assertEquals("合唱团", text(unknown, 1, R.id.kc_type_tv));
    }

    @Test
    public void myClubsConfirmAnUnknownChoice() throws Exception {
        Activity hall = hall();
        Activity mine = open(hall, row(hall.findViewById(R.id.crs_rv), 1));
        RecyclerView list = mine.findViewById(R.id.group_rv);
        awaitCount(list, 2);
        // Tab 0 lists the clubs already confirmed.
        assertEquals("书法社", text(list, 0, R.id.my_group_title_tv));
        assertEquals("围棋社", text(list, 1, R.id.my_group_title_tv));

        tab(mine.getWindow().getDecorView(), 1);
        awaitCount(list, 1);
        assertEquals("机器人社", text(list, 0, R.id.kc_type_tv));
        TestSupport.click(row(list, 0).findViewById(R.id.tv_pre));
        TestSupport.awaitToast("选课成功");
        awaitRequests();
        // An emptied list shows one row that is itself the text view with the empty message, so
        // row 0 is read directly.
        assertEquals("暂无数据", ((TextView) row(list, 0)).getText().toString());

        tab(mine.getWindow().getDecorView(), 0);
        // The confirmed club joins as the third entry, with its teacher.
        awaitCount(list, 3);
        assertEquals("机器人社", text(list, 2, R.id.my_group_title_tv));
        assertEquals("赵老师", text(list, 2, R.id.teacher_name));
    }

    @Test
    public void clubCoursewareShowsOnlyApprovedWithItsMedia() throws Exception {
        Activity hall = hall();
        Activity mine = open(hall, row(hall.findViewById(R.id.crs_rv), 1));
        RecyclerView clubs = mine.findViewById(R.id.group_rv);
        awaitCount(clubs, 2);
        // The first of my clubs opens its courseware list.
        Activity wares = open(mine, row(clubs, 0));
        RecyclerView list = wares.findViewById(R.id.rlv_course_ware);
        awaitCount(list, 2);
        // 楷书结构 still waits for review and is left out
        assertEquals("楷书临帖", text(list, 0, R.id.tv_title));
        assertEquals("2020-07-03 09:30", text(list, 0, R.id.tv_stamp));
        assertEquals("汉字笔画入门", text(list, 1, R.id.tv_title));

        Activity detail = open(wares, row(list, 1));
        RecyclerView images = detail.findViewById(R.id.rv_imgs);
        // The second courseware's detail shows two images, one video and two files.
        awaitCount(images, 2);
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_video)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_file)).getAdapter().getItemCount());
    }

    @Test
    public void myCoursewareTabFiltersByReviewAndOpensMedia() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View courses = coursesTab(main);
        RecyclerView list = courses.findViewById(R.id.rv_my_course);
        awaitCount(list, 2);
        // The video icon shows only on courseware that has a video: the first row has none, the
        // second has one.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_video).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_video).getVisibility());

        // Tab 1 lists courseware under review; its single entry opens a detail without a video
        // area.
        tab(courses, 1);
        awaitCount(list, 1);
        Activity pending = open(main, row(list, 0));
        assertEquals("课件名称：楷书结构", ((TextView) pending.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.ll_video).getVisibility());

        tab(courses, 0);
        awaitCount(list, 2);
        Activity detail = open(main, row(list, 1));
        assertEquals("课件名称：汉字笔画入门", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("社团信息：书法社", ((TextView) detail.findViewById(R.id.tv_group_info)).getText().toString());
        assertEquals("横竖撇捺的基本写法。", ((TextView) detail.findViewById(R.id.tv_course_content)).getText().toString());

        // The second image opens a viewer with that image's URL; the video and the file open their
        // own screens.
        Activity image = open(detail, row(detail.findViewById(R.id.rv_img), 1));
        assertEquals(backend.host() + "/files/cw1b.png", image.getIntent().getStringExtra("url"));
        assertEquals(View.VISIBLE, image.findViewById(R.id.iv_img).getVisibility());
        Activity video = open(detail, detail.findViewById(R.id.iv_video));
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_view).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.iv_img).getVisibility());
        Activity file = open(detail, row(detail.findViewById(R.id.rv_file), 1));
        // Files open in a WebView, and its shadow records the last URL loaded.
        assertEquals(backend.host() + "/files/cw1.pdf",
                shadowOf((WebView) file.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void releaseCoursewareChecksTheFormAndShowsItUnderReview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View courses = coursesTab(main);
        RecyclerView mine = courses.findViewById(R.id.rv_my_course);
        awaitCount(mine, 2);
        Activity form = open(main, courses.findViewById(R.id.iv_release));
        awaitRequests();

        // An empty form asks for a club first; once a club is chosen it asks for a title.
        TestSupport.click(form.findViewById(R.id.tv_submit));
        TestSupport.awaitToast("请选择社团");
        TestSupport.click(form.findViewById(R.id.ll_choose_group));
        Dialog wheel = ShadowDialog.getLatestDialog();
        // The wheel's first child holds its entries; index 1 is the second club, 围棋社.
        TestSupport.click(((ViewGroup) ((ViewGroup) wheel.findViewById(R.id.wheel_grade)).getChildAt(0)).getChildAt(1));
        TestSupport.click(wheel.findViewById(R.id.tv_confirm));
        assertEquals("围棋社", ((TextView) form.findViewById(R.id.tv_group)).getText().toString());
        TestSupport.click(form.findViewById(R.id.tv_submit));
        TestSupport.awaitToast("请输入课件名称");

        ((EditText) form.findViewById(R.id.edt_title)).setText("打劫");
        ((EditText) form.findViewById(R.id.edt_intro)).setText("劫争的基本下法。");
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        File photo = folder.newFile("board.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The photo is handed over as compressed; it adds a row before the add tile, so the list
        // grows to two.
        pick(form, row(photos, 0).findViewById(R.id.iv_add), photo, true);
        awaitCount(photos, 2);
        File clip = folder.newFile("game.mp4");
        byte[] bytes = {7, 7, 7, 0, 9};
        Files.write(clip.toPath(), bytes);
        // The clip is handed over uncompressed, and its upload must finish before submitting.
        pick(form, form.findViewById(R.id.tv_video), clip, false);
        awaitRequests();
        TestSupport.click(form.findViewById(R.id.tv_submit));
        TestSupport.awaitToast("提交成功，等待审核");
        // A successful submit closes the form.
        assertTrue(form.isFinishing());

        // The new courseware is listed first under review, with its video icon.
        tab(courses, 1);
        awaitCount(mine, 2);
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.iv_video).getVisibility());
        Activity detail = open(main, row(mine, 0));
        assertEquals("课件名称：打劫", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("社团信息：围棋社", ((TextView) detail.findViewById(R.id.tv_group_info)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_img)).getAdapter().getItemCount());
        TestSupport.click(detail.findViewById(R.id.iv_video));
        String url = TestSupport.nextActivity(detail).getStringExtra("url");
        // The video URL is fetched from the backend, and its bytes must equal those written to the
        // clip, showing the upload arrived unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
