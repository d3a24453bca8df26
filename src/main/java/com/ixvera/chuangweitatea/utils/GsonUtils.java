package com.ixvera.chuangweitatea.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for what the app keeps as JSON text.
 */
public class GsonUtils {
    /**
     * Created with the class. Gson instances are thread-safe, so this one is shared by every
     * caller.
     */
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    //空文本得到 null
    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
