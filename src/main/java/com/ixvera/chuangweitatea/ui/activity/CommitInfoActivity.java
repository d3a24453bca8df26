/*
 * Collects a teacher's profile (avatar, school, name, position, birthday, province and city, extra
 * photos and chosen groups), checks it and hands it to the presenter for submission. On start it
 * builds the date and city pickers and asks the presenter for schools, grades, groups and system
 * avatars, which come back through the view callbacks and fill the fields and tab grid. Image
 * picks flow from the picker result to the presenter's UploadImg and back through UploadImgSucc.
 * The openPictureType field decides whether that result becomes the avatar or joins the photo
 * grid. The activity finishes once submitSucc is called.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.CommitTabAdapter;
import com.ixvera.chuangweitatea.adapter.GridImageAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.GradeBean;
import com.ixvera.chuangweitatea.bean.GroupBean;
import com.ixvera.chuangweitatea.bean.SchoolBean;
import com.ixvera.chuangweitatea.bean.SysHeaderBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.CommitInfoContract;
import com.ixvera.chuangweitatea.presenter.CommitInfoPresenter;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.UIUtils;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CommitInfoActivity extends MVPActivity<CommitInfoContract.Presenter> implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupBean.ListBean>, CommitInfoContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.img_share)
    ImageView imgShare;

    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;

    @BindView(R.id.commit_user_icon)
    CircleImageView commitUserIcon;

    @BindView(R.id.tab_rv)
    RecyclerView tab_rv;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.brithday_tv)
    TextView brithday_tv;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.rjt_iv)
    ImageView rjtIv;
    @BindView(R.id.shetuan)
    TextView shetuan;
    @BindView(R.id.rjt_iv1)
    ImageView rjtIv1;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.rjt_iv2)
    ImageView rjtIv2;
    @BindView(R.id.rjt_iv3)
    ImageView rjtIv3;
    @BindView(R.id.rjt_iv4)
    ImageView rjtIv4;
    @BindView(R.id.rjt_iv5)
    ImageView rjtIv5;

    @BindView(R.id.commit_but)
    Button commitBut;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.brithday_cl)
    ConstraintLayout brithdayCl;

    private GridImageAdapter imgsAdapter;
    /**
     * Placeholder entry for the "add" tile in the photo grid; it is not an uploaded image and is
     * kept as the last entry while room remains.
     */
    private UploadBean uploadBean;
    private List<GradeBean.ListBean> gradeList;
    private List<SysHeaderBean> sysHeaderList;
    private List<SchoolBean.ListBean> schoolList;
    private String headPath;//头像
    private String schoolName;//学校
    private String schoolId;//学校
    private String address;//家庭住址
    private String brith;//生日
    private String tags;//标签
    /**
     * Set just before a picker is launched and read again in getImgCallBack and UploadImgSucc, so
     * it must not change between launching a pick and the upload result arriving.
     */
    private int openPictureType = 1;//1头像 2多图
    private StringBuilder imgsString = new StringBuilder();
    private StringBuilder groupString = new StringBuilder();
    /**
     * Holds the aid of each group tab currently selected; being a set, toggling the same aid twice
     * cannot leave a duplicate.
     */
    private Set<String> groupSet = new HashSet<>();

    private CommitTabAdapter commitTabAdapter;

    private CityPickerView mPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_info;
    }

    @Override
    protected void initData() {
        // The pickers are built here so they exist before any click handler calls show on them.
        initTimePickerView();
        initCityPickerView();

        commitTabAdapter = new CommitTabAdapter(this);
        commitTabAdapter.setOnItemClickListener(this);
        // Five tabs per row; the tabs are appended later when getGroup delivers the list.
        tab_rv.setLayoutManager(new GridLayoutManager(this, 5));
        tab_rv.setAdapter(commitTabAdapter);
        commitTabAdapter.notifyDataSetChanged();
        // Each request is answered through a view callback (getSchool, getGradeSucc, getGroup,
        // getSysHeaderSucc) that stores or shows the list; until then the school and system-avatar
        // choices do nothing.
        presenter.getSchool();
        presenter.getGrade();
        presenter.getGroup();
        presenter.getSystemHeader();
    }

    private void initCityPickerView() {
        mPicker = new CityPickerView();
        mPicker.init(this);

        CityConfig config = new CityConfig.Builder().build();

        mPicker.setConfig(config);

        mPicker.setOnCityItemClickListener(new MyOnCityItemClickListener());

    }

    /**
     * Reads the picker's private field named mViewDistrict by reflection and hides it, so only
     * province and city wheels show. Any failure, such as the field not being found, is only
     * printed and the district wheel stays visible.
     */
    private void goneDistruct() {
        try {
            Class clazz = mPicker.getClass();
            Field field = clazz.getDeclaredField("mViewDistrict");
            System.out.println("Field Name = " + field.getName());
            field.setAccessible(true);
            WheelView districtView = (WheelView) field.get(mPicker);
            districtView.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initAdapter() {
        uploadBean = new UploadBean();
        rv_photo.setLayoutManager(new GridLayoutManager(ctx, 4));
        imgsAdapter = new GridImageAdapter(ctx);
        rv_photo.setAdapter(imgsAdapter);
        imgsAdapter.setOnItemClickListener(new UploadBeanOnItemClickListener());
        // The grid starts with just the add tile.
        imgsList.add(uploadBean);
        imgsAdapter.refreshList(imgsList);
    }

    private class UploadBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<UploadBean> {

        @Override
        public void onItemClick(View view, int position, UploadBean s) {
            switch (view.getId()) {
                case R.id.iv_add://添加
                    openPictureType = 2;
                    // imgsList still holds the add tile, so the limit works out to nine photos:
                    // with three photos plus the tile the size is 4 and up to 6 more may be
                    // picked.
                    openPicture(10 - imgsList.size());
                    break;
                case R.id.ll_del://删除
                    // Removing a photo and then calling isVisibleAddImg puts the add tile back at
                    // the end if it had been dropped at nine photos.
                    imgsList.remove(position);
                    isVisibleAddImg();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view, int position, UploadBean s) {

        }
    }

    @Override
    protected String getActTitle() {
        return "完善信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected CommitInfoContract.Presenter initPresenter() {
        return new CommitInfoPresenter(ctx);
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @OnClick({R.id.brithday_cl, R.id.city_tv, R.id.commit_but, R.id.commit_user_icon, R.id.level_cl, R.id.school_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brithday_cl://选择生日
                clearFocus();
                // clearFocus runs first so an open keyboard does not cover the date picker.
                mTimePickerView.show();
                break;
            case R.id.city_tv://选择住址
                Util.isHideInput(ctx);
                mPicker.showCityPicker();
                // Hiding the district wheel is done right after the picker is shown.
                goneDistruct();//隐藏县区
                break;
            case R.id.commit_but://提交
                submit();
                break;
            case R.id.commit_user_icon://选择头像
                DialogUtils.showChooseSysDialog(ctx, new MyOnSelectSysPhotoListener());
                break;
            case R.id.level_cl://教育水平
                chooseTeaLevel();
                break;

            case R.id.school_cl://选择学校
                // Tapping the school row does nothing until getSchool has delivered a non-empty
                // list.
                if (schoolList != null && schoolList.size() > 0) {
                    DialogUtils.showSchoolDialog(ctx, schoolList, new MySchoolOnWheelDialogClickListener());
                }

                break;
        }
    }

    private class MySchoolOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {

        @Override
        public void onConfirm(int position) {
            // position indexes the same schoolList that was passed to the dialog, so name and aid
            // come from one entry.
            schoolName = schoolList.get(position).getSchool_name();
            schoolId = schoolList.get(position).getAid();
            tv_school.setTextColor(getResources().getColor(R.color.color_666666));
            tv_school.setText(schoolList.get(position).getSchool_name());
        }
    }

    /**
     * Positions returned by the level dialog index into this list, so it must hold the same items,
     * in the same order, as when the dialog was shown.
     */
    private ArrayList<String> teaLevel = new ArrayList<>();

    private void chooseTeaLevel() {
        // Cleared before refilling so repeated opens do not stack three more entries each time.
        teaLevel.clear();
        teaLevel.add("教授");
        teaLevel.add("教师");
        teaLevel.add("特级教师");
        DialogUtils.showTeaLevelDialog(ctx, teaLevel, new MyLevelOnWheelDialogClickListener());
    }

    private class MyLevelOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {

        @Override
        public void onConfirm(int position) {
            // The chosen level is what submit checks and sends as tags.
            tags = teaLevel.get(position);
            tv_level.setText(tags);
        }
    }

    @BindView(R.id.tv_level)
    TextView tv_level;

    //提交
    private void submit() {
        // Fields are checked in this order and the first missing one shows a toast and stops;
        // photos and groups are optional and may be sent as empty strings.
        if (TextUtils.isEmpty(headPath)) {
            toast("请选择头像");
            return;
        }
        if (TextUtils.isEmpty(schoolName)) {
            toast("请选择学校");
            return;
        }
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(tags)) {
            toast("请选择职位");
            return;
        }
        if (TextUtils.isEmpty(brith)) {
            toast("请选择生日");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请选择所在地");
            return;
        }
        //多图合集
        String imgsAids = getImgsString();
        String groupAids = getGroupString();
        presenter.submit(headPath, name, brith,
                address, schoolName, schoolId, "", "", imgsAids, groupAids, tags);

    }

    private List<UploadBean> imgsList = new ArrayList<>();

    /**
     * Joins the id of each entry with a non-empty id, in grid order, with commas and strips the
     * final comma; ids 12 and 15 give "12,15", and no ids give an empty string.
     */
    private String getImgsString() {
        imgsString.setLength(0);
        for (UploadBean uploadBean : imgsList) {
            if (!TextUtils.isEmpty(uploadBean.getId())) {
                imgsString.append(uploadBean.getId() + ",");
            }
        }
        String imgAids = imgsString.toString();
        if (imgAids.length() > 0) {
            imgAids = imgAids.substring(0, imgAids.length() - 1);
        }
        return imgAids;
    }

    private void openPicture(int maxNum) {
        if (openPictureType == 1) {
            // Type 1 is a single-photo pick and ignores maxNum; otherwise up to maxNum photos may
            // be chosen.
            PhotoSelectSingleUtile.selectPhoto(this, PictureConfig.CHOOSE_REQUEST);
        } else {
            PhotoSelectSingleUtile.selectMultiPhoto(this, PictureConfig.CHOOSE_REQUEST, maxNum);
        }
    }

    /**
     * Takes the add tile out and puts it back at the end only while fewer than nine entries
     * remain. For example, eight photos plus tile stay nine entries, while nine photos leave no
     * tile.
     */
    private void isVisibleAddImg() {
        if (imgsList.contains(uploadBean)) {
            imgsList.remove(uploadBean);
        }
        if (imgsList.size() < 9 && !imgsList.contains(uploadBean)) {
            imgsList.add(uploadBean);
        }
        imgsAdapter.refreshList(imgsList);
    }

    @Override
    protected void clearFocus() {
        // Closes the keyboard only when the focused view is an EditText; with no focus nothing
        // happens.
        View view = getWindow().getDecorView().getRootView().findFocus();
        if (view != null && view instanceof EditText)
            ScreenUtils.closeKeybord((EditText) view, ctx);
    }

    private class MyOnTimeSelectListener implements TimePickerView.OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View v) {
            // Dates later than the current moment are refused with a toast and leave brith
            // unchanged.
            if (date.getTime() <= new Date().getTime()) {
                brith = mSdf.format(date);
                brithday_tv.setText(mSdf.format(date));
                brithday_tv.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                UIUtils.showToast("选择的日期有误！");
            }
        }
    }

    private TimePickerView mTimePickerView;
    /**
     * Birthdays are stored and shown as year-month-day, e.g. 1990-05-03.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private void initTimePickerView() {
        mTimePickerView = new TimePickerView.Builder(ctx, new MyOnTimeSelectListener())
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                getImgCallBack(data);
            }
        }

    }

    private void getImgCallBack(Intent data) {
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        ArrayList<File> files;
        // For the avatar only the first picked image is used, and it is uploaded only when the
        // picker reports it as compressed.
        if (openPictureType == 1) {
            LocalMedia localMedia = images.get(0);
            if (localMedia.isCompressed()) {
                files = new ArrayList<>();
                files.add(new File(localMedia.getCompressPath()));
                presenter.UploadImg(files);
            }
        } else {
            files = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // Every picked image is uploaded by its compressed path as one batch.
                files.add(new File(images.get(i).getCompressPath()));
            }
            presenter.UploadImg(files);
        }

    }

    @Override
    public void onItemClick(View view, int position, GroupBean.ListBean group) {
        // The view's own selected flag records the tab state: a tap flips it, swaps background and
        // text colour, and adds or removes the group's aid.
        if (view.isSelected()) {
            view.setSelected(false);
            //设置控件背景
            view.setBackground(getResources().getDrawable(R.drawable.yuan_k2));
            //设置字体颜色
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(0xff666666);
            }
            groupSet.remove(group.getAid());
        } else {
            view.setSelected(true);
            //设置控件背景
            view.setBackground(getResources().getDrawable(R.drawable.yuan_k_1));
            //设置字体颜色
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(0xfffd5a5a);
            }
            groupSet.add(group.getAid());
        }
    }

    @Override
    public void onItemLongClick(View view, int position, GroupBean.ListBean s) {

    }

    /**
     * Same comma joining as getImgsString, but the order of aids follows the HashSet's iteration,
     * not the order of taps.
     */
    private String getGroupString() {
        groupString.setLength(0);
        Iterator<String> iterator = groupSet.iterator();
        while (iterator.hasNext()) {
            groupString.append(iterator.next() + ",");
        }
        String groupAids = groupString.toString();
        if (groupAids.length() > 0) {
            groupAids = groupString.substring(0, groupString.length() - 1);
        }
        return groupAids;
    }

    @Override
    public void UploadImgSucc(List<UploadBean> uploadBeans) {
        // The same openPictureType that chose the picker decides the target: type 1 uses the first
        // uploaded path as the avatar, otherwise all results join the grid and the add tile is
        // moved to the end.
        if (openPictureType == 1) {
            headPath = uploadBeans.get(0).getPath();
            Glide.with(this).load(headPath).into(commitUserIcon);
        } else {
            imgsList.addAll(uploadBeans);
            isVisibleAddImg();
        }
    }

    private class MyOnDialogClickListener implements DialogUtils.OnDialogClickListener {
        @Override
        public void onConfirm(SysHeaderBean header) {
            // A system avatar stores its id in headPath, whereas an uploaded avatar stores its
            // path, so headPath can hold either form.
            headPath = header.getId();
            //加载图片
            if (header != null) {
                ImageUtils.getPic(header.getPath(), commitUserIcon, ctx);
            }
        }
    }

    private class MyOnSelectSysPhotoListener implements DialogUtils.OnSelectSysPhotoListener {

        @Override
        public void sysPics() {
            // Does nothing until getSysHeaderSucc has delivered a non-empty list.
            if (Util.isEmpty(sysHeaderList))
                return;
            //选择系统头像
            DialogUtils.showSysHeader(ctx, sysHeaderList, new MyOnDialogClickListener());
        }

        @Override
        public void selectPics() {
            openPictureType = 1;
            // The avatar from the gallery uses the multi picker limited to one image, with type 1
            // so the result is treated as the avatar.
            PhotoSelectSingleUtile.selectMultiPhoto(ctx, PictureConfig.CHOOSE_REQUEST, 1);
        }

        @Override
        public void selectCamera() {
            // The photo taken is the avatar; onActivityResult takes it on REQUEST_CAMERA.
            openPictureType = 1;
            PhotoSelectSingleUtile.cameraPhoto(ctx, null, PictureConfig.REQUEST_CAMERA);
        }
    }

    @Override
    public void getUserInfoSucc(UserInfo userInfo) {

    }

    @Override
    public void getGradeSucc(List<GradeBean.ListBean> list) {
        // Stored only; nothing else in this activity reads it.
        gradeList = list;
    }

    @Override
    public void getSchool(List<SchoolBean.ListBean> schoolList) {
        this.schoolList = schoolList;
    }

    @Override
    public void getGroup(List<GroupBean.ListBean> list) {
        // Appends rather than replaces, so a second delivery adds its groups after the first.
        commitTabAdapter.appendToList(list);
    }

    @Override
    public void submitSucc() {
        finish();
    }

    @Override
    public void getSysHeaderSucc(List<SysHeaderBean> list) {
        sysHeaderList = list;
    }

    private class MyOnCityItemClickListener extends OnCityItemClickListener {

        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
            // Only province and city are kept, joined with a hyphen, such as "Province-City"; the
            // district is ignored.
            address = province.getName() + "-" + city.getName();
            city_tv.setText(address);
            city_tv.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onCancel() {
            // Cancelling leaves any earlier address unchanged.
            ToastUtils.showLongToast(CommitInfoActivity.this, "已取消");
        }

    }
}
