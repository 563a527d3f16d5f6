/*
 * Text view that paints a filled disc with an outer ring behind its text. Colors come from string
 * setters and the ring width from a dp setter. draw stacks the ring disc, then the smaller fill
 * disc, then the text. Fill defaults to a resource color, while stroke color and width stay 0
 * until set.
 */
package com.mh.cyratro.android.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mh.cyratro.android.R;

public class CircularTextView extends AppCompatTextView {

    /**
     * Ring thickness in pixels, converted from dp by setStrokeWidth.
     */
    private float strokeWidth;
    int strokeColor;
    int solidColor;

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        solidColor = ContextCompat.getColor(context, R.color.cyratroGradientStart);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint fillPaint = new Paint();
        fillPaint.setColor(solidColor);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();

        // The larger side sets the circle size; for example, 40x60 gives a diameter of 60 and a
        // radius of 30.
        int diameter = ((h > w) ? h : w);
        int radius =  diameter/2;

        // A non-square view asks to become a square of the larger side. The new size applies at a
        // later layout, while this frame draws with the computed radius.
        if (h != diameter || w != diameter) {
            this.setHeight(diameter);
            this.setWidth(diameter);
        }

        // The full disc in the stroke color is painted first, and the fill is painted over it with
        // a radius reduced by strokeWidth, so only a ring of stroke shows; for example, radius 30
        // with a 3 px stroke gives a fill radius of 27.
        canvas.drawCircle(radius, radius, radius, strokePaint);
        canvas.drawCircle(radius, radius, radius - strokeWidth, fillPaint);
        super.draw(canvas);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse. The new color
     * is used the next time the view draws.
     */
    public void setSolidColor(String color) {
        this.solidColor = Color.parseColor(color);
    }


    // stroke color, parsed from a color string
    public void setStrokeColor(String color) {
        this.strokeColor = Color.parseColor(color);
    }


    // stroke width in dp, stored in pixels
    public void setStrokeWidth(int dp) {
        // For example, 2 dp at density 2.0 stores 4 px.
        float scale = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = dp * scale;
    }
}
