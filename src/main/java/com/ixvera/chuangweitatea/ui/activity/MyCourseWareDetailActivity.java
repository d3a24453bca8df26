/*
 * Shows one courseware item passed in as the Serializable "bean" extra: name, group and
 * introduction text, a two-column image grid, a video thumbnail and a two-column grid of attached
 * files. No presenter is created, so everything comes from the intent. Tapping an image or the
 * video thumbnail opens PlayVideoAndImgActivity with its url, and tapping a file requests storage
 * permissions and opens ArticleDetailActivity with the file path.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.ImageAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.TeacherCourseBean;
import com.ixvera.chuangweitatea.contract.MVPContract;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

public class MyCourseWareDetailActivity extends MVPActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_group_info)
    TextView tvGroupInfo;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rv_file)
    RecyclerView rv_file;

    private ImageAdapter imgsAdapter;
    private TeacherCourseBean bean;
    private FileAdapter fileAdapter;
    /**
     * Storage permissions requested on API 23 and up, both when the screen loads and on each file
     * tap, always with request code 123.
     */
    private String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    @Override
    protected String getActTitle() {
        return "课件详情";
    }

    @Override
    protected void initData() {
        bean = (TeacherCourseBean) getIntent().getSerializableExtra("bean");
        // Without a bean no text is set and neither grid gets an adapter.
        if(bean==null){
            return;
        }
        tv_name.setText("课件名称："+bean.getCourse_title());
        tvGroupInfo.setText("社团信息："+bean.getCourse_name());
        tvCourseContent.setText(bean.getIntroduction());

        rvImg.setLayoutManager(new GridLayoutManager(ctx,2));
        rvImg.setAdapter(imgsAdapter = new ImageAdapter(ctx));
        imgsAdapter.setOnItemClickListener(new ImageItemClickListener());
        imgsAdapter.refreshList(bean.getImages());

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivVideo.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(ctx);
        // The thumbnail is square, half of the screen width less 42 dp: with a 1080 px screen and
        // dip2px returning 126, each side is (1080 - 126) / 2 = 477 px. The cast requires ivVideo
        // to sit inside a FrameLayout.
        layoutParams.width = layoutParams.height = (screenWidth- ScreenUtils.dip2px(ctx,42))/2;
        ivVideo.setLayoutParams(layoutParams);
        ImageUtils.getPic(bean.getVideo_img(),ivVideo,ctx,R.mipmap.banner_default);
        // A null or empty video url hides the whole video row.
        if(TextUtils.isEmpty(bean.getCourse_video())){
            ll_video.setVisibility(View.GONE);
        }else{
            ll_video.setVisibility(View.VISIBLE);
        }

        // Runtime permission requests exist only from API 23 (M); below that the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(ctx, mPermissionList, 123);
        }
        rv_file.setLayoutManager(new GridLayoutManager(ctx, 2));
        // Two columns with 10 dp spacing between file tiles.
        rv_file.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(ctx,10), false));
        rv_file.setAdapter(fileAdapter = new MyCourseWareDetailActivity.FileAdapter(R.layout.file_course_detail_item, bean.getCourse_files()));


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_ware_detail;
    }

    @Override
    protected MVPContract.Presenter initPresenter() {
        // Returning null means this screen has no presenter, so nothing here may call one.
        return null;
    }
    @OnClick({R.id.iv_video})
    public void setClick(View view){
        switch (view.getId()){
            case R.id.iv_video:
                // These guards keep a tap from opening the player without a bean or with an empty
                // video url.
                if (bean == null) {
                    return;
                }
                if(TextUtils.isEmpty(bean.getCourse_video())){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url",bean.getCourse_video());
                OpenActivity.openAct(ctx, PlayVideoAndImgActivity.class,bundle);
                break;
        }
    }


    /**
     * Images open in the same viewer as the video, passed under the same "url" key.
     */
    private class ImageItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<String> {

        @Override
        public void onItemClick(View view, int position, String item) {
            Bundle bundle = new Bundle();
            bundle.putString("url",item);
            OpenActivity.openAct(ctx, PlayVideoAndImgActivity.class,bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, String item) {

        }
    }
    /**
     * Binds each attached file to a square tile with a type icon, sized by the same formula as the
     * video thumbnail.
     */
    private class FileAdapter extends BaseQuickAdapter<TeacherCourseBean.CourseFilesBean, BaseViewHolder> {

        public FileAdapter(int layoutResId, List<TeacherCourseBean.CourseFilesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeacherCourseBean.CourseFilesBean item) {

            int usableWidth = ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 42);
            ImageView iv_image = helper.getView(R.id.iv_image);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_image.getLayoutParams();
            layoutParams.width = usableWidth / 2;
            layoutParams.height = usableWidth / 2;
            iv_image.setLayoutParams(layoutParams);

            // Extensions match exactly and case-sensitively, so "PDF" or any unlisted type sets no
            // icon; calling equals on the literal also copes with a null ext.
            if ("docx".equals(item.getExt()) || "doc".equals(item.getExt())) {
                iv_image.setBackgroundResource(R.mipmap.doc_icon);
            } else if ("xlsx".equals(item.getExt()) || "xls".equals(item.getExt())) {
                iv_image.setBackgroundResource(R.mipmap.xlsx_icon);
            } else if ("txt".equals(item.getExt())) {
                iv_image.setBackgroundResource(R.mipmap.txt_icon);
            } else if ("pdf".equals(item.getExt())) {
                iv_image.setBackgroundResource(R.mipmap.pdf_icon);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //请求读写存储权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The viewer opens straight after this request, without waiting for the
                        // user's answer.
                        ActivityCompat.requestPermissions(ctx, mPermissionList, 123);
                    }
                    Bundle bundle = new Bundle();
                    // The file's path is passed under the "fileUrl" key.
                    bundle.putString("fileUrl", item.getPath());
                    OpenActivity.openAct(ctx, ArticleDetailActivity.class,bundle);
                }
            });
        }
    }

}
