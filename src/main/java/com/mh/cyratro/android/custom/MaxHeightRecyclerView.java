/*
 * RecyclerView whose height is capped by a dimension resource.
 */
package com.mh.cyratro.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MaxHeightRecyclerView extends RecyclerView {

    public Map<Integer, View> childViews = new LinkedHashMap<>();


    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.recycler_view_max_height);

        // The parent's height spec is discarded and replaced by AT_MOST the cap, so the list grows
        // with its content only up to the cap; for example, a 300 px cap under a parent's EXACTLY
        // 500 measures at most 300.
        heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, heightSpec);
    }
}
