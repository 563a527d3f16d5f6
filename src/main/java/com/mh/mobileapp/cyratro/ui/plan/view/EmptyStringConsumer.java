package com.mh.mobileapp.cyratro.ui.plan.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Drops the string it receives. It is passed as the last argument of createPlanByName, so that
 * string has no effect here.
 */
final class EmptyStringConsumer extends Lambda implements Function1 {
   public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

   EmptyStringConsumer() {
      super(1);
   }

   public final void consume(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   // $FF: synthetic method
   @Override
   public Object invoke(Object value) {
      this.consume((String)value);
      return Unit.INSTANCE;
   }
}
