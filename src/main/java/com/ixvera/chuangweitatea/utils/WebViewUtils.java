package com.ixvera.chuangweitatea.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.ixvera.chuangweitatea.ui.activity.MyWebViewActivity;

/**
 * Shows html text from the server: wraps it in a page that fits the screen, loads it or opens it in MyWebViewActivity.
 */
public class WebViewUtils {

    //图片宽度不超过屏幕
    public static String getHtmlData(String bodyHTML) {
        // A device-width viewport with user scaling off: the page opens at screen width and cannot
        // be zoomed.
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    //content 可为 null，页面只显示标题
    public static void openWv(String content, Activity ctx, String title) {
        Intent intent = new Intent(ctx, MyWebViewActivity.class);
        intent.putExtra(Constants.CONTENT, content);
        intent.putExtra(Constants.TITLE, title);
        ctx.startActivity(intent);
    }

    public static void webViewLoadContent(Context ctx, WebView webView, String html) {
        // Null html shows an empty page. With a null base URL, relative links and image paths in
        // the html do not resolve.
        webView.loadDataWithBaseURL(null, getHtmlData(html == null ? "" : html), "text/html", "utf-8", null);
    }
}
