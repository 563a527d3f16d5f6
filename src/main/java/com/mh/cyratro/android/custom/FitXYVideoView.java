/*
 * Video view that fills the space its parent offers, whatever the video's aspect ratio.
 */
package com.mh.cyratro.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FitXYVideoView extends VideoView {

    public Map<Integer, View> childViews = new LinkedHashMap<>();


    public FitXYVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        // With a default of 0, getDefaultSize takes the spec size for EXACTLY and AT_MOST, and 0
        // for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
