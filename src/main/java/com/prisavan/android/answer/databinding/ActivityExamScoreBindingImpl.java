/*
 * Maps the activity_exam_score views onto ActivityExamScoreBinding: the static table gives each id
 * a slot, mapBindings fills a 14-entry array from the inflated tree, and the constructor passes
 * those slots, cast to their view types, in the base constructor's order. setVariable routes
 * variable id 1 to setViewModel, which only keeps the reference.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the exam score screen. No expression is bound: the activity fills every view
 * itself, so executeBindings only clears the dirty flags.
 */
public class ActivityExamScoreBindingImpl extends ActivityExamScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads slots by these numbers, so both lists must change together; for
        // example iv_back in slot 1 becomes the ivBack field.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.arc_progress_bar, 2);
        sViewsWithIds.put(R.id.tv_result_score, 3);
        sViewsWithIds.put(R.id.tv_result_text, 4);
        sViewsWithIds.put(R.id.dadui, 5);
        sViewsWithIds.put(R.id.dacuo, 6);
        sViewsWithIds.put(R.id.zongyongshi, 7);
        sViewsWithIds.put(R.id.jiaojuanshijian, 8);
        sViewsWithIds.put(R.id.jinlaikaoshi, 9);
        sViewsWithIds.put(R.id.hegecishu, 10);
        sViewsWithIds.put(R.id.lianxu, 11);
        sViewsWithIds.put(R.id.gotokaoshi, 12);
        sViewsWithIds.put(R.id.kaoshilieie, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExamScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExamScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor, alphabetical by field name: slot 2 goes
        // first as arcProgressBar and slot 7 last as zongyongshi.
        super(bindingComponent, root, 0
            , (com.prisavan.android.answer.ui.widget.CustomArcProgressView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag now that the slot array has been built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind; it replaces whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true after construction until the scheduled pass runs and clears the
                // flags.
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
            setViewModel((com.prisavan.android.answer.ui.exam.ExamScoreViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.exam.ExamScoreViewModel ViewModel) {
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
            // Flags are reset under the lock, so a concurrent invalidateAll either lands before
            // and is cleared here or lands after and schedules another pass.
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
