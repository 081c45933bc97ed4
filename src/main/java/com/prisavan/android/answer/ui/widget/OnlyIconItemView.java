/*
 * Inflates item_only_icon into itself and swaps the icon's image resource between two drawables as
 * the tab's checked state changes.
 */
package com.prisavan.android.answer.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.prisavan.android.answer.databinding.ItemOnlyIconBinding;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom-bar tab that shows only an icon (item_only_icon): one drawable when unchecked, another
 * when checked.
 */
public class OnlyIconItemView extends BaseTabItem {

    private final ItemOnlyIconBinding binding;
    private int mDefaultDrawable;
    private int mCheckedDrawable;

    public OnlyIconItemView(Context context) {
        super(context);
        // attachToRoot true adds the inflated layout directly to this view.
        binding = ItemOnlyIconBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Starts unchecked, showing drawableRes.
     */
    public void initialize(int drawableRes, int checkedDrawableRes) {
        // Call before the tab is shown. Until then both drawables are 0, and setChecked would
        // clear the icon.
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        binding.icon.setImageResource(mDefaultDrawable);
    }

    public void setChecked(boolean checked) {
        // Only the image changes; no text or colour is tracked.
        binding.icon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
    }
}
