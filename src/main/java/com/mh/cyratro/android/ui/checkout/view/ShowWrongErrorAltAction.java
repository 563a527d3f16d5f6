/*
 * No-argument callback that shows the same simple dialog as ShowWrongErrorAction: a localized shop
 * error message and try-again line, looked up at call time, on the captured activity.
 */
package com.mh.cyratro.android.ui.checkout.view;

import app.calendar.FontManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.DialogHelper;

final class ShowWrongErrorAltAction extends Lambda implements Function0 {
    final CheckOutActivity activity;

    ShowWrongErrorAltAction(CheckOutActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void performAction() {
        // Only the two message texts go through getLocalizedString; label_ok is handed over as a
        // raw key.
        DialogHelper.showSimpleDialog$default(DialogHelper.INSTANCE, activity, FontManager.INSTANCE.getLocalizedString(activity, "cyratro_shop_wrong_error_msg"),
                FontManager.INSTANCE.getLocalizedString(activity, "cyratro_please_try_again"),
                "label_ok", null, null, 32, null);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
