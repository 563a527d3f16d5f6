/*
 * Binds one product into a ProductInfoItemBinding: subtitle, HTML-parsed name, rating, sold count,
 * tax note and a price block, plus a share button. bindView stores the binding first and fills the
 * header views. When the product has no extension attributes it wires only the share click and
 * returns. Otherwise it fills rating and sold views and calls bindPriceRange through its
 * defaulting helper. bindPriceRange picks one of three price layouts and keeps the last non-null
 * currency code in a field, so a later range without a code reuses it. Share clicks go through
 * ShareClickHandler, which calls back into shareProduct.
 */
package app.shop.product;

import app.databinding.ProductInfoItemBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;

import java.util.Arrays;

import app.calendar.ConfigLoader;
import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;
import app.util.DeepLinkNavigator;
import app.util.CyratroTextUtils;

import items.BindingItem;

import kotlin.text.StringsKt;

public final class ProductDetailInfoItem extends BindingItem<ProductInfoItemBinding> {

    private final MagentoProduct product;
    private final String subtitle;

    /**
     * bindPriceRange does nothing while this is null, so setBinding (done at the top of bindView)
     * must run before any price binding.
     */
    public ProductInfoItemBinding binding;
    /**
     * Overwritten only when a price range supplies a non-null code; until then it stays null and
     * is passed to the formatter as is.
     */
    private String currencyCode;
    /**
     * Earn points of the last bound price range; textFour is hidden when this is exactly 0.0.
     */
    private double enrichPointEarned;

    /**
     * Only stores the inputs; no view is touched until bindView.
     */
    public ProductDetailInfoItem(MagentoProduct product, String subtitle) {
        this.subtitle = subtitle;
        this.product = product;
    }

    // Lets the share click handler reach the private share method.
    public static final void access$shareProduct(ProductDetailInfoItem productInfoItem2, Context context) {
        productInfoItem2.shareProduct(context);
    }

    /**
     * Bolds the first match of boldStr inside fullStr. The span is found by searching, so boldStr
     * must appear verbatim in fullStr. The strike-through
     * applies to the whole view, not just the span.
     */
    private final void setBoldText(TextView textView, String fullStr, String boldStr, boolean strikeThrough) {
        // Both span bounds come from the first case-sensitive match, e.g. fullStr "or 1,200 pts"
        // with boldStr "1,200" bolds indices 3 to 8. EXCLUSIVE_EXCLUSIVE keeps text later inserted
        // at either edge unbolded.
        SpannableString spannable = new SpannableString(fullStr);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf(fullStr, boldStr, 0, false), StringsKt.indexOf(fullStr, boldStr, 0, false) + boldStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);

