// Stand-in for MultiSlider (io.apptik.widget:multislider, not served here): a range slider with draggable thumbs.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class MultiSlider extends View {
    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public interface OnTrackingChangeListener {
        void onStartTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);

        void onStopTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);
    }

    public class Thumb {
        private int value;

        public int getValue() { return value; }

        public Thumb setValue(int value) {
            int v = Math.max(min, Math.min(max, value));
            if (v != this.value) {
                this.value = v;
                invalidate();
                if (valueListener != null) valueListener.onValueChanged(MultiSlider.this, this, thumbs.indexOf(this), v);
            }
            return this;
        }
    }

    private final List<Thumb> thumbs = new ArrayList<>();
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint range = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int min = 0;
    private int max = 100;
    private Thumb dragged;
    private OnThumbValueChangeListener valueListener;
    private OnTrackingChangeListener trackingListener;

    public MultiSlider(Context context) { this(context, null); }

    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        // The track, range and thumbs are drawn with fixed gray paints, not with the drawables
        // MultiSlider takes from its style.
        track.setColor(Color.LTGRAY);
        track.setStrokeWidth(thumbRadius / 3);
        range.setColor(Color.DKGRAY);
        range.setStrokeWidth(thumbRadius / 3);
        // No custom XML attributes are read, so there are always exactly two thumbs over 0..100,
        // whereas MultiSlider reads its scale and thumb count from styled attributes.
        Thumb low = new Thumb();
        Thumb high = new Thumb();
        high.value = max;
        thumbs.add(low);
        thumbs.add(high);
    }

    public Thumb getThumb(int pos) { return thumbs.get(pos); }

    public void setMin(int min) {
        this.min = min;
        for (Thumb t : thumbs) if (t.value < min) t.value = min;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        for (Thumb t : thumbs) if (t.value > max) t.value = max;
        invalidate();
    }

    public int getMin() { return min; }

    public int getMax() { return max; }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener l) { valueListener = l; }

    public void setOnTrackingChangeListener(OnTrackingChangeListener l) { trackingListener = l; }

    private float xOf(int value) {
        float left = getPaddingLeft() + thumbRadius, right = getWidth() - getPaddingRight() - thumbRadius;
        return max == min ? left : left + (right - left) * (value - min) / (float) (max - min);
    }

    private int valueAt(float x) {
        float left = getPaddingLeft() + thumbRadius, right = getWidth() - getPaddingRight() - thumbRadius;
        float f = right <= left ? 0 : Math.max(0, Math.min(1, (x - left) / (right - left)));
        return Math.round(min + f * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(xOf(min), cy, xOf(max), cy, track);
        canvas.drawLine(xOf(thumbs.get(0).value), cy, xOf(thumbs.get(thumbs.size() - 1).value), cy, range);
        for (Thumb t : thumbs) canvas.drawCircle(xOf(t.value), cy, thumbRadius, range);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                float best = Float.MAX_VALUE;
                for (Thumb t : thumbs) {
                    float d = Math.abs(xOf(t.value) - event.getX());
                    if (d < best) { best = d; dragged = t; }
                }
                if (dragged != null && trackingListener != null) trackingListener.onStartTrackingTouch(this, dragged, dragged.value);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    int i = thumbs.indexOf(dragged);
                    int v = valueAt(event.getX());
                    if (i > 0) v = Math.max(v, thumbs.get(i - 1).value);
                    if (i < thumbs.size() - 1) v = Math.min(v, thumbs.get(i + 1).value);
                    dragged.setValue(v);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null && trackingListener != null) trackingListener.onStopTrackingTouch(this, dragged, dragged.value);
                dragged = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
