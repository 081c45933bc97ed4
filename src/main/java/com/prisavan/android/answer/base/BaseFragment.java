/*
 * Gives subclasses a fixed setup order: onCreateView inflates and keeps the root, then
 * onViewCreated calls setUpView before setUpData, so data loading can rely on views already found.
 * Subclasses supply only the layout id and the two hooks.
 */
package com.prisavan.android.answer.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base page: it inflates the layout from setLayoutResourceID, then runs the view hook and the data
 * hook, in that order, once per created view.
 */
public abstract class BaseFragment extends Fragment {

    private View mContentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is passed only so the root's layout parameters are resolved against
        // it.
        mContentView = inflater.inflate(setLayoutResourceID(), container, false);
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getContentView is set by now, so both hooks can look up their views through it.
        setUpView();
        setUpData();
    }

    /**
     * 布局id
     */
    protected abstract int setLayoutResourceID();

    /**
     * 初始化View
     */
    protected abstract void setUpView();

    /**
     * 初始化数据
     */
    protected abstract void setUpData();

    /**
     * The root inflated from setLayoutResourceID; null before onCreateView.
     */
    protected View getContentView() {
        return mContentView;
    }
}
