/*
 * Static view helpers covering text styling from FontManager, colours looked up by resource name,
 * a grayscale dark-mode filter, a clickable text span, debounced click listeners built on
 * SafeClickListener, Gson JSON output and two-decimal rounding. The one shared state is textScale,
 * which setTextScale writes and applyFontObject reads on each later call. The $default variants
 * read a bitmask and replace arguments with defaults before calling the plain helper. Several
 * short helpers just delegate, so applyTextColor, applyTextStyle, setOnSafeClick and onClick reach
 * the same code as their targets.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.DecimalDigitsInputFilter;
import com.mh.cyratro.android.data.model.FontObject;

import app.calendar.FontManager;
import app.util.AppPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ViewUtilsKt {
    /**
     * textScale is shared by all text views styled afterwards and does not resize text already
     * styled.
     */
    private static float textScale = 1.0f;

    /**
     * The callback is always invoked with 0. postfixString must occur in prefixString ignoring
     * case: if it does not, the start index is -1 and setSpan throws. For example, prefix "Read
     * the Terms" and postfix "terms" give a span from 9 to 14 covering "Terms", with the appended
     * trailing space left outside the span.
     */
    public static final void applyClickableSpan(TextView textView, String prefixString, String postfixString, Function1<? super Integer, Unit> callback) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(prefixString + " ");
        // Underlined link over the first case-insensitive occurrence of postfixString
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.invoke(0);
                widget.invalidate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.cyratroButton));
                ds.setUnderlineText(true);
            }
        }, StringsKt.indexOf(prefixString, postfixString, 0, true), StringsKt.indexOf(prefixString, postfixString, 0, true) + postfixString.length(), 0);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }

    /**
     * A blank typeface leaves the current typeface in place, and a size of 0 leaves the current
     * text size in place.
     */
    public static final void applyFontObject(TextView textView, Context context, FontObject fontObject) {
        if (!StringsKt.isBlank(fontObject.getTypeface())) {
            textView.setTypeface(fontObject.getRealTypeFace());
        }
        if (fontObject.getSize() != 0) {
            // For example, size 14 with textScale 1.2 gives 16.8 sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontObject.getSize() * textScale);
        }
    }

    /**
     * Groups are only descended into and never styled themselves; only TextView leaves are styled,
     * and other leaf views are skipped.
     */
    private static final void applyNavigationStyleRecursive(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                applyNavigationStyleRecursive(child);
            }
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            applyFontStyle(textView, "cyratroNavigation", textView.getContext());
        }
    }

    public static final void applyColorByName(View view, String color) {
        Context context = view.getContext();
        // If no colour resource has this name, getIdentifier returns 0 and getColor throws
        // Resources.NotFoundException.
        int colorResource = resolveColorResource(context, color);
        // Text views take it as text color, cards as card background, all other views as background
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(colorResource);
            return;
        }
        if (view instanceof CardView) {
            ((CardView) view).setCardBackgroundColor(colorResource);
            return;
        }
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(colorResource);
            return;
        }
        if (view instanceof TextInputEditText) {
            ((TextInputEditText) view).setTextColor(colorResource);
            return;
        }
        if ((view instanceof LinearLayout) || (view instanceof RelativeLayout) || (view instanceof CoordinatorLayout)
                || (view instanceof FrameLayout) || (view instanceof ConstraintLayout)) {
            view.setBackgroundColor(colorResource);
            return;
        }
        view.setBackgroundColor(colorResource);
    }

    /**
     * When dark mode is off the identity matrix is still applied, so the view keeps a hardware
     * layer and any earlier grayscale filter is replaced by a neutral one.
     */
    public static final void applyDarkModeFilter(View view) {
        ColorMatrix matrix = new ColorMatrix();
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = view.getContext();
        // Grayscale rendering while dark mode is enabled
        if (appPreferences.getMagentoBaseConfig(context).getApp_dark_mode_enabled()) {
            matrix.setSaturation(0.0f);
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * The font is looked up with the view's own context, but a null context argument still stops
     * the call before anything is applied.
     */
    public static final void applyFontStyle(TextView textView, String style, Context context) {
        FontManager fontManager = FontManager.INSTANCE;
        Context viewContext = textView.getContext();
        FontObject font = fontManager.getFont(viewContext, style);
        if (font == null || context == null) {
            return;
        }
        applyFontObject(textView, context, font);
    }

    public static final String toJson(Object obj) {
        return new Gson().toJson(obj);
    }

    /**
     * obj must serialise to a JSON object, or getAsJsonObject throws. Each extra value is stored
     * as its toString text and replaces a key that already exists, so {"a":1} plus b=2 gives
     * {"a":1,"b":"2"}, and a null value throws a NullPointerException.
     */
    public static final String toJsonWithParams(Object obj, Map<String, ? extends Object> extraParams) {
        Gson gson = new Gson();
        String json = toJson(obj);
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, ? extends Object> param : extraParams.entrySet()) {
            jsonObject.addProperty(param.getKey(), param.getValue().toString());
        }
        String result = gson.toJson(jsonObject);
        return result;
    }

    /**
     * Locale.US keeps '.' as the decimal separator so parseDouble can read the result back. The
     * pattern uses DecimalFormat's default half-even rounding: 3.14159 becomes 3.14, and 0.125
     * becomes 0.12.
     */
    public static final double roundTwoDecimals(double value) {
        String format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        return Double.parseDouble(format);
    }

    public static final int resolveColorResource(Context context, String color) {
        Resources resources = context.getResources();
        return resources.getColor(resources.getIdentifier(color, "color", context.getPackageName()));
    }

    public static final void setStrikeThrough(TextView textView, boolean strikeThrough) {
        // Only the strike-through bit changes and the other paint flags are kept.
        textView.setPaintFlags(strikeThrough ? textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static final void setTextScale(float scale) {
        textScale = scale;
    }

    /**
     * setFilters replaces the whole filter array, so any filters set on the field earlier are
     * removed.
     */
    public static final void applyDecimalInputFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
    }

    /**
     * The 0 passed here never takes effect: mask bit 1 makes SafeClickListener substitute 1000 ms,
     * so this listener ignores repeat clicks within one second.
     */
    public static final void setOnSafeClickDefault(View view, Function1<? super View, Unit> onSafeClick) {
        // Mask 1 lets the listener use its default interval
        view.setOnClickListener(new SafeClickListener(0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View clicked) {
                handleClick(clicked);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                onSafeClick.invoke(it);
            }
        }, 1, null));
    }

    /**
     * Unlike setOnSafeClickDefault, this listener uses a fixed 500 ms interval.
     */
    public static final void setOnSafeClickListener(View view, final Function1<? super View, Unit> onSafeClick) {
        view.setOnClickListener(new SafeClickListener(500, new Function1<View, Unit>() {
            public final void handleClick(View it) {
                onSafeClick.invoke(it);
            }

            @Override
            public Unit invoke(View clicked) {
                handleClick(clicked);
                return Unit.INSTANCE;
            }
        }));
    }

    public static void setFormattedTextDefault$default(TextView textView, String text, String formatArg, int mask, Object marker) {
        // Bit 2 of mask drops the format argument
        if ((mask & 2) != 0) {
            formatArg = null;
        }
        setFormattedText(textView, text, formatArg);
    }

    /**
     * With a formatArg, the localized text is used as a format pattern with exactly one argument.
     * For example, "Hello %s" with "world" gives "Hello world", while a pattern needing two
     * arguments throws MissingFormatArgumentException. The text is set only when the view has a
     * context.
     */
    public static final void setFormattedText(TextView textView, String text, String formatArg) {
        FontManager fontManager = FontManager.INSTANCE;
        Context context = textView.getContext();
        String localizedString = fontManager.getLocalizedString(context, text);
        if (formatArg != null) {
            Context formatContext = textView.getContext();
            String pattern = fontManager.getLocalizedString(formatContext, text);
            Object[] args = {formatArg};
            String format = String.format(pattern, Arrays.copyOf(args, args.length));
            localizedString = format;
        }
        if (textView.getContext() != null) {
            textView.setText(localizedString);
        }
    }

    public static void applyFontStyleDefault$default(TextView textView, String style, Context context, int mask, Object marker) {
        // Bit 2 of mask drops the context
        if ((mask & 2) != 0) {
            context = null;
        }
        applyFontStyle(textView, style, context);
    }

    /** Background colour by resource name, whatever the view is. */
    public static final void setBackgroundColorName(View view, String color) {
        view.setBackgroundColor(resolveColorResource(view.getContext(), color));
    }

    public static final void applyTextColor(View view, String color) {
        applyColorByName(view, color);
    }

    public static final void applyTextStyle(TextView textView, String style, Context context) {
        applyFontStyle(textView, style, context);
    }

    /**
     * The mask passes through unchanged, so bit 2 still drops the context.
     */
    public static void applyFontKey$default(TextView textView, String style, Context context, int mask, Object marker) {
        applyFontStyleDefault$default(textView, style, context, mask, marker);
    }

    /**
     * This goes through setOnSafeClickDefault and so uses the 1000 ms interval, not the 500 ms
     * interval of setOnSafeClickListener.
     */
    public static final void setOnSafeClick(View view, Function1<? super View, Unit> onSafeClick) {
        setOnSafeClickDefault(view, onSafeClick);
    }

    /**
     * This behaves the same as setOnSafeClick, with the 1000 ms interval.
     */
    public static final void onClick(View view, Function1<? super View, Unit> onSafeClick) {
        setOnSafeClickDefault(view, onSafeClick);
    }

    /**
     * Gives every TextView inside the navigation view the "cyratroNavigation" font style.
     */
    public static final void applyNavigationStyle(BottomNavigationView bottomNavigationView) {
        applyNavigationStyleRecursive(bottomNavigationView);
    }
}
