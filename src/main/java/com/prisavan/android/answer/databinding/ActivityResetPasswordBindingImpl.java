/*
 * Keeps the reset-password layout's views and a ResetPasswordViewModel in sync in both directions.
 * setViewModel sets dirty bit 0x20, each of the five registered ObservableFields sets its own bit
 * through onFieldChange, and invalidateAll sets 0x40; each then requests a rebind. executeBindings
 * snapshots and clears the bits, re-reads the matching values and writes them into the views. The
 * inverse listeners copy typed text and the checkbox state back into the same fields, which
 * re-enter through onFieldChange, and the confirm button runs conformOnClickCommand.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the reset password screen: phone, SMS code, new password, confirmation and the
 * agreement box are two-way bound; the buttons run the view model's commands.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    /**
     * No layout is pulled in through include, so mapBindings has no included bindings to create.
     */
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
    /**
     * Found at bindings[1]; a click runs viewModel.backOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Found at bindings[2]; shows viewModel.userName and sends edits back through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Found at bindings[3]; two-way bound to viewModel.message.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Found at bindings[5]. Index 4 is registerCaptchaBtn in the base class. Two-way bound to
     * viewModel.password.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Found at bindings[6]; two-way bound to viewModel.confirmPassword.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Found at bindings[7]; its checked state is two-way bound to viewModel.privateChecked.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Found at bindings[8]; a click runs viewModel.privateContentClick.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Found at bindings[9]; a click runs viewModel.userContentClick.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Found at bindings[10]; a click runs viewModel.conformOnClickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    // Inverse binding listeners: copy what the user typed or ticked back into the view model.
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get(); dropped while the view model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read when the event fires, so the listener attached once keeps
            // targeting whatever model was set most recently.
            com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    // set notifies with field id 0, so the rebind that follows writes the same
                    // text into mboundView2. TextViewBindingAdapter.setText does nothing for
                    // unchanged text, so the edit does not echo back.
                    viewModelUserName.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get(); dropped while the view model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = viewModel.message;
                if (viewModelMessage != null) {
                    // The write marks 0x2 through onChangeViewModelMessage.
                    viewModelMessage.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get(); dropped while the view model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // The write marks 0x4 through onChangeViewModelPassword.
                    viewModelPassword.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get(); dropped while the view model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    // The write marks 0x8 through onChangeViewModelConfirmPassword.
                    viewModelConfirmPassword.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privateChecked.get(); dropped while the view model or the field is null.
            boolean callbackArg_0 = mboundView7.isChecked();
            com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateChecked = viewModel.privateChecked;
                if (viewModelPrivateChecked != null) {
                    // The tick is autoboxed and marks 0x10. The following setChecked sees a
                    // matching state and leaves the box as it is.
                    viewModelPrivateChecked.set((java.lang.Boolean) (callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings collects the root and the tagged views into an array of 11, indexed by binding
     * number.
     */
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed-field slots, matching updateRegistration ids 0 to 4 and the cases of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to find the view during mapBindings, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // The base constructor stored bindings[4] as registerCaptchaBtn, so only its tag is
        // cleared here.
        this.registerCaptchaBtn.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Last step, so the first full pass is scheduled after all view fields are set. It
        // replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone drives a full pass because every mask in executeBindings contains it:
                // 0x40 & 0x70 = 0x40, for instance.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even if the pass for it is already scheduled.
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
            // A variable of another type throws ClassCastException at this cast; null clears the
            // view model.
            setViewModel((com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel ViewModel) {
        // Assigned before the dirty bit, so the scheduled pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask from 0x60 to 0x70 contains 0x20, so the commands and all five fields
            // are re-read and re-registered. 0x40 is not set, so the listeners stay as they are.
            mDirtyFlags |= 0x20L;
        }
        // Property id 1 is the view model id that setVariable also checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 userName, 1 message, 2 password, 3 confirmPassword, 4
        // privateChecked. A true return leads the caller to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrivateChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Any other slot was never registered and reports no change.
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // ObservableField.set notifies with field id 0; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Bit 0x2 limits the next pass to the message branch and mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x4 limits the next pass to the password branch and mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Bit 0x8 limits the next pass to the confirmPassword branch and mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivateChecked, int fieldId) {
        // Bit 0x10 limits the next pass to the privateChecked branch and the CheckBox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters use, so a change that lands mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null; with no view model the views get null commands and text, and the
        // checkbox gets false.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCaptchaOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivateContentClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserContentClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConformOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateChecked = null;
        java.lang.Boolean viewModelPrivateCheckedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateCheckedGet = false;
        // A single read, so the pass uses one model throughout even if mViewModel changes
        // meanwhile.
        com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven flags; with none set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands depend only on the view model, so only 0x20 or a full pass reads them; a
            // field bit such as 0x4 does not match 0x60.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.captchaOnClickCommand
                    viewModelCaptchaOnClickCommand = viewModel.captchaOnClickCommand;
                    // read viewModel.privateContentClick
                    viewModelPrivateContentClick = viewModel.privateContentClick;
                    // read viewModel.userContentClick
                    viewModelUserContentClick = viewModel.userContentClick;
                    // read viewModel.conformOnClickCommand
                    viewModelConformOnClickCommand = viewModel.conformOnClickCommand;
                }
            }
            // Example: a pass with dirtyFlags 0x20 after setViewModel matches 0x61 here and also
            // 0x60, 0x62, 0x64, 0x68 and 0x70, so every field and command is read from the new
            // model.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Re-points slot 0 at the current field, dropping any listener on the old model's
                // field; a null field leaves the slot empty.
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // Same pattern for message, under bit 0x2 and slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // Same pattern for password, under bit 0x4 and slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // Same pattern for confirmPassword, under bit 0x8 and slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(3, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            // Same pattern for privateChecked, under bit 0x10 and slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privateChecked
                    viewModelPrivateChecked = viewModel.privateChecked;
                }
                updateRegistration(4, viewModelPrivateChecked);
                if (viewModelPrivateChecked != null) {
                    // read viewModel.privateChecked.get()
                    viewModelPrivateCheckedGet = viewModelPrivateChecked.get();
                }
                // A null Boolean reads as unchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivateCheckedGet);
            }
        }
        // Binds each clickable view to the command read from the same model in this pass.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.registerCaptchaBtn, viewModelCaptchaOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelPrivateContentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelUserContentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelConformOnClickCommand, false);
        }
        // Null text is passed when the model or field is missing; setText skips text that already
        // matches.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // setChecked writes only when the CheckBox state differs, so a tick the user just made
            // is not reapplied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateCheckedGet);
        }
        // invalidateAll is the only setter of 0x40, and the bit was cleared at the top of the
        // pass, so the listeners are attached once.
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached once, on the full pass after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // With no before, on or after callbacks, the watcher only forwards each edit to the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // No OnCheckedChangeListener is given, so ticks reach only
            // mboundView7androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.privateChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
