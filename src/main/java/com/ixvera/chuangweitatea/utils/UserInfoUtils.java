/*
 * Keeps the login session in SPUtils preferences under two keys: the token as plain text and the
 * UserInfo as a Gson JSON string. Login state is judged only by whether the token is non-empty, so
 * saving user info alone does not count as logged in. quitLogin clears both by writing empty
 * strings rather than removing the keys.
 */
package com.ixvera.chuangweitatea.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.ui.activity.LoginActivity;

public class UserInfoUtils {

    private static final String SP_USER_INFO_KEY = "userInfo";
    private static final String SP_USER_TOKEN_KEY = "userToken";

    //保存用户信息
    public static void saveUserInfo(Context context, UserInfo info) {
        SPUtils.getInstance().put(context, SP_USER_INFO_KEY, GsonUtils.getInstance().toJson(info));
    }

    //保存用户token
    public static void saveUserToken(Context context, String token) {
        SPUtils.getInstance().put(context, SP_USER_TOKEN_KEY, token);
    }

    //获取用户token
    public static String getUserToken(Context context) {
        return (String) SPUtils.getInstance().get(context, SP_USER_TOKEN_KEY, "");
    }

    //退出登录
    public static void quitLogin(Context context) {
        SPUtils.getInstance().put(context, SP_USER_TOKEN_KEY, "");
        SPUtils.getInstance().put(context, SP_USER_INFO_KEY, "");
    }

    //判断是否登录
    public static boolean isLogin(Context context) {
        //token不为空，即为登录状态
        String token = (String) SPUtils.getInstance().get(context, SP_USER_TOKEN_KEY, "");
        // A stored empty string and a missing key both read as "" here, so after quitLogin this
        // returns false.
        return !TextUtils.isEmpty(token);
    }

    //获取当前登录用户的用户信息
    //读取用户信息
    public static UserInfo getUserInfo(Context context) {
        String json = (String) SPUtils.getInstance().get(context, SP_USER_INFO_KEY, "");
        return GsonUtils.getInstance().fromJson(json, UserInfo.class);
    }



    /**
     * 检查是否登录，未登录则跳转到登录
     *
     * @return 是否已登录
     */
    public static boolean checkLogin(Activity activity) {
        boolean isLogin = isLogin(activity);
        if (!isLogin) {
            // Opens the login screen but still returns false, so the caller must stop its own
            // action.
            LoginActivity.start(activity);
        }
        return isLogin;
    }


}
