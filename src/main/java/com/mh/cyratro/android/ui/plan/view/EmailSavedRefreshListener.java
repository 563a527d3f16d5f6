/*
 * Runs after companion emails are saved: it reloads the trip mates with the flag true, so the
 * progress bar already shown stays up and the invitation-sent dialog follows the reload.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailSavedRefreshListener extends Lambda implements Function1 {
   final ManageTripMateActivity activity;

   public final void invoke(String it) {
      ManageTripMateActivity.refreshTripMates(this.activity, true);
   }

   EmailSavedRefreshListener(ManageTripMateActivity activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * The result string is cast but ignored.
    */
   @Override
   public Object invoke(Object result) {
      this.invoke((String) result);
      return Unit.INSTANCE;
   }
}
