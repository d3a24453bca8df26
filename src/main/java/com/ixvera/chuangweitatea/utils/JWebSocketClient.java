/*
 * Extends the Java-WebSocket client to log every connection event and forward the open, close and
 * parsed-message events to one optional MsgCallback. Incoming text is parsed into
 * SocketResponseBodyBean, and messages that fail to parse or parse to null are dropped. Errors are
 * only logged and never reach the callback. The library calls these methods on its own connection
 * thread.
 */
package com.ixvera.chuangweitatea.utils;

import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {


    public interface MsgCallback {
        void open();

        void callback(SocketResponseBodyBean responseBody);

        void onClose(int code, String reason, boolean remote);
    }

    /**
     * Only one listener is held, and setting a new one replaces the old; while it is null, events
     * are only logged.
     */
    private MsgCallback callback;

    public void setCallback(MsgCallback callback) {
        this.callback = callback;
    }

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("JWebSocketClient", "onOpen()");
        if (callback != null) callback.open();
    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("JWebSocketClient", "onMessage()" + message);
        if (callback != null) {
            SocketResponseBodyBean responseBody;
            try {
                // A parse exception is caught and the message is dropped, so bad input never
                // reaches the callback.
                responseBody = JSONUtils.jsonString2Bean(message, SocketResponseBodyBean.class);

                if (responseBody == null) return;

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // Called outside the try block, so an exception thrown by the handler is not swallowed
            // as a parse error.
            callback.callback(responseBody);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("JWebSocketClient", "onClose()");
        if (callback != null) callback.onClose(code, reason, remote);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e("JWebSocketClient", "onError()" + ex.getMessage());
    }

    public void sendMsg(String msg) {
        LogUtils.e("JWebSocketClient", "sendMsg()" + msg);
        // send needs an open connection, and the library throws if it is called before onOpen or
        // after close.
        send(msg);
    }

}
