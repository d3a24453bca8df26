/*
 * Course detail page. initData reads the int extra "id" and asks DetailPresenter for that course.
 * onSuccess caches the returned DetailBean and fills in the image, title, teacher, price,
 * enrolment count, start time, HTML description and author block. The buy button does nothing
 * until that bean has arrived; after that it opens PayOrderActivity with the id and the bean's
 * price.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.DetailBean;
import com.ixvera.chuangweitatea.contract.DetailContract;
import com.ixvera.chuangweitatea.presenter.DetailPresenter;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.commoncore.utils.ImageUtils;

/**
 * 发现课程详情: loads the course by its int "id" extra and shows it; the buy button opens the
 * cashier like the other course screens.
 */
public class FindCourseDetailActivity extends MVPActivity<DetailContract.Presenter> implements DetailContract.View {

    ImageView ivImg;
    TextView tvTitle;
    TextView tvName;
    TextView tvMoney;
    TextView tvNum;
    TextView newsContentTxt;
    TextView newsContentTv;
    ConstraintLayout clCourseIntro;
    TextView tvAuthor;
    TextView tvAuthorIntro;
    TextView tvSubmit;
    TextView tvTime;

    /**
     * Course id from the intent; it is 0 when the extra is missing, and that 0 is still requested.
     */
    private int id;
    /**
     * Last course loaded; toPay reads its price and does nothing while it is null.
     */
    private DetailBean bean;

    @Override
    protected String getActTitle() {
        return "课程详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_course_detail;
    }

    @Override
    protected DetailContract.Presenter initPresenter() {
        return new DetailPresenter(ctx);
    }

    @Override
    protected void initView() {
        // Each tap on the buy text goes through toPay's null check.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
            }
        });
    }

    @Override
    protected void initData() {
        // The openers put the id with bundle.putInt("id", ...).
        id = getIntent().getIntExtra("id", 0);
        // If the extra was put as a String instead of an int, getIntExtra also gives 0.
        presenter.getData(id);
    }

    @Override
    public void onSuccess(DetailBean bean) {
        // A null result leaves the page and the cached bean unchanged, so buying stays disabled.
        if (bean == null) {
            return;
        }
        this.bean = bean;
        ImageUtils.getPic(bean.getThumb(), ivImg, ctx, R.mipmap.banner_default);
        tvTitle.setText(bean.getC_name());
        tvName.setText("讲师：" + bean.getTeacher_name());
        // The price string is shown as it is, e.g. "99.00" becomes ¥99.00; the count reads e.g.
        // 12人已报名.
        tvMoney.setText("¥" + bean.getPrice());
        tvNum.setText(bean.getSign_up() + "人已报名");
        tvTime.setText(bean.getOpen_time() + "开课");
        // Empty content keeps whatever text the layout had; otherwise Html.fromHtml turns the HTML
        // into styled text.
        if (!TextUtils.isEmpty(bean.getContent())) {
            newsContentTv.setText(Html.fromHtml(bean.getContent()));
        }
        // 没有作者信息时隐藏作者简介块
        if (TextUtils.isEmpty(bean.getAuthor()) && TextUtils.isEmpty(bean.getAuthor_intro())) {
            clCourseIntro.setVisibility(View.GONE);
        } else {
            // Shown when either field has text, so one of the two may be set to an empty string.
            clCourseIntro.setVisibility(View.VISIBLE);
            tvAuthor.setText(bean.getAuthor());
            tvAuthorIntro.setText(bean.getAuthor_intro());
        }
    }

    @Override
    public void onFail(String msg) {
        toast(msg);
    }

    /**
     * Same extras as MyCourseDetailActivity's buy: PayOrderActivity creates the order (previewPay)
     * for from "课程".
     */
    private void toPay() {
        // A tap before the detail has loaded is ignored.
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("money", bean.getPrice());
        bundle.putString("from", "课程");
        bundle.putInt("type", 1);
        OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
    }
}
