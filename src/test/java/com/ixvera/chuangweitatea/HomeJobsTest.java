/*
 * Robolectric tests that drive the home tab of MainActivity against a backend started for each
 * test, tapping views as a user would and then checking both the screens and the backend's account
 * records. setUp logs in as the account with mobile 13800138000, builds MainActivity, finds the
 * MainHomeFragment's view and waits until the course list holds its first page of 10, so every
 * test starts from that loaded state. The tests share one flow: a tap records an Intent,
 * nextActivity reads it, and follow yields the activity that Intent names. Private helpers read
 * adapters and rows, scroll lists to load further pages, and open the course detail and pay
 * screens. tearDown clears PaymentStandIn's answer and stops the backend, so no setting carries
 * over into the next test.
 */
package com.ixvera.chuangweitatea;

import static com.ixvera.chuangweitatea.TestSupport.awaitToast;
import static com.ixvera.chuangweitatea.TestSupport.click;
import static com.ixvera.chuangweitatea.TestSupport.follow;
import static com.ixvera.chuangweitatea.TestSupport.idleFor;
import static com.ixvera.chuangweitatea.TestSupport.idleUntil;
import static com.ixvera.chuangweitatea.TestSupport.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Accounts;
import backend.Backend;
import billing.PaymentStandIn;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.chuangweitatea.adapter.HomeKcAdapter;
import com.ixvera.chuangweitatea.db.DbController;
import com.ixvera.chuangweitatea.ui.activity.CourseChooseActivity;
import com.ixvera.chuangweitatea.ui.activity.CoursesActivity;
import com.ixvera.chuangweitatea.ui.activity.JiangZuoActivity;
import com.ixvera.chuangweitatea.ui.activity.LiveActivity;
import com.ixvera.chuangweitatea.ui.activity.MessageActivity;
import com.ixvera.chuangweitatea.ui.activity.MyCourseDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.PayOrderActivity;
import com.ixvera.chuangweitatea.ui.activity.PubDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.PublicReportActivity;
import com.ixvera.chuangweitatea.ui.activity.SearchActivity;
import com.ixvera.chuangweitatea.ui.fragment.MainHomeFragment;
import com.ixvera.chuangweitatea.utils.PayListenerUtils;
import com.ixvera.chuangweitatea.utils.PayResultListener;
import com.ixvera.chuangweitatea.view.MarqueeView;
import com.ixvera.chuangweitatea.view.flowlayout.TagFlowLayout;
import com.youth.banner.Banner;

