/*
 * Handles a failed section creation by hiding the progress bar shown by the add click and showing
 * the default shop error dialog; the activity stays open so the user can try again.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.DialogHelper;

final class ShowErrorCallback extends Lambda implements Function1 {
   final AddPlaceActivity activity;

   ShowErrorCallback(AddPlaceActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(String it) {
      this.activity.hideProgressBar();
      DialogHelper.showShopErrorDialog$default(DialogHelper.INSTANCE, this.activity, null, 2, null);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }
}
