/*
 * Drives screens launched directly by intent, namely my courses, ability scores, the assessment
 * test and payment success, against the local test backend, logged in as the seeded user ZHAO
 * unless a test switches users. Helpers wait until a row exists and is bound before reading it,
 * read text by view id, click tabs in the tab layout's strip, and wait for the list's single-text
 * empty view. @Config fixes the screen at 360 by 740 dp, which sets how many rows and how much
 * scroll content fit. The tests check listed data, that a balance purchase appears under one tab
 * only, that the picked answers come back as scores, and that skip and the success buttons finish
 * screens.
 */
package com.ixvera.chuangweitatea;

import static com.ixvera.chuangweitatea.TestSupport.awaitToast;
import static com.ixvera.chuangweitatea.TestSupport.click;
import static com.ixvera.chuangweitatea.TestSupport.follow;
import static com.ixvera.chuangweitatea.TestSupport.idleFor;
import static com.ixvera.chuangweitatea.TestSupport.idleUntil;
import static com.ixvera.chuangweitatea.TestSupport.launch;
import static com.ixvera.chuangweitatea.TestSupport.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.ixvera.chuangweitatea.ui.activity.AbilityActivity;
import com.ixvera.chuangweitatea.ui.activity.DetailedActivity;
import com.ixvera.chuangweitatea.ui.activity.MyCourseDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.MyKcActivity;
import com.ixvera.chuangweitatea.ui.activity.PayOrderActivity;
import com.ixvera.chuangweitatea.ui.activity.PaySuccActivity;
import com.ixvera.chuangweitatea.ui.activity.TestItemActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs #56-#59, screens the host opens by an explicit intent: my courses, ability, assessment test, payment success. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ExtrasJobsTest {
    /** The seeded teacher who has bought courses and taken the test (extras.json). */
    private static final String ZHAO = "13600136000";
    /**
     * Started fresh per test in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        // The login comes before any launch, so each screen loads ZHAO's data; a test may log in
        // as someone else first.
        TestSupport.loginAs(backend, ZHAO);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    /** The row at this position, scrolled into sight as a user would. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Three steps in order: wait until the adapter has the position, scroll to it, then wait
        // until its holder is bound. Reading earlier would find a null holder.
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window's decor view rather than only the content view.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Reads every adapter position, scrolling each row into view through row, so rows off screen
     * are included.
     */
    private static List<String> texts(RecyclerView list, int id) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    private static void clickTab(Activity activity, int position) throws Exception {
        // The tab layout's first child holds one view per tab, and position picks among them.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tl_layout)).getChildAt(0)).getChildAt(position));
    }

    private static void awaitEmptyView(RecyclerView list) throws Exception {
        // The empty state is a single TextView child, so the check needs count 1 and that type
        // before it reads the text.
        idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0) instanceof TextView
                && "暂无数据".equals(((TextView) list.getChildAt(0)).getText().toString()));
    }

    private static MyCourseDetailActivity openDetail(Activity from) throws Exception {
        // Follows the intent the screen started and casts it; any other activity would throw
        // ClassCastException. It then waits for the title to load.
        MyCourseDetailActivity detail = (MyCourseDetailActivity) follow(nextActivity(from));
        idleUntil(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /**
     * The four area scores in view order, then the overall score.
     */
    private static List<String> scores(Activity ability) {
        return Arrays.asList(text(ability, R.id.pro_v1_tv), text(ability, R.id.pro_v2_tv),
                text(ability, R.id.pro_v3_tv), text(ability, R.id.pro_v4_tv), text(ability, R.id.zhnl_tv));
    }

    @Test
    public void myCoursesListsEachTabsBoughtCoursesAndOpensTheirDetail() throws Exception {
        MyKcActivity kc = launch(MyKcActivity.class, new Intent());
        RecyclerView list = kc.findViewById(R.id.kc_rv);
        // ZHAO has two courses under the first tab and one under the second.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("小学数学思维训练", text(first, R.id.mykc_item_title_tv));
        assertEquals("2020-09-03开课", text(first, R.id.mykc_item_time_tv));
        assertEquals("讲师：张华高级教师", text(first, R.id.mykc_item_teacher_tv));
        assertEquals("¥120.00", text(first, R.id.mykc_item_price_tv));
        assertEquals("小学班级管理实务", text(row(list, 1), R.id.mykc_item_title_tv));

        clickTab(kc, 1);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("初中数学几何入门", text(row(list, 0), R.id.mykc_item_title_tv));
        click(row(list, 0));
        assertEquals("初中数学几何入门", text(openDetail(kc), R.id.tv_title));
    }

    @Test
    public void aCourseBoughtInTheAppShowsOnlyUnderOnlineCourses() throws Exception {
        // Switches to a user with no bought courses, so the list starts empty.
        TestSupport.loginAs(backend, "13800138000");
        MyKcActivity kc = launch(MyKcActivity.class, new Intent());
        awaitEmptyView(kc.findViewById(R.id.kc_rv));

        // the pay screen as the course detail's 购买 opens it
        PayOrderActivity pay = launch(PayOrderActivity.class, new Intent().putExtra("id", 4)
                .putExtra("money", "88.00").putExtra("from", "课程").putExtra("type", 1));
        // Waits until a dialog has been shown and closed again, the pay screen's load, before
        // picking the balance.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        click(pay.findViewById(R.id.cl_balance));
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("支付成功");

        // A fresh launch reloads the list with the new purchase.
        MyKcActivity again = launch(MyKcActivity.class, new Intent());
        RecyclerView list = again.findViewById(R.id.kc_rv);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("¥88.00", text(row(list, 0), R.id.mykc_item_price_tv));
        click(row(list, 0));
        MyCourseDetailActivity detail = openDetail(again);
        assertEquals("小学英语自然拼读", text(detail, R.id.tv_title));
        assertEquals("bought: every chapter plays", "免费观看", text(row(detail.findViewById(R.id.rv_course_item), 2),
                R.id.tv_watch_type));
        // The same course must not appear under the second tab.
        clickTab(again, 1);
        awaitEmptyView(list);
    }

    @Test
    public void abilityShowsTheScoresAndPagedCoursesForTheWeakestFirst() throws Exception {
        AbilityActivity ability = launch(AbilityActivity.class, new Intent());
        RecyclerView courses = ability.findViewById(R.id.ability_rv);
        // The first page holds 10 courses.
        idleUntil(() -> courses.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("50", "100", "40", "50", "60"), scores(ability));
        assertEquals(Arrays.asList("创新", "创新", "创新", "创新", "情商", "领导", "情商", "情商", "情商", "领导"),
                texts(courses, R.id.tv_level));
        assertEquals("小学语文阅读启蒙", text(row(courses, 0), R.id.ability_title));
        assertEquals("12人已观看", text(row(courses, 0), R.id.ability_gk_tv));

        // The scroll view is the refresh layout's first child; scrolling by its content height
        // reaches the bottom and loads a second page of 4, 14 in all.
        NestedScrollView scroll = (NestedScrollView) ((ViewGroup) ability.findViewById(R.id.srl_layout)).getChildAt(0);
        idleFor(50);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idleUntil(() -> courses.getAdapter().getItemCount() == 14);
        assertEquals("执行", text(row(courses, 13), R.id.tv_level));
        assertEquals("初中英语写作", text(row(courses, 13), R.id.ability_title));

        click(row(courses, 13));
        assertEquals("初中英语写作", text(openDetail(ability), R.id.tv_title));
        // The explanation link opens DetailedActivity.
        click(ability.findViewById(R.id.ability_detail));
        Activity detailed = follow(nextActivity(ability));
        assertTrue(detailed instanceof DetailedActivity);
        assertEquals("指数说明", text(detailed, R.id.center_title));
    }

    @Test
    public void theTestSendsTheAnswersAsPickedAndTheyMakeTheAbility() throws Exception {
        TestItemActivity test = launch(TestItemActivity.class, new Intent().putExtra("school_id", "1")
                .putExtra("grade_id", "1"));
        RecyclerView questions = test.findViewById(R.id.test_item_rv);
        idleUntil(() -> questions.getAdapter().getItemCount() == 4);
        assertEquals("1.组织班级活动时，你通常会：", text(row(questions, 0), R.id.rad_num));
        // Submitting with nothing answered gives a toast and keeps the screen open.
        click(test.findViewById(R.id.tv_submit));
        awaitToast("请先答题");
        assertFalse(test.isFinishing());

        // A question's options are the children of sex_rg; child 2 is option C.
        ViewGroup lead = row(questions, 0).findViewById(R.id.sex_rg);
        assertEquals("C.等别人来组织", ((TextView) lead.getChildAt(2)).getText().toString());
        click(lead.getChildAt(2));
        click(lead.getChildAt(0)); // a second pick replaces the first
        ViewGroup executive = row(questions, 1).findViewById(R.id.sex_rg);
        // This question takes several picks: A, B, B again, then C, which leaves A and C ticked.
        click(executive.getChildAt(0));
        click(executive.getChildAt(1));
        click(executive.getChildAt(1)); // unticked again
        click(executive.getChildAt(2));
        click(((ViewGroup) row(questions, 2).findViewById(R.id.sex_rg)).getChildAt(0));
        ViewGroup eq = row(questions, 3).findViewById(R.id.sex_rg);
        click(eq.getChildAt(1));
        click(eq.getChildAt(1)); // an emptied question is left unanswered
        // bound again (as when scrolled back), the rows still show the picks
        questions.getAdapter().notifyDataSetChanged();
        // Waits for the rebind's layout to finish before reading the buttons.
        idleUntil(() -> !questions.isLayoutRequested());
        assertTrue(((CompoundButton) ((ViewGroup) row(questions, 0).findViewById(R.id.sex_rg)).getChildAt(0)).isChecked());
        assertTrue(((CompoundButton) ((ViewGroup) row(questions, 1).findViewById(R.id.sex_rg)).getChildAt(2)).isChecked());
        click(test.findViewById(R.id.tv_submit));
        awaitToast("提交成功");
        assertTrue(test.isFinishing());

        // A fresh launch shows scores computed from the answers just submitted.
        AbilityActivity ability = launch(AbilityActivity.class, new Intent());
        RecyclerView courses = ability.findViewById(R.id.ability_rv);
        idleUntil(() -> courses.getAdapter().getItemCount() == 10);
        // lead A=100/100, executive A+C=50/100, innovate A=100/100, eq none; mean 62.5
        assertEquals(Arrays.asList("100", "50", "100", "0", "63"), scores(ability));
        // The unanswered area, scored 0, now leads the course list.
        assertEquals("情商", text(row(courses, 0), R.id.tv_level));

        // Grade "3" has no questions, so the screen answers with a toast.
        launch(TestItemActivity.class, new Intent().putExtra("school_id", "1").putExtra("grade_id", "3"));
        awaitToast("暂无测评试题");
    }

    @Test
    public void skippingTheTestClosesEveryScreenButMain() throws Exception {
        // MainActivity is built first so there is a screen that must survive the skip.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AbilityActivity ability = launch(AbilityActivity.class, new Intent());
        TestItemActivity test = launch(TestItemActivity.class, new Intent().putExtra("school_id", "2")
                .putExtra("grade_id", "2"));
        RecyclerView questions = test.findViewById(R.id.test_item_rv);
        idleUntil(() -> questions.getAdapter().getItemCount() == 2);
        assertEquals("跳过", text(test, R.id.img_share));
        click(test.findViewById(R.id.img_share));
        // Skip finishes both the test and the ability screen behind it.
        assertTrue(test.isFinishing());
        assertTrue(ability.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void paymentSuccessClosesWithEitherButton() throws Exception {
        // Each pass launches a fresh screen, so both buttons are checked on an activity that has
        // not yet finished.
        for (int button : new int[]{R.id.tv_confirm, R.id.tv_cancel}) {
            PaySuccActivity done = launch(PaySuccActivity.class, new Intent());
            assertEquals("支付成功", text(done, R.id.center_title));
            click(done.findViewById(button));
            assertTrue(done.isFinishing());
        }
    }
}
