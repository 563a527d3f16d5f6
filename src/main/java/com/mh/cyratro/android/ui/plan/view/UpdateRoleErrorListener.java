/*
 * Handles a failed role change by hiding the progress bar; the error text is ignored, and the
 * local and session roles stay as they were.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UpdateRoleErrorListener extends Lambda implements Function1 {
   final ManageTripMateActivity activity;

   public final void invoke(String it) {
      this.activity.hideProgressBar();
   }

   UpdateRoleErrorListener(ManageTripMateActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((String) error);
      return Unit.INSTANCE;
   }
}
