/*
 * Binds the "mine" layout to a MineViewMode: click commands on tag-located views plus avatar,
 * account and the two VIP hints, and account's text from viewModel.userName. Unlike the home
 * binding, it watches one observable field. executeBindings registers userName in local slot 0,
 * and a later set on it reaches onFieldChange, which raises bit 0x1 and lets the base class
 * request a rebind. Three dirty bits drive the work: 0x1 for userName, 0x2 for a new view model
 * and 0x4 for invalidateAll. Only the last two reread and reattach the commands; bit 0x1 alone
 * refreshes just the account text.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the "mine" page. The account text follows viewModel.userName; the avatar,
 * account, VIP hints and menu rows run the view model's commands. The avatar image itself is
 * loaded by the fragment.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout has no bound include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 10
        // are the views found by their binding_N tag, so the ids start at slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 11 because 0 is the root and 1 to 10 are tag-located. Every number here
        // must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.mine_refresh, 11);
        sViewsWithIds.put(R.id.mine_refresh_header, 12);
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.account, 14);
        sViewsWithIds.put(R.id.mine_login_tips, 15);
        sViewsWithIds.put(R.id.mine_login_tips2, 16);
        sViewsWithIds.put(R.id.mine_scan_image, 17);
        sViewsWithIds.put(R.id.click_time, 18);
        sViewsWithIds.put(R.id.rg_km, 19);
        sViewsWithIds.put(R.id.km1, 20);
        sViewsWithIds.put(R.id.km2, 21);
        sViewsWithIds.put(R.id.km3, 22);
        sViewsWithIds.put(R.id.km4, 23);
        sViewsWithIds.put(R.id.tv_total_num_of_answers, 24);
        sViewsWithIds.put(R.id.tv_average_score, 25);
        sViewsWithIds.put(R.id.tv_recently, 26);
        sViewsWithIds.put(R.id.vip_hint1, 27);
        sViewsWithIds.put(R.id.vip_icon, 28);
        sViewsWithIds.put(R.id.tiku, 29);
        sViewsWithIds.put(R.id.kaitongjiesuo, 30);
        sViewsWithIds.put(R.id.gotoselect, 31);
        sViewsWithIds.put(R.id.vip_hint2, 32);
        sViewsWithIds.put(R.id.vip_icon1, 33);
        sViewsWithIds.put(R.id.tiku1, 34);
        sViewsWithIds.put(R.id.kaitongjiesuo1, 35);
        sViewsWithIds.put(R.id.gotoselect1, 36);
        sViewsWithIds.put(R.id.moeny, 37);
        sViewsWithIds.put(R.id.gaoxiaoxuexi, 38);
        sViewsWithIds.put(R.id.guize, 39);
        sViewsWithIds.put(R.id.bangdingjiaoxiao, 40);
        sViewsWithIds.put(R.id.bangdingname, 41);
        sViewsWithIds.put(R.id.gotobangding, 42);
        sViewsWithIds.put(R.id.shenfenxinxi, 43);
        sViewsWithIds.put(R.id.shenfenxinxitv, 44);
        sViewsWithIds.put(R.id.shenfenxinxitvjiaxiao, 45);
        sViewsWithIds.put(R.id.banner, 46);
        sViewsWithIds.put(R.id.kefu, 47);
        sViewsWithIds.put(R.id.shenqingtuixue, 48);
        sViewsWithIds.put(R.id.clearip, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 receives newsClick and slot 2 settingClick. Slots 3 to 10 receive the car-select,
     * error, collect, kaoshichengji, studyrecord, payyrecord, agreementyrecord and meComment
     * commands in that order.
     */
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * 50 entries because the highest slot used is 49.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up reserves one local field slot, index 0, which executeBindings fills with
     * viewModel.userName.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example account (slot 14) comes before avatar (slot 13).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.youth.banner.Banner) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            );
        // Here the root is a tag-only view kept locally, not a superclass field, yet its tag is
        // cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Queues the first bind. With no view model yet, the commands and the account text are set
        // to null.
        invalidateAll();
    }

    /**
     * 0x4 is inside both masks used in executeBindings, 0x6 and 0x7, so this forces a full rebind.
     * Assigning instead of OR-ing drops other pending bits without losing any work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of the three dirty bits remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id; any other id is reported back as not set.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.mine.MineViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 rather than 0x1, so the next pass rereads every command and re-registers
     * userName from the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.mine.MineViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the slot handed to updateRegistration(0, ...); any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, so a new user name lands here and sets bit
     * 0x1. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock keeps any bit raised mid-pass for the
     * following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserinfoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewsClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSettingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarSelectClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelErrorCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelKaoshichengji = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStudyrecord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayyrecord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementyrecord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMeComment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        com.prisavan.android.answer.ui.mine.MineViewMode viewModel = mViewModel;

        // 0x7 is any of the three bits; when none is set the pass does nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only 0x1 is set: a user name change does not reread the commands, which
            // stay attached from the last full pass.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userinfoClick
                    viewModelUserinfoClick = viewModel.userinfoClick;
                    // read viewModel.newsClick
                    viewModelNewsClick = viewModel.newsClick;
                    // read viewModel.settingClick
                    viewModelSettingClick = viewModel.settingClick;
                    // read viewModel.vipCommand
                    viewModelVipCommand = viewModel.vipCommand;
                    // read viewModel.carSelectClick
                    viewModelCarSelectClick = viewModel.carSelectClick;
                    // read viewModel.errorCommand
                    viewModelErrorCommand = viewModel.errorCommand;
                    // read viewModel.collectCommand
                    viewModelCollectCommand = viewModel.collectCommand;
                    // read viewModel.kaoshichengji
                    viewModelKaoshichengji = viewModel.kaoshichengji;
                    // read viewModel.studyrecord
                    viewModelStudyrecord = viewModel.studyrecord;
                    // read viewModel.payyrecord
                    viewModelPayyrecord = viewModel.payyrecord;
                    // read viewModel.agreementyrecord
                    viewModelAgreementyrecord = viewModel.agreementyrecord;
                    // read viewModel.meComment
                    viewModelMeComment = viewModel.meComment;
                }
            }
            // Always true inside the outer test; the user name is reread for any dirty bit.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Moves the listener in slot 0 from the previously registered field to this one,
                // or removes it when this one is null. This is why the call is made even when
                // viewModel is null, so a replaced view model's field no longer drives this
                // binding.
                updateRegistration(0, viewModelUserName);
                // A null field leaves viewModelUserNameGet null, so account's text is set to null
                // below.
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
        }
        // avatar and account share userinfoClick, and vipHint1 and vipHint2 share vipCommand;
        // account also gets its text set below.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatar, viewModelUserinfoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.account, viewModelUserinfoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelNewsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipHint1, viewModelVipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipHint2, viewModelVipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCarSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelErrorCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCollectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelKaoshichengji, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelStudyrecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelPayyrecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelAgreementyrecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelMeComment, false);
        }
        // For example, userName.set with a new name gives flags 0x1. That passes this test but not
        // the 0x6 test above, so only account's text changes.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
