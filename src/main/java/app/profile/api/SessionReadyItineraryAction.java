/*
 * Same wrapper as SessionReadyAction, used by fetchProfileItinerary: invoking it runs the wrapped
 * itinerary fetch and returns Unit to satisfy Function0.
 */
package app.profile.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionReadyItineraryAction extends Lambda implements Function0 {
    final Function0<Unit> action;
    SessionReadyItineraryAction(final Function0<Unit> action) {
        super(0);
        this.action = action;
    }
    public void runAction() {
        this.action.invoke();
    }
    @Override
    public Object invoke() {
        this.runAction();
        return Unit.INSTANCE;
    }
}
