/*
 * Wraps a PlanDetailActivity as a no-argument callback. Invoking it calls the activity's
 * onBackPressed and returns Unit, so code that takes a Function0 can close the screen.
 */
package com.mh.mobileapp.cyratro.ui.plan.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ActivityBackAction extends Lambda implements Function0 {
   final PlanDetailActivity activity;

   ActivityBackAction(PlanDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void goBack() {
      this.activity.onBackPressed();
   }

   // $FF: synthetic method
   @Override
   public Object invoke() {
      this.goBack();
      return Unit.INSTANCE;
   }
}
