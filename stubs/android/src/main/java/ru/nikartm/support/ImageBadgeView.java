// Stand-in for ImageBadgeView (ru.nikartm:image-badge-view, not served here): an image with a round count badge.
package ru.nikartm.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageBadgeView extends AppCompatImageView {
    private static final int MAX_VALUE = 99;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeValue;
    private boolean visibleBadge = true;

    public ImageBadgeView(Context context) { this(context, null); }

    public ImageBadgeView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Colors, text size and the 99 cap are fixed here and no XML attributes are read, whereas
     * ImageBadgeView takes them from its styled attributes.
     */
    public ImageBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        badgePaint.setColor(Color.rgb(0x80, 0, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
    }

    public int getBadgeValue() { return badgeValue; }

    public ImageBadgeView setBadgeValue(int badgeValue) {
        this.badgeValue = badgeValue;
        invalidate();
        return this;
    }

    public boolean isVisibleBadge() { return visibleBadge; }

    public ImageBadgeView visibleBadge(boolean visible) {
        this.visibleBadge = visible;
        invalidate();
        return this;
    }

    public void clearBadge() {
        badgeValue = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!visibleBadge || badgeValue <= 0) return;
        String text = badgeValue > MAX_VALUE ? MAX_VALUE + "+" : String.valueOf(badgeValue);
        float radius = Math.max(textPaint.getTextSize() * 0.8f, textPaint.measureText(text) / 2f + textPaint.getTextSize() * 0.3f);
        float cx = getWidth() - radius, cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
