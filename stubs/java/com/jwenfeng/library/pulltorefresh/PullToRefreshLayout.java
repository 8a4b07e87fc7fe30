/*
 * Stand-in for com.jwenfeng.library.pulltorefresh.PullToRefreshLayout (not served by any
 * registry): wraps one content view; pulling down at its top refreshes, pulling up at its
 * bottom loads more, each once the pull passes a threshold. showView swaps in a state label.
 */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {
    private static final float THRESHOLD_DP = 60;
    private final int touchSlop;
    private final float threshold;
    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private boolean busy;
    private float downY;
    private float pulled;
    private TextView stateView;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = THRESHOLD_DP * getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        refreshListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        finish();
    }

    public void finishLoadMore() {
        finish();
    }

    private void finish() {
        busy = false;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    /** 0: the content; 1: loading; 2: empty. */
    public void showView(int state) {
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        String[] texts = {"", "加载中...", "暂无数据"};
        stateView.setText(texts[state]);
        stateView.setVisibility(state == 0 ? GONE : VISIBLE);
    }

    private View getContent() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    private boolean pullsDown(float dy) {
        return dy > touchSlop && !getContent().canScrollVertically(-1);
    }

    private boolean pullsUp(float dy) {
        return canLoadMore && dy < -touchSlop && !getContent().canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (busy || getContent() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulled = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            return pullsDown(dy) || pullsUp(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        if (busy || content == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pulled = event.getY() - downY;
                content.setTranslationY(pulled / 2);
                return true;
            case MotionEvent.ACTION_UP:
                if (refreshListener != null && pulled > threshold) {
                    busy = true;
                    refreshListener.refresh();
                } else if (refreshListener != null && pulled < -threshold && canLoadMore) {
                    busy = true;
                    refreshListener.loadMore();
                } else {
                    finish();
                }
                pulled = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                finish();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
