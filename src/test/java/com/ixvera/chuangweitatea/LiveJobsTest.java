/*
 * Drives the live-lesson screens end to end under Robolectric. Each test runs against a backend
 * started fresh for that test and is logged in as one fixed account. Tests enter the live list
 * from MainActivity through openLives, open a room with openRoom, and read results back through
 * the texts, chat and avatars helpers. Every room controller opened is recorded in rooms so that
 * tearDown can destroy those still alive before the backend stops. Viewer joins a room over its
 * own WebSocket as a second account, and one test points Constants.CHAT_URL at a local socket that
 * never completes the handshake.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.chuangweitatea.ui.activity.LiveActivity;
import com.ixvera.chuangweitatea.ui.activity.LiveDetailActivity;
import com.ixvera.chuangweitatea.utils.Constants;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #23 and #24: browsing lives from the home page, watching one, chatting and sending gifts in it. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * Started in setUp and stopped in tearDown; tests read its host and accounts to build the
     * values they expect.
     */
    private Backend backend;
    /** Open rooms: each must close before the chat stand-in stops, or it reconnects without end. */
    private final List<ActivityController<LiveDetailActivity>> rooms = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        // Every room in these tests is joined as this account, whose user name LoginTest reads
        // back after login and whose name the join, chat and gift lines below carry.
        TestSupport.loginAs(backend, "13800138000");
    }

    @After
    public void tearDown() {
        // Skips rooms a test already destroyed itself with pause().stop().destroy().
        for (ActivityController<LiveDetailActivity> room : rooms) {
            if (!room.get().isDestroyed()) {
                room.pause().stop().destroy();
            }
        }
        // Runs only after every room is destroyed, as the rooms field requires.
        TestSupport.stopBackend(backend);
    }

    /** A second member of a room, on its own chat connection. */
    private static class Viewer extends WebSocketClient {
        /**
         * Every frame received, parsed as JSON, in arrival order. It is a copy-on-write list
         * because onMessage runs on the client's own thread while the test thread reads it.
         */
        final List<JsonObject> got = new CopyOnWriteArrayList<>();
        /**
         * Sent as user_token in every frame so the chat server knows which account speaks.
         */
        final String token;

        Viewer(String token) {
            // Dials whatever Constants.CHAT_URL holds when the Viewer is built.
            super(URI.create(Constants.CHAT_URL));
            this.token = token;
        }

        /**
         * Builds one frame from the four fields type, room_id, user_token and content. The tests
         * pass join_group, send_group or leave_group as type, with empty content for join and
         * leave.
         */
        void say(String type, String room, String content) {
            JsonObject frame = new JsonObject();
            frame.addProperty("type", type);
            frame.addProperty("room_id", room);
            frame.addProperty("user_token", token);
            frame.addProperty("content", content);
            send(frame.toString());
        }

        /**
         * Matches only a frame whose type and content both equal the arguments exactly. It assumes
         * every received frame carries both fields as strings.
         */
        boolean got(String type, String content) {
            for (JsonObject msg : got) {
                if (msg.get("type").getAsString().equals(type) && msg.get("content").getAsString().equals(content)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Each text frame must be a JSON object, or parsing throws on the client thread.
            got.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** 首页 直播 -> the live list, loaded with the first category's live rooms. */
    private LiveActivity openLives() throws Exception {
        // setup() takes MainActivity through create, start and resume so its home entries can be
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.live_tv));
        LiveActivity lives = (LiveActivity) TestSupport.follow(TestSupport.nextActivity(main));
        // Returns only once the grid shows two titles, the first category's default tab, so
        // callers can tap a card at once.
        TestSupport.idleUntil(() -> texts(lives.findViewById(R.id.rv_lv), R.id.tv_title).size() == 2);
        return lives;
    }

    /** Taps a card of the grid and opens the room with the intent the list sends. */
    private LiveDetailActivity openRoom(LiveActivity lives, int position) throws Exception {
        // position counts laid-out children of the grid, so it must be below the number of cards
        // on screen.
        TestSupport.click(((ViewGroup) lives.findViewById(R.id.rv_lv)).getChildAt(position));
        Intent intent = TestSupport.nextActivity(lives);
        assertEquals(LiveDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LiveDetailActivity> room = Robolectric.buildActivity(LiveDetailActivity.class, intent);
        // Recorded before setup, so tearDown still reaches this room if setup throws part way.
        rooms.add(room);
        return room.setup().get();
    }

    /** The text of view id in each child of the list (the whole child when id is 0), "" where there is none. */
    private static List<String> texts(View list, int id) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            // With id 0 the child itself is read, as for tab views or the grid's empty-state
            // placeholder.
            View child = id == 0 ? group.getChildAt(i) : group.getChildAt(i).findViewById(id);
            // Missing or non-text views give an empty entry rather than throwing, so the result
            // keeps one entry per child.
            texts.add(child instanceof TextView ? text(child) : "");
        }
        return texts;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The chat lines as the room shows them. */
    private static List<String> chat(LiveDetailActivity room) {
        ListView list = room.findViewById(R.id.im_msg_listview);
        List<String> lines = new ArrayList<>();
        // Each row is built through the adapter rather than read from ListView children, so lines
        // scrolled off screen are counted too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            lines.add(text(list.getAdapter().getView(i, null, list).findViewById(R.id.sendcontext)));
        }
        return lines;
    }

    private static int avatars(LiveDetailActivity room) {
        // Counts adapter items, not laid-out children, so off-screen members are included.
        return ((RecyclerView) room.findViewById(R.id.anchor_rv_avatar)).getAdapter().getItemCount();
    }

    /** Types into the room's input bar and taps 发送. */
    private static void send(LiveDetailActivity room, String text) throws Exception {
        TestSupport.click(room.findViewById(R.id.tv_input));
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.et_input_message)).setText(text);
        TestSupport.click(input.findViewById(R.id.tv_send));
        // The dialog closes even for input the room refuses, such as the empty and too-long lines
        // in secondViewerJoinsChatsAndLeaves.
        assertFalse(input.isShowing());
    }

    @Test
    public void browseLivesAndWatchOne() throws Exception {
        LiveActivity lives = openLives();
        View grid = lives.findViewById(R.id.rv_lv);
        assertEquals(List.of("小学语文阅读课", "趣味数学思维"), texts(grid, R.id.tv_title));
        assertEquals(List.of("周老师", "李老师"), texts(grid, R.id.tv_name));
        assertEquals(List.of("25人已观看", "12人已观看"), texts(grid, R.id.tv_num));
        // The status badge shows on a card of this tab; liveAndUpcomingTabsFilterTheGrid finds it
        // gone on the second tab.
        assertEquals(View.VISIBLE, ((ViewGroup) grid).getChildAt(0).findViewById(R.id.tv_lv_status).getVisibility());

        LiveDetailActivity room = openRoom(lives, 0);
        // Three separate loads must all finish: the anchor's name, the welcome line in chat and a
        // single avatar.
        TestSupport.idleUntil(() -> text(room.findViewById(R.id.anchor_tv_nick_name)).equals("周老师")
                && chat(room).contains("周老师: 欢迎来到直播间，文明发言") && avatars(room) == 1);
        ViewGroup player = room.findViewById(R.id.video_view);
        // The player's first child is a text view naming the stream, built from the backend host
        // and room id 1.
        assertEquals("正在播放\n" + backend.host() + "/live/1.m3u8", ((TextView) player.getChildAt(0)).getText().toString());
        // joining made this teacher the room's one member
        TestSupport.idleUntil(() -> text(room.findViewById(R.id.anchor_tv_member_counts)).equals("1（观看人数）"));
        assertTrue(chat(room).contains("王老师 进入了直播间"));

        TestSupport.click(room.findViewById(R.id.iv_back));
        assertTrue(room.isFinishing());
        // The finishing room is destroyed here, and tearDown then skips it through isDestroyed.
        rooms.get(0).pause().stop().destroy();
        // back in the list, a reload counts the new viewer
        ViewGroup sub = (ViewGroup) ((ViewGroup) lives.findViewById(R.id.tl_layout_sub)).getChildAt(0);
        // Moving to the second tab and waiting for its single card forces a fresh load when the
        // first tab is tapped again.
        TestSupport.click(sub.getChildAt(1));
        TestSupport.idleUntil(() -> texts(grid, R.id.tv_title).size() == 1);
        TestSupport.click(sub.getChildAt(0));
        // Room one's count of 25 becomes 26 after this account's visit, while the second room
        // stays at 12.
        TestSupport.idleUntil(() -> texts(grid, R.id.tv_num).equals(List.of("26人已观看", "12人已观看")));
    }

    @Test
    public void chatAndSendAGiftInTheRoom() throws Exception {
        LiveDetailActivity room = openRoom(openLives(), 0);
        // A member count of 1 shows the join has completed before anything is sent.
        TestSupport.idleUntil(() -> text(room.findViewById(R.id.anchor_tv_member_counts)).equals("1（观看人数）"));

        send(room, "老师好");
        TestSupport.idleUntil(() -> chat(room).contains("王老师: 老师好"));

        // The tip starts hidden, so the later VISIBLE state can only come from this gift.
        assertEquals(View.GONE, room.findViewById(R.id.fl_tips).getVisibility());
        TestSupport.click(room.findViewById(R.id.btn_gift));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView gifts = sheet.findViewById(R.id.rv);
        // Gift cards load into the sheet after it opens, and three are expected.
        TestSupport.idleUntil(() -> gifts.getChildCount() == 3);
        assertEquals(List.of("鲜花", "掌声", "奖杯"), texts(gifts, R.id.tv_name));
        // Index 2 picks the third gift, whose name the tip and chat line then carry, with count
        // x1.
        TestSupport.click(gifts.getChildAt(2));
        TestSupport.click(sheet.findViewById(R.id.tv_submit));
        // With a gift chosen, submit closes the sheet, unlike the unchosen case at the end.
        assertFalse(sheet.isShowing());
        TestSupport.idleUntil(() -> room.findViewById(R.id.fl_tips).getVisibility() == View.VISIBLE);
        assertEquals("王老师 送出了奖杯", text(room.findViewById(R.id.tv_enter_tips)));
        assertEquals("x1", text(room.findViewById(R.id.tv_num)));
        assertTrue(chat(room).contains("王老师 送出了奖杯"));
        // the tip goes away again
        TestSupport.idleUntil(() -> room.findViewById(R.id.fl_tips).getVisibility() == View.GONE);

        // leaving and coming back: the room kept the line and the gift
        rooms.get(0).pause().stop().destroy();
        // A new room instance loads history that includes the leave line written when the first
        // room was destroyed.
        LiveDetailActivity again = openRoom(openLives(), 0);
        TestSupport.idleUntil(() -> chat(again).containsAll(List.of("王老师: 老师好", "王老师 送出了奖杯",
                "王老师 离开了直播间")));
        // no gift is chosen in this room yet: submit sends nothing and the sheet stays
        TestSupport.click(again.findViewById(R.id.btn_gift));
        Dialog unchosen = ShadowDialog.getLatestDialog();
        TestSupport.click(unchosen.findViewById(R.id.tv_submit));
        // A new room starts with no gift selected, so the earlier pick does not carry over and the
        // sheet stays open.
        assertTrue(unchosen.isShowing());
    }

    @Test
    public void aSilentChatServerNeitherHoldsTheRoomNorIsAskedAgainAtOnce() throws Exception {
        // accepted counts incoming connections, and hungUp counts those the server has closed
        // after its 3 s hold.
        AtomicInteger accepted = new AtomicInteger();
        AtomicInteger hungUp = new AtomicInteger();
        // Port 0 takes any free loopback port. Closing the socket when the try ends makes accept
        // throw IOException, which ends the accept loop.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // accepts, never answers the handshake, and hangs up after 3 s
            new Thread(() -> {
                try {
                    while (true) {
                        Socket socket = silent.accept();
                        accepted.incrementAndGet();
                        new Thread(() -> {
                            try (Socket held = socket) {
                                Thread.sleep(3000);
                            } catch (Exception ignored) {
                            }
                            hungUp.incrementAndGet();
                        }).start();
                    }
                } catch (IOException closed) {
                }
            }).start();
            // Set before openRoom so that the room's chat dials the silent server instead of the
            // backend.
            Constants.CHAT_URL = "ws://127.0.0.1:" + silent.getLocalPort();
            LiveDetailActivity room = openRoom(openLives(), 0);
            // No hang-up yet right after setup means opening the room did not wait out the 3 s
            // stall.
            assertEquals("the room shows while its chat still connects", 0, hungUp.get());
            TestSupport.idleUntil(() -> text(room.findViewById(R.id.anchor_tv_nick_name)).equals("周老师"));
            // The server drops the one connection after its 3 s hold.
            TestSupport.idleUntil(() -> hungUp.get() == 1);
            // A further second with still only one accept shows the room does not redial straight
            // after the drop.
            TestSupport.idleFor(1000);
            assertEquals("no new connection at once", 1, accepted.get());
        }
    }

    @Test
    public void liveAndUpcomingTabsFilterTheGrid() throws Exception {
        LiveActivity lives = openLives();
        View grid = lives.findViewById(R.id.rv_lv);
        ViewGroup sub = (ViewGroup) ((ViewGroup) lives.findViewById(R.id.tl_layout_sub)).getChildAt(0);
        ViewGroup categories = (ViewGroup) ((ViewGroup) lives.findViewById(R.id.tl_layout)).getChildAt(0);
        // texts with id 0 reads the tab views themselves, two categories here.
        assertEquals(List.of("名师公开课", "教研分享"), texts(categories, 0));

        // The second sub tab holds upcoming rooms, and its card has the status badge gone.
        TestSupport.click(sub.getChildAt(1));
        TestSupport.idleUntil(() -> texts(grid, R.id.tv_title).equals(List.of("英语口语入门")));
        assertEquals(View.GONE, ((ViewGroup) grid).getChildAt(0).findViewById(R.id.tv_lv_status).getVisibility());

        TestSupport.click(categories.getChildAt(1));
        // The second category on the upcoming tab has no rooms, so the placeholder is the grid's
        // only child.
        TestSupport.idleUntil(() -> texts(grid, 0).equals(List.of("暂无数据")));
        TestSupport.click(sub.getChildAt(0));
        TestSupport.idleUntil(() -> texts(grid, R.id.tv_title).equals(List.of("如何上好一节公开课")));

        // an upcoming room has no stream yet
        TestSupport.click(categories.getChildAt(0));
        TestSupport.click(sub.getChildAt(1));
        TestSupport.idleUntil(() -> texts(grid, R.id.tv_title).equals(List.of("英语口语入门")));
        LiveDetailActivity room = openRoom(lives, 0);
        // The room still opens and shows its anchor even though fetching the stream address fails
        // with a toast.
        TestSupport.awaitToast("获取地址出错");
        TestSupport.idleUntil(() -> text(room.findViewById(R.id.anchor_tv_nick_name)).equals("张老师"));
    }

    @Test
    public void secondViewerJoinsChatsAndLeaves() throws Exception {
        // A second account's token lets Viewer join room 1 before this account opens it.
        Viewer viewer = new Viewer(backend.accounts.tokenFor("13900139000"));
        // connectBlocking returns true only once the handshake has completed.
        assertTrue(viewer.connectBlocking());
        viewer.say("join_group", "1", "");
        // the member already there comes from the audience list, this teacher from the own join
        LiveDetailActivity room = openRoom(openLives(), 0);
        // Two avatars and a count of 2 mean both sources arrived: the existing member from the
        // audience list and this account from its own join.
        TestSupport.idleUntil(() -> avatars(room) == 2
                && text(room.findViewById(R.id.anchor_tv_member_counts)).equals("2（观看人数）"));
        viewer.say("send_group", "1", "大家好");
        TestSupport.idleUntil(() -> chat(room).contains("陈老师: 大家好"));

        // empty and too long (over 160 UTF-8 bytes) are not sent; a plain line reaches the other member
        send(room, "");
        // 54 characters of 3 UTF-8 bytes each make 162 bytes, two over the limit.
        send(room, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四");
        // Only the latest toast is read, the one raised by the too-long line.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(room, "欢迎");
        TestSupport.idleUntil(() -> viewer.got("send_group", "欢迎"));
        // Exactly two send_group frames reached the viewer, its own greeting and this line; the
        // two refused lines added none.
        long sent = viewer.got.stream().filter(m -> m.get("type").getAsString().equals("send_group")).count();
        assertEquals(2, sent);

        viewer.say("leave_group", "1", "");
        // Leaving removes one avatar, adds the leave line and lowers the count to 1, all three at
        // once.
        TestSupport.idleUntil(() -> avatars(room) == 1 && chat(room).contains("陈老师 离开了直播间")
                && text(room.findViewById(R.id.anchor_tv_member_counts)).equals("1（观看人数）"));

        viewer.say("join_group", "1", "");
        TestSupport.idleUntil(() -> avatars(room) == 2 && chat(room).contains("陈老师 进入了直播间"));

        // leaving the screen leaves the room
        rooms.get(0).pause().stop().destroy();
        // Destroying the screen sends this account's leave to the other member.
        TestSupport.idleUntil(() -> viewer.got("leave_group", "王老师 离开了直播间"));
        // The last frame is that leave notice, naming room 1 as groupNo and this account as
        // user_id 1.
        JsonObject left = viewer.got.get(viewer.got.size() - 1);
        assertEquals("1", left.get("groupNo").getAsString());
        assertEquals("1", left.get("user_id").getAsString());
        viewer.closeBlocking();
    }
}
