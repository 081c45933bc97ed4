/*
 * Binds the inflated bottom VIP layout to the typed fields of
 * ActivitySubjectVideoBottomVipBinding. sViewsWithIds gives thirty view ids the slots 1 to 30,
 * mapBindings fills a 31-slot array from the tree, and the private constructor unpacks the slots
 * in the parent's parameter order. Pending state is one long guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings resets it without
 * touching any view. The view model is stored by setVariable or setViewModel and is not read here.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class ActivitySubjectVideoBottomVipBindingImpl extends ActivitySubjectVideoBottomVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirty ids take slots 1 to 30, and slot 0 holds the top RelativeLayout kept in
        // mboundView0, which gives the count of 31 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.toubu, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 5);
        sViewsWithIds.put(R.id.nested_scrollview, 6);
        sViewsWithIds.put(R.id.rv_top, 7);
        sViewsWithIds.put(R.id.subject_title, 8);
        sViewsWithIds.put(R.id.xueshijieshao, 9);
        sViewsWithIds.put(R.id.remark, 10);
        sViewsWithIds.put(R.id.money_unit, 11);
        sViewsWithIds.put(R.id.use_money, 12);
        sViewsWithIds.put(R.id.yuanjia, 13);
        sViewsWithIds.put(R.id.xueshi_rule, 14);
        sViewsWithIds.put(R.id.tv_rule, 15);
        sViewsWithIds.put(R.id.zhifu, 16);
        sViewsWithIds.put(R.id.label_chose_pay_method, 17);
        sViewsWithIds.put(R.id.rg_chose_pay_method, 18);
        sViewsWithIds.put(R.id.rb_pay_method_zfb, 19);
        sViewsWithIds.put(R.id.rb_pay_method_wx, 20);
        sViewsWithIds.put(R.id.layout_price_buy, 21);
        sViewsWithIds.put(R.id.tv_price_months, 22);
        sViewsWithIds.put(R.id.tv_original_price, 23);
        sViewsWithIds.put(R.id.btn_now_buy, 24);
        sViewsWithIds.put(R.id.layout_pay_rule, 25);
        sViewsWithIds.put(R.id.cb_agree_pay, 26);
        sViewsWithIds.put(R.id.btn_pay_rule, 27);
        sViewsWithIds.put(R.id.and, 28);
        sViewsWithIds.put(R.id.member_vip, 29);
        sViewsWithIds.put(R.id.btn_bind_promoter, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubjectVideoBottomVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array by walking the view tree once, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectVideoBottomVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the parent's parameters: bindings[28] from
        // R.id.and fills and, bindings[4] from R.id.content fills content, and bindings[1] from
        // R.id.view goes in the 26th position as view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the slot-0 view's tag now that the view is held in a field; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a bind pass as pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2; requestRebind is called only after the
                // lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags; any nonzero value means a bind pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.vip.SubjectVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prisavan.android.answer.ui.vip.SubjectVipViewModel ViewModel) {
        // Stores the reference without marking the binding dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so every field-change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
