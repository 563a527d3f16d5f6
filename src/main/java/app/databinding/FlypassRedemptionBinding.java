/*
 * Binds a text-only layout: a LinearLayout root, two TextViews passed to the superclass, and seven
 * description TextViews kept here. There is no id map, so all ten slots of the mapBindings array
 * come from binding tags, with the root in slot 0. Each rebind that finds bit 1 set gives every
 * one of the nine TextViews a style key, a color key and a text key through TextStyler. The seven
 * descriptions share one style key and one color key and differ only in the numbered text key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import style.TextStyler;

public class FlypassRedemptionBinding extends TwoTextBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding needs carries a binding tag, so mapBindings needs no id
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView mDescription1;
    private final TextView mDescription2;
    private final TextView mDescription3;
    private final TextView mDescription4;
    private final TextView mDescription5;
    private final TextView mDescription6;
    private final TextView mDescription7;

    // dirty
    private long mDirtyFlags = -1L;

    public FlypassRedemptionBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0, the seven descriptions at 2 to 8, and the two superclass texts
        // at 1 and 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FlypassRedemptionBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        // Slots 1 and 9 go to the superclass, which supplies the primaryText and secondaryText
        // fields used below.
        super(bindingComponent, view, 0
                , (TextView) vBinds[1]
                , (TextView) vBinds[9]
        );
        this.rootLayout = (LinearLayout) vBinds[0];
        this.rootLayout.setTag(null);
        this.mDescription1 = (TextView) vBinds[2];
        // Each tag is cleared right after its view is stored, so the binding markers read by
        // mapBindings don't stay on the views.
        this.mDescription1.setTag(null);
        this.mDescription2 = (TextView) vBinds[3];
        this.mDescription2.setTag(null);
        this.mDescription3 = (TextView) vBinds[4];
        this.mDescription3.setTag(null);
        this.mDescription4 = (TextView) vBinds[5];
        this.mDescription4.setTag(null);
        this.mDescription5 = (TextView) vBinds[6];
        this.mDescription5.setTag(null);
        this.mDescription6 = (TextView) vBinds[7];
        this.mDescription6.setTag(null);
        this.mDescription7 = (TextView) vBinds[8];
        this.mDescription7.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then sets bit 1 and
        // requests the first rebind, and that rebind is what first applies the styles and texts.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a later invalidateAll
            // sets bit 1 afresh and schedules another full pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 1 is the only flag this class sets, so each pass either restyles all nine TextViews
        // or does nothing; for example, a second executeBindings with no invalidateAll in between
        // sees 0 and skips the block.
        if ((dirtyFlags & 1) != 0) {
            // Descriptions 1 to 7 receive the same style key and color key, and only the trailing
            // number of the text key changes, matching the field number.
            TextStyler.setTextStyle(
                    this.mDescription1
                    , "cyratroFlypassRedemptionGuideDesc"
            );

            TextStyler.setColor(
                    this.mDescription1
                    , "cyratroFlypassRedemptionGuideGrey"
            );

            TextStyler.setText(
                    this.mDescription1
                    , "cyratro_voucher_flypass_redemption_desc_1"
            );

            TextStyler.setTextStyle(
                    this.mDescription2
                    , "cyratroFlypassRedemptionGuideDesc"
            );

            TextStyler.setColor(
                    this.mDescription2
                    , "cyratroFlypassRedemptionGuideGrey"
            );

            TextStyler.setText(
                    this.mDescription2
                    , "cyratro_voucher_flypass_redemption_desc_2"
            );

            TextStyler.setTextStyle(
                    this.mDescription3
                    , "cyratroFlypassRedemptionGuideDesc"
            );

            TextStyler.setColor(
                    this.mDescription3
                    , "cyratroFlypassRedemptionGuideGrey"
            );

            TextStyler.setText(
                    this.mDescription3
                    , "cyratro_voucher_flypass_redemption_desc_3"
            );

            TextStyler.setTextStyle(
                    this.mDescription4
                    , "cyratroFlypassRedemptionGuideDesc"
            );

            TextStyler.setColor(
                    this.mDescription4
                    , "cyratroFlypassRedemptionGuideGrey"
            );

            TextStyler.setText(
                    this.mDescription4
                    , "cyratro_voucher_flypass_redemption_desc_4"
            );

            TextStyler.setTextStyle(
                    this.mDescription5
                    , "cyratroFlypassRedemptionGuideDesc"
            );

            TextStyler.setColor(
                    this.mDescription5
                    , "cyratroFlypassRedemptionGuideGrey"
            );

            TextStyler.setText(
                    this.mDescription5
                    , "cyratro_voucher_flypass_redemption_desc_5"
            );

            TextStyler.setTextStyle(
                    this.mDescription6
                    , "cyratroFlypassRedemptionGuideDesc"
            );

            TextStyler.setColor(
                    this.mDescription6
                    , "cyratroFlypassRedemptionGuideGrey"
            );

            TextStyler.setText(
                    this.mDescription6
                    , "cyratro_voucher_flypass_redemption_desc_6"
            );

            TextStyler.setTextStyle(
                    this.mDescription7
                    , "cyratroFlypassRedemptionGuideDesc"
            );

            TextStyler.setColor(
                    this.mDescription7
                    , "cyratroFlypassRedemptionGuideGrey"
            );

            TextStyler.setText(
                    this.mDescription7
                    , "cyratro_voucher_flypass_redemption_desc_7"
            );

            // primaryText and secondaryText each get style, color and text keys of their own
            // rather than the shared description keys.
            TextStyler.setTextStyle(
                    this.primaryText
                    , "cyratroFlypassRedemptionGuideTitle"
            );

            TextStyler.setColor(
                    this.primaryText
                    , "cyratroButton"
            );

            TextStyler.setText(
                    this.primaryText
                    , "cyratro_voucher_flypass_redemption_title"
            );

            TextStyler.setTextStyle(
                    this.secondaryText
                    , "cyratroFlypassRedemptionButton"
            );

            TextStyler.setColor(
                    this.secondaryText
                    , "cyratroWhite"
            );

            TextStyler.setText(
                    this.secondaryText
                    , "cyratro_voucher_flypass_redemption_button"
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll then sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
