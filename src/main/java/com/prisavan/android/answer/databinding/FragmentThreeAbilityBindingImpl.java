/*
 * Connects the views of one three-ability question layout to the generated base binding.
 * mapBindings walks the inflated tree once and fills a nine-slot array from the id-to-slot table,
 * and the private constructor casts those slots into the base fields and tags the root.
 * invalidateAll sets a dirty flag and calls requestRebind. The library then runs executeBindings,
 * which only clears the flags, and hasPendingBindings reports whether any flags remain.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for one three-ability test question. No expression is bound; the fragment fills the
 * views itself.
 */
public class FragmentThreeAbilityBindingImpl extends FragmentThreeAbilityBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings must be
     * created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_quest, 1);
        sViewsWithIds.put(R.id.iv_quest, 2);
        sViewsWithIds.put(R.id.rv_answers, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.iv_explanation, 5);
        sViewsWithIds.put(R.id.tv_explanation_title, 6);
        sViewsWithIds.put(R.id.btn_find_error, 7);
        sViewsWithIds.put(R.id.tv_explanation, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentThreeAbilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentThreeAbilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in alphabetical order of field name, not slot
        // order, so slot 7 (btn_find_error) comes first and slot 4 (tv_result) comes last. If an
        // id's slot changes in the table above, its index here must change with it. The 0 is the
        // local field count, so no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root
        // view, so a later lookup of the binding from that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set; flag 0 belongs to the view model, and setViewModel
                // never sets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The field starts as all ones, so a new binding reports pending
            // work until executeBindings first runs.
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
            setViewModel((com.prisavan.android.answer.ui.threeability.ThreeAbilityFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.threeability.ThreeAbilityFragmentViewModel ViewModel) {
        // Stored only: no view reads the view model, so nothing needs rebinding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
