/*
 * Paints a filled diagonal strip or corner triangle over a square view and writes a label turned
 * 45 degrees along it. Every constructor ends in the three-argument one, which reads the XML
 * attributes and builds the two paints that drawing needs. Each onDraw fills the shape chosen by
 * mode, then gets a text origin, pivot and angle from computeTextCoordinates, rotates the canvas
 * and draws the text. Modes 0 to 3 draw a strip whose ends are slantSize wide along the edges,
 * modes 4 to 7 fill half the square, and text placement treats mode n and n+4 alike.
 */
package com.mh.cyratro.android.ui.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mh.cyratro.android.R;

public final class SlantedTextView extends View {
    /**
     * Fill color of the shape; it stays 0, fully transparent, when the attribute is absent.
     */
    private int backgroundColor;
    /**
     * Picks the outline in drawShape (0 to 7) and the text placement in computeTextCoordinates;
     * any other value fills nothing and draws the label unrotated with its baseline at y 0.
     */
    private int mode;
    /**
     * Created in readAttributes; drawing before that fails the null checks.
     */
    private Paint shapePaint;
    /**
     * Strip width in modes 0 to 3, in pixels; half of it also offsets the label's centering
     * square.
     */
    private float slantSize = 40.0F;
    private String text = "";
    private TextPaint textPaint;

    /**
     * Pixel size given to the text paint; 16 unless the attribute overrides it.
     */
    private float textSize = 16.0F;
    private int textColor = Color.WHITE;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final Companion Companion = new Companion(null);

    public SlantedTextView(Context context, AttributeSet attrs) {
        // Mask 4 replaces the 0 here with -1 before it reaches the three-argument constructor,
        // while attrs is kept.
        this(context, attrs, 0, 4, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run during construction because it creates shapePaint and textPaint, which the draw
        // methods null-check.
        readAttributes(attrs);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 uses -1 as defStyleAttr.
    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? -1 : defStyleAttr);
    }

    // Returns the text origin (x, y), the rotation pivot (x, y) and the rotation angle.
    private final float[] computeTextCoordinates(Canvas canvas, int width, int height) {
        // For a mode outside 0 to 7 all five slots stay 0, so the canvas is not rotated.
        float[] coordinates = new float[5];
        // Integer truncation: a slantSize of 45 gives 22.
        int halfSlant = (int) (this.slantSize / 2);

        // Modes 0 and 4 cover the top-left side, so the centering square starts at the origin and
        // the label turns -45 degrees.
        if (this.mode == 0 || this.mode == 4) {
            // drawLabel passes the canvas size less half the slant, so this square of that size
            // sits toward the top left.
            Rect hostRect = new Rect(0, 0, width, height);
            RectF rect = new RectF(hostRect);
            Paint paint = this.textPaint;
            Intrinsics.checkNotNull(paint);
            String label = this.text;
            Intrinsics.checkNotNull(label);
            // From here rect.right and rect.bottom hold the text's width and height, not edges;
            // the centering below depends on that.
            rect.right = paint.measureText(label, 0, label.length());

            Intrinsics.checkNotNull(this.textPaint);
            rect.bottom = this.textPaint.descent();

            Intrinsics.checkNotNull(this.textPaint);
            // Ascent is negative, so descent minus ascent is the full text height.
            rect.bottom -= this.textPaint.ascent();
            // Example: host width 180 and text width 100 put the text's left edge 40 past the
            // host's left edge.
            rect.left += (hostRect.width() - rect.right) / 2.0F;
            rect.top += (hostRect.height() - rect.bottom) / 2.0F;
            coordinates[0] = rect.left;

            Intrinsics.checkNotNull(this.textPaint);
            // Subtracting the negative ascent moves from the top of the text box down to the
            // baseline that drawText expects.
            coordinates[1] = rect.top - this.textPaint.ascent();
            // Integer division happens before widening, so a width of 181 puts the pivot at 90,
            // not 90.5.
            coordinates[2] = width / 2;
            coordinates[3] = height / 2;
            coordinates[4] = -45.0F;
        } else if (this.mode == 1 || this.mode == 5) {
            // Modes 1 and 5 cover the top-right side: the square shifts right by halfSlant and the
            // label turns +45 degrees.
            Rect hostRect = new Rect(halfSlant, 0, width + halfSlant, height);
            RectF rect = new RectF(hostRect);
            Paint paint = this.textPaint;
            Intrinsics.checkNotNull(paint);
            String label = this.text;
            Intrinsics.checkNotNull(label);
            rect.right = paint.measureText(label, 0, label.length());

            Intrinsics.checkNotNull(this.textPaint);
            rect.bottom = this.textPaint.descent();

            Intrinsics.checkNotNull(this.textPaint);
            rect.bottom -= this.textPaint.ascent();
            rect.left += (hostRect.width() - rect.right) / 2.0F;
            rect.top += (hostRect.height() - rect.bottom) / 2.0F;
            coordinates[0] = rect.left;

            Intrinsics.checkNotNull(this.textPaint);
            coordinates[1] = rect.top - this.textPaint.ascent();
            coordinates[2] = width / 2 + halfSlant;
            coordinates[3] = height / 2;
            coordinates[4] = 45.0F;
        } else if (this.mode == 2 || this.mode == 6) {
            // Modes 2 and 6 cover the bottom-left side: the square shifts down by halfSlant and
            // the label turns +45 degrees.
            Rect hostRect = new Rect(0, halfSlant, width, height + halfSlant);
            RectF rect = new RectF(hostRect);
            Paint paint = this.textPaint;
            Intrinsics.checkNotNull(paint);
            String label = this.text;
            Intrinsics.checkNotNull(label);
            rect.right = paint.measureText(label, 0, label.length());

            Intrinsics.checkNotNull(this.textPaint);
            rect.bottom = this.textPaint.descent();

            Intrinsics.checkNotNull(this.textPaint);
            rect.bottom -= this.textPaint.ascent();
            rect.left += (hostRect.width() - rect.right) / 2.0F;
            rect.top += (hostRect.height() - rect.bottom) / 2.0F;
            coordinates[0] = rect.left;

            Intrinsics.checkNotNull(this.textPaint);
            coordinates[1] = rect.top - this.textPaint.ascent();
            coordinates[2] = width / 2;
            coordinates[3] = height / 2 + halfSlant;
            coordinates[4] = 45.0F;
        } else if (this.mode == 3 || this.mode == 7) {
            // Modes 3 and 7 shift both ways. Example: canvas 200 and slantSize 40 give width and
            // height 180 and halfSlant 20, so the host is (20,20)-(200,200); a 100-wide, 30-tall
            // label gets left 60, top 95 and pivot (110,110).
            Rect hostRect = new Rect(halfSlant, halfSlant, width + halfSlant, height + halfSlant);
            RectF rect = new RectF(hostRect);
            Paint paint = this.textPaint;
            Intrinsics.checkNotNull(paint);
            String label = this.text;
            Intrinsics.checkNotNull(label);
            rect.right = paint.measureText(label, 0, label.length());

            Intrinsics.checkNotNull(this.textPaint);
            rect.bottom = this.textPaint.descent();

            Intrinsics.checkNotNull(this.textPaint);
            rect.bottom -= this.textPaint.ascent();
            rect.left += (hostRect.width() - rect.right) / 2.0F;
            rect.top += (hostRect.height() - rect.bottom) / 2.0F;
            coordinates[0] = rect.left;

            Intrinsics.checkNotNull(this.textPaint);
            coordinates[1] = rect.top - this.textPaint.ascent();
            coordinates[2] = width / 2 + halfSlant;
            coordinates[3] = height / 2 + halfSlant;
            coordinates[4] = -45.0F;
        }

        return coordinates;
    }

