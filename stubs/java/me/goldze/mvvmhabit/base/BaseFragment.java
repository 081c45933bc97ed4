// Stand-in for mvvmhabit's BaseFragment: data-bound layout, its view model, and the view model's UI requests.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // There is no initParam in onCreate and no registerRxBus after initViewObservable, unlike
        // the library fragment.
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) arg;
                }
            }
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

    /** Observed for the life of the current view, so a re-created view does not observe twice. */
    private void registerUIChangeLiveDataCallBack() {
        // The library registers these observers with the fragment itself, not with the lifecycle
        // of its view.
        LifecycleOwner owner = getViewLifecycleOwner();
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, this::showDialog);
        uc.dismissDialogEvent.observe(owner, v -> dismissDialog());
        // The event carries a finished Intent, whereas the library sends a map of class and bundle
        // and uses a separate event for the container activity.
        uc.startActivityEvent.observe(owner, this::startActivity);
        uc.finishEvent.observe(owner, v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(owner, v -> requireActivity().onBackPressed());
    }

    /** Opens (or retitles) the loading dialog. */
    public void showDialog(String title) {
        if (dialog == null) {
            // This shows a ProgressDialog, where the library shows a MaterialDialog.
            dialog = new ProgressDialog(requireContext());
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The layout resource to inflate through data binding. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The BR id of the layout variable that receives the view model. */
    public abstract int initVariableId();

    /** The view model to use; null (the default) makes one of the VM type argument. */
    public VM initViewModel() {
        return null;
    }

    /** Called from onViewCreated, after the binding and view model are set up. */
    public void initData() {
    }

    /** Called after initData, to observe the view model. */
    public void initViewObservable() {
    }
}
