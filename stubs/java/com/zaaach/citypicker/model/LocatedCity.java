// Stand-in for CityPicker's LocatedCity: the city a location lookup found (name, province, city code).
package com.zaaach.citypicker.model;

public class LocatedCity {
    private final String name;
    private final String province;
    private final String code;

    public LocatedCity(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }
}
