/*
 * Connects the practice screen layout to a PracticeViewModel. The constructor maps 18 view slots,
 * passes them to the superclass and keeps the ConstraintLayout root privately. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the
 * bits under the lock, then attaches the model's backOnClickCommand to ivBack as its click
 * command.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class ActivityPracticeBindingImpl extends ActivityPracticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 2 to 17 by view ID; slot 0 (root) and slot 1 (ivBack) are not listed and are
        // found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_title_bar_name, 4);
        sViewsWithIds.put(R.id.card_top, 5);
        sViewsWithIds.put(R.id.card_xgt, 6);
        sViewsWithIds.put(R.id.bendi_tv, 7);
        sViewsWithIds.put(R.id.tv_new_rule_count, 8);
        sViewsWithIds.put(R.id.card_xgt_b, 9);
        sViewsWithIds.put(R.id.tv_new_rule_count_b, 10);
        sViewsWithIds.put(R.id.card_zjlx, 11);
        sViewsWithIds.put(R.id.tv_zjlx_count, 12);
        sViewsWithIds.put(R.id.card_sjlx, 13);
        sViewsWithIds.put(R.id.tv_random_count, 14);
        sViewsWithIds.put(R.id.rv_classify, 15);
        sViewsWithIds.put(R.id.tv_exam, 16);
        sViewsWithIds.put(R.id.rv_exam, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 18 covers slots 0 through 17, the highest slot used by the table and
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's ivBack field, which is why the constructor clears that
        // field's tag and keeps no private copy of that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.ivBack.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is held only here because the superclass
        // declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the invalidate-all bit so the first pass runs even when no view model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone satisfies the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is scheduled but has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, which must hold a PracticeViewModel or null, or the cast
        // throws; other ids return false untouched.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.quest.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.quest.PracticeViewModel ViewModel) {
        // Stores the model, sets bit 0x1 under the lock, notifies property 1 observers and
        // schedules a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change notice is ever handled here.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together so that bits set after this point lead to a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisavan.android.answer.ui.quest.PracticeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // Example: dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1 and dirtyFlags 0x2 gives 0x2, so both
        // bind; only 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null is still handed to the
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rebinds the click command on ivBack whenever either bit was set, even if the command
            // object is unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
