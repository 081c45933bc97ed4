/*
 * Concrete binding for the bottom VIP layout that only locates views. mapBindings fills a 24-slot
 * array from the id table; the constructor hands 23 of those views to the base class and keeps the
 * root RelativeLayout. No view carries an expression, so setViewModel just stores the model,
 * onFieldChange ignores every change and executeBindings only clears the dirty flags.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.vip.SubjectVipViewModel;

public class ActivitySubjectBottomVipBindingImpl extends ActivitySubjectBottomVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, and these numbers must match the indices
        // cast in the private constructor. For example, R.id.and goes to slot 21 and is passed
        // first, as the and field.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.toubu, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 5);
        sViewsWithIds.put(R.id.nested_scrollview, 6);
        sViewsWithIds.put(R.id.rv_top, 7);
        sViewsWithIds.put(R.id.tab_500, 8);
        sViewsWithIds.put(R.id.zhifu, 9);
        sViewsWithIds.put(R.id.label_chose_pay_method, 10);
        sViewsWithIds.put(R.id.rg_chose_pay_method, 11);
        sViewsWithIds.put(R.id.rb_pay_method_zfb, 12);
        sViewsWithIds.put(R.id.rb_pay_method_wx, 13);
        sViewsWithIds.put(R.id.layout_price_buy, 14);
        sViewsWithIds.put(R.id.tv_price_months, 15);
        sViewsWithIds.put(R.id.tv_original_price, 16);
        sViewsWithIds.put(R.id.btn_now_buy, 17);
        sViewsWithIds.put(R.id.layout_pay_rule, 18);
        sViewsWithIds.put(R.id.cb_agree_pay, 19);
        sViewsWithIds.put(R.id.btn_pay_rule, 20);
        sViewsWithIds.put(R.id.and, 21);
        sViewsWithIds.put(R.id.member_vip, 22);
        sViewsWithIds.put(R.id.btn_bind_promoter, 23);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubjectBottomVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus slots 1 to 23 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectBottomVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 because nothing is observed. The arguments follow the base
        // constructor's parameter order, not slot order, so a new view must be inserted in both
        // places.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (CheckBox) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[22]
            , (NestedScrollView) bindings[6]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[11]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[5]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root sits at slot 0; its tag only served mapBindings and is cleared so it can be
        // reused.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No binding reads this bit, but setting it makes hasPendingBindings report true
                // until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted as the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((SubjectVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubjectVipViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind or property notification is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every callback returns false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; zeroing the flags is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
