/*
 * Wraps a no-argument action as a zero-arity Kotlin Lambda, where invoke runs execute and returns
 * Unit.INSTANCE. Unlike CartSuccessAction, execute does no null check, so action must be non-null.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CartDismissAction extends Lambda implements Function0 {
        final Function0<Unit> $action;

        CartDismissAction(Function0<Unit> actionCallback) {
            super(0);
            this.$action = actionCallback;
        }
        public final void execute() {
            this.$action.invoke();
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
}
