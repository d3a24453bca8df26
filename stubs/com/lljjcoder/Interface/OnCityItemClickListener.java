// Stand-in for CityPicker by lljjcoder (com.lljjcoder.Interface.OnCityItemClickListener).
// Holds only what the app overrides: onSelected and onCancel.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Told what the user confirmed in the city picker, or that the user cancelled it.
 */
public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
