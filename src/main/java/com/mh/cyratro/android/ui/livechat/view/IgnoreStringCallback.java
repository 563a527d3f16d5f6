/*
 * Singleton one-argument callback that takes a String and does nothing with it beyond a non-null
 * check; LiveChatListActivity passes it as the second callback when loading messages.
 */
package com.mh.cyratro.android.ui.livechat.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreStringCallback extends Lambda implements Function1 {
   @Override
   public Object invoke(Object value) {
      this.consume((String)value);
      return Unit.INSTANCE;
   }

   public final void consume(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

   IgnoreStringCallback() {
      super(1);
   }
}
