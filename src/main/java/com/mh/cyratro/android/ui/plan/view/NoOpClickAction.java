/*
 * Empty zero-argument action used as the OK button callback of the dialog shown when adding emails
 * is not permitted, so pressing it runs no extra code.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpClickAction extends Lambda implements Function0 {
   public static final NoOpClickAction INSTANCE = new NoOpClickAction();

   public final void perform() {
   }

   NoOpClickAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
