package app.orders;

import functions.ActionCallback;

import internal.Lambda;

import lang.Unit;

/**
 * No-op action given to the exchange/refund list; invoking it only returns Unit.
 */
final class EmptyActionFour extends Lambda implements ActionCallback {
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
