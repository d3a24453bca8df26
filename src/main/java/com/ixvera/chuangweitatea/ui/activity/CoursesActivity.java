/*
 * Builds a fixed three-row menu of images and sends a tap on each row to a different screen.
 * initData creates the CrsBean rows in a set order, attaches them through a CrsAdapter to a
 * vertical list, and registers a listener that passes the tapped position to route. route maps
 * positions to screens using that same order, so the two must change together. The screen uses no
 * presenter.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.CrsAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CrsBean;
import com.ixvera.chuangweitatea.contract.MVPContract;
import com.ixvera.chuangweitatea.utils.OpenActivity;

import java.util.ArrayList;
import java.util.List;

public class CoursesActivity extends MVPActivity {
    @BindView(R.id.crs_rv)
    RecyclerView crsRv;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.crs_layout)
    ConstraintLayout crsLayout;

    @Override
    protected String getActTitle() {
        // Fixed title text rather than one passed in the intent.
        return "社团大厅";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courses;
    }

    @Override
    protected MVPContract.Presenter initPresenter() {
        // Returns null, so this screen has no presenter and nothing in it may call one.
        return null;
    }

    @Override
    protected void initData() {
        // Row order here sets the positions route switches on: group_choose is 0, my_group is 1
        // and my_home_work is 2.
        List<CrsBean> list = new ArrayList<>();
        CrsBean crsBean = new CrsBean();
        crsBean.setResId(R.mipmap.group_choose);
        list.add(crsBean);
        CrsBean crsBean1 = new CrsBean();
        crsBean1.setResId(R.mipmap.my_group);
        list.add(crsBean1);
        CrsBean crsBean2 = new CrsBean();
        crsBean2.setResId(R.mipmap.my_home_work);
        list.add(crsBean2);
        // The adapter is local, so only the RecyclerView holds it after initData returns.
        CrsAdapter crsAdapter = new CrsAdapter(this);
        crsAdapter.appendToList(list);
        crsRv.setLayoutManager(new LinearLayoutManager(this));
        crsRv.setAdapter(crsAdapter);
        crsAdapter.notifyDataSetChanged();
        crsAdapter.setOnItemClickListener(new CrsBeanOnItemClickListener());
    }

    private class CrsBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CrsBean> {
        @Override
        public void onItemClick(View view, int position, CrsBean data) {
            route(position);
        }

        @Override
        public void onItemLongClick(View view, int position, CrsBean data) {

        }
    }

    private void route(int position) {
        // Example: tapping the second row gives position 1 and opens MyGroupActivity; any position
        // outside 0 to 2 does nothing.
        switch (position) {
            case 0:
                OpenActivity.openAct(ctx, GroupChooseCourseActivity.class);
                break;
            case 1:
                OpenActivity.openAct(ctx, MyGroupActivity.class);
                break;
            case 2:
                OpenActivity.openAct(ctx, MyHomeworkActivity.class);
                break;
            default:
                break;
        }
    }
}
