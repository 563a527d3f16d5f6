/*
 * A shared, stateless no-argument action that does nothing and returns Unit; adding the item to
 * the wishlist uses it as the success callback, so that result is ignored.
 */
package com.mh.cyratro.android.ui.review.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReviewActivity$NoOpAction extends Lambda implements Function0 {
   public static final ReviewActivity$NoOpAction INSTANCE = new ReviewActivity$NoOpAction();

   ReviewActivity$NoOpAction() {
      super(0);
   }

   public final void invokeNoOp() {
   }

   @Override
	public Object invoke() {
		this.invokeNoOp();
		return Unit.INSTANCE;
	}
}
