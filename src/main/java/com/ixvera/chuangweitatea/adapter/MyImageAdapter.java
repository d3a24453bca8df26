/*
 * Feeds a ViewPager with full-screen zoomable images, one PhotoView per entry in imageUrls.
 * Picasso loads each entry either as a local file path or as a URL or load string, depending on
 * type. A tap on any image finishes the host activity.
 */
package com.ixvera.chuangweitatea.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class MyImageAdapter extends PagerAdapter {
    public static final String TAG = MyImageAdapter.class.getSimpleName();
    /**
     * 1 means entries are file paths on the device; any other value passes them to Picasso
     * directly.
     */
    private int type;

    private Activity activity;

    private ArrayList<String> imageUrls;

    public MyImageAdapter(ArrayList<String> imageUrls,Activity activity,int type) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String url =imageUrls.get(position);

        PhotoView photoView = new PhotoView(activity);

        Log.d("----create----", url + ":" + position + ":" + imageUrls.size());

        if (this.type == 1) {
            File file = new File(url);
            // If the file does not exist, nothing is loaded and the page shows an empty PhotoView.
            if (file.exists()) {
                Picasso.with(activity).load(file).into(photoView);
            }
        } else {
            Picasso.with(activity).load(url).into(photoView);
        }


        // The page view must be added to the container before it is returned, because destroyItem
        // later removes that same object.
        container.addView(photoView);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        if (imageUrls != null) {
            return imageUrls.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so notifyDataSetChanged rebuilds all pages instead of
        // reusing them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View) object);
    }
}
