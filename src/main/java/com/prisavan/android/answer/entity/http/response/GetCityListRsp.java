/*
 * Read-only list of cities, each a CityListBean pairing an id with a display name; getCityList
 * returns null if the field was never filled.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

public class GetCityListRsp {
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String id;
        private String cityName;

        public String getId() {
            return id;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
