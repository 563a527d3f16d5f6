/*
 * Groupie list item that shows one Deal as a voucher card and opens its detail screen when tapped.
 * Groupie inflates getLayout, wraps the view through initializeViewBinding, and then calls bind
 * with that binding. bind loads the image and fills the name, validity date and discount text from
 * the Deal. It also attaches a tap handler that first records a page view and then starts
 * CyratroPromotionDetailActivity with the Deal and its CyratroMerchantData, both fixed at
 * construction.
 */
package app.deals.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.ui.deals.view.CyratroPromotionDetailActivity;

import app.databinding.CustomPromotionItemBinding;

import java.util.Arrays;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.calendar.FontManager;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DateHelper;
import app.util.CyratroConstants;

import app.ui.util.ViewUtilsKt;

public final class DealVoucherAdapter extends BindableItem<CustomPromotionItemBinding> {
    private final Deal deal;
    private final CyratroMerchantData merchantData;

    /**
     * Both arguments are required; checkNotNullParameter throws on null, so an item never exists
     * without its deal and merchant data.
     */
    public DealVoucherAdapter(Deal deal, CyratroMerchantData merchantData) {
        Intrinsics.checkNotNullParameter(deal, "deal");
        Intrinsics.checkNotNullParameter(merchantData, "merchantData");
        this.deal = deal;
        this.merchantData = merchantData;
    }

    public final Deal getDeal() {
        return this.deal;
    }

    public final CyratroMerchantData getMerchantData() {
        return this.merchantData;
    }

