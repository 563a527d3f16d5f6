/*
 * Shared no-argument callback that does nothing and returns Unit; setupTabs in MyOrdersFragment
 * hands it to the page for orders to ship.
 */
package app.orders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyActionOne extends Lambda implements Function0 {
   public static final EmptyActionOne INSTANCE = new EmptyActionOne();

   EmptyActionOne() {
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
