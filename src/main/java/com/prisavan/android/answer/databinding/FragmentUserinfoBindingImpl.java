/*
 * Keeps a bit mask of pending work, sets bits when the view model is replaced or when its observed
 * phone and nickName fields change, and on the next rebind pass executeBindings updates only the
 * views whose bits are set. Two-way text flows back through the two InverseBindingListeners, which
 * copy each text view's current text into the matching view model field. The mask is always read,
 * set and cleared under the object's lock, so a bit set while a pass is running is kept for the
 * next pass.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentUserinfoBindingImpl extends FragmentUserinfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the signature button is found by id and goes into slot 5 of the bindings array; slots 0
    // to 4 are filled from views that carry binding tags in the layout.
    sViewsWithIds.put(R.id.user_info_signature_btn, 5);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // Inverse Binding Event Handlers

    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.prisavan.android.answer.ui.mine.UserInfoViewMode viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameSetCallbackArg_0JavaLangObjectNull = false;


            viewModelNickNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNickNameJavaLangObjectNull) {




                viewModelNickName = viewModel.nickName;

                viewModelNickNameSetCallbackArg_0JavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameSetCallbackArg_0JavaLangObjectNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Same as the nickName listener, but it copies mboundView4's text into viewModel.phone.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prisavan.android.answer.ui.mine.UserInfoViewMode viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


  /**
   * Bits: 0x1 phone field changed, 0x2 nickName field changed, 0x4 view model replaced, 0x8 full
   * refresh. It starts at -1 (all bits set), and the constructor's invalidateAll narrows it to
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: indices 0 to 4 come from tagged views and index 5 comes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of watched fields: slot 0 holds phone and slot 1 holds nickName, the slots
    // used by updateRegistration and onFieldChange. bindings[2] becomes userInfoAvatar.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[5]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The tags used to locate these views are cleared once each view has been taken.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.userInfoAvatar.setTag(null);
    setRootTag(root);
    // Schedules the first pass with only bit 0x8 set. Every mask tested in executeBindings
    // includes 0x8, so that pass binds every view and installs both text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x8 already covers everything the other bits would
        // trigger.
        mDirtyFlags = 0x8L;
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
      setViewModel((com.prisavan.android.answer.ui.mine.UserInfoViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.prisavan.android.answer.ui.mine.UserInfoViewMode ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next pass re-read every command and field from the new model. For a
        // null model those reads yield null, which clears the text and click bindings.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true asks the base class to
    // schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    // A fieldId of 0 reports a change of the whole observable, which is what ObservableField.set
    // sends; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the mask and clears it under the lock, so bits set during the pass
    // trigger another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNickNameGet = null;
    com.prisavan.android.answer.ui.mine.UserInfoViewMode viewModel = mViewModel;
    BindingCommand viewModelAvatarModify = null;
    BindingCommand viewModelPhoneModify = null;
    java.lang.String viewModelPhoneGet = null;
    BindingCommand viewModelBackClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
    BindingCommand viewModelNameModify = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

    // 0xf covers all four bits; when none are set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {



            // 0xc means the model was replaced or a full refresh is due. The click commands are
            // read only in this case, because a change to phone or nickName does not replace them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarModify
                        viewModelAvatarModify = viewModel.avatarModify;
                        // read viewModel.phoneModify
                        viewModelPhoneModify = viewModel.phoneModify;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.nameModify
                        viewModelNameModify = viewModel.nameModify;
                    }
            }
            // 0xd means phone changed, the model was replaced, or a full refresh is due. Example:
            // after phone.set the mask is 0x1, and 0x1 & 0xd is nonzero, so the phone text is
            // re-read; 0x1 & 0xc is 0, so the click commands are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves slot 0 onto the current phone field, or null, so later set calls reach
                    // onChangeViewModelPhone and a field from a replaced model is no longer
                    // watched.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0xe is the same test for nickName: bit 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    // Moves slot 1 onto the current nickName field, or null.
                    updateRegistration(1, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Wires back click to mboundView1, name and phone edits to the two text views, and avatar
        // change to userInfoAvatar; each command is null when the model is null.
        ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelNameModify, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelPhoneModify, false);
        ViewAdapter.onClickCommand(this.userInfoAvatar, viewModelAvatarModify, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNickNameGet);
    }
    // Runs only on a full refresh: the watchers call listeners held by this binding, not by the
    // model, so they survive a model swap and are not reinstalled then.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Uses the same 0xd mask that decided whether viewModelPhoneGet was read above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
    }
  }
}
