/*
 * Connects the previous-quest host layout to a PreviousQuestViewModel. Four observable string
 * fields feed four text views, and three commands become click handlers on three views. One 64-bit
 * dirty mask records what changed, with bits 0 to 3 for the observables, bit 4 for the view model
 * and bit 5 for a full invalidate. setViewModel and onFieldChange set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, re-reads only what the set bits cover,
 * re-registers listeners on the observables, and then updates the matching views.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

public class ActivityPreviousQuestHostBindingImpl extends ActivityPreviousQuestHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array. Only slots 8 to 29 appear here; slots 0 to
        // 7 hold the root and the views that the constructor below reads and clears tags on.
        sViewsWithIds.put(R.id.previous_nest_view, 8);
        sViewsWithIds.put(R.id.previous_top_layout, 9);
        sViewsWithIds.put(R.id.cv_root, 10);
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.touxiang, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.yujikaoshi, 14);
        sViewsWithIds.put(R.id.yujikaoshinum, 15);
        sViewsWithIds.put(R.id.yujikaoshitian, 16);
        sViewsWithIds.put(R.id.kaoshitongguolv, 17);
        sViewsWithIds.put(R.id.tv_pass_rate, 18);
        sViewsWithIds.put(R.id.jingchanshipintuijian, 19);
        sViewsWithIds.put(R.id.ll_unanswered, 20);
        sViewsWithIds.put(R.id.tv_jj500, 21);
        sViewsWithIds.put(R.id.iv_jj500_icon, 22);
        sViewsWithIds.put(R.id.practiceSeekBar, 23);
        sViewsWithIds.put(R.id.jingxuan500, 24);
        sViewsWithIds.put(R.id.click, 25);
        sViewsWithIds.put(R.id.tifenmiji, 26);
        sViewsWithIds.put(R.id.previous_tool_bar, 27);
        sViewsWithIds.put(R.id.tvTitleBarName, 28);
        sViewsWithIds.put(R.id.chongxinxuexi, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityPreviousQuestHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 30 slots, which covers the highest index used (29). A slot whose view is absent
        // from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPreviousQuestHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks. It matches the registration
        // ids 0 to 3 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that has an expression bound to it gets its tag reset to null once it has been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.previousBack.setTag(null);
        this.tvCollectedCount.setTag(null);
        this.tvCollectedCountRate.setTag(null);
        this.tvStartPractice.setTag(null);
        this.tvUnansweredCount.setTag(null);
        this.tvWrongCount.setTag(null);
        setRootTag(root);
        // The mask is set to all ones by its initializer, then replaced here with the invalidate
        // bit so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every mask tested in executeBindings
                // (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38) contains bit 5, so every branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value the field holds before
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false and leaves the binding unchanged. An object of the
        // wrong type for id 1 fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.quest.PreviousQuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prisavan.android.answer.ui.quest.PreviousQuestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is also in every mask checked in executeBindings, so a new or null view
            // model re-reads all four observables and all three commands.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the bindable property with id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A slot outside 0 to 3 sets
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWrongCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnansweredCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHavedo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightRateCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelWrongCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0. For example, 0x1 & 0x31 is nonzero, so tvWrongCount is
                    // refreshed, while 0x1 & 0x30 is zero, so the click handlers are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnansweredCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUnansweredCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHavedo(androidx.databinding.ObservableField<java.lang.String> ViewModelHavedo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightRateCount(androidx.databinding.ObservableField<java.lang.String> ViewModelRightRateCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and triggers a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWrongCountGet = null;
        com.prisavan.android.answer.ui.quest.PreviousQuestViewModel viewModel = mViewModel;
        java.lang.String viewModelUnansweredCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWrongCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJx500OnClickCommand = null;
        java.lang.String viewModelHavedoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPracticeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnansweredCount = null;
        java.lang.String viewModelRightRateCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHavedo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightRateCount = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is bits 0, 4 and 5: the wrongCount observable itself, the view model, or a
                // full invalidate.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.wrongCount
                            viewModelWrongCount = viewModel.wrongCount;
                        }
                        // Points listener slot 0 at the current observable, so a replaced view
                        // model moves the listener to the new field. With a null view model, null
                        // is registered and the text below becomes null.
                        updateRegistration(0, viewModelWrongCount);

                        if (viewModelWrongCount != null) {
                            // read viewModel.wrongCount.get()
                            viewModelWrongCountGet = viewModelWrongCount.get();
                        }
                }
                // The commands are plain fields and not observables, so only bit 4 or bit 5 (0x30)
                // causes them to be read again.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                            // read viewModel.jx500OnClickCommand
                            viewModelJx500OnClickCommand = viewModel.jx500OnClickCommand;
                            // read viewModel.practiceOnClickCommand
                            viewModelPracticeOnClickCommand = viewModel.practiceOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unansweredCount
                            viewModelUnansweredCount = viewModel.unansweredCount;
                        }
                        // Slot 1 for unansweredCount. The same read, register and get pattern
                        // repeats for each observable, using its own bit.
                        updateRegistration(1, viewModelUnansweredCount);

                        if (viewModelUnansweredCount != null) {
                            // read viewModel.unansweredCount.get()
                            viewModelUnansweredCountGet = viewModelUnansweredCount.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.havedo
                            viewModelHavedo = viewModel.havedo;
                        }
                        updateRegistration(2, viewModelHavedo);

                        if (viewModelHavedo != null) {
                            // read viewModel.havedo.get()
                            viewModelHavedoGet = viewModelHavedo.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightRateCount
                            viewModelRightRateCount = viewModel.rightRateCount;
                        }
                        // Slot 3 for rightRateCount. Its value is shown in tvCollectedCountRate.
                        updateRegistration(3, viewModelRightRateCount);

                        if (viewModelRightRateCount != null) {
                            // read viewModel.rightRateCount.get()
                            viewModelRightRateCountGet = viewModelRightRateCount.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The jx500 command is attached to the unexposed RelativeLayout in slot 6.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelJx500OnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.previousBack, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvStartPractice, viewModelPracticeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // havedo is shown in tvCollectedCount.
            this.tvCollectedCount.setText(viewModelHavedoGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvCollectedCountRate.setText(viewModelRightRateCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvUnansweredCount.setText(viewModelUnansweredCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvWrongCount.setText(viewModelWrongCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wrongCount
        flag 1 (0x2L): viewModel.unansweredCount
        flag 2 (0x4L): viewModel.havedo
        flag 3 (0x8L): viewModel.rightRateCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
