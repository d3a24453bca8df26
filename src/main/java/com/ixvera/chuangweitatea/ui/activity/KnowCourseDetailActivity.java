/*
 * Shows the detail of one course, chosen by the id extra in the launching intent, as three
 * two-column grids of square thumbnails: the course video, its images and its files. initData asks
 * the presenter for the detail. getDetailResult then copies the video, image and file strings into
 * three lists and hands each list to its grid's adapter. Every grid uses StringAdapter, which
 * sizes each cell from the screen width and loads the string as a picture into it.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.ChooseCourseDetail;
import com.ixvera.chuangweitatea.bean.KnowDetailBean;
import com.ixvera.chuangweitatea.contract.ChooseCourseContract;
import com.ixvera.chuangweitatea.presenter.ChooseCourseDetailPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class KnowCourseDetailActivity extends MVPActivity<ChooseCourseContract.Presenter> implements ChooseCourseContract.View {
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.rv_imgs)
    RecyclerView rv_imgs;
    @BindView(R.id.rv_file)
    RecyclerView rvFile;
    private List<KnowDetailBean> dataList = new ArrayList<>();
    /**
     * Backing lists for the three adapters; getDetailResult adds to them and passes them back in
     * with setNewData.
     */
    private List<String> videoList = new ArrayList<>();
    private List<String> imgsList = new ArrayList<>();
    private List<String> fileList = new ArrayList<>();
    private BaseQuickAdapter videoAdapter, imgAdapter,fileAdapter;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.detail);
    }

    @Override
    protected void initData() {
        // The caller must supply the id extra; the result comes back in getDetailResult.
        presenter.getDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initAdapter() {
        rv_video.setLayoutManager(new GridLayoutManager(ctx, 2));
        // Two columns with 10dp between cells, and no spacing at the outer edges because the last
        // argument is false.
        rv_video.addItemDecoration(new GridSpacingItemDecoration(2,
                ScreenUtils.dip2px(ctx, 10),
                false));
        rv_video.setAdapter(videoAdapter = new StringAdapter(R.layout.know_course_detail_item,
                videoList, Constants.VIDEO_TYPE));
        rv_imgs.setLayoutManager(new GridLayoutManager(ctx, 2));
        rv_imgs.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(ctx, 10), false));
        rv_imgs.setAdapter(imgAdapter = new StringAdapter(R.layout.know_course_detail_item,
                imgsList, Constants.IMG_TYPE));
        rvFile.setLayoutManager( new GridLayoutManager(ctx, 2));
        rvFile.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(ctx, 10), false));
        rvFile.setAdapter(fileAdapter = new StringAdapter(R.layout.know_course_detail_item,
                fileList, Constants.FILE_TYPE));


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_course_know;
    }

    @Override
    protected ChooseCourseContract.Presenter initPresenter() {
        return new ChooseCourseDetailPresenter(ctx);
    }

    @Override
    public void getDetailResult(ChooseCourseDetail data) {
        if (data == null) {
            return;
        }
        String course_video = data.getCourse_video();
        // The video is a single string, so it adds one cell, and only when the string is neither
        // null nor empty.
        if (!TextUtils.isEmpty(course_video)) {
            videoList.add(course_video);
        }
        // setNewData is called even when nothing was added, so each grid refreshes when its part
        // is missing.
        videoAdapter.setNewData(videoList);
        List<String> images = data.getImages();
        if (!Util.isEmpty(images)) {
            imgsList.addAll(images);
        }
        imgAdapter.setNewData(imgsList);
        List<String> files = data.getFiles();
        if (!Util.isEmpty(files)){
            fileList.addAll(files);
        }
        fileAdapter.setNewData(fileList);
    }

    private class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Which Constants kind this adapter's list holds; it is chosen per grid in initAdapter and
         * read by the item click switch.
         */
        private final int type;

        public StringAdapter(int layoutResId, List<String> data, int type) {
            super(layoutResId, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Cell width is half of the screen width less 30dp. For example, a 1080px screen at
            // density 3 gives (1080 - 90) / 2 = 495px, and the height copies the width so that
            // each thumbnail is square.
            int maxWidth = ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 30);
            ImageView imageView = helper.getView(R.id.iv_image);
            // The cast needs iv_image to sit directly inside a LinearLayout in
            // know_course_detail_item; otherwise it throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = maxWidth / 2;
            layoutParams.height = layoutParams.width;
            imageView.setLayoutParams(layoutParams);
            // The item string is loaded as the picture, with banner_default passed as the default
            // image resource.
            ImageUtils.getPic(item, imageView, ctx, R.mipmap.banner_default);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type){
                        case Constants.VIDEO_TYPE:
                            break;
                        case Constants.IMG_TYPE:
                            break;
                        case Constants.FILE_TYPE:

                            break;
                    }
                }
            });
        }
    }
}
