/*
 * Wires the question host layout to its base binding by view id only. sViewsWithIds maps eleven
 * ids to array slots, mapBindings fills a 12-slot array, and the constructor passes those slots to
 * the base class as typed view fields. No expression is evaluated, so setViewModel only stores the
 * model, onFieldChange never reports a change, and executeBindings only clears the dirty mask. The
 * full-pass bit 0x2 from invalidateAll therefore just schedules one empty pass.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the question host screen. No expression is bound; the activity drives the views.
 */
public class ActivityQuestHostBindingImpl extends ActivityQuestHostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the constructor casts. For example, slot 10 is
        // cast to ImageView, so R.id.iv_arrow_down must name an ImageView or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.quest_root, 1);
        sViewsWithIds.put(R.id.fl_banner_root, 2);
        sViewsWithIds.put(R.id.banner_container, 3);
        sViewsWithIds.put(R.id.banner_cover, 4);
        sViewsWithIds.put(R.id.viewpager2, 5);
        sViewsWithIds.put(R.id.cover_view, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_bottom_classify_title, 8);
        sViewsWithIds.put(R.id.tv_bottom_classify_title, 9);
        sViewsWithIds.put(R.id.iv_arrow_down, 10);
        sViewsWithIds.put(R.id.rv_quest, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityQuestHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQuestHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The casts follow the base constructor's parameter order, not slot
        // order: bindings[3] comes first, and bindings[1] is passed eighth, as a
        // MonitorScrollLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prisavan.android.answer.ui.widget.MonitorScrollLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared because every other view was matched by id through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until the scheduled executeBindings clears it.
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
        // 1 is the viewModel variable id; any other id is reported back as not set.
        if (1 == variableId) {
            // A variable that is not a QuestHostViewModel makes the cast throw ClassCastException;
            // null is accepted.
            setViewModel((com.prisavan.android.answer.ui.quest.QuestHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.quest.QuestHostViewModel ViewModel) {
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
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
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
