/*
 * Connects the error and collection summary layout to the view fields of
 * ActivityErrorCollectionBinding: mapBindings walks the inflated tree once and puts each view with
 * a listed id into its numbered slot, and the constructor casts those slots in the base class's
 * parameter order. The view model is only stored, and the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings just resets the flags, so no binding pass ever changes a view.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the error and collection summary page. No expression is bound; the fragment
 * fills the views and sets their listeners.
 */
public class ActivityErrorCollectionBindingImpl extends ActivityErrorCollectionBinding {

    /**
     * Null because the layout has no include tags that carry bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must be the index cast to the matching type in the constructor;
        // changing one side alone puts the wrong view into a field or throws ClassCastException.
        sViewsWithIds.put(R.id.cuotizongshulayout, 1);
        sViewsWithIds.put(R.id.cuotizongshunum, 2);
        sViewsWithIds.put(R.id.cuotizongshu, 3);
        sViewsWithIds.put(R.id.jinricuotilayout, 4);
        sViewsWithIds.put(R.id.jinricuotinum, 5);
        sViewsWithIds.put(R.id.jinricuoti, 6);
        sViewsWithIds.put(R.id.shoucangzongshulayout, 7);
        sViewsWithIds.put(R.id.shoucangshunum, 8);
        sViewsWithIds.put(R.id.shoucangzongshu, 9);
        sViewsWithIds.put(R.id.jinrishoucanglayout, 10);
        sViewsWithIds.put(R.id.jinrishoucangnum, 11);
        sViewsWithIds.put(R.id.jinrishoucang, 12);
        sViewsWithIds.put(R.id.last_line, 13);
        sViewsWithIds.put(R.id.cuotifenbu_layout, 14);
        sViewsWithIds.put(R.id.cuotiyizuo, 15);
        sViewsWithIds.put(R.id.cuotiyizuoum, 16);
        sViewsWithIds.put(R.id.datuizidongyichu, 17);
        sViewsWithIds.put(R.id.zidongshanchu, 18);
        sViewsWithIds.put(R.id.shoucang_layout, 19);
        sViewsWithIds.put(R.id.shoucangfenbu_layout, 20);
        sViewsWithIds.put(R.id.fenlei, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.qingkong_cuotifenbu_layout, 23);
        sViewsWithIds.put(R.id.cuotifenbu, 24);
        sViewsWithIds.put(R.id.btn_clear, 25);
        sViewsWithIds.put(R.id.btn_clear_collect, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityErrorCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityErrorCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; slot 25 becomes the first view field and
        // slot 18, a CheckBox, the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings, leaving the view's tag free for
        // app code.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        // Field initialisers run right after the super call, so the all-ones start value of
        // mDirtyFlags is already in place; invalidateAll replaces it with 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone stands for a full rebind, so a pending 0x1
                // view model flag is absorbed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs, for example right after
            // construction.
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
            // A value of another type throws ClassCastException here rather than returning false.
            setViewModel((com.prisavan.android.answer.ui.quest.ErrorCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.quest.ErrorCollectionViewModel ViewModel) {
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
            // Only clears the flags, under the same lock invalidateAll uses, so hasPendingBindings
            // reports false afterwards.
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
