/*
 * Binds the quest fragment's layout by array index. A static table gives 23 view IDs the slots
 * 1–23 of the array that mapBindings fills, with the NestedScrollView root at slot 0, and the
 * private constructor hands those slots to the superclass in its own field order. The
 * QuestViewModel can be set through setViewModel or through setVariable with ID 1. executeBindings
 * reads nothing from the model and only clears the dirty flags that the constructor and
 * invalidateAll raise.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class FragmentQuestBindingImpl extends FragmentQuestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array. For example, container_explanation
     * lands in bindings[1] and group_exam_place in bindings[23], and the constructor's indices
     * must agree with these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_explanation, 1);
        sViewsWithIds.put(R.id.tv_quest, 2);
        sViewsWithIds.put(R.id.iv_quest, 3);
        sViewsWithIds.put(R.id.rv_answers, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.iv_answer_skill, 7);
        sViewsWithIds.put(R.id.tv_answer_skill_title, 8);
        sViewsWithIds.put(R.id.iv_vip_icon, 9);
        sViewsWithIds.put(R.id.tv_remain_try_times, 10);
        sViewsWithIds.put(R.id.tv_answer_skill, 11);
        sViewsWithIds.put(R.id.tv_shadow, 12);
        sViewsWithIds.put(R.id.ll_view_all_skills, 13);
        sViewsWithIds.put(R.id.tv_view_all_skils, 14);
        sViewsWithIds.put(R.id.tv_video_title, 15);
        sViewsWithIds.put(R.id.rv_video, 16);
        sViewsWithIds.put(R.id.iv_explanation, 17);
        sViewsWithIds.put(R.id.tv_explanation_title, 18);
        sViewsWithIds.put(R.id.btn_find_error, 19);
        sViewsWithIds.put(R.id.tv_explanation, 20);
        sViewsWithIds.put(R.id.tv_exam_place_title, 21);
        sViewsWithIds.put(R.id.tv_exam_place, 22);
        sViewsWithIds.put(R.id.group_exam_place, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root at index 0 plus the 23 indices in sViewsWithIds.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not index order, so bindings[19] goes
        // first and bindings[5] second. A view of the wrong type at an index throws
        // ClassCastException here. The 0 is the local field count, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // After the root's own tag is cleared, setRootTag stores this binding on the root so that
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the 0x2 flag and requests the first bind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag listed as null in the mapping below. It is assigned rather than
                // ORed, so it replaces any earlier flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable ID this binding accepts for the view model. Any other ID returns false
        // and leaves the model untouched.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.quest.QuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.quest.QuestViewModel ViewModel) {
        // Only the field is stored: no dirty flag is raised and no rebind is requested, so
        // hasPendingBindings is unchanged by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that invalidateAll and hasPendingBindings
            // take, so the three never interleave on mDirtyFlags.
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
