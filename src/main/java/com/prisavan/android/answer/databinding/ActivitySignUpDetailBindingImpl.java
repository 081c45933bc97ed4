/*
 * Binds a detail view model's back command to the single image view of activity_sign_up_detail
 * that has no id, and keeps references to the other thirty views of the layout. The constructor
 * collects all views into a 32-slot array, passes them to the parent constructor in its parameter
 * order, clears their lookup tags and forces a first rebind. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits
 * under the object's lock and, if either bit is set, hands viewModel.backOnClickCommand to the
 * image view's click adapter.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class ActivitySignUpDetailBindingImpl extends ActivitySignUpDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry sends a view id to its slot, from 2 to 31. Slot 0 (root) and slot 1 (the
        // image view without an id) are found by their tags instead, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_appbar_layout, 2);
        sViewsWithIds.put(R.id.sign_up_title, 3);
        sViewsWithIds.put(R.id.sign_up_node_ig, 4);
        sViewsWithIds.put(R.id.sign_up_node_line, 5);
        sViewsWithIds.put(R.id.sign_up_node_ig2, 6);
        sViewsWithIds.put(R.id.sign_up_detail_name_title_tv, 7);
        sViewsWithIds.put(R.id.sign_up_detail_school_name_tv, 8);
        sViewsWithIds.put(R.id.sign_up_detail_vehicle_title_tv, 9);
        sViewsWithIds.put(R.id.sign_up_detail_vehicle_tv, 10);
        sViewsWithIds.put(R.id.sign_up_detail_id_card_identify_tv, 11);
        sViewsWithIds.put(R.id.sign_up_student_name_ed, 12);
        sViewsWithIds.put(R.id.sign_up_detail_select_sex, 13);
        sViewsWithIds.put(R.id.sign_up_detail_sex_male, 14);
        sViewsWithIds.put(R.id.sign_up_detail_sex_female, 15);
        sViewsWithIds.put(R.id.sign_up_detail_birthday_layout, 16);
        sViewsWithIds.put(R.id.sign_up_detail_birthday, 17);
        sViewsWithIds.put(R.id.sign_up_nationality_layout, 18);
        sViewsWithIds.put(R.id.sign_up_nationality_tv, 19);
        sViewsWithIds.put(R.id.sign_up_detail_card_type_layout, 20);
        sViewsWithIds.put(R.id.sign_up_detail_card_type, 21);
        sViewsWithIds.put(R.id.sing_up_card_no_ed, 22);
        sViewsWithIds.put(R.id.sign_up_detail_phone_ed, 23);
        sViewsWithIds.put(R.id.sign_up_detail_id_address_ed, 24);
        sViewsWithIds.put(R.id.sign_up_detail_live_address, 25);
        sViewsWithIds.put(R.id.sign_up_detail_service_type_layout, 26);
        sViewsWithIds.put(R.id.sign_up_detail_service_type, 27);
        sViewsWithIds.put(R.id.ssign_up_detail_source_layout, 28);
        sViewsWithIds.put(R.id.sign_up_detail_source, 29);
        sViewsWithIds.put(R.id.sign_up_detail_post_code_ed, 30);
        sViewsWithIds.put(R.id.sign_up_detail_next_btn, 31);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySignUpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots cover indices 0 to 31, one past the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order. For example,
        // bindings[17] fills signUpDetailBirthday and bindings[16] its layout row. A mismatch
        // between a slot's view type and its cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Once these views are found, their lookup tags are no longer needed and are cleared.
        // setRootTag then records this binding on the root so a later bind on that view finds it.
        this.mboundView1.setTag(null);
        this.signUpDetailRootView.setTag(null);
        setRootTag(root);
        // Forces the first pass so the back command is bound even if setViewModel is never called;
        // in that case a null command is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it drops earlier bits, and the 0x3 mask
                // in executeBindings still catches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value. The result
            // turns false only after executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; it routes to setViewModel. Other ids return false so
        // callers know the value was not applied.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.signup.SignUpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.signup.SignUpDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1. Right after construction the flags go from 0x2 to 0x3, and one
            // executeBindings pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding under id 1, the same id setVariable
        // uses for the model.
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
        // Snapshot and reset happen together under the lock, so a model set while this pass runs
        // sets new bits for a later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.prisavan.android.answer.ui.signup.SignUpDetailViewModel viewModel = mViewModel;
        // viewModel.backOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        // 0x3 tests both the viewModel bit and the invalidate-all bit. For example, flags 0x1, 0x2
        // or 0x3 all rebind, and only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null is still passed on below.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is passed as false on every rebind.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag mapping end*/
}
