/*
 * Binds an order summary layout rooted in a LinearLayout with 23 view slots. Five layouts found by
 * ID sit in slots 18 to 22, and tagged text views fill slots 1 to 17. Twelve of the tagged views
 * are handed to OrderSubtotalItemBinding, while five (slots 1, 3, 7, 9 and 13) are kept here as
 * private fields. After invalidateAll sets bit 0, executeBindings clears the flags under the lock
 * and gives all seventeen text views style and colour keys through TextStyler. Four of the private
 * views also get localized-text keys.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class OrderSummaryBinding extends OrderSubtotalItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 18, since 0 is the root and 1 to 17 are tagged text views. Slot 22 for
        // layout_redeem_with_point sets the array length at 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shipping, 18);
        sViewsWithIds.put(R.id.layout_discount, 19);
        sViewsWithIds.put(R.id.layout_j2u, 20);
        sViewsWithIds.put(R.id.layout_additional_comment, 21);
        sViewsWithIds.put(R.id.layout_redeem_with_point, 22);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * These five views are held here because the superclass constructor takes no parameter for
     * them; executeBindings styles each of them.
     */
    private final TextView subtotalValue;
    private final TextView additionalCommentsValue;
    private final TextView shippingValue;
    private final TextView discountValue;
    private final TextView totalValue;
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The first five arguments are the ID-found layouts and the remaining twelve are tagged
        // text views. Their slot numbers jump around (14, then 6, then 8), so each cast follows
        // the superclass parameter order rather than the layout order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Assigned after super because the superclass never receives these views; each tag is
        // cleared right after its assignment.
        this.subtotalValue = (TextView) bindings[1];
        this.subtotalValue.setTag(null);
        this.additionalCommentsValue = (TextView) bindings[13];
        this.additionalCommentsValue.setTag(null);
        this.shippingValue = (TextView) bindings[3];
        this.shippingValue.setTag(null);
        this.discountValue = (TextView) bindings[7];
        this.discountValue.setTag(null);
        this.totalValue = (TextView) bindings[9];
        this.totalValue.setTag(null);
        // These are the twelve tagged views that went to the superclass; their tags are cleared
        // through the inherited fields.
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        fifthText.setTag(null);
        sixthText.setTag(null);
        seventhText.setTag(null);
        eighthText.setTag(null);
        ninthText.setTag(null);
        tenthText.setTag(null);
        eleventhText.setTag(null);
        twelfthText.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                // Resets the flags to exactly 1, whatever bits were set before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Returns true from construction until the first executeBindings has consumed the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {

            // Read-and-clear in one locked step keeps a concurrent invalidateAll from being lost:
            // its bit lands after the clear and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        if ((dirtyFlags & 0x1L) != 0) {

            // The labels use cyratroDescription4, except additionalCommentsValue (cyratroTitle4)
            // and totalValue (cyratroTitle2).
            TextStyler.setTextStyle(this.subtotalValue, "journifyDescription4");
            TextStyler.setTextColor(this.subtotalValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.subtotalValue, "cyratro_subtotal");

            TextStyler.setTextStyle(this.additionalCommentsValue, "journifyTitle4");
            TextStyler.setTextColor(this.additionalCommentsValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.additionalCommentsValue, "cyratro_additional_comments");

            TextStyler.setTextStyle(this.shippingValue, "journifyDescription4");
            TextStyler.setTextColor(this.shippingValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.shippingValue, "cyratro_shipping");

            TextStyler.setTextStyle(this.discountValue, "journifyDescription4");
            // discountValue gets style and colour keys but, unlike the other four private views,
            // no localized-text key.
            TextStyler.setTextColor(this.discountValue, "cyratroBlack");

            TextStyler.setTextStyle(this.totalValue, "journifyTitle2");
            TextStyler.setTextColor(this.totalValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.totalValue, "cyratro_total");

            // Among the twelve superclass views, firstText uses journifyDescription7, fourthText
            // and fifthText use cyratroDescription, seventh to ninth use journifyDescription4, and
            // the rest use journifyTitle2.
            TextStyler.setTextStyle(this.firstText, "journifyDescription7");
            TextStyler.setTextColor(this.firstText, "cyratroBlack");

            TextStyler.setTextStyle(this.secondText, "journifyTitle2");
            TextStyler.setTextColor(this.secondText, "cyratroBlack");

            TextStyler.setTextStyle(this.thirdText, "journifyTitle2");
            TextStyler.setTextColor(this.thirdText, "cyratroBlack");

            TextStyler.setTextStyle(this.fourthText, "cyratroDescription");
            TextStyler.setTextColor(this.fourthText, "cyratroBlack");

            TextStyler.setTextStyle(this.fifthText, "cyratroDescription");
            TextStyler.setTextColor(this.fifthText, "cyratroBlack");

            TextStyler.setTextStyle(this.sixthText, "journifyTitle2");
            TextStyler.setTextColor(this.sixthText, "cyratroBlack");

            TextStyler.setTextStyle(this.seventhText, "journifyDescription4");
            TextStyler.setTextColor(this.seventhText, "cyratroBlack");

            TextStyler.setTextStyle(this.eighthText, "journifyDescription4");
            TextStyler.setTextColor(this.eighthText, "cyratroBlack");

            // pointsAmount is the only view coloured cyratroPrimary; every other view in this
            // block is black.
            TextStyler.setTextStyle(this.ninthText, "journifyDescription4");
            TextStyler.setTextColor(this.ninthText, "cyratroPrimary");

            TextStyler.setTextStyle(this.tenthText, "journifyTitle2");
            TextStyler.setTextColor(this.tenthText, "cyratroBlack");

            TextStyler.setTextStyle(this.eleventhText, "journifyTitle2");
            TextStyler.setTextColor(this.eleventhText, "cyratroBlack");

            TextStyler.setTextStyle(this.twelfthText, "journifyTitle2");
            TextStyler.setTextColor(this.twelfthText, "cyratroBlack");

        }

    }
}
