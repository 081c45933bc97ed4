/*
 * Concrete binding for the about layout that connects five clickable views to the view model's
 * commands. The constructor resolves nine view slots through mapBindings: slots 0 to 5 are tagged
 * bound views and slots 6 to 8 come from view ids. It then invalidates everything. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object's lock, then reapplies the click commands.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.setting.AboutViewMode;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array: about_version_tv to 6,
     * about_detail_layout to 7 and about_copy_right_tv to 8. These slots feed the parent's three
     * public fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.about_version_tv, 6);
        sViewsWithIds.put(R.id.about_detail_layout, 7);
        sViewsWithIds.put(R.id.about_copy_right_tv, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit 0x1 means the view model reference changed and bit 0x2 means a full invalidate; the
     * all-ones start value is replaced by 0x2 before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the total slot count: six bound views plus three id-only views, so indexes run 0
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first binding pass applies commands even if no view model is
        // ever set.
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
            // Any set bit counts as pending, including the 0x2 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model and any other id is refused with false; a value of the
        // wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((AboutViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with property id 1, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so there is never a field change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setViewModel arriving after the
            // snapshot sets its bit again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AboutViewMode viewModel = mViewModel;
        BindingCommand viewModelBackClick = null;
        BindingCommand viewModelLicense = null;
        BindingCommand viewModelBusiness = null;
        BindingCommand viewModelFeedback = null;
        BindingCommand viewModelScore = null;
        // With a null view model all five commands stay null, and null is still passed to the
        // adapter for each view.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelLicense = viewModel.license;
            viewModelBackClick = viewModel.backClick;
            viewModelFeedback = viewModel.feedback;
            viewModelBusiness = viewModel.business;
            viewModelScore = viewModel.score;
        }
        // Mask 0x3 covers both the view model bit and the invalidate bit; after the constructor
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the commands are bound on the first
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1, the image view, gets backClick; slots 2 to 5, the text views, get license,
            // business, feedback and score in that order.
            ViewAdapter.onClickCommand(mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(mboundView2, viewModelLicense, false);
            ViewAdapter.onClickCommand(mboundView3, viewModelBusiness, false);
            ViewAdapter.onClickCommand(mboundView4, viewModelFeedback, false);
            ViewAdapter.onClickCommand(mboundView5, viewModelScore, false);
        }
    }
}
