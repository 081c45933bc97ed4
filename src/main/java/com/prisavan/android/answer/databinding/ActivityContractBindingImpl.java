/*
 * Binds the contract screen's layout to a ContractViewModel, wiring the next button to the model's
 * contract click command and one image view to its back command. The constructor maps a 4-slot
 * array, with slot 3 coming from sViewsWithIds and slots 0 to 2 found by binding tags. It passes
 * slots 2 and 3 to the base class and marks everything dirty. Setting the model sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object lock and
 * reapplies both click commands when either bit is set.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class ActivityContractBindingImpl extends ActivityContractBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id mapping, because the other three slots are the root or
        // views carrying binding expressions.
        sViewsWithIds.put(R.id.contract_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Tags on bound views are reset once the views have been captured into the array.
        this.contractNextBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the bits; executeBindings tests both with mask
                // 0x3, so a dropped 0x1 bit still leads to a full rebind.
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
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.signup.ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.signup.ContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a model set during binding marks new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisavan.android.answer.ui.signup.ContractViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand contractClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;

        // Both commands are read from the same model snapshot; a null model leaves both null, and
        // both nulls are passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.backOnClickCommand and viewModel.contractClickCommand
            if(viewModel != null){
                backOnClickCommand = viewModel.backOnClickCommand;
                contractClickCommand = viewModel.contractClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, the constructor leaves 0x2 and setViewModel adds 0x1, giving 0x3; 0x3 &
            // 0x3 is nonzero, so both listeners are set from the new model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contractNextBtn, contractClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, false);
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
