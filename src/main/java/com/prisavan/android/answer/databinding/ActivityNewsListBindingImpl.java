/*
 * Concrete binding for the news list layout. mapBindings fills six slots: slot 0 holds the root
 * CoordinatorLayout, slot 1 an ImageView with no ID entry, and slots 2 to 5 the views listed in
 * sViewsWithIds. Two dirty bits drive rebinding: setViewModel ORs in 0x1, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the flags under the lock. If either bit was set, it
 * reads the view model's backOnClickCommand and binds it as the click handler of the slot-1 image.
 * Setting a new view model or invalidating therefore rewires that click, and a null view model
 * binds a null command.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 belongs to the ImageView held in mboundView1, which
        // has no entry here.
        sViewsWithIds.put(R.id.coach_list_appbar_layout, 2);
        sViewsWithIds.put(R.id.news_list_title_tv, 3);
        sViewsWithIds.put(R.id.news_list_top_ig, 4);
        sViewsWithIds.put(R.id.news_recyclerview, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the ImageView without an ID, and the four views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Both held views have their tags cleared before setRootTag ties this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit. Nothing is lost, because
                // executeBindings tests 0x3 and treats both bits the same.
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
        // Only variable ID 1 is recognised; any other ID returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.news.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prisavan.android.answer.ui.news.NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit set alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the @Bindable view model, before scheduling the rebind
        // that writes the new command.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens inside the lock, so a change arriving during this pass sets
            // fresh bits and schedules another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisavan.android.answer.ui.news.NewsListViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClickCommand = null;

        // 0x3 covers both bits. For example, right after the constructor the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, the command stays null and the click binding below receives
                // null.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with either bit set, including when the command is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
