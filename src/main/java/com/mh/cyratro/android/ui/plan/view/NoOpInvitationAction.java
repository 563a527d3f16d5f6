/*
 * Empty zero-argument action used as the OK button callback of the invitation-sent dialog; a
 * single shared INSTANCE serves every call.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpInvitationAction extends Lambda implements Function0 {
   public static final NoOpInvitationAction INSTANCE = new NoOpInvitationAction();

   public final void perform() {
   }

   NoOpInvitationAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
