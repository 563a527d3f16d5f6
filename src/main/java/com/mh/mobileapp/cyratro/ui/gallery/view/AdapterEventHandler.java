/*
 * Adapts the gallery adapter's two-argument action listener to
 * GalleryActivity.handleAdapterListener, bound to the activity given at construction. invoke casts
 * the action to String, the static accessor forwards the call, and Unit is returned.
 */
package com.mh.mobileapp.cyratro.ui.gallery.view;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class AdapterEventHandler extends FunctionReferenceImpl implements Function2 {
   AdapterEventHandler(Object receiver) {
      super(2, receiver, GalleryActivity.class, "handleAdapterListener", "handleAdapterListener(Ljava/lang/String;Ljava/lang/Object;)V", 0);
   }

   public final void dispatch(String p0, Object p1) {
      // A null action fails here, before the activity sees it.
      Intrinsics.checkNotNullParameter(p0, "p0");
      GalleryActivity.access$handleAdapterListener((GalleryActivity)super.receiver, p0, p1);
   }

   @Override
   public Object invoke(Object action, Object payload) {
      this.dispatch((String)action, payload);
      return Unit.INSTANCE;
   }
}
