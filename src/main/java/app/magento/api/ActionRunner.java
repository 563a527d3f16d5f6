/*
 * Adapts a stored no-argument action to a zero-arity Kotlin function: invoke runs the action and
 * then returns Unit.INSTANCE.
 */
package app.magento.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionRunner extends Lambda implements Function0 {

  final Function0<Unit> action;

  ActionRunner(Function0<Unit> actionCallback) {
    super(0);
    action = actionCallback;
  }

  public final void invokeAction() {
    action.invoke();
  }

  @Override
  public Object invoke() {
    invokeAction();
    return Unit.INSTANCE;
  }
}
