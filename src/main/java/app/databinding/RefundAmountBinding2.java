/*
 * Binds an exchange, refund or return details item rooted in a LinearLayout with ten slots: eight
 * tagged text views in 1 to 8 and one ID-found layout in 9. Slots 1, 3, 5 and 7 stay in private
 * fields here, while slots 2, 4, 6 and 8 and the layout go to
 * ExchangeRefundReturnDetailsItemBinding. invalidateAll sets bit 0. executeBindings consumes it
 * and, through TextStyler, gives the four private views a title style with localized-text keys and
 * the four inherited views a description style.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class RefundAmountBinding2 extends ExchangeRefundReturnDetailsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only layout_refund_amount is found by ID; its slot, 9, sets the array length at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refund_amount, 9);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Kept here because the superclass constructor takes none of slots 1, 3, 5 or 7.
     */
    private final TextView typeValue;
    private final TextView reasonValue;
    private final TextView packageOpenedValue;
    private final TextView cashRefundAmountValue;
    private long mDirtyFlags = -1L;

    public RefundAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RefundAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slots are passed as 9, 8, 6, 4, 2 in the superclass parameter order; keeping that order
        // lines each view up with its parameter.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.typeValue = (TextView) bindings[1];
        this.typeValue.setTag(null);
        this.reasonValue = (TextView) bindings[3];
        this.reasonValue.setTag(null);
        this.packageOpenedValue = (TextView) bindings[5];
        this.packageOpenedValue.setTag(null);
        this.cashRefundAmountValue = (TextView) bindings[7];
        this.cashRefundAmountValue.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                // Sets exactly bit 0, whatever the flags held before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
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

            // Taking and clearing the flags in one locked step keeps an invalidateAll that arrives
            // during styling from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // Example: right after construction dirtyFlags is 1, so all eight views are styled.
        // Without a later invalidateAll, the next call reads 0 and leaves them alone.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.setTextStyle(this.typeValue, "journifyTitle4");
            TextStyler.setTextColor(this.typeValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.typeValue, "cyratro_type");

            TextStyler.setTextStyle(this.reasonValue, "journifyTitle4");
            TextStyler.setTextColor(this.reasonValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.reasonValue, "cyratro_reason");

            TextStyler.setTextStyle(this.packageOpenedValue, "journifyTitle4");
            TextStyler.setTextColor(this.packageOpenedValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.packageOpenedValue, "cyratro_package_opened");

            TextStyler.setTextStyle(this.cashRefundAmountValue, "journifyTitle4");
            TextStyler.setTextColor(this.cashRefundAmountValue, "cyratroBlack");
            TextStyler.setLocalizedText(this.cashRefundAmountValue, "cyratro_cash_refund_amount");

            // The inherited text views differ from the private ones in their style key,
            // journifyDescription7 here versus journifyTitle4 above, and they get no text key.
            TextStyler.setTextStyle(firstText, "journifyDescription7");
            TextStyler.setTextColor(firstText, "cyratroBlack");
            TextStyler.setTextStyle(secondText, "journifyDescription7");
            TextStyler.setTextColor(secondText, "cyratroBlack");
            TextStyler.setTextStyle(thirdText, "journifyDescription7");
            TextStyler.setTextColor(thirdText, "cyratroBlack");
            TextStyler.setTextStyle(fourthText, "journifyDescription7");
            TextStyler.setTextColor(fourthText, "cyratroBlack");

        }

    }
}
