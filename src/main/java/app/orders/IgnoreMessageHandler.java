/*
 * Shared one-argument callback that casts its argument to String and discards it;
 * MyOrdersFragment.onViewCreated passes it to loadOrderCounts as the string handler.
 */
package app.orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class IgnoreMessageHandler extends Lambda implements Function1 {
   public static final IgnoreMessageHandler INSTANCE = new IgnoreMessageHandler();

   IgnoreMessageHandler() {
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
