/*
 * Connects an inflated dialog layout to its typed view fields. A static table gives each view id a
 * slot, mapBindings fills a 24-slot array from the view tree, and the private constructor casts
 * those slots and passes them to the parent class. The only state after that is a dirty-flag long
 * guarded by this instance's lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view. setVariable and setViewModel store the
 * view model, but nothing in this class reads it.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class ActivitySubjectDialogVipBindingImpl extends ActivitySubjectDialogVipBinding {

    /**
     * Stays null, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot values run from 1 to 23 because slot 0 is kept for the top RelativeLayout in
        // mboundView0, which is why mapBindings is asked for 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 2);
        sViewsWithIds.put(R.id.rv_top, 3);
        sViewsWithIds.put(R.id.layout_chose_pay_method, 4);
        sViewsWithIds.put(R.id.label_chose_pay_method, 5);
        sViewsWithIds.put(R.id.btn_close_pay_method, 6);
        sViewsWithIds.put(R.id.rg_chose_pay_method, 7);
        sViewsWithIds.put(R.id.rb_pay_method_zfb, 8);
        sViewsWithIds.put(R.id.rb_pay_method_wx, 9);
        sViewsWithIds.put(R.id.btn_confirm_pay, 10);
        sViewsWithIds.put(R.id.tv_confirm_pay_price, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
        sViewsWithIds.put(R.id.layout_price_buy, 13);
        sViewsWithIds.put(R.id.tv_price_months, 14);
        sViewsWithIds.put(R.id.tv_original_price, 15);
        sViewsWithIds.put(R.id.btn_now_buy, 16);
        sViewsWithIds.put(R.id.layout_price_is_buy, 17);
        sViewsWithIds.put(R.id.layout_pay_rule, 18);
        sViewsWithIds.put(R.id.cb_agree_pay, 19);
        sViewsWithIds.put(R.id.btn_pay_rule, 20);
        sViewsWithIds.put(R.id.and, 21);
        sViewsWithIds.put(R.id.member_vip, 22);
        sViewsWithIds.put(R.id.btn_bind_promoter, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubjectDialogVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectDialogVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not the slot number, decides which parent field receives each view;
        // for example, slot 21, filled from R.id.and, is passed first. A view of another widget
        // type in a slot would throw ClassCastException here, and the local field count of 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the slot-0 view's tag now that the view is held in a field; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pass pending right after construction.
        invalidateAll();
    }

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
            // Any nonzero value counts as pending, such as 0x2 after invalidateAll, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; every other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.vip.SubjectVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prisavan.android.answer.ui.vip.SubjectVipViewModel ViewModel) {
        // Only assigns the field, so setting a view model neither marks the binding dirty nor
        // schedules a bind pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notices never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as the writers; the reset ends the pending state and no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
