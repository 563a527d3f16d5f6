/*
 * Gives RecyclerView a vertical scroll offset built from measured item heights instead of the
 * default estimate. After each layout pass, onLayoutCompleted stores the height of every attached
 * child under its adapter position. computeVerticalScrollOffset then adds the stored heights of
 * all positions above the first attached child to how far that child sits above the top edge. The
 * height map lives across layouts, so an item keeps its last measured height until it is laid out
 * again.
 */
package com.mh.mobileapp.cyratro.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LinearLayoutManagerAccurateOffset extends LinearLayoutManager {
    // Adapter position -> last measured height of that item
    private final HashMap<Integer, Integer> itemHeights = new HashMap<>();

    public LinearLayoutManagerAccurateOffset(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (getChildCount() == 0) {
            return 0;
        }
        View childAt = getChildAt(0);
        if (childAt != null) {
            int position = getPosition(childAt);
            // getY is negative when the first child is partly scrolled off the top, so negating it
            // gives the hidden part; e.g. Y = -40 with items 0 and 1 stored at 100 each yields 40
            // + 100 + 100 = 240.
            int y = (int) (-childAt.getY());
            // Sum the recorded heights of all items above the first visible one
            for (int i = 0; i < position; i++) {
                Integer num = this.itemHeights.get(Integer.valueOf(i));
                // Positions never laid out count as zero, so the offset can come out low until
                // those items have been measured.
                if (num == null) {
                    num = 0;
                }
                y += num.intValue();
            }
            return y;
        }
        return 0;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.onLayoutCompleted(state);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt != null) {
                this.itemHeights.put(Integer.valueOf(getPosition(childAt)), Integer.valueOf(childAt.getHeight()));
            }
        }
    }
}
