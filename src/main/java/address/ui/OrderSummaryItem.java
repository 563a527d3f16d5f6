/*
 * Renders the order summary row of a checkout list from cart totals, applied promos, cart groups
 * and the payment method. bind first scans every cart line to count 2U units and pick a currency
 * code. It then rebuilds the promo rows and writes the subtotal and the shipping amounts, split or
 * combined by that count. Last, it shows or hides the points-earned and points-redeemed rows. Only
 * the promo list can change after construction, through setPromoList, and the change shows on the
 * next bind.
 */
package address.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.J2UModel;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;
import com.mh.cyratro.android.data.model.magento.MagentoPromoApplied;
import com.mh.cyratro.android.data.model.magento.MagentoShippingMethod;

import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;

import app.databinding.OrderSummaryItemBinding;
import app.cart.PromoCheckoutView;
import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;

import items.BindingItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * bind can run again on the same item whenever the list redraws it, so each optional row is set
 * visible in one branch and gone in the other, and the promo container is cleared before
 * refilling.
 */
public final class OrderSummaryItem extends BindingItem<OrderSummaryItemBinding> {

    private final MagentoCartsTotal cartTotals;
    private final ArrayList<MagentoCartGroup> cartGroups;
    private final String paymentMethod;
    private final J2UModel j2UModel;
    private final ArrayList<MagentoShippingMethod> shippingMethods;
    /**
     * Not set by the constructor; bind fills it from cart lines and keeps the previous value when
     * a scan finds no currency.
     */
    private String currencyCode;
    /**
     * Kept mutable so setPromoList can swap it; the change appears on the next bind.
     */
    private ArrayList<MagentoPromoApplied> promoList;

    public OrderSummaryItem(MagentoCartsTotal cartTotal, ArrayList<MagentoPromoApplied> promoList, ArrayList<MagentoShippingMethod> methodList, ArrayList<MagentoCartGroup> cartGroup, J2UModel j2UModel, String paymentMethod) {
        Intrinsics.checkNotNullParameter(cartTotal, "cartTotal");
        Intrinsics.checkNotNullParameter(promoList, "promoList");
        Intrinsics.checkNotNullParameter(methodList, "methodList");
        Intrinsics.checkNotNullParameter(cartGroup, "cartGroup");
        Intrinsics.checkNotNullParameter(j2UModel, "j2UModel");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");

        this.cartTotals = cartTotal;
        this.promoList = promoList;
        this.shippingMethods = methodList;
        this.cartGroups = cartGroup;
        this.j2UModel = j2UModel;
        this.paymentMethod = paymentMethod;
    }

    public final void setPromoList(ArrayList<MagentoPromoApplied> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.promoList = arrayList;
    }

