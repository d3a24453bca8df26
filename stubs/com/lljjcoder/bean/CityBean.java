// Stand-in for CityPicker by lljjcoder (com.lljjcoder.bean.CityBean).
// Holds only what the app calls (getName) and what the picker needs (its districts).
package com.lljjcoder.bean;

import java.util.List;

/**
 * A city with its districts.
 */
public class CityBean {

    private final String name;
    private final List<DistrictBean> districtList;

    public CityBean(String name, List<DistrictBean> districtList) {
        this.name = name;
        this.districtList = districtList;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }
}
