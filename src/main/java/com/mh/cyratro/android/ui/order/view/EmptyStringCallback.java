/*
 * A shared do-nothing handler for one string: invoke casts the argument and only checks that it is
 * non-null, so it fits wherever a string callback is required but the value is ignored.
 */
package com.mh.cyratro.android.ui.order.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringCallback extends Lambda implements Function1 {
   public static final EmptyStringCallback INSTANCE;

   public final void consumeString(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      this.consumeString((String)value);
      return Unit.INSTANCE;
   }

   EmptyStringCallback() {
      super(1);
   }

   static {
      INSTANCE = new EmptyStringCallback();
   }
}
