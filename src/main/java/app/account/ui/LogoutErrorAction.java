/*
 * Runs when the token load fails during logout. It hides the loading state and restarts the app at
 * the landing screen with all three flags false, the same ending as LogoutSuccessAction.
 */
package app.account.ui;

import app.databinding.LogoutItemBinding;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppPreferences;

import kotlin.Unit;

final class LogoutErrorAction extends Lambda implements Function1 {
    final LogoutItem logoutItem;
    final LogoutItemBinding viewBinding;

    LogoutErrorAction(LogoutItem logoutItem, LogoutItemBinding logoutItemBinding) {
        super(1);
        this.logoutItem = logoutItem;
        this.viewBinding = logoutItemBinding;
    }

    @Override
    public Object invoke(Object obj) {
        handleLogoutError((String) obj);
        return Unit.INSTANCE;
    }

    public final void handleLogoutError(String error) {
        // The error text must be non-null but is otherwise unused, so every failure ends the same
        // way.
        Intrinsics.checkNotNullParameter(error, "it");
        logoutItem.getLoadingUnit().invoke(Boolean.FALSE);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        appPreferences.restartToLanding(context, false, false, false);
    }
}
