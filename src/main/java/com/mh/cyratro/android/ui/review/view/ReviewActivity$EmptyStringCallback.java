package com.mh.cyratro.android.ui.review.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * An error callback that ignores the error text, so a failure shows nothing.
 */
final class ReviewActivity$EmptyStringCallback extends Lambda implements Function1 {
   public static final ReviewActivity$EmptyStringCallback INSTANCE = new ReviewActivity$EmptyStringCallback();

   ReviewActivity$EmptyStringCallback() {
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
