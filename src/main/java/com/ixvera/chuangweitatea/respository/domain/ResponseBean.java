package com.ixvera.chuangweitatea.respository.domain;

/**
 * Envelope of every answer: code 1 is success, -201 an expired token, anything else an error
 * whose text is msg.
 */
public class ResponseBean<T> {
    /**
     * Gson fills these from the code, msg and data keys, so no setters are needed.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
