/*
 * Handles clicks on the share icon of a product info item. invoke casts its argument to View and
 * calls onClick, which first logs an analytics page-view event with the page name, site section,
 * the icon's resource entry name and two tags from AppConfig. Sharing then runs through the item's
 * shareProduct with the binding root's context.
 */
package app.shop.product;

import app.databinding.ProductInfoItemBinding;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util.AnalyticsTracker;
import app.util.AppConfig;

import kotlin.Unit;

final class ShareClickHandler extends Lambda implements Function1 {
    final ProductInfoItemBinding binding;
    final ProductDetailInfoItem productInfoItem;

    ShareClickHandler(ProductInfoItemBinding binding, ProductDetailInfoItem productInfoItem) {
        // Declares an arity of one, matching the single View argument.
        super(1);
        this.binding = binding;
        this.productInfoItem = productInfoItem;
    }

    public final void onClick(View it) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = it.getContext();
        AppConfig appConfig = AppConfig.INSTANCE;
        String pageName = appConfig.getPageName();
        String siteSection = appConfig.getSiteSection();
        // The icon's resource entry name is sent as one of the event's values.
        String resourceEntryName = it.getContext().getResources().getResourceEntryName(this.binding.imageTwo.getId());
        AnalyticsTracker.trackPageView$default(
                analyticsTracker, context, pageName, siteSection, resourceEntryName, null, false, 0, null, false, null,
                new String[]{
                        appConfig.getPrimaryTag(),
                        appConfig.getSecondaryTag()
                }, false,

        null, null, null, null, 0.0d, 130032, null);
        // Runs after tracking, so the event is logged before the share starts.
        ProductDetailInfoItem.access$shareProduct(this.productInfoItem, this.binding.getRoot().getContext());
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a View throws ClassCastException here.
        onClick((View) p1);
        return Unit.INSTANCE;
    }
}
