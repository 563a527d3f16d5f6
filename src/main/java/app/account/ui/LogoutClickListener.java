/*
 * Handles a tap on the logout row. It logs a page view, then shows loading through the row's
 * loading callback. It then asks the row's view model to load a token, passing LogoutSuccessAction
 * and LogoutErrorAction as the two outcomes; both hide loading and restart at the landing screen.
 */
package app.account.ui;

import app.databinding.LogoutItemBinding;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.AppConfig;
import app.util.AnalyticsTracker;
import app.articles.ProfileViewModel;

final class LogoutClickListener extends Lambda implements Function1 {
    final LogoutItemBinding viewBinding;
    final LogoutItem logoutItem;

    LogoutClickListener(LogoutItemBinding logoutItemBinding, LogoutItem logoutItem) {
        super(1);
        this.logoutItem = logoutItem;
        this.viewBinding = logoutItemBinding;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a View; anything else fails the cast.
        onLogoutClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onLogoutClick(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        String pageId = AppConfig.instance.getPageId();
        String pageGroup = AppConfig.instance.getPageGroup();
        // The item layout's resource entry name is sent as the tracked element name.
        String entryName = viewBinding.getRoot().getContext().getResources().getResourceEntryName(viewBinding.itemLayout.getId());
        String logoutTrack = AppConfig.instance.getLogoutTrack();
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, pageId, pageGroup, entryName, null, false, 0, null, false, null, new String[]{logoutTrack}, false, null, null, null, null, 0.0, 130032, null);
        // Loading is turned on before the request; each callback passed below turns it off again.
        logoutItem.getLoadingUnit().invoke(Boolean.TRUE);
        ProfileViewModel userViewModel = logoutItem.getUserViewModel();
        Context context2 = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
        // getUserViewModel throws unless initViewModel has run, which LogoutItem.bindItem does
        // before attaching this listener.
        userViewModel.loadMagentoToken(context2, new LogoutSuccessAction(logoutItem, viewBinding), new LogoutErrorAction(logoutItem, viewBinding));
    }
}
