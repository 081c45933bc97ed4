/*
 * Connects the login layout's views to LoginViewModel in both directions. Observable fields push
 * values into the views, inverse listeners push user edits back, and command fields become click
 * and focus handlers. All pending work is one bit mask, mDirtyFlags, guarded by
 * synchronized(this). setViewModel and the onChangeViewModel* callbacks OR bits into it, and
 * invalidateAll sets 0x20. executeBindings takes the mask and clears it in one step, then touches
 * only the views whose bits are set. Its updateRegistration calls keep listeners on the current
 * observables, so a later field change returns through onFieldChange as the matching bit.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the password login screen. The account and password fields and the agreement
 * box are two-way bound to the view model's observable fields; the buttons run its commands.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the bound views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // Inverse binding listeners: copy what the user typed or ticked back into the view model.
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get(); dropped while the view model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read at the moment of the change, so after the model is swapped, edits
            // go to the new model.
            com.prisavan.android.answer.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    // The set notifies this binding's own registration on slot 0. That marks 0x1
                    // and schedules setText on this same view with the same string, and the
                    // adapter leaves the view alone when its text already matches, so no loop
                    // forms.
                    viewModelUserName.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get(); dropped while the view model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.prisavan.android.answer.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privateChecked.get(); dropped while the view model or the field is null.
            boolean callbackArg_0 = mboundView6.isChecked();
            com.prisavan.android.answer.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateChecked = viewModel.privateChecked;
                if (viewModelPrivateChecked != null) {
                    // Autoboxing turns the checked state into Boolean.TRUE or Boolean.FALSE before
                    // it is stored.
                    viewModelPrivateChecked.set((java.lang.Boolean) (callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings fills the array by reading each view's binding tag, so every slot index the
     * constructor reads is fixed by the layout rather than by this class.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one each for userName, clearBtnVisibility, password and
        // privateChecked. These are localFieldId 0 to 3 in updateRegistration and onFieldChange.
        // Slots 4 and 5 are the two views the base class exposes as fields.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings matched on; the views are already held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.etPassword.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Records this binding on the root so that a later lookup or bind on the same view finds
        // it instead of creating a second one.
        setRootTag(root);
        // Schedules the first full pass, which pushes every value and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit, and every mask tested in executeBindings contains it.
                // For example, 0x31 = 0x20 | 0x10 | 0x1, so all views refresh. Plain assignment
                // loses nothing because this bit already covers every other flag.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change was recorded but executeBindings has not yet consumed it.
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
            // A variable that is not a LoginViewModel makes the cast throw ClassCastException;
            // null passes through and clears the model.
            setViewModel((com.prisavan.android.answer.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 means the model itself was replaced. It is in every mask, so the next pass
            // rereads every field and command from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Property id 1 is the same id setVariable accepts, so listeners on this binding learn
        // that viewModel changed.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with the registration calls in executeBindings. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrivateChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // fieldId 0 is the whole-object change an observable reports on set(). Any other id leaves
        // the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivateChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFocusChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearUserNameOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivateContentClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserContentClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        int viewModelClearBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateChecked = null;
        java.lang.Boolean viewModelPrivateCheckedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateCheckedGet = false;
        // The model is read once so that every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        com.prisavan.android.answer.ui.login.LoginViewModel viewModel = mViewModel;

        // 0x3f is the union of all six flags, so this block is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands are plain fields, not observables, so they are reread only on a full pass
            // or a new model (0x20 or 0x10), never on a field change.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.onFocusChangeCommand
                    viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                    // read viewModel.clearUserNameOnClickCommand
                    viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                    // read viewModel.passwordShowSwitchOnClickCommand
                    viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                    // read viewModel.privateContentClick
                    viewModelPrivateContentClick = viewModel.privateContentClick;
                    // read viewModel.userContentClick
                    viewModelUserContentClick = viewModel.userContentClick;
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    // read viewModel.registerOnClickCommand
                    viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                    // read viewModel.forgetClickCommand
                    viewModelForgetClickCommand = viewModel.forgetClickCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // With no model this registers null, which drops the old listener on slot 0.
                // Otherwise the listener moves to the current field, so an old model's field no
                // longer triggers rebinds.
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                }
                updateRegistration(1, viewModelClearBtnVisibility);
                // With no field the value stays 0, which setVisibility treats as View.VISIBLE.
                if (viewModelClearBtnVisibility != null) {
                    // read viewModel.clearBtnVisibility.get()
                    viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 2 is registered whether or not a model exists, for the same reason as slot
                // 0 above.
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privateChecked
                    viewModelPrivateChecked = viewModel.privateChecked;
                }
                updateRegistration(3, viewModelPrivateChecked);
                if (viewModelPrivateChecked != null) {
                    // read viewModel.privateChecked.get()
                    viewModelPrivateCheckedGet = viewModelPrivateChecked.get();
                }
                // A null Boolean reads as unchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivateCheckedGet);
            }
        }
        // With no model every command here is null, so the handlers are rebound with null commands
        // rather than kept from the old model.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.mboundView2, viewModelOnFocusChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClearUserNameOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelPrivateContentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelUserContentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRegisterOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelForgetClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Worked case: after userName.set("abc") only 0x1 is set. 0x1 & 0x31 is nonzero, so
            // this line runs, while 0x1 & 0x34 is zero, so the password field is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int goes straight to setVisibility, so clearBtnVisibility must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Because of safeUnbox, a model without privateChecked unticks the box rather than
            // leaving its last state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateCheckedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached once, on the full pass after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The null before, on and after callbacks mean only the inverse listener reacts to
            // password edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.clearBtnVisibility
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.privateChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
