/*
 * Search screen: shows four tag clouds, which are saved search history from a local database plus
 * hot terms, teacher names and course labels requested through the presenter in initData, and
 * opens SearchResultActivity with the chosen term in a "key" extra. Typing a term and pressing the
 * keyboard search action or the search button saves the term to history before opening results,
 * while tapping any tag searches without saving. History is reloaded in onResume, so a term saved
 * on the way to the results screen appears when the user comes back. Each tag adapter is
 * constructed with one of the list fields, which the code fills in place and then notifies the
 * adapter.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.KeyBean;
import com.ixvera.chuangweitatea.bean.SearchLabelBean;
import com.ixvera.chuangweitatea.contract.SearchContract;
import com.ixvera.chuangweitatea.db.DbController;
import com.ixvera.chuangweitatea.presenter.SearchPresenter;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.chuangweitatea.view.flowlayout.FlowLayout;
import com.ixvera.chuangweitatea.view.flowlayout.TagAdapter;
import com.ixvera.chuangweitatea.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends MVPActivity<SearchContract.Presenter> implements SearchContract.View {

    @BindView(R.id.tfl_his)
    TagFlowLayout tflHis;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R.id.tfl_teach)
    TagFlowLayout tflTeach;
    @BindView(R.id.tfl_course)
    TagFlowLayout tflCourse;
    /**
     * Each adapter is constructed with the matching list below; the code changes those lists in
     * place and then calls notifyDataChanged.
     */
    private HisTagAdapter hisTagAdapter;
    private HotTagAdapter hotTagAdapter;
    private TeachTagAdapter teachTagAdapter;
    private CourseTagAdapter courseTagAdapter;
    /**
     * History entries are KeyBean rows from the database; the other three lists hold plain strings
     * from the label request.
     */
    private ArrayList<KeyBean> hisTag = new ArrayList<>();
    private ArrayList<String> hotTag = new ArrayList<>();
    private ArrayList<String> teachTag = new ArrayList<>();
    private ArrayList<String> courseTag = new ArrayList<>();
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.home_search_et)
    EditText home_search_et;
    private DbController dbController;

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        //获取labels
        presenter.getLabel();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData lets a term saved by search() show up after
        // returning from the results screen.
        initHistory();
    }

    /**
     * Rebuilds the history cloud from every stored KeyBean and shows the delete icon only when at
     * least one exists. The adapter is notified in both branches so an emptied list also clears
     * the view. hisTagAdapter is dereferenced here, so initAdapter must have run first.
     */
    private void initHistory() {
        hisTag.clear();
        // Also sets dbController, which del() and search() use; those run only after onResume, so
        // dbController is set by then.
        dbController = DbController.getInstance(ctx);
        List<KeyBean> keyBeans = dbController.searchAll();
        if (Util.isEmpty(keyBeans)) {
            hisTagAdapter.notifyDataChanged();
            iv_del.setVisibility(View.GONE);
        } else {
            iv_del.setVisibility(View.VISIBLE);
            hisTag.addAll(keyBeans);
            hisTagAdapter.notifyDataChanged();
        }
    }

    @Override
    protected void initView() {
        home_search_et.setOnEditorActionListener(new MyOnEditorActionListener());
    }

    @Override
    protected void initAdapter() {
        hisTagAdapter = new HisTagAdapter();
        tflHis.setAdapter(hisTagAdapter);
        hotTagAdapter = new HotTagAdapter();
        tflHot.setAdapter(hotTagAdapter);
        teachTagAdapter = new TeachTagAdapter();
        tflTeach.setAdapter(teachTagAdapter);
        courseTagAdapter = new CourseTagAdapter();
        tflCourse.setAdapter(courseTagAdapter);
        // Each cloud gets its own listener because each one reads the term by position from a
        // different list.
        tflHis.setOnTagClickListener(new MyHisOnTagClickListener());
        tflHot.setOnTagClickListener(new MyHotOnTagClickListener());
        tflTeach.setOnTagClickListener(new MyTeachOnTagClickListener());
        tflCourse.setOnTagClickListener(new MyCourseOnTagClickListener());
    }

    /**
     * Opens results for a tapped tag without touching the history database, unlike search().
     */
    private void toSearch(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        OpenActivity.openAct(ctx, SearchResultActivity.class, bundle);
    }

    private class CourseTagAdapter extends TagAdapter<String> {
        public CourseTagAdapter() {
            super(courseTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            return getTagView(s, R.layout.his_search_item);
        }
    }

    private class TeachTagAdapter extends TagAdapter<String> {
        public TeachTagAdapter() {
            super(teachTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            return getTagView(s, R.layout.his_search_item);
        }
    }

    private class HotTagAdapter extends TagAdapter<String> {
        public HotTagAdapter() {
            super(hotTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            return getTagView(s, R.layout.hot_search_item);
        }
    }

    private class HisTagAdapter extends TagAdapter<KeyBean> {
        public HisTagAdapter() {
            super(hisTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, KeyBean s) {
            // Qualified with SearchActivity.this because inside this class the name getView
            // resolves to the adapter's own three-argument method, which hides the activity's
            // one-argument getView(String).
            return SearchActivity.this.getView(s.getKey());
        }
    }

    @Override
    protected SearchContract.Presenter initPresenter() {
        return new SearchPresenter(ctx);
    }

    @Override
    public void getLabelResult(SearchLabelBean result) {
        // A null result leaves all three clouds as they were.
        if (result == null) {
            return;
        }
        // Appends to the lists the adapters were constructed with, then notifies each adapter so
        // it redraws.
        hotTag.addAll(result.getHots());
        hotTagAdapter.notifyDataChanged();
        teachTag.addAll(result.getTeacher_names());
        teachTagAdapter.notifyDataChanged();
        courseTag.addAll(result.getLables());
        courseTagAdapter.notifyDataChanged();
    }

    private class MyOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes the search action; any other action returns false and is
            // left to the TextView's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        }
    }

    private class MyHisOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(hisTag.get(position).getKey());
            return false;
        }
    }

    private class MyHotOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(hotTag.get(position));
            return false;
        }
    }

    private class MyTeachOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(teachTag.get(position));
            return false;
        }
    }

    private class MyCourseOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(courseTag.get(position));
            return false;
        }
    }

    /**
     * History tags use the same item layout as teacher and course tags; only hot tags use
     * hot_search_item.
     */
    private View getView(String key) {
        return getTagView(key, R.layout.his_search_item);
    }

    /**
     * Inflates with a null parent, so the view comes back unattached. Every layout passed here
     * must contain a TextView with id tv_name, otherwise findViewById returns null and setText
     * throws.
     */
    private View getTagView(String key, int layoutRes) {
        View view = LayoutInflater.from(this).inflate(layoutRes, null);
        TextView tv_title = view.findViewById(R.id.tv_name);
        tv_title.setText(key);

        return view;
    }

    @OnClick({R.id.iv_del, R.id.tv_search})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                del();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * Clears the stored history via dbController.delete(), then reloads it through initHistory,
     * which hides iv_del when nothing remains.
     */
    private void del() {
        dbController.delete();
        initHistory();
    }

    /**
     * Takes the trimmed input, so "  tea " becomes "tea". It saves the term with insertOrReplace,
     * then opens the results screen with it in the "key" extra that SearchResultActivity reads in
     * initData.
     */
    private void search() {
        String key = this.home_search_et.getText().toString().trim();
        KeyBean keyBean = new KeyBean();
        keyBean.setKey(key);
        dbController.insertOrReplace(keyBean);

        Bundle bundle = new Bundle();
        bundle.putString("key", keyBean.getKey());
        OpenActivity.openAct(ctx, SearchResultActivity.class, bundle);
    }
}
