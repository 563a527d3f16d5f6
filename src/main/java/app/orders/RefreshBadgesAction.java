/*
 * Callback that keeps a MyOrdersFragment and, when invoked, redraws its tab badges through
 * updateBadges; ToPayAction creates one for each reload of order counts.
 */
package app.orders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RefreshBadgesAction extends Lambda implements Function0 {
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
