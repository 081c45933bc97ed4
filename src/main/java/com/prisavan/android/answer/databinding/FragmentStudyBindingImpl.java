/*
 * Concrete binding for fragment_study. The constructor walks the inflated tree once with
 * mapBindings, fills the parent's final fields from the resulting array, and then marks the
 * binding dirty. The layout has no binding expressions, so executeBindings only clears the dirty
 * flags and never touches a view, and setViewModel only stores its value. Every read and write of
 * the flags is synchronized on this.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.select_city, 3);
        sViewsWithIds.put(R.id.select_city_tv, 4);
        sViewsWithIds.put(R.id.search_content_layout, 5);
        sViewsWithIds.put(R.id.search_pic, 6);
        sViewsWithIds.put(R.id.search_jiaxiao, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }

    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes nothing. Each cast takes the slot
        // that sViewsWithIds assigned; for example, pager comes from slot 10 because R.id.pager
        // maps to 10. If a view in the layout changes type, the matching cast throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root view. setRootTag then stores this
        // binding on the root, so the binding can be looked up from the view later.
        this.llRootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the new binding starts with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind schedules executeBindings,
                // which resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: the field starts at all ones, the constructor's invalidateAll overwrites it
            // with 0x2, so this returns true; once executeBindings sets it to 0, it returns false
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to BaseViewModel, so a value of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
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
