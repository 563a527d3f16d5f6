/*
 * Shared function object whose invoke does nothing and returns Unit; ConnectivityReceiver uses
 * INSTANCE as its online action until one is set.
 */
package video.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnlineAction extends Lambda implements Function0 {
    public static final OnlineAction INSTANCE = new OnlineAction();

    OnlineAction() {
        super(0);
    }

    public final void doNothing() { }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

}