    private final void drawShape(Canvas canvas) {
        // A new Path starts at (0,0), so outlines without moveTo begin at the top-left corner.
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();
        // The outlines assume a square; any other measured size throws on every draw, so layouts
        // must give this view equal width and height.
        if (!(width == height)) {
            throw new IllegalStateException(
                    "SlantedTextView's width must equal to height".toString());
        } else {
            switch (this.mode) {
                case 0:
                    path = pathTopLeftCorner(path, width, height);
                    break;
                case 1:
                    path = pathRightSlant(path, width, height);
                    break;
                case 2:
                    path = pathBottomSlant(path, width, height);
                    break;
                case 3:
                    path = pathBottomLeftEdge(path, width, height);
                    break;
                case 4:
                    path = pathDiagonal(path, width, height);
                    break;
                case 5:
                    path = pathRightEdge(path, width, height);
                    break;
                case 6:
                    path = pathBottomEdge(path, width, height);
                    break;
                case 7:
                    path = pathBottomRightHalf(path, width, height);
                    break;
                // An unknown mode leaves the path empty, so nothing is filled.
                default:
                    break;
            }
            // Closing joins the last point back to the first, which completes each strip or
            // triangle.
            path.close();
            Paint paint = this.shapePaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(path, paint);
            canvas.save();
        }
    }

    private final void drawLabel(Canvas canvas) {
        // Shrinking the size by half the slant puts the pivot on the strip's center line: with
        // canvas 200 and slant 40, mode 3's strip spans x+y from 200 to 240 and the pivot
        // (110,110) lies on 220.
        float[] coordinates =
                computeTextCoordinates(
                        canvas,
                        (int) ((float) canvas.getWidth() - this.slantSize / (float) 2),
                        (int) ((float) canvas.getHeight() - this.slantSize / (float) 2));
        float xTextOffset = coordinates[0];
        float yTextOffset = coordinates[1];
        float px = coordinates[2];
        float py = coordinates[3];
        float toRotate = coordinates[4];
        // The rotation turns the whole canvas, so the unrotated origin from computeTextCoordinates
        // ends up tilted with it.
        canvas.rotate(toRotate, px, py);
        String label = this.text;
        Intrinsics.checkNotNull(label);
        TextPaint textPaint = this.textPaint;
        Intrinsics.checkNotNull(textPaint);
        canvas.drawText(label, xTextOffset, yTextOffset, textPaint);
    }

