package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback passed first when onWishlistChanged adds a product. It does nothing.
 */
final class ShopProductListActivity$m extends Lambda implements Function0 {
   public static final ShopProductListActivity$m INSTANCE = new ShopProductListActivity$m();

   ShopProductListActivity$m() {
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
