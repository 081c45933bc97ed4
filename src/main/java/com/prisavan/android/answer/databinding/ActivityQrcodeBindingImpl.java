/*
 * Binds the QR-code scan layout to a ScanQrcodeViewModel. Only one expression is bound: the view
 * model's back command becomes the click handler of the ImageView in slot 1. A two-bit dirty mask
 * records a new view model in bit 0 and a full invalidate in bit 1. setViewModel or invalidateAll
 * sets a bit and requests a rebind, and executeBindings reads and clears the mask and, if either
 * bit was set, re-attaches the command.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 are id-only views. Slot 0 is the root and slot 1 is the clickable image.
        sViewsWithIds.put(R.id.input_sms_appbar_layout, 2);
        sViewsWithIds.put(R.id.tvAlbum, 3);
        sViewsWithIds.put(R.id.zxingview, 4);
        sViewsWithIds.put(R.id.iv_open_light, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the view model's command is a plain field and has no
        // change listener.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[4]
            );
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
                // Bit 1 is in the 0x3 mask, so an invalidate alone re-attaches the click command.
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
            setViewModel((com.prisavan.android.answer.ui.qrcode.ScanQrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1, so the caller can tell the variable does not
            // belong to this layout.
            return variableSet;
    }

    public void setViewModel(@Nullable com.prisavan.android.answer.ui.qrcode.ScanQrcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new or null view model sets bit 0, which also falls inside 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setViewModel that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisavan.android.answer.ui.qrcode.ScanQrcodeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the command stays null and the image is given a null
                // command.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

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
