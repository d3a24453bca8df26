/*
 * Robolectric tests for homework: the user's list of work filtered by term and subject, uploading
 * new work with its checks and pictures, and grading work with its score cap and lock. Each test
 * logs in as the account with mobile 13800138000 against a fresh backend, which tearDown stops.
 * The helpers read row texts from the attached children, open rows, and drive the wheel dialog
 * used for every filter and club choice: openWheel taps until the wheel shows, then pick checks
 * its items, selects one and confirms. Screens that must reload are held through an
 * ActivityController and paused and resumed, after which their lists show the backend's new state.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.ixvera.chuangweitatea.ui.activity.BackCourseDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.CoursesActivity;
import com.ixvera.chuangweitatea.ui.activity.HomeWorkDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.MyBackCourseActivity;
import com.ixvera.chuangweitatea.ui.activity.MyHomeworkActivity;
import com.ixvera.chuangweitatea.ui.activity.UploadHomeWorkActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #28-#30: my homework and its detail, uploading homework, grading homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {
    /**
     * One backend per test, started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        TestSupport.loginAs(backend, "13800138000");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    private static void click(Activity activity, int id) throws Exception {
        // Looks up the view by id in the activity and taps it through TestSupport.
        TestSupport.click(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of view id in the list's rows, top down ("暂无数据" for the empty row). */
    private static List<String> rows(RecyclerView list, int id) {
        // Reads only attached children, not adapter data, so scrolled-off rows are left out; a row
        // without the view is read as a TextView itself, which is how the empty row 暂无数据 appears.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View view = row.findViewById(id);
            texts.add(((TextView) (view != null ? view : row)).getText().toString());
        }
        return texts;
    }

    private static void awaitRows(RecyclerView list, int id, String... expected) throws Exception {
        // If the wait ends in an AssertionError, it is replaced by assertEquals, so the failure
        // shows both the expected and the actual row texts.
        try {
            TestSupport.idleUntil(() -> Arrays.asList(expected).equals(rows(list, id)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), rows(list, id));
        }
    }

    /** Taps row position of the list and answers the screen it opens. */
    private static Activity openRow(Activity activity, RecyclerView list, int position) throws Exception {
        // Uses getChildAt, so position counts attached rows and matches adapter positions only
        // while the list is unscrolled.
        TestSupport.click(list.getChildAt(position));
        return TestSupport.follow(TestSupport.nextActivity(activity));
    }

    /** The wheel dialog that shows, or null. */
    private static Dialog wheel() {
        // Keeps the last shown dialog that is still showing and contains wheel_grade, and returns
        // null when there is none.
        Dialog wheel = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.wheel_grade) != null) {
                wheel = d;
            }
        }
        return wheel;
    }

    /** Taps the view until its wheel shows (the wheel's list may still be on its way). */
    private static void openWheel(Activity activity, int id) throws Exception {
        // Makes at most 300 tries, 50 ms apart, and returns without failing if no wheel shows,
        // which leaves the assertion in pick to report it.
        for (int i = 0; i < 300 && wheel() == null; i++) {
            click(activity, id);
            TestSupport.idleFor(50);
        }
    }

    /** In the open wheel dialog: checks its items, picks one and confirms. */
    private static void pick(List<String> items, String item) throws Exception {
        // The wheel's first child holds one TextView per item; item must be among items, or
        // indexOf gives −1 and getChildAt returns null.
        Dialog wheel = wheel();
        assertTrue("a wheel shows", wheel != null);
        ViewGroup rows = (ViewGroup) ((ViewGroup) wheel.findViewById(R.id.wheel_grade)).getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        assertEquals(items, shown);
        rows.getChildAt(shown.indexOf(item)).performClick();
        wheel.findViewById(R.id.tv_confirm).performClick();
        assertFalse(wheel.isShowing());
    }

    private static void release(Activity activity, String toast) throws Exception {
        // right_title is the submit button, and each check answers with a toast that is read back
        // at once.
        click(activity, R.id.right_title);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myHomeworkFilteredByTermAndSubjectAndItsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.shetuan_tv);
        Activity courses = TestSupport.follow(TestSupport.nextActivity(main));
        assertTrue(courses instanceof CoursesActivity);
        RecyclerView crs = courses.findViewById(R.id.crs_rv);
        TestSupport.idleUntil(() -> crs.getChildCount() == 3);
        Activity home = openRow(courses, crs, 2);
        assertTrue(home instanceof MyHomeworkActivity);

        RecyclerView list = home.findViewById(R.id.my_home_rv);
        awaitRows(list, R.id.tv_course_name, "奥林匹克数学", "英语口语");
        assertEquals(Arrays.asList("", "95"), rows(list, R.id.tv_grade));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_grade).getVisibility());
        assertEquals(Arrays.asList("李老师", "李老师"), rows(list, R.id.tv_teacher_name));

        // The term wheel offers 全部 first; 下学期 with subject 英语 leaves nothing.
        List<String> terms = Arrays.asList("全部", "上学期", "下学期");
        openWheel(home, R.id.tv_class);
        pick(terms, "下学期");
        assertEquals("下学期", text(home, R.id.tv_class));
        awaitRows(list, R.id.tv_course_name, "奥林匹克数学");
        openWheel(home, R.id.tv_course);
        pick(Arrays.asList("语文", "数学", "英语"), "英语");
        awaitRows(list, R.id.tv_course_name, "暂无数据");
        // the term wheel holds its three labels once, however often it is opened
        openWheel(home, R.id.tv_class);
        // Switching the term to 上学期 or 全部 keeps the 英语 subject filter, so only 英语口语 remains.
        pick(terms, "上学期");
        awaitRows(list, R.id.tv_course_name, "英语口语");
        openWheel(home, R.id.tv_class);
        pick(terms, "全部");
        awaitRows(list, R.id.tv_course_name, "英语口语");

        // The detail shows the teacher's score 95 and comment, and one image view for each of the
        // 2 pictures.
        Activity detail = openRow(home, list, 0);
        assertTrue(detail instanceof HomeWorkDetailActivity);
        TestSupport.idleUntil(() -> text(detail, R.id.tv_score).equals("95"));
        assertEquals("英语口语", text(detail, R.id.tv_title));
        assertEquals("英语", text(detail, R.id.tv_course));
        assertEquals("书写工整", text(detail, R.id.tv_content));
        assertEquals("名称：英语日记", text(detail, R.id.tv_course_name));
        assertEquals("姓名：王老师", text(detail, R.id.tv_name));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_img)).getChildCount());
    }

    /** Hands the screen the gallery's answer: n pictures. */
    private void pickPictures(UploadHomeWorkActivity upload, int n) throws Exception {
        // Taps the add tile in the grid's last cell, chooses tv_pics in the dialog, and then
        // TestSupport.answerGallery supplies n pictures.
        RecyclerView grid = upload.findViewById(R.id.rv_photo);
        TestSupport.click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_add));
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.tv_pics).performClick();
        TestSupport.answerGallery(upload, n);
    }

    private static int pictures(RecyclerView grid) {
        // Counts cells whose ll_del is visible, meaning picture cells; the add tile is not
        // counted.
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            n += grid.getChildAt(i).findViewById(R.id.ll_del).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    @Test
    public void uploadHomeworkWithItsChecksThenTheTeachersScoreReachesItsDetail() throws Exception {
        ActivityController<MyHomeworkActivity> homeScreen = Robolectric.buildActivity(MyHomeworkActivity.class).setup();
        MyHomeworkActivity home = homeScreen.get();
        RecyclerView list = home.findViewById(R.id.my_home_rv);
        awaitRows(list, R.id.tv_course_name, "奥林匹克数学", "英语口语");
        click(home, R.id.img_share);
        UploadHomeWorkActivity upload = (UploadHomeWorkActivity) TestSupport.follow(TestSupport.nextActivity(home));

        // The checks run in a fixed order, club, name, personal info and then pictures, and each
        // toast changes only after the field before it is filled.
        release(upload, "请选择社团");
        openWheel(upload, R.id.ll_choose_teach);
        // the user's clubs: the two they teach and the two they belong to
        pick(Arrays.asList("书法社", "数学思维社", "英语角", "奥数班", "机器人社"), "书法社");
        assertEquals("书法社", text(upload, R.id.tv_group));
        release(upload, "请输入作业名称");
        type(upload, R.id.edt_name, "阅读笔记");
        release(upload, "请输入个人信息");
        type(upload, R.id.edt_personal, "王老师");
        release(upload, "请上传作业图片");

        // nine pictures fill the grid and hide the add tile; deleting one brings it back
        RecyclerView grid = upload.findViewById(R.id.rv_photo);
        pickPictures(upload, 9);
        TestSupport.idleUntil(() -> pictures(grid) == 9);
        // 9 items holding 9 pictures means no add tile; after a delete there are still 9 items,
        // with 8 pictures and the add tile in cell 8.
        assertEquals(9, grid.getAdapter().getItemCount());
        TestSupport.click(grid.getChildAt(0).findViewById(R.id.ll_del));
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 9 && pictures(grid) == 8);
        assertEquals(View.VISIBLE, grid.getChildAt(8).findViewById(R.id.iv_add).getVisibility());

        click(upload, R.id.right_title);
        TestSupport.awaitToast("提交成功");
        assertTrue(upload.isFinishing());
        // After resuming, the new work is listed first among 3 items, shows 文件大小:8张 for the 8
        // pictures left, and has no grade.
        homeScreen.pause().resume();
        awaitRows(list, R.id.tv_course_name, "硬笔书法", "奥林匹克数学");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("文件大小:8张", rows(list, R.id.tv_file_size).get(0));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_grade).getVisibility());

        // 王老师 teaches 书法社: the work waits first in 我的批改
        MyBackCourseActivity marking = Robolectric.buildActivity(MyBackCourseActivity.class).setup().get();
        RecyclerView toMark = marking.findViewById(R.id.rv_back_course);
        awaitRows(toMark, R.id.tv_name, "阅读笔记", "楷书练习", "古诗默写");
        // Only the first three rows are checked by text, while the adapter holds 4 items.
        assertEquals(4, toMark.getAdapter().getItemCount());
        Activity grading = openRow(marking, toMark, 0);
        TestSupport.idleUntil(() -> text(grading, R.id.tv_course_name).equals("阅读笔记"));
        type(grading, R.id.edt_input_score, "90");
        type(grading, R.id.et_suggest, "条理清楚");
        click(grading, R.id.tv_submit);
        TestSupport.idleUntil(grading::isFinishing);

        // The grade given under 我的批改 reaches the uploader's list and detail: 90 on the first row,
        // the comment, and 8 image views.
        homeScreen.pause().resume();
        awaitRows(list, R.id.tv_grade, "90", "");
        Activity detail = openRow(home, list, 0);
        TestSupport.idleUntil(() -> text(detail, R.id.tv_score).equals("90"));
        assertEquals("条理清楚", text(detail, R.id.tv_content));
        assertEquals(8, ((ViewGroup) detail.findViewById(R.id.ll_img)).getChildCount());
    }

    @Test
    public void gradeHomeworkFromMyTabWithFiltersChecksCapAndLock() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_my);
        RecyclerView grid = main.findViewById(R.id.my_label_rv);
        TestSupport.idleUntil(() -> grid.getChildCount() == 9);
        TestSupport.click(grid.getChildAt(4).findViewById(R.id.my_label_tv));
        Intent opened = TestSupport.nextActivity(main);
        ActivityController<MyBackCourseActivity> screen = Robolectric.buildActivity(MyBackCourseActivity.class, opened).setup();
        MyBackCourseActivity marking = screen.get();
        RecyclerView list = marking.findViewById(R.id.rv_back_course);
        awaitRows(list, R.id.tv_name, "楷书练习", "古诗默写", "口算练习");
        assertEquals(Arrays.asList("李华", "张小明", "赵敏"), rows(list, R.id.tv_student_name));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.tv_grade).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_grade).getVisibility());

        // the terms follow the subject: none before one is picked
        click(marking, R.id.tv_class);
        assertEquals(null, wheel());
        // Picking 语文 leaves two works, and its terms are then 上学期 and 下学期 with no 全部; 下学期 leaves
        // one.
        openWheel(marking, R.id.tv_course);
        pick(Arrays.asList("语文", "数学", "英语"), "语文");
        awaitRows(list, R.id.tv_name, "楷书练习", "古诗默写");
        openWheel(marking, R.id.tv_class);
        pick(Arrays.asList("上学期", "下学期"), "下学期");
        assertEquals("下学期", text(marking, R.id.tv_class));
        awaitRows(list, R.id.tv_name, "楷书练习");

        Activity grading = openRow(marking, list, 0);
        assertTrue(grading instanceof BackCourseDetailActivity);
        TestSupport.idleUntil(() -> text(grading, R.id.tv_course_name).equals("楷书练习"));
        assertEquals("硬笔书法", text(grading, R.id.tv_course));
        RecyclerView images = grading.findViewById(R.id.rv);
        assertEquals(2, images.getAdapter().getItemCount());
        // Submitting checks the score first (请输入分数) and then the comment; typing 150 is cut to 100
        // at once with the toast 最高100分.
        click(grading, R.id.tv_submit);
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        type(grading, R.id.edt_input_score, "150");
        assertEquals("100", text(grading, R.id.edt_input_score));
        assertEquals("最高100分", ShadowToast.getTextOfLatestToast());
        click(grading, R.id.tv_submit);
        assertEquals("请输入您的批语", ShadowToast.getTextOfLatestToast());
        type(grading, R.id.edt_input_score, "92");
        type(grading, R.id.et_suggest, "字迹端正");
        click(grading, R.id.tv_submit);
        TestSupport.idleUntil(grading::isFinishing);

        // Once graded, the row shows 92, and the reopened detail reads 已评分 with both fields
        // disabled and the submit button not clickable.
        screen.pause().resume();
        awaitRows(list, R.id.tv_grade, "92");
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_grade).getVisibility());
        Activity graded = openRow(marking, list, 0);
        TestSupport.idleUntil(() -> text(graded, R.id.tv_submit).equals("已评分"));
        assertEquals("92", text(graded, R.id.edt_input_score));
        assertEquals("字迹端正", text(graded, R.id.et_suggest));
        assertFalse(graded.findViewById(R.id.edt_input_score).isEnabled());
        assertFalse(graded.findViewById(R.id.et_suggest).isEnabled());
        assertFalse(graded.findViewById(R.id.tv_submit).isClickable());
    }
}
