/*
 * Connects the inflated subject VIP layout to typed view fields and a view model through the
 * data-binding runtime, with no expression bindings. The static table gives each view id a slot in
 * the array that mapBindings fills from the root view. The constructor casts those slots into the
 * superclass fields, tags the root and marks itself dirty. A view model can be stored through
 * setVariable or setViewModel, but executeBindings only clears the dirty flags and updates no
 * view. mDirtyFlags is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it under the instance lock.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

public class ActivitySubjectVipBindingImpl extends ActivitySubjectVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id in the layout its index in the bindings array. Indices run from 1 to 28
     * because index 0 is kept for the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scrollview, 1);
        sViewsWithIds.put(R.id.iv_vip_top, 2);
        sViewsWithIds.put(R.id.rv_top, 3);
        sViewsWithIds.put(R.id.layout_vip_equity, 4);
        sViewsWithIds.put(R.id.iv_vip_desc, 5);
        sViewsWithIds.put(R.id.layout_pay_rule, 6);
        sViewsWithIds.put(R.id.cb_agree_pay, 7);
        sViewsWithIds.put(R.id.btn_pay_rule, 8);
        sViewsWithIds.put(R.id.and, 9);
        sViewsWithIds.put(R.id.member_vip, 10);
        sViewsWithIds.put(R.id.btn_bind_promoter, 11);
        sViewsWithIds.put(R.id.layout_chose_pay_method, 12);
        sViewsWithIds.put(R.id.label_chose_pay_method, 13);
        sViewsWithIds.put(R.id.btn_close_pay_method, 14);
        sViewsWithIds.put(R.id.rg_chose_pay_method, 15);
        sViewsWithIds.put(R.id.rb_pay_method_zfb, 16);
        sViewsWithIds.put(R.id.rb_pay_method_wx, 17);
        sViewsWithIds.put(R.id.btn_confirm_pay, 18);
        sViewsWithIds.put(R.id.tv_confirm_pay_price, 19);
        sViewsWithIds.put(R.id.layout_bottom, 20);
        sViewsWithIds.put(R.id.layout_price_buy, 21);
        sViewsWithIds.put(R.id.tv_price_months, 22);
        sViewsWithIds.put(R.id.tv_original_price, 23);
        sViewsWithIds.put(R.id.btn_now_buy, 24);
        sViewsWithIds.put(R.id.layout_price_is_buy, 25);
        sViewsWithIds.put(R.id.fl_tool_bar, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 28);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the views under root and returns a 29-element array, the root plus the 28
     * ids above, which the private constructor then unpacks. The size must stay one more than the
     * highest slot in sViewsWithIds.
     */
    public ActivitySubjectVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts follow the superclass constructor's parameter order, not slot order:
        // the first view passed is slot 9, which sViewsWithIds assigns to R.id.and.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass through executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and schedules a rebind; hasPendingBindings then reports true until
     * executeBindings resets the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 1 is accepted and passed to setViewModel. The cast throws
     * ClassCastException for any other object type, while null passes through. Any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.vip.SubjectVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.vip.SubjectVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, a pass only clears the dirty flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
