/*
 * Connects the settings layout to a SettingViewModel by handing the back icon and six text rows
 * one BindingCommand each through ViewAdapter.onClickCommand. Construction maps a 14-slot array:
 * slots 0 to 7 come from binding tags and slots 8 to 13 from sViewsWithIds. It passes the id'd
 * views up to ActivitySettingBinding, keeps the tagged views here, and then marks everything
 * dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock and rebinds all seven click commands together
 * whenever either bit is set.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the settings screen. The back icon and the navigation rows run the view model's
 * commands; the rows and buttons with ids get their listeners from the activity.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 7
        // are the views found by their binding_N tag, so the ids start at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearcache, 8);
        sViewsWithIds.put(R.id.jianceshengji, 9);
        sViewsWithIds.put(R.id.kefu, 10);
        sViewsWithIds.put(R.id.setting_drop_out_btn, 11);
        sViewsWithIds.put(R.id.setting_logoff_btn, 12);
        sViewsWithIds.put(R.id.setting_logout_btn, 13);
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id'd views go up in the base constructor's parameter order, as slots 8 to 13. That
        // keeps clearcache through settingLogoutBtn lined up with the ids mapped in the static
        // block.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        // mboundView0 is the root; mboundView1 to mboundView7 are the tagged views that receive
        // click commands.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to find the view, so no binding tag
        // stays on the inflated views.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        // Sets flag 1 (0x2), so the first pass installs all seven commands, null ones included,
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers every expression, so overwriting a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout includes no child
            // bindings (sIncludes is null).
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
            // A non-null value of another type fails the cast with ClassCastException; null clears
            // the model.
            setViewModel((com.prisavan.android.answer.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is the same viewModel id that setVariable accepts.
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
        synchronized(this) {
            // The bits are read and reset in one locked step, so a change made while this pass
            // runs leaves a fresh bit and another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGeneralSettingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQuestSettingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacySettingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserProtocolClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutClick = null;
        com.prisavan.android.answer.ui.setting.SettingViewModel viewModel = mViewModel;

        // One viewModel bit covers all seven commands, so any new model rebinds every row even if
        // only one command differs. Example: dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, which is
        // non-zero, so all seven are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model every local stays null, and each view is then handed a null command.
            if (viewModel != null) {
                // read viewModel.backClick
                viewModelBackClick = viewModel.backClick;
                // read viewModel.generalSettingClick
                viewModelGeneralSettingClick = viewModel.generalSettingClick;
                // read viewModel.questSettingClick
                viewModelQuestSettingClick = viewModel.questSettingClick;
                // read viewModel.privacySettingClick
                viewModelPrivacySettingClick = viewModel.privacySettingClick;
                // read viewModel.userProtocolClick
                viewModelUserProtocolClick = viewModel.userProtocolClick;
                // read viewModel.agreementClick
                viewModelAgreementClick = viewModel.agreementClick;
                // read viewModel.aboutClick
                viewModelAboutClick = viewModel.aboutClick;
            }
        }
        // This is the same test as the reads above, so a view never gets a command from a pass
        // that skipped reading it.
        if ((dirtyFlags & 0x3L) != 0) {
            // Views and commands pair by order: mboundView1 back, 2 general setting, 3 quest
            // setting, 4 privacy setting, 5 user protocol, 6 agreement, 7 about.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelGeneralSettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelQuestSettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelPrivacySettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelUserProtocolClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelAboutClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
