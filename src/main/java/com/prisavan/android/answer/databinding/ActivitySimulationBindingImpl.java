/*
 * Maps the activity_simulation view tree onto the fields of ActivitySimulationBinding. A static
 * table assigns each view id a slot, the public constructor has mapBindings walk the root into an
 * array of 56 slots, and the private constructor passes each slot, cast to its view type, to the
 * parent. A dirty-flags long, guarded by this object's monitor, records pending work.
 * invalidateAll sets a bit and requests a rebind, and executeBindings only clears the flags
 * because no view in this layout is updated from the view model.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

public class ActivitySimulationBindingImpl extends ActivitySimulationBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed, because it holds
     * the root, so the ids use slots 1 through 55.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previous_nest_view, 1);
        sViewsWithIds.put(R.id.previous_top_layout, 2);
        sViewsWithIds.put(R.id.cv_root, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.iv_head_photo, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.yujikaoshi, 7);
        sViewsWithIds.put(R.id.yujikaoshinum, 8);
        sViewsWithIds.put(R.id.yujikaoshitian, 9);
        sViewsWithIds.put(R.id.kaoshitongguolv, 10);
        sViewsWithIds.put(R.id.tv_pass_rate_record, 11);
        sViewsWithIds.put(R.id.jingchanshipintuijian, 12);
        sViewsWithIds.put(R.id.ll_unanswered, 13);
        sViewsWithIds.put(R.id.tv_unanswered_count, 14);
        sViewsWithIds.put(R.id.tv_wrong_count, 15);
        sViewsWithIds.put(R.id.tv_collected_count, 16);
        sViewsWithIds.put(R.id.ll_pass_rate, 17);
        sViewsWithIds.put(R.id.tv_pass_rate, 18);
        sViewsWithIds.put(R.id.tv_start_exam, 19);
        sViewsWithIds.put(R.id.ll_real_mock, 20);
        sViewsWithIds.put(R.id.tv_jj500, 21);
        sViewsWithIds.put(R.id.practiceSeekBar, 22);
        sViewsWithIds.put(R.id.jingxuan500, 23);
        sViewsWithIds.put(R.id.click, 24);
        sViewsWithIds.put(R.id.iv_jj500_icon, 25);
        sViewsWithIds.put(R.id.kaoshiguize, 26);
        sViewsWithIds.put(R.id.kaochangxuzhi, 27);
        sViewsWithIds.put(R.id.tv_car_type, 28);
        sViewsWithIds.put(R.id.tv_exam_standard, 29);
        sViewsWithIds.put(R.id.tv_qualify_standard, 30);
        sViewsWithIds.put(R.id.tv_rule, 31);
        sViewsWithIds.put(R.id.tv_kqmj, 32);
        sViewsWithIds.put(R.id.previous_tool_bar, 33);
        sViewsWithIds.put(R.id.iv_back, 34);
        sViewsWithIds.put(R.id.tv_title_bar_name, 35);
        sViewsWithIds.put(R.id.tv_score_paper, 36);
        sViewsWithIds.put(R.id.subject_root_view2, 37);
        sViewsWithIds.put(R.id.sign_appbar_layout, 38);
        sViewsWithIds.put(R.id.sign_title, 39);
        sViewsWithIds.put(R.id.sign_record_tv, 40);
        sViewsWithIds.put(R.id.sign_scroll_view, 41);
        sViewsWithIds.put(R.id.sign_subject_layout, 42);
        sViewsWithIds.put(R.id.sign_subject_title, 43);
        sViewsWithIds.put(R.id.sign_subject, 44);
        sViewsWithIds.put(R.id.sign_in_time_title, 45);
        sViewsWithIds.put(R.id.sign_in_time, 46);
        sViewsWithIds.put(R.id.sign_out_layout, 47);
        sViewsWithIds.put(R.id.sign_out_time_title, 48);
        sViewsWithIds.put(R.id.sign_out_time, 49);
        sViewsWithIds.put(R.id.sign_surface_layout, 50);
        sViewsWithIds.put(R.id.sign_surface_default_ig, 51);
        sViewsWithIds.put(R.id.sign_surface_view, 52);
        sViewsWithIds.put(R.id.sign_tips_tv, 53);
        sViewsWithIds.put(R.id.sign_btn_layout, 54);
        sViewsWithIds.put(R.id.sign_btn, 55);
    }

    public ActivitySimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 equals 55 id-mapped views plus the root in slot 0. Adding a view id means raising
        // this count, adding its entry in sViewsWithIds, and passing the new slot in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not slot order. For example,
     * R.id.click was put in slot 24, so bindings[24] goes first as the click argument. The 0
     * passed as the local field count means no observable fields are tracked.
     */
    private ActivitySimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.SeekBar) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[38]
            , (android.widget.Button) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.prisavan.android.answer.ui.widget.CircleSurfaceView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // subjectRootView is bindings[0], the root. Its tag is cleared before setRootTag records
        // this binding on it.
        this.subjectRootView.setTag(null);
        // Associates this binding with the root view, so later lookups of the binding for that
        // view return this instance.
        setRootTag(root);
        // Instance field initializers run after super(), so mDirtyFlags already holds all ones
        // here. invalidateAll then replaces that value with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are discarded and only 0x2 remains, so
                // hasPendingBindings reports true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the monitor with invalidateAll and executeBindings, so the read sees their latest
        // write.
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
            setViewModel((com.prisavan.android.answer.ui.quest.SimulationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching mDirtyFlags or calling requestRebind, so setting a model
     * does not schedule a rebind.
     */
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.quest.SimulationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
