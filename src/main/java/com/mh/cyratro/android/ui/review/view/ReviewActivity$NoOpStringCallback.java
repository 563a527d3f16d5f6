/*
 * A shared one-argument callback that casts its argument to String and discards it, returning
 * Unit; it is the error callback for adding to the wishlist, so a failed add shows nothing to the
 * user.
 */
package com.mh.cyratro.android.ui.review.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReviewActivity$NoOpStringCallback extends Lambda implements Function1 {
   public static final ReviewActivity$NoOpStringCallback INSTANCE = new ReviewActivity$NoOpStringCallback();

   ReviewActivity$NoOpStringCallback() {
      super(1);
   }

   public final void acceptValue(String it) {
   }

   @Override
	public Object invoke(Object value) {
		this.acceptValue((String) value);
		return Unit.INSTANCE;
	}
}
