package app.ui.items;

import fl.ActionCallback;

import gl.Lambda;

import uk.Unit;

/**
 * Runs once the user confirms deletion and forwards to the item's delete listener. A null listener
 * makes confirming do nothing.
 */
final class DeleteConfirmCallback extends Lambda implements ActionCallback {
    final FavouriteItem item;

    DeleteConfirmCallback(FavouriteItem adaptee) {
        super(0);
        this.item = adaptee;
    }

    public final void invokeDelete() {
        ActionCallback listener = this.item.getDeleteListener();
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
