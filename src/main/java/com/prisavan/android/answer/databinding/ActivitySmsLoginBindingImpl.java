/*
 * Keeps the SMS login screen in step with a SmsLoginViewModel. mapBindings finds the back image,
 * the username field, two buttons and the appbar, and each change of state sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under a lock and
 * reapplies only what they cover: click commands when the view model is replaced, the username
 * text when the model or its ObservableField changes, and the text watcher only on a full
 * invalidation. Edits in the EditText go back through userNameInverseBindingListener into
 * viewModel.userName, and onFieldChange marks that field dirty when it fires, so the text moves
 * both ways.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.login.SmsLoginViewModel;
import com.google.android.material.appbar.AppBarLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The appbar has an id but no expression, so it is registered here under slot 5, which is
        // where mapBindings puts it and where the constructor reads it from bindings[5].
        sViewsWithIds.put(R.id.signature_appbar_layout, 5);
    }
    // views
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final EditText etUserName;
    // variables
    // Writes the edited text back into viewModel.userName
    @NonNull
    private InverseBindingListener userNameInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelUserNameGet = TextViewBindingAdapter.getTextString(etUserName);
            SmsLoginViewModel viewModel = mViewModel;
            // With no view model bound, or a null userName field, the edit is dropped rather than
            // stored.
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(viewModelUserNameGet);
                }
            }
        }
    };
    @NonNull
    private final Button btnGetSms;
    @NonNull
    private final Button btnPasswordLogin;

    /**
     * Bit 0x1 means viewModel.userName changed, 0x2 means the view model was replaced and 0x4
     * means a full invalidation. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivitySmsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout from root and fills a six-slot array: tagged views at their
        // tag index and the appbar at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, slot 0, which executeBindings uses for
        // viewModel.userName.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            );
        this.ivBack = (ImageView) bindings[1];
        // The tag only served mapBindings to locate this view; clearing it leaves the tag free for
        // other use.
        this.ivBack.setTag(null);
        this.etUserName = (EditText) bindings[2];
        this.etUserName.setTag(null);
        this.btnGetSms = (Button) bindings[3];
        this.btnGetSms.setTag(null);
        this.btnPasswordLogin = (Button) bindings[4];
        this.btnPasswordLogin.setTag(null);
        this.smsLoginRootView.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings applies everything, including the one-time
        // text watcher.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone enables every branch in
                // executeBindings: each test mask (0x7, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the only variable accepted; any other id returns false so the caller knows it
        // was not consumed.
        if (1 == variableId) {
            setViewModel((SmsLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmsLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the three commands and userName from the new model;
            // notifyPropertyChanged(1) then tells observers of this binding's viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.userName, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the text dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during the rest of this
            // method set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        BindingCommand viewModelGetSmsCommand = null;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelPasswordLoginCommand = null;
        SmsLoginViewModel viewModel = mViewModel;

        // 0x7 matches any dirty bit. For example, a userName change alone (0x1) skips the command
        // reads guarded by 0x6 but still re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.getSmsCommand
                            viewModelGetSmsCommand = viewModel.getSmsCommand;
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                            // read viewModel.passwordLoginCommand
                            viewModelPasswordLoginCommand = viewModel.passwordLoginCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
            // Re-points slot 0 at the current field, so a replaced view model stops reporting the
            // old one; a null field leaves the slot with nothing to observe.
            updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // After setViewModel alone (0x2), only these three click commands are rebound. With no
            // view model, null commands are passed to ViewAdapter.onClickCommand as they are.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnGetSms, viewModelGetSmsCommand, false);
            ViewAdapter.onClickCommand(this.btnPasswordLogin, viewModelPasswordLoginCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so both model replacement and field changes refresh the
            // text; null is passed when there is no model or field.
            TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher carrying the inverse listener is attached only when 0x4 is set, not on
            // every username change.
            TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNameInverseBindingListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
