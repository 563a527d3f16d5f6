/*
 * WebView that reports its full scrollable content size and keeps the last measured values in
 * public fields.
 */
package com.mh.cyratro.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int contentWidth = 0;
    public int contentHeight = 0;
    Context context;

    @Override
    public int getContentHeight() {
        // WebView's own content height is replaced by the vertical scroll range, and the value is
        // recorded in contentHeight.
        contentHeight = super.computeVerticalScrollRange();
        return contentHeight;
    }

    public int getContentWidth() {
        contentWidth = super.computeHorizontalScrollRange();
        return contentWidth;
    }

}
