/*
 * Concrete data binding for the three-ability screen: it finds the layout's views, hands them to
 * the abstract parent's fields and tracks whether a rebind is pending. sViewsWithIds fixes a slot
 * for each of 24 view ids, and mapBindings fills a 25-element array from the root. The private
 * constructor then casts each slot into the parent constructor. The view model arrives through
 * setVariable or setViewModel and is only stored, and executeBindings clears the dirty flags
 * without touching any view. invalidateAll, hasPendingBindings and executeBindings coordinate only
 * through mDirtyFlags under the instance lock.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

public class ActivityThreeAbilityBindingImpl extends ActivityThreeAbilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 24 hold the named views; slot 0 is left to the root ConstraintLayout, so no id
     * here may map to 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_highest_score, 11);
        sViewsWithIds.put(R.id.jingchanshipintuijian, 12);
        sViewsWithIds.put(R.id.kaoshiguize, 13);
        sViewsWithIds.put(R.id.question1_title, 14);
        sViewsWithIds.put(R.id.text1, 15);
        sViewsWithIds.put(R.id.question2_title, 16);
        sViewsWithIds.put(R.id.text3, 17);
        sViewsWithIds.put(R.id.ll_unanswered, 18);
        sViewsWithIds.put(R.id.btn_mnks, 19);
        sViewsWithIds.put(R.id.btn_kslx, 20);
        sViewsWithIds.put(R.id.previous_tool_bar, 21);
        sViewsWithIds.put(R.id.iv_back, 22);
        sViewsWithIds.put(R.id.tv_title_bar_name, 23);
        sViewsWithIds.put(R.id.tv_score_paper, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 25 is the array size: the root in slot 0 plus the 24 mapped views.
     */
    public ActivityThreeAbilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityThreeAbilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityThreeAbilityBinding's constructor order. btnKslx comes first
        // and is slot 20, which sViewsWithIds gives to R.id.btn_kslx, then btnMnks is slot 19 for
        // R.id.btn_mnks. Reordering one list without the other would put a view in the wrong field
        // or fail a cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view; invalidateAll then schedules the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 so that hasPendingBindings turns true, then asks the runtime to
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use.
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
     * Id 1 is the only variable this binding handles. The cast to ThreeAbilityViewModel throws for
     * any other object type, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.threeability.ThreeAbilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.threeability.ThreeAbilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions in the layout, a binding pass only resets the flags to zero.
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
