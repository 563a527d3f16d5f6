/*
 * Shared function object whose invoke does nothing and returns Unit; ConnectivityReceiver uses
 * INSTANCE as its fixed offline action.
 */
package video.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OfflineAction extends Lambda implements Function0 {
    public static final OfflineAction INSTANCE = new OfflineAction();

    OfflineAction() {
        super(0);
    }

    public final void doNothing() { }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

}
