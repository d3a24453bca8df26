/*
 * Form screen that either adds a delivery address or edits an existing one, chosen by the int
 * extra type compared with Constants.MODIFY_ADD. getActTitle reads type and the address id from
 * the intent, and initData then loads the stored address through the presenter when editing;
 * getAddResult fills the form and region fields. The region is picked with a CityPickerView set up
 * in initView, and its selection writes the province, city and district names that submitAdd
 * sends. submitAdd checks the inputs in order and calls editAdd or createAdd, and createAddResult
 * closes the screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.AddressBean;
import com.ixvera.chuangweitatea.contract.CreateAddContract;
import com.ixvera.chuangweitatea.presenter.CreateAddPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UIUtils;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.RegexCheck;
import com.ixvera.commoncore.utils.StringUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class CreateOrEditAddressActivity extends MVPActivity<CreateAddContract.Presenter> implements CreateAddContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.address_info_ed)
    EditText addressInfoEd;
    @BindView(R.id.address_edit_lilayout)
    LinearLayout addressEditLilayout;
    @BindView(R.id.address_commit)
    TextView addressCommit;
    @BindView(R.id.address_select_tv)
    TextView addressSelectTv;
    @BindView(R.id.address_select_layout)
    ConstraintLayout addressSelectLayout;
    @BindView(R.id.address_edit_layout)
    ConstraintLayout addressEditLayout;
    @BindView(R.id.def_switch)
    SwitchCompat defSwitch;
    @BindView(R.id.address_defult_select_layout)
    ConstraintLayout addressDefultSelectLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.edit_name_ed)
    EditText editNameEd;
    @BindView(R.id.name_layout)
    ConstraintLayout nameLayout;
    @BindView(R.id.edit_phone_ed)
    EditText editPhoneEd;
    /**
     * Created in initView; tapping the region row uses it, so initView must run before any click.
     */
    private CityPickerView mPicker;
    /**
     * Constants.MODIFY_ADD means edit; any other value, including -1 when the extra is missing,
     * means create.
     */
    private int type;
    private String add_id;
    private String districtName;
    private String cityName;
    private String provinceName;
    /**
     * Joined region text, for example province A, city B and district C give A B C. It stays null
     * until the picker or a loaded address sets it, and submitAdd's region check tests it.
     */
    private String address;
    private String name;
    private String phone;
    private String addressInfo;
    /**
     * 1 marks the default address and 0 does not; it starts at 1, so a new address is the default
     * unless the switch is turned off.
     */
    private int isDefault = 1 ;

    @Override
    protected String getActTitle() {
        // type and add_id are assigned here and not in initData, so initData depends on this
        // method having run first.
        type = getIntent().getIntExtra("type", -1);
        add_id = getIntent().getStringExtra("content");
        return type == Constants.MODIFY_ADD ? "修改收货地址" : "新增收货地址";
    }


    @Override
    protected void initData() {
        if (type == Constants.MODIFY_ADD) {
            presenter.getAdd(add_id);
        }
    }

    @Override
    protected void initView() {

        initCityPickerView();
        defSwitch.setChecked(isDefault == 1);
        defSwitch.setOnCheckedChangeListener(new MyOnCheckedChangeListener());


    }

    private class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Keeps isDefault in step with the switch, including when getAddResult changes the
            // checked state.
            isDefault = isChecked ? 1 : 0;
        }
    }



    @OnClick({R.id.rl_back, R.id.address_select_layout, R.id.address_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.address_select_layout:
                Util.isHideInput(ctx);
                // Chosen names arrive later in MyOnCityItemClickListener.onSelected, not as a
                // return value.
                mPicker.showCityPicker();

                break;
            case R.id.address_commit:
                submitAdd();

                break;
        }
    }

    private void submitAdd() {
        name = editNameEd.getText().toString();
        phone = editPhoneEd.getText().toString();
        addressInfo = addressInfoEd.getText().toString();
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // name, phone present, phone format, region chosen, then detailed address.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShortToast(this, "请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(this, "请输入手机号");
            return;
        }
        // The format check uses the trimmed phone, but the phone sent to the presenter is the
        // untrimmed text.
        if (!RegexCheck.isChinaPhoneLegal(phone.trim())) {
            UIUtils.showToast("手机号不正确");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShortToast(this, "请选择地址");
            return;
        }
        if (StringUtils.isEmpty(addressInfo)) {
            ToastUtils.showShortToast(this, "请输入详细地址");
            return;
        }
        if (type == Constants.MODIFY_ADD) {
            // isDefault is sent as text, 1 or 0, together with the id read from the content extra.
            presenter.editAdd(add_id, name, phone, isDefault+"", addressInfo, districtName, cityName, provinceName);
        } else {
            presenter.createAdd(name, phone, isDefault +"", addressInfo, districtName, cityName, provinceName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_or_edit_address;
    }

    @Override
    protected CreateAddContract.Presenter initPresenter() {
        return new CreateAddPresenter(ctx);
    }

    @Override
    public void createAddResult() {
        // Closes the form once the presenter reports the save.
        finish();
    }

    @Override
    public void getAddResult(AddressBean bean) {
        // A null bean leaves the form unchanged, with empty fields and no region set.
        if (bean != null) {
            editNameEd.setText(bean.getName() + "");
            editPhoneEd.setText(bean.getMobile() + "");
            addressSelectTv.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict());
            address = bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict();
            provinceName = bean.getProvince();
            cityName = bean.getCity();
            districtName = bean.getDistrict();
            addressInfoEd.setText(bean.getAddress());
            // isDefault is set from the loaded address before the switch is updated, so the field
            // and the switch agree.
            isDefault = bean.getIs_default();
            defSwitch.setChecked(bean.getIs_default() == 1);
        }
    }
    private void initCityPickerView() {
        mPicker = new CityPickerView();
        mPicker.init(this);

        // A builder with no settings gives the picker's default configuration.
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new MyOnCityItemClickListener());


    }

    private class MyOnCityItemClickListener extends OnCityItemClickListener {
        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

            // The three names are stored separately for the presenter call and joined with spaces
            // for display and for the region check.
            districtName = district.getName();
            cityName = city.getName();
            provinceName = province.getName();
            address = province.getName() + " " + city.getName() + " " + district.getName();
            addressSelectTv.setText(address);
        }

        @Override
        public void onCancel() {
            // Cancelling only shows a toast; any region chosen earlier stays in place.
            ToastUtils.showLongToast(CreateOrEditAddressActivity.this, "已取消");
        }
    }


}
