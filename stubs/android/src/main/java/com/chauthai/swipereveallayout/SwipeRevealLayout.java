// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served here): the last child slides left to reveal the first.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context) { super(context); }

    /**
     * The attribute set reaches only FrameLayout here, so the library's drag-edge and mode
     * attributes are not read: the last child always slides left to uncover the first child at the
     * right.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    private View mainView() { return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null; }

    private float revealWidth() { return getChildCount() > 1 ? getChildAt(0).getWidth() : 0; }

    public void open(boolean animation) { slideTo(-revealWidth(), animation); }

    public void close(boolean animation) { slideTo(0, animation); }

    /**
     * Any nonzero offset counts as open here, including part-way through a drag or an animation,
     * whereas the library reports open only once the layout has settled in its open state.
     */
    public boolean isOpened() { return mainView() != null && mainView().getTranslationX() != 0; }

    public boolean isClosed() { return !isOpened(); }

    public void setLockDrag(boolean lock) { lockDrag = lock; }

    private void slideTo(float x, boolean animation) {
        View main = mainView();
        if (main == null) return;
        if (animation) main.animate().translationX(x).setDuration(200).start();
        else main.setTranslationX(x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = mainView().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16 * getResources().getDisplayMetrics().density) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0, startTranslation + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (main.getTranslationX() < -revealWidth() / 2) open(true); else close(true);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
