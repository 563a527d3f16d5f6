/*
 * Runs once the delete dialog is confirmed. It fetches the FavouriteItem's delete listener at call
 * time, invokes it when present, and returns Unit as Function0 requires.
 */
package app.ui.items;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DeleteConfirmCallback extends Lambda implements Function0 {
    final FavouriteItem item;

    DeleteConfirmCallback(FavouriteItem adaptee) {
        super(0);
        this.item = adaptee;
    }

    public final void invokeDelete() {
        Function0 listener = this.item.getDeleteListener();
        if (listener != null) {
            listener.invoke();
        }

    }

    @Override
    public Object invoke() {
        this.invokeDelete();
        return Unit.INSTANCE;
    }
}
