package style;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Applies colours, text styles and texts to views by key: a colour resource name
 * ("cyratroBlack"), a font key of assets/fonts.json ("journifyTitle1") or a string resource
 * name ("cyratro_skip"). The data-binding classes call it under several names.
 */
public final class TextStyler {

    private TextStyler() {
    }

    /** Colour by resource name: text colour of text views, card or plain background otherwise. */
    public static void applyColor(View view, String color) {
        if (view == null || color == null || color.isEmpty()) {
            return;
        }
        ViewUtilsKt.applyColorByName(view, color);
    }

    /** Background colour by resource name, whatever the view is. */
    public static void applyBackgroundStyle(View view, String color) {
        if (view == null || color == null || color.isEmpty()) {
            return;
        }
        ViewUtilsKt.setBackgroundColorName(view, color);
    }

    /** Typeface and size of the fonts.json entry named by style; other views are left as they are. */
    public static void applyStyle(View view, String style) {
        if (view instanceof TextView && style != null && !style.isEmpty()) {
            ViewUtilsKt.applyFontStyle((TextView) view, style, view.getContext());
        }
    }

    /** Localized string by resource name: the hint of an input field, the text of other text views. */
    public static void applyText(View view, String key) {
        if (view == null || key == null) {
            return;
        }
        String text = FontManager.INSTANCE.getLocalizedString(view.getContext(), key);
        if (view instanceof EditText) {
            ((EditText) view).setHint(text);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setHint(text);
        }
    }

    public static void applyTextColor(View view, String color) {
        applyColor(view, color);
    }

    public static void setColor(View view, String color) {
        applyColor(view, color);
    }

    public static void setTextColor(View view, String color) {
        applyColor(view, color);
    }

    public static void setColorStyle(View view, String color) {
        applyColor(view, color);
    }

    public static void applyTextStyle(View view, String style) {
        applyStyle(view, style);
    }

    public static void setTextStyle(View view, String style) {
        applyStyle(view, style);
    }

    public static void setStyle(View view, String style) {
        applyStyle(view, style);
    }

    public static void setFontStyle(View view, String style) {
        applyStyle(view, style);
    }

    public static void applyTextAppearance(View view, String style) {
        applyStyle(view, style);
    }

    public static void applyFont(View view, String style) {
        applyStyle(view, style);
    }

    public static void setText(View view, String key) {
        applyText(view, key);
    }

    public static void setTextKey(View view, String key) {
        applyText(view, key);
    }

    public static void setLocalizedText(View view, String key) {
        applyText(view, key);
    }

    public static void setTextFromKey(View view, String key) {
        applyText(view, key);
    }

    public static void applyTextKey(View view, String key) {
        applyText(view, key);
    }

    public static void applyString(View view, String key) {
        applyText(view, key);
    }
}
