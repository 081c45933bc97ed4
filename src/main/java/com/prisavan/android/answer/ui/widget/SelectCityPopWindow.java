/*
 * Full-width popup that lists areas in a grid and lets the user pick one. Each showing reloads the
 * list from the database for the city stored under "city" in SPUtils, and keeps the current pick
 * when that area is still present. Taps on cells only change the selected field and redraw the
 * grid. The "查看" button hands selected to the SelectCity callback.
 */
package com.prisavan.android.answer.ui.widget;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ItemCityBinding;
import com.prisavan.android.answer.databinding.SelectPopWindowBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Drop-down area filter (select_pop_window): "全市" plus the areas under the stored city, as the
 * local sm_city table lists them. A tap only marks an area; "查看" reports it and closes the
 * window, "重置" marks "全市" again.
 */
public class SelectCityPopWindow extends PopupWindow {

    private static final String ALL = "全市";

    private final FragmentActivity activity;
    private final List<String> areas = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    /**
     * The area drawn in green. It starts as ALL and is reset to ALL whenever a reload no longer
     * contains it.
     */
    private String selected = ALL;
    private SelectCity selectCity;

    public SelectCityPopWindow(FragmentActivity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        SelectPopWindowBinding binding = SelectPopWindowBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets taps outside the popup
        // dismiss it. The drawable is transparent, so the layout keeps its own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Resource id 0 is never inflated, because getView builds every cell from the item_city
        // binding itself.
        adapter = new ArrayAdapter<String>(activity, 0, areas) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView textView = convertView == null
                        ? ItemCityBinding.inflate(LayoutInflater.from(getContext()), parent, false).getRoot()
                        : (TextView) convertView;
                String area = getItem(position);
                textView.setText(area);
                // The colour is set on every bind, so a recycled cell never keeps the highlight of
                // the area it showed before.
                textView.setTextColor(Color.parseColor(area != null && area.equals(selected) ? "#00CB66" : "#333333"));
                return textView;
            }
        };
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            selected = areas.get(position);
            // Redraws all cells, so the old pick turns grey and the new one green.
            adapter.notifyDataSetChanged();
        });
        binding.clear.setOnClickListener(v -> {
            selected = ALL;
            adapter.notifyDataSetChanged();
        });
        binding.chakan.setOnClickListener(v -> {
            if (selectCity != null) {
                selectCity.getSelectCity(selected);
            }
            dismiss();
        });
    }

    public void setSelectCity(SelectCity selectCity) {
        this.selectCity = selectCity;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The stored city may have changed since the last show, so the areas are read again.
        loadAreas();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void loadAreas() {
        areas.clear();
        areas.add(ALL);
        String city = SPUtils.getInstance().getString("city");
        // The subquery finds the id of the row whose name equals the stored city, and the outer
        // query lists that row's children by pcode in id order. If no row has that name, the list
        // stays just ALL. Try-with-resources closes the cursor.
        try (Cursor cursor = AppDatabase.getInstance(activity).query(
                "SELECT name FROM sm_city WHERE pcode = (SELECT id FROM sm_city WHERE name = ?) ORDER BY id",
                new Object[]{city})) {
            while (cursor.moveToNext()) {
                areas.add(cursor.getString(0));
            }
        }
        if (!areas.contains(selected)) {
            selected = ALL;
        }
        adapter.notifyDataSetChanged();
    }

    public interface SelectCity {
        void getSelectCity(String cityName);
    }
}
