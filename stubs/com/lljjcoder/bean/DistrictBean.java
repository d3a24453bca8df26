// Stand-in for CityPicker by lljjcoder (com.lljjcoder.bean.DistrictBean).
// Holds only what the app calls (getName) and what the picker needs to build it.
package com.lljjcoder.bean;

/**
 * A district (区/县) of a city.
 */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
