/*
 * Checks that a string is an 11-digit mainland China mobile number whose second digit is 3 to 9;
 * null fails the check.
 */
package com.ixvera.commoncore.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexCheck {
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    //中国大陆手机号：1 开头的 11 位数字
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
