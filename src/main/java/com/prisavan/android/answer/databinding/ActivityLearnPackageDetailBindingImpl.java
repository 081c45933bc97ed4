/*
 * Binds a learning-package detail screen to a LearnPackageDetailViewModel. Nine observable string
 * fields fill nine text views, two commands become click handlers, and text watchers copy each
 * view's text back into the same field. Each field owns one bit in mDirtyFlags; bit 9 stands for
 * the view model itself and bit 10 for a full refresh. Change callbacks and setters only set bits
 * and request a rebind, and executeBindings later takes and clears the bits under the lock and
 * touches just the views whose masks match. The constructor maps the views first, then calls
 * invalidateAll so the first pass fills every view and installs the watchers.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prisavan.android.answer.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding that keeps the dirty-bit bookkeeping for the detail layout, while the base type
 * holds mViewModel and the named views it receives from the constructor.
 */
public class ActivityLearnPackageDetailBindingImpl extends ActivityLearnPackageDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 17 of the bindings array, so views without a bound expression
     * can still be found by id. These slot numbers must agree with the indices cast in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots are not handed on in id order: the constructor passes them to the base type as
        // 12, 16, 13, 14, 17, 15.
        sViewsWithIds.put(R.id.coach_list_appbar_layout, 12);
        sViewsWithIds.put(R.id.learn_package_detail_basic_layout, 13);
        sViewsWithIds.put(R.id.learn_package_detail_content_layout, 14);
        sViewsWithIds.put(R.id.learn_package_detail_symbol_tv, 15);
        sViewsWithIds.put(R.id.learn_package_detail_basic2_layout, 16);
        sViewsWithIds.put(R.id.learn_package_detail_contractExtend_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityLearnPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 18 slots. Slots 0 to 11 hold views that
        // carry binding tags, and slots 12 to 17 hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and keeps references to the bound views. A cast fails with
     * ClassCastException if the layout puts a different view type in a slot.
     */
    private ActivityLearnPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 8 in onFieldChange and updateRegistration. Slots 11 to 17 go to the base type as
        // named views.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[11]
            );
        // Each captured view has its binding tag cleared to null once it has been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The sign-up button from slot 11 gets the same tag clearing, through the field the base
        // type stored.
        this.packageDetailSignUpBtn.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Must come last, after every view field is assigned. The full-refresh bit makes the first
        // executeBindings fill every text view, register all nine fields and install the text
        // watchers.
        invalidateAll();
    }

    /**
     * Schedules a full pass over every view. Bit 10 is the only bit that also installs the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so pending bits are replaced by 0x400. This
                // loses nothing, because 0x400 is part of every mask tested in executeBindings and
                // every branch runs anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, meaning a change has been recorded that executeBindings has
     * not yet applied. The read is taken under the same lock the callbacks use to set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id, and only id 1 is known here. Any other id changes nothing and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            // A variable of another type fails the cast with ClassCastException rather than
            // returning false.
            setViewModel((com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 9 (0x200). Because 0x200 is in every field mask and
     * in the command mask, the next pass rereads all nine fields from the new object and rebinds
     * both click commands. It does not reinstall the text watchers, since only bit 10 does that.
     */
    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any field bits already pending, so those views are still written in the
            // same pass.
            mDirtyFlags |= 0x200L;
        }
        // Property id 1 matches the viewModel variable id used in setVariable, so observers of
        // this binding hear about the swap.
        notifyPropertyChanged(1);
        // Only requests a pass; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Receives changes from the registered observable fields. localFieldId is the slot given to
     * updateRegistration: slot 0 is contractExtend, slot 1 learnName, and so on up to slot 8
     * signUpCost. Returns true when the change marked something dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContractExtend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLearnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLearnSubjectType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubjectThreeCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLearnPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleKindName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubjectTwoCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSignUpCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot records nothing and reports no change.
        return false;
    }
    /**
     * Field id 0 is what ObservableField.set notifies, meaning the whole value changed. Only then
     * is bit 0 (0x1) set and true returned; any other field id is ignored.
     */
    private boolean onChangeViewModelContractExtend(androidx.databinding.ObservableField<java.lang.String> ViewModelContractExtend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for learnName with bit 1 (0x2). For example, after learnName is set,
     * mDirtyFlags is 0x2, so the next pass enters only the 0x602 branches and rewrites just
     * mboundView2.
     */
    private boolean onChangeViewModelLearnName(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * description uses bit 2 (0x4), which selects the 0x604 branches and feeds mboundView9.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * learnSubjectType uses bit 3 (0x8), read under mask 0x608 and shown in mboundView4.
     */
    private boolean onChangeViewModelLearnSubjectType(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnSubjectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * subjectThreeCost uses bit 4 (0x10), read under mask 0x610 and shown in mboundView8.
     */
    private boolean onChangeViewModelSubjectThreeCost(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectThreeCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * learnPrice uses bit 5 (0x20), read under mask 0x620 and shown in mboundView5.
     */
    private boolean onChangeViewModelLearnPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * vehicleKindName uses bit 6 (0x40), read under mask 0x640 and shown in mboundView3.
     */
    private boolean onChangeViewModelVehicleKindName(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleKindName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * subjectTwoCost uses bit 7 (0x80), read under mask 0x680 and shown in mboundView7.
     */
    private boolean onChangeViewModelSubjectTwoCost(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectTwoCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * signUpCost uses bit 8 (0x100), the highest field bit, read under mask 0x700 and shown in
     * mboundView6.
     */
    private boolean onChangeViewModelSignUpCost(androidx.databinding.ObservableField<java.lang.String> ViewModelSignUpCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each value whose own bit or a parent
     * bit (0x200, 0x400) is set, then it writes those values to the views under the same masks.
     * Locals start as null, so a missing view model or field ends up as null text and null
     * commands.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step matters. A change recorded while this
        // pass runs sets a fresh bit and gets its own pass, instead of being wiped by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContractExtendGet = null;
        java.lang.String viewModelLearnNameGet = null;
        // Read once, so the whole pass works on one view model even if setViewModel is called
        // meanwhile.
        com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelLearnSubjectTypeGet = null;
        java.lang.String viewModelSubjectThreeCostGet = null;
        BindingCommand viewModelSignUpCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContractExtend = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnSubjectType = null;
        BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectThreeCost = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelVehicleKindNameGet = null;
        java.lang.String viewModelSubjectTwoCostGet = null;
        java.lang.String viewModelSignUpCostGet = null;
        java.lang.String viewModelLearnPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleKindName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectTwoCost = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignUpCost = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnPrice = null;

        // 0x7ff covers all eleven bits, so every field read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is bit 0 plus bits 9 and 10. contractExtend is reread when it changed
            // itself, when the view model was replaced, or on a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                        // read viewModel.contractExtend
                        viewModelContractExtend = viewModel.contractExtend;
                }
                // Registers the current field in slot 0 so its later changes reach onFieldChange.
                // Passing null, when there is no view model or no field, drops the listener on
                // whatever object held slot 0 before.
                updateRegistration(0, viewModelContractExtend);


                // The field can be null even when a view model is present; the text then stays
                // null.
                if (viewModelContractExtend != null) {
                    // read viewModel.contractExtend.get()
                    viewModelContractExtendGet = viewModelContractExtend.get();
                }
            }
            // Same three steps for learnName in slot 1: fetch the field, register it, then read
            // its value.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                        // read viewModel.learnName
                        viewModelLearnName = viewModel.learnName;
                }
                updateRegistration(1, viewModelLearnName);


                if (viewModelLearnName != null) {
                    // read viewModel.learnName.get()
                    viewModelLearnNameGet = viewModelLearnName.get();
                }
            }
            // description sits in slot 2. The slot number must match the case in onFieldChange, or
            // its changes would set another field's bit.
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                }
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                        // read viewModel.learnSubjectType
                        viewModelLearnSubjectType = viewModel.learnSubjectType;
                }
                updateRegistration(3, viewModelLearnSubjectType);


                if (viewModelLearnSubjectType != null) {
                    // read viewModel.learnSubjectType.get()
                    viewModelLearnSubjectTypeGet = viewModelLearnSubjectType.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                        // read viewModel.subjectThreeCost
                        viewModelSubjectThreeCost = viewModel.subjectThreeCost;
                }
                updateRegistration(4, viewModelSubjectThreeCost);


                if (viewModelSubjectThreeCost != null) {
                    // read viewModel.subjectThreeCost.get()
                    viewModelSubjectThreeCostGet = viewModelSubjectThreeCost.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                        // read viewModel.learnPrice
                        viewModelLearnPrice = viewModel.learnPrice;
                }
                updateRegistration(5, viewModelLearnPrice);


                if (viewModelLearnPrice != null) {
                    // read viewModel.learnPrice.get()
                    viewModelLearnPriceGet = viewModelLearnPrice.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                        // read viewModel.vehicleKindName
                        viewModelVehicleKindName = viewModel.vehicleKindName;
                }
                updateRegistration(6, viewModelVehicleKindName);


                if (viewModelVehicleKindName != null) {
                    // read viewModel.vehicleKindName.get()
                    viewModelVehicleKindNameGet = viewModelVehicleKindName.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                        // read viewModel.subjectTwoCost
                        viewModelSubjectTwoCost = viewModel.subjectTwoCost;
                }
                updateRegistration(7, viewModelSubjectTwoCost);


                if (viewModelSubjectTwoCost != null) {
                    // read viewModel.subjectTwoCost.get()
                    viewModelSubjectTwoCostGet = viewModelSubjectTwoCost.get();
                }
            }
            // 0x700 is bit 8 plus bits 9 and 10; signUpCost is the last of the nine field reads.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                        // read viewModel.signUpCost
                        viewModelSignUpCost = viewModel.signUpCost;
                }
                updateRegistration(8, viewModelSignUpCost);


                if (viewModelSignUpCost != null) {
                    // read viewModel.signUpCost.get()
                    viewModelSignUpCostGet = viewModelSignUpCost.get();
                }
            }
        }
        // The commands are plain members, not observable fields. They are refreshed only when the
        // view model is replaced or on a full refresh (mask 0x600), never on a field change.
        if ((dirtyFlags & 0x600L) != 0) {

            if (viewModel != null) {
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
            }
            if (viewModel != null) {
                viewModelSignUpCommand = viewModel.signUpCommand;
            }


            // The back command goes to the image view and the sign-up command to the button. With
            // a null view model, both are passed as null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.packageDetailSignUpBtn, viewModelSignUpCommand, false);
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // read in this pass. For example, dirty bits 0x2 alone skip this line and keep
        // mboundView10's current text.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelContractExtendGet);
        }
        // Only bit 10 installs the watchers, so they are added on construction and on each
        // invalidateAll, not on view-model swaps. Each watcher pushes its view's text back into
        // the field through the matching listener below.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The adapter's setText leaves the view alone when the text is unchanged. That stops a
            // watcher from bouncing the same value back and forth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLearnNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Views do not follow slot order: vehicleKindName, slot 6, is shown in mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVehicleKindNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLearnSubjectTypeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLearnPriceGet);
        }
        // signUpCost, slot 8, is shown in mboundView6.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSignUpCostGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubjectTwoCostGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSubjectThreeCostGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // description, slot 2, is written last, to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDescriptionGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView10's text watcher fires and copies the current text into
        // viewModel.contractExtend. If the view model or the field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.contractExtend.get()
            //         is viewModel.contractExtend.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
            // viewModel.contractExtend
            androidx.databinding.ObservableField<java.lang.String> viewModelContractExtend = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contractExtend != null
            boolean viewModelContractExtendJavaLangObjectNull = false;



            // Both checks are needed: the view model is unset until setViewModel, and a view model
            // can still hold a null field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContractExtend = viewModel.contractExtend;

                viewModelContractExtendJavaLangObjectNull = (viewModelContractExtend) != (null);
                if (viewModelContractExtendJavaLangObjectNull) {




                    // The set fires onFieldChange for slot 0, which marks bit 0 and schedules a
                    // pass that writes the same text back. setText then finds nothing changed.
                    viewModelContractExtend.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView2 that writes into learnName; the set marks bit 0x2 through slot 1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.learnName.get()
            //         is viewModel.learnName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.learnName
            androidx.databinding.ObservableField<java.lang.String> viewModelLearnName = null;
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.learnName != null
            boolean viewModelLearnNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLearnName = viewModel.learnName;

                viewModelLearnNameJavaLangObjectNull = (viewModelLearnName) != (null);
                if (viewModelLearnNameJavaLangObjectNull) {




                    viewModelLearnName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView3 that writes into vehicleKindName; the set marks bit 0x40 through
     * slot 6.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleKindName.get()
            //         is viewModel.vehicleKindName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.vehicleKindName != null
            boolean viewModelVehicleKindNameJavaLangObjectNull = false;
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleKindName
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleKindName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleKindName = viewModel.vehicleKindName;

                viewModelVehicleKindNameJavaLangObjectNull = (viewModelVehicleKindName) != (null);
                if (viewModelVehicleKindNameJavaLangObjectNull) {




                    viewModelVehicleKindName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView4 that writes into learnSubjectType; the set marks bit 0x8 through
     * slot 3.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.learnSubjectType.get()
            //         is viewModel.learnSubjectType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.learnSubjectType
            androidx.databinding.ObservableField<java.lang.String> viewModelLearnSubjectType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
            // viewModel.learnSubjectType != null
            boolean viewModelLearnSubjectTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLearnSubjectType = viewModel.learnSubjectType;

                viewModelLearnSubjectTypeJavaLangObjectNull = (viewModelLearnSubjectType) != (null);
                if (viewModelLearnSubjectTypeJavaLangObjectNull) {




                    viewModelLearnSubjectType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView5 that writes into learnPrice; the set marks bit 0x20 through slot 5.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.learnPrice.get()
            //         is viewModel.learnPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.learnPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelLearnPrice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.learnPrice != null
            boolean viewModelLearnPriceJavaLangObjectNull = false;
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLearnPrice = viewModel.learnPrice;

                viewModelLearnPriceJavaLangObjectNull = (viewModelLearnPrice) != (null);
                if (viewModelLearnPriceJavaLangObjectNull) {




                    viewModelLearnPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView6 that writes into signUpCost; the set marks bit 0x100 through slot
     * 8.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpCost.get()
            //         is viewModel.signUpCost.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
            // viewModel.signUpCost
            androidx.databinding.ObservableField<java.lang.String> viewModelSignUpCost = null;
            // viewModel.signUpCost != null
            boolean viewModelSignUpCostJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignUpCost = viewModel.signUpCost;

                viewModelSignUpCostJavaLangObjectNull = (viewModelSignUpCost) != (null);
                if (viewModelSignUpCostJavaLangObjectNull) {




                    viewModelSignUpCost.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView7 that writes into subjectTwoCost; the set marks bit 0x80 through
     * slot 7.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subjectTwoCost.get()
            //         is viewModel.subjectTwoCost.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.subjectTwoCost
            androidx.databinding.ObservableField<java.lang.String> viewModelSubjectTwoCost = null;
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
            // viewModel.subjectTwoCost != null
            boolean viewModelSubjectTwoCostJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubjectTwoCost = viewModel.subjectTwoCost;

                viewModelSubjectTwoCostJavaLangObjectNull = (viewModelSubjectTwoCost) != (null);
                if (viewModelSubjectTwoCostJavaLangObjectNull) {




                    viewModelSubjectTwoCost.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView8 that writes into subjectThreeCost; the set marks bit 0x10 through
     * slot 4.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subjectThreeCost.get()
            //         is viewModel.subjectThreeCost.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.subjectThreeCost
            androidx.databinding.ObservableField<java.lang.String> viewModelSubjectThreeCost = null;
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;
            // viewModel.subjectThreeCost != null
            boolean viewModelSubjectThreeCostJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubjectThreeCost = viewModel.subjectThreeCost;

                viewModelSubjectThreeCostJavaLangObjectNull = (viewModelSubjectThreeCost) != (null);
                if (viewModelSubjectThreeCostJavaLangObjectNull) {




                    viewModelSubjectThreeCost.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView9 that writes into description; the set marks bit 0x4 through slot 2.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contractExtend
        flag 1 (0x2L): viewModel.learnName
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.learnSubjectType
        flag 4 (0x10L): viewModel.subjectThreeCost
        flag 5 (0x20L): viewModel.learnPrice
        flag 6 (0x40L): viewModel.vehicleKindName
        flag 7 (0x80L): viewModel.subjectTwoCost
        flag 8 (0x100L): viewModel.signUpCost
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
