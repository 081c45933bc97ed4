/*
 * A screen where the user picks a vehicle type, a study stage and an exam city. The view model
 * loads the stored user from the database and reports it through uc.loadUserSuccess, which
 * pre-checks the matching vehicle button. onResume restores the study stage from the SPUtils key
 * "xuexijindu". Every vehicle and study button reports to onCheckedChanged, which keeps
 * mVehicleType and study current and sends the unsupported vehicle types back to the last
 * supported one. The confirm button passes the vehicle type and the loaded user to saveUserConfig
 * and stores study, while the city comes from the SPUtils key "kaoshicity", from a location lookup
 * or from ShowCityActivity.
 */
package com.prisavan.android.answer.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.CarSelectViewModelFactory;
import com.prisavan.android.answer.databinding.FragmentCarselectBinding;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.city.ShowCityActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CarSelectFragment  extends BaseActivity<FragmentCarselectBinding, CarSelectViewMode>
        implements CompoundButton.OnCheckedChangeListener{
    /**
     * Set only once the view model delivers a non-null user; until then confirm does not save a
     * vehicle type.
     */
    private UserInfo mUserInfo;
    /**
     * Starts at "小车" and is only ever assigned 小车 or 摩托车, the two vehicle types this screen
     * accepts.
     */
    private String mVehicleType = "小车";
    private static final int REQUEST_CODE = 100;
    /**
     * Id of the last accepted vehicle button. It is 0 until set, and the unsupported-type branches
     * use it to choose the fallback.
     */
    private int selectId;
    /**
     * Empty until a study button is checked. Confirming while it is empty stores "" under
     * "xuexijindu", which onResume then treats as nothing to restore.
     */
    private String study = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#00CB66"));

        return R.layout.fragment_carselect;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.loadUserSuccess.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                if (userInfo != null) {
                    mUserInfo = userInfo;
                    String selectType = userInfo.getSelectVehicleType();
                    // Only 小车 and 摩托车 record selectId here. 货车 and 客车 check their button without
                    // setting it, so if onCheckedChanged handles that check it falls back to 摩托车,
                    // because selectId is not rb_xiaoche. A type matching no case leaves the
                    // buttons as they are.
                    switch (selectType) {
                        case "小车":

                            selectId = R.id.rb_xiaoche;
                            binding.rbXiaoche.setChecked(true);
                            break;

                        case "摩托车":

                            selectId = R.id.rb_motuoche;
                            binding.rbMotuoche.setChecked(true);
                            break;

                        case "货车":
                            binding.rbHuoche.setChecked(true);
                            break;

                        case "客车":
                            binding.rbKeche.setChecked(true);
                            break;
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a stage saved by confirm is checked again. A
        // stored value matching none of the six labels leaves the buttons unchanged.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("xuexijindu"))) {
            String select = SPUtils.getInstance().getString("xuexijindu");
            switch (select){
                case "未报名":
                    binding.weibaoming.setChecked(true);
                    break;
                case "科目一":
                    binding.kemu1.setChecked(true);
                    break;
                case "科目二":
                    binding.kemu2.setChecked(true);
                    break;
                case "科目三":
                    binding.kemu3.setChecked(true);
                    break;
                case "科目四":
                    binding.kemu4.setChecked(true);
                    break;
                case "满分学习":
                    binding.manfen.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void initData() {
        StatusBarUtils.setTransparent(this);
        // All eleven buttons share this activity as their listener; onCheckedChanged tells them
        // apart by view id.
        binding.rbXiaoche.setOnCheckedChangeListener(this);
        binding.rbMotuoche.setOnCheckedChangeListener(this);
        binding.rbHuoche.setOnCheckedChangeListener(this);
        binding.rbKeche.setOnCheckedChangeListener(this);
        binding.rbGuache.setOnCheckedChangeListener(this);
        binding.weibaoming.setOnCheckedChangeListener(this);
        binding.kemu4.setOnCheckedChangeListener(this);
        binding.kemu3.setOnCheckedChangeListener(this);
        binding.kemu2.setOnCheckedChangeListener(this);
        binding.kemu1.setOnCheckedChangeListener(this);
        binding.manfen.setOnCheckedChangeListener(this);

        binding.carSelectConfirmBtn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mVehicleType)) {
                ToastUtils.showShort("请选择车型");
                return;
            }
            // Without a loaded user the vehicle type is not saved, but the study stage below is
            // still written.
            if (mUserInfo != null) {
                viewModel.saveUserConfig(mVehicleType, mUserInfo);

            }
            SPUtils.getInstance().put("xuexijindu",study);
        });
        // The query result arrives later through uc.loadUserSuccess, which initViewObservable
        // observes.
        viewModel.queryUserFromDb();

        binding.selectCityGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarSelectFragment.this,ShowCityActivity.class);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });
        // A stored exam city skips the location lookup and is shown directly.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("kaoshicity"))) {
            LocationClient locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            // The address must be requested for BDLocation.getCity to carry a city name.
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getCity())) {
                        Log.d("devtag", "onReceiveLocation " + bdLocation.getCity());
                        // A located city is only shown. Unlike a picked one it is not written to
                        // "kaoshicity", so the lookup runs again next time.
                        binding.selectCity.setText(bdLocation.getCity());

                    } else {
                        // A null location, or one without a city, shows 南京 instead.
                        binding.selectCity.setText("南京");
                    }

                }
            });
            locationClient.start();
        } else{
            binding.selectCity.setText(SPUtils.getInstance().getString("kaoshicity"));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the city request with result code 1005 is used. The chosen name is
        // shown and saved, so later starts skip the location lookup.
        if (requestCode == REQUEST_CODE && resultCode == 1005) {
            String cityName = data.getStringExtra("location_city");
            data.getStringExtra("location_city_id");
            binding.selectCity.setText(cityName);
            SPUtils.getInstance().put("kaoshicity",cityName);
        }

    }

    @Override
    public CarSelectViewMode initViewModel() {
        // The factory supplies the application to the view model, and ViewModelProviders keeps one
        // instance per activity across configuration changes.
        return ViewModelProviders.of(this, CarSelectViewModelFactory.getInstance(getApplication())).get(CarSelectViewMode.class);
    }

    /**
     * Handles both vehicle and study buttons. Only checks count: the study group also reports the
     * button it unchecks. reset runs first, so at most one vehicle button stays checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {
            return;
        }
        // reset does nothing for study ids, so the study buttons are never unchecked by it.
        reset(compoundButton.getId());
        switch (compoundButton.getId()) {
            case R.id.rb_xiaoche:
                selectId = R.id.rb_xiaoche;
                mVehicleType = "小车";
                break;
            case R.id.rb_motuoche:
                selectId = R.id.rb_motuoche;
                mVehicleType = "摩托车";
                break;
            // Trace with selectId = rb_xiaoche: reset unchecks the others, and checking rbXiaoche
            // re-enters this method, which sets 小车 and unchecks rbHuoche through unCheckItem. This
            // branch then sets rbHuoche to false again and shows the toast. With selectId still 0,
            // the fallback is 摩托车 instead.
            case R.id.rb_huoche:
                if (selectId == R.id.rb_xiaoche) {
                    mVehicleType = "小车";
                    binding.rbXiaoche.setChecked(true);
                } else {
                    mVehicleType = "摩托车";
                    binding.rbMotuoche.setChecked(true);
                }
                binding.rbHuoche.setChecked(false);
                CustomToast.showNoFuntion(getApplication());
                break;
            // Same fallback as the 货车 branch, applied to rbKeche.
            case R.id.rb_keche:
                if (selectId == R.id.rb_xiaoche) {
                    mVehicleType = "小车";
                    binding.rbXiaoche.setChecked(true);
                } else {
                    mVehicleType = "摩托车";
                    binding.rbMotuoche.setChecked(true);
                }

                binding.rbKeche.setChecked(false);
                CustomToast.showNoFuntion(getApplication());
                break;
            // Same fallback again, applied to rbGuache.
            case R.id.rb_guache:
                if (selectId == R.id.rb_xiaoche) {
                    mVehicleType = "小车";
                    binding.rbXiaoche.setChecked(true);
                } else {
                    mVehicleType = "摩托车";
                    binding.rbMotuoche.setChecked(true);
                }
                binding.rbGuache.setChecked(false);
                CustomToast.showNoFuntion(getApplication());
                break;

            case R.id.weibaoming:
                study = "未报名";
                break;
            case R.id.kemu1:
                study = "科目一";
                break;
            case R.id.kemu2:
                study = "科目二";
                break;
            case R.id.kemu3:
                study = "科目三";
                break;
            case R.id.kemu4:
                study = "科目四";
                break;
            case R.id.manfen:
                study = "满分学习";
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when currentId is one of the five vehicle buttons, unchecking the other four so
     * the vehicle buttons behave as one group.
     */
    private void reset(int currentId) {
        if (currentId == binding.rbXiaoche.getId() || currentId == binding.rbMotuoche.getId() || currentId == binding.rbHuoche.getId() || currentId == binding.rbKeche.getId() || currentId == binding.rbGuache.getId()) {
            if (currentId != binding.rbXiaoche.getId()) {
                unCheckItem(binding.rbXiaoche);
            }

            if (currentId != binding.rbMotuoche.getId()) {
                unCheckItem(binding.rbMotuoche);
            }

            if (currentId != binding.rbHuoche.getId()) {
                unCheckItem(binding.rbHuoche);
            }

            if (currentId != binding.rbKeche.getId()) {
                unCheckItem(binding.rbKeche);
            }

            if (currentId != binding.rbGuache.getId()) {
                unCheckItem(binding.rbGuache);
            }
        }

    }

    private void unCheckItem(RadioButton radioButton) {
        // The listener is detached while unchecking so that setChecked(false) does not call
        // onCheckedChanged. It is attached again so later taps are still handled.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(false);
        radioButton.setOnCheckedChangeListener(this);
    }

}
