/*
 * Closes AddPlaceActivity when run; ErrorDialogCallback hands it to the error dialog shown after
 * the plan sections fail to load.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishAfterDialogAction extends Lambda implements Function0 {
   final AddPlaceActivity activity;

   FinishAfterDialogAction(AddPlaceActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void run() {
      this.activity.finish();
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
