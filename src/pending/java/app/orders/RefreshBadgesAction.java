package app.orders;

import functions.ActionCallback;

import internal.Lambda;

import lang.Unit;

/**
 * Redraws the held fragment's badges when the to-pay count reload calls back.
 */
final class RefreshBadgesAction extends Lambda implements ActionCallback {
   final MyOrdersFragment fragment;

   RefreshBadgesAction(MyOrdersFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final void execute() {
      this.fragment.updateBadges();
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
