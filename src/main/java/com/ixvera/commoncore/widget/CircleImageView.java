package com.ixvera.commoncore.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view (hdodenhof CircleImageView under this module's name).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    /**
     * Creating the view in code uses this constructor.
     */
    public CircleImageView(Context context) {
        super(context);
    }

    /**
     * Inflating from XML uses this constructor; there is none that takes a default style.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
