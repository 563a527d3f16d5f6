package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Second callback of the wishlist load in loadCart. It throws on a null string and otherwise does
 * nothing, so the list is not redrawn.
 */
final class ShopProductListActivity$g extends Lambda implements Function1 {
   public static final ShopProductListActivity$g INSTANCE = new ShopProductListActivity$g();

   ShopProductListActivity$g() {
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
