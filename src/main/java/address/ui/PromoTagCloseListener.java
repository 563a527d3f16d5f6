/*
 * Handles a tap on an applied-promo tag's close control. It logs an analytics page view with the
 * page name, the remove click name, the close image's resource entry name and the item's button
 * labels. It then asks PromoItem.removePromo to remove the promo, passing its label as the code.
 */
package address.ui;

import android.content.Context;
import android.view.View;

import app.util.AnalyticsTracker;
import app.util.AppConfig;

import app.article.form.ArticleTextView;
import app.databinding.ApplyPromoCodeItemBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoPromoApplied;

import kotlin.jvm.internal.Intrinsics;

/**
 * PromoItem.bind makes one per tag with that bind's binding, so the context used below is the
 * row's own.
 */
public final class PromoTagCloseListener implements ArticleTextView.TextClickListener {
    final MagentoPromoApplied promo;
    final ApplyPromoCodeItemBinding viewBinding;
    final PromoItem promoItem;

    PromoTagCloseListener(ApplyPromoCodeItemBinding applyPromoCodeItemBinding, PromoItem promoItem, MagentoPromoApplied magentoPromoApplied) {
        this.viewBinding = applyPromoCodeItemBinding;
        this.promoItem = promoItem;
        this.promo = magentoPromoApplied;
    }

    @Override // app.article.form.ArticleTextView.TextClickListener
    public void onClick(View tagView) {
        Intrinsics.checkNotNullParameter(tagView, "tagView");
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = this.viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        String pageName = AppConfig.INSTANCE.getPageName();
        String removeClickName = AppConfig.INSTANCE.getRemoveClickName();
        String resourceEntryName = this.viewBinding.getRoot().getContext().getResources().getResourceEntryName(R.id.image_tag_close);
        // Like submitPromo's tracking call, but with the remove click name where the site name
        // goes.
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, pageName, removeClickName, resourceEntryName, null, false, 0, null, false, null, this.promoItem.getButtonLabels(), false, null, null, null, null, 0.0d, 130032, null);
        PromoItem promoItem = this.promoItem;
        Context context2 = this.viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
        String label = this.promo.getLabel();
        // A null label becomes an empty string, so removePromo still runs and gets an empty code.
        if (label == null) {
            label = "";
        }
        promoItem.removePromo(context2, label);
    }
}
