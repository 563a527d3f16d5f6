package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback passed first when onWishlistChanged2 removes a product. It does nothing.
 */
final class ShopProductListActivity$k extends Lambda implements Function0 {
   public static final ShopProductListActivity$k INSTANCE = new ShopProductListActivity$k();

   ShopProductListActivity$k() {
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
