package app.orders;

import functions.ActionCallback;

import internal.Lambda;

import lang.Unit;

/**
 * No-op action given to the to-ship list; invoking it only returns Unit.
 */
final class EmptyActionOne extends Lambda implements ActionCallback {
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
