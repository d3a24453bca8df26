/*
 * Shows one points-mall product and lets the user collect it or go on to exchange it. initData
 * reads the "id" extra and asks JiFenPresenter for details. The presenter answers through
 * getDetails, which fills the banner, price, stock and body views and stores the product id and
 * score flag. The exchange click reads those stored values, so it does nothing until a details
 * reply has set a non-zero id. Collect taps go to presenter.getCollect, and the getCollect
 * callback sets the label and icon to match the returned state.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CollectBean;
import com.ixvera.chuangweitatea.bean.SpMallBean;
import com.ixvera.chuangweitatea.contract.JiFenContract;
import com.ixvera.chuangweitatea.presenter.JiFenPresenter;
import com.ixvera.chuangweitatea.utils.CustomCircleIndicator;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.SpanUtils;
import com.ixvera.chuangweitatea.view.NoScrollWebView;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class SpMallItemActivity extends MVPActivity<JiFenPresenter> implements JiFenContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.sp_mall_banner)
    Banner spMallBanner;
    @BindView(R.id.spmall_price_tv)
    TextView spmallPriceTv;
    @BindView(R.id.spmall_yuanshi_price_tv)
    TextView spmallYuanshiPriceTv;
    @BindView(R.id.spmall_yiduihuan_tv)
    TextView spmallYiduihuanTv;
    @BindView(R.id.sp_item_info_tv)
    TextView spItemInfoTv;
    @BindView(R.id.sp_item_info_layout)
    ConstraintLayout spItemInfoLayout;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tishi_txt)
    TextView tishiTxt;
    @BindView(R.id.tishi_info_tv)
    TextView tishiInfoTv;
    @BindView(R.id.tishi_layout)
    ConstraintLayout tishiLayout;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.spmall_info_img)
    NoScrollWebView spmallInfoImg;
    @BindView(R.id.sp_mall_sc_tv)
    ConstraintLayout spMallScTv;
    @BindView(R.id.sp_mall_dh_tv)
    TextView spMallDhTv;
    @BindView(R.id.iv_collect)
    TextView ivCollect;
    @BindView(R.id.dh_layout)
    ConstraintLayout dhLayout;
    /**
     * Product id from the last details reply. It stays 0 until getDetails runs, and the exchange
     * click treats 0 as not loaded.
     */
    private int id;
    /**
     * Id received through the intent and sent with the detail request; it is 0 when the extra is
     * absent.
     */
    private int aid;
    /**
     * Copy of the reply's is_score; the value 1 blocks the exchange with a toast.
     */
    private int is_score;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sp_mall_item;
    }

    @Override
    protected void initData() {
        aid = getIntent().getIntExtra("id", 0);
        presenter.getDetailsBean(aid);
    }

    /**
     * Chained setup: the adapter supplies the pages, the lifecycle observer ties banner playback
     * to this activity, and red and red-gray mark the selected dot and the other dots of the
     * custom indicator. This runs again on every details reply.
     */
    private void initBanner(List<String> bannerList) {
        spMallBanner.setAdapter(new StringBannerImageAdapter(bannerList))
                .addBannerLifecycleObserver(this)
                .setIndicatorSelectedColorRes(R.color.color_red)
                .setIndicatorNormalColorRes(R.color.color_red_gray)
                .setIndicator(new CustomCircleIndicator(this));
    }

    @OnClick({R.id.sp_mall_dh_tv, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_mall_dh_tv:
                // Guards against a tap before the details arrive, while id still holds its default
                // 0.
                if (id == 0) {
                    return;
                }
                if (is_score == 1) {
                    ToastUtils.show(ctx, "当前积分不足，无法兑换");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                // The order screen gets the id from the reply, not aid, and finishing here keeps
                // this screen off the back stack.
                OpenActivity.openAct(ctx, ConfirmOrderActivity.class, bundle);
                finish();
                break;
        }
    }

    private class StringBannerImageAdapter extends BannerImageAdapter<String> {
        public StringBannerImageAdapter(List<String> list) {
            super(list);
        }

        @Override
        public void onBindView(BannerImageHolder holder, String url, int position, int size) {
            // Each bind shows banner_default until the bitmap loads, crops it to fill the view,
            // and caches the transformed result on disk.
            RequestOptions options = new RequestOptions();
            options.placeholder(getResources().getDrawable(R.mipmap.banner_default));
            options.centerCrop();
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(ctx).asBitmap()
                    .load(url).apply(options).into(holder.imageView);
        }
    }

    @Override
    protected JiFenPresenter initPresenter() {
        return new JiFenPresenter(ctx);
    }

    @Override
    public void getDetails(SpMallBean spMallBean) {
        if (spMallBean == null) {
            return;
        }
        // Kept for the exchange click, which refuses while this equals 1.
        is_score = spMallBean.getIs_score();
        //收藏为1 ,是已经收藏
        if (spMallBean.getIs_coll() == 1) {
            ivCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.collect), null, null);
            ivCollect.setText("已收藏");
        } else {
            ivCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.sc_icon), null, null);
            ivCollect.setText("收藏");
        }
        initBanner(spMallBean.getImages());
        spItemInfoTv.setText(spMallBean.getName());
        //	integral为0时只显示价钱，否则显示价钱(为0时省略)加积分
        if (spMallBean.getIntegral() == 0) {
            spmallPriceTv.setText("¥" + spMallBean.getShop_price() + "元");
        } else {
            // The price is compared by numeric value, so a zero price drops the money part. For
            // example, integral 300 with a zero price shows "300积分".
            if (Double.valueOf(spMallBean.getShop_price()) == 0) {
                spmallPriceTv.setText(spMallBean.getIntegral() + "积分");
            } else {
                spmallPriceTv.setText("¥" + spMallBean.getShop_price() + "元+" + spMallBean.getIntegral() + "积分");
            }
        }
        // The market price is drawn struck through, as the reference beside the exchange price.
        SpanUtils.with(spmallYuanshiPriceTv).append(String.format("￥%s", spMallBean.getMarket_price())).setStrikethrough().create();

        // Example: sales_sum 12 and stock 88 read "已兑12  |  剩余88".
        spmallYiduihuanTv.setText("已兑" + spMallBean.getSales_sum() + "  |  剩余" + spMallBean.getStock());
        tishiInfoTv.setText(spMallBean.getAdslogan());
        spmallInfoImg.loadTextContent(spMallBean.getBody());
        // Stored after the views are filled, so the exchange and collect actions use the id the
        // server returned.
        id = spMallBean.getId();



        // Each reply sets a new listener in place of the old one. The listener reads the id field
        // at click time and sends it as a string, with "1" as the second argument.
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getCollect(id + "", "1");
            }
        });

    }

    @Override
    public void getCollect(CollectBean bean) {
        if (bean == null) {
            return;
        }
        // The reply's is_collection decides the new state, not the current label, so the view
        // follows the server after each toggle.
        if (bean.getIs_collection() == 1) {
            ToastUtils.show(ctx, "收藏成功");
            ivCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.collect), null, null);
            ivCollect.setText("已收藏");
        } else {
            ToastUtils.show(ctx, "取消收藏成功");
            ivCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.sc_icon), null, null);
            ivCollect.setText("收藏");
        }
    }

    /**
     * Hooks read by the base activity: no fitsSystemWindows padding, dark status-bar text, and the
     * screen title.
     */
    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "商品详情";
    }

    @Override
    public void onFail(String msg) {

    }
}
