/*
 * Shows one submitted homework item, passed in under the "bean" extra, and lets the teacher grade
 * it with a score and a remark. initData asks the presenter for the item's detail by its aid. The
 * presenter answers through getDetailSucc, which fills in the names and hands the image URLs to
 * the grid adapter. It then either locks the form when is_correct is 2 or attaches a watcher that
 * caps the score at 100. The submit button checks both fields and calls presenter.submit with the
 * same aid, and submitSucc closes the screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.ImageBackAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.HWDetailBean;
import com.ixvera.chuangweitatea.bean.MyBackCourseBean;
import com.ixvera.chuangweitatea.contract.BackCourseDetailContract;
import com.ixvera.chuangweitatea.presenter.BackCourseDetailPresenter;
import com.ixvera.chuangweitatea.utils.GridItemDecoration;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;

/**
 * 作业详情
 */
public class BackCourseDetailActivity extends MVPActivity<BackCourseDetailContract.Presenter> implements BackCourseDetailContract.View {
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.edt_score)
    TextView edtScore;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edt_input_score)
    EditText edt_input_score;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Grid adapter holding the homework image URLs. getDetailSucc calls refreshList on it, so it
     * must exist before the detail response arrives.
     */
    private ImageBackAdapter myAdapter;
    /**
     * Item handed over by the previous screen. Its aid keys both the detail request and the graded
     * submission.
     */
    private MyBackCourseBean.DataBean bean;
    /**
     * Latest detail response, which may be null. The image click handler reads its URL list to
     * open the viewer.
     */
    private HWDetailBean dataBean;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.back_course_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_course_detail;
    }

    @Override
    protected void initData() {
        // The caller must put a MyBackCourseBean.DataBean under the key "bean", or this cast
        // fails.
        bean = (MyBackCourseBean.DataBean) getIntent().getSerializableExtra("bean");
        presenter.getHWDetail(bean.getAid());
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Three images per row, with 16dp transparent gaps converted to pixels for the current
        // screen density.
        rv.setLayoutManager(new GridLayoutManager(ctx, 3));
        GridItemDecoration mItemDecoration = new GridItemDecoration(1);
        mItemDecoration.dividerHeight(ScreenUtils.dip2px(ctx, 16));
        mItemDecoration.dividerColor(ctx.getResources().getColor(R.color.transparent));
        rv.addItemDecoration(mItemDecoration);


        rv.setAdapter(myAdapter = new ImageBackAdapter(ctx));
        // Taps on a thumbnail open the full list of images, starting at the tapped one.
        myAdapter.setOnItemClickListener(new StringOnItemClickListener());
    }

    @Override
    protected BackCourseDetailContract.Presenter initPresenter() {
        return new BackCourseDetailPresenter(ctx);
    }

    @OnClick({R.id.tv_submit})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: missing bean, then empty score, then empty remark. Each failed
     * check stops the method, at most with a toast, so presenter.submit runs only when both
     * trimmed fields are non-empty. For example, " 85 " is sent as "85".
     */
    private void submit() {
        if (bean == null) {
            return;
        }
        String score = edt_input_score.getText().toString().trim();
        if (TextUtils.isEmpty(score)) {
            toast("请输入分数");
            return;
        }
        String suggest = etSuggest.getText().toString().trim();
        if (TextUtils.isEmpty(suggest)) {
            toast("请输入您的批语");
            return;
        }
        presenter.submit(bean.getAid(), score, suggest);
    }

    /**
     * The presenter calls this after a successful submission; the screen just closes and returns
     * to the list.
     */
    @Override
    public void submitSucc() {
        finish();
    }

    @Override
    public void getDetailSucc(HWDetailBean data) {
        // The response is stored before the null check, so a null response also clears earlier
        // detail and makes image taps do nothing.
        this.dataBean = data;
        if (data == null) {
            return;
        }
        tvCourseName.setText(data.getHomework_name());
        tvCourse.setText(data.getCourse_name());
        myAdapter.refreshList(data.getHomework());

        // Status 2 shows the stored score and comment read-only, and turns the submit button into
        // a label that no longer reacts to taps.
        if (data.getIs_correct() == 2) {//已批改
            edt_input_score.setText(data.getHomework_make());
            etSuggest.setText(data.getComment());
            edt_input_score.setEnabled(false);
            etSuggest.setEnabled(false);
            tv_submit.setClickable(false);
            tv_submit.setText("已评分");
        } else {
            // The cap on the score is attached only while the item is still ungraded.
            edt_input_score.addTextChangedListener(new MyTextWatcher());
        }
    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For example, typing "150" replaces the text with "100" and shows a toast. That
            // setText calls this method again with "100", which is not over 100, so the loop ends.
            String content= editable.toString();
            if (!TextUtils.isEmpty(content)){
                if (Integer.valueOf(content)>100){
                    edt_input_score.setText("100");
                    toast("最高100分");
                }
            }
        }
    }

    /**
     * Opens the image viewer at the tapped position using dataBean's whole URL list, not just the
     * tapped item.
     */
    private class StringOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<String> {
        @Override
        public void onItemClick(View view, int position, String item) {
            if (dataBean == null) {
                return;
            }
            // The cast holds only if getHomework returns an ArrayList.
            OpenActivity.openImgAct(ctx, (ArrayList<String>) dataBean.getHomework(), position);
        }

        @Override
        public void onItemLongClick(View view, int position, String item) {

        }
    }
}
