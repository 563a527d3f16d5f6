/*
 * Handles a tap on a settings row title. It logs a settings page-view event labelled with the
 * title view's resource entry name, then opens the forgot-password flow through DeepLinkNavigator.
 * As a one-argument Kotlin function object, it is run by the click helper through invoke, which
 * casts its argument to View and delegates to onClick.
 */
package app.account.ui;

import app.databinding.EditDetailsItemBinding;

import android.content.Context;
import android.view.View;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DeepLinkNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordClickListener extends Lambda implements Function1 {
    /**
     * Supplies both the analytics label view and the context used for navigation.
     */
    final EditDetailsItemBinding viewBinding;

    ChangePasswordClickListener(EditDetailsItemBinding viewBinding) {
        super(1);
        this.viewBinding = viewBinding;
    }

    public void onClick(View it) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        AppConfig appConfig = AppConfig.INSTANCE;
        // Tracking uses the tapped view's context, while navigation below uses the binding root's
        // context; both come from the same row.
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, appConfig.getSettingsPageName(), appConfig.getSettingsSection(), it.getContext().getResources().getResourceEntryName(
                        viewBinding.mTitle.getId()), null, false, 0, null, false, null,
                new String[]{appConfig.getAnalyticsAppName(), appConfig.getSettingsAnalyticsDetail()}, false,
                null, null, null,
                null, 0.0d, 130032, null);
        DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
        Context context2 = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
        deepLinkNavigator.openForgotPassword(context2);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a View throws ClassCastException here.
        onClick((View)value);
        return Unit.INSTANCE;
    }
}
