// Stand-in for CityPicker by lljjcoder (com.lljjcoder.bean.ProvinceBean).
// Holds only what the app calls (getName) and what the picker needs (its cities).
package com.lljjcoder.bean;

import java.util.List;

/**
 * A province with its cities.
 */
public class ProvinceBean {

    private final String name;
    private final List<CityBean> cityList;

    public ProvinceBean(String name, List<CityBean> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