        // Called with false as well, which clears a strike-through left on a reused view by an
        // earlier bind.
        ViewUtilsKt.setStrikeThrough(textView, strikeThrough);
    }

    private final void shareProduct(Context context) {
        // The slug is derived from both the product name and its id.
        String slug = CyratroTextUtils.INSTANCE.buildSlug(this.product.getName(), this.product.getId());
        // Fills the share URL string resource with the configured shop web base URL and the slug.
        String shareUrl = context.getString(R.string.magento_product_share_url, ConfigLoader.instance.getConfig(context, "URL_CYRATRO_SHOP_WEB_BASE_URL"), slug);
        // Every "--" becomes "-", scanning left to right without overlap, so "a---b" becomes
        // "a--b".
        DeepLinkNavigator.INSTANCE.shareText(context, StringsKt.replace(shareUrl, "--", "-", false));
    }

    public final ProductInfoItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_product_info_item;
    }

    @Override
    public void bindView(ProductInfoItemBinding viewBinding, int position) {
        // Must come first: getBinding() and bindPriceRange both read the field.
        setBinding(viewBinding);

        getBinding().textOne.setText(this.subtitle);
        if (this.product.getExtensionAttributes() != null) {
            View view;
            Drawable bgRoundWhite;
            // Discounted products drop the rounded white background.
            if (this.product.getExtensionAttributes().getPriceRange().getDiscountPercent() != 0) {
                view = getBinding().dividerOne;
                bgRoundWhite = null;
            } else {
                view = getBinding().dividerOne;
                Context context = viewBinding.getRoot().getContext();
                bgRoundWhite = ContextCompat.getDrawable(context, R.drawable.custom_white_half_round_30_border);
            }
            // The background is set on every bind, so a recycled view never keeps the previous
            // product's background.
            view.setBackground(bgRoundWhite);
            if (this.product.getExtensionAttributes().getJ2u_product()) {
                getBinding().imageOne.setVisibility(View.VISIBLE);
            } else {
                getBinding().imageOne.setVisibility(View.GONE);
            }
        }
        // Set before the extension-attribute check, so the name shows even on the early-return
        // path.
        viewBinding.textThree.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(this.product.getName()));
        // On this path rating, sold, tax and price views are not touched and keep whatever the
        // layout or an earlier bind left in them.
        if (this.product.getExtensionAttributes() == null) {
            ViewUtilsKt.setOnSafeClickDefault(viewBinding.imageTwo, new ShareClickHandler(viewBinding, this));
            return;
        }
        // A rating count of 12 shows as "(12)".
        viewBinding.textSix.setText("(" + this.product.getExtensionAttributes().getRatingCount() + ")");
        viewBinding.includedSection.setLoading(this.product.getExtensionAttributes().getRating());
        // Applies the included layout's pending bindings now instead of on the next frame, so the
        // rating is drawn with the rest of the item.
        viewBinding.includedSection.executePendingBindings();

        TextView textView = viewBinding.textSix;
        textView.setVisibility(this.product.getExtensionAttributes().getRatingCount() > 0 ? View.VISIBLE : View.GONE);
        // For a count of 0 both the count text and the rating section are hidden.
        viewBinding.includedSection.getRoot().setVisibility(this.product.getExtensionAttributes().getRatingCount() == 0 ? View.GONE : View.VISIBLE);

        TextView textView2 = viewBinding.textSeven;
        textView2.setVisibility(this.product.getExtensionAttributes().getSoldCount() > 0 ? View.VISIBLE : View.GONE);
        if (this.product.getExtensionAttributes().getSoldCount() != 0) {
            TextView textView3 = viewBinding.textSeven;
            // The sold text is formatted from a localized template with the count as its only
            // argument, and only for a non-zero count.
            String format = String.format(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_product_sold"), Arrays.copyOf(new Object[]{this.product.getExtensionAttributes().getSoldCount()}, 1));
            textView3.setText(format);
        }

        TextView textView4 = viewBinding.textSeven;
        // This second check decides the final visibility: any non-zero count, negative included,
        // leaves textSeven visible.
        textView4.setVisibility(this.product.getExtensionAttributes().getSoldCount() != 0 ? View.VISIBLE : View.GONE);

        View view4 = viewBinding.dividerTwo;

        // The divider only separates rating and sold count when both are shown.
        int visibility = !(this.product.getExtensionAttributes().getRatingCount() > 0 && this.product.getExtensionAttributes().getSoldCount() > 0) ? View.GONE : View.VISIBLE;

        view4.setVisibility(visibility);
        // Mask 6 sets bits 2 and 4, so the deduction and pay-back credit both become 0.0
        // regardless of the values passed.
        bindPriceRange$default(this, this.product.getExtensionAttributes().getPriceRange(), 0.0d, 0.0d, 6, null);

        MagentoVendor vendor = this.product.getExtensionAttributes().getVendor();

        // The tax note needs a vendor and its tax-included flag; a missing vendor hides it.
        viewBinding.textNine.setVisibility(vendor != null && vendor.getProduct_tax_included() ? View.VISIBLE : View.GONE);

        ImageView imageView = viewBinding.imageTwo;
        // A new handler is built on each bind, capturing the current binding and this item.
        ViewUtilsKt.setOnSafeClickDefault(imageView, new ShareClickHandler(viewBinding, this));
    }

    @Override
    protected ProductInfoItemBinding createBinding(View view) {
        ProductInfoItemBinding bind = ProductInfoItemBinding.bind(view);

        return bind;
    }

    public final void setBinding(ProductInfoItemBinding binding) {
        this.binding = binding;
    }

    // Bit 2 of the mask defaults the deduction, bit 4 the pay-back credit.
    public static void bindPriceRange$default(ProductDetailInfoItem productInfoItem2, MagentoPriceRange magentoPriceRange, double d, double d2, int i, Object obj) {
        if ((i & 2) != 0) {
            d = 0.0d;
        }
        if ((i & 4) != 0) {
            d2 = 0.0d;
        }
        productInfoItem2.bindPriceRange(magentoPriceRange, d, d2);
    }

    public final void bindPriceRange(MagentoPriceRange magentoPriceRange, double enrichPointDeductionSummary, double enrichPointPayBackCredit) {
        // A null range or an unbound item makes the call a no-op and leaves every price view as it
        // was.
        if (magentoPriceRange != null && this.binding != null) {
            this.enrichPointEarned = magentoPriceRange.getEnrichPointEarn();
            if (this.enrichPointEarned == 0.0d) {
                getBinding().textFour.setVisibility(View.GONE);
            } else {
                getBinding().textFour.setVisibility(View.VISIBLE);
            }
            TextView textView = getBinding().textFour;
            Object[] objArr = new Object[1];
            objArr[0] = CyratroTextUtils.INSTANCE.formatPoints(this.enrichPointEarned);

            // The earn text is formatted and set even when textFour was just hidden.
            String format = String.format(FontManager.INSTANCE.getLocalizedString(getBinding().getRoot().getContext(), "cyratro_earn_enrich_points"), Arrays.copyOf(objArr, 1));
            textView.setText(format);
            Double specialPrice2 = magentoPriceRange.getSpecialPrice();
            String currencyCode = magentoPriceRange.getCurrencyCode();
            if (currencyCode != null) {
                this.currencyCode = currencyCode;
            }
            // A non-null special price selects this layout regardless of the point values.
            if (specialPrice2 != null) {
                // Special price: regular price struck through, special price highlighted.
                getBinding().textTwo.setVisibility(View.VISIBLE);
                // With price 100 and a deduction of 20, the formatter receives 120. This text is
                // later replaced by the points line or hidden.
                getBinding().textFive.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance, Double.valueOf(magentoPriceRange.getPrice() + enrichPointDeductionSummary), this.currencyCode, false, 4, null));
                TextView textView2 = getBinding().textTwo;
                ViewUtilsKt.setStrikeThrough(textView2, true);
                getBinding().textEight.setVisibility(View.VISIBLE);
                // The special price gets the same deduction, e.g. 80 + 20 formats 100.
                getBinding().textEight.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance, Double.valueOf(specialPrice2.doubleValue() + enrichPointDeductionSummary), this.currencyCode, false, 4, null));
                TextView textView3 = getBinding().textFive;
                ViewUtilsKt.applyFontStyle(textView3, "journifyTitle2", getBinding().getRoot().getContext());
                TextView textView4 = getBinding().textFive;
                ViewUtilsKt.applyColorByName(textView4, "cyratroSpecialPriceText");
                TextView textView5 = getBinding().textTwo;
                ViewUtilsKt.applyFontStyle(textView5, "journifyDescription9", getBinding().getRoot().getContext());

                TextView textView6 = getBinding().textTwo;
                ViewUtilsKt.applyColorByName(textView6, "journifyGrey72");

                double enrichPointPay = magentoPriceRange.getEnrichPointPay();
                if (enrichPointPay == 0.0d) {
                    getBinding().textFive.setVisibility(View.GONE);
                } else {
                    getBinding().textFive.setVisibility(View.VISIBLE);
                    // The bold search in setBoldText relies on formatPoints(pay + credit)
                    // appearing verbatim inside the text from getEnrichPoint.
                    String format2 = String.format(FontManager.INSTANCE.getLocalizedString(getBinding().getRoot().getContext(), "cyratro_or"), Arrays.copyOf(new Object[]{magentoPriceRange.getEnrichPoint(getBinding().getRoot().getContext(), enrichPointPayBackCredit)}, 1));
                    TextView textView7 = getBinding().textFive;
                    setBoldText(textView7, format2, CyratroTextUtils.INSTANCE.formatPoints(enrichPointPay + enrichPointPayBackCredit), false);
                }

                TextView textView8 = getBinding().textTwo;
                // The struck regular price gains " / " and the original points only when original
                // pay plus credit is non-zero; with original pay 500 and credit 0 it reads "price
                // / points".
                if (magentoPriceRange.getOriginal_enrich_point_pay() + enrichPointPayBackCredit != 0.0d) {
                    CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
                    textView8.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, magentoPriceRange.getPrice() + enrichPointDeductionSummary, this.currencyCode, false, 4, null) + " / " + magentoPriceRange.getOriginalEnrichPoint(getBinding().getRoot().getContext(), enrichPointPayBackCredit));
                } else {
                    CurrencyFormatter currencyFormatter2 = CurrencyFormatter.instance;
                    textView8.setText(CurrencyFormatter.formatAmount$default(currencyFormatter2, magentoPriceRange.getPrice() + enrichPointDeductionSummary, this.currencyCode, false, 4, null));
                }
            } else if (magentoPriceRange.getOriginal_enrich_point_pay() != magentoPriceRange.getEnrichPointPay()) {
                // Discounted points: original points shown struck through.
                TextView textView9 = getBinding().textFive;
                ViewUtilsKt.applyFontStyle(textView9, "journifyTitle1", getBinding().getRoot().getContext());
                TextView textView10 = getBinding().textTwo;
                ViewUtilsKt.applyFontStyle(textView10, "journifyTitle2", getBinding().getRoot().getContext());
                TextView textView11 = getBinding().textFive;
                ViewUtilsKt.applyColorByName(textView11, "cyratroPrimary");
                getBinding().textEight.setVisibility(View.VISIBLE);
                // textEight shows the regular price plus deduction; here it is the plain price
                // line rather than a special price.
                getBinding().textEight.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance, Double.valueOf(magentoPriceRange.getPrice() + enrichPointDeductionSummary), this.currencyCode, false, 4, null));
                double enrichPointPay2 = magentoPriceRange.getEnrichPointPay();
                if (enrichPointPay2 == 0.0d) {
                    getBinding().textFive.setVisibility(View.GONE);
                } else {
                    getBinding().textFive.setVisibility(View.VISIBLE);
                    String format3 = String.format(FontManager.INSTANCE.getLocalizedString(getBinding().getRoot().getContext(), "cyratro_or"), Arrays.copyOf(new Object[]{magentoPriceRange.getEnrichPoint(getBinding().getRoot().getContext(), enrichPointPayBackCredit)}, 1));
                    TextView textView12 = getBinding().textFive;
                    setBoldText(textView12, format3, CyratroTextUtils.INSTANCE.formatPoints(enrichPointPay2 + enrichPointPayBackCredit), false);
                }
                getBinding().textTwo.setVisibility(View.VISIBLE);
                TextView textView13 = getBinding().textTwo;
                // textTwo carries the original points text, which the next step strikes through.
                textView13.setText(magentoPriceRange.getOriginalEnrichPoint(getBinding().getRoot().getContext(), enrichPointPayBackCredit));

                TextView textView14 = getBinding().textTwo;
                ViewUtilsKt.setStrikeThrough(textView14, true);
            } else {
                // Plain price with the original points as alternative.
                TextView priceTextView = getBinding().textFive;
                ViewUtilsKt.applyFontStyle(priceTextView, "journifyTitle1", getBinding().getRoot().getContext());

                TextView enrichTextView = getBinding().textTwo;
                ViewUtilsKt.applyFontStyle(enrichTextView, "journifyTitle2", getBinding().getRoot().getContext());

                TextView textView15 = getBinding().textFive;
                ViewUtilsKt.applyColorByName(textView15, "cyratroPrimary");
                getBinding().textFive.setVisibility(View.VISIBLE);
                // textEight is hidden so a special price from an earlier bind of this view does
                // not linger.
                getBinding().textEight.setVisibility(View.GONE);

                getBinding().textFive.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.instance, Double.valueOf(magentoPriceRange.getPrice() + enrichPointDeductionSummary), this.currencyCode, false, 4, null));
                // Built even when textTwo is left unset below.
                String formattedString = String.format(FontManager.INSTANCE.getLocalizedString(getBinding().getRoot().getContext(), "cyratro_or"), Arrays.copyOf(new Object[]{magentoPriceRange.getOriginalEnrichPoint(getBinding().getRoot().getContext(), enrichPointPayBackCredit)}, 1));
                // textTwo is not hidden when original pay is 0, so it keeps the visibility and
                // text from the layout or an earlier bind; only this path clears a leftover
                // strike-through.
                if (!(magentoPriceRange.getOriginal_enrich_point_pay() == 0.0d)) {
                    getBinding().textTwo.setVisibility(View.VISIBLE);
                    TextView textView16 = getBinding().textTwo;
                    setBoldText(textView16, formattedString, CyratroTextUtils.INSTANCE.formatPoints(magentoPriceRange.getOriginal_enrich_point_pay() + enrichPointPayBackCredit), false);
                }
            }
        }
    }
}
