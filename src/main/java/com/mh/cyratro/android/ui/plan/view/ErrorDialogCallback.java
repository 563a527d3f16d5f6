/*
 * Handles a failed load of the plan sections by ignoring the error message and showing the shop
 * error dialog, whose action closes AddPlaceActivity through FinishAfterDialogAction.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.DialogHelper;

final class ErrorDialogCallback extends Lambda implements Function1 {
   final AddPlaceActivity activity;

   ErrorDialogCallback(AddPlaceActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(String it) {
      DialogHelper helper = DialogHelper.INSTANCE;
      AddPlaceActivity target = this.activity;
      helper.showShopErrorDialog(target, new FinishAfterDialogAction(target));
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }
}
