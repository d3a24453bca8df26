/*
 * Reports and clears the app's internal and external cache directories. The size is summed
 * recursively over every file and formatted as K, M or G text. Clearing deletes the contents of
 * both directories depth first and keeps the directories themselves.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache dirs (internal and external).
 */
public class DataCleanManager {

    //缓存大小，如 "0M"、"340K"、"1.2M"
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts null as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    //清除缓存
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) throws Exception {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or an unreadable directory; such a directory adds
        // nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory.
                deleteContents(f);
            }
            f.delete();
        }
    }

    private static String getFormatSize(long bytes) {
        // Only exactly zero shows "0M"; any other size under 1 KB becomes "1K" through the max
        // below.
        if (bytes == 0) {
            return "0M";
        }
        double kb = bytes / 1024d;
        if (kb < 1024) {
            // For example, 348160 bytes is 340 KB and shows "340K", while 300 bytes rounds to 0
            // but shows "1K".
            return Math.max(1, Math.round(kb)) + "K";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            // For example, 1258291 bytes is about 1.19999 MB and shows "1.2M"; exactly 2 MB shows
            // "2M" because the trailing zero is stripped.
            return oneDecimal(mb) + "M";
        }
        return oneDecimal(mb / 1024d) + "G";
    }

    private static String oneDecimal(double value) {
        // new BigDecimal(double) keeps the exact binary value, which HALF_UP then rounds to one
        // decimal place.
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
