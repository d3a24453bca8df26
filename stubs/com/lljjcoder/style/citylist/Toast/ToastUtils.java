// Stand-in for CityPicker by lljjcoder (com.lljjcoder.style.citylist.Toast.ToastUtils).
// Holds only what the app calls: showLongToast and showShortToast.
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast.
 */
public class ToastUtils {

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
