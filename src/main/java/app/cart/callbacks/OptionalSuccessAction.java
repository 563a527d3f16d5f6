/*
 * Adapts a possibly null no-argument action to a zero-arity Kotlin Lambda. invoke calls execute
 * and returns Unit.INSTANCE, and execute skips the call when action is null. It behaves the same
 * as CartSuccessAction.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OptionalSuccessAction extends Lambda implements Function0 {
        final Function0<Unit> $action;

        OptionalSuccessAction(Function0<Unit> actionCallback) {
            super(0);
            this.$action = actionCallback;
        }
        public final void execute() {
            Function0<Unit> action = this.$action;
            if (action != null) {
                action.invoke();
            }
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
}
