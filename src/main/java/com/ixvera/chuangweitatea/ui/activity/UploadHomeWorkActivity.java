/*
 * Builds a homework submission: the teacher picks a group, enters a homework name and personal
 * info, and attaches up to nine uploaded pictures. initData asks the presenter for the group list,
 * which comes back through getGroupList and feeds the group dialog. Picked or taken photos return
 * in onActivityResult and are sent to the presenter for upload. Their server records come back in
 * UploadImgSucc and are merged into imgsList, which the grid adapter shows with an add tile kept
 * last. release checks every input, joins the picture ids and submits them, and submitHWSucc
 * closes the screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.ixvera.chuangweitatea.bean.GroupListBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.contract.UploadHWContract;
import com.ixvera.chuangweitatea.presenter.UploadHWPresenter;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传作业
 */
public class UploadHomeWorkActivity extends MVPActivity<UploadHWContract.Presenter> implements UploadHWContract.View {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.edt_personal)
    EditText edt_personal;
    @BindView(R.id.edt_name)
    EditText edt_name;
    /**
     * Stays null until the presenter answers getGroup through getGroupList, so choose does nothing
     * before then.
     */
    private GroupListBean groupBean;
    /**
     * Re-read from groupBean each time the dialog opens; the position passed to onConfirm indexes
     * this list.
     */
    private List<GroupListBean.ListBean> groupList;

    /**
     * Empty until a group is confirmed in the dialog, and release refuses to submit while it is
     * empty.
     */
    private String groupId;

    private GridImageAdapter imgsAdapter;
    /**
     * The grid adapter is refreshed with this list itself, so adapter positions equal indexes
     * here; it mixes uploaded pictures with the add tile.
     */
    private List<UploadBean> imgsList = new ArrayList<>();
    /**
     * The add tile. isVisibleAddImg finds it with contains and remove to move it to the end or
     * drop it.
     */
    private UploadBean uploadBean;

    /**
     * One buffer reused by getImgsString and cleared at the start of each call.
     */
    private StringBuilder imgsString = new StringBuilder();

    @Override
    protected String getActTitle() {
        return "上传作业";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_upload;
    }

    @Override
    protected UploadHWContract.Presenter initPresenter() {
        return new UploadHWPresenter(ctx);
    }

    @Override
    protected void initData() {
        // The answer arrives later in getGroupList.
        presenter.getGroup();
    }

    @Override
    protected void initView() {
        rightTitle.setText(getResources().getString(R.string.release));
        // The 18dp and 6dp paddings are converted to pixels for the current screen density.
        rightTitle.setPadding(ScreenUtils.dip2px(ctx, 18), ScreenUtils.dip2px(ctx, 6), ScreenUtils.dip2px(ctx, 18), ScreenUtils.dip2px(ctx, 6));
        rightTitle.setBackgroundResource(R.drawable.feed_back_sub_shape);
        rightTitle.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initAdapter() {
        // This tile must exist before imgsList first reaches the adapter, since the list starts
        // out holding only it.
        uploadBean = new UploadBean();

        rv_photo.setLayoutManager(new GridLayoutManager(ctx, 4));
        rv_photo.setAdapter(imgsAdapter = new GridImageAdapter(ctx));
        imgsAdapter.setOnItemClickListener(new UploadBeanOnItemClickListener());

        imgsList.add(uploadBean);
        imgsAdapter.refreshList(imgsList);
    }

    @OnClick({R.id.ll_choose_teach, R.id.right_title})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_teach:
                choose();
                break;

            case R.id.right_title:
                release();
                break;

        }
    }

    private void choose() {
        // Tapping before the group list arrives, or when it is empty, opens nothing.
        if (groupBean == null) return;
        groupList = groupBean.getList();
        if (Util.isEmpty(groupList)) return;
        DialogUtils.showGroupDialog(ctx, groupList, new MyOnWheelDialogClickListener());
    }

    private void release() {
        // The checks run in this order, and only the first one that fails shows its toast before
        // returning.
        if (TextUtils.isEmpty(groupId)) {
            toast("请选择社团");
            return;
        }
        String name = edt_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入作业名称");
            return;
        }
        String personal = edt_personal.getText().toString().trim();
        if (TextUtils.isEmpty(personal)) {
            toast("请输入个人信息");
            return;
        }

        // This local hides the field of the same name and holds the joined result.
        String imgsString = getImgsString();
        if (TextUtils.isEmpty(imgsString)) {
            toast("请上传作业图片");
            return;
        }

        Log.d("-----log----", name + ":" + personal + ":" + imgsString + ":" + groupId);
        // On success the presenter calls submitHWSucc, which closes the screen.
        presenter.submitHW(name, personal, imgsString, groupId);
    }


    private String getImgsString() {
        imgsString.setLength(0);
        for (UploadBean bean : imgsList) {
            // Beans with an empty id add nothing to the string.
            if (!TextUtils.isEmpty(bean.getId())) {
                imgsString.append(bean.getId() + ",");
            }
        }
        String joined = imgsString.toString();
        // Drops the trailing comma, so ids 12 and 15 give "12,15,", which becomes "12,15"; with no
        // ids the result is empty.
        if (joined.length() > 0) {
            return joined.substring(0, joined.length() - 1);
        }
        return "";
    }


    @Override
    public void getGroupList(GroupListBean groupBean) {
        this.groupBean = groupBean;
    }

    @Override
    public void UploadImgSucc(List<UploadBean> uploadBeans) {
        // New items land after the add tile, so the list is reordered next.
        imgsList.addAll(uploadBeans);
        isVisibleAddImg();
    }

    @Override
    public void submitHWSucc() {
        finish();
    }

    /**
     * 是否显示添加按钮
     */
    private void isVisibleAddImg() {
        // Taking the tile out and adding it back puts it last: a list of tile, a, b becomes a, b,
        // tile.
        if (imgsList.contains(uploadBean)) {
            //如果存在，先移除，位置不对
            imgsList.remove(uploadBean);
        }
        // With 8 pictures the tile comes back as the ninth entry; with 9 pictures it is left out,
        // so no more can be added.
        if (imgsList.size() < 9 && !imgsList.contains(uploadBean)) {
            imgsList.add(uploadBean);
        }
        imgsAdapter.refreshList(imgsList);
    }

    /**
     * 处理点击
     */
    private class UploadBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<UploadBean> {

        @Override
        public void onItemClick(View itemView, int position, UploadBean bean) {
            switch (itemView.getId()) {
                case R.id.iv_add:
                    // The chosen option opens a picker whose result comes back in
                    // onActivityResult.
                    DialogUtils.showChooseDialog(ctx, new MyOnSelectPhotoListener());
                    break;
                case R.id.ll_del:
                    // The position is valid here because the adapter shows imgsList as it is;
                    // afterwards the tile is put back if there is room.
                    imgsList.remove(position);
                    isVisibleAddImg();//是否显示添加按钮
                    break;

            }
        }

        @Override
        public void onItemLongClick(View itemView, int position, UploadBean bean) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only pictures picked or taken (188, 909) are uploaded; a cancelled pick sends nothing.
        if (resultCode != RESULT_OK || (requestCode != PictureConfig.CHOOSE_REQUEST && requestCode != PictureConfig.REQUEST_CAMERA)) return;
        // Reads the list of chosen media that the picker put into the result Intent.
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < localMedias.size(); i++) {
            // The compressed copy of each picture is uploaded, not the original file.
            files.add(new File(localMedias.get(i).getCompressPath()));
        }
        // The uploaded records come back in UploadImgSucc.
        presenter.UploadImg(files);
    }

    /**
     * 选择图片或拍照
     */
    private class MyOnSelectPhotoListener implements DialogUtils.OnSelectPhotoListener {

        @Override
        public void selectPics() {
            // The list holds the add tile too, so 10 minus its size is what is left of nine.
            PhotoSelectSingleUtile.selectMultiPhoto(ctx, PictureConfig.CHOOSE_REQUEST, 10 - imgsList.size());
        }

        @Override
        public void selectCamera() {
            // The camera path passes no count limit, unlike selectPics.
            PhotoSelectSingleUtile.cameraPhoto(ctx, null, PictureConfig.REQUEST_CAMERA);
        }
    }

    /**
     * 获取选择的分类
     */
    private class MyOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int position) {
            // Indexes the groupList that choose set just before opening the dialog.
            tvGroup.setText(groupList.get(position).getLabel_name());
            groupId = groupList.get(position).getAid();
        }
    }

}
