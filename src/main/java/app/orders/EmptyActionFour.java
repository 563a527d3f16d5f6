/*
 * Shared no-argument callback that does nothing and returns Unit; setupTabs in MyOrdersFragment
 * hands it to the page for exchange and refund orders.
 */
package app.orders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyActionFour extends Lambda implements Function0 {
   public static final EmptyActionFour INSTANCE = new EmptyActionFour();

   EmptyActionFour() {
      super(0);
   }

   // Nothing to do for this tab.
   public final void execute() {
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
