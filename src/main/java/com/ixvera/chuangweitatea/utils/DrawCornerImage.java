/*
 * Callback for painting a filled shape with rounded corners at a given radius and size.
 */
package com.ixvera.chuangweitatea.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface DrawCornerImage {
    //具体画法由画者去定义，形参照原样写就行
    void drawCornerImage(Canvas canvas, Paint paint, float radius, int width, int height);
}
