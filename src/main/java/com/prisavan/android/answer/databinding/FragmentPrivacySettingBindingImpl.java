/*
 * Wires a privacy settings screen to its view model: once a view model is set, the back icon and
 * four text rows each get one of its BindingCommand fields as their click handler. setViewModel
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits under the instance lock and applies the commands. Flag 0x1 means a new
 * view model and 0x2 means a full refresh, and either one rebinds all five handlers, since the
 * commands are plain fields with nothing to observe.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the privacy settings page: the back icon and the four rows run the view
 * model's commands.
 */
public class FragmentPrivacySettingBindingImpl extends FragmentPrivacySettingBinding {

    /**
     * Null because the layout pulls in no other binding layouts, so mapBindings has no included
     * bindings to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the bound views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array mapBindings filled, in tag-number order. Slot 0 is the root layout, slot 1
     * the back icon, and slots 2 to 5 the rows bound to privacyManager, galleryManager,
     * cameraManager and locationManager. Each slot is cast to the widget type its field declares.
     */
    private FragmentPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in the view model is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root finds this
        // same object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind. The click
        // handlers are therefore set even if no view model is ever given, in which case they get
        // null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is dropped. This loses nothing, because
                // 0x2 alone already makes executeBindings rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work left. The lock matches the one taken by
        // the writers in setViewModel and invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id; any other id is reported back as not set.
        if (1 == variableId) {
            // A value of another type fails this cast with a ClassCastException instead of
            // returning false.
            setViewModel((com.prisavan.android.answer.ui.setting.PrivacySettingViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.setting.PrivacySettingViewMode ViewModel) {
        // The field is written outside the lock, but executeBindings copies it once into a local,
        // so a single bind pass sees one view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the view model, changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set while this bind runs is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyManager = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGalleryManager = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCameraManager = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLocationManager = null;
        com.prisavan.android.answer.ui.setting.PrivacySettingViewMode viewModel = mViewModel;

        // 0x3 covers both flags. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // commands are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the five locals stay null, and the click calls below still run
            // with those nulls.
            if (viewModel != null) {
                // read viewModel.backClick
                viewModelBackClick = viewModel.backClick;
                // read viewModel.privacyManager
                viewModelPrivacyManager = viewModel.privacyManager;
                // read viewModel.galleryManager
                viewModelGalleryManager = viewModel.galleryManager;
                // read viewModel.cameraManager
                viewModelCameraManager = viewModel.cameraManager;
                // read viewModel.locationManager
                viewModelLocationManager = viewModel.locationManager;
            }
        }
        // Uses the same mask as the read above, so every handler is set from the values just read,
        // all five together.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelPrivacyManager, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGalleryManager, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCameraManager, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLocationManager, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
