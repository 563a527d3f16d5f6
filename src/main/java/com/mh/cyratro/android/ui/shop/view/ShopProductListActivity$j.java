package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * String callback passed second when onWishlistChanged2 adds a product. It throws on a null string
 * and otherwise does nothing.
 */
final class ShopProductListActivity$j extends Lambda implements Function1 {
   public static final ShopProductListActivity$j INSTANCE = new ShopProductListActivity$j();

   ShopProductListActivity$j() {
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
