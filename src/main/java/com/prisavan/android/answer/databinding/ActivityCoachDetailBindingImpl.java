/*
 * Binds the activity_coach_detail layout to a CoachDetailViewModel. The constructor maps the view
 * tree once into an array, using slot numbers from the id table, and hands those views to the
 * parent constructor. Only one view is driven by data: the image view in slot 1 gets its click
 * command from the view model's backOnClickCommand. Dirty bits record pending work: 0x1 means the
 * view model changed and 0x2 means a full invalidate. executeBindings takes and clears these bits
 * under a lock, then rebinds when either bit is set. setViewModel marks the view model bit and
 * requests a rebind, and executeBindings then applies it.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCoachDetailBindingImpl extends ActivityCoachDetailBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 2 to 28, and with slots
     * 0 and 1 that gives the 29 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coach_list_appbar_layout, 2);
        sViewsWithIds.put(R.id.above, 3);
        sViewsWithIds.put(R.id.school_list_title, 4);
        sViewsWithIds.put(R.id.coach_detail_address_layout, 5);
        sViewsWithIds.put(R.id.coach_detail_photo, 6);
        sViewsWithIds.put(R.id.coach_detail_coach_name, 7);
        sViewsWithIds.put(R.id.coach_detail_school_name, 8);
        sViewsWithIds.put(R.id.coach_detail_pass_rate_tv, 9);
        sViewsWithIds.put(R.id.coach_detail_satisfaction_rate_tv, 10);
        sViewsWithIds.put(R.id.yijiao, 11);
        sViewsWithIds.put(R.id.coach_detail_address_tv, 12);
        sViewsWithIds.put(R.id.coach_detail_phone, 13);
        sViewsWithIds.put(R.id.coach_detail_school_desc, 14);
        sViewsWithIds.put(R.id.gotocomment, 15);
        sViewsWithIds.put(R.id.total, 16);
        sViewsWithIds.put(R.id.rb_service_reception, 17);
        sViewsWithIds.put(R.id.jump, 18);
        sViewsWithIds.put(R.id.totalcomment, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.coach_detail_school_photo, 21);
        sViewsWithIds.put(R.id.coach_detail_tips_layout, 22);
        sViewsWithIds.put(R.id.learn_package_recyclerview, 23);
        sViewsWithIds.put(R.id.comment_layout, 24);
        sViewsWithIds.put(R.id.comment, 25);
        sViewsWithIds.put(R.id.bottom, 26);
        sViewsWithIds.put(R.id.coach_detail_sign_up_btn, 27);
        sViewsWithIds.put(R.id.go_to_sign_up_btn, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityCoachDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, one slot per mapped view, slots 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCoachDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 and 1 are absent from the id table; they are the root RelativeLayout and the
        // clickable image. Their tags are cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty at construction, so the first executeBindings sets the click
        // command even before any view model is set, using a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit, which the 0x3 mask in executeBindings catches just
                // as it catches the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts; the lock makes the read consistent with writers in
            // setViewModel and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.coach.CoachDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.coach.CoachDetailViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the next executeBindings reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the view model property first; the rebind is then scheduled rather
        // than run on this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while binding runs sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        com.prisavan.android.answer.ui.coach.CoachDetailViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // Bit 0x1 (view model) or 0x2 (invalidate) triggers the rebind. For example, flags 0x1
        // give 0x1 & 0x3 = 1, so the command is rebound; flags 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and that null is what gets passed
                // to the click adapter.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }


                // Runs on every qualifying pass, so replacing the view model replaces the click
                // command on the back image.
                ViewAdapter.onClickCommand(mboundView1, viewModelBackOnClickCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
