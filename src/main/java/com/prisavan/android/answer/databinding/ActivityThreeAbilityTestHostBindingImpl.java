/*
 * Binds the views of the three-ability test host screen for data binding. The static table gives
 * each view id a slot, the public constructor has mapBindings fill a 22-slot array from the
 * inflated root, and the private constructor passes those slots to the superclass as typed fields.
 * A view model can be set, but executeBindings only clears the dirty flags, so no view is updated
 * from it. invalidateAll, hasPendingBindings and executeBindings each read or write the dirty
 * flags while holding a lock on this instance.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;

public class ActivityThreeAbilityTestHostBindingImpl extends ActivityThreeAbilityTestHostBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array. Slot 0 is kept for the root view, so
        // the ids take slots 1 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.ll_simulate, 4);
        sViewsWithIds.put(R.id.simulate_checkbox, 5);
        sViewsWithIds.put(R.id.tv_count_down_text, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.viewpager2, 8);
        sViewsWithIds.put(R.id.btn_pre, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.cover_view, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.ll_submit, 13);
        sViewsWithIds.put(R.id.group_right_wrong, 14);
        sViewsWithIds.put(R.id.tv_right, 15);
        sViewsWithIds.put(R.id.iv_right, 16);
        sViewsWithIds.put(R.id.tv_wrong, 17);
        sViewsWithIds.put(R.id.iv_wrong, 18);
        sViewsWithIds.put(R.id.ll_list, 19);
        sViewsWithIds.put(R.id.tv_index, 20);
        sViewsWithIds.put(R.id.rv_quest, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityThreeAbilityTestHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is slot 0 plus the 21 ids in sViewsWithIds, so it must stay one more than
        // the highest slot in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityThreeAbilityTestHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's order, and each cast picks the
        // slot that sViewsWithIds assigned. For example, bindings[10] is the btn_next view, and it
        // is passed first.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (Group) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[21]
            , (CheckBox) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (ViewPager2) bindings[8]
            );
        // Slot 0 holds the root, which is cast to CoordinatorLayout, so the layout's root must be
        // of that type.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be looked up from the
        // view later. invalidateAll then marks the binding dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, so afterward
                // only bit 0x2 is set. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 1 is the generated id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.threeability.ThreeAbilityTestHostViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.threeability.ThreeAbilityTestHostViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done here, and hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
