/*
 * Connects the paper-upload screen layout to a PaperUploadViewModel. The constructor maps the
 * inflated view tree into an array, passes most views to the superclass, keeps one ImageView
 * itself, and marks everything dirty. setViewModel and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the lock, and when
 * either known bit is set it attaches the model's backOnClickCommand to that ImageView as its
 * click command. Because the model is read during the pass, the model current at that moment is
 * the one bound.
 */
package com.prisavan.android.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.android.answer.R;

public class ActivityPaperUploadBindingImpl extends ActivityPaperUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots in the bindings array, filling slots 2 to 24 by ID; slots
        // 0 and 1 are not listed and come from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_appbar_layout, 2);
        sViewsWithIds.put(R.id.sign_up_title, 3);
        sViewsWithIds.put(R.id.sign_up_node_ig, 4);
        sViewsWithIds.put(R.id.sign_up_node_line, 5);
        sViewsWithIds.put(R.id.sign_up_node_ig2, 6);
        sViewsWithIds.put(R.id.sign_up_node_line2, 7);
        sViewsWithIds.put(R.id.sign_up_node_ig3, 8);
        sViewsWithIds.put(R.id.paper_head_title_tv, 9);
        sViewsWithIds.put(R.id.paper_head_layout, 10);
        sViewsWithIds.put(R.id.paper_head_title, 11);
        sViewsWithIds.put(R.id.paper_head_image, 12);
        sViewsWithIds.put(R.id.paper_emblem_layout, 13);
        sViewsWithIds.put(R.id.paper_emblem_title, 14);
        sViewsWithIds.put(R.id.paper_emblem_image, 15);
        sViewsWithIds.put(R.id.paper_photo_image_title_tv, 16);
        sViewsWithIds.put(R.id.paper_photo_image_layout, 17);
        sViewsWithIds.put(R.id.paper_photo_title, 18);
        sViewsWithIds.put(R.id.paper_photo_image, 19);
        sViewsWithIds.put(R.id.paper_health_image_title_tv, 20);
        sViewsWithIds.put(R.id.paper_health_image_layout, 21);
        sViewsWithIds.put(R.id.paper_health_title, 22);
        sViewsWithIds.put(R.id.paper_health_image, 23);
        sViewsWithIds.put(R.id.sign_up_detail_next_btn, 24);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityPaperUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, slots 0 through 24, so it must exceed the highest slot used by
        // the ID table and by the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or creation fails with
     * ClassCastException; slot 0 is the CoordinatorLayout root and slot 1 is the ImageView kept as
     * mboundView1.
     */
    private ActivityPaperUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding markers on the two tag-found views once mapping is done; setRootTag
        // then ties this binding to the root view.
        this.mboundView1.setTag(null);
        this.signUpRootView.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit here means the first pass binds the click command even if
        // no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and its value must be a PaperUploadViewModel or null, or
        // the cast throws; any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.prisavan.android.answer.ui.signup.PaperUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavan.android.answer.ui.signup.PaperUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 learn the model changed; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no field is observed and every change
        // notice is reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setViewModel arriving afterwards sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisavan.android.answer.ui.signup.PaperUploadViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the command is
        // read; after invalidateAll it is 0x2 and also passes; 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model set, the command stays null, and that null is passed on below.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
