/*
 * A shared no-argument callback that does nothing and returns Unit. unfollowVendor passes it as
 * the success action when it reloads the vendor list.
 */
package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
