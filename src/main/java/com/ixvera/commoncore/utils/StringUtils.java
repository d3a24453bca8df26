/*
 * Treats null and zero-length strings as empty; a string of spaces is not empty.
 */
package com.ixvera.commoncore.utils;

/**
 * Text helpers.
 */
public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
