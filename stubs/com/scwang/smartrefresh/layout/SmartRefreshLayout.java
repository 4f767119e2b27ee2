/*
 * Stand-in for SmartRefreshLayout 1.0's SmartRefreshLayout: a layout around one content view
 * (its first child, laid out to fill it). Dragging down by at least PULL_DP while the content
 * cannot scroll up calls onRefresh; dragging up by as much while it cannot scroll down calls
 * onLoadmore. The content follows the finger at half speed while pulled. Touches that do not
 * start such a pull go to the content as usual. A new pull is ignored until finishRefresh or
 * finishLoadmore has ended the running one.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Distance in dp a drag must cover to start a refresh or a load. */
    private static final int PULL_DP = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int pullDistance;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
        }
    };

    private final Runnable endLoadmore = new Runnable() {
        @Override
        public void run() {
            loading = false;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (PULL_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.removeCallbacks(endRefresh);
        handler.postDelayed(endRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        handler.removeCallbacks(endLoadmore);
        handler.postDelayed(endLoadmore, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (refreshing || loading || loadmoreListener == null) {
            return;
        }
        loading = true;
        loadmoreListener.onLoadmore(this);
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        View content = getContent();
        return refreshListener != null && !refreshing && !loading
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContent();
        return loadmoreListener != null && !refreshing && !loading
                && (content == null || !content.canScrollVertically(1));
    }

    /** Decides from the drag so far whether a pull starts; sets and returns pulling. */
    private int checkPull(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            if (dy > 0 && canPullDown()) {
                pulling = 1;
            } else if (dy < 0 && canPullUp()) {
                pulling = -1;
            }
        }
        return pulling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkPull(ev) != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the content did not take the touch.
                downX = ev.getX();
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    checkPull(ev);
                }
                moveContent(pulling == 1 ? Math.max(0, dy) : pulling == -1 ? Math.min(0, dy) : 0);
                return true;
            case MotionEvent.ACTION_UP:
                moveContent(0);
                if (pulling == 0) {
                    checkPull(ev);
                }
                if (pulling == 1 && dy >= pullDistance) {
                    startRefresh();
                } else if (pulling == -1 && -dy >= pullDistance) {
                    startLoadmore();
                }
                pulling = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveContent(0);
                pulling = 0;
                return true;
            default:
                return true;
        }
    }

    private void moveContent(float dy) {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(dy / 2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        refreshing = false;
        loading = false;
        moveContent(0);
    }
}
