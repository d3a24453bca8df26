/*
 * Hosts a web view that shows either a URL or an HTML fragment passed in the intent, and connects
 * the page's file inputs to the camera and the image picker. A file request from the page stores
 * its callback in mUploadMessage or mUploadCallbackAboveL. getPermission then checks camera and
 * storage permission, and takePhoto opens a chooser offering the gallery and the camera.
 * onActivityResult delivers the chosen URI back through whichever callback is set and then clears
 * it. Links using some app schemes are passed to the installed app instead of being loaded, the
 * volume keys change music volume, and page progress drives the progress bar.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.BaseActivity;
import com.ixvera.chuangweitatea.utils.WebViewUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import wendu.dsbridge.DWebView;

/**
 * 我的浏览器界面
 */
public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    DWebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar mprogressbar;
    @BindView(R.id.center_title)
    TextView title;
    /**
     * Same object as this, used by inner classes and static helpers that need a Context.
     */
    private MyWebViewActivity context;
    private String url;
    private String content;

    private AudioManager audioManager;
    private static final String TAG = "MyWebViewActivity";
    private ValueCallback<Uri> mUploadMessage; // 表单的数据信息
    /**
     * Callback from onShowFileChooser, answered with an array of URIs; it is set to null after
     * each answer so a new request can store its own.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final static int FILECHOOSER_RESULTCODE = 1000; // 表单的结果回调
    /**
     * File the camera is asked to write to, set in takePhoto; it becomes the result when a
     * successful return carries no data Intent.
     */
    private Uri imageUri;
    /**
     * Request code used by takePhoto; onActivityResult sends its results to chooseBelow or
     * chooseAbove.
     */
    private static final int REQUEST_CODE = 1100;
    private int newProgress;
    private String titleDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_webview;
    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Either extra may be missing; each one that is non-empty is loaded below, and when both
        // are, the HTML content is loaded last.
        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        title.setText(getIntent().getStringExtra("title"));

        // Setup below needs the web view, so it stops here with a message if the view was not
        // bound.
        if (this.webView == null) {
            ToastUtils.show(ctx, "请返回重试");
            return;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(-1L);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 允许混合内容
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);

        // The extension can be null, so it is checked before the scroll bars are hidden.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);//水平不显示小方块
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false); //垂直不显示小方块
        }

        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        //设置下载的监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only URLs containing .apk are handled: they are given to an outside browsable
                // app through ACTION_VIEW, and any other download is ignored.
                if (url.contains(".apk")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        DWebView.setWebContentsDebuggingEnabled(true);

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(content)) {
            webView.loadData(WebViewUtils.getHtmlData(content), "text/html;charset=utf-8", "utf-8");
        }
    }

    /**
     * 拍照返回的处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this code the newer callback wins and is answered through onActivityResultAboveL;
        // otherwise the older one gets the data URI, or null when the result was cancelled or had
        // no data.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE) {
            // For takePhoto's chooser the older callback is checked first, the reverse of the
            // branch above; with neither set, an error toast is shown.
            if (null != mUploadMessage) {
                chooseBelow(resultCode, data);
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, data);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On success a returned data URI, from a gallery pick, is used; a missing data Intent means
     * the camera wrote to imageUri, which is sent instead. A cancel sends null. The callback is
     * always cleared at the end.
     */
    private void chooseBelow(int resultCode, Intent data) {

        Log.e("FileChooser", "返回调用方法--chooseBelow");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Log.e("FileChooser", "系统返回URI：" + result.toString());
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(null);
                }
            } else {
                Log.e("FileChooser", "自定义结果：" + imageUri.toString());
                mUploadMessage.onReceiveValue(imageUri);
            }
        } else {
            mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = null;
    }

    /**
     * Makes the same choice as chooseBelow but answers with an array: a picked image gives {data
     * URI}, a camera shot gives {imageUri}, and a cancel gives null.
     */
    private void chooseAbove(int resultCode, Intent data) {

        Log.e("FileChooser", "返回调用方法--chooseAbove");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Uri[] uris = new Uri[]{result};
                    for (int i = 0; i < uris.length; i++) {
                        Log.e("FileChooser", "系统返回URI：" + uris[i].toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(uris);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                Log.e("FileChooser", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * 更新相册
     */
    private void updatePhotos() {
        // Asks the media scanner to index imageUri so a new camera shot appears in the gallery; it
        // runs on every successful result, gallery picks included.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        MyWebViewActivity.this.sendBroadcast(intent);
    }

    /**
     * 上传文件回调 用于 5.0以上
     */
    private void onActivityResultAboveL(int requestCode, int resultCode,
                                        Intent data) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multiple selection arrives as ClipData, and each item becomes one entry in the
                // array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A data string replaces any ClipData result, so an Intent carrying three clip
                // items and a data string yields a one-element array.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        // results stays null on cancel or missing data, which tells the page that no file was
        // chosen.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }


    /**
     * 音量键的事件处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys are consumed here and change the music stream with the system volume
        // panel shown; every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP://音量放大键
                //调高声音
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN://音量减少键
                //调低声音
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Goes back through the page history first and closes the activity only when there is no
     * history left.
     */
    private void back() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("----wb----", url + "----");
            Uri uri = Uri.parse(url);
            // Each app scheme is matched by prefix. A matching URL always returns true, so the web
            // view does not try to load it, and it is opened outside only if that app's package is
            // installed.
            if (uri.getScheme().startsWith("pinduoduo")) {
                if (checkHasInstalledApp(context, "com.xunmeng.pinduoduo")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return true;
            }
            if (uri.getScheme().startsWith("weixin")) {
                if (checkHasInstalledApp(context, "com.tencent.mm")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return true;
            }
            if (uri.getScheme().startsWith("alipays")) {
                if (checkHasInstalledApp(context, "com.eg.android.AlipayGphone")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return true;
            }
            // URLs with any other scheme keep the default loading.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站标题以及网页加载进度等
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            MyWebViewActivity.this.newProgress = newProgress;
            // At 100 the bar is hidden; any lower value shows it again and sets its progress, so
            // the next page load brings it back.
            if (newProgress == 100) {
                mprogressbar.setVisibility(View.GONE);
            } else {
                if (mprogressbar.getVisibility() == View.GONE) {
                    mprogressbar.setVisibility(View.VISIBLE);
                }
                mprogressbar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // The title is only stored here; the header keeps the title taken from the intent.
            titleDesc = title;
            if (TextUtils.isEmpty(title)) {

            } else {

            }
        }

        // 旧版 WebView 的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
            mUploadMessage = uploadMsg;
            getPermission();
        }

        /**
         * Both older overloads pass on to the one-argument form, which stores the callback and
         * starts the permission check.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            Log.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
            openFileChooser(uploadMsg);
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            openFileChooser(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the web view that this client will answer valueCallback later,
            // through chooseAbove or onActivityResultAboveL.
            mUploadCallbackAboveL = valueCallback;
            getPermission();
            return true;
        }
    }

    private void takePhoto() {
        // The photo path is in the public Pictures directory, named IMG_ followed by the current
        // time in the yyyyMMdd_hhmmss pattern and .jpg.
        String fileName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES
                + File.separator;
        fileName += "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        imageUri = Uri.fromFile(new File(fileName));
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The gallery pick is the chooser's main intent and the camera is added as an extra first
        // option, so both are offered in one dialog.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(i, "Image Chooser");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{camera});
        startActivityForResult(chooser, REQUEST_CODE);
    }

    /**
     * 获取相机、存储权限
     */
    private void getPermission() {
        // Below API 23 permissions are granted at install, so the chooser opens at once. From 23
        // on, both camera and storage permission must be held; otherwise they are requested with
        // code 103 and onRequestPermissionsResult continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        103);
            }
        } else {
            takePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults lines up with permissions by index; when none were denied, getPermission
        // runs again, now finds both granted and opens the chooser.
        if (requestCode == 103 && grantResults.length > 0) {
            List<String> deniedPermission = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermission.add(permission);
                }
            }
            if (deniedPermission.isEmpty()) {
                getPermission();
            } else {
                Toast.makeText(context, "请前往权限管理开启相机和相册相关权限", Toast.LENGTH_SHORT).show();
                // The page's file input is answered with nothing, so it can be used again.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 检测是否安装某个app
     */
    public static boolean checkHasInstalledApp(Context context, String pkgName) {
        // Looking up package info succeeds only for an installed package; NameNotFoundException or
        // any runtime error counts as not installed.
        PackageManager pm = context.getPackageManager();
        boolean install = false;

        try {
            pm.getPackageInfo(pkgName, PackageManager.GET_GIDS);
            install = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            install = false;
        }
        return install;
    }
}