    /**
     * Mode 2 outline (0,0), (w,h), (w-s,h), (0,s): a strip just below the top-left to bottom-right
     * diagonal.
     */
    private final Path pathBottomSlant(Path path, int width, int height) {
        path.lineTo((float)width, (float)height);
        path.lineTo((float)width - this.slantSize, (float)height);
        path.lineTo((float)0, this.slantSize);
        return path;
    }

    /**
     * Mode 6 triangle (0,0), (w,h), (0,h): the bottom-left half.
     */
    private final Path pathBottomEdge(Path path, int width, int height) {
        path.lineTo((float)width, (float)height);
        path.lineTo((float)0, (float)height);
        return path;
    }

    /**
     * Mode 0 outline (w,0), (0,h), (0,h-s), (w-s,0): a strip on the top-left side of the other
     * diagonal; moveTo replaces the origin start.
     */
    private final Path pathTopLeftCorner(Path path, int width, int height) {
        path.moveTo((float)width, (float)0);
        path.lineTo((float)0, (float)height);
        path.lineTo((float)0, (float)height - this.slantSize);
        path.lineTo((float)width - this.slantSize, (float)0);
        return path;
    }

    /**
     * Mode 4 triangle (0,0), (0,h), (w,0): the top-left half.
     */
    private final Path pathDiagonal(Path path, int width, int height) {
        path.lineTo((float)0, (float)height);
        path.lineTo((float)width, (float)0);
        return path;
    }

    /**
     * Mode 3 outline (0,h), (s,h), (w,s), (w,0): a strip on the bottom-right side of the top-right
     * to bottom-left diagonal.
     */
    private final Path pathBottomLeftEdge(Path path, int width, int height) {
        path.moveTo((float)0, (float)height);
        path.lineTo(this.slantSize, (float)height);
        path.lineTo((float)width, this.slantSize);
        path.lineTo((float)width, (float)0);
        return path;
    }

    /**
     * Mode 7 triangle (0,h), (w,h), (w,0): the bottom-right half.
     */
    private final Path pathBottomRightHalf(Path path, int width, int height) {
        path.moveTo((float)0, (float)height);
        path.lineTo((float)width, (float)height);
        path.lineTo((float)width, (float)0);
        return path;
    }

    /**
     * Mode 1 outline (0,0), (w,h), (w,h-s), (s,0): a strip just above the top-left to bottom-right
     * diagonal.
     */
    private final Path pathRightSlant(Path path, int width, int height) {
        path.lineTo((float)width, (float)height);
        path.lineTo((float)width, (float)height - this.slantSize);
        path.lineTo(this.slantSize, (float)0);
        return path;
    }

    /**
     * Mode 5 triangle (0,0), (w,0), (w,h): the top-right half.
     */
    private final Path pathRightEdge(Path path, int width, int height) {
        path.lineTo((float)width, (float)0);
        path.lineTo((float)width, (float)height);
        return path;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Indices 0..5 refer to R.styleable.SlantedTextView. Absent values keep the field defaults.
     * text and mode change only when present, so otherwise text stays "" and mode stays 0.
     */
    public final void readAttributes(AttributeSet attrs) {
        // A null attrs from the mask-2 constructor path is accepted, and every read then falls
        // back to the defaults.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SlantedTextView);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026tyleable.SlantedTextView)");
        // getDimension converts the XML unit to pixels, so dp values arrive already scaled.
        this.textSize = a.getDimension(5, this.textSize);
        this.textColor = a.getColor(4, this.textColor);
        this.slantSize = a.getDimension(1, this.slantSize);
        this.backgroundColor = a.getColor(0, this.backgroundColor);
        if (a.hasValue(3)) {
            this.text = a.getString(3);
        }

        if (a.hasValue(2)) {
            this.mode = a.getInt(2, 0);
        }

        // Returns the array to the framework; it must not be read after this.
        a.recycle();
        // Paints are built after the reads so they take the final color and size; later field
        // changes do not reach them.
        this.shapePaint = new Paint();
        Paint paint = this.shapePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.FILL);
        paint = this.shapePaint;
        Intrinsics.checkNotNull(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paint = this.shapePaint;
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);
        paint = this.shapePaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(this.backgroundColor);
        this.textPaint = new TextPaint(1);
        TextPaint textPaint = this.textPaint;
        Intrinsics.checkNotNull(textPaint);
        textPaint.setAntiAlias(true);
        textPaint = this.textPaint;
        Intrinsics.checkNotNull(textPaint);
        textPaint.setTextSize(this.textSize);
        textPaint = this.textPaint;
        Intrinsics.checkNotNull(textPaint);
        textPaint.setColor(this.textColor);
        textPaint = this.textPaint;
        if (textPaint != null) {
            // Loads the typeface from the app's assets each time this method runs, so the file
            // must exist under assets/fonts.
            textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-ExtraBold.ttf"));
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Shape first, then label, so the text lands on top; a non-square view throws here before
        // any text is drawn.
        drawShape(canvas);
        drawLabel(canvas);
    }

    /**
     * Only stores the value, so the label changes on the next draw; a null here fails the null
     * check in drawLabel.
     */
    public final void setText(String text) {
        this.text = text;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
