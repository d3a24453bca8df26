/*
 * Binds each PubAdBean to a row for BaseQuickAdapter, which inflates the layoutResId given to the
 * constructor and calls convert once per shown item. convert looks up the image and two text views
 * by ID, so that layout must contain riv, tv_title and tv_stamp. The row then gets the cover
 * image, the title and the creation time.
 */
package com.ixvera.chuangweitatea.adapter;

import android.widget.TextView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.ui.view.ResizableImageView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduNewsAdapter extends BaseQuickAdapter<PubAdBean, BaseViewHolder> {

    public EduNewsAdapter(int layoutResId, List<PubAdBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PubAdBean item) {
        ResizableImageView riv = helper.getView(R.id.riv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvStamp = helper.getView(R.id.tv_stamp);

        // Unlike the course-ware rows, the cover is passed to ImageUtils without an emptiness
        // check.
        ImageUtils.getPic(item.getCover(), riv, mContext, R.mipmap.banner_default);
        tvTitle.setText(item.getTitle());
        tvStamp.setText(item.getCreate_time());

    }
}
