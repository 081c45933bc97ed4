/*
 * Implements the sign-up finished binding. Three observable string fields from the view model
 * drive three text views, and two commands drive the back icon and the home button. Each
 * observable, the view model itself, and a full invalidate own one dirty bit each. executeBindings
 * snapshots those bits and re-reads only the fields whose mask matches. While reading, it
 * re-registers a listener on each current observable, so a later set on that field comes back
 * through onFieldChange, sets that field's bit and triggers a rebind.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the sign-up finished screen: name, vehicle kind and school name follow the view
 * model's fields; back and the home button run its commands.
 */
public class ActivitySignUpFinishBindingImpl extends ActivitySignUpFinishBinding {

    /**
     * Null because the layout has no included layouts with bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 5
        // are the views found by their binding_N tag, so the ids start at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_complete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public ActivitySignUpFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 3 reserves listener slots 0 to 2, the indices used by
     * updateRegistration for userName, vehicleKind and schoolName.
     */
    private ActivitySignUpFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // Marks everything pending, so the first pass sets all three texts and both click
        // commands, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.prisavan.android.answer.ui.signup.SignUpFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.signup.SignUpFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit, which all four masks in executeBindings include, so a new
            // model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the viewModel property, so observers of this binding hear of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration, so 0, 1 and 2 map to
        // userName, vehicleKind and schoolName. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleKind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class schedule a rebind, which then picks up the 0x1
            // bit.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleKind(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleKind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, vehicleKind.set gives dirty 0x2. The next pass then matches
                    // only the 0x1a mask and updates only the vehicle kind text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolName(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0x1c mask includes this bit, so only the school name text is
                    // rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so changes made during the pass set fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGotoHomeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleKind = null;
        java.lang.String viewModelVehicleKindGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolName = null;
        java.lang.String viewModelSchoolNameGet = null;
        com.prisavan.android.answer.ui.signup.SignUpFinishViewModel viewModel = mViewModel;

        // 0x1f is all five bits, so this guards every read below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 is view model plus full invalidate. A field change alone never reloads the
            // commands.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.gotoHomeCommand
                    viewModelGotoHomeCommand = viewModel.gotoHomeCommand;
                }
            }
            // 0x19 is userName, view model and full invalidate. With dirty 0x2 (vehicleKind only),
            // 0x2 & 0x19 is 0, so the name is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Moves listener slot 0 to the current observable, so a replaced view model stops
                // feeding changes from its old field. With a null field, nothing is observed in
                // this slot.
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // 0x1a is vehicleKind (0x2) plus view model and full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleKind
                    viewModelVehicleKind = viewModel.vehicleKind;
                }
                // Moves listener slot 1 to the current vehicleKind observable.
                updateRegistration(1, viewModelVehicleKind);
                if (viewModelVehicleKind != null) {
                    // read viewModel.vehicleKind.get()
                    viewModelVehicleKindGet = viewModelVehicleKind.get();
                }
            }
            // 0x1c is schoolName (0x4) plus view model and full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.schoolName
                    viewModelSchoolName = viewModel.schoolName;
                }
                // Moves listener slot 2 to the current schoolName observable.
                updateRegistration(2, viewModelSchoolName);
                if (viewModelSchoolName != null) {
                    // read viewModel.schoolName.get()
                    viewModelSchoolNameGet = viewModelSchoolName.get();
                }
            }
        }
        // Uses the same mask as the read above, so the commands are applied only when they were
        // just read, and can be null if the view model is null.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelGotoHomeCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or field leaves the string null, and that null is passed to the
            // text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVehicleKindGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSchoolNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.vehicleKind
        flag 2 (0x4L): viewModel.schoolName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
