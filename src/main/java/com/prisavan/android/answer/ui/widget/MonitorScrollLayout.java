/*
 * Watches touch events in dispatchTouchEvent and always passes them on to super. ACTION_DOWN saves
 * the start x and resets the fired flag; ACTION_MOVE compares the leftward distance against the
 * touch slop.
 */
package com.prisavan.android.answer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the question pages and watches the touches passing through to them: each drag towards
 * the next page (finger moving left past the touch slop) fires the callback once. The touches are
 * never taken away from the child.
 */
public class MonitorScrollLayout extends FrameLayout {

    /**
     * Read once from ViewConfiguration, so the threshold scales with screen density.
     */
    private final int mTouchSlop;
    private float mDownX;
    /**
     * Reset on every ACTION_DOWN, so a single gesture fires at most once.
     */
    private boolean mFired;
    private Callback mCallback;

    public MonitorScrollLayout(Context context) {
        this(context, null);
    }

    public MonitorScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees every event, even after the pager has asked its parents not to
        // intercept.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mFired = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 16 px and a down at x 200, the callback fires once x
                // drops below 184. Moving right never fires, because mDownX - x is then negative.
                if (!mFired && mDownX - ev.getX() > mTouchSlop) {
                    mFired = true;
                    if (mCallback != null) {
                        mCallback.onScrollNext();
                    }
                }
                break;
            default:
                break;
        }
        // Returning super's result leaves the child's own handling unchanged.
        return super.dispatchTouchEvent(ev);
    }

    public interface Callback {
        void onScrollNext();
    }
}
