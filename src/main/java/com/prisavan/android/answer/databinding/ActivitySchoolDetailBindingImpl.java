/*
 * Fills in the school detail binding. A static id-to-slot table lets mapBindings collect all
 * seventeen views into one array in a single walk, and the private constructor casts those slots
 * into the base class fields. A dirty-flag word decides what executeBindings must redo: bit 0x1
 * marks a new view model and bit 0x2 a full invalidation. setViewModel and invalidateAll set a bit
 * and request a rebind, and executeBindings copies and clears the bits under the object lock. The
 * only bound expression is the back icon's click command, read from the view model and handed to
 * ViewAdapter.onClickCommand.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the school detail screen. Only the back icon is bound to the view model; the
 * other views are exposed as fields and filled by the activity.
 */
public class ActivitySchoolDetailBindingImpl extends ActivitySchoolDetailBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 1
        // are the views found by their binding_N tag, so the ids start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.school_detail_photo, 2);
        sViewsWithIds.put(R.id.school_detail_school_name_tv, 3);
        sViewsWithIds.put(R.id.school_detail_pass_rate_tv, 4);
        sViewsWithIds.put(R.id.school_detail_satisfaction_rate_tv, 5);
        sViewsWithIds.put(R.id.gotocomment, 6);
        sViewsWithIds.put(R.id.total, 7);
        sViewsWithIds.put(R.id.membernum, 8);
        sViewsWithIds.put(R.id.school_detail_address_tv, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.jump, 11);
        sViewsWithIds.put(R.id.school_detail_phone, 12);
        sViewsWithIds.put(R.id.dianhua, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.school_detail_sign_up_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySchoolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds, so bindings[10] is the view with id address,
     * and so on; a layout whose view type differs from the cast fails here with
     * ClassCastException.
     */
    private ActivitySchoolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 and 1 have no id, so they are kept privately; their binding tags are cleared
        // once found, so later getTag calls on them return null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Setting the full-invalidation bit means the first pass binds the click command even
        // before any view model is set, leaving the back icon with a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing: the all-ones value from
                // the field initializer becomes just 0x2, which still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setViewModel call whose
            // rebind has not run yet.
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
            // Null passes the cast, but a non-null value of another type throws ClassCastException
            // here.
            setViewModel((com.prisavan.android.answer.ui.school.SchoolDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.school.SchoolDetailViewModel ViewModel) {
        // The field is written before the bit is set, so a bind pass that sees bit 0x1 also sees
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property id 1 (viewModel) changed.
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
            // Copying and clearing under the lock means a setViewModel that arrives while bindings
            // run sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.prisavan.android.answer.ui.school.SchoolDetailViewModel viewModel = mViewModel;

        // Example: after construction the flags are 0x2, and a setViewModel call raises them to
        // 0x3; either value passes this test, so the command is reread whether the trigger was a
        // new view model or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, the command stays null and the icon is bound with null.
            if (viewModel != null) {
                // read viewModel.backOnClickCommand
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This call runs on every pass that gets here, even with a null command, so clearing
            // the view model also replaces the earlier command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
