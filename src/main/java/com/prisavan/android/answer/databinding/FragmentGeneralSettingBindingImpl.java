/*
 * Concrete binding for the general-setting layout that wires one image view's clicks to the view
 * model's backClick command. It resolves three slots via mapBindings: slot 0 is the root, slot 1
 * the tagged image view and slot 2 the checkbox found by id. A new view model or a full invalidate
 * sets bits in mDirtyFlags and requests a rebind, and executeBindings takes and clears them under
 * lock before rebinding the command. The checkbox is only exposed as a field, and nothing here
 * binds it.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.setting.GeneralSettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentGeneralSettingBindingImpl extends FragmentGeneralSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The checkbox is the only view found by id, and it goes to slot 2.
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidate; the constructor overwrites the
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGeneralSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two bound views plus the checkbox found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass even before any view model is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognized; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((GeneralSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel after the snapshot sets its bit again
            // and is handled by a later pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackClick = null;
        final GeneralSettingViewModel viewModel = mViewModel;
        // backClick stays null when no view model is set, and null is then passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelBackClick = viewModel.backClick;
        }
        // Flags of 0x1 after setViewModel give 0x1 & 0x3 = 0x1, so the command is rebound; flags
        // of 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(mboundView1, viewModelBackClick, false);
        }
    }
}
