/*
 * Shows one homework record. initData sends the "id" extra to the presenter, and getHWDetailSucc
 * hands the returned bean to initUI. initUI fills the text views and then calls initImgs, which
 * appends one near-full-width image per URL to ll_img.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.HWDetailBean;
import com.ixvera.chuangweitatea.contract.HWDetailContract;
import com.ixvera.chuangweitatea.presenter.HWDetailPresenter;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ImageUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class HomeWorkDetailActivity extends MVPActivity<HWDetailContract.Presenter> implements HWDetailContract.View{

    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.course_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_homework;
    }

    @Override
    protected void initData() {
        presenter.getHWDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected HWDetailContract.Presenter initPresenter() {
        return new HWDetailPresenter(ctx);
    }

    @Override
    public void getHWDetailSucc(HWDetailBean bean) {
        initUI(bean);
    }

    private void initUI(HWDetailBean bean) {
        // A null result leaves every view as laid out, with no text or images filled in.
        if (bean == null){
            return;
        }
        tv_course.setText(bean.getSubjects_name());
        tv_title.setText(bean.getCourse_name());
        tv_content.setText(bean.getComment());
        tv_name.setText("姓名："+bean.getReal_name());
        tv_course_name.setText("名称："+bean.getHomework_name());
        tv_time.setText("学习时间："+bean.getCreate_time());
        tv_score.setText(bean.getHomework_make());
        // tv_course is hidden only when is_correct is exactly 1; any other value, including 0,
        // shows it.
        tv_course.setVisibility(bean.getIs_correct() == 1 ? View.GONE : View.VISIBLE);
        initImgs(bean);
    }

    private void initImgs(HWDetailBean bean) {
        List<String> homework = bean.getHomework();
        if (Util.isEmpty(homework)){
            return;
        }
        // Images are appended in list order, one ImageView per URL.
        for (String url : homework) {
            ImageView img = new ImageView(ctx);
            // The view is added before its params are read because addView gives it default
            // LinearLayout.LayoutParams. Read earlier, getLayoutParams would return null, and the
            // cast and field writes would fail.
            ll_img.addView(img);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
            // Width is the screen width less 32dp. For example, 1080px at density 3 gives 1080 -
            // 96 = 984px. Each image also gets a 16dp top gap.
            layoutParams.width = ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 32);
            layoutParams.topMargin = ScreenUtils.dip2px(ctx, 16);
            img.setLayoutParams(layoutParams);
            ImageUtils.getPic(url, img, ctx, R.mipmap.banner_default);
        }
    }

}
