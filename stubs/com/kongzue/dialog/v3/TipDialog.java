// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.TipDialog).
// Holds only what the app calls: the two static show() methods and TYPE; the tip is shown as a Toast.
package com.kongzue.dialog.v3;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Short tip message over the activity.
 */
public class TipDialog {

    public enum TYPE {
        WARNING, SUCCESS, ERROR
    }

    private TipDialog() {
    }

    public static void show(AppCompatActivity context, String message, TYPE type) {
        // Ignores type; the library shows an icon.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(AppCompatActivity context, int messageResId, TYPE type) {
        show(context, context.getString(messageResId), type);
    }
}
