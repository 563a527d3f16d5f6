/*
 * Passed by setupViews as the fetchFlagList callback. The single shared INSTANCE is stateless, so
 * reusing it across calls and activities carries nothing between them.
 */
package com.mh.mobileapp.cyratro.ui.gallery.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Ignores the result of fetchFlagList; a null argument fails the check.
 */
final class RefreshNoOp extends Lambda implements Function1 {
   public static final RefreshNoOp INSTANCE = new RefreshNoOp();

   RefreshNoOp() {
      super(1);
   }

   public final void handle(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      // Casts first, then checks, so a non-String value fails at the cast.
      this.handle((String)value);
      return Unit.INSTANCE;
   }
}
