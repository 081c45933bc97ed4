/*
 * Binds the sign-record layout by index. A static table gives twelve view IDs the slots 1–12,
 * mapBindings fills a 13-slot array with the CoordinatorLayout root at slot 0, and the constructor
 * hands slots 1–12 to the superclass's typed fields. The SignRecordViewModel is stored by
 * setViewModel or setVariable with ID 1. executeBindings reads nothing from it and only clears the
 * dirty flags.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class FragmentSignRecordBindingImpl extends FragmentSignRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the constructor's indices. For example,
     * sign_record_opinion_btn at 9 becomes the Button passed as bindings[9].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_record_top_layout, 1);
        sViewsWithIds.put(R.id.sign_record_top_line, 2);
        sViewsWithIds.put(R.id.sign_record_need_title, 3);
        sViewsWithIds.put(R.id.sign_record_need_tv, 4);
        sViewsWithIds.put(R.id.sign_record_finish_title, 5);
        sViewsWithIds.put(R.id.sign_record_finish_tv, 6);
        sViewsWithIds.put(R.id.sign_record_today_title, 7);
        sViewsWithIds.put(R.id.sign_record_today_tv, 8);
        sViewsWithIds.put(R.id.sign_record_opinion_btn, 9);
        sViewsWithIds.put(R.id.sign_record_list_recyclerview, 10);
        sViewsWithIds.put(R.id.sign_record_none_layout, 11);
        sViewsWithIds.put(R.id.sign_record_none_ig, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSignRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root's slot 0 plus the twelve mapped slots 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: bindings[5] comes first as
        // signRecordFinishTitle, and bindings[1] comes eleventh as signRecordTopLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the 0x2 flag and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, since the flags start as all ones and
            // invalidateAll sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable ID other than 1 returns false without touching the model.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.sign.SignRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.sign.SignRecordViewModel ViewModel) {
        // Stores the model without raising a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is pushed to the views.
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
