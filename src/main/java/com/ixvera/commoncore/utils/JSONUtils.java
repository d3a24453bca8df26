/*
 * Parses JSON text into the given class through one shared, reused Gson.
 */
package com.ixvera.commoncore.utils;

import com.google.gson.Gson;

/**
 * JSON string to bean (Gson).
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
