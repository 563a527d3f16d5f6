/*
 * Handles a tap on the my-orders row by appending the orders menu value to the session's
 * recent-search list, logging a page view, and then opening ExternalProductWebActivity on an
 * order-page URL read from config. The config key depends on the saved language. The adapter's
 * context drives the label lookup, the config read and the launch.
 */
package app.account.ui;

import app.databinding.OptionItemBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.AppPreferences;
import app.util.AppSession;

import app.calendar.ConfigLoader;

import kotlin.Unit;

/**
 * Click handler for the "cyratro_my_order" row. It opens the order page in
 * ExternalProductWebActivity.
 */
final class MyOrderClick extends Lambda implements Function1 {
    final OptionItemBinding viewBinding;
    final OptionItemAdapter adapter;

    MyOrderClick(OptionItemBinding viewBinding, OptionItemAdapter binding) {
        super(1);
        this.viewBinding = viewBinding;
        this.adapter = binding;
    }

    public final void onClick(View it) {
        // Recorded before the analytics call here. Each tap appends, so repeated taps leave
        // duplicates in the list.
        AppSession.INSTANCE.getRecentSearches().add(CyratroConstants.ProfileMenuItem.MY_ORDERS.getValue());
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this.viewBinding.getRoot().getContext(), AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyOrderAction(), this.adapter.getContext().getResources().getResourceEntryName(this.viewBinding.rootLayout.getId()), null, false, 0, null, false, null, this.adapter.getUrls(), false, null, null, null, null, 0.0D, 130032, null);
        Context target = this.adapter.getContext();
        ExternalProductWebActivity.Companion companion = ExternalProductWebActivity.Companion;
        Context launchContext = this.adapter.getContext();
        ConfigLoader configLoader = ConfigLoader.INSTANCE;
        Context configContext = this.adapter.getContext();
        String language = AppPreferences.INSTANCE.getLanguage(this.adapter.getContext());
        // An exact match on "en" selects the plain key. Any other value, null included, selects
        // the key ending in _MS.
        String urlKey = Intrinsics.areEqual(language, "en") ? "URL_CYRATRO_MY_ORDER" : "URL_CYRATRO_MY_ORDER_MS";
        boolean enabled = true;
        // The config value for the chosen key becomes the page URL, and the row key string is
        // passed along with it.
        Intent intent = companion.createIntent(launchContext, configLoader.getConfig(configContext, urlKey), enabled, enabled, "cyratro_my_order", null, null);
        target.startActivity(intent);
    }

    @Override
    public Object invoke(Object view) {
        // Cast to View, because setOnSafeClickDefault calls this with the tapped view. The Unit
        // return satisfies Function1.
        this.onClick((View) view);
        return Unit.INSTANCE;
    }
}
