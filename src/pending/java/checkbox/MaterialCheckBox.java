/*
 * Checkbox that can tint its button with colors taken from the theme. The constructor wraps the
 * context in a theme overlay, applies an explicit buttonTint from XML if there is one, and reads
 * the useMaterialThemeColors flag. onAttachedToWindow applies the theme tint only when the flag is
 * set and no tint has been assigned. The theme tint list is built on first use and cached in
 * materialTintList, so it is not rebuilt afterwards.
 */
package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import color.ColorHelper;

import com.google.android.material.internal.ThemeEnforcement;

import overlay.ThemeOverlay;

import resources.Attrs;
import app.resources.StyleableIds;
import resources.Styles;

import styling.ResourceUtils;

public class MaterialCheckBox extends AppCompatCheckBox {

    /**
     * Used both for the theme overlay wrap and for the styled-attribute lookup, so both fall back
     * to the same default style.
     */
    private static final int defStyleRes = Styles.defaultCheckBox;

    /**
     * Enabled/checked state combinations; the tint list assigns one color to each, in this order.
     */
    private static final int[][] stateColors =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    private ColorStateList materialTintList;

    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.checkboxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        // Switches to the wrapped context so the attributes below resolve against the overlay
        // theme.
        context = getContext();

        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context, attrs, StyleableIds.checkBox,
                        defStyleAttr,
                        defStyleRes);

        // The tint is set only when the attribute is present; otherwise it stays null, which lets
        // onAttachedToWindow apply the theme colors.
        if (a.hasValue(StyleableIds.checkBoxButtonTint)) {
            CompoundButtonCompat.setButtonTintList(this, ResourceUtils.getColorStateList(context, a, StyleableIds.checkBoxButtonTint));
        }
        useMaterialThemeColors = a.getBoolean(StyleableIds.checkBoxUseMaterialThemeColors, false);
        a.recycle();
    }

    /**
     * Builds one color per row of stateColors, in the same order. Each color comes from
     * ColorHelper.layer with colorSurface and a theme color: colorControlActivated at factor 1 for
     * enabled and checked, colorControlNormal at 0.54 for enabled and unchecked, and
     * colorControlNormal at 0.38 for both disabled states.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] tintColors = new int[stateColors.length];
            int colorControlActivated = ColorHelper.getThemeColor(this, Attrs.colorControlActivated);
            int colorControlNormal = ColorHelper.getThemeColor(this, Attrs.colorControlNormal);
            int colorSurface = ColorHelper.getThemeColor(this, Attrs.colorSurface);
            tintColors[0] = ColorHelper.layer(colorSurface, colorControlActivated, 1f);
            tintColors[1] = ColorHelper.layer(colorSurface, colorControlNormal, 0.54f);
            tintColors[2] = ColorHelper.layer(colorSurface, colorControlNormal, 0.38f);
            tintColors[3] = ColorHelper.layer(colorSurface, colorControlNormal, 0.38f);
            materialTintList = new ColorStateList(stateColors, tintColors);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit button tint, set in XML or in code before attachment, takes precedence over
        // the flag.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears the button tint to null; passing true reuses the cached theme list.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
