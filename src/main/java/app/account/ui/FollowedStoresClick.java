/*
 * Handles a tap on the followed-stores profile row by logging a page view, appending the
 * followed-stores menu value to the session's recent-search list, and opening
 * ExternalProductWebActivity on a URL read from config. OptionItemAdapter creates one of these for
 * each bound row and hands it to setOnSafeClickDefault, which calls invoke, which forwards to
 * onClick. The binding supplies the row id used as the analytics label, and the adapter supplies
 * the context and the tag array.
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
 * Click handler for the "cyratro_my_followed_stores" row. It opens the followed stores page in
 * ExternalProductWebActivity.
 */
final class FollowedStoresClick extends Lambda implements Function1 {
    /**
     * Row binding whose rootLayout resource entry name becomes the analytics label.
     */
    final OptionItemBinding viewBinding;
    final OptionItemAdapter adapter;

    FollowedStoresClick(OptionItemBinding viewBinding, OptionItemAdapter binding) {
        // Arity 1 matches the single View argument that invoke receives.
        super(1);
        this.viewBinding = viewBinding;
        this.adapter = binding;
    }

    public final void onClick(View it) {

        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this.viewBinding.getRoot().getContext(), AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyFollowedStoresAction(), this.adapter.getContext().getResources().getResourceEntryName(this.viewBinding.rootLayout.getId()), null, false, 0, null, false, null, this.adapter.getUrls(), false, null, null, null, null, 0.0D, 130032, null);
        // Runs after the page-view log. Each tap appends again, so the list can hold the same
        // value several times.
        AppSession.INSTANCE.getRecentSearches().add(CyratroConstants.ProfileMenuItem.MY_FOLLOWED_STORES.getValue());
        Context target = this.adapter.getContext();
        ExternalProductWebActivity.Companion companion = ExternalProductWebActivity.Companion;
        Context launchContext = this.adapter.getContext();
        ConfigLoader configLoader = ConfigLoader.INSTANCE;
        Context configContext = this.adapter.getContext();
        String language = AppPreferences.INSTANCE.getLanguage(this.adapter.getContext());
        // Only an exact "en" picks the plain key. Any other saved language, including null, picks
        // the key ending in _MS, so "en" gives the first key and "fr" the second.
        String urlKey = Intrinsics.areEqual(language, "en") ? "URL_CYRATRO_MY_FOLLOWED_STORE" : "URL_CYRATRO_MY_FOLLOWED_STORE_MS";
        boolean enabled = true;
        Intent intent = companion.createIntent(launchContext, configLoader.getConfig(configContext, urlKey), enabled, enabled, "cyratro_my_followed_stores", null, null);
        target.startActivity(intent);
    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View) view);
        return Unit.INSTANCE;
    }
}
