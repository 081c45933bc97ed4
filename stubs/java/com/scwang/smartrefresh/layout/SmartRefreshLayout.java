// Stand-in for SmartRefreshLayout 1.x: hosts one content view with a header above and a footer below it, runs the
// refresh and load-more listeners, and shows the header or footer until the caller finishes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * There is no drag gesture here: a refresh starts with {@link #autoRefresh()} and a load-more with
 * {@link #autoLoadMore()}. While one runs the content is shifted by the header's (or footer's)
 * height so that it shows; finishRefresh / finishLoadMore shift it back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;
    /** Load-more is on once a load-more listener is set, unless setEnableLoadMore said otherwise. */
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                mHeader = (ClassicsHeader) child;
            } else if (child instanceof ClassicsFooter) {
                mFooter = (ClassicsFooter) child;
                mFooter.setNoMoreData(mNoMoreData);
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    /**
     * These setters return nothing, so calls cannot be chained, and only a ClassicsHeader or
     * ClassicsFooter is accepted, whereas the library's setters take any refresh header or footer
     * and return the layout.
     */
    public void setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        footer.setNoMoreData(mNoMoreData);
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
    }

    public void setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
    }

    /** With false, no load-more starts while the content is too short to scroll. */
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
    }

    /** The footer here always sits right below the content, so it follows it in every state. */
    public void setEnableFooterFollowWhenNoMoreData(boolean enabled) {
    }

    /** While true no load-more starts and the footer reads "no more data". */
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
    }

    /** Starts a refresh as a pull-down would; false when a refresh or load-more is already running. */
    public boolean autoRefresh() {
        if (mState != STATE_NONE) {
            return false;
        }
        setState(STATE_REFRESHING);
        if (mRefreshListener != null) {
            // The listener runs at once, inside autoRefresh, whereas the library calls it only
            // after its header has animated into view.
            mRefreshListener.onRefresh(this);
        } else {
            // Without a listener the refresh ends at once here, whereas the library keeps the
            // header shown for a few seconds before ending it.
            finishRefresh();
        }
        return true;
    }

    /**
     * Starts a load-more as a pull-up at the end of the content would; false when load-more is off,
     * there is no more data, something already runs, or the content is not full and that is not allowed.
     */
    public boolean autoLoadMore() {
        if (mState != STATE_NONE || !mEnableLoadMore || mNoMoreData) {
            return false;
        }
        if (!mEnableLoadMoreWhenContentNotFull && mContent != null
                && !mContent.canScrollVertically(1) && !mContent.canScrollVertically(-1)) {
            return false;
        }
        setState(STATE_LOADING);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            // Without a listener the load-more ends at once here, whereas the library keeps the
            // footer shown for a short while before ending it.
            finishLoadMore();
        }
        return true;
    }

    @Override
    public void finishRefresh() {
        // The content moves back at once on the next layout, whereas the library animates the
        // header away, after a short delay.
        if (mState == STATE_REFRESHING) {
            setState(STATE_NONE);
        }
    }

    @Override
    public void finishLoadMore() {
        if (mState == STATE_LOADING) {
            setState(STATE_NONE);
        }
    }

    /** The success flag changes nothing shown here. */
    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    private void setState(int state) {
        mState = state;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        int edgeHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeader != null) {
            measureChild(mHeader, widthMeasureSpec, edgeHeightSpec);
        }
        if (mFooter != null) {
            measureChild(mFooter, widthMeasureSpec, edgeHeightSpec);
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mState == STATE_REFRESHING && mHeader != null) {
            top += mHeader.getMeasuredHeight();
        } else if (mState == STATE_LOADING && mFooter != null) {
            top -= mFooter.getMeasuredHeight();
        }
        int contentHeight = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            contentHeight = mContent.getMeasuredHeight();
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + contentHeight);
        }
        if (mHeader != null) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            int bottom = top + contentHeight;
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
