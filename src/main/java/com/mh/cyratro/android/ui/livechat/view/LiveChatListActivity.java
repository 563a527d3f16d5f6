/*
 * Lists live-chat shop conversations in a RecyclerView, loaded page by page through
 * MagentoShopViewModel. onCreate sets up the binding, view model and recycler, and decodes an
 * optional vendor from JSON in the intent. onResume loads page 1 and starts a refresh loop every
 * 15 seconds, which onPause stops and onDestroy clears. Results arrive in ShopMessagesCallback,
 * which rewrites the message list and adapter and may open a vendor's chat, while NextPageAction
 * advances the page. The page counter, messages list, adapter and vendor are state shared between
 * this activity and those two callbacks.
 */
package com.mh.cyratro.android.ui.livechat.view;

import app.cart.callbacks.MagentoShopViewModel;
import app.databinding.RecyclerLayoutBinding;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import adapter.PlainItemAdapter;
import app.ui.common.BaseToolbarActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.UiHelper;
import factory.ViewModelFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatShopMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveChatListActivity extends BaseToolbarActivity {
   public RecyclerLayoutBinding binding;
   public MagentoShopViewModel shopViewModel;
   private PlainItemAdapter adapter = new PlainItemAdapter();
   /**
    * Page number starting at 1: reset to 1 on every refresh and increased by one by
    * NextPageAction.
    */
   private int page = 1;
   /**
    * Not sent with the request; ShopMessagesCallback compares a loaded page against it to decide
    * whether to add a load-more row.
    */
   private int pageSize = 20;
   /**
    * Holds every loaded page in order; ShopMessagesCallback clears it on a refresh and appends to
    * it otherwise.
    */
   private ArrayList<MagentoLiveChatShopMessage> messages = new ArrayList<>();
   /**
    * Set from the intent and cleared by ShopMessagesCallback after it opens that vendor's chat, so
    * the chat opens at most once.
    */
   private MagentoVendor vendor;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Created when the activity is constructed, so the refresh task runs on that thread's looper.
    */
   private Handler handler = new Handler();
   // Reloads the first page every 15 seconds while the screen is resumed
   private Runnable refreshTask = new Runnable() {
      @Override
      public void run() {
         // Loads first and then reposts itself, so the loop continues until onPause or onDestroy
         // removes it.
         LiveChatListActivity.refreshMessages(LiveChatListActivity.this, true);
         LiveChatListActivity.getHandler(LiveChatListActivity.this).postDelayed(this, 15000L);
      }
   };
   public static final LiveChatListActivity.Launcher launcher;
   private static final String vendorKey;
   private final String[] screenNames;

   public static final Handler getHandler(LiveChatListActivity activity) {
      return activity.handler;
   }

   public static final void refreshMessages(LiveChatListActivity activity, boolean refresh) {
      activity.loadMessages(refresh);
   }

   public final void setupRecycler() {
      UiHelper.INSTANCE.setupRecyclerView(this, this.getBinding().recyclerView, this.adapter);
      // Logs one page view with the shop page name and elapsed seconds when the list is set up.
      AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.INSTANCE.getShopPageName(), null, null, null, false, 0, null, false, null, this.screenNames, false, null, null, null, null, this.getElapsedSeconds(), 64508, null);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_chat_list);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l….activity_live_chat_list)");
      this.setBinding((RecyclerLayoutBinding)contentBinding);
      this.setStatusBarColor2("cyratroPrimary");
      BaseToolbarActivity.setupToolBar$default(this, "cyratro_shop_chat", null, null, null, null, 30, null);
      this.setupViewModel();
      this.setupRecycler();
      // A null extra becomes an empty string, for which Gson returns null, leaving vendor unset.
      if (this.getIntent().hasExtra(vendorKey)) {
         Gson gson = new Gson();
         String vendorJson = this.getIntent().getStringExtra(vendorKey);
         if (vendorJson == null) {
            vendorJson = "";
         }

         this.vendor = gson.fromJson(vendorJson, MagentoVendor.class);
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // A null token removes every pending callback and message on this handler, not only the
      // refresh task.
      this.handler.removeCallbacksAndMessages(null);
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Stops the loop while the screen is not visible; onResume posts it again.
      this.handler.removeCallbacks(this.refreshTask);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // onResume also runs after onCreate, so the initial load happens here; the first timed
      // refresh comes 15 seconds later.
      this.loadMessages(true);
      this.handler.postDelayed(this.refreshTask, 15000L);
   }

   /**
    * Package-private so NextPageAction can call it; with refresh true, page 3 becomes 1, otherwise
    * the page already set is loaded.
    */
   final void loadMessages(boolean refresh) {
      if (refresh) {
         this.page = 1;
      }

      // The refresh flag travels with the callback so it knows whether to replace or append the
      // list.
      this.getShopViewModel().loadLiveChatShopMessages(this.page, new ShopMessagesCallback(refresh, this), IgnoreStringCallback.INSTANCE);
   }

   private final void setupViewModel() {
      // The factory receives only an ApiFacade over MagentoApiClient, and ViewModelProviders
      // returns the existing view model for this activity when there is one.
      this.setShopViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class));
   }

   public final void setPage(int page) {
      this.page = page;
   }

   public final PlainItemAdapter getAdapter() {
      return this.adapter;
   }

   /**
    * Throws if called before onCreate has set the binding.
    */
   public final RecyclerLayoutBinding getBinding() {
      RecyclerLayoutBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      }

      Intrinsics.throwUninitializedPropertyAccessException("binding");
      return null;
   }

   public final int getPageSize() {
      return this.pageSize;
   }

   public final ArrayList<MagentoLiveChatShopMessage> getMessages() {
      return this.messages;
   }

   public final int getPage() {
      return this.page;
   }

   public final void setVendor(MagentoVendor vendor) {
      this.vendor = vendor;
   }

   /**
    * Throws if called before setupViewModel has run.
    */
   public final MagentoShopViewModel getShopViewModel() {
      MagentoShopViewModel viewModel = this.shopViewModel;
      if (viewModel != null) {
         return viewModel;
      }

      Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
      return null;
   }

   public final MagentoVendor getVendor() {
      return this.vendor;
   }

   public final void setBinding(RecyclerLayoutBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   public final void setShopViewModel(MagentoShopViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
      this.shopViewModel = viewModel;
   }

   static {
      launcher = new LiveChatListActivity.Launcher((DefaultConstructorMarker)null);
      vendorKey = "KEY_VENDOR";
   }

   /**
    * Screen names combine the live-chat name and group from AppConfig, and are used for the page
    * view in setupRecycler.
    */
   public LiveChatListActivity() {
      AppConfig config = AppConfig.INSTANCE;
      String[] names = new String[]{config.getLiveChatName(), config.getLiveChatGroup()};
      this.screenNames = names;
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The vendor is stored as JSON under vendorKey only when non-null; onCreate decodes it back
       * with Gson.
       */
      public final Intent createIntent(Context context, MagentoVendor vendor) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, LiveChatListActivity.class);
         if (vendor != null) {
            intent.putExtra(this.getVendorKey(), (new Gson()).toJson(vendor));
         }

         return intent;
      }

      public final String getVendorKey() {
         return LiveChatListActivity.vendorKey;
      }
   }
}
