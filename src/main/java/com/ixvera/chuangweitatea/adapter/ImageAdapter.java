/*
 * Shows a two-column grid of image URLs, each row built from item_photo with a square image view.
 * The constructor computes the usable width once. Every ViewHolder reads that width as it is
 * created and sizes its image to half of it. showData then loads the row's URL into that square.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;

public class ImageAdapter extends AFinalRecyclerViewAdapter<String> {

    private final int usableWidth;

    public ImageAdapter(Context context) {
        super(context);
        // The usable width is the screen width less 42dp. For example, a 1080px screen at density
        // 3 gives 1080 - 126 = 954px.
        usableWidth = ScreenUtils.getScreenWidth(m_Context) - ScreenUtils.dip2px(context, 42);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        super.onBindCustomerViewHolder(holder, position);
        ((ViewHolder) holder).showData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires iv_image's parent in item_photo to be a FrameLayout; any other
            // parent would throw ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_image.getLayoutParams();
            // Integer division truncates, so 954 gives a 477px square for each of two columns.
            layoutParams.width = usableWidth / 2;
            layoutParams.height = usableWidth / 2;
            iv_image.setLayoutParams(layoutParams);
        }

        public void showData(int position, String data) {
            ImageUtils.getPic(data, iv_image, m_Context, R.mipmap.banner_default);
        }
    }
}
