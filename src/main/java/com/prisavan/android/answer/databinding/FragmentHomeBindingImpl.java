/*
 * Binds the home layout's clickable views to the click commands of a HomeViewModel. The public
 * constructor walks the view tree once into a slot array. The private one hands the id'd views to
 * the superclass, keeps the tag-only text views as fields, clears their tags and calls
 * invalidateAll so a first bind is queued. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, rereads all thirteen commands
 * and attaches each to its view. No observable field is registered, so a command replaced inside
 * the view model is only picked up after setViewModel or invalidateAll runs again.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the home page. The entry tiles, the sign-in strip, the "more" links and the
 * package button run the view model's commands; the lists, banner and texts are filled by the
 * fragment.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no bound include, so mapBindings has no included layouts to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 13
        // are the views found by their binding_N tag, so the ids start at slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example
        // home_banner lands in slot 15, which is cast to Banner there.
        sViewsWithIds.put(R.id.home_refresh, 14);
        sViewsWithIds.put(R.id.home_banner, 15);
        sViewsWithIds.put(R.id.home_class_car_ig, 16);
        sViewsWithIds.put(R.id.home_school_name_tv, 17);
        sViewsWithIds.put(R.id.home_car_type_tv, 18);
        sViewsWithIds.put(R.id.home_price_tv, 19);
        sViewsWithIds.put(R.id.home_class_tel_tv, 20);
        sViewsWithIds.put(R.id.home_star_school_recyclerview, 21);
        sViewsWithIds.put(R.id.home_star_coach_recyclerview, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 1 to 8 take the first eight commands in executeBindings. Slots 9 and 11 are
     * homeSignLayout and homeGotoBtn, which the superclass holds, so no mboundView9 or
     * mboundView11 field exists.
     */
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
    /**
     * Receives learnPackageCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives schoolMoreCommand, and mboundView13 below receives coachMoreCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings fills one array of 23 entries; the size must exceed the highest slot used, 22,
     * or the id'd views past it would have no place.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed up is the local field count: no observable field is watched. The casts follow
     * the superclass parameter order, not slot order.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // homeRootView is slot 0. Each view's locating tag is cleared once mapBindings has used
        // it, and setRootTag then stores this binding on the root.
        this.homeRootView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        // homeSignLayout is slot 9, a superclass field, but its tag still has to be cleared like
        // the others.
        this.homeSignLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.homeGotoBtn.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // Queues the first bind even if setViewModel is never called; in that case every command
        // read in executeBindings stays null and null is what each view receives.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops any pending 0x1. Nothing is lost, because
     * executeBindings tests the mask 0x3 and does the same full rebind for either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No child bindings exist, so any set dirty bit is the whole answer.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id; any other id is reported back as not set.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next bind then passes null commands to every view.
     * notifyPropertyChanged(1) reports the viewModel property to listeners before the rebind is
     * scheduled.
     */
    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (local field count 0).
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a bit set by another thread during
     * this pass stays for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFindSchoolCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFindCoachCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExamCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceNetworkCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignUpOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewsStudyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelComplaintCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLearnPackageCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLearnPackageDetailCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSchoolMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCoachMoreCommand = null;
        // Read once into a local so both blocks below use the same instance even if setViewModel
        // runs meanwhile.
        com.prisavan.android.answer.ui.home.HomeViewModel viewModel = mViewModel;

        // 0x3 covers bit 0 (new view model) and bit 1 (invalidateAll). Right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.findSchoolCommand
                viewModelFindSchoolCommand = viewModel.findSchoolCommand;
                // read viewModel.findCoachCommand
                viewModelFindCoachCommand = viewModel.findCoachCommand;
                // read viewModel.examCommand
                viewModelExamCommand = viewModel.examCommand;
                // read viewModel.serviceNetworkCommand
                viewModelServiceNetworkCommand = viewModel.serviceNetworkCommand;
                // read viewModel.signUpOnClickCommand
                viewModelSignUpOnClickCommand = viewModel.signUpOnClickCommand;
                // read viewModel.newsCommand
                viewModelNewsCommand = viewModel.newsCommand;
                // read viewModel.newsStudyCommand
                viewModelNewsStudyCommand = viewModel.newsStudyCommand;
                // read viewModel.complaintCommand
                viewModelComplaintCommand = viewModel.complaintCommand;
                // read viewModel.signCommand
                viewModelSignCommand = viewModel.signCommand;
                // read viewModel.learnPackageCommand
                viewModelLearnPackageCommand = viewModel.learnPackageCommand;
                // read viewModel.learnPackageDetailCommand
                viewModelLearnPackageDetailCommand = viewModel.learnPackageDetailCommand;
                // read viewModel.schoolMoreCommand
                viewModelSchoolMoreCommand = viewModel.schoolMoreCommand;
                // read viewModel.coachMoreCommand
                viewModelCoachMoreCommand = viewModel.coachMoreCommand;
            }
        }
        // Same mask as above, so views are touched only in a pass that reread the commands. The
        // commands are never mixed between an old and a new view model.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFindSchoolCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFindCoachCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelExamCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelServiceNetworkCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSignUpOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelNewsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelNewsStudyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelComplaintCommand, false);
            // The sign-in layout and the go button are superclass fields but are wired here like
            // the tag-only views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.homeSignLayout, viewModelSignCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelLearnPackageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.homeGotoBtn, viewModelLearnPackageDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelSchoolMoreCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelCoachMoreCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
