/*
 * Groups unrelated static helpers for the dialer, list checks, the clipboard, the keyboard, video
 * length and frames, saving a PNG to external storage, the badge count and RecyclerView dividers.
 * They share no state. Toasts go through UIUtils, and the media and file helpers report failure by
 * returning 0, null or an empty string, so callers must check those results.
 */
package com.ixvera.chuangweitatea.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.commoncore.utils.ScreenUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class Util {

    public static void callPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so it
        // needs no call permission.
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 集合判断
     *
     * @return true 空   false 有值
     */
    public static <T> boolean isEmpty(List<T> list) {
        return null == list || list.size() == 0;
    }


    /**
     * 集合判断
     *
     * @return true 有值   false 空
     */
    public static <T> boolean noEmpty(List<T> list) {
        return !isEmpty(list);
    }

    public static int getLocalVideoDuration(String videoFilePath) {
        int duration = 0;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoFilePath);
            String durationStr = mmr.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds and integer division drops the rest, so
            // "61500" gives 61 seconds; a missing value makes parseInt throw, which leaves the
            // result at 0.
            duration = Integer.parseInt(durationStr) / 1000;
            String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//视频宽度
            String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//视频高度
            mmr.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return duration;
    }

    public static void setClipboard(Context context, String content, String tip) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content);
        UIUtils.showToast(tip);
    }


    /***
     * 隐藏键盘
     */
    public static void isHideInput(Context mContext) {
        // The cast means the context must be an Activity, since its decor view's window token
        // identifies the window the keyboard is hidden from.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides it from the activity's window; a toggle would show a hidden keyboard.
        inputMethodManager.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * 获取视频文件截图
     *
     * @param path 视频文件的路径
     * @return Bitmap 返回获取的Bitmap
     */
    public static Bitmap getLocalVideoBitmap(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // With no time given, the retriever returns a frame of its choice, or null when none
            // can be decoded.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // Releasing in finally frees the retriever even after a failed setDataSource;
                // release is declared to throw IOException, which is rethrown unchecked.
                retriever.release();
            } catch (IOException e) {
                throw Util.<RuntimeException>sneakyThrow(e);
            }
        }
        return bitmap;
    }

    /**
     * 文件信息 保存到文件
     *
     * @param bitmap   图片信息
     * @param fileName 保存图片名称
     */
    public static String saveBitmap2file(Bitmap bitmap, String fileName) {
        String result = "";
        try {
            // PNG is lossless, so the quality 100 passed to compress has no effect.
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            String state = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                UIUtils.showToast("内存卡没有挂载");
                return result;
            }

            //查询剩余空间
            File sdCardFile = Environment.getExternalStorageDirectory();
            long space = sdCardFile.getFreeSpace();
            // getFreeSpace counts bytes, so under 10000 free bytes the save is refused with a
            // toast.
            if (space < 10000) {
                UIUtils.showToast("存储空间不够");
                return result;
            }

            // An existing file of the same name is overwritten, since createNewFile just returns
            // false and the stream truncates it.
            File file = new File(sdCardFile.getPath() + "/chuangweita/" + fileName);

            //文件夹不存在,创建
            file.getParentFile().mkdirs();
            Log.d("----log----", file.getAbsolutePath());
            file.createNewFile();

            FileOutputStream out = new FileOutputStream(file.getAbsolutePath());
            //把位图的压缩信息写入到一个指定的输出流中
            bitmap.compress(format, 100, out);
            out.close();

            // The path is set only after the stream closes; any exception on the way leaves the
            // empty string.
            result = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 显示消息数量
     */
    public static void setNumStyle(TextView tvShopCount, int count) {
        if (count > 0) {
            tvShopCount.setVisibility(View.VISIBLE);
            tvShopCount.setText(count + "");
            // Counts of 10 or more get red_point_2_shape, so 12 shows "12" on it while 5 uses
            // red_point_shape; zero or a negative count hides the view.
            if (count > 9) {
                tvShopCount.setBackgroundResource(R.drawable.red_point_2_shape);
            } else
                tvShopCount.setBackgroundResource(R.drawable.red_point_shape);
        } else {
            tvShopCount.setVisibility(View.GONE);
        }
    }



    public static void addVertical(Context mContext, RecyclerView recyclerView, int color, float space) {
        LinearItemDecoration decoration = new LinearItemDecoration(LinearLayout.VERTICAL);
        decoration.dividerColor(mContext.getResources().getColor(color));
        decoration.dividerHeight(ScreenUtils.dip2px(mContext, space));
        recyclerView.addItemDecoration(decoration);

    }


    public static void addGrid(Context mContext, RecyclerView recyclerView, int color, int spaceX, int spaceY) {
        GridItemDecoration decoration = new GridItemDecoration(LinearLayout.VERTICAL);
        decoration.dividerColor(mContext.getResources().getColor(color));
        decoration.dividerHeight(ScreenUtils.dip2px(mContext, spaceX), ScreenUtils.dip2px(mContext, spaceY));
        recyclerView.addItemDecoration(decoration);
    }

    //将受检异常原样抛出，不改变方法签名
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is;
        // the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }


}
