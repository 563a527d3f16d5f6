/*
 * Binds an order-details card. The CardView in slot 0 is the root, slots 1 to 28 are TextViews
 * marked with binding tags, and slots 29 to 45 are layouts, an icon, a RecyclerView and a divider
 * found by id. Most views go to the superclass, while five TextViews at slots 8, 10, 16, 18 and 28
 * are kept here. When bit 1 is set, executeBindings gives every tagged TextView a style key
 * through TextStyler, gives most of them a color key, and gives seven of them a text key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class OrderDetailsBinding extends OrderDetailsItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The ids cover slots 29 to 45; slots 1 to 28 have no entry here, so mapBindings fills them
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_order_date_id, 29);
        sViewsWithIds.put(R.id.layout_estimate_tracking, 30);
        sViewsWithIds.put(R.id.layout_estimate_delivery, 31);
        sViewsWithIds.put(R.id.layout_tracking, 32);
        sViewsWithIds.put(R.id.iv_copy, 33);
        sViewsWithIds.put(R.id.recycler_order_details, 34);
        sViewsWithIds.put(R.id.layout_more_than_1, 35);
        sViewsWithIds.put(R.id.layout_subtotal, 36);
        sViewsWithIds.put(R.id.layout_shipping, 37);
        sViewsWithIds.put(R.id.layout_j2u_shipping_to_pay, 38);
        sViewsWithIds.put(R.id.layout_discount, 39);
        sViewsWithIds.put(R.id.layout_enrich_points, 40);
        sViewsWithIds.put(R.id.view_divider, 41);
        sViewsWithIds.put(R.id.layout_j2u, 42);
        sViewsWithIds.put(R.id.layout_j2u_shipping, 43);
        sViewsWithIds.put(R.id.layout_redeem_with_point, 44);
        sViewsWithIds.put(R.id.layout_review_exchange, 45);
    }

    /**
     * These five TextViews are the only views this class keeps outside the superclass. Each gets a
     * style key and a color key, and each except mSubtotalValue also gets a text key.
     */
    private final TextView mShippingLabel;
    private final TextView mSubtotalValue;
    private final TextView mTotalLabel;
    private final TextView mExchangeRefundDesc;
    private final TextView mSubtotalLabel;

    // dirty
    private long mDirtyFlags = -1L;

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Forty-six slots, numbered 0 to 45. The count must stay one above the highest index read
        // below, or the array access throws.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        // Arguments follow the superclass's parameter order, not slot order. After one TextView
        // and the CardView root come the id-mapped icon and layouts, then the RecyclerView,
        // twenty-two tagged TextViews and finally the divider from slot 41. Moving an argument can
        // still compile yet wire the wrong view when neighbours share a type.
        super(bindingComponent, view, 0
                , (TextView) vBinds[25]
                , (CardView) vBinds[0]
                , (ImageView) vBinds[33]
                , (LinearLayout) vBinds[39]
                , (LinearLayout) vBinds[40]
                , (LinearLayout) vBinds[31]
                , (LinearLayout) vBinds[30]
                , (LinearLayout) vBinds[42]
                , (RelativeLayout) vBinds[43]
                , (RelativeLayout) vBinds[38]
                , (LinearLayout) vBinds[35]
                , (LinearLayout) vBinds[29]
                , (LinearLayout) vBinds[44]
                , (LinearLayout) vBinds[45]
                , (LinearLayout) vBinds[37]
                , (LinearLayout) vBinds[36]
                , (LinearLayout) vBinds[32]
                , (RecyclerView) vBinds[34]
                , (TextView) vBinds[2]
                , (TextView) vBinds[17]
                , (TextView) vBinds[3]
                , (TextView) vBinds[4]
                , (TextView) vBinds[24]
                , (TextView) vBinds[22]
                , (TextView) vBinds[21]
                , (TextView) vBinds[20]
                , (TextView) vBinds[12]
                , (TextView) vBinds[13]
                , (TextView) vBinds[7]
                , (TextView) vBinds[1]
                , (TextView) vBinds[15]
                , (TextView) vBinds[23]
                , (TextView) vBinds[27]
                , (TextView) vBinds[11]
                , (TextView) vBinds[9]
                , (TextView) vBinds[14]
                , (TextView) vBinds[26]
                , (TextView) vBinds[5]
                , (TextView) vBinds[19]
                , (TextView) vBinds[6]
                , (View) vBinds[41]
        );
        // Tags are cleared on the root and on all twenty-eight tagged TextViews, both the
        // superclass fields and the five kept here; the id-mapped views are not touched.
        this.titleText.setTag(null);
        // cardView is slot 0, the layout root, so its tag is cleared here rather than through a
        // separate root field.
        this.cardView.setTag(null);
        this.mShippingLabel = (TextView) vBinds[10];
        this.mShippingLabel.setTag(null);
        this.mSubtotalValue = (TextView) vBinds[16];
        this.mSubtotalValue.setTag(null);
        this.mTotalLabel = (TextView) vBinds[18];
        this.mTotalLabel.setTag(null);
        this.mExchangeRefundDesc = (TextView) vBinds[28];
        this.mExchangeRefundDesc.setTag(null);
        this.mSubtotalLabel = (TextView) vBinds[8];
        this.mSubtotalLabel.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        this.unitPriceText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.shippingText.setTag(null);
        this.paymentText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.orderIdText.setTag(null);
        this.dateText.setTag(null);
        this.merchantText.setTag(null);
        this.skuText.setTag(null);
        this.colorText.setTag(null);
        this.sizeText.setTag(null);
        this.brandText.setTag(null);
        this.categoryText.setTag(null);
        this.subtotalText.setTag(null);
        this.refundText.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 1 and requests the first rebind, and that rebind applies every
        // style, color and text key below.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under one lock means an invalidateAll during the long
            // styling pass sets bit 1 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 1 is the only flag, so each pass restyles all the tagged TextViews at once; a pass
        // that finds the flags at 0 does nothing.
        if ((dirtyFlags & 1) != 0) {
            // titleText gets only a style key; its color and text are not set in this pass.
            TextStyler.setTextStyle(
                    this.titleText
                    , "cyratroButton"
            );

            TextStyler.setTextStyle(
                    this.mShippingLabel
                    , "journifyDescription4"
            );

            TextStyler.setColor(
                    this.mShippingLabel
                    , "cyratroBlack"
            );

            TextStyler.setText(
                    this.mShippingLabel
                    , "cyratro_shipping"
            );

            // mSubtotalValue gets a style key and a color key but no text key, unlike the label
            // views around it.
            TextStyler.setTextStyle(
                    this.mSubtotalValue
                    , "journifyDescription4"
            );

            TextStyler.setColor(
                    this.mSubtotalValue
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.mTotalLabel
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.mTotalLabel
                    , "cyratroBlack"
            );

            TextStyler.setText(
                    this.mTotalLabel
                    , "cyratro_total"
            );

            // mExchangeRefundDesc takes a style key that no other view in this pass uses.
            TextStyler.setTextStyle(
                    this.mExchangeRefundDesc
                    , "journifyDescription7"
            );

            TextStyler.setColor(
                    this.mExchangeRefundDesc
                    , "cyratroBlack"
            );

            TextStyler.setText(
                    this.mExchangeRefundDesc
                    , "cyratro_exchange_refund_desc"
            );

            TextStyler.setTextStyle(
                    this.mSubtotalLabel
                    , "journifyDescription4"
            );

            TextStyler.setColor(
                    this.mSubtotalLabel
                    , "cyratroBlack"
            );

            TextStyler.setText(
                    this.mSubtotalLabel
                    , "cyratro_subtotal"
            );

            // From here the superclass TextViews follow in the same order in which their tags were
            // cleared in the constructor.
            TextStyler.setTextStyle(
                    this.nameText
                    , "cyratroButton"
            );

            TextStyler.setColor(
                    this.nameText
                    , "cyratroWhite"
            );

            TextStyler.setTextStyle(
                    this.quantityText
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.quantityText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.unitPriceText
                    , "journifyDescription2"
            );

            TextStyler.setColor(
                    this.unitPriceText
                    , "cyratroWhite"
            );

            TextStyler.setTextStyle(
                    this.priceText
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.priceText
                    , "cyratroWhite"
            );

            TextStyler.setTextStyle(
                    this.discountText
                    , "cyratroDescription"
            );

            TextStyler.setColor(
                    this.discountText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.totalText
                    , "cyratroDescription"
            );

            TextStyler.setColor(
                    this.totalText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.taxText
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.taxText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.shippingText
                    , "journifyDescription4"
            );

            TextStyler.setColor(
                    this.shippingText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.paymentText
                    , "journifyDescription4"
            );

            TextStyler.setColor(
                    this.paymentText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.addressText
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.addressText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.statusText
                    , "journifyTitle4"
            );

            TextStyler.setColor(
                    this.statusText
                    , "cyratroButton"
            );

            // statusText, merchantText and brandText are the only superclass views given a text
            // key in this pass.
            TextStyler.setText(
                    this.statusText
                    , "cyratro_more_than_one_product"
            );

            TextStyler.setTextStyle(
                    this.noteText
                    , "cyratroButton"
            );

            TextStyler.setColor(
                    this.noteText
                    , "cyratroWhite"
            );

            TextStyler.setTextStyle(
                    this.orderIdText
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.orderIdText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.dateText
                    , "journifyDescription4"
            );

            // dateText is the only view in this pass given this color key.
            TextStyler.setColor(
                    this.dateText
                    , "cyratroPrimary"
            );

            TextStyler.setTextStyle(
                    this.merchantText
                    , "cyratroButton"
            );

            TextStyler.setColor(
                    this.merchantText
                    , "cyratroButton"
            );

            TextStyler.setText(
                    this.merchantText
                    , "cyratro_exchange_refund"
            );

            TextStyler.setTextStyle(
                    this.skuText
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.skuText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.colorText
                    , "journifyTitle2"
            );

            TextStyler.setColor(
                    this.colorText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.sizeText
                    , "journifyDescription4"
            );

            TextStyler.setColor(
                    this.sizeText
                    , "cyratroBlack"
            );

            TextStyler.setTextStyle(
                    this.brandText
                    , "cyratroButton"
            );

            TextStyler.setColor(
                    this.brandText
                    , "cyratroButton"
            );

            TextStyler.setText(
                    this.brandText
                    , "cyratro_review"
            );

            TextStyler.setTextStyle(
                    this.categoryText
                    , "journifyDescription2"
            );

            TextStyler.setColor(
                    this.categoryText
                    , "cyratroWhite"
            );

            // subtotalText is the only view in this pass given this style key.
            TextStyler.setTextStyle(
                    this.subtotalText
                    , "journifyTitle1"
            );

            TextStyler.setColor(
                    this.subtotalText
                    , "cyratroBlack"
            );

            // refundText gets a style key but no color key, unlike the superclass views before it.
            TextStyler.setTextStyle(
                    this.refundText
                    , "journifyTitle4"
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first pass, because the flag starts at -1 and
            // the constructor sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind defers the work, so several invalidateAll calls before the next frame lead
        // to a single pass that reapplies every key.
        requestRebind();
    }

}
