// Stand-in for CityPicker: the app never shows this library's picker (its own ShowCityActivity picks cities), so a
// located city handed over here has no open picker to go to.
package com.zaaach.citypicker;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.model.LocatedCity;

public class CityPicker {

    private CityPicker() {
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker();
    }

    /** Hands the located city and the lookup state to the picker this activity shows; none is shown. */
    public void locateComplete(LocatedCity location, int state) {
    }
}