import cn.jzvd.JZVideoPlayerStandard;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #13-#18 of the 首页 tab: home page, notices, search, categories, course detail and buying a course. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeJobsTest {
    /**
     * Tests read this backend's accounts directly to check what a payment or a collection changed.
     */
    private Backend backend;
    /**
     * The logged-in account's record, fetched once so tests can set userMoney and read myCourses,
     * collections and moneyLog.
     */
    private Accounts.User teacher;
    private MainActivity main;
    /**
     * Root view of MainHomeFragment; it stays null if no such fragment is attached, and setUp then
     * fails at the findViewById below.
     */
    private View home;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        TestSupport.loginAs(backend, "13800138000");
        // Fetched by the same mobile used to log in, so this is the account the screens act for.
        teacher = backend.accounts.byMobile("13800138000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Checks every attached fragment; if several MainHomeFragment instances exist, the last
        // one's view is used.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainHomeFragment) {
                home = fragment.getView();
            }
        }
        RecyclerView courses = home.findViewById(R.id.gykc_list_rv);
        // The list starts with 10 of the 14 courses, and the remaining 4 load only when the page
        // is scrolled to its end (see homeToEnd).
        idleUntil(() -> courses.getAdapter().getItemCount() == 10);
    }

    @After
    public void tearDown() {
        PaymentStandIn.setAnswerForTests(null);
        TestSupport.stopBackend(backend);
    }

    private static List<String> titles(RecyclerView list) {
        // Reads course names from the adapter's data rather than from visible rows, so items
        // scrolled off screen are included; the cast fails if the list uses another adapter.
        List<String> titles = new ArrayList<>();
        HomeKcAdapter adapter = (HomeKcAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.getItem(i).getC_name());
        }
        return titles;
    }

    /** The row at this position, scrolled into sight as a user would. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Waits for the item to exist, scrolls to it, then waits again for its bound holder; rows
        // beyond the first screen have no holder until the scroll is laid out.
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> tags(TagFlowLayout flow) {
        List<String> tags = new ArrayList<>();
        // Reads each tag's tv_name in child order; an empty layout gives an empty list.
        for (int i = 0; i < flow.getChildCount(); i++) {
            tags.add(((TextView) flow.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return tags;
    }

    private static void awaitEmptyView(RecyclerView list) throws Exception {
        // Matches only a list whose single child is a plain TextView reading 暂无数据, which is how
        // the screens show no results; a list with real rows never matches.
        idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0) instanceof TextView
                && "暂无数据".equals(((TextView) list.getChildAt(0)).getText().toString()));
    }

    /** A user's fling to the end of a list, which loads the next page. */
    private static void scrollToEnd(View content) throws Exception {
        // A NestedScrollView is scrolled by its content's full height, and any other view by
        // 100000 pixels, which is past the end of every list these tests scroll.
        idleFor(50);
        if (content instanceof NestedScrollView) {
            content.scrollTo(0, ((NestedScrollView) content).getChildAt(0).getHeight());
        } else {
            content.scrollBy(0, 100000);
        }
    }

    private static void awaitLoaded() throws Exception {
        // Counts a screen as loaded once the latest dialog exists and is no longer showing; an
        // older dialog that is already gone also passes, so call this only right after starting
        // the screen.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private void clickTab(CommonTabLayout tabs, int position) throws Exception {
        // The tab layout's first child holds the tab views in order, so position 0 is the leftmost
        // tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    /** The home list's course at this row, opened as a user taps it. */
    private MyCourseDetailActivity openCourse(int row) throws Exception {
        // Waits for a non-empty tv_title because the detail fills in after its request returns;
        // rows past 9 need homeToEnd first.
        click(row(home.findViewById(R.id.gykc_list_rv), row));
        MyCourseDetailActivity detail = (MyCourseDetailActivity) follow(nextActivity(main));
        idleUntil(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /** Scrolls the home page down until its list holds all 14 courses. */
    private NestedScrollView homeToEnd() throws Exception {
        // The fragment's first child is its NestedScrollView, and one scroll to its end takes the
        // list from 10 courses to 14.
        NestedScrollView scroll = (NestedScrollView) ((ViewGroup) home).getChildAt(0);
        RecyclerView courses = home.findViewById(R.id.gykc_list_rv);
        scrollToEnd(scroll);
        idleUntil(() -> courses.getAdapter().getItemCount() == 14);
        return scroll;
    }

    private PayOrderActivity buy(MyCourseDetailActivity detail) throws Exception {
        // Taps buy, follows to the pay screen and waits for its loading dialog to close before
        // returning it.
        click(detail.findViewById(R.id.tv_buy));
        PayOrderActivity pay = (PayOrderActivity) follow(nextActivity(detail));
        awaitLoaded();
        return pay;
    }

    /**
     * Checks the seeded data: 2 banners, 3 notices, and 14 distinct courses served as a page of 10
     * followed by a page of 4.
     */
    @Test
    public void homePageShowsBannerNoticesAndPagedCoursesAndOpensItsEntries() throws Exception {
        assertEquals(2, ((Banner) home.findViewById(R.id.home_banner)).getRealCount());
        MarqueeView notices = home.findViewById(R.id.mv);
        assertEquals(3, notices.getChildCount());
        assertEquals("平台国庆假期服务安排", ((TextView) notices.getChildAt(0)).getText().toString());
        RecyclerView courses = home.findViewById(R.id.gykc_list_rv);
        assertEquals("小学语文阅读启蒙", titles(courses).get(0));
        assertEquals("12观看", ((TextView) row(courses, 0).findViewById(R.id.home_live_gk_tv)).getText().toString());

        NestedScrollView scroll = homeToEnd();
        // A further scroll after the last page must add nothing, and the HashSet size shows all 14
        // titles differ.
        scrollToEnd(scroll);
        idleFor(300);
        assertEquals("the last page was reached", 14, courses.getAdapter().getItemCount());
        assertEquals(14, new java.util.HashSet<>(titles(courses)).size());

        // Pulling down from the top reloads only the first page of 10, and paging to 14 still
        // works afterwards.
        scroll.scrollTo(0, 0);
        TestSupport.pullDown(home);
        idleUntil(() -> courses.getAdapter().getItemCount() == 10);
        scrollToEnd(scroll);
        idleUntil(() -> courses.getAdapter().getItemCount() == 14);

        // entries and opens are parallel arrays: the view at index i must open the activity at
        // index i.
        int[] entries = {R.id.shetuan_tv, R.id.jiangsuo_tv, R.id.live_tv, R.id.home_msg_icon, R.id.home_gd_tv,
                R.id.home_gykc_gd_tv, R.id.home_search_tv};
        Class<?>[] opens = {CoursesActivity.class, JiangZuoActivity.class, LiveActivity.class, MessageActivity.class,
                PublicReportActivity.class, CourseChooseActivity.class, SearchActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(home.findViewById(entries[i]));
            assertEquals(opens[i].getName(), nextActivity(main).getComponent().getClassName());
        }
        // Row 13 is the 14th course and carries id "14", just as row 0 carries id 1 in the buying
        // test.
        click(row(courses, 13));
        Intent detail = nextActivity(main);
        assertEquals(MyCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("14", detail.getStringExtra("id"));
    }

    /**
     * A notice opens from the rolling line with its title, time and HTML body; the full list shows
     * newest first, so row 2 is the oldest notice, with id 1.
     */
    @Test
    public void noticesOpenFromTheRollingLineAndFromTheList() throws Exception {
        click(((MarqueeView) home.findViewById(R.id.mv)).getChildAt(0));
        Activity notice = follow(nextActivity(main));
        idleUntil(() -> "平台国庆假期服务安排".equals(text(notice, R.id.tv_title)));
        assertEquals("2020-09-25 16:00", text(notice, R.id.tv_time));
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("国庆期间客服照常值班"));

        click(home.findViewById(R.id.home_gd_tv));
        Activity list = follow(nextActivity(main));
        RecyclerView rows = list.findViewById(R.id.rv_report);
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        View oldest = row(rows, 2);
        assertEquals("秋季共研课程报名开始", ((TextView) oldest.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2020-09-01 09:00", ((TextView) oldest.findViewById(R.id.tv_stamp)).getText().toString());
        click(oldest);
        Intent next = nextActivity(list);
        assertEquals(PubDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));

        // An id the backend lacks ("99") ends in the toast 内容不存在 rather than a page.
        TestSupport.launch(PubDetailActivity.class, new Intent().putExtra("id", "99"));
        awaitToast("内容不存在");
    }

    @Test
    public void searchKeepsHistoryFiltersAndPagesResults() throws Exception {
        // SearchActivity is built from the recorded Intent through a controller so the test can
        // pause and resume it, which is what redraws the history.
        click(home.findViewById(R.id.home_search_tv));
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                nextActivity(main)).setup();
        SearchActivity search = controller.get();
        TagFlowLayout history = search.findViewById(R.id.tfl_his);
        idleUntil(() -> ((TagFlowLayout) search.findViewById(R.id.tfl_hot)).getChildCount() == 3);
        assertEquals(Arrays.asList("李明", "张华", "陈静"), tags(search.findViewById(R.id.tfl_teach)));
        assertEquals(Arrays.asList("阅读", "写作", "数学思维", "英语口语", "班级管理"), tags(search.findViewById(R.id.tfl_course)));
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.iv_del).getVisibility());

        ((EditText) search.findViewById(R.id.home_search_et)).setText(" 小学 ");
        // The keyword typed was " 小学 " with spaces, yet history later shows 小学, so the search is
        // made with the trimmed keyword.
        click(search.findViewById(R.id.tv_search));
        Activity results = follow(nextActivity(search));
        RecyclerView found = results.findViewById(R.id.rv_course);
        idleUntil(() -> found.getAdapter().getItemCount() == 10);
        // 小学 gives 11 results: a page of 10, then a page of 1, and a third scroll adds nothing.
        scrollToEnd(found);
        idleUntil(() -> found.getAdapter().getItemCount() == 11);
        scrollToEnd(found);
        idleFor(300);
        assertEquals(11, found.getAdapter().getItemCount());
        for (String title : titles(found)) {
            assertTrue(title, title.contains("小学"));
        }

        controller.pause().resume();
        // History is checked only after pause and resume, because the tags are redrawn then.
        assertEquals(Arrays.asList("小学"), tags(history));
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_del).getVisibility());

        // a tag searches without being kept
        click(((TagFlowLayout) search.findViewById(R.id.tfl_teach)).getChildAt(0));
        Intent byTeacher = nextActivity(search);
        assertEquals("李明", byTeacher.getStringExtra("key"));
        RecyclerView hisCourses = follow(byTeacher).findViewById(R.id.rv_course);
        // The teacher tag's search returns that teacher's 5 courses in this order.
        idleUntil(() -> hisCourses.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("小学语文阅读启蒙", "小学作文入门", "小学古诗词赏析", "小学看图写话", "小学整本书阅读"),
                titles(hisCourses));

        ((EditText) search.findViewById(R.id.home_search_et)).setText("物理");
        // 物理 finds nothing and shows the empty row, yet it is still kept in history.
        click(search.findViewById(R.id.tv_search));
        awaitEmptyView(follow(nextActivity(search)).findViewById(R.id.rv_course));
        ((EditText) search.findViewById(R.id.home_search_et)).setText("小学");
        click(search.findViewById(R.id.tv_search));
        // Searching 小学 a second time leaves it in history only once, so the list holds two
        // entries, 物理 then 小学.
        controller.pause().resume();
        assertEquals(Arrays.asList("物理", "小学"), tags(history));

        // A new SearchActivity shows the same two entries, so history outlives the screen; iv_del
        // empties both the tags and DbController's stored searches and hides itself.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(2, ((TagFlowLayout) again.findViewById(R.id.tfl_his)).getChildCount());
        click(again.findViewById(R.id.iv_del));
        assertEquals(0, ((TagFlowLayout) again.findViewById(R.id.tfl_his)).getChildCount());
        assertEquals(View.GONE, again.findViewById(R.id.iv_del).getVisibility());
        assertTrue(DbController.getInstance(again).searchAll().isEmpty());
    }

    /**
     * The category screen's tabs each page their own courses: tab 0 gives 10 and then 11, tab 1
     * (初中) gives 3, and tab 2 shows the empty row.
     */
    @Test
    public void coursesByCategoryArePagedPerTab() throws Exception {
        click(home.findViewById(R.id.home_gykc_gd_tv));
        Activity choose = follow(nextActivity(main));
        CommonTabLayout tabs = choose.findViewById(R.id.tl_layout);
        RecyclerView list = choose.findViewById(R.id.rv_course);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(3, tabs.getTabCount());
        assertEquals("初中", tabs.getTitleView(1).getText().toString());
        scrollToEnd(list);
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(titles(list).contains("小学整本书阅读"));

        clickTab(tabs, 1);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("初中数学几何入门", "初中英语写作", "初中班主任工作坊"), titles(list));
        clickTab(tabs, 2);
        awaitEmptyView(list);
        // Going back to tab 0 reloads its first page of 10 rather than keeping the 11 loaded
        // earlier; row 1 there carries id "2".
        clickTab(tabs, 0);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        click(row(list, 1));
        assertEquals("2", nextActivity(choose).getStringExtra("id"));
    }

    /**
     * Opens home row 8, course id 9, whose chapter files the backend serves as course9-1.mp4,
     * course9-2.mp4 and so on.
     */
    @Test
    public void courseDetailPlaysOnlyFreeChaptersAndCollects() throws Exception {
        MyCourseDetailActivity detail = openCourse(8);
        assertEquals("小学看图写话", text(detail, R.id.tv_title));
        assertEquals("李明", text(detail, R.id.tv_teacher_name));
        assertEquals("写作", text(detail, R.id.tv_level));
        assertEquals("¥45.00", text(detail, R.id.tv_course_price));
        assertEquals("4人已购买", text(detail, R.id.tv_num));
        RecyclerView chapters = detail.findViewById(R.id.rv_course_item);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            labels.add(((TextView) row(chapters, i).findViewById(R.id.tv_watch_type)).getText().toString());
        }
        // The first two chapters are free and the third is paid; the player starts on chapter 1.
        assertEquals(Arrays.asList("免费观看", "免费观看", "购买观看"), labels);
        JZVideoPlayerStandard video = detail.findViewById(R.id.video_view);
        String url = backend.host() + "/files/course9-";
        assertEquals("the first free chapter is ready", url + "1.mp4", video.getCurrentUrl());
        // Tapping a free chapter switches the player's URL and title, while tapping the paid one
        // leaves chapter 2 playing.
        click(row(chapters, 1).findViewById(R.id.tv_watch_type));
        assertEquals(url + "2.mp4", video.getCurrentUrl());
        assertEquals("第2讲 方法与示例", video.titleTextView.getText().toString());
        click(row(chapters, 2).findViewById(R.id.tv_watch_type));
        assertEquals("a paid chapter does not play", url + "2.mp4", video.getCurrentUrl());

        // Tab 1 hides the chapter list and shows the web view holding the introduction.
        clickTab(detail.findViewById(R.id.tl_layout), 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.web_view).getVisibility());
        assertEquals(View.GONE, chapters.getVisibility());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("李明，小学语文特级教师"));

        // img_share toggles the collection: the backend record and the drawable (collect or
        // sc_icon) change together with each toast.
        ImageView collect = detail.findViewById(R.id.img_share);
        click(collect);
        awaitToast("收藏成功");
        assertTrue(backend.accounts.isCollected(teacher, 2, "9"));
        assertEquals("小学看图写话", teacher.collections.get(0).get("collect_title"));
        assertEquals(R.mipmap.collect, shadowOf(collect.getDrawable()).getCreatedFromResId());
        click(collect);
        awaitToast("取消收藏成功");
        assertFalse(backend.accounts.isCollected(teacher, 2, "9"));
        assertEquals(R.mipmap.sc_icon, shadowOf(collect.getDrawable()).getCreatedFromResId());
        click(collect);
        awaitToast("收藏成功");
        // After collecting a third time, reopening the course shows it still collected, read back
        // from the backend.
        ImageView shown = openCourse(8).findViewById(R.id.img_share);
        assertEquals("kept by the server", R.mipmap.collect, shadowOf(shown.getDrawable()).getCreatedFromResId());

        // a course whose first chapter is paid leaves the player empty
        homeToEnd();
        // Row 13 exists only after homeToEnd; a null dataSourceObjects shows nothing was loaded
        // into the player.
        MyCourseDetailActivity paidFirst = openCourse(13);
        assertEquals("初中班主任工作坊", text(paidFirst, R.id.tv_title));
        click(row(paidFirst.findViewById(R.id.rv_course_item), 0).findViewById(R.id.tv_watch_type));
        assertNull(((JZVideoPlayerStandard) paidFirst.findViewById(R.id.video_view)).dataSourceObjects);
    }

    /**
     * The order Intent carries int id 1, money "99.00" and from 课程; paying 99.00 from the balance
     * leaves 101.00, so the account started with 200.00.
     */
    @Test
    public void buyingACourseWithTheBalanceMakesItTheUsers() throws Exception {
        MyCourseDetailActivity detail = openCourse(0);
        click(detail.findViewById(R.id.tv_buy));
        Intent order = nextActivity(detail);
        assertEquals(1, order.getIntExtra("id", 0));
        assertEquals("99.00", order.getStringExtra("money"));
        assertEquals("课程", order.getStringExtra("from"));
        PayOrderActivity pay = (PayOrderActivity) follow(order);
        awaitLoaded();
        assertEquals("￥99.00", text(pay, R.id.tv_money));
        click(pay.findViewById(R.id.cl_balance));
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals("101.00", teacher.userMoney);
        assertEquals("-99.00", teacher.moneyLog.get(0).get("change"));
        assertEquals(1, teacher.myCourses.size());
        assertEquals("小学语文阅读启蒙", teacher.myCourses.get(0).get("c_name"));
        assertEquals("99.00", teacher.myCourses.get(0).get("pay_money"));

        // After buying, the buyer count reads 13 and the paid chapter 3 reads 免费观看.
        MyCourseDetailActivity after = openCourse(0);
        assertEquals("13人已购买", text(after, R.id.tv_num));
        assertEquals("免费观看", ((TextView) row(after.findViewById(R.id.rv_course_item), 2)
                .findViewById(R.id.tv_watch_type)).getText().toString());
        // A second purchase is refused twice: on load with the toast 已购买该课程, and on pay with
        // 订单号有误; the screen stays open and the balance is unchanged.
        PayOrderActivity again = buy(after);
        assertEquals("已购买该课程", ShadowToast.getTextOfLatestToast());
        click(again.findViewById(R.id.tv_pay));
        assertEquals("订单号有误", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertEquals("101.00", teacher.userMoney);
    }

    @Test
    public void shortBalanceAndCancelledPaymentsLeaveTheOrderUnpaid() throws Exception {
        // A one-element array, so the anonymous listener can count cancels while the variable it
        // captures stays effectively final.
        int[] cancelled = {0};
        PayResultListener listener = new PayResultListener() {
            @Override
            public void onPaySuccess() {
            }

            @Override
            public void onPayCancel() {
                cancelled[0]++;
            }

            @Override
            public void onPayError() {
            }
        };
        PayListenerUtils.getInstance(main).addListener(listener);
        // 50.00 is less than the 99.00 price, so paying from the balance gives 余额不足.
        teacher.userMoney = "50.00";
        PayOrderActivity pay = buy(openCourse(0));
        click(pay.findViewById(R.id.cl_balance));
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("余额不足");
        // With no answer set on PaymentStandIn, Alipay and then WeChat each report exactly one
        // cancel to the registered listener.
        click(pay.findViewById(R.id.cl_alipay_type));
        click(pay.findViewById(R.id.tv_pay));
        idleUntil(() -> cancelled[0] == 1);
        click(pay.findViewById(R.id.cl_wx));
        click(pay.findViewById(R.id.tv_pay));
        idleUntil(() -> cancelled[0] == 2);
        assertFalse(pay.isFinishing());
        assertEquals("50.00", teacher.userMoney);
        assertTrue(teacher.myCourses.isEmpty());

        // With 120.00, the same still-open order succeeds and leaves 120.00 − 99.00 = 21.00.
        teacher.userMoney = "120.00";
        click(pay.findViewById(R.id.cl_balance));
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("支付成功");
        assertEquals("the same order was still unpaid", "21.00", teacher.userMoney);
        // Removed here so the listener does not outlive the test.
        PayListenerUtils.getInstance(main).removeListener(listener);

        // With the PAID answer set, course 2 is paid without picking a method, and the pay screen
        // finishes.
        PaymentStandIn.setAnswerForTests(PaymentStandIn.Answer.PAID);
        PayOrderActivity paid = buy(openCourse(1));
        click(paid.findViewById(R.id.tv_pay));
        idleUntil(paid::isFinishing);

        // Launched without a money extra, the pay screen refuses with 金额不能为空.
        PayOrderActivity noMoney = TestSupport.launch(PayOrderActivity.class,
                new Intent().putExtra("id", 3).putExtra("from", "课程").putExtra("type", 1));
        click(noMoney.findViewById(R.id.tv_pay));
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
    }
}
