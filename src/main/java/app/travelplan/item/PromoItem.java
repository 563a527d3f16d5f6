/*
 * Binds one deal chip in an itinerary stop's horizontal deal strip. It shows the voucher name and
 * sets the chip's margins. On tap it records a page view and opens the promotion detail screen
 * with the deal and the stop's merchant data.
 */
package app.travelplan.item;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.PromoItemBinding;
import items.BindingItem;
import app.util.AnalyticsTracker;
import app.util.AppConfig;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.ui.deals.view.CyratroPromotionDetailActivity;

public final class PromoItem extends BindingItem<PromoItemBinding> {
    private Deal deal;
    private CyratroMerchantData merchantData;
    /**
     * Compared with the bound position to decide whether the chip gets a right margin;
     * ItineraryItem passes the number of deals here.
     */
    private int firstIndex;

    public PromoItem(Deal deal, CyratroMerchantData merchantData, int firstIndex) {
        this.deal = deal;
        this.merchantData = merchantData;
        this.firstIndex = firstIndex;
    }

    @Override
    public void bindView(PromoItemBinding viewBinding, int position) {
        viewBinding.promoText.setText(deal.getVoucherName());

        // Margins are 8 dp converted to pixels by the screen density and truncated: at density
        // 2.625 that is 21 px, and at 2.0 it is 16 px.
        float scale = viewBinding.promoText.getContext().getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        int pixels = (int) (8 * scale);
        // Only the chip whose position equals firstIndex gets a right margin; every chip gets left
        // and top margins, and none gets a bottom margin.
        if (position == firstIndex)
            params.setMargins(pixels, pixels, pixels, 0);
        else
            params.setMargins(pixels, pixels, 0, 0);
        viewBinding.promoText.setLayoutParams(params);

        viewBinding.getRoot().setOnClickListener(view -> {
            // Kotlin default-argument bridges; the masks mark the parameters left at their defaults
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, viewBinding.getRoot().getContext(),
                    AppConfig.INSTANCE.getTrackingCategory(), AppConfig.INSTANCE.getTrackingAction(),
                    this.getClass().getSimpleName(), null, false, 0, null, false, null,
                    new String[]{AppConfig.INSTANCE.getTrackingLabel(), AppConfig.INSTANCE.getTrackingValue()},
                    false, null, null, null, null, 0.0, 130032, null);

            viewBinding.getRoot().getContext().startActivity(CyratroPromotionDetailActivity.Companion.createIntent(viewBinding.getRoot().getContext(), deal, merchantData, false));
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_promo_item;
    }

    @Override
    protected PromoItemBinding getViewHolder(View view) {
        return PromoItemBinding.bind(view);
    }
}
