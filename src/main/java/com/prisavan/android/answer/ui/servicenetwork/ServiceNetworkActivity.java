/*
 * Hosts the service-network screen. The framework base activity inflates activity_service_network
 * and binds it to a ServiceNetworkViewModel built through a singleton factory. initData then makes
 * the status bar transparent with dark text.
 */
package com.prisavan.android.answer.ui.servicenetwork;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ServiceNetworkViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityServiceNetworkBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ServiceNetworkActivity extends BaseActivity<ActivityServiceNetworkBinding, ServiceNetworkViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public ServiceNetworkViewModel initViewModel() {
        ServiceNetworkViewModelFactory factory = ServiceNetworkViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps one instance per activity scope, so the factory is consulted
        // only when none exists yet. That lets the repository-taking constructor run.
        return ViewModelProviders.of(this, factory).get(ServiceNetworkViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_network;
    }

    @Override
    public int initVariableId() {
        // Returned to the base class as the binding variable id for the view model; every screen
        // in these files returns 1.
        return 1;
    }
}
