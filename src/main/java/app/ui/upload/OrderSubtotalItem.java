/*
 * Renders an order's money summary: the subtotal, an optional discount row, an optional order
 * comment, and shipping. Shipping shows either as a J2U block, when the order has J2U info, or as
 * a plain shipping row. Then come the total paid and, for "pointpayment" orders, a points row.
 * Amounts go through `CurrencyFormatter` with the currency kept in a field, and labels come from
 * localized templates filled with `String.format`. `applyHighlightSpan` and `setOrderIdNote` build
 * the bold-spanned note texts used in the J2U branch.
 */
package app.ui.upload;

import app.databinding.OrderSubtotalItemBinding;
import items.BindingItem;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;
import com.mh.cyratro.android.data.model.magento.MagentoOrderJ2U;

import java.util.Map;

import app.util.CyratroTextUtils;

import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;

public final class OrderSubtotalItem extends BindingItem<OrderSubtotalItemBinding> {

    /**
     * Kept between binds: it is replaced only when the order carries a currency code. Otherwise
     * the earlier value is passed to the formatter, and that value is null on the first bind.
     */
    private String currencyCode;
    private MagentoOrderItem orderItem;

    public OrderSubtotalItem(MagentoOrderItem orderItem) {
        this.orderItem = orderItem;
    }

