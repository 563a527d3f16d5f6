// Stand-in for DragRating (com.github.saran2020:DragRating, JitPack only): a row of stars set by dragging across them.
package com.github.saran2020.dragrating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import java.util.Map;
import java.util.TreeMap;

public class DragRatingView extends View {
    public interface RatingChangeCallback {
        void onRatingChange(float previous, float current);
    }

    private final TreeMap<Float, Drawable> assets = new TreeMap<>();
    private final float starSize;
    private final float space;
    private int maxRating = 5;
    private float rating;
    private RatingChangeCallback callback;

    public DragRatingView(Context context) { this(context, null); }

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 38 * density;
        space = 8 * density;
    }

    /** Maps a fill fraction of one star (0 to 1) to the drawable resource shown for it. */
    public void setDrawableResourceAssetMap(Map<Float, Integer> map) {
        assets.clear();
        for (Map.Entry<Float, Integer> e : map.entrySet()) assets.put(e.getKey(), ContextCompat.getDrawable(getContext(), e.getValue()));
        requestLayout();
        invalidate();
    }

    public void setDrawableAssetMap(Map<Float, Drawable> map) {
        assets.clear();
        assets.putAll(map);
        invalidate();
    }

    public RatingChangeCallback getCallback() { return callback; }

    public void setCallback(RatingChangeCallback callback) { this.callback = callback; }

    public float getRating() { return rating; }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(maxRating, rating));
        invalidate();
    }

    public void setMaxRating(int maxRating) {
        // Star size and spacing are fixed at 38dp and 8dp in the constructor, and the attribute
        // set goes only to View, so XML attributes for stars or rating are not read in this stub.
        this.maxRating = maxRating;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (maxRating * starSize + (maxRating - 1) * space) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < maxRating; i++) {
            float fill = Math.max(0, Math.min(1, rating - i));
            Map.Entry<Float, Drawable> e = assets.floorEntry(fill);
            if (e == null || e.getValue() == null) continue;
            int left = (int) (getPaddingLeft() + i * (starSize + space));
            e.getValue().setBounds(left, getPaddingTop(), (int) (left + starSize), (int) (getPaddingTop() + starSize));
            e.getValue().draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            float value = (float) Math.ceil(Math.max(0, x) / (starSize + space));
            float previous = rating;
            setRating(value);
            if (previous != rating && callback != null) callback.onRatingChange(previous, rating);
            if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
