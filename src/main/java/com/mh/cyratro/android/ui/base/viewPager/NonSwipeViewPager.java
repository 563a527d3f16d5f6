/*
 * A ViewPager whose swiping can be turned on and off at run time. pagingEnabled starts false, so
 * touches neither scroll the pager nor get taken from child views until setPagingEnabled(true) is
 * called. Both touch methods read the same flag, so a change takes effect on the next event. Pages
 * can still be changed from code.
 */
package com.mh.cyratro.android.ui.base.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NonSwipeViewPager extends ViewPager {
    private boolean pagingEnabled;
    public Map<Integer, View> viewCache;


    /**
     * Only this two-argument constructor exists, so the view is meant to be inflated from XML; a
     * null attrs throws.
     */
    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.viewCache = new LinkedHashMap<>();
    }


    public final boolean getPagingEnabled() {
        return this.pagingEnabled;
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (this.pagingEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        // Returning false leaves the touch unconsumed, so it goes back up to the parent views.
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Not intercepting lets views inside the pages keep receiving their touches while swiping
        // is off.
        return false;
    }

}
