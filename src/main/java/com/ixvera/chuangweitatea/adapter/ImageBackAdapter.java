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

/**
 * Shows image URLs in three columns, each row built from item_image_back with a square image view.
 * The constructor computes the usable width once. Every ViewHolder reads that width at creation
 * and sizes its image to a third of it. showData loads the row's URL into the square.
 */
public class ImageBackAdapter extends AFinalRecyclerViewAdapter<String> {


    private int usableWidth;

    public ImageBackAdapter(Context context) {
        super(context);
        // The usable width is the screen width less 48dp. For example, 1080px at density 3 gives
        // 1080 - 144 = 936px.
        usableWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 48);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_image_back, parent, false));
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
            // This cast holds only while iv_image sits directly inside a FrameLayout in
            // item_image_back; otherwise a ClassCastException is thrown.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_image.getLayoutParams();
            // Integer division drops remainders: 936 / 3 = 312px, and 937 also gives 312px.
            layoutParams.width = usableWidth / 3;
            layoutParams.height = usableWidth / 3;
            iv_image.setLayoutParams(layoutParams);
        }

        public void showData(int position, String data) {
            ImageUtils.getPic(data, iv_image, m_Context, R.mipmap.banner_default);

        }
    }

}
