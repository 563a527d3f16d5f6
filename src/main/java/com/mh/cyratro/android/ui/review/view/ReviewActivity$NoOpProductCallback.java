/*
 * A shared one-argument callback that casts its argument to String and discards it, returning
 * Unit; it is the error callback for wishlist removal, so a failed removal shows nothing to the
 * user.
 */
package com.mh.cyratro.android.ui.review.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReviewActivity$NoOpProductCallback extends Lambda implements Function1 {
   public static final ReviewActivity$NoOpProductCallback INSTANCE = new ReviewActivity$NoOpProductCallback();

   ReviewActivity$NoOpProductCallback() {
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
