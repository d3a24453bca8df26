/*
 * Shows a grid of UploadBean photos. An entry with a path shows its image with a delete area, and
 * an entry without one shows an add button. The usable width is computed once in the adapter, and
 * each holder sizes its add and image views to a quarter of it. Taps on add or delete go to the
 * adapter's mOnItemClickListener with the position and bean, and the caller tells them apart by
 * the view passed.
 */
package com.ixvera.chuangweitatea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.ui.view.ResizableImageView;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 带删除和点击事件的图片列表适配器
 */
public class GridImageAdapter extends AFinalRecyclerViewAdapter<UploadBean> {

    /**
     * Screen width less 72 dp, in pixels. For example, on a 1080 px screen where 72 dp is 216 px,
     * this is 864, so each cell is 216 px square.
     */
    private final int usableWidth;

    public GridImageAdapter(Context context) {

        super(context);
        usableWidth = ScreenUtils.getScreenWidth(m_Context) - ScreenUtils.dip2px(context, 72);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_feedback_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_img)
        ResizableImageView ivImg;
        @BindView(R.id.ll_del)
        LinearLayout llDel;
        @BindView(R.id.fl_item_root)
        FrameLayout flItemRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires ivAdd's parent in the layout to be a FrameLayout, or it throws
            // ClassCastException. It must come after ButterKnife.bind, which sets ivAdd.
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) ivAdd.getLayoutParams();
            params.width = usableWidth / 4;
            params.height = usableWidth / 4;
            ivAdd.setLayoutParams(params);

            FrameLayout.LayoutParams imgParams =
                    (FrameLayout.LayoutParams) ivImg.getLayoutParams();
            imgParams.width = usableWidth / 4;
            imgParams.height = usableWidth / 4;
            ivImg.setLayoutParams(imgParams);
        }

        public void showData(int position) {
            UploadBean bean = getItem(position);
            // An empty path marks this slot as the add entry; any other path is shown as an image.
            if (!StringUtils.isEmpty(bean.getPath())) {
                ivImg.setVisibility(View.VISIBLE);
                RequestOptions myOptions = new RequestOptions()
                        .centerCrop();
                Glide.with(m_Context)
                        .load(bean.getPath())
                        .apply(myOptions)
                        .into(ivImg);
                llDel.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
            } else {
                llDel.setVisibility(View.GONE);
                ivImg.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on each bind, so it reports the position and bean from the
            // latest bind of this holder.
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, bean);
                    }
                }
            });

            llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, bean);
                    }
                }
            });
        }
    }
}
