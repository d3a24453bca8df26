// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader).
// Holds only what the app calls: the (Context) constructor and setPrimaryColor.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text header shown at the top of the refresh layout while a refresh runs.
 */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        // The text never changes here, while the library's header changes it as the pull, release
        // and refresh states pass.
        setText("正在刷新...");
    }

    /**
     * Background colour of the header.
     */
    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }
}
