/*
 * Part of the backend stand-in (see Backend): live rooms, their history and gifts, and the stand-in for
 * the live chat server (Constants.CHAT_URL): a WebSocket server that keeps each room's members and relays
 * the frames the app's SendMessageUtils writes, in the form SocketResponseBodyBean reads.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class Lives {
    /** How many lines of a room's chat getLVHisMsg answers. */
    static final int HISTORY = 50;

    /** One live room: its seed, who is in it now, who has watched, and its chat. */
    static class Live {
        final JsonObject seed;
        final Map<WebSocket, Accounts.User> members = new LinkedHashMap<>();
        final Set<Integer> viewers = new HashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>();

        Live(JsonObject seed) {
            this.seed = seed;
        }

        String get(String name) {
            return seed.get(name).getAsString();
        }

        /** The people in the room now, each once. */
        List<Accounts.User> audience() {
            List<Accounts.User> users = new ArrayList<>();
            for (Accounts.User user : members.values()) {
                if (!users.contains(user)) {
                    users.add(user);
                }
            }
            return users;
        }
    }

    private final Backend backend;
    private final JsonElement classes;
    private final JsonElement gifts;
    private final Map<String, Live> lives = new LinkedHashMap<>();
    /** The room each chat connection has joined. */
    private final Map<WebSocket, Live> joined = new HashMap<>();
    private final Chat chat;

    Lives(Backend backend) {
        this.backend = backend;
        JsonObject seed = backend.seed("lives.json");
        classes = seed.get("classes");
        gifts = seed.get("gifts");
        for (JsonElement e : seed.getAsJsonArray("lives")) {
            Live live = new Live(e.getAsJsonObject());
            // the room opens with the anchor's welcome line, so its history is never empty
            live.history.add(message("send_group", "", live.get("user_name"), live.get("head_img"),
                    seed.get("welcome").getAsString()));
            lives.put(live.get("aid"), live);
        }
        backend.route("5f0675ae5401f", call -> classes);
        backend.route("5f06761fca51c", this::getLvList);
        backend.route("5f06bd4790efb", this::getLVDetail);
        backend.route("5f06c21ee1188", call -> gifts);
        backend.route("5f3797742ccd4", this::getHisAudienceList);
        backend.route("5f378e62e9086", this::getLVHisMsg);
        chat = new Chat();
        chat.start();
        try {
            if (!chat.started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("chat server did not start");
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address the app uses as Constants.CHAT_URL. */
    public String chatUrl() {
        return "ws://127.0.0.1:" + chat.getPort();
    }

    void stop() {
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private Live live(Call call, String field) {
        Live live = lives.get(call.required(field, "参数错误"));
        if (live == null) {
            throw new Backend.Fail("直播不存在");
        }
        return live;
    }

    /** The grid of one category: is_live 1 = on air now, 2 = starting later; 10 a page. */
    private synchronized Object getLvList(Call call) {
        String cateId = call.required("cate_id", "参数错误");
        int status = call.intField("is_live", 1);
        int page = call.intField("page", 1);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Live live : lives.values()) {
            if (live.get("cate_id").equals(cateId) && live.seed.get("status").getAsInt() == status) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String name : new String[]{"aid", "thumb", "title", "user_name", "tag"}) {
                    item.put(name, live.get(name));
                }
                item.put("status", status);
                // watched so far: the stored count and everyone who has joined the room here
                item.put("user_count", String.valueOf(Integer.parseInt(live.get("user_count")) + live.viewers.size()));
                found.add(item);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * 10; i >= 0 && i < Math.min(found.size(), page * 10); i++) {
            items.add(found.get(i));
        }
        return items;
    }

    private Object getLVDetail(Call call) {
        Live live = live(call, "aid");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("url", live.get("url"));
        detail.put("head_img", live.get("head_img"));
        detail.put("user_name", live.get("user_name"));
        return detail;
    }

    private synchronized Object getHisAudienceList(Call call) {
        List<Map<String, Object>> audience = new ArrayList<>();
        for (Accounts.User user : live(call, "id").audience()) {
            audience.add(message(null, String.valueOf(user.id), user.userName, user.headImg, null));
        }
        return audience;
    }

    private synchronized Object getLVHisMsg(Call call) {
        List<Map<String, Object>> history = live(call, "id").history;
        return new ArrayList<>(history.subList(Math.max(0, history.size() - HISTORY), history.size()));
    }

    private static Map<String, Object> message(String type, String userId, String nickname, String avatar,
                                               String content) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", type);
        msg.put("user_id", userId);
        msg.put("nickname", nickname);
        msg.put("avatar", avatar);
        msg.put("content", content);
        return msg;
    }

    private static String text(JsonObject frame, String name) {
        JsonElement value = frame.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A frame from a chat connection: the sender is the user of its user_token. */
    private synchronized void onFrame(WebSocket conn, String text) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = text(frame, "type");
        if ("ping".equals(type)) {
            conn.send("{\"type\":\"ping\"}");
            return;
        }
        Accounts.User user = backend.accounts.byToken(text(frame, "user_token"));
        Live live = lives.get(text(frame, "room_id"));
        if (user == null || live == null) {
            return;
        }
        if ("join_group".equals(type)) {
            leave(conn);
            live.members.put(conn, user);
            live.viewers.add(user.id);
            joined.put(conn, live);
            relay(live, user, type, user.userName + " 进入了直播间", user.headImg);
        } else if (live.members.get(conn) != user) {
            return; // only the room's members speak in it
        } else if ("leave_group".equals(type)) {
            leave(conn);
        } else if ("send_group".equals(type) && !text(frame, "content").trim().isEmpty()) {
            relay(live, user, type, text(frame, "content"), user.headImg);
        } else if ("send_gift".equals(type)) {
            for (JsonElement e : gifts.getAsJsonArray()) {
                JsonObject gift = e.getAsJsonObject();
                if (gift.get("aid").getAsString().equals(text(frame, "gift_id"))) {
                    // the avatar of a gift line is the gift's picture (PlayEnterRoomMsg shows it)
                    relay(live, user, type, user.userName + " 送出了" + gift.get("gift_name").getAsString(),
                            gift.get("thumb").getAsString());
                }
            }
        }
    }

    /** Takes the connection out of its room (a closed connection has left). */
    private synchronized void leave(WebSocket conn) {
        Live live = joined.remove(conn);
        if (live != null) {
            Accounts.User user = live.members.remove(conn);
            relay(live, user, "leave_group", user.userName + " 离开了直播间", user.headImg);
        }
    }

    /** Keeps the line in the room's history and sends it, with the room's member count, to every member. */
    private void relay(Live live, Accounts.User user, String type, String content, String avatar) {
        Map<String, Object> msg = message(type, String.valueOf(user.id), user.userName, avatar, content);
        msg.put("groupNo", String.valueOf(live.audience().size()));
        live.history.add(msg);
        String json = Backend.GSON.toJson(msg);
        for (WebSocket conn : live.members.keySet()) {
            if (conn.isOpen()) {
                conn.send(json);
            }
        }
    }

    /** The chat server on a free port of 127.0.0.1. */
    private class Chat extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Chat() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            leave(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            onFrame(conn, message);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.out.println("[backend] chat: " + ex);
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
