/*
 * Loads the city list once when the screen's data is set up, fills a list owned by the activity,
 * and lets the inner adapter read that list directly. The network call runs on an io thread. A
 * progress dialog is shown on subscribe and dismissed in doFinally, so it closes on success and on
 * error alike. Results are handled on the main thread because they touch the list and the adapter.
 * Tapping a row goes through selectCity, which turns the choice into the activity result and
 * closes the screen.
 */
package com.prisavan.android.answer.ui.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.BR;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.Injection;
import com.prisavan.android.answer.databinding.ActivityShowCityBinding;
import com.prisavan.android.answer.databinding.ItemCityBinding;
import com.prisavan.android.answer.entity.http.response.GetCityListRsp;
import com.prisavan.android.answer.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * City picker: lists the cities from baseinfo/getCityList.do. A tap returns result code 1005 with
 * the city's name ("location_city") and id ("location_city_id").
 */
public class ShowCityActivity extends BaseActivity<ActivityShowCityBinding, BaseViewModel> {

    /**
     * The caller must compare against this value, because it is not the standard RESULT_OK (-1).
     */
    private static final int RESULT_CITY = 1005;

    /**
     * The only data source for CityAdapter, which reads it on every bind and count, so rows always
     * mirror this list.
     */
    private final List<GetCityListRsp.CityListBean> mCities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_city;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(v -> finish());
        CityAdapter adapter = new CityAdapter();
        binding.rvCity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCity.setAdapter(adapter);

        // The subscription is registered through viewModel.addSubscribe. Transport or parsing
        // errors go through AppUtils.handleResponseError and are shown as a toast.
        viewModel.addSubscribe(Injection.provideSignUpRepository().getCityList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> viewModel.showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> viewModel.dismissDialog())
                .subscribe(response -> {
                    // A failed status, missing data or a missing list all fall to the toast with
                    // the server's message, and the list stays as it was.
                    if (response.isOk() && response.getData() != null
                            && response.getData().getCityList() != null) {
                        // Rows are appended rather than replaced, and notifyDataSetChanged redraws
                        // the whole list.
                        mCities.addAll(response.getData().getCityList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }, e -> ToastUtils.showShort(AppUtils.handleResponseError(e))));
    }

    /**
     * The extra keys are the contract with the screen that started this one, which reads the name
     * and id back from the intent.
     */
    private void selectCity(GetCityListRsp.CityListBean city) {
        Intent data = new Intent();
        data.putExtra("location_city", city.getCityName());
        data.putExtra("location_city_id", city.getId());
        setResult(RESULT_CITY, data);
        finish();
    }

    /**
     * Holds no data of its own: both the count and the bound rows come from the enclosing
     * activity's mCities.
     */
    private class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GetCityListRsp.CityListBean city = mCities.get(position);
            holder.binding.textView.setText(city.getCityName());
            // The click captures the city bound at this moment. Rebinding a recycled holder
            // replaces the listener, so a tap always reports the row currently shown.
            holder.binding.getRoot().setOnClickListener(v -> selectCity(city));
        }

        @Override
        public int getItemCount() {
            return mCities.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemCityBinding binding;

            ViewHolder(ItemCityBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
