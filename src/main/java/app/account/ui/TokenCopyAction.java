/*
 * Copies the stored device token to the clipboard and serves as the Copy action of the token
 * dialog opened from the version row. It is a no-argument Kotlin function object: invoke calls
 * copyToken, which reads the token fresh from AppPreferences through the captured view's context
 * and passes a confirmation message with it.
 */
package app.account.ui;

import android.content.Context;
import android.view.View;

import app.util.AppPreferences;
import app.util.CyratroTextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TokenCopyAction extends Lambda implements Function0 {
    /**
     * The tapped version row view; only its context is used.
     */
    final View view;

    TokenCopyAction(View view) {
        super(0);
        this.view = view;
    }

    public final void copyToken() {
        CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        cyratroTextUtils.copyToClipboard(context, appPreferences.getDeviceToken(context2), "Token Copied");
    }

    @Override
    public Object invoke() {
        copyToken();
        return Unit.INSTANCE;
    }
}
