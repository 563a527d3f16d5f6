/*
 * Builds Google Maps marker icons as BitmapDescriptors, either by drawing a drawable resource into
 * a bitmap or by inflating a small marker layout and rendering it with the maps-utils
 * IconGenerator. The numbered variants write a one-based label into the layout's markerText view.
 * The plan variant also picks a pin image and a text color from a fixed set of hex color strings.
 * Each call builds a fresh generator and view, so calls share no state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.ui.IconGenerator;
import com.mh.cyratro.android.R;

import app.ui.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MapMarkerFactory {
    /**
     * Shared reference for the instance methods; createDrawableIcon is static and needs no
     * instance.
     */
    public static final MapMarkerFactory instance = new MapMarkerFactory();

    private MapMarkerFactory() {
    }

    /**
     * Returns null when the resource yields no drawable, so callers must handle a missing icon.
     */
    public static BitmapDescriptor createDrawableIcon(Activity act, int resId) {
        Intrinsics.checkNotNullParameter(act, "act");
        Drawable drawable = ContextCompat.getDrawable(act, resId);
        if (drawable != null) {
            // Without these bounds the drawable would draw into an empty rectangle and the bitmap
            // would stay blank.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Bitmap.createBitmap rejects zero or negative sizes, so the drawable must report a
            // positive intrinsic width and height; ARGB_8888 keeps the transparent areas around
            // the shape.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026g.ARGB_8888\n            )");
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    public final BitmapDescriptor createNumberedPin(Context ctx, int num) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        IconGenerator iconGen = new IconGenerator(ctx);
        // The pin drawable becomes the generator background, and the inflated layout is drawn on
        // top of it.
        iconGen.setBackground(ctx.getDrawable(R.drawable.icon_map_pin_purple_empty));
        View view = View.inflate(ctx, R.layout.layout_marker_numbering, null);
         TextView textView = view.findViewById(R.id.markerText);
        // num is zero-based: an index of 0 shows as 1, and 4 shows as 5.
        textView.setText(String.valueOf(num + 1));
        iconGen.setContentView(view);
        Bitmap icon = iconGen.makeIcon();
        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    public final BitmapDescriptor createPlanPin(Context ctx, int num, String colorHex) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(colorHex, "color");
        IconGenerator iconGen = new IconGenerator(ctx);
        View view = View.inflate(ctx, R.layout.layout_plan_marker_date_color_numbering, null);
        Drawable drawable = null;
        // Matching is exact and case-sensitive, so a lowercase value such as "#f22771" matches no
        // case; then drawable stays null, the markerIcon view gets no image, and the text keeps
        // the color set in the layout.
        switch (colorHex) {
            case "#6C3C73": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_6c3c73);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC6")
                );
                break;
            }
            case "#A651A0": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_a651a0);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC5")
                );
                break;
            }
            case "#BF0AA1": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_bf0aa1);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC3")
                );
                break;
            }
            case "#D91193": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_d91193);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC2")
                );
                break;
            }
            case "#F22771": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_f22771);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC1")
                );
                break;
            }
            case "#F24141": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_f24141);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC10")
                );
                break;
            }
            case "#F27D16": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_f27d16);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC4")
                );
                break;
            }
            case "#F28705": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_f28705);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC8")
                );
                break;
            }
            case "#F29F05": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_f29f05);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC9")
                );
                break;
            }
            case "#F2B705": {
                drawable = ctx.getDrawable(R.drawable.cyratro_ic_pin_f2b705);
                ((TextView) view.findViewById(R.id.markerText)).setTextColor(
                        ViewUtilsKt.resolveColorResource(ctx, "journifyMapC7")
                );
                break;
            }
        }
        // Clearing the generator background leaves only the inflated layout in the bitmap, because
        // the pin image is drawn by the markerIcon view instead.
        iconGen.setBackground(null);
        ((ImageView) view.findViewById(R.id.markerIcon)).setImageDrawable(drawable);
        TextView text = view.findViewById(R.id.markerText);
        // Same one-based label as createNumberedPin, so num 2 shows as 3.
        text.setText(String.valueOf(num + 1));
        iconGen.setContentView(view);
        Bitmap icon = iconGen.makeIcon();
        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    public final BitmapDescriptor createUndatedPlanPin(Context ctx, int num) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        IconGenerator iconGen = new IconGenerator(ctx);
        // With no generator background, the marker shows only what the no-date layout itself
        // defines, rendered without changes.
        iconGen.setBackground(null);
        View content = View.inflate(ctx, R.layout.layout_plan_marker_no_date_numbering, null);
        iconGen.setContentView(content);
        Bitmap icon = iconGen.makeIcon();
        return BitmapDescriptorFactory.fromBitmap(icon);
    }
}
