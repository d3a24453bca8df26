/*
 * Rounds image corners for Picasso. transform paints the source through a bitmap shader onto a new
 * bitmap of the same size and lets the given DrawCornerImage choose the shapes. It then recycles
 * the source. key combines the radius with the drawer's class name.
 */
package com.ixvera.chuangweitatea.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the picture's corners the way the given DrawCornerImage draws them.
 */
public class RoundCornersTransformation implements Transformation {

    private final int radius;
    private final DrawCornerImage drawer;

    public RoundCornersTransformation(int radius, DrawCornerImage drawer) {
        this.radius = radius;
        this.drawer = drawer;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Same size as the source, with alpha, so whatever the drawer leaves unpainted stays
        // transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        drawer.drawCornerImage(new Canvas(result), paint, radius, width, height);
        //Picasso 要求返回新图时回收原图
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso caches transformed images under this key, which depends only on the radius and
        // the drawer's class. Radius 8 gives "RoundCorners(radius=8, " followed by the class name.
        return "RoundCorners(radius=" + radius + ", " + drawer.getClass().getName() + ")";
    }
}
