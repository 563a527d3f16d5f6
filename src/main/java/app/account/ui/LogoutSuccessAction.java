/*
 * Runs when the token load during logout succeeds. It hides the loading state through the row's
 * callback and restarts the app at the landing screen with all three flags false.
 */
package app.account.ui;

import app.databinding.LogoutItemBinding;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppPreferences;

import kotlin.Unit;

final class LogoutSuccessAction extends Lambda implements Function0 {
    final LogoutItem logoutItem;
    final LogoutItemBinding viewBinding;

    LogoutSuccessAction(LogoutItem logoutItem, LogoutItemBinding logoutItemBinding) {
        super(0);
        this.logoutItem = logoutItem;
        this.viewBinding = logoutItemBinding;
    }

    @Override
    public Object invoke() {
        performLogout();
        return Unit.INSTANCE;
    }

    public final void performLogout() {
        // Loading is hidden first, so the indicator is cleared before the restart call.
        logoutItem.getLoadingUnit().invoke(Boolean.FALSE);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        appPreferences.restartToLanding(context, false, false, false);
    }
}
