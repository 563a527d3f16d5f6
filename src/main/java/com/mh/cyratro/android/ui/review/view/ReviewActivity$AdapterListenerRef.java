/*
 * Wraps ReviewActivity's handleAdapterListener as a two-argument Kotlin function bound to one
 * activity, so the gallery adapter can report events; invoke casts the first argument to String
 * and forwards both through callAdapterListener.
 */
package com.mh.cyratro.android.ui.review.view;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ReviewActivity$AdapterListenerRef extends FunctionReferenceImpl implements Function2 {

   ReviewActivity$AdapterListenerRef(Object receiver) {
      super(2, receiver, ReviewActivity.class, "handleAdapterListener", "handleAdapterListener(Ljava/lang/String;Ljava/lang/Object;)V", 0);
   }

   public final void invokeAdapterListener(String p0, Object p1) {
      ReviewActivity.callAdapterListener((ReviewActivity) this.receiver, p0, p1);
   }

   @Override
	public Object invoke(Object first, Object second) {
		this.invokeAdapterListener((String) first, second);
		return Unit.INSTANCE;
	}
}
