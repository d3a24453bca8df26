/*
 * Collects a course ware entry (club, title, introduction, up to nine images and one video) and
 * submits it through the presenter. Picked images are uploaded at once, and their returned entries
 * join imgsList, with the add tile kept last. Picking a video stores its local path and fetches
 * the store settings, then uploads the video, whose path and thumb become videoUrl and videoImg.
 * Both uploads report to UploadImgSucc, so the videoUploading flag, set just before each request,
 * tells the two replies apart.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.GridImageAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.OSSBean;
import com.ixvera.chuangweitatea.bean.TeaGroupBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.contract.UploadCourseWareContract;
import com.ixvera.chuangweitatea.presenter.UploadCoursePresenter;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.GlideEngine;
import com.ixvera.commoncore.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布课件: club, title, introduction, images (uploaded at once) and a video, then submit for
 * review.
 */
public class UploadCourseActivity extends MVPActivity<UploadCourseWareContract.Presenter> implements UploadCourseWareContract.View {

    /**
     * Request code for the video picker, distinct from PictureConfig.CHOOSE_REQUEST for images, so
     * onActivityResult can route each result.
     */
    private static final int REQUEST_VIDEO = 189;
    /**
     * The image limit: the add tile is dropped at nine images, and the picker is asked only for
     * what remains.
     */
    private static final int MAX_IMG = 9;

    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_intro)
    EditText edtIntro;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;

    /**
     * Filled by getGroup; the club picker does not open while this is null or empty.
     */
    private List<TeaGroupBean.DataBean> groupList;
    /**
     * Set by the club dialog; submit refuses to send while it is empty.
     */
    private String groupId;

    private GridImageAdapter imgsAdapter;
    /**
     * Uploaded images plus the add-tile placeholder uploadBean, kept last.
     */
    private List<UploadBean> imgsList = new ArrayList<>();
    /**
     * The same add-tile instance throughout, removed and re-added by isVisibleAddImg to keep it
     * last.
     */
    private UploadBean uploadBean;

    /**
     * Local path of the picked video; its url and cover once it is up, and true while it goes up.
     */
    private String videoPath;
    /**
     * Start as "" so that a submit with no uploaded video sends empty strings.
     */
    private String videoUrl = "";
    private String videoImg = "";
    private boolean videoUploading;
    private OSSBean ossBean;

    @Override
    protected String getActTitle() {
        return "发布课件";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_course;
    }

    @Override
    protected UploadCourseWareContract.Presenter initPresenter() {
        return new UploadCoursePresenter(ctx);
    }

    @Override
    protected void initAdapter() {
        uploadBean = new UploadBean();
        // Four tiles per row.
        rvPhoto.setLayoutManager(new GridLayoutManager(ctx, 4));
        rvPhoto.setAdapter(imgsAdapter = new GridImageAdapter(ctx));
        imgsAdapter.setOnItemClickListener(new UploadBeanOnItemClickListener());
        // The list starts with only the add tile.
        imgsList.add(uploadBean);
        imgsAdapter.refreshList(imgsList);
    }

    @Override
    protected void initData() {
        presenter.getGroup();
    }

    @OnClick({R.id.ll_choose_group, R.id.tv_video, R.id.tv_submit})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_group:
                // Until getGroup returns clubs, the club row does nothing.
                if (Util.isEmpty(groupList)) {
                    return;
                }
                DialogUtils.showTeaGroupDialog(ctx, groupList, new MyOnWheelDialogClickListener());
                break;
            case R.id.tv_video:
                // A single video pick; the result comes back under REQUEST_VIDEO.
                PictureSelector.create(ctx)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(new GlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_VIDEO);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(groupId)) {
            toast("请选择社团");
            return;
        }
        String title = edtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入课件名称");
            return;
        }
        // The introduction may be empty; only the club and the title are checked.
        String intro = edtIntro.getText().toString().trim();
        // Arguments in the order of the request fields: club_id, course_title, introduction,
        // course_images, course_video, video_img.
        presenter.submitCourse(groupId, title, intro, getImgsString(), videoUrl, videoImg);
    }

    /**
     * Ids of the uploaded images joined with commas, "" when there is none.
     */
    private String getImgsString() {
        // For images with ids 7 and 11 followed by the add tile, the result is "7,11": entries
        // with an empty id are skipped.
        StringBuilder builder = new StringBuilder();
        for (UploadBean bean : imgsList) {
            if (!TextUtils.isEmpty(bean.getId())) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(bean.getId());
            }
        }
        return builder.toString();
    }

    @Override
    public void getGroup(TeaGroupBean bean) {
        // A null reply leaves groupList null, which keeps the club row inert.
        groupList = bean == null ? null : bean.getData();
    }

    @Override
    public void getOssInfo(OSSBean bean) {
        // The store's settings are here: the picked video goes up through the upload the
        // presenter offers.
        ossBean = bean;
        // The upload starts only when the settings arrive, so this relies on the video pick having
        // set videoPath before getOssInfo was requested.
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(videoPath));
        videoUploading = true;
        presenter.UploadImg(files);
    }

    @Override
    public void UploadImgSucc(List<UploadBean> list) {
        // The flag is cleared on the first reply, so the next reply counts as images.
        if (videoUploading) {
            videoUploading = false;
            if (!Util.isEmpty(list)) {
                // Only the first entry is used, since a single video was sent.
                videoUrl = list.get(0).getPath();
                videoImg = list.get(0).getThumb();
            }
            return;
        }
        // New images are added after the add tile, and isVisibleAddImg then moves the tile back to
        // the end.
        if (list != null) {
            imgsList.addAll(list);
        }
        isVisibleAddImg();
    }

    @Override
    public void submitSucc() {
        finish();
    }

    /**
     * Keeps the add tile last, and drops it once nine images are in.
     */
    private void isVisibleAddImg() {
        // With 8 images plus the tile, adding one image gives 9 images: the tile is removed and
        // not re-added, because 9 is not below 9.
        imgsList.remove(uploadBean);
        if (imgsList.size() < MAX_IMG) {
            imgsList.add(uploadBean);
        }
        imgsAdapter.refreshList(imgsList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // obtainMultipleResult reads the picked media from the result intent.
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        if (Util.isEmpty(localMedias)) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<File> files = new ArrayList<>();
            for (LocalMedia media : localMedias) {
                // Images are uploaded from their compressed files.
                files.add(new File(media.getCompressPath()));
            }
            // Cleared so that the reply to this upload is taken as images.
            videoUploading = false;
            presenter.UploadImg(files);
        } else if (requestCode == REQUEST_VIDEO) {
            LocalMedia media = localMedias.get(0);
            // The real path is preferred, and the plain path is used when it is empty.
            videoPath = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
            tvVideo.setText(videoPath);
            // The old video url and cover are dropped at once, so a submit before the new upload
            // finishes sends no video.
            videoUrl = videoImg = "";
            presenter.getOssInfo();
        }
    }

    private class UploadBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<UploadBean> {
        @Override
        public void onItemClick(View itemView, int position, UploadBean bean) {
            // The id of the tapped child view, not of the row, decides the action.
            switch (itemView.getId()) {
                // The picker is asked for what remains below nine: with 3 images plus the tile,
                // size is 4, and 9 - (4 - 1) = 6.
                case R.id.iv_add:
                    // The add tile is the one entry without an id.
                    PhotoSelectSingleUtile.selectMultiPhoto(ctx, PictureConfig.CHOOSE_REQUEST, MAX_IMG - (imgsList.size() - 1));
                    break;
                // The image is removed by its adapter position, which matches imgsList because the
                // adapter was given that list; the add tile returns once the count falls below
                // nine.
                case R.id.ll_del:
                    imgsList.remove(position);
                    isVisibleAddImg();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View itemView, int position, UploadBean bean) {

        }
    }

    private class MyOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int position) {
            // position indexes groupList as it was passed to the dialog; aid becomes the club id
            // sent on submit, and course_name is shown.
            TeaGroupBean.DataBean bean = groupList.get(position);
            groupId = bean.getAid();
            tvGroup.setText(bean.getCourse_name());
        }
    }
}
