/*
 * Shared, stateless no-argument callback with an empty body; invoking the one INSTANCE has no
 * effect and just returns Unit.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowNothingAction extends Lambda implements Function0 {
    public static final ShowNothingAction INSTANCE = new ShowNothingAction();

    ShowNothingAction() {
        super(0);
    }

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
