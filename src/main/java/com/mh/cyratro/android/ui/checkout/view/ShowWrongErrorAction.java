/*
 * No-argument callback that opens a simple dialog on the captured activity showing a localized
 * shop error message and a try-again line, both looked up when it runs.
 */
package com.mh.cyratro.android.ui.checkout.view;

import app.calendar.FontManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.DialogHelper;

final class ShowWrongErrorAction extends Lambda implements Function0 {
    final CheckOutActivity activity;

    ShowWrongErrorAction(CheckOutActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void performAction() {
        // label_ok is passed as a raw key, not resolved through getLocalizedString like the two
        // texts before it.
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
