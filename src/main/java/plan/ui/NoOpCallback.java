/*
 * Shared stateless zero-argument callback that does nothing. PlanNewFragment passes its single
 * INSTANCE to showConfirmDialog, which needs a Function0 action.
 */
package plan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback
        extends Lambda
        implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