    @Override
    public void bind(OrderSubtotalItemBinding viewBinding, int position) {
        if (orderItem != null) {
            if (orderItem.getCurrencyCode() != null) {
                currencyCode = orderItem.getCurrencyCode();
            }
            viewBinding.eleventhText.setText(CurrencyFormatter.instance.formatAmount(
                    orderItem.getSubtotal(),
                    currencyCode,
                    false
            ));
            // Only an exact 0.0 hides the discount row; any other value, such as -5.0, shows it.
            boolean hideDiscount = orderItem.getDiscountAmount() == 0.0;
            if (hideDiscount) {
                viewBinding.secondLayout.setVisibility(View.GONE);
            } else {
                viewBinding.secondLayout.setVisibility(View.VISIBLE);
                if (orderItem.getPromoCode() != null) {
                    // With a promo code, the code fills the discount template; without one, a
                    // generic discount label is shown.
                    viewBinding.eighthText.setText(String.format(
                            FontManager.INSTANCE.getLocalizedString(
                                    viewBinding.getRoot().getContext(),
                                    "cyratro_discount_code_value"
                            ),
                            orderItem.getPromoCode()
                    ));
                } else {
                    viewBinding.eighthText.setText(FontManager.INSTANCE.getLocalizedString(
                            viewBinding.getRoot().getContext(),
                            "cyratro_discount"
                    ));
                }
                viewBinding.secondText.setText(CurrencyFormatter.instance.formatAmount(
                        orderItem.getDiscountAmount(),
                        currencyCode,
                        false
                ));
                viewBinding.secondLayout.setVisibility(View.VISIBLE);
            }
            // The text comes from the map's "comment" key. A missing key shows empty text with the
            // row still visible, and any exception while reading hides the row.
            if (orderItem.getOrderComment() != null) {
                try {
                    Map<String, String> orderComment = orderItem.getOrderComment();
                    String comment = orderComment != null ? orderComment.get("comment") : null;
                    viewBinding.firstText.setText(comment != null ? comment : "");
                    viewBinding.firstLayout.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    viewBinding.firstLayout.setVisibility(View.GONE);
                }
            } else {
                viewBinding.firstLayout.setVisibility(View.GONE);
            }

            // Both branches set `thirdLayout`, `fifthLayout`, `fourthText` and `fifthText`, so a
            // reused row shows only this order's shipping layout.
            if (orderItem.getJ2uInfo() != null) {
                viewBinding.thirdLayout.setVisibility(View.VISIBLE);
                viewBinding.fifthLayout.setVisibility(View.GONE);
                for (MagentoOrderItem item : orderItem.getItems()) {
                    item.getQtyOrdered();
                }
                MagentoOrderJ2U j2uInfo = orderItem.getJ2uInfo();
                Integer qty = j2uInfo != null ? j2uInfo.getQty() : null;
                // A null J2U quantity is shown as 0 in the shipping template.
                viewBinding.seventhText.setText(String.format(
                        FontManager.INSTANCE.getLocalizedString(
                                viewBinding.getRoot().getContext(),
                                "cyratro_2u_shipping"
                        ),
                        qty != null ? qty : 0
                ));
                viewBinding.sixthText.setText(CurrencyFormatter.instance.formatAmount(
                        j2uInfo != null ? j2uInfo.getShipping_amount() : null,
                        currencyCode,
                        false
                ));
                Double shippingPoint = j2uInfo != null ? j2uInfo.getShipping_point() : null;
                // When the J2U shipping also costs points, the amount text set just above is
                // replaced. The new text is the formatted amount, then the converted "/ <br/>"
                // separator, then the points template. For example, 200 points gives the amount,
                // the separator, then the template filled with the formatted 200. Mask 4 marks the
                // third formatter argument as defaulted, so the `false` passed there is replaced
                // by the formatter's default.
                if (shippingPoint != null && shippingPoint != 0.0) {
                    viewBinding.sixthText.setText(
                            CurrencyFormatter.formatAmount$default(
                                    CurrencyFormatter.instance,
                                    j2uInfo.getShipping_amount(),
                                    currencyCode,
                                    false,
                                    4,
                                    null
                            ) + CyratroTextUtils.INSTANCE.htmlToSpanned("/ <br/>") + String.format(
                                    FontManager.INSTANCE.getLocalizedString(
                                            viewBinding.getRoot().getContext(),
                                            "cyratro_setting_enrich_point"
                                    ),
                                    CyratroTextUtils.INSTANCE.formatPoints(shippingPoint)
                            ));
                }
                String incrementId = orderItem.getIncrementId();
                // A null increment id becomes "" before the note is built.
                setOrderIdNote(
                        viewBinding.fifthText,
                        incrementId != null ? incrementId : ""
                );
                // Only point-payment orders show the redeemed-points note, with its highlighted
                // phrase in bold.
                if ("pointpayment".equals(orderItem.getPaymentMethod())) {
                    viewBinding.fourthText.setVisibility(View.VISIBLE);
                    applyHighlightSpan(viewBinding.fourthText);
                } else {
                    viewBinding.fourthText.setVisibility(View.GONE);
                }
                viewBinding.fifthText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tenthText.setText(CurrencyFormatter.instance.formatAmount(
                        orderItem.getShippingAmount(),
                        currencyCode,
                        false
                ));
                viewBinding.fifthLayout.setVisibility(View.VISIBLE);
                viewBinding.thirdLayout.setVisibility(View.GONE);
                viewBinding.fifthText.setVisibility(View.GONE);
                viewBinding.fourthText.setVisibility(View.GONE);
            }
            // The total paid is set for every order, whichever shipping branch ran.
            viewBinding.twelfthText.setText(CurrencyFormatter.instance.formatAmount(
                    orderItem.getTotalPaid(),
                    currencyCode,
                    false
            ));
            if ("pointpayment".equals(orderItem.getPaymentMethod())) {
                double point = orderItem != null ? orderItem.getPoint_used() : 0.0;
                // The points row is shown only when some points were used; zero or negative hides
                // it.
                viewBinding.fourthLayout.setVisibility(point > 0 ? View.VISIBLE : View.GONE);

                Double amountPointPaid = orderItem.getAmount_point_paid();
                double amountPoint = amountPointPaid != null ? amountPointPaid : 0.0;
                Double amountPaidBalance = orderItem.getAmount_paid_balance();
                double amountBalance = amountPaidBalance != null ? amountPaidBalance : 0.0;
                // Mixed payments need both parts above zero. For example, 10 in points plus 0 in
                // balance falls to the points-only text. The cash part uses the order's own
                // currency code rather than the stored field.
                if (amountPoint > 0 && amountBalance > 0) {
                    viewBinding.ninthText.setText(String.format(
                            FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_order_points_plus_cash"),
                            CyratroTextUtils.INSTANCE.formatPoints(orderItem.getPoint_used()),
                            CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance, orderItem.getAmount_paid_balance(), orderItem.getCurrencyCode(), false, 4, null)
                    ));
                } else {
                    viewBinding.ninthText.setText(String.format(
                            FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_payment_enrich_point_redeem"),
                            CyratroTextUtils.INSTANCE.formatPoints(point)
                    ));
                }
                // A positive shipping point value replaces the shipping text with the amount, the
                // separator and the points, the same way as the J2U case.
                if (orderItem.getShipping_point() > 0) {
                    viewBinding.tenthText.setText(CurrencyFormatter.instance.formatAmount(
                            orderItem.getShippingAmount(),
                            currencyCode,
                            false
                    ) + CyratroTextUtils.INSTANCE.htmlToSpanned("/ <br/>") + String.format(
                            FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_setting_enrich_point"),
                            CyratroTextUtils.INSTANCE.formatPoints(orderItem.getShipping_point())
                    ));
                }
            } else {
                viewBinding.fourthLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected OrderSubtotalItemBinding createBinding(View view) {
        return OrderSubtotalItemBinding.bind(view);
    }

    /**
     * Bolds the first occurrence of the highlight phrase inside the localized note. If the note
     * does not contain the phrase, the note is shown without styling.
     */
    public final void applyHighlightSpan(TextView textView) {
        String text = FontManager.INSTANCE.getLocalizedString(textView.getContext(), "cyratro_j2u_enrich_redeemed_note");
        SpannableString spannableString = new SpannableString(text);
        String highlightText = FontManager.INSTANCE.getLocalizedString(textView.getContext(), "cyratro_2u_order_note_highlight");
        if (text.contains(highlightText)) {
            int startIndex = text.indexOf(highlightText);
            int endIndex = startIndex + highlightText.length();
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    0
            );
        }
        textView.setText(spannableString);
    }

    /**
     * Fills the note template with the order id. It bolds "Note:" when the text contains "Note",
     * and always bolds the first occurrence of the order id.
     */
    public final void setOrderIdNote(TextView textView, String orderId) {
        String text = String.format(FontManager.INSTANCE.getLocalizedString(textView.getContext(), "cyratro_2u_order_note"), orderId);
        SpannableString spannableString = new SpannableString(text);
        new StyleSpan(Typeface.BOLD);
        if (text.contains("Note")) {
            int startIndex = text.indexOf("Note:");
            int endIndex = startIndex + "Note:".length();
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    0
            );
        }
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                text.indexOf(orderId),
                text.indexOf(orderId) + orderId.length(),
                0
        );
        textView.setText(spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_subtotal_item;
    }
}
