/*
 * Shared one-argument callback that casts its argument to String and discards it; ToPayAction
 * passes it to loadOrderCounts when counts are reloaded for the badges.
 */
package app.orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class IgnoreStatusHandler extends Lambda implements Function1 {
   public static final IgnoreStatusHandler INSTANCE = new IgnoreStatusHandler();

   IgnoreStatusHandler() {
      super(1);
   }

   // The message is ignored.
   public final void consume(String message) {
   }

   @Override
   public Object invoke(Object value) {
      this.consume((String) value);
      return Unit.INSTANCE;
   }
}
