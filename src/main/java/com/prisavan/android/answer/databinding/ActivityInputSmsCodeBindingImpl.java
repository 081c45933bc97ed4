/*
 * Implements the SMS code screen's binding. Construction maps seven views into an array, passes
 * six typed slots to the superclass and keeps the unnamed image at slot 1 privately, then queues a
 * first bind. setViewModel sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and binds the view model's backOnClickCommand as the click action
 * of that image. Nothing observable is watched, so the click action changes only when the view
 * model is replaced or all bindings are invalidated.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

public class ActivityInputSmsCodeBindingImpl extends ActivityInputSmsCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 come from these ids. Slot 0 is the CoordinatorLayout root, passed on as
        // inputSmsRootView, and slot 1, which has no id, is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_sms_appbar_layout, 2);
        sViewsWithIds.put(R.id.input_sms_code_phone, 3);
        sViewsWithIds.put(R.id.input_sms_code_view, 4);
        sViewsWithIds.put(R.id.input_sms_code_confirm_btn, 5);
        sViewsWithIds.put(R.id.input_sms_code_captcha_btn, 6);
    }
    /**
     * The back image has no id, so it is reachable only through this field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityInputSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInputSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.jyn.vcview.VerificationCodeView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.inputSmsRootView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag used during mapping, as was done for the root above.
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.login.InputSmsCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.login.InputSmsCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a rebind so executeBindings picks up the new command. For example, the mask 0x2
        // from construction becomes 0x3 here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisavan.android.answer.ui.login.InputSmsCodeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is fixed at false; with a null view model, the command passed is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
