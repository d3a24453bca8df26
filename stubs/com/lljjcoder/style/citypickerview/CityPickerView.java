// Stand-in for CityPicker by lljjcoder (com.lljjcoder.style.citypickerview.CityPickerView).
// Holds only what the app calls, plus the private field mViewDistrict that the app hides by reflection.
// Its data is the small province/city/district list in assets/city_data.json.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with province / city / district wheels; "确定" reports the three picks, "取消" cancels.
 */
public class CityPickerView {

    /**
     * The place data comes from a small list in the app's own assets. The library ships its own
     * nationwide province, city and district data and reads that instead.
     */
    private static final String DATA_FILE = "city_data.json";

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces;

    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    public CityPickerView() {
    }

    /**
     * Keeps the context that will own the dialog and reads the place data.
     */
    public void init(Context context) {
        mContext = context;
        mProvinces = readProvinces(context);
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Builds and shows the picker; the wheels exist when this returns.
     */
    public void showCityPicker() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = mContext.getResources().getDisplayMetrics().density;

        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText("取消", density);
        // Of the config, only the title is used. The library's config also carries options such as
        // the default province and the number of visible rows, which this stub neither has nor
        // applies.
        TextView title = barText(mConfig.getTitle(), density);
        title.setTextColor(Color.parseColor("#333333"));
        TextView confirm = barText("确定", density);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        mViewProvince = new WheelView(mContext);
        mViewCity = new WheelView(mContext);
        mViewDistrict = new WheelView(mContext);
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (WheelView wheel : new WheelView[]{mViewProvince, mViewCity, mViewDistrict}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean province : mProvinces) {
            provinceNames.add(province.getName());
        }
        mViewProvince.setItems(provinceNames);
        // Here a province or city is picked by tapping its row. In the library the wheels are
        // scrolled, and the item under the centre line becomes the pick.
        mViewProvince.setOnPickListener(new WheelView.OnPickListener() {
            @Override
            public void onPick(int index) {
                showCities();
            }
        });
        mViewCity.setOnPickListener(new WheelView.OnPickListener() {
            @Override
            public void onPick(int index) {
                showDistricts();
            }
        });
        showCities();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceBean province = mProvinces.get(mViewProvince.getCurrentItem());
                CityBean city = province.getCityList().get(mViewCity.getCurrentItem());
                DistrictBean district = city.getDistrictList().get(mViewDistrict.getCurrentItem());
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onSelected(province, city, district);
                }
            }
        });

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Fills the city wheel from the current province, then the district wheel. */
    private void showCities() {
        List<String> names = new ArrayList<>();
        for (CityBean city : mProvinces.get(mViewProvince.getCurrentItem()).getCityList()) {
            names.add(city.getName());
        }
        mViewCity.setItems(names);
        showDistricts();
    }

    /** Fills the district wheel from the current city. */
    private void showDistricts() {
        CityBean city = mProvinces.get(mViewProvince.getCurrentItem()).getCityList().get(mViewCity.getCurrentItem());
        List<String> names = new ArrayList<>();
        for (DistrictBean district : city.getDistrictList()) {
            names.add(district.getName());
        }
        mViewDistrict.setItems(names);
    }

    private TextView barText(String text, float density) {
        TextView view = new TextView(mContext);
        int pad = (int) (14 * density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#057DFF"));
        view.setText(text);
        return view;
    }

    /**
     * Reads [{"name", "cities": [{"name", "districts": ["..."]}]}] from the assets.
     */
    private static List<ProvinceBean> readProvinces(Context context) {
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
            }
            JSONArray provinces = new JSONArray(bytes.toString("UTF-8"));
            List<ProvinceBean> result = new ArrayList<>();
            for (int p = 0; p < provinces.length(); p++) {
                JSONObject province = provinces.getJSONObject(p);
                JSONArray cities = province.getJSONArray("cities");
                List<CityBean> cityList = new ArrayList<>();
                for (int c = 0; c < cities.length(); c++) {
                    JSONObject city = cities.getJSONObject(c);
                    JSONArray districts = city.getJSONArray("districts");
                    List<DistrictBean> districtList = new ArrayList<>();
                    for (int d = 0; d < districts.length(); d++) {
                        districtList.add(new DistrictBean(districts.getString(d)));
                    }
                    cityList.add(new CityBean(city.getString("name"), districtList));
                }
                result.add(new ProvinceBean(province.getString("name"), cityList));
            }
            return result;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read assets/" + DATA_FILE, e);
        }
    }
}
