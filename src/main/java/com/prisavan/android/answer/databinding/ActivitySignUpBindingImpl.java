/*
 * Binds a sign-up view model's back command to the one image view of activity_sign_up that has no
 * id, and keeps references to the layout's other views. The constructor collects every view into a
 * slot array, hands the slots to the parent constructor in its parameter order, then forces a
 * first rebind. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and, when either bit
 * is set, pushes viewModel.backOnClickCommand into the image view.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root and
        // slot 1 the image view without an id, so neither appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_appbar_layout, 2);
        sViewsWithIds.put(R.id.sign_up_title, 3);
        sViewsWithIds.put(R.id.sign_up_node_ig, 4);
        sViewsWithIds.put(R.id.sign_up_select_school_layout, 5);
        sViewsWithIds.put(R.id.sign_up_school_tv, 6);
        sViewsWithIds.put(R.id.getVehicleCommand, 7);
        sViewsWithIds.put(R.id.sign_up_vehicle_tv, 8);
        sViewsWithIds.put(R.id.select_class, 9);
        sViewsWithIds.put(R.id.getClassCommand, 10);
        sViewsWithIds.put(R.id.sign_up_class_tv, 11);
        sViewsWithIds.put(R.id.sign_up_next_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, which matches the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The layout's tags were only needed to locate these views. setRootTag then records this
        // binding on the root, so a later bind on that view can find it.
        this.mboundView1.setTag(null);
        this.signUpRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that forces a full rebind. Assigning it, rather than OR-ing it
                // in, drops any earlier bits, but the 0x3 mask in executeBindings covers both.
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
        // Variable id 1 is the only id handled, and it routes to setViewModel. Any other id
        // returns false, so the caller can tell the value was not applied.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 (viewModel). After construction the flags go from 0x2 to 0x3 here, and
            // the next executeBindings consumes both bits at once.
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
        // Because the flags are copied and zeroed under the lock, a setViewModel that lands during
        // this pass sets fresh bits and schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.prisavan.android.answer.ui.signup.SignUpViewModel viewModel = mViewModel;
        // viewModel.backOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the command stays null, and that null is still passed to the
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag mapping end*/
}
