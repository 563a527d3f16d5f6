package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Second callback of the category product request. It throws on a null string and otherwise does
 * nothing, so that outcome changes nothing on screen.
 */
final class ShopProductListActivity$c extends Lambda implements Function1 {
   public static final ShopProductListActivity$c INSTANCE = new ShopProductListActivity$c();

   ShopProductListActivity$c() {
      super(1);
   }

   public final void handle(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object it) {
      this.handle((String)it);
      return Unit.INSTANCE;
   }
}