    @Override
    protected OrderSummaryItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OrderSummaryItemBinding bind = OrderSummaryItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public void bind(OrderSummaryItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Zero when the totals carry no extension attributes, so the 2U shipping text then shows
        // zero.
        double j2u_shipping_amount = 0.0;
        if (this.cartTotals.getExtension_attributes() != null) {
            j2u_shipping_amount = this.cartTotals.getExtension_attributes().getJ2u_shipping_amount();
        }
        // Counts units, not lines: two 2U lines with quantities 2 and 3 give 5.
        int nJ2UCount = 0;
        Iterator<MagentoCartGroup> it = this.cartGroups.iterator();
        while (it.hasNext()) {
            for (MagentoCart cart : it.next().getCartList()) {
                // A line counts only when its product and extension attributes exist and the 2U
                // flag is set.
                if ((cart.getProduct() != null && cart.getProduct().getExtensionAttributes() != null && cart.getProduct().getExtensionAttributes().getJ2u_product()) == true) {
                    nJ2UCount += cart.getQty();
                }
                // Each line with a price-range currency overwrites the field, so the last such
                // line across all groups wins.
                if ((cart.getProduct() != null && cart.getProduct().getExtensionAttributes() != null && cart.getProduct().getExtensionAttributes().getPriceRange() != null ? cart.getProduct().getExtensionAttributes().getPriceRange().getCurrencyCode() : null) != null) {
                    this.currencyCode = (cart.getProduct() != null && cart.getProduct().getExtensionAttributes() != null && cart.getProduct().getExtensionAttributes().getPriceRange() != null) ? cart.getProduct().getExtensionAttributes().getPriceRange().getCurrencyCode() : null;
                }
            }
        }

        // Clearing first keeps a repeated bind from stacking duplicate promo rows.
        viewBinding.rowFour.removeAllViews();
        Iterator<MagentoPromoApplied> promoIterator = this.promoList.iterator();
        while (promoIterator.hasNext()) {
            MagentoPromoApplied promo = promoIterator.next();
            ViewGroup viewGroup = viewBinding.rowFour;
            Context context = viewBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            Intrinsics.checkNotNullExpressionValue(promo, "promo");
            // Read after the scan, so each promo view gets the currency chosen above, converted to
            // a String with String.valueOf.
            String currencyCode2 = String.valueOf(currencyCode);
            viewGroup.addView(new PromoCheckoutView(context, promo, currencyCode2));
        }
        TextView textView = viewBinding.textEight;
        CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
        Double render_amount = Double.valueOf(this.cartTotals.getSubtotal_incl_tax());
        // Subtotal including tax, formatted with the scanned currency; the $default call leaves
        // the formatter's remaining options at their defaults.
        textView.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, render_amount, this.currencyCode, false, 4, null));
        // With any 2U units, shipping is split: 2U shipping goes in textFive and vendor shipping
        // in textSeven. Otherwise textSeven gets total shipping including tax and rowThree is gone.
        if (nJ2UCount > 0) {
            viewBinding.rowThree.setVisibility(View.VISIBLE);
            TextView textView2 = viewBinding.textSix;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // The localized 2U template takes the unit count as its single argument, so a count of
            // 5 is written into its placeholder.
            String format = String.format(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_2u_order_summary"), Arrays.copyOf(new Object[]{Integer.valueOf(nJ2UCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView2.setText(format);
            TextView textView3 = viewBinding.textFive;
            Double valueOf = Double.valueOf(j2u_shipping_amount);
            textView3.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, valueOf, this.currencyCode, false, 4, null));
            double vendor_shipping_amount = 0.0;
            // Vendor shipping also falls back to zero without extension attributes.
            if (this.cartTotals.getExtension_attributes() != null) {
                vendor_shipping_amount = this.cartTotals.getExtension_attributes().getVendor_shipping_amount();
            }
            TextView textView4 = viewBinding.textSeven;
            Double valueOf2 = Double.valueOf(vendor_shipping_amount);
            textView4.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, valueOf2, this.currencyCode, false, 4, null));
        } else {
            TextView textView5 = viewBinding.textSeven;
            Double valueOf3 = Double.valueOf(this.cartTotals.getShipping_incl_tax());
            textView5.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, valueOf3, this.currencyCode, false, 4, null));
            viewBinding.rowThree.setVisibility(View.GONE);
        }
        // Points earned need extension attributes, a nonzero earned value and a payment method
        // other than pointpayment; each ^ true negates an areEqual result. The value is boxed from
        // a primitive, so the null test reduces to the attributes check.
        if ((this.cartTotals.getExtension_attributes() != null ? Double.valueOf(this.cartTotals.getExtension_attributes().getEnrich_point_earn()) : null) != null && (Intrinsics.areEqual(this.cartTotals.getExtension_attributes() != null ? Double.valueOf(this.cartTotals.getExtension_attributes().getEnrich_point_earn()) : null, 0.0d) ^ true) && (Intrinsics.areEqual(this.paymentMethod, "pointpayment") ^ true)) {
            PassengerSessionGuard passengerSessionGuard = PassengerSessionGuard.INSTANCE;
            Context context2 = viewBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
            // Even then the row shows only when the login check passes; otherwise it is hidden.
            if (PassengerSessionGuard.checkLoginState$default(passengerSessionGuard, context2, false, false, null, false, null, null, 124, null)) {
                viewBinding.rowOne.setVisibility(View.VISIBLE);
                TextView textView6 = viewBinding.textOne;
                StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
                // The earned value goes through formatPoints before filling the localized
                // points-earned template.
                String format2 = String.format(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_2u_points_earned"), Arrays.copyOf(new Object[]{CyratroTextUtils.INSTANCE.formatPoints(this.cartTotals.getExtension_attributes() != null ? Double.valueOf(this.cartTotals.getExtension_attributes().getEnrich_point_earn()) : null)}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                textView6.setText(format2);
            } else {
                viewBinding.rowOne.setVisibility(View.GONE);
            }
        } else {
            viewBinding.rowOne.setVisibility(View.GONE);
        }

        // Redeemed points show only for pointpayment with a redemption value above zero, with
        // missing attributes counting as zero. The early return skips the hide below. Since the
        // earned row needs a method other than pointpayment, the earned and redeemed rows are
        // never both visible.
        if (Intrinsics.areEqual(this.paymentMethod, "pointpayment") && (this.cartTotals.getExtension_attributes() != null ? this.cartTotals.getExtension_attributes().getRedemption_point() : 0.0d) > 0.0d) {
            viewBinding.rowTwo.setVisibility(View.VISIBLE);
            TextView textView7 = viewBinding.textThree;
            StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
            // The redemption value is formatted with formatPoints into the localized minus-points
            // template.
            String format3 = String.format(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_minus_points"), Arrays.copyOf(new Object[]{CyratroTextUtils.INSTANCE.formatPoints(this.cartTotals.getExtension_attributes() != null ? Double.valueOf(this.cartTotals.getExtension_attributes().getRedemption_point()) : 0.0d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
            textView7.setText(format3);
            return;
        }
        viewBinding.rowTwo.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        // Layout this item inflates; initializeViewBinding binds that same view to
        // OrderSummaryItemBinding.
        return R.layout.layout_order_summary_item;
    }
}
