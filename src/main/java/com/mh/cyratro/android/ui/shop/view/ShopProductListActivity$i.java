package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback passed first when onWishlistChanged2 adds a product. It does nothing.
 */
final class ShopProductListActivity$i extends Lambda implements Function0 {
   public static final ShopProductListActivity$i INSTANCE = new ShopProductListActivity$i();

   ShopProductListActivity$i() {
      super(0);
   }

   public final void handle() {
   }

   @Override
   public Object invoke() {
      this.handle();
      return Unit.INSTANCE;
   }
}
