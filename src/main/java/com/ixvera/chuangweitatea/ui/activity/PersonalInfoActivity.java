/*
 * Lets the user view and edit a personal profile: avatar, name, birthday, city, teacher level,
 * school and a grid of award images. On start it builds the date and city pickers and asks the
 * presenter for user info, schools, groups and system avatars. The presenter answers through the
 * CommitInfoContract.View callbacks, which fill the views and the fields that submit later sends.
 * Avatar and award images share one pick-and-upload path, and openPictureType, set before each
 * pick, decides whether the upload result replaces the avatar or extends the image list.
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
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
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
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Acts as the view side of CommitInfoContract and as the click listener for group items. The
 * presenter is created by initPresenter and driven from initData and submit.
 */
public class PersonalInfoActivity extends MVPActivity<CommitInfoContract.Presenter>
        implements AFinalRecyclerViewAdapter.OnItemClickListener<GroupBean.ListBean>,
        CommitInfoContract.View
{
    @BindView(R.id.rjt_iv)
    ImageView rjtIv;
    @BindView(R.id.rjt_iv1)
    ImageView rjtIv1;
    @BindView(R.id.rjt_iv2)
    ImageView rjtIv2;
    @BindView(R.id.rjt_iv3)
    ImageView rjtIv3;
    @BindView(R.id.rjt_iv4)
    ImageView rjtIv4;
    @BindView(R.id.rjt_iv5)
    ImageView rjtIv5;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.commit_user_icon)
    CircleImageView commitUserIcon;
    @BindView(R.id.commit_but)
    Button commitBut;
    @BindView(R.id.brithday_tv)
    TextView brithday_tv;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.brithday_cl)
    ConstraintLayout brithdayCl;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.city_tv)
    TextView city_tv;
    /**
     * Id and path of the current avatar. They are seeded by getUserInfoSucc and replaced by a
     * system avatar pick or an avatar upload; only headId is sent by submit.
     */
    private String headId;
    private String headPath;
    private CommitTabAdapter commitTabAdapter;
    private GridImageAdapter imgsAdapter;
    private String schoolName;
    private String schoolId;
    private List<SchoolBean.ListBean> schoolList;
    private String gradeName;
    private String gradeId;
    private List<GradeBean.ListBean> gradeList;
    private List<SysHeaderBean> sysHeaderList;
    private int openPictureType = 1; //选图方式 1：单张头像 2：多张图片
    private TimePickerView mTimePickerView;
    private CityPickerView mPicker;
    private String address;
    /**
     * Option list for the teacher-level dialog; the dialog's confirmed index is read back from
     * this same list.
     */
    private ArrayList<String> teaLevel = new ArrayList<>();
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
    @Override
    protected void initData() {
        initTimePickerView();
        initCityPickerView();
        // Built before the user-info request because getUserInfoSucc and isVisibleAddImg insert
        // and look up this exact instance as the add-image placeholder.
        uploadBean = new UploadBean();
        presenter.getUserInfo();
        presenter.getSchool();
        presenter.getGroup();
        presenter.getSystemHeader();
    }
    @Override
    protected void initAdapter()
    {
        // Four columns per row, so a full list of nine images fills two rows plus one cell.
        rv_photo.setLayoutManager(new GridLayoutManager(ctx, 4));
        rv_photo.setAdapter(imgsAdapter = new GridImageAdapter(ctx));
        imgsAdapter.setOnItemClickListener(new UploadBeanOnItemClickListener());

    }

    /**
     * 实例化城市选择器
     */
    private void initCityPickerView()
    {
        mPicker = new CityPickerView();
        mPicker.init(this);
        //设置自定义配置
        mPicker.setConfig(new CityConfig.Builder().build());
        mPicker.setOnCityItemClickListener(new MyOnCityItemClickListener());
    }

    /**
     * 通过反射隐藏区级滚轮
     */
    private void goneDistruct(){
        // Reads the picker's private mViewDistrict field by reflection and hides it, so only
        // province and city wheels show. Any failure, including a missing field or a null wheel
        // whose setVisibility throws, is caught and printed, and the district wheel then stays
        // visible.
        Class<? extends CityPickerView> c = mPicker.getClass();
        try {
            Field mViewDistrictField = c.getDeclaredField("mViewDistrict");
            System.out.println("Field Name = " + mViewDistrictField.getName());
            mViewDistrictField.setAccessible(true);
            WheelView mViewDistrict = (WheelView) mViewDistrictField.get(mPicker);
            mViewDistrict.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemLongClick(View view, int position, GroupBean.ListBean item)
    {

    }

    /**
     * 选中后用来回显头像
     */
    private class MyOnDialogClickListener implements DialogUtils.OnDialogClickListener {
        @Override
        public void onConfirm(SysHeaderBean bean) {
           // Stores the chosen system avatar's id for submit and shows its picture in the round
           // avatar view.
           headId = bean.getId();
            if (bean != null) {
                ImageUtils.getPic(bean.getPath(),commitUserIcon, ctx);
            }
        }
    }

    private class MyOnSchoolItemSelectedListener implements OnItemSelectedListener
    {
        @Override
        public void onItemSelected(int index)
        {
            // The index comes from the wheel and maps straight into schoolList, which getSchool
            // fills.
            schoolName = schoolList.get(index).getSchool_name();
            schoolId = schoolList.get(index).getAid();
            tv_school.setTextColor(getResources().getColor(R.color.color_666666));
            tv_school.setText(schoolList.get(index).getSchool_name());
        }
    }

    private class MyOnItemSelectedListener implements OnItemSelectedListener
    {
        @Override
        public void onItemSelected(int index)
        {
        }
    }

    private class MyOnSelectSysPhotoListener implements DialogUtils.OnSelectSysPhotoListener {
        @Override
        public void sysPics() {
            // Shows nothing when Util.isEmpty reports the system avatar list empty, for example
            // before getSysHeaderSucc has arrived.
            if (Util.isEmpty(sysHeaderList)) {
                return;
            }
            DialogUtils.showSysHeader(ctx, sysHeaderList, new MyOnDialogClickListener());
        }

        @Override
        public void selectPics() {
            openPictureType = 1;
            // Sets single-avatar mode before launching so that getImgCallBack and UploadImgSucc
            // treat the result as the avatar.
            PhotoSelectSingleUtile.selectMultiPhoto(ctx, PictureConfig.CHOOSE_REQUEST, 1);
        }

        @Override
        public void selectCamera() {
            openPictureType = 1;
            PhotoSelectSingleUtile.cameraPhoto(ctx, null, PictureConfig.REQUEST_CAMERA);
        }
    }


    @Override
    protected CommitInfoContract.Presenter initPresenter() {
        return new CommitInfoPresenter(ctx);
    }

    @Override
    public void getSysHeaderSucc(List<SysHeaderBean> sysHeaderList) {
        this.sysHeaderList = sysHeaderList;
    }

    @Override
    public void getUserInfoSucc(UserInfo userInfo) {
        // Copies server values into both the views and the backing fields, so a submit without
        // edits sends back the same name-independent values.
        headPath = userInfo.getHead_img();
        headId = userInfo.getHead_img_id();
        Glide.with(ctx).load(userInfo.getHead_img()).into(commitUserIcon);
        tv_school.setText(userInfo.getSchool_name());
        schoolName = userInfo.getSchool_name();
        schoolId = userInfo.getSchool_id();
        et_name.setText(userInfo.getUser_name());
        brithday_tv.setText(userInfo.getBirthday());
        brith = userInfo.getBirthday();
        city_tv.setText(userInfo.getAddress());
        tags = userInfo.getTags();
        tv_level.setText(tags);
        address = userInfo.getAddress();


        // With no prizes the list holds only the placeholder, which shows a lone add tile;
        // otherwise each prize becomes an UploadBean keyed by its id and url.
        List<UserInfo.PrizeBean> prize = userInfo.getPrize();
        if(prize == null){
            imgsList.add(uploadBean);
            isVisibleAddImg();
            return;
        }
        for (UserInfo.PrizeBean prizeBean : prize) {
            UploadBean uploadBean = new UploadBean();
            uploadBean.setId(prizeBean.getIdX());
            uploadBean.setPath(prizeBean.getUrl());
            imgsList.add(uploadBean);
        }

        isVisibleAddImg();


    }

    @Override
    public void getSchool(List<SchoolBean.ListBean> list)
    {
        schoolList = list;
    }

    @Override
    public void getGradeSucc(List<GradeBean.ListBean> list)
    {
        gradeList = list;
    }

    @Override
    public void submitSucc()
    {
        finish();
    }

    @Override
    public void getGroup(List<GroupBean.ListBean> list)
    {

    }

    /**
     * Aids of the group items currently toggled on by onItemClick.
     */
    private Set<String> groupSet = new HashSet<>();
    private StringBuilder imgsString = new StringBuilder();
    protected UploadBean uploadBean;
    /**
     * Award images in display order, with the placeholder kept last by isVisibleAddImg.
     */
    private List<UploadBean> imgsList = new ArrayList<>();
    private String brith;

    /**
     * Joins the ids of all images with non-empty ids, so the placeholder, whose id is not set
     * here, is skipped. Example: ids "a", null and "b" build "a,b," and the trailing comma is cut
     * to give "a,b".
     */
    private String getImgsString() {
        imgsString.setLength(0);
        for (UploadBean item : imgsList) {
            if (!TextUtils.isEmpty(item.getId())) {
                imgsString.append(item.getId() + ",");
            }
        }
        String val = imgsString.toString();
        // An empty builder means no image ids, and an empty string is returned instead of cutting
        // a character from nothing.
        if (val.length() > 0 ) {
            return val.substring(0,val.length() - 1);
        }
        return "";
    }

    /**
     * 提交
     */
    private void submit()
    {
        String name = et_name.getText().toString().trim();

        // The name is trimmed; the other values are whatever the fields hold from getUserInfoSucc
        // or the pickers. Three positions are sent as empty strings. Success comes back through
        // submitSucc, which closes the screen.
        presenter.submit(headId,name,brith,address,schoolName,schoolId,"","",getImgsString(),"",tags);

    }



    private void chooseTeaLevel() {
            // Cleared first so that repeated opens of the dialog do not append the three options
            // again.
            teaLevel.clear();
            teaLevel.add("教授");
            teaLevel.add("教师");
            teaLevel.add("特级教师");
            DialogUtils.showTeaLevelDialog(ctx,teaLevel, new MyOnWheelDialogClickListener());
    }

    private class MyOnWheelDialogClickListener implements DialogUtils.OnWheelDialogClickListener {
        @Override
        public void onConfirm(int index) {
            // The chosen level becomes tags, which is shown in tv_level and sent as the last
            // submit argument.
            tags =teaLevel.get(index);
            tv_level.setText(tags);
        }


    }


    @OnClick({R.id.commit_but,R.id.level_cl,R.id.school_cl,R.id.brithday_cl,R.id.city_tv,R.id.commit_user_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_but:
                submit();
                break;
            case R.id.level_cl:
                chooseTeaLevel();
                break;
            case R.id.school_cl:
                // The school row only shows a toast here, so the school sent by submit stays the
                // one loaded from the server.
                toast("请联系管理员修改");
                break;
            case R.id.brithday_cl:
                // Hides any open soft keyboard before the date wheel appears.
                clearFocus();
                mTimePickerView.show();
                break;
            case R.id.city_tv:
                mPicker.showCityPicker();
                // Runs after showCityPicker on each open, so the district wheel is hidden each
                // time the picker is shown.
                goneDistruct();
                break;
            case R.id.commit_user_icon:
                DialogUtils.showChooseSysDialog(ctx, new MyOnSelectSysPhotoListener());
                break;
        }
    }

    private void openPicture(int openNumber) {
        // Mode 1 picks one photo; any other mode allows up to openNumber photos.
        if (openPictureType==1) {
            PhotoSelectSingleUtile.selectPhoto(this, PictureConfig.CHOOSE_REQUEST);
        } else {
            PhotoSelectSingleUtile.selectMultiPhoto(this, PictureConfig.CHOOSE_REQUEST, openNumber);
        }
    }

    @Override
    protected void clearFocus() {
        // Only an EditText holding focus gets its keyboard closed; with no focused view nothing
        // happens.
        View view = getWindow().getDecorView().getRootView().findFocus();
        if (view != null && view instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) view, ctx);
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_personal_info;
    }

    @Override
    protected String getActTitle()
    {
        return "个人信息";
    }

    /**
     * 时间选择器
     */
    private void initTimePickerView() {
        // The six flags enable year, month and day wheels and disable hour, minute and second.
        mTimePickerView = new TimePickerView.Builder(ctx, new MyOnTimeSelectListener())
                .setType(new boolean[]{true, true, true, false, false,false})
                .build();
    }

    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private class MyOnTimeSelectListener implements TimePickerView.OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View view) {
            // Only dates up to the current moment are accepted; a future date leaves brith
            // unchanged and shows an error toast.
            if (date.getTime() <= new Date().getTime()) {
                brith = mSdf.format(date);
                brithday_tv.setText(mSdf.format(date));
                brithday_tv.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                UIUtils.showToast("选择的日期有误！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Gallery results come on request code 188 and camera results on 909.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // A cancelled or failed pick, or any other request code, is ignored.
            getImgCallBack(result);
        }
    }

    private void getImgCallBack(Intent result) {
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(result);
        // In avatar mode only the first result is used, and it is uploaded only when the selector
        // marked it compressed; otherwise no upload starts.
        if (openPictureType==1) {
            LocalMedia localMedia = list.get(0);
            if (localMedia.isCompressed()) {
                ArrayList<File> paths = new ArrayList<>();
                paths.add(new File(localMedia.getCompressPath()));
                presenter.UploadImg(paths);
            }
        } else {
            // In multi-image mode every result's compressed file is uploaded in one call.
            ArrayList<File> paths = new ArrayList<>();
            for(int i = 0 ; i < list.size() ; i++){
                paths.add(new File(list.get(i).getCompressPath()));
            }
            presenter.UploadImg(paths);
        }
    }

    private String tags;

    @Override
    public void onItemClick(View v, int position, GroupBean.ListBean item)
    {
        // The view's selected flag is the toggle state: a selected item is reset to the grey
        // outline and its aid removed from groupSet, otherwise it turns red and its aid is added.
        if (v.isSelected()) {
            v.setSelected(false);
            v.setBackground(getResources().getDrawable(R.drawable.yuan_k2));
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(0xff666666);
            }
            groupSet.remove(item.getAid());
        }else {
            v.setSelected(true);
            v.setBackground(getResources().getDrawable(R.drawable.yuan_k_1));
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(0xfffd5a5a);
            }
            groupSet.add(item.getAid());
        }
    }

    @Override
    public void UploadImgSucc(List<UploadBean> list) {
        // The same upload callback serves both modes, so openPictureType must still hold the mode
        // set before the pick when the result arrives.
        if (openPictureType==1) {
            headPath = list.get(0).getPath();
            headId = list.get(0).getId();
            Glide.with(this).load(headPath).into(commitUserIcon);
        } else {
            // New images are appended after the placeholder; isVisibleAddImg then moves the
            // placeholder back to the end.
            imgsList.addAll(list);
            isVisibleAddImg();

        }
    }
    private void isVisibleAddImg() {
        // Removing the placeholder first, then re-adding it, keeps exactly one copy and always at
        // the end of the list.
        if (imgsList.contains(uploadBean)) {
            imgsList.remove(uploadBean);
        }

        // The add tile is shown only below nine entries. Example: eight images plus the tile make
        // nine cells, while nine images get no tile.
        if (imgsList.size() < 9 && !imgsList.contains(uploadBean)) {
            imgsList.add(uploadBean);
        }
        imgsAdapter.refreshList(imgsList);
    }

    private class UploadBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<UploadBean> {

        @Override
        public void onItemClick(View v, int position, UploadBean item) {
            switch (v.getId()) {
                case R.id.iv_add:
                    // This switches the flow to multi-image mode for the result that comes back;
                    // an avatar pick from the gallery sets it back to 1.
                    openPictureType = 2;
                    // While the add tile is visible, the list holds the real images plus the
                    // placeholder, so this asks for the free slots. Example: three images give a
                    // size of four, so six more may be picked for a total of nine.
                    openPicture(10 - imgsList.size());
                    break;
                case R.id.ll_del:
                    // Deletes by adapter position, then refreshes so the add tile reappears if the
                    // list dropped below nine.
                    imgsList.remove(position);
                    isVisibleAddImg();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view, int position, UploadBean item) {

        }
    }

    /**
     * 城市选择的回调
     */
    private class MyOnCityItemClickListener extends OnCityItemClickListener {
        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
            // Builds the address as province and city names joined by a dash; the district
            // argument is not used.
            address = province.getName() + "-" + city.getName();

           city_tv.setText(address);
           city_tv.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onCancel() {
            // Cancelling only shows a toast; address and the city text keep their previous values.
            ToastUtils.showLongToast(PersonalInfoActivity.this, "已取消");
        }
    }

}
