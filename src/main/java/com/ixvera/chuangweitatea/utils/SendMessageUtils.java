package com.ixvera.chuangweitatea.utils;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ixvera.chuangweitatea.bean.UserInfo;

/**
 * Builds the JSON frames the live room sends over the chat socket.
 * <p>
 * Every frame: type (Constants.JOIN/LEAVE/SEND_TXT/SEND_GIFT), room_id, user_token (the sender) and the
 * fields the room reads back as SocketResponseBodyBean: nickname, avatar, content. For join, leave and
 * gift the chat shows content alone, so it holds the whole line ("张三 进入了直播间"). A gift frame also
 * carries gift_id, and its avatar is the gift's picture (SocketResponseBodyBean has no gift field;
 * PlayEnterRoomMsg shows it), so the relay has to pass that avatar on unchanged.
 */
public class SendMessageUtils {

    public static String toJoinGroup(Context context, String roomId) {
        JsonObject msg = build(context, Constants.JOIN, roomId);
        // With no user info the nickname is empty, so the line then starts with a space.
        msg.addProperty("content", nickname(context) + " 进入了直播间");
        return msg.toString();
    }

    public static String toLeaveGroup(Context context, String roomId) {
        JsonObject msg = build(context, Constants.LEAVE, roomId);
        msg.addProperty("content", nickname(context) + " 离开了直播间");
        return msg.toString();
    }

    public static String toSendGroupMsg(Context context, String roomId, String text) {
        JsonObject msg = build(context, Constants.SEND_TXT, roomId);
        msg.addProperty("content", text);
        return msg.toString();
    }

    //礼物弹窗传来的第二个参数是礼物图片地址
    public static String toSendGiftMsg(Context context, String roomId, String giftId, String giftThumb) {
        JsonObject msg = build(context, Constants.SEND_GIFT, roomId);
        msg.addProperty("content", nickname(context) + " 送出了礼物");
        msg.addProperty("gift_id", giftId);
        // This replaces the sender's avatar that build set, so it has to stay after build. For a
        // gift, the avatar field carries the gift picture.
        msg.addProperty("avatar", giftThumb);
        return msg.toString();
    }

    private static JsonObject build(Context context, String type, String roomId) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("room_id", roomId);
        msg.addProperty("user_token", UserInfoUtils.getUserToken(context));
        UserInfo info = UserInfoUtils.getUserInfo(context);
        msg.addProperty("nickname", nickname(context));
        // Empty string rather than null when there is no user info or no head image.
        msg.addProperty("avatar", info == null || info.getHead_img() == null ? "" : info.getHead_img());
        return msg;
    }

    //退出登录后没有用户信息
    private static String nickname(Context context) {
        UserInfo info = UserInfoUtils.getUserInfo(context);
        return info == null || info.getUser_name() == null ? "" : info.getUser_name();
    }
}
