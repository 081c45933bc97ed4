/*
 * Binds the subject page layout to a Subject1ViewModel. mapBindings collects 41 views: the root,
 * eight numbered text entries found by tag, and the rest by id through sViewsWithIds, with the
 * id'd ones handed to the base class fields in the constructor. Bits in mDirtyFlags record what
 * changed, and executeBindings reads and applies only the parts those bits touch. Both count
 * fields are observed through updateRegistration, so setting either ObservableField marks its bit
 * in onFieldChange and rebinds that one text view. The sixteen click commands are re-read only for
 * a new view model or a full refresh.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

/**
 * Binding for the subject page. The practice counters follow viewModel.historyCount and
 * totalCount; the practice, exam and tool entries run the view model's commands.
 */
public class FragmentSubject1BindingImpl extends FragmentSubject1Binding {

    /**
     * Null: the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 8
        // are the views found by their binding_N tag, so the ids start at slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the constructor reads back. Changing one here means
        // changing the matching bindings[n] cast there; for example, R.id.banner at 9 is read as
        // bindings[9] and cast to the Banner type.
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.subject_title, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.guideline_middle, 12);
        sViewsWithIds.put(R.id.left, 13);
        sViewsWithIds.put(R.id.practise_layout, 14);
        sViewsWithIds.put(R.id.practise_count_tv, 15);
        sViewsWithIds.put(R.id.practise_total_count_tv, 16);
        sViewsWithIds.put(R.id.practice_layout, 17);
        sViewsWithIds.put(R.id.simulated_exam_layout, 18);
        sViewsWithIds.put(R.id.real_simulated_exam_layout, 19);
        sViewsWithIds.put(R.id.real_exam_title_tv, 20);
        sViewsWithIds.put(R.id.real_exam_title2_tv, 21);
        sViewsWithIds.put(R.id.real_exam_score_tv, 22);
        sViewsWithIds.put(R.id.jingxuanti, 23);
        sViewsWithIds.put(R.id.jx500, 24);
        sViewsWithIds.put(R.id.fenduanlianxi, 25);
        sViewsWithIds.put(R.id.beitijiqiao, 26);
        sViewsWithIds.put(R.id.zhenshikaochang_layout, 27);
        sViewsWithIds.put(R.id.zhenshikaochang, 28);
        sViewsWithIds.put(R.id.zhenshi, 29);
        sViewsWithIds.put(R.id.sanliceshi, 30);
        sViewsWithIds.put(R.id.benditiku, 31);
        sViewsWithIds.put(R.id.chaojivip, 32);
        sViewsWithIds.put(R.id.subject_vip_ig, 33);
        sViewsWithIds.put(R.id.vipkecheng, 34);
        sViewsWithIds.put(R.id.video, 35);
        sViewsWithIds.put(R.id.showxueshi, 36);
        sViewsWithIds.put(R.id.text_tv, 37);
        sViewsWithIds.put(R.id.buy_xueshi, 38);
        sViewsWithIds.put(R.id.bottom_recommend_layout, 39);
        sViewsWithIds.put(R.id.comment, 40);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public FragmentSubject1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 8 stay private fields of this class because only this class binds them; every
     * other slot goes to the base constructor.
     */
    private FragmentSubject1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slots 0 and 1, which updateRegistration uses for
        // historyCount and totalCount. The casts follow the base constructor's parameter order,
        // not slot order. Each index must hold the type cast at that position, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.Button) bindings[38]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            );
        this.subjectRootView.setTag(null);
        // Clears the tag that mapBindings used to find this numbered entry.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Sets the flags to 0x8 and schedules the first bind, so every part of executeBindings
        // runs once, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone passes all three masks in executeBindings
                // (0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all 8), so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the span from construction until the first
        // executeBindings runs.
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
            // Any other type fails the cast with a ClassCastException. Null is accepted, and the
            // next bind then applies null commands and null texts.
            setViewModel((com.prisavan.android.answer.ui.study.Subject1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.study.Subject1ViewModel ViewModel) {
        // A new view model sets 0x4, which passes all three masks. The commands are re-read and
        // both count fields are re-registered against the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for historyCount and 1 for
        // totalCount. Returning true makes the base schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryCount(androidx.databinding.ObservableField<java.lang.String> ViewModelHistoryCount, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports when set, and only that
        // id marks bit 0x1. That bit rebinds practiseCountTv alone, since 0x1 & 0xc = 0 and 0x1 &
        // 0xd = 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCount, int fieldId) {
        // Same rule for totalCount with bit 0x2. Since 0x2 & 0xe = 2 while 0x2 & 0xd = 0, only
        // practiseTotalCountTv is rebound.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A count that changes while this method
            // runs sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a part that runs with a null view model applies nulls, and a
        // part skipped by its mask applies nothing.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPracticeOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZxlxCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSimulationCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJx500OnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRealMockCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThreeAbilityCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBenshiOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZhangjielianxiCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelErrorClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelKqmjCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelKaoshibiaozhun = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHowToExam = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJumpExamWayActivity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSharechengji = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShorthandCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHistoryCount = null;
        java.lang.String viewModelHistoryCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCount = null;
        java.lang.String viewModelTotalCountGet = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.prisavan.android.answer.ui.study.Subject1ViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; with none set, nothing is read here.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view model bit plus the refresh bit. A count change alone (0x1 or 0x2)
            // skips the sixteen command reads.
            if ((dirtyFlags & 0xcL) != 0) {
                // A null view model leaves all commands null, and the click calls below still run
                // with those nulls.
                if (viewModel != null) {
                    // read viewModel.practiceOnClickCommand
                    viewModelPracticeOnClickCommand = viewModel.practiceOnClickCommand;
                    // read viewModel.zxlxCommand
                    viewModelZxlxCommand = viewModel.zxlxCommand;
                    // read viewModel.simulationCommand
                    viewModelSimulationCommand = viewModel.simulationCommand;
                    // read viewModel.jx500OnClickCommand
                    viewModelJx500OnClickCommand = viewModel.jx500OnClickCommand;
                    // read viewModel.realMockCommand
                    viewModelRealMockCommand = viewModel.realMockCommand;
                    // read viewModel.threeAbilityCommand
                    viewModelThreeAbilityCommand = viewModel.threeAbilityCommand;
                    // read viewModel.benshiOnClickCommand
                    viewModelBenshiOnClickCommand = viewModel.benshiOnClickCommand;
                    // read viewModel.zhangjielianxiCommand
                    viewModelZhangjielianxiCommand = viewModel.zhangjielianxiCommand;
                    // read viewModel.errorClickCommand
                    viewModelErrorClickCommand = viewModel.errorClickCommand;
                    // read viewModel.kqmjCommand
                    viewModelKqmjCommand = viewModel.kqmjCommand;
                    // read viewModel.kaoshibiaozhun
                    viewModelKaoshibiaozhun = viewModel.kaoshibiaozhun;
                    // read viewModel.howToExam
                    viewModelHowToExam = viewModel.howToExam;
                    // read viewModel.jumpExamWayActivity
                    viewModelJumpExamWayActivity = viewModel.jumpExamWayActivity;
                    // read viewModel.sharechengji
                    viewModelSharechengji = viewModel.sharechengji;
                    // read viewModel.shorthandCommand
                    viewModelShorthandCommand = viewModel.shorthandCommand;
                    // read viewModel.vipClickCommand
                    viewModelVipClickCommand = viewModel.vipClickCommand;
                }
            }
            // 0xd is the historyCount, view model and refresh bits. For example, flags 0x4 after
            // setViewModel give 0x4 & 0xd = 4, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.historyCount
                    viewModelHistoryCount = viewModel.historyCount;
                }
                // Moves observer slot 0 onto the current field, dropping the listener on any
                // earlier view model's field. Passing null, when there is no view model or no
                // field, only removes the listener.
                updateRegistration(0, viewModelHistoryCount);
                if (viewModelHistoryCount != null) {
                    // read viewModel.historyCount.get()
                    viewModelHistoryCountGet = viewModelHistoryCount.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                }
                // Keeps observer slot 1 on totalCount in the same way.
                updateRegistration(1, viewModelTotalCount);
                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.get()
                    viewModelTotalCountGet = viewModelTotalCount.get();
                }
            }
        }
        // Uses the same 0xc mask as the read, so handlers are only replaced together with a fresh
        // read.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.practiseLayout, viewModelPracticeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.practiceLayout, viewModelZxlxCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.simulatedExamLayout, viewModelSimulationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.jingxuanti, viewModelJx500OnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.zhenshikaochang, viewModelRealMockCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sanliceshi, viewModelThreeAbilityCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.benditiku, viewModelBenshiOnClickCommand, false);
            // mboundView1 to 8 are the tag-found text entries. Each gets its own command, in the
            // order the commands were read above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelZhangjielianxiCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelErrorClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelKqmjCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelKaoshibiaozhun, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelHowToExam, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelJumpExamWayActivity, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSharechengji, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelShorthandCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.chaojivip, viewModelVipClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only under mask 0xd, so a totalCount change on its own leaves this text as it
            // was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiseCountTv, viewModelHistoryCountGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mirror of the history count text, under mask 0xe.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiseTotalCountTv, viewModelTotalCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.historyCount
        flag 1 (0x2L): viewModel.totalCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
