/*
 * Drives the discover tab and the news and activity screen under Robolectric against a local test
 * backend, with a seeded user logged in and MainActivity built fresh for each test. Helpers find
 * the visible fragment's list, wait for rows and read their text, and check that each tap starts
 * the expected screen before following it there. A pay listener added to PayListenerUtils in setUp
 * appends one word per payment outcome to payAnswers, so tests can wait on its size. tearDown
 * removes that listener and stops the backend. The tests cover categories, course lists and
 * detail, load-more after a failed page, buying from the balance, and activity sign-up through the
 * pay sheet.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.chuangweitatea.ui.activity.CourseListActivity;
import com.ixvera.chuangweitatea.ui.activity.FindCourseDetailActivity;
import com.ixvera.chuangweitatea.ui.activity.JiangZuoActivity;
import com.ixvera.chuangweitatea.ui.activity.NewsInfoActivity;
import com.ixvera.chuangweitatea.ui.activity.PayOrderActivity;
import com.ixvera.chuangweitatea.ui.fragment.find.ClassifyFragment;
import com.ixvera.chuangweitatea.ui.fragment.find.HotFragment;
import com.ixvera.chuangweitatea.ui.fragment.find.LikeFragment;
import com.ixvera.chuangweitatea.utils.PayListenerUtils;
import com.ixvera.chuangweitatea.utils.PayResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #19-#22: the 发现 tab's categories, course lists and detail, and 资讯 with activity sign-up. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown; tests seed its discover data, make an
     * endpoint fail once and read account balances from it.
     */
    private Backend backend;
    private MainActivity main;
    /**
     * Payment answers in arrival order, one per callback; a test waits until the size grows by one
     * and then reads the newest entry.
     */
    private final List<String> payAnswers = new ArrayList<>();
    /**
     * Each callback only records a word, so the tests see the order of outcomes without reacting
     * to them.
     */
    private final PayResultListener payListener = new PayResultListener() {
        public void onPaySuccess() {
            payAnswers.add("paid");
        }

        public void onPayError() {
            payAnswers.add("error");
        }

        public void onPayCancel() {
            payAnswers.add("cancelled");
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        // The login happens before MainActivity is built, so the screen starts with a signed-in
        // user.
        TestSupport.loginAs(backend, "13800138000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PayListenerUtils.getInstance(main).addListener(payListener);
    }

    @After
    public void tearDown() {
        // Unregisters the listener added in setUp before the backend is stopped.
        PayListenerUtils.getInstance(main).removeListener(payListener);
        TestSupport.stopBackend(backend);
    }

    /**
     * Clicks the discover button and, for tab > 0, clicks that child of the tab layout's first
     * child, which holds one view per tab. Tab 0 gets no click because the category tab is
     * expected to show first. It then idles the looper so the fragment change runs, returns the
     * first child of the first matching fragment's root as its list, and throws an AssertionError
     * naming the class if no such fragment exists.
     */
    private <T extends Fragment> RecyclerView findTab(Class<T> cls, int tab) throws Exception {
        TestSupport.click(main.findViewById(R.id.rb_find));
        if (tab > 0) {
            CommonTabLayout tabs = main.findViewById(R.id.tl_layout);
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                // The fragment must be showing, not just added, or the wrong tab was picked.
                assertTrue(f.isVisible());
                return (RecyclerView) ((ViewGroup) f.getView()).getChildAt(0);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** Waits for the list to hold count rows and answers the text of id in each, as scrolled into view. */
    private static List<String> rows(RecyclerView list, int count, int id) throws Exception {
        // Waits for the exact item count and for at least one laid-out child, because rows cannot
        // be read before the first layout.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Scrolling and idling bind the row's holder first; findViewHolderForAdapterPosition gives
     * null for an unbound row, which would throw here.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the intent that `from` started, checks its target class by name, then launches it
     * through TestSupport.follow.
     */
    private static Activity open(Activity from, Class<?> expected) throws Exception {
        Intent next = TestSupport.nextActivity(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return TestSupport.follow(next);
    }

    /** The server fails the load-more once (its message shows); scrolling to the end again asks for that page. */
    private List<String> moreAfterAFailure(RecyclerView list, String path, int count, int id) throws Exception {
        // The next request to this path answers with an error, so the first load-more fails and
        // shows the busy-server toast.
        backend.failOnce(path);
        // Starting from the top means the big downward scroll really crosses the end and triggers
        // load-more.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // 100000 px is far beyond any list here, so the scroll always reaches the last row.
        list.scrollBy(0, 100000);
        TestSupport.awaitToast("服务器繁忙，请稍后再试");
        TestSupport.awaitLoaded();
        // Scrolling down again while already at the end would not move the list, so it goes up
        // first and then down to fire load-more a second time.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        // count is the total after the retried page, for example 10 + 3 = 13 for the category
        // grid.
        return rows(list, count, id);
    }

    @Test
    public void categoriesOpenTheirCoursesAndACourseDetail() throws Exception {
        // Tab 0 is the category grid, expected to list four categories in seeded order.
        RecyclerView grid = findTab(ClassifyFragment.class, 0);
        assertEquals(Arrays.asList("语文教学", "数学思维", "英语口语", "班级管理"), rows(grid, 4, R.id.find_item_title));

        // Row 1 is the second category, so the course list it opens is titled with that category's
        // name.
        TestSupport.click(row(grid, 1));
        Activity list = open(main, CourseListActivity.class);
        assertEquals("数学思维", text(list, R.id.center_title));
        RecyclerView courses = list.findViewById(R.id.rv_cla);
        // only the courses of that category
        assertEquals(Arrays.asList("数学思维训练", "应用题解题策略", "几何图形入门"), rows(courses, 3, R.id.find_like_title_tv));
        assertEquals("讲师：周强", ((TextView) row(courses, 0).findViewById(R.id.find_like_teacher_tv)).getText().toString());

        TestSupport.click(row(courses, 0));
        Activity detail = open(list, FindCourseDetailActivity.class);
        TestSupport.idleUntil(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("数学思维训练", text(detail, R.id.tv_title));
        assertEquals("讲师：周强", text(detail, R.id.tv_name));
        // The price is shown with a yen sign and two decimals.
        assertEquals("¥128.00", text(detail, R.id.tv_money));
        assertEquals("210人已报名", text(detail, R.id.tv_num));
        assertEquals("2025-09-02开课", text(detail, R.id.tv_time));
        assertEquals("用游戏培养数感。", text(detail, R.id.news_content_tv).trim());
        assertEquals("数学教研员", text(detail, R.id.tv_author_intro));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_course_intro).getVisibility());
        // 购买: the cashier orders it at its price, paid from the balance
        TestSupport.click(detail.findViewById(R.id.tv_submit));
        Activity pay = open(detail, PayOrderActivity.class);
        TestSupport.awaitLoaded();
        TestSupport.click(pay.findViewById(R.id.cl_balance));
        TestSupport.click(pay.findViewById(R.id.tv_pay));
        TestSupport.awaitToast("支付成功");
        // 72.00 left after the 128.00 course means the balance was 200.00 before paying.
        assertEquals("72.00", backend.accounts.byMobile("13800138000").userMoney);

        // a course without an author hides the author block
        TestSupport.click(row(courses, 1));
        Activity other = open(list, FindCourseDetailActivity.class);
        TestSupport.idleUntil(() -> text(other, R.id.tv_title).length() > 0);
        assertEquals("应用题解题策略", text(other, R.id.tv_title));
        assertEquals(View.GONE, other.findViewById(R.id.cl_course_intro).getVisibility());
    }

    @Test
    public void categoryGridLoadsItsSecondPageOnce() throws Exception {
        // aid 20 to 28 adds nine categories to the four seeded ones, 13 in all: a first page of 10
        // and a second page of 3.
        for (int aid = 20; aid < 29; aid++) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("aid", aid);
            category.put("cate_name", "分类" + aid);
            backend.discover.categories.add(category);
        }
        // Rebuilt after seeding so that the grid loads the added categories.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = findTab(ClassifyFragment.class, 0);
        rows(grid, 10, R.id.find_item_title);
        // rows waits for exactly 13 items, and the set must also hold 13 distinct titles, so the
        // second page was neither added twice nor repeated from page one.
        assertEquals(13, new LinkedHashSet<>(moreAfterAFailure(grid, "5ef1eb3c547dd", 13, R.id.find_item_title)).size());
        // a category without a picture keeps the black placeholder
        ImageView picture = row(grid, 12).findViewById(R.id.find_item_iv);
        assertEquals(Color.BLACK, ((ColorDrawable) picture.getDrawable()).getColor());
    }

    @Test
    public void likedListPagesToTheEndAndHotListLeadsWithTheMostSignedUp() throws Exception {
        // Tab 1 is the liked list.
        RecyclerView liked = findTab(LikeFragment.class, 1);
        assertEquals("整本书阅读教学", rows(liked, 10, R.id.find_like_title_tv).get(0));
        // scrolling to the end loads page 2 (two more), then page 3 is empty and paging stops
        assertEquals(12, new LinkedHashSet<>(moreAfterAFailure(liked, "5ef2fa67aecf6", 12, R.id.find_like_title_tv)).size());
        // Crossing the end once more after the last page, then idling 300 ms, must leave 12 items:
        // an empty page stops paging.
        liked.scrollBy(0, -100000);
        liked.scrollBy(0, 100000);
        TestSupport.idleFor(300);
        assertEquals(12, liked.getAdapter().getItemCount());
        TestSupport.click(row(liked, 0));
        // The liked list's first course carries 301 in the int extra "id".
        assertEquals(301, TestSupport.nextActivity(main).getIntExtra("id", 0));

        // Tab 2 is the hot list; its first three titles are fixed by their sign-up counts.
        RecyclerView hot = findTab(HotFragment.class, 2);
        List<String> titles = rows(hot, 10, R.id.find_like_title_tv);
        assertEquals(Arrays.asList("自然拼读", "数学思维训练", "班主任沟通技巧"), titles.subList(0, 3));
        // It uses the same paging path as the liked list, so that path is failed once again here.
        assertEquals(12, new LinkedHashSet<>(moreAfterAFailure(hot, "5ef2fa67aecf6", 12, R.id.find_like_title_tv)).size());
        TestSupport.click(row(hot, 0));
        Activity detail = open(main, FindCourseDetailActivity.class);
        TestSupport.idleUntil(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("自然拼读", text(detail, R.id.tv_title));
        assertEquals("¥150.00", text(detail, R.id.tv_money));
    }

    /**
     * Opens the news screen from the main button and waits for its first refresh and its loading
     * dialog to finish.
     */
    private JiangZuoActivity openNews() throws Exception {
        TestSupport.click(main.findViewById(R.id.jiangsuo_tv));
        JiangZuoActivity news = (JiangZuoActivity) open(main, JiangZuoActivity.class);
        awaitRefresh(news);
        return news;
    }

    /**
     * As a user, waits for the list's refresh, if one started, to end (its header to go) and for
     * the load's dialog to close before the next tap.
     */
    private static void awaitRefresh(Activity activity) throws Exception {
        ViewGroup refresh = activity.findViewById(R.id.srl_layout);
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh layout's second child is treated as the header; the wait ends once it is
        // gone or no longer shown.
        TestSupport.idleUntil(() -> refresh.getChildCount() < 2 || !refresh.getChildAt(1).isShown());
        TestSupport.awaitLoaded();
    }

    /**
     * Same tab-strip click as in findTab, followed by a wait for the reload.
     */
    private static void tab(Activity activity, int position) throws Exception {
        CommonTabLayout tabs = activity.findViewById(R.id.tl_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        awaitRefresh(activity);
    }

    private static void radio(Activity activity, int id) throws Exception {
        TestSupport.click(activity.findViewById(id));
        awaitRefresh(activity);
    }

    @Test
    public void newsAndActivitiesListAndOneIsRead() throws Exception {
        // Clears the dialogs recorded so far, so the count below covers only this screen's
        // opening.
        ShadowDialog.reset();
        JiangZuoActivity news = openNews();
        // the first tab asks for its first page once
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count());
        RecyclerView list = news.findViewById(R.id.jiangzuo_rv);
        assertEquals(Arrays.asList("新课标解读", "教师资格考试通知"), rows(list, 2, R.id.jz_item_title));
        // Rows on the first tab hide the sign-up block.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.clt_sign_up).getVisibility());

        // Tab 1 lists activities, and each row shows the sign-up block with count, fee and status.
        tab(news, 1);
        assertEquals(Arrays.asList("暑期教研活动", "读书分享会", "春季公开课观摩", "名师工作坊"),
                rows(list, 4, R.id.jz_item_title));
        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.clt_sign_up).getVisibility());
        assertEquals("人数：30", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("费用：50.00元", ((TextView) first.findViewById(R.id.tv_cost)).getText().toString());
        assertEquals("我要报名", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());

        // Tapping a row's picture opens that activity's detail screen.
        TestSupport.click(first.findViewById(R.id.jz_item_iv));
        Activity info = open(news, NewsInfoActivity.class);
        TestSupport.idleUntil(() -> text(info, R.id.news_title_tv).length() > 0);
        assertEquals("暑期教研活动", text(info, R.id.news_title_tv));
        assertEquals("人数：30", text(info, R.id.person_num_tv));
        assertEquals("时间：2025-07-10", text(info, R.id.news_time_tv));
        assertEquals("费用：50.00元", text(info, R.id.news_money_tv));
        assertEquals("我要报名", text(info, R.id.news_bm_tv));
        // The status badge stays hidden while the activity is still open.
        assertEquals(View.GONE, info.findViewById(R.id.iv_status).getVisibility());

        // a finished activity shows its badge
        TestSupport.click(row(list, 2).findViewById(R.id.jz_item_iv));
        Activity ended = open(news, NewsInfoActivity.class);
        TestSupport.idleUntil(() -> text(ended, R.id.news_title_tv).length() > 0);
        assertEquals("春季公开课观摩", text(ended, R.id.news_title_tv));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.iv_status).getVisibility());
    }

    /** Waits for the pay sheet and answers it. */
    private static Dialog paySheet() throws Exception {
        // The sheet is told apart by being the latest dialog, showing, and holding tv_money, so a
        // progress dialog shown meanwhile is not mistaken for it.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String money(Dialog sheet) {
        // Strips whitespace and no-break spaces (U+00A0), so "¥ 50.00" and "¥50.00" compare equal.
        return ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString().replaceAll("[\\s\u00A0]", "");
    }

    @Test
    public void signUpMakesTheOrderAndACancelledPaymentLeavesItUnpaid() throws Exception {
        JiangZuoActivity news = openNews();
        RecyclerView list = news.findViewById(R.id.jiangzuo_rv);
        tab(news, 1);
        // Waits for all four activities before tapping row 0.
        rows(list, 4, R.id.jz_item_title);

        // Alipay from the list
        TestSupport.click(row(list, 0).findViewById(R.id.tv_status));
        Dialog sheet = paySheet();
        assertEquals("¥50.00", money(sheet));
        TestSupport.click(sheet.findViewById(R.id.ali_cl));
        TestSupport.click(sheet.findViewById(R.id.tv_confirm));
        // Each confirm must add exactly one answer; in this test every answer is "cancelled".
        TestSupport.idleUntil(() -> payAnswers.size() == 1);
        assertEquals("cancelled", payAnswers.get(0));

        // WeChat Pay from the list (paySignUpWX)
        TestSupport.click(row(list, 0).findViewById(R.id.tv_status));
        Dialog again = paySheet();
        TestSupport.click(again.findViewById(R.id.wx_cl));
        TestSupport.click(again.findViewById(R.id.tv_confirm));
        TestSupport.idleUntil(() -> payAnswers.size() == 2);
        assertEquals("cancelled", payAnswers.get(1));

        // 我要报名 on the detail screen, paid by WeChat: still unpaid, still not signed up
        TestSupport.click(row(list, 0).findViewById(R.id.jz_item_iv));
        Activity info = open(news, NewsInfoActivity.class);
        TestSupport.idleUntil(() -> text(info, R.id.news_title_tv).length() > 0);
        TestSupport.click(info.findViewById(R.id.news_bm_tv));
        Dialog third = paySheet();
        TestSupport.click(third.findViewById(R.id.wx_cl));
        TestSupport.click(third.findViewById(R.id.tv_confirm));
        TestSupport.idleUntil(() -> payAnswers.size() == 3);
        assertEquals("cancelled", payAnswers.get(2));

        // the next sheet shows the last pick checked, and confirming it untouched pays that way
        TestSupport.click(row(list, 0).findViewById(R.id.tv_status));
        Dialog fourth = paySheet();
        // wx was the last pick, on the detail screen, so its box shows check_bg and the other
        // shows check.
        assertEquals(R.mipmap.check_bg, shadowOf(((ImageView) fourth.findViewById(R.id.iv_wx_check)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.check, shadowOf(((ImageView) fourth.findViewById(R.id.iv_alipay_check)).getDrawable()).getCreatedFromResId());
        TestSupport.click(fourth.findViewById(R.id.tv_confirm));
        TestSupport.idleUntil(() -> payAnswers.size() == 4);

        // Rereads the activity by the String extra "id" to show that the cancelled payments left
        // it unsigned.
        Activity reread = TestSupport.follow(new Intent(main, NewsInfoActivity.class).putExtra("id", "203"));
        TestSupport.idleUntil(() -> text(reread, R.id.news_title_tv).length() > 0);
        assertEquals("我要报名", text(reread, R.id.news_bm_tv));
        // 我的 lists only this user's sign-ups; with none, the list's single child is the empty
        // text.
        radio(news, R.id.rb_my);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("暂无数据", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void mineShowsOnlyTheUsersSignUpsAndTheListIgnoresSignedUpItems() throws Exception {
        JiangZuoActivity news = openNews();
        RecyclerView list = news.findViewById(R.id.jiangzuo_rv);
        tab(news, 1);
        // the empty view: no sign-ups of this user yet (another user holds 名师工作坊's only place)
        radio(news, R.id.rb_my);
        TestSupport.idleUntil(() -> list.getChildCount() == 1
                && "暂无数据".equals(((TextView) list.getChildAt(0)).getText().toString()));

        // Back to the full list before tapping each row's status button.
        radio(news, R.id.rb_all);
        rows(list, 4, R.id.jz_item_title);
        // Row 3 is full and row 2 has ended, so each tap gets a toast instead of a sheet.
        TestSupport.click(row(list, 3).findViewById(R.id.tv_status));
        TestSupport.awaitToast("名额已满");
        TestSupport.click(row(list, 2).findViewById(R.id.tv_status));
        TestSupport.awaitToast("活动已结束");

        // a free activity: the sheet shows ¥0.00 and the sign-up is made at once
        TestSupport.click(row(list, 1).findViewById(R.id.tv_status));
        assertEquals("¥0.00", money(paySheet()));
        // The sheet is closed without confirming.
        ShadowDialog.getLatestDialog().dismiss();
        radio(news, R.id.rb_my);
        assertEquals(Arrays.asList("读书分享会"), rows(list, 1, R.id.jz_item_title));
        assertEquals("已报名", ((TextView) row(list, 0).findViewById(R.id.tv_status)).getText().toString());
        // back from the news tab, the checked 我的 still picks the list
        tab(news, 0);
        tab(news, 1);
        assertEquals(Arrays.asList("读书分享会"), rows(list, 1, R.id.jz_item_title));

        // the signed-up item's button is ignored: no request, no sheet
        ShadowDialog.reset();
        ShadowToast.reset();
        TestSupport.click(row(list, 0).findViewById(R.id.tv_status));
        // Idles 300 ms so any request would have time to show a dialog or toast before the checks
        // below.
        TestSupport.idleFor(300);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        // asked again from the detail screen, the stand-in refuses it
        TestSupport.click(row(list, 0).findViewById(R.id.jz_item_iv));
        Activity info = open(news, NewsInfoActivity.class);
        // Waits until the button reflects the sign-up before tapping it.
        TestSupport.idleUntil(() -> "已报名".equals(text(info, R.id.news_bm_tv)));
        TestSupport.click(info.findViewById(R.id.news_bm_tv));
        TestSupport.awaitToast("已报名");
        // No payment succeeded at any point in this test.
        assertFalse(payAnswers.contains("paid"));
    }
}
