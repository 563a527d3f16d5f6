/*
 * ViewPager that wraps its content height: when the height spec is not exact, it measures each
 * child with its own specs, stores their heights for heightAt, and takes the first child's height.
 */
package com.mh.cyratro.android.ui.base.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public final class WrapContentHeightViewPager extends ViewPager {
    private final Vector<Integer> heights = new Vector<>();
    public Map<Integer, View> pageViews;

    public WrapContentHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pageViews = new LinkedHashMap<>();
    }

    /**
     * EXACTLY (1073741824) returns the spec size; AT_MOST caps the child's height, e.g. size 500
     * with a child of 700 gives 500; otherwise it returns the child's height, or 0 for null.
     */
    private final int measureHeight(int measureSpec, View view) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode != 1073741824) {
            int measuredHeight = view != null ? view.getMeasuredHeight() : 0;
            if (mode == Integer.MIN_VALUE) {
                return Math.min(measuredHeight, size);
            }
            return measuredHeight;
        }
        return size;
    }

    /**
     * Throws from Vector.get for positions outside the last measure pass.
     */
    public final int heightAt(int position) {
        Integer num = this.heights.get(position);
        return num.intValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST (Integer.MIN_VALUE) or UNSPECIFIED (0); super runs first so getMeasuredWidth is
        // set.
        if (mode == Integer.MIN_VALUE || mode == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childCount = getChildCount();
            this.heights.clear();
            for (int index = 0; index < childCount; index++) {
                View child = getChildAt(index);
                if (child != null) {
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                    this.heights.add(Integer.valueOf(measureHeight(heightMeasureSpec, child)));
                }
            }
            // Height follows child 0: UNSPECIFIED with children of 320 and 480 gives 320; no
            // children gives 0.
            setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, getChildAt(0)));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
