package com.ixvera.chuangweitatea.bean;

/**
 * Message of the live room WebSocket, also used for history messages and the audience.
 */
public class SocketResponseBodyBean {

    /**
     * One class serves live messages, history and the audience. Fields a given use does not carry
     * stay null.
     */
    private String avatar;
    private String content;
    private String groupNo;
    private String nickname;
    /**
     * type is a String, so compare it with equals, not ==.
     */
    private String type;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

}
