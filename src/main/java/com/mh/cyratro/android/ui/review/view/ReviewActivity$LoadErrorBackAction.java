/*
 * Holds one activity and calls its onBackPressed when invoked, returning Unit; the review loader
 * passes it to the error dialog when fetching the review by id fails.
 */
package com.mh.cyratro.android.ui.review.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReviewActivity$LoadErrorBackAction extends Lambda implements Function0 {
   final ReviewActivity activity;

   ReviewActivity$LoadErrorBackAction(ReviewActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void goBack() {
      this.activity.onBackPressed();
   }

   @Override
	public Object invoke() {
		this.goBack();
		return Unit.INSTANCE;
	}
}
