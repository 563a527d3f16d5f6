/*
 * Hosts a ShopSearchFragment in a frame layout and passes it the promo URL, deep-link flag and
 * optional search text carried as intent extras. Callers build the intent with
 * Companion.createIntent, whose keys match the ones onCreate reads back. Going back clears the
 * pending URL held by AppSession.
 */
package com.mh.cyratro.android.ui.shop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.ui.common.BaseToolbarActivity;

import app.databinding.FrameContainerBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.shop.search.ShopSearchFragment;

import app.util.AppSession;

public final class ShopSearchResultActivity extends BaseToolbarActivity {
   public static final ShopSearchResultActivity.Companion Companion = new ShopSearchResultActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Extra keys shared by createIntent and onCreate, assigned in the static block.
    */
   private static final String PROMO_KEY;
   private static final String DEEPLINK_KEY;
   public FrameContainerBinding binding;
   public Map<Integer, View> viewCache32 = new LinkedHashMap();

   public final void setBinding(FrameContainerBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must contain the layout_shop_search_result container that the fragment is added
      // to.
      ViewDataBinding binding = DataBindingUtil.setContentView(this, com.mh.cyratro.android.R.layout.activity_shop_search_result);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026ivity_shop_search_result)");
      this.setBinding((FrameContainerBinding)binding);
      this.setStatusBarColor2("cyratroButton");
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
      ShopSearchFragment.Companion companion = ShopSearchFragment.companion;
      // A missing promo extra becomes an empty string before it reaches the fragment.
      String promoUrl = this.getIntent().getStringExtra(PROMO_KEY);
      // The search text is read with the fragment's own key, so it is null when createIntent was
      // given none; the deep-link flag defaults to false when absent.
      transaction.add(com.mh.cyratro.android.R.id.layout_shop_search_result, ShopSearchFragment.Companion.newInstance$default(companion, null, promoUrl == null ? "" : promoUrl, this.getIntent().getBooleanExtra(DEEPLINK_KEY, false), null, this.getIntent().getStringExtra(companion.getTextInputKey()), 9, null));
      transaction.commit();
   }

   @Override
   public void onBackPressed() {
      // Clears the pending URL before the default back handling runs.
      AppSession.instance.setPendingUrl((String)null);
      super.onBackPressed();
   }

   static {
      PROMO_KEY = "KEY_PROMO";
      DEEPLINK_KEY = "KEY_DEEPLINK";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String getPromoKey() {
         return ShopSearchResultActivity.PROMO_KEY;
      }

      public final String getDeeplinkKey() {
         return ShopSearchResultActivity.DEEPLINK_KEY;
      }

      /**
       * Kotlin default-argument bridge: when bit 8 of mask is set, deeplink is replaced by false
       * whatever value was passed, and the other arguments go through unchanged.
       */
      public static Intent createIntent$default(ShopSearchResultActivity.Companion companion, Context context, String promoUrl, String searchText, boolean deeplink, int mask, Object marker) {
         if ((mask & 8) != 0) {
            deeplink = false;
         }

         return companion.createIntent(context, promoUrl, searchText, deeplink);
      }

      /**
       * promoUrl must be non-null or the check throws. The promo URL and deep-link flag are always
       * put, and the search text only when non-null.
       */
      public final Intent createIntent(Context context, String promoUrl, String searchText, boolean deeplink) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(promoUrl, "promoUrl");
         Intent intent = new Intent(context, ShopSearchResultActivity.class);
         intent.putExtra(this.getPromoKey(), promoUrl);
         intent.putExtra(this.getDeeplinkKey(), deeplink);
         if (searchText != null) {
            intent.putExtra(ShopSearchFragment.companion.getTextInputKey(), searchText);
         }

         return intent;
      }
   }
}
