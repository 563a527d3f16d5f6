/*
 * Kotlin no-argument function that does nothing and returns Unit, for callers that must supply a
 * callback; one shared instance is kept in INSTANCE because it holds no state.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-op action callback.
 */
final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void run() {
        // No-op action - intentionally empty
    }

    @Override
    public Object invoke() {
         this.run();
        return Unit.INSTANCE;
    }
}
