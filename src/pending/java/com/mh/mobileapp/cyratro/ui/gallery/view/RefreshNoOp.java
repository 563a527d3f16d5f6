package com.mh.mobileapp.cyratro.ui.gallery.view;

import fl.Function1;

import gl.Intrinsics;
import gl.Lambda;

import uk.Unit;

/**
 * Ignores the result of loadPassengerDetails; a null argument fails the check.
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
      this.handle((String)value);
      return Unit.INSTANCE;
   }
}
