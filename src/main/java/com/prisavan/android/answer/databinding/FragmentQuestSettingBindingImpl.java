/*
 * Connects three clickable views of the quest-setting layout to commands on QuestSettingViewMode.
 * setViewModel stores the model, ORs in flag 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and reads backClick, updateQuest and repairQuest
 * from the model. It attaches these as click commands to the ImageView and the two TextViews. No
 * views are mapped by ID, so the four views come purely by index from mapBindings.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.ui.setting.QuestSettingViewMode;

public class FragmentQuestSettingBindingImpl extends FragmentQuestSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentQuestSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1. Since executeBindings tests the mask
                // 0x3, either flag makes it rebind all three click commands.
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
            setViewModel((QuestSettingViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestSettingViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the viewModel property ID, the same ID setVariable accepts, so observers of this
        // binding hear that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setViewModel that arrives during
        // the pass therefore sets fresh flags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand repairQuest = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand updateQuest = null;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.prisavan.android.answer.ui.setting.QuestSettingViewMode viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, for example after setViewModel(null), the three commands stay
                // null. The onClickCommand calls below still run and receive null.
                if (viewModel != null) {
                    // read viewModel.repairQuest
                    repairQuest = viewModel.repairQuest;
                    // read viewModel.backClick
                    backClick = viewModel.backClick;
                    // read viewModel.updateQuest
                    updateQuest = viewModel.updateQuest;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs each view with its command: mboundView1, the ImageView, gets backClick;
            // mboundView2 gets updateQuest; mboundView3 gets repairQuest.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, backClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, updateQuest, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, repairQuest, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