    @Override
    public void bind(final CustomPromotionItemBinding customPromotionItemBinding, int position) {
        Intrinsics.checkNotNullParameter(customPromotionItemBinding, "binding");
        ImageView imageView = customPromotionItemBinding.promotionImage;
        Glide.with(imageView).load(getDeal().getVoucher_image_url()).into(imageView);
        customPromotionItemBinding.priceText.setText(getDeal().getVoucherName());
        // Without a redeem end date, titleText is left empty.
        customPromotionItemBinding.titleText.setText("");
        // Clearing first matters because bound views are reused for other rows; without it, a deal
        // with no end date could keep an earlier row's date.
        if (getDeal().getRedeem_end_date() != null) {
            TextView textView = customPromotionItemBinding.titleText;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            FontManager fontManager = FontManager.INSTANCE;
            Context context = customPromotionItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // The end date is parsed with the ISO date-time-with-millis pattern, reformatted by
            // convertSingaporeDate to day, short month and year, and passed as the single argument
            // of the localized label_voucher_valid_until template.
            String format = String.format(fontManager.getLocalizedString(context, "label_voucher_valid_until"), Arrays.copyOf(new Object[]{DateHelper.INSTANCE.convertSingaporeDate(getDeal().getRedeem_end_date(), DateHelper.INSTANCE.getIsoDateTimeMillisFormat(), DateHelper.INSTANCE.getDayShortMonthYearFormat())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
        // Only Percentage, Amount and Buy1Free1 set descriptionText. A null or any other
        // voucher_type leaves it empty.
        customPromotionItemBinding.descriptionText.setText("");
        // voucher_type is a nullable Integer. Each branch checks for null before intValue, so a
        // missing type falls through all three tests without unboxing null.
        Integer voucher_type = getDeal().getVoucher_type();
        int value = CyratroConstants.DiscountType.Percentage.getValue();
        if (voucher_type != null && voucher_type.intValue() == value) {
            TextView textView2 = customPromotionItemBinding.descriptionText;
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            FontManager fontManager2 = FontManager.INSTANCE;
            Context context2 = customPromotionItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            String voucher_discount_value = getDeal().getVoucher_discount_value();
            // For Percentage, every ".00" substring is removed before "% " is appended, so "15.00"
            // becomes "15% ". A null discount value gives "null% " through string concatenation.
            String format2 = String.format(fontManager2.getLocalizedString(context2, "label_deal_detail_off"), Arrays.copyOf(new Object[]{(voucher_discount_value != null ? kotlin.text.StringsKt.replace(voucher_discount_value, ".00", "", false) : null) + "% "}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            textView2.setText(format2);
        } else {
            int value2 = CyratroConstants.DiscountType.Amount.getValue();
            if (voucher_type != null && voucher_type.intValue() == value2) {
                TextView textView3 = customPromotionItemBinding.descriptionText;
                StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
                FontManager fontManager3 = FontManager.INSTANCE;
                Context context3 = customPromotionItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
                // Amount keeps the value exactly as given behind an "RM" prefix, so "5.00" shows
                // as "RM5.00", without the .00 removal used for percentages.
                String format3 = String.format(fontManager3.getLocalizedString(context3, "label_deal_detail_off"), Arrays.copyOf(new Object[]{"RM" + getDeal().getVoucher_discount_value()}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                textView3.setText(format3);
            } else {
                int value3 = CyratroConstants.DiscountType.Buy1Free1.getValue();
                if (voucher_type != null && voucher_type.intValue() == value3) {
                    TextView textView4 = customPromotionItemBinding.descriptionText;
                    StringCompanionObject stringCompanionObject4 = StringCompanionObject.INSTANCE;
                    FontManager fontManager4 = FontManager.INSTANCE;
                    Context context4 = customPromotionItemBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "binding.root.context");
                    // Buy1Free1 fills label_voucher_buy_free with the fixed arguments "1" and "1"
                    // and does not use the discount value.
                    String format4 = String.format(fontManager4.getLocalizedString(context4, "label_voucher_buy_free"), Arrays.copyOf(new Object[]{"1", "1"}, 2));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                    textView4.setText(format4);
                }
            }
        }
        View root = customPromotionItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The whole card root is the tap target. The Function1 wrapper meets the Kotlin lambda
        // contract by returning Unit.INSTANCE after onClick runs.
        ViewUtilsKt.setOnSafeClickDefault(root, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                onClick(it);
                return Unit.INSTANCE;
            }

            private void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                Context context5 = customPromotionItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "binding.root.context");
                AppConfig appConfig = AppConfig.instance;
                String siteSection = appConfig.getSiteSection();
                String siteSubSection = appConfig.getSiteSubSection();
                // The analytics label is the entry name of promotionLayout's resource id.
                // getResourceEntryName throws Resources.NotFoundException if that view has no
                // resource id.
                String resourceEntryName = customPromotionItemBinding.getRoot().getContext().getResources().getResourceEntryName(customPromotionItemBinding.promotionLayout.getId());
                // The page view is recorded before the activity starts. It uses the site section,
                // subsection, and primary and secondary categories from AppConfig together with
                // the label above.
                AnalyticsTracker.trackPageView$default(analyticsTracker, context5, siteSection, siteSubSection, resourceEntryName, null, false, 0, null, false, null, new String[]{appConfig.getPrimaryCategory(), appConfig.getSecondaryCategory()}, false, null, null, null, null, 0.0, 130032, null);
                Context context6 = customPromotionItemBinding.getRoot().getContext();
                CyratroPromotionDetailActivity.Companion intentFactory = CyratroPromotionDetailActivity.Companion;
                Context context7 = customPromotionItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "binding.root.context");
                // The detail screen gets this item's Deal and CyratroMerchantData plus a false
                // flag through the Companion's createIntent factory, and it is launched from the
                // row's context.
                context6.startActivity(intentFactory.createIntent(context7, DealVoucherAdapter.this.getDeal(), DealVoucherAdapter.this.getMerchantData(), false));
            }
        });
    }

    @Override
    public int getLayout() {
        // Layout that initializeViewBinding binds with CustomPromotionItemBinding.
        return R.layout.layout_custom_promotion_item;
    }

    @Override
    protected CustomPromotionItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Groupie passes the view inflated from getLayout. bind(view) looks up the binding's child
        // views in it, so the layout and CustomPromotionItemBinding must stay in step.
        CustomPromotionItemBinding bind = CustomPromotionItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
