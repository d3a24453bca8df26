/*
 * Robolectric tests for the 我的 tab and the pages it opens. Each is driven by taps and checked both
 * on screen and in the backend's Mine and Accounts data. setUp starts a fresh Backend and picks
 * the teacher account, and openMyTab logs that account in when asked, builds MainActivity and
 * selects the tab. The private helpers wait on RecyclerViews, find views by their text and tap
 * grid entries. Most tests chain them: reach a page through tapGrid and follow, act on it, then
 * assert the stored records.
 */
package com.ixvera.chuangweitatea;

import static com.ixvera.chuangweitatea.TestSupport.click;
import static com.ixvera.chuangweitatea.TestSupport.follow;
import static com.ixvera.chuangweitatea.TestSupport.idleUntil;
import static com.ixvera.chuangweitatea.TestSupport.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.Accounts;
import backend.Backend;
import backend.Mine;

import com.ixvera.chuangweitatea.bean.AddressBean;
import com.ixvera.chuangweitatea.ui.activity.*;
import com.ixvera.chuangweitatea.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #12 and #49-#55: the 我的 tab and its pages, tapped through against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private Backend backend;
    /**
     * mine and teacher are read straight from the backend, so assertions see the records the app's
     * requests left there.
     */
    private Mine mine;
    private Accounts.User teacher;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        mine = backend.mine;
        // teacher is only looked up here; openMyTab logs it in later, and openAddresses can
        // replace it before that happens.
        teacher = backend.accounts.byMobile("13800138000");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    private MainActivity openMyTab(boolean loggedIn) throws Exception {
        if (loggedIn) {
            // The session exists before MainActivity is built; with loggedIn false there is none
            // and the tab shows its logged-out state.
            TestSupport.loginAs(backend, teacher.mobile);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_my));
        return main;
    }

    private static String text(View root, int id) {
        // The cast fails with ClassCastException if id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static View row(RecyclerView list, int position) {
        // Position counts attached children, not adapter positions; the two agree only while all
        // rows are attached and nothing has scrolled off.
        return list.getChildAt(position);
    }

    private static void awaitRows(RecyclerView list, int count) throws Exception {
        // Waits for count items, count attached children and a finished layout, and for the list
        // not to be the 暂无数据 placeholder, because the placeholder also gives exactly one child.
        idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count
                && !list.isLayoutRequested() && !showsEmpty(list));
    }

    /** A tap on a row, then the frame that redraws the list. */
    private static void tap(RecyclerView list, int position) throws Exception {
        click(row(list, position));
        // Waiting for layout lets the row's new state be drawn before the next row() lookup reads
        // it.
        idleUntil(() -> !list.isLayoutRequested());
    }

    private static boolean showsEmpty(RecyclerView list) {
        // The empty state is recognised by its single 暂无数据 TextView child, not by the item count.
        return list.getChildCount() == 1 && list.getChildAt(0) instanceof TextView
                && "暂无数据".equals(((TextView) list.getChildAt(0)).getText().toString());
    }

    /** The first view under root showing this text. */
    private static View withText(View root, String text) {
        // Searches depth-first with children in index order; returns null when no view under root
        // matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps an entry of the 我的 grid and answers the intent it starts. */
    private static Intent tapGrid(MainActivity main, String label) throws Exception {
        RecyclerView grid = main.findViewById(R.id.my_label_rv);
        // All nine entries must be bound first, otherwise withText could miss a label that is not
        // drawn yet.
        awaitRows(grid, 9);
        click(withText(grid, label));
        // Returns the started intent without launching it; callers use follow to build the page.
        return nextActivity(main);
    }

    @Test
    public void summaryLoggedOutAsksToLogIn() throws Exception {
        MainActivity main = openMyTab(false);
        // With no session the phone field shows ...., the nickname 请登录 and the balance 0.00, and a
        // tap on the user area asks for LoginActivity.
        idleUntil(() -> "....".equals(text(main, R.id.my_user_phone)));
        assertEquals("请登录", text(main, R.id.my_user_nickname));
        assertEquals("可用金额：0.00", text(main, R.id.my_ye_tv));
        click(main.findViewById(R.id.cl_user_info));
        assertEquals(LoginActivity.class.getName(), nextActivity(main).getComponent().getClassName());
    }

    @Test
    public void summaryShowsTheUserAndOpensEachPage() throws Exception {
        MainActivity main = openMyTab(true);
        idleUntil(() -> "王老师".equals(text(main, R.id.my_user_nickname)));
        assertEquals("13800138000", text(main, R.id.my_user_phone));
        assertEquals("可用金额：¥200.00", text(main, R.id.my_ye_tv));
        // The unread count is awaited on its own rather than assumed to arrive with the profile.
        idleUntil(() -> "15".equals(text(main, R.id.my_msg_num_tv)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_msg_num_tv).getVisibility());
        idleUntil(() -> ((ImageView) main.findViewById(R.id.my_user_icon)).getDrawable() != null);
        assertNotNull(((ImageView) main.findViewById(R.id.my_sign_icon)).getDrawable());

        // labels and pages are parallel arrays; each grid tap is checked against the page at the
        // same index, and 我的积分 also passes the point total 120 as content.
        String[] labels = {"我的积分", "我的地址", "我的收藏", "意见反馈", "我的批改", "设置", "帮助中心", "联系客服"};
        Class<?>[] pages = {MyIntegralActivity.class, MyAddressActivity.class, MyCollectActivity.class,
                FeedBackActivity.class, MyBackCourseActivity.class, SettingActivity.class, HelpCenterActivity.class,
                ConnectServiceActivity.class};
        for (int i = 0; i < labels.length; i++) {
            Intent next = tapGrid(main, labels[i]);
            assertEquals(labels[i], pages[i].getName(), next.getComponent().getClassName());
            if (i == 0) {
                assertEquals("120", next.getStringExtra("content"));
            }
        }
        // taps, opened and types are parallel. The four order-status entries send a type and an id
        // of i - 3, so index 4 (unpay) gives id 1 and index 7 (complete) gives id 4; the other
        // entries send neither, which reads back as null and 0.
        int[] taps = {R.id.cl_user_info, R.id.my_sign_icon, R.id.my_msg_tv, R.id.my_ye_tv, R.id.my_wait_pay_order,
                R.id.my_wait_fh_order, R.id.my_wait_sh_order, R.id.my_wait_pj_order, R.id.look_all_order};
        Class<?>[] opened = {PersonalInfoActivity.class, SignInActivity.class, MessageActivity.class,
                MyWalletActivity.class, OrderActivity.class, OrderActivity.class, OrderActivity.class,
                OrderActivity.class, OrderActivity.class};
        String[] types = {null, null, null, null, "unpay", "unreceive", "finish", "complete", null};
        for (int i = 0; i < taps.length; i++) {
            click(main.findViewById(taps[i]));
            Intent next = nextActivity(main);
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
            assertEquals(types[i] == null ? 0 : i - 3, next.getIntExtra("id", 0));
        }
    }

    /** Fills the address form, picking the picker's first region, and saves it. */
    private static void fillAddress(CreateOrEditAddressActivity form, String name, String detail, boolean asDefault)
            throws Exception {
        ((EditText) form.findViewById(R.id.edit_name_ed)).setText(name);
        ((EditText) form.findViewById(R.id.edit_phone_ed)).setText("13900139000");
        // Opens the region picker and confirms it as it stands, which takes its first region at
        // each level.
        click(form.findViewById(R.id.address_select_layout));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((EditText) form.findViewById(R.id.address_info_ed)).setText(detail);
        ((SwitchCompat) form.findViewById(R.id.def_switch)).setChecked(asDefault);
        click(form.findViewById(R.id.address_commit));
        // The form finishing marks the save as done, so the next step only runs after it.
        idleUntil(form::isFinishing);
    }

    /** 新增收货地址 from the list, then back to the list. */
    private static void addAddress(ActivityController<MyAddressActivity> list, String name, boolean asDefault)
            throws Exception {
        click(list.get().findViewById(R.id.tv_add));
        // The list opens the form as a create, marked with Constants.CREATE_ADD.
        Intent toForm = nextActivity(list.get());
        assertEquals(Constants.CREATE_ADD, toForm.getIntExtra("type", 0));
        // The list is paused while the form is in front and resumed afterwards, as happens when
        // one activity covers another; the resume gives the list its chance to reload.
        list.pause();
        fillAddress((CreateOrEditAddressActivity) follow(toForm), name, "人民路1号", asDefault);
        list.resume();
    }

    private ActivityController<MyAddressActivity> openAddresses() throws Exception {
        // Swapping teacher before openMyTab makes this the account that is logged in and checked.
        teacher = backend.accounts.byMobile("13900139000"); // 陈老师 has no address yet
        // The list is built from the intent the grid tap produced, so it gets the same extras as
        // it would in the app.
        return Robolectric.buildActivity(MyAddressActivity.class, tapGrid(openMyTab(true), "我的地址")).setup();
    }

    @Test
    public void addAnAddressWithEachCheckThenEditIt() throws Exception {
        ActivityController<MyAddressActivity> listScreen = openAddresses();
        RecyclerView list = listScreen.get().findViewById(R.id.rv_address);
        // An account with no addresses starts on the empty placeholder.
        idleUntil(() -> showsEmpty(list));

        click(listScreen.get().findViewById(R.id.tv_add));
        CreateOrEditAddressActivity form = (CreateOrEditAddressActivity) follow(nextActivity(listScreen.get()));
        assertEquals("新增收货地址", text(form, R.id.center_title));
        assertTrue("a new address defaults to 默认", ((SwitchCompat) form.findViewById(R.id.def_switch)).isChecked());
        View save = form.findViewById(R.id.address_commit);
        // Each save attempt stops at the first missing or bad field, in this order: name, phone,
        // phone length (seven digits is rejected), region, detail. Each has its own toast.
        click(save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_name_ed)).setText("李老师");
        click(save);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_phone_ed)).setText("1390013");
        click(save);
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_phone_ed)).setText("13900139000");
        click(save);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.address_select_layout));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The picker writes province, city and district separated by spaces, so three parts are
        // expected.
        String[] region = text(form, R.id.address_select_tv).split(" ");
        assertEquals(3, region.length);
        click(save);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // None of the rejected attempts has reached the backend.
        assertTrue(mine.addresses(teacher).isEmpty());
        ((EditText) form.findViewById(R.id.address_info_ed)).setText("人民路1号");
        click(save);
        idleUntil(form::isFinishing);

        List<Map<String, Object>> held = mine.addresses(teacher);
        assertEquals(1, held.size());
        Map<String, Object> address = held.get(0);
        assertEquals("李老师", address.get("name"));
        // The stored fields hold the three region parts without spaces; is_default is 1 because
        // the switch was left on.
        assertEquals(region[0] + region[1] + region[2], "" + address.get("province") + address.get("city") + address.get("district"));
        assertEquals(1, address.get("is_default"));

        // Pausing and resuming makes the list load again, as it does on return from the form.
        listScreen.pause().resume();
        awaitRows(list, 1);
        assertEquals("李老师", text(row(list, 0), R.id.address_name_tv));
        // A default row shows [默认地址], then the space-joined region and the detail.
        assertEquals("[默认地址]" + String.join(" ", region) + " 人民路1号", text(row(list, 0), R.id.address_info_tv));

        click(row(list, 0).findViewById(R.id.edit_address_tv));
        Intent toEdit = nextActivity(listScreen.get());
        assertEquals(Constants.MODIFY_ADD, toEdit.getIntExtra("type", 0));
        // Editing passes the address id as content and MODIFY_ADD as type.
        assertEquals(address.get("address_id"), toEdit.getStringExtra("content"));
        CreateOrEditAddressActivity edit = (CreateOrEditAddressActivity) follow(toEdit);
        // The name appearing shows the form has been filled from the stored address.
        idleUntil(() -> "李老师".equals(text(edit, R.id.edit_name_ed)));
        assertEquals("修改收货地址", text(edit, R.id.center_title));
        assertEquals(String.join(" ", region), text(edit, R.id.address_select_tv));
        ((EditText) edit.findViewById(R.id.edit_name_ed)).setText("李明");
        click(edit.findViewById(R.id.address_commit));
        idleUntil(edit::isFinishing);
        assertEquals("李明", mine.addresses(teacher).get(0).get("name"));
        assertEquals("editing keeps it the default", 1, mine.addresses(teacher).get(0).get("is_default"));
    }

    @Test
    public void oneDefaultAddressAtATimeDeleteAndPickForAnOrder() throws Exception {
        ActivityController<MyAddressActivity> listScreen = openAddresses();
        RecyclerView list = listScreen.get().findViewById(R.id.rv_address);
        addAddress(listScreen, "张一", false);
        // Even with the switch off, the only address becomes the default.
        assertEquals("the first address is the default", 1, mine.addresses(teacher).get(0).get("is_default"));
        // Adding a second address as default moves the default to it, and the list shows it first.
        addAddress(listScreen, "张二", true);
        awaitRows(list, 2);
        assertEquals("张二", text(row(list, 0), R.id.address_name_tv));
        assertTrue(text(row(list, 0), R.id.address_info_tv).startsWith("[默认地址]"));
        assertFalse(text(row(list, 1), R.id.address_info_tv).startsWith("[默认地址]"));

        // Checking the second row makes 張一 the default; the list reorders to put it first, and the
        // backend keeps exactly one default.
        click(row(list, 1).findViewById(R.id.iv_address_check));
        TestSupport.awaitToast("设置成功");
        idleUntil(() -> "张一".equals(text(row(list, 0), R.id.address_name_tv)));
        List<Map<String, Object>> held = mine.addresses(teacher);
        assertEquals("张一", held.get(0).get("name"));
        assertEquals(1, held.get(0).get("is_default"));
        assertEquals(0, held.get(1).get("is_default"));

        // Tapping the label on the default row clears it, which leaves no default at all.
        click(row(list, 0).findViewById(R.id.tv_default_label));
        TestSupport.awaitToast("已取消默认地址");
        idleUntil(() -> !text(row(list, 0), R.id.address_info_tv).startsWith("[默认"));
        for (Map<String, Object> a : mine.addresses(teacher)) {
            assertEquals(0, a.get("is_default"));
        }

        // The row is found by name because its position has changed; the delete button is a
        // sibling of the name view.
        View zhangEr = withText(list, "张二");
        click(((View) zhangEr.getParent()).findViewById(R.id.del_address_tv));
        TestSupport.awaitToast("删除成功");
        awaitRows(list, 1);
        assertEquals("张一", text(row(list, 0), R.id.address_name_tv));
        assertEquals(1, mine.addresses(teacher).size());

        // ConfirmOrderActivity starts the list for a result with from=1
        Intent pick = new Intent(ApplicationProvider.getApplicationContext(), MyAddressActivity.class).putExtra("from", 1);
        // With from=1 the list acts as a picker: a row tap finishes with RESULT_OK and the chosen
        // address as an AddressBean under bean.
        MyAddressActivity picker = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_address);
        awaitRows(rows, 1);
        click(row(rows, 0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressBean bean = (AddressBean) shadowOf(picker).getResultIntent().getSerializableExtra("bean");
        assertEquals(mine.addresses(teacher).get(0).get("address_id"), bean.getAddress_id());
        assertEquals("张一", bean.getName());
    }

    @Test
    public void collectionsCancelThePickedOnesInEditMode() throws Exception {
        MyCollectActivity screen = (MyCollectActivity) follow(tapGrid(openMyTab(true), "我的收藏"));
        RecyclerView list = screen.findViewById(R.id.rv_collect);
        awaitRows(list, 3);
        assertEquals("课堂提问的艺术", text(row(list, 0), R.id.tv_course_name));
        assertEquals("¥ 99.00", text(row(list, 0), R.id.tv_price));
        // Outside edit mode the check boxes are hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_check).getVisibility());

        TextView edit = screen.findViewById(R.id.right_title);
        assertEquals("编辑", edit.getText().toString());
        // A tap before edit mode must not pre-select the row: if it did, the later tap in edit
        // mode would unpick it and nothing would be removed.
        click(row(list, 1));
        // The right title switches between 编辑 and 删除; tapping it again in 删除 mode removes the
        // picked rows and switches back.
        click(edit);
        assertEquals("删除", edit.getText().toString());
        idleUntil(() -> row(list, 0).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        tap(list, 1);
        click(edit);
        TestSupport.awaitToast("取消收藏成功");
        awaitRows(list, 2);
        assertEquals("编辑", edit.getText().toString());
        assertEquals("作业设计与批改", text(row(list, 1), R.id.tv_course_name));
        // isCollected takes a kind and an id: 2 is the course list checked here, 1 is the list on
        // the second tab.
        assertFalse(backend.accounts.isCollected(teacher, 2, "902"));
        assertTrue(backend.accounts.isCollected(teacher, 2, "901"));
        assertTrue(backend.accounts.isCollected(teacher, 2, "903"));

        // The tab strip's first child holds the tab views, and its child at index 1 is the second
        // tab.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) screen.findViewById(R.id.tl_layout)).getChildAt(0);
        click(tabs.getChildAt(1));
        idleUntil(() -> list.getChildCount() == 2 && "教师笔记本".equals(text(row(list, 0), R.id.spmall_item_title)));
        assertEquals("¥128.00", text(row(list, 1), R.id.spmall_item_jf_tv));
        click(edit);
        idleUntil(() -> row(list, 1).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        // Picking both rows and deleting empties the second tab.
        tap(list, 0);
        tap(list, 1);
        click(edit);
        idleUntil(() -> showsEmpty(list));
        assertFalse(backend.accounts.isCollected(teacher, 1, "951"));
        assertFalse(backend.accounts.isCollected(teacher, 1, "952"));
        // Only the two remaining course collections are left.
        assertEquals(2, teacher.collections.size());
    }

    @Test
    public void feedbackNeedsATypeAndTextAndIsStored() throws Exception {
        FeedBackActivity screen = (FeedBackActivity) follow(tapGrid(openMyTab(true), "意见反馈"));
        RecyclerView types = screen.findViewById(R.id.rv_type);
        awaitRows(types, 3);
        assertEquals("内容问题", text(row(types, 1), R.id.tv_type_label));
        View submit = screen.findViewById(R.id.tv_submit);
        click(submit);
        // Validation checks the type first, then the content.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        click(row(types, 1));
        // Picking a type gives its label the colour 0xfffd5a5a.
        assertEquals(0xfffd5a5a, ((TextView) row(types, 1).findViewById(R.id.tv_type_label)).getCurrentTextColor());
        click(submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_content)).setText("希望课程能离线下载");
        ((EditText) screen.findViewById(R.id.et_contact)).setText("wang@example.com");
        click(submit);
        TestSupport.awaitToast("提交成功");
        assertTrue(screen.isFinishing());
        assertEquals(1, mine.feedback.size());
        Map<String, Object> sent = mine.feedback.get(0);
        assertEquals(teacher.id, sent.get("user_id"));
        // The type is stored as a string and counts rows from 1, so the row at index 1 gives 2.
        assertEquals("2", sent.get("type"));
        assertEquals("希望课程能离线下载", sent.get("body"));
        assertEquals("wang@example.com", sent.get("contact"));
    }

    @Test
    public void readingMessagesPagesToTheEndAndClearsTheUnreadMarks() throws Exception {
        MainActivity main = openMyTab(true);
        idleUntil(() -> "15".equals(text(main, R.id.my_msg_num_tv)));
        click(main.findViewById(R.id.my_msg_tv));
        ActivityController<MessageActivity> messages = Robolectric.buildActivity(MessageActivity.class, nextActivity(main)).setup();
        MessageActivity screen = messages.get();
        // Both summary rows show their latest message and an unread badge.
        idleUntil(() -> "六月研修计划".equals(text(screen, R.id.tv_sys_content)));
        assertEquals("课程购买成功", text(screen, R.id.tv_ordercontent));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_sys_num).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_order_num).getVisibility());

        click(screen.findViewById(R.id.rllt_msg));
        messages.pause();
        MsgSysActivity sys = (MsgSysActivity) follow(nextActivity(screen));
        RecyclerView list = sys.findViewById(R.id.rv_msg);
        // The first page holds ten system messages; reading it leaves 2 + 3 unread, which is the
        // two remaining system messages plus three order messages (15 at the start).
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("六月研修计划", text(row(list, 0), R.id.tv_title));
        assertEquals(2 + 3, mine.unread(teacher));
        list.scrollBy(0, 100000);
        // Scrolling to the end loads the last two system messages and marks them read, leaving the
        // 3 order messages.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(3, mine.unread(teacher));
        // Scrolling past the last page must keep the 12 rows, not replace them with the empty
        // placeholder.
        list.scrollBy(0, 100000);
        TestSupport.idleFor(300);
        assertEquals("the end of the list keeps what it shows", 12, list.getAdapter().getItemCount());
        assertFalse(showsEmpty(list));

        // Resuming refreshes the summary: the system badge goes while the order badge stays.
        messages.resume();
        idleUntil(() -> screen.findViewById(R.id.tv_sys_num).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_order_num).getVisibility());
        click(screen.findViewById(R.id.rllt_order));
        messages.pause();
        MsgOrderActivity orders = (MsgOrderActivity) follow(nextActivity(screen));
        RecyclerView orderList = orders.findViewById(R.id.rv_msg);
        awaitRows(orderList, 3);
        assertEquals("课程购买成功", text(row(orderList, 0), R.id.tv_name));
        assertEquals("您已购买《课堂提问的艺术》。", text(row(orderList, 0), R.id.tv_desc));
        messages.resume();
        idleUntil(() -> screen.findViewById(R.id.tv_order_num).getVisibility() == View.GONE);
        assertEquals(0, mine.unread(teacher));

        // Leaving the tab and coming back makes it reload, and with nothing unread its badge is
        // hidden.
        click(main.findViewById(R.id.rb_home));
        click(main.findViewById(R.id.rb_my));
        idleUntil(() -> main.findViewById(R.id.my_msg_num_tv).getVisibility() == View.GONE);
    }

    @Test
    public void helpCenterDialsAndOpensAnArticle() throws Exception {
        HelpCenterActivity help = (HelpCenterActivity) follow(tapGrid(openMyTab(true), "帮助中心"));
        idleUntil(() -> "400-800-1234".equals(text(help, R.id.tv_phone)));
        click(help.findViewById(R.id.rlyt_phone));
        Intent dial = nextActivity(help);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        RecyclerView groups = help.findViewById(R.id.rv_help);
        awaitRows(groups, 2);
        assertEquals("账号与登录", text(row(groups, 0), R.id.tv_title));
        // bound again (as when scrolled back), a group shows its two articles and one divider
        groups.getAdapter().notifyDataSetChanged();
        awaitRows(groups, 2);
        // Two articles and one divider give three children; more would mean the rebind appended to
        // the rows already there.
        assertEquals(3, ((ViewGroup) row(groups, 0).findViewById(R.id.ll_item)).getChildCount());
        click(withText(row(groups, 0), "如何更换手机号？"));
        HelpCenterDetailActivity detail = (HelpCenterDetailActivity) follow(nextActivity(help));
        idleUntil(() -> "如何更换手机号？".equals(text(detail, R.id.tv_title)));
        WebView page = detail.findViewById(R.id.web_view);
        // The article body is loaded into the WebView as data.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("验证原手机号后绑定新手机号"));

        // An id the backend does not hold leads to a 内容不存在 toast.
        Intent unknown = new Intent(help, HelpCenterDetailActivity.class).putExtra("id", "99");
        Robolectric.buildActivity(HelpCenterDetailActivity.class, unknown).setup();
        TestSupport.awaitToast("内容不存在");
    }

    @Test
    public void customerServiceShowsAndSavesTheQrCode() throws Exception {
        ConnectServiceActivity screen = (ConnectServiceActivity) follow(tapGrid(openMyTab(true), "联系客服"));
        // The newest dialog just after opening is the loading one, and it must close before the QR
        // image is checked.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        idleUntil(() -> ((ImageView) screen.findViewById(R.id.iv_code)).getDrawable() != null);
        click(screen.findViewById(R.id.tv_save));
        TestSupport.awaitToast("保存成功");
        // Saving writes exactly one non-empty .jpg into the app's external pictures directory.
        File[] saved = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void settingsClearTheCacheOnlyAfterItsConfirmAndShowTheVersion() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // A 4096-byte file in the cache directory means the shown size cannot be 0M.
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = (SettingActivity) follow(tapGrid(openMyTab(true), "设置"));
        idleUntil(() -> "13800138000".equals(text(settings, R.id.tv_phone)));
        assertNotEquals("0M", text(settings, R.id.tv_cache));

        click(settings.findViewById(R.id.tv_cache));
        PopupWindow confirm = shadowOf((Application) app).getLatestPopupWindow();
        assertEquals("确定清除本地缓存？", text(confirm.getContentView(), R.id.tv_pop_msg));
        // Cancelling the confirmation leaves both the file and the shown size as they were.
        click(confirm.getContentView().findViewById(R.id.tv_pop_cancel));
        assertTrue(junk.exists());
        assertNotEquals("0M", text(settings, R.id.tv_cache));
        click(settings.findViewById(R.id.tv_cache));
        // Confirming deletes the file and resets the size to 0M.
        click(shadowOf((Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_sure));
        assertEquals("0M", text(settings, R.id.tv_cache));
        assertFalse(junk.exists());

        click(settings.findViewById(R.id.tv_about_us));
        AboutUsActivity about = (AboutUsActivity) follow(nextActivity(settings));
        assertEquals("当前版本1.0", text(about, R.id.tv_version));
    }
}
