/*
 * Narrows a text view to its widest laid-out line when its width is not fixed exactly. After the
 * normal measure pass it finds the widest line of the current layout, adds the left and right
 * compound padding, and measures again with that total as an upper bound, but only when it is
 * smaller than the width already measured.
 */
package com.mh.mobileapp.cyratro.ui.deals.item;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TightTextView extends AppCompatTextView {
    public Map<Integer, View> views;

    public TightTextView(Context context, AttributeSet attrs) {
        // Mask 4 makes the masked constructor pass android.R.attr.textViewStyle as the default
        // style.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.views = new LinkedHashMap();
    }

    public TightTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    private final float getMaxLineWidth(Layout layout) {
        int lineCount = layout.getLineCount();
        float maxWidth = 0.0f;
        // Returns 0 when the layout has no lines.
        for (int line = 0; line < lineCount; line++) {
            if (layout.getLineWidth(line) > maxWidth) {
                maxWidth = layout.getLineWidth(line);
            }
        }
        return maxWidth;
    }

    @Override
    protected void onMeasure(int i10, int i11) {
        super.onMeasure(i10, i11);
        // 1073741824 is MeasureSpec.EXACTLY, so widths fixed by the parent are left alone.
        if (View.MeasureSpec.getMode(i10) != 1073741824) {
            Layout layout = getLayout();
            if (layout != null) {
                int ceil = (int) Math.ceil(getMaxLineWidth(layout));
                int compoundPaddingLeft = ceil + getCompoundPaddingLeft();
                int compoundPaddingRight = compoundPaddingLeft + getCompoundPaddingRight();
                if (compoundPaddingRight < getMeasuredWidth()) {
                    super.onMeasure(View.MeasureSpec.makeMeasureSpec(compoundPaddingRight, Integer.MIN_VALUE), i11);
                }
            }
        }
    }
}
