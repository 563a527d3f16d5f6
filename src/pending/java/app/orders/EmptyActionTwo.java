package app.orders;

import functions.ActionCallback;

import internal.Lambda;

import lang.Unit;

/**
 * No-op action given to the to-receive list; invoking it only returns Unit.
 */
final class EmptyActionTwo extends Lambda implements ActionCallback {
   public static final EmptyActionTwo INSTANCE = new EmptyActionTwo();

   EmptyActionTwo() {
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
