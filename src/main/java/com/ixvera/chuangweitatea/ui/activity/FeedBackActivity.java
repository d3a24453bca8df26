/*
 * Feedback form that submits only once a type has been chosen and the feedback text is non-empty.
 * It then sends the type id, the trimmed text and the trimmed contact through FeedBackPresenter.
 * Its submitResult callback toasts and closes the screen. The type list comes from a second
 * presenter that this screen creates in initData and detaches in onDestroy, and getTypeResult
 * fills a three-column grid with it. Tapping a type stores its id and restyles the labels on
 * screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.FeedBackTypeAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.FeedBackTypeBean;
import com.ixvera.chuangweitatea.contract.FeedbakContract;
import com.ixvera.chuangweitatea.contract.FeedbakTypeContract;
import com.ixvera.chuangweitatea.presenter.FeedBackPresenter;
import com.ixvera.chuangweitatea.presenter.FeedBackTypePresenter;

import java.util.List;

/**
 * 意见反馈: pick a type, write the feedback and an optional contact, submit.
 */
public class FeedBackActivity extends MVPActivity<FeedbakContract.Presenter> implements FeedbakContract.View, FeedbakTypeContract.View {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;

    /**
     * Second presenter of this screen, for the type list; attached and detached by hand.
     */
    private FeedBackTypePresenter typePresenter;
    private FeedBackTypeAdapter typeAdapter;
    /**
     * Id of the tapped type; it stays null until a type is tapped, and submit refuses to go on
     * while it is empty.
     */
    private String typeId;

    @Override
    protected String getActTitle() {
        return "意见反馈";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected FeedbakContract.Presenter initPresenter() {
        return new FeedBackPresenter(ctx);
    }

    @Override
    protected void initAdapter() {
        // Three types per row.
        rvType.setLayoutManager(new GridLayoutManager(ctx, 3));
        typeAdapter = new FeedBackTypeAdapter(ctx);
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeOnItemClickListener());
    }

    @Override
    protected void initData() {
        typePresenter = new FeedBackTypePresenter(ctx);
        // The view is attached before the request is made, and the detachView call in onDestroy is
        // its pair.
        typePresenter.attachView(this);
        typePresenter.getType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where the screen is destroyed before initData has created the type
        // presenter.
        if (typePresenter != null) {
            typePresenter.detachView();
        }
    }

    @OnClick(R.id.tv_submit)
    public void setViewClick(View view) {
        // The checks run in order, so with nothing filled in only the type prompt is shown.
        if (TextUtils.isEmpty(typeId)) {
            toast("请选择反馈类型");
            return;
        }
        // Trimmed, so feedback made only of spaces counts as empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        // Contact is optional; when it is blank an empty string is passed.
        String contact = etContact.getText().toString().trim();
        presenter.submit(typeId, content, contact);
    }

    @Override
    public void getTypeResult(List<FeedBackTypeBean> result) {
        typeAdapter.refreshList(result);
    }

    @Override
    public void submitResult() {
        toast("提交成功");
        finish();
    }

    /**
     * Marks the tapped type: its label turns red, the other visible labels grey.
     */
    private class TypeOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<FeedBackTypeBean> {
        @Override
        public void onItemClick(View view, int position, FeedBackTypeBean data) {
            typeId = data.getId();
            // Walks only the rows currently attached to the RecyclerView; a row bound later shows
            // whatever the adapter draws for it.
            for (int i = 0; i < rvType.getChildCount(); i++) {
                View child = rvType.getChildAt(i);
                TextView label = child.findViewById(R.id.tv_type_label);
                // Children without a tv_type_label view are skipped.
                if (label == null) {
                    continue;
                }
                // Compared by identity with the view the adapter passed for the tap.
                boolean selected = child == view;
                label.setBackground(getResources().getDrawable(selected ? R.drawable.yuan_k_1 : R.drawable.yuan_k2));
                // Colours are ARGB ints with full alpha.
                label.setTextColor(selected ? 0xfffd5a5a : 0xff666666);
            }
        }

        @Override
        public void onItemLongClick(View view, int position, FeedBackTypeBean data) {

        }
    }
}
