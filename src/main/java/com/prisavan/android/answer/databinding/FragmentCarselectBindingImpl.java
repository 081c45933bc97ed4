/*
 * Concrete binding for the car-select layout that ties a back button and two flow radio groups to
 * commands on CarSelectViewMode. The constructor resolves eighteen slots through mapBindings.
 * Slots 0 to 3 are the tagged root, the image view and the two groups, and slots 4 to 17 are
 * id-only views passed up to the parent's fields. setViewModel and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under lock
 * before rebinding the click and checked-change commands.
 */
package com.prisavan.android.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.mine.CarSelectViewMode;
import com.prisavan.android.answer.ui.widget.FlowRadioGroup;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentCarselectBindingImpl extends FragmentCarselectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select_city_go, 4);
        sViewsWithIds.put(R.id.select_city, 5);
        sViewsWithIds.put(R.id.rb_xiaoche, 6);
        sViewsWithIds.put(R.id.rb_motuoche, 7);
        sViewsWithIds.put(R.id.rb_huoche, 8);
        sViewsWithIds.put(R.id.rb_keche, 9);
        sViewsWithIds.put(R.id.rb_guache, 10);
        sViewsWithIds.put(R.id.weibaoming, 11);
        sViewsWithIds.put(R.id.kemu1, 12);
        sViewsWithIds.put(R.id.kemu2, 13);
        sViewsWithIds.put(R.id.kemu3, 14);
        sViewsWithIds.put(R.id.kemu4, 15);
        sViewsWithIds.put(R.id.manfen, 16);
        sViewsWithIds.put(R.id.car_select_confirm_btn, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FlowRadioGroup mboundView2;
    @NonNull
    private final FlowRadioGroup mboundView3;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; the constructor replaces the
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCarselectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen is four bound views plus fourteen id-only views, so the array indexes run 0 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCarselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the parent's parameters: 17 is the button and 12 to 16
        // are kemu1 through manfen. Then 10, 8, 9, 7 and 6 are the vehicle radio buttons, 5 and 4
        // the city views, and 11 is weibaoming.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RadioButton) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FlowRadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FlowRadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds the commands, as nulls if no model has
        // been set yet.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false, and a value
        // that is not a CarSelectViewMode throws ClassCastException.
        if (1 == variableId) {
            setViewModel((CarSelectViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarSelectViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside the lock keeps a later setViewModel from having its bit
            // wiped by this pass.
            mDirtyFlags = 0;
        }
        final CarSelectViewMode viewModel = mViewModel;
        BindingCommand viewModelBackClick = null;
        BindingCommand<String> viewModelKmSelect = null;
        BindingCommand<String> viewModelZhengshuSelect = null;
        // kmSelect and zhengshuSelect are typed BindingCommand<String>; all three commands stay
        // null when the view model is null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelZhengshuSelect = viewModel.zhengshuSelect;
            viewModelKmSelect = viewModel.kmSelect;
            viewModelBackClick = viewModel.backClick;
        }
        // 0x3 tests both bits; after setViewModel the flags hold 0x1, or 0x3 if the first pass has
        // not run yet, and either value rebinds all three commands.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(mboundView1, viewModelBackClick, false);
            // The radio-group adapter, not the view adapter, attaches kmSelect to the first flow
            // group and zhengshuSelect to the second.
            me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(mboundView2,
                    viewModelKmSelect);
            me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(mboundView3,
                    viewModelZhengshuSelect);
        }
    }
}
