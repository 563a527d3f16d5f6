/*
 * Fills a two-column product grid page by page from a shop view model and sends wishlist toggles
 * back to it. onCreate binds the layout, builds the view model, loads the wishlist when the login
 * check passes, and sets up the grid. It then reads the intent extras to pick one of two loaders.
 * Each loader builds a query string for currentPage and hands it to the view model. On success the
 * page is rendered; while the shown count is below the view model's total, the callback bumps
 * currentPage, appends a loading placeholder and calls the loader again. A page-view event is
 * tracked once, after the first result.
 */
package com.mh.cyratro.android.ui.shop.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PlainItemAdapter;

import com.mh.cyratro.android.R;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;

import app.ui.common.BaseToolbarActivity;

import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;

import app.databinding.ListScreenBinding;

import factory.ViewModelFactory;

import app.calendar.FontManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loading.LoadingItem;

import app.shop.product.MostSearchProductItem;
import app.shop.product.ShopProductItem;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.PassengerSessionGuard;
import app.util.UiHelper;

import app.cart.callbacks.MagentoShopViewModel;

/**
 * Shows shop products in a two-column grid. The TYPE extra picks the list: "most_search" loads
 * products by popularity, and "Cyratro2U" loads the one category named by the j2uId extra. Pages
 * of 20 are fetched one after another until the adapter holds the view model's total count.
 */
public final class ShopProductListActivity extends BaseToolbarActivity implements MostSearchProductItem.WishlistChangeListener, ShopProductItem.WishlistListener {
   /**
    * Has no members; the extra keys live in the static fields set in the static block.
    */
   public static final Companion Companion = new Companion(null);
   // Intent extra keys used to open this screen
   private static final String TYPE_EXTRA_KEY;
   private static final String J2U_ID_EXTRA_KEY;
   /**
    * Assigned once in onCreate; getBinding throws until then, so no view may be touched before
    * setContentView has run.
    */
   public ListScreenBinding binding;
   /**
    * Holds the product items plus, while more pages remain, one trailing LoadingItem. Both
    * loaders, the span lookup and the wishlist refresh all share it.
    */
   private PlainItemAdapter adapter;
   /**
    * Guards the page-view event so it fires once per activity instance, whichever loader delivers
    * first.
    */
   private boolean analyticsSent;
   /**
    * Sent as searchCriteria[currentPage]. It starts at 1 and is raised by one before each
    * follow-up request.
    */
   private int currentPage;
   /**
    * Stays empty unless the TYPE extra is present. Only "most_search" and "Cyratro2U" start a
    * load in onCreate.
    */
   private String type;
   /**
    * Filter value taken from the j2uId extra and read only by loadCategoryProducts; if the extra
    * is absent it stays empty and the query filters on an empty value.
    */
   private String categoryId;
   /**
    * Analytics source, also handed to every product item; onCreate sets it from AppConfig by type,
    * and it stays empty for any other type.
    */
   private String listSource;
   /**
    * Sent as the second tracking property with wishlist events; set together with listSource.
    */
   private String listLabel;
   /**
    * Key/label pairs built from AppConfig when the activity is constructed: these for the
    * popularity list, cyratroTrackingProps for the category list.
    */
   private final String[] defaultTrackingProps;
   private final String[] cyratroTrackingProps;
   public Map<Integer, View> viewCache31;
   public MagentoShopViewModel shopViewModel;

   /**
    * Empty strings instead of null let onCreate compare type and let the loaders build queries
    * without null handling.
    */
   public ShopProductListActivity() {
      this.adapter = new PlainItemAdapter();
      this.currentPage = 1;
      this.type = "";
      this.categoryId = "";
      this.listSource = "";
      this.listLabel = "";
      this.viewCache31 = new LinkedHashMap();
      AppConfig config = AppConfig.INSTANCE;
      this.defaultTrackingProps = new String[]{config.getTrackingCategoryKey(), config.getDefaultListLabel()};
      this.cyratroTrackingProps = new String[]{config.getTrackingCategoryKey(), config.getCyratro2UListLabel()};
   }

   /**
    * Throws UninitializedPropertyAccessException if onCreate has not yet assigned the binding; the
    * return after the throw is never reached.
    */
   public final ListScreenBinding getBinding() {
      ListScreenBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final void setBinding(ListScreenBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   public final String getListSource() {
      return this.listSource;
   }

   /**
    * Throws if initViewModel has not run. The span lookup and both loaders call this, which is why
    * onCreate calls initViewModel before setupRecyclerView.
    */
   public final MagentoShopViewModel getShopViewModel() {
      MagentoShopViewModel viewModel = this.shopViewModel;
      if (viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
         return null;
      }
   }

   public final void setShopViewModel(MagentoShopViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
      this.shopViewModel = viewModel;
   }

   /**
    * Requests one page of 20 products from the category in categoryId, most popular first.
    * Uri.parse("") has no scheme or path, so the built string is only an encoded query beginning
    * with '?', and it is passed to the view model as the request URL. The callback appends to the
    * adapter instead of rebuilding it, so earlier pages stay on screen.
    */
   private final void loadCategoryProducts() {
      Uri uri = Uri.parse("").buildUpon().appendQueryParameter("searchCriteria[filterGroups][0][filters][0][field]", "category_id").appendQueryParameter("searchCriteria[filterGroups][0][filters][0][value]", this.categoryId).appendQueryParameter("searchCriteria[pageSize]", "20").appendQueryParameter("searchCriteria[currentPage]", String.valueOf(this.currentPage)).appendQueryParameter("searchCriteria[sortOrders][0][direction]", "desc").appendQueryParameter("searchCriteria[sortOrders][0][field]", "popular").build();
      Intrinsics.checkNotNullExpressionValue(uri, "parse(\"\")\n            .b\u2026LAR\n            ).build()");
      String url = uri.toString();
      Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
      this.getShopViewModel().loadProductsByUrl(url, (Function1)(new Function1() {
         public final void onProductsLoaded(ArrayList<MagentoProduct> products) {
            Intrinsics.checkNotNullParameter(products, "it");
            // An empty page adds nothing and starts no further request; the progress bar is still
            // hidden below.
            if (!products.isEmpty()) {
               // Drop the trailing loading item before appending the next page
               if (ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).getItemCount() != 0 && ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).getItem(ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).getItemCount() - 1) instanceof LoadingItem) {
                  ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).removeItem(ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).getItem(ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).getItemCount() - 1));
               }

               ShopProductListActivity activity = ShopProductListActivity.this;
               Iterator<MagentoProduct> iterator = products.iterator();

               while(iterator.hasNext()) {
                  MagentoProduct product = iterator.next();
                  // The vendor may be null, and the item then gets a null store name.
                  MagentoVendor vendor = product.getExtensionAttributes().getVendor();
                  ShopProductListActivity.access$getAdapter(activity).addItem(new ShopProductItem(product, true, activity, activity.getShopViewModel(), activity.getListSource(), vendor != null ? vendor.getStoreName() : null, CyratroConstants.CarouselType.productListing.getValue()));
               }

               // The count is taken after the placeholder was removed and the page appended, so it
               // counts products only. Example: with a total of 45, after page 2 the adapter holds
               // 40, so page 3 is requested; after page 3 it holds 45 and paging ends.
               if (ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).getItemCount() < ShopProductListActivity.this.getShopViewModel().getTotalCount()) {
                  ShopProductListActivity nextPageActivity = ShopProductListActivity.this;
                  // Incremented before the recursive call, since loadCategoryProducts reads
                  // currentPage when it builds the query.
                  ShopProductListActivity.access$setCurrentPage$p(nextPageActivity, ShopProductListActivity.access$getCurrentPage$p(nextPageActivity) + 1);
                  // Shown until the next page arrives; the next callback removes it before
                  // appending.
                  ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).addItem(new LoadingItem());
                  ShopProductListActivity.access$reloadCategoryProducts(ShopProductListActivity.this);
               }
            }

            // Runs on every successful callback, including later pages, where the bar is already
            // hidden.
            ShopProductListActivity.this.hideProgressBar();
            // The flag is set before tracking, so a later page's callback never tracks again.
            if (!ShopProductListActivity.access$isAnalyticsSent$p(ShopProductListActivity.this)) {
               ShopProductListActivity.access$setAnalyticsSent$p(ShopProductListActivity.this, true);
               // Always tracked with the Cyratro2U source and props, since this loader runs only
               // for that type.
               AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, ShopProductListActivity.this, AppConfig.INSTANCE.getCyratro2UListSource(), null, null, null, false, 0, null, false, null, ShopProductListActivity.this.getCyratroTrackingProps(), false, null, null, null, null, ShopProductListActivity.this.getElapsedSeconds(), 64508, null);
            }

         }

         // Kotlin function bridge: the untyped invoke casts the argument and returns Unit.
         @Override
         public Object invoke(Object products) {
            this.onProductsLoaded((ArrayList)products);
            return Unit.INSTANCE;
         }
      }), CategoryProductsErrorIgnorer.INSTANCE);
   }

   /**
    * Static bridge that lets the anonymous callback reach the private loader; used to chain the
    * next page.
    */
   public static final void access$reloadCategoryProducts(ShopProductListActivity activity) {
      activity.loadCategoryProducts();
   }

   /**
    * Requests one page of 20 products across all categories, sorted by popularity descending.
    * Unlike the category loader, its callback ignores the page it receives and redraws the grid
    * from the view model's getAllProducts through showProducts.
    */
   private final void loadPopularProducts() {
      Uri uri = Uri.parse("").buildUpon().appendQueryParameter("searchCriteria[sortOrders][0][direction]", "desc").appendQueryParameter("searchCriteria[sortOrders][0][field]", "popular").appendQueryParameter("searchCriteria[pageSize]", "20").appendQueryParameter("searchCriteria[currentPage]", String.valueOf(this.currentPage)).build();
      Intrinsics.checkNotNullExpressionValue(uri, "parse(\"\")\n            .b\u2026g())\n            .build()");
      String url = uri.toString();
      Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
      this.getShopViewModel().loadProductsPage(url, (Function1)(new Function1() {
         public final void onPopularProductsLoaded(ArrayList<MagentoProduct> products) {
            Intrinsics.checkNotNullParameter(products, "it");
            // The page argument is unused; showProducts reads the view model instead.
            ShopProductListActivity.access$reloadPopularProducts(ShopProductListActivity.this);
         }

         @Override
         public Object invoke(Object products) {
            this.onPopularProductsLoaded((ArrayList)products);
            return Unit.INSTANCE;
         }
      }), PopularProductsErrorIgnorer.INSTANCE);
   }

   /**
    * Must run after initViewModel, because the span lookup reads the view model on each layout
    * pass.
    */
   private final void setupRecyclerView() {
      this.getBinding().recyclerView.setAdapter(this.adapter);
      // Two columns; each product takes one span.
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
      gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
      gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
         // The item after the last product (the loading item) spans both columns
         @Override
         public int getSpanSize(int position) {
            // The position equal to the size of getAllProducts gets both spans, and every other
            // position gets one. Example: with 20 products, positions 0 to 19 take one column
            // each, and position 20, where showProducts puts the placeholder, takes the full row.
            return (ShopProductListActivity.access$getAdapter(ShopProductListActivity.this) != null && position != ShopProductListActivity.this.getShopViewModel().getAllProducts().size()) ? 1 : 2;
         }
      });
      this.getBinding().recyclerView.setLayoutManager(gridLayoutManager);
      // The gap comes from the spacing_small dimension, converted to whole pixels.
      this.getBinding().recyclerView.addItemDecoration(new UiHelper.ItemSpacingDecoration(this.getResources().getDimensionPixelOffset(R.dimen.spacing_small)));
   }

   /**
    * Loads the wishlist into the view model and, on success, redraws every item with
    * notifyDataSetChanged; the error callback discards the message. onCreate calls it only after
    * the login check passes.
    */
   public final void loadCart() {
      this.getShopViewModel().loadWishlist((Function0)(new Function0() {
         public final void reloadCart() {
            ShopProductListActivity.access$getAdapter(ShopProductListActivity.this).notifyDataSetChanged();
         }

         @Override
         public Object invoke() {
            this.reloadCart();
            return Unit.INSTANCE;
         }
      }), WishlistLoadErrorIgnorer.INSTANCE);
   }

   /**
    * Static bridge from the popular-products callback to showProducts.
    */
   public static final void access$reloadPopularProducts(ShopProductListActivity activity) {
      activity.showProducts();
   }

   /**
    * Rebuilds the whole list. Clearing first drops the previous items and any trailing
    * placeholder; then one MostSearchProductItem is added for each product in getAllProducts. A
    * null or empty list leaves the grid empty and starts no further request.
    */
   private final void showProducts() {
      this.adapter.clear();
      Collection allProducts = this.getShopViewModel().getAllProducts();
      if (allProducts != null && !allProducts.isEmpty()) {
         Iterator iterator = this.getShopViewModel().getAllProducts().iterator();

         while(iterator.hasNext()) {
            MagentoProduct product = (MagentoProduct)iterator.next();
            MagentoVendor vendor = product.getExtensionAttributes().getVendor();
            this.adapter.addItem(new MostSearchProductItem(product, this.getShopViewModel(), this, this.listSource, vendor != null ? vendor.getStoreName() : null, false, CyratroConstants.CarouselType.productListing.getValue(), 32, null));
         }

         // The placeholder is added only after this check, so the count is products only. Example:
         // with a total of 30 and 20 products shown, page 2 is requested; once the list holds 30,
         // the count equals the total and paging stops.
         if (this.adapter.getItemCount() < this.getShopViewModel().getTotalCount()) {
            // Raised before loadPopularProducts reads it to build the next query.
            ++this.currentPage;
            this.adapter.addItem(new LoadingItem());
            this.loadPopularProducts();
         }
      }

      this.hideProgressBar();
      // Tracked with this list's own source and the default props, unlike the category loader,
      // which always uses the Cyratro2U source.
      if (!this.analyticsSent) {
         AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, this.listSource, null, null, null, false, 0, null, false, null, this.defaultTrackingProps, false, null, null, null, null, this.getElapsedSeconds(), 64508, null);
         this.analyticsSent = true;
      }

   }

   /**
    * ViewModelProviders.of scopes the view model to this activity. The factory gets an ApiFacade
    * over a MagentoApiClient built on this context, with its other arguments null or defaulted.
    */
   private final void initViewModel() {
      this.setShopViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must be set here, before setupRecyclerView and the footer access below use it.
      ViewDataBinding binding = DataBindingUtil.setContentView(this, com.mh.cyratro.android.R.layout.activity_shop_product_list);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026tivity_shop_product_list)");
      this.setBinding((ListScreenBinding)binding);
      this.initViewModel();
      // The wishlist is fetched only when this login check returns true; otherwise products show
      // without it.
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null)) {
         this.loadCart();
      }

      this.setupRecyclerView();
      this.getBinding().footer.titleText.setMaxLines(2);
      // Extras are read only when a bundle exists, and a missing key leaves the field at its empty
      // default. String.valueOf turns a null extra value into the text "null".
      if (this.getIntent().getExtras() != null) {
         if (this.getIntent().hasExtra(TYPE_EXTRA_KEY)) {
            this.type = String.valueOf(this.getIntent().getStringExtra(TYPE_EXTRA_KEY));
         }

         if (this.getIntent().hasExtra(J2U_ID_EXTRA_KEY)) {
            this.categoryId = String.valueOf(this.getIntent().getStringExtra(J2U_ID_EXTRA_KEY));
         }
      }

      // The loader callbacks hide this; any TYPE other than the two below starts no load.
      this.showProgressBar();
      this.setStatusBarColor2("cyratroButton");
      // Exact, case-sensitive matches pick the list source, label, toolbar title and loader.
      if (Intrinsics.areEqual(this.type, "most_search")) {
         this.listSource = AppConfig.INSTANCE.getMostSearchListSource();
         this.listLabel = AppConfig.INSTANCE.getMostSearchLabel();
         // The title is looked up by key through FontManager, not taken from Android resources.
         BaseToolbarActivity.setupToolBar$default(this, FontManager.INSTANCE.getLocalizedString(this, "cyratro_most_searched"), null, null, null, null, 30, null);
         this.loadPopularProducts();
      } else if (Intrinsics.areEqual(this.type, "Cyratro2U")) {
         this.listSource = AppConfig.INSTANCE.getCyratro2UListSource();
         this.listLabel = AppConfig.INSTANCE.getCyratro2UListLabel();
         BaseToolbarActivity.setupToolBar$default(this, "Cyratro2U", null, null, null, null, 30, null);
         this.loadCategoryProducts();
      }

   }

   @Override
   public void onWishlistChanged2(String productId, boolean added) {
      Intrinsics.checkNotNullParameter(productId, "productId");
      AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
      String source = this.listSource;
      AppConfig config = AppConfig.INSTANCE;
      AnalyticsTracker.trackPageView$default(tracker, this, source, config.getProductPageType(), config.getProductSourceKey(), null, false, 0, null, false, null, new String[]{config.getTrackingCategoryKey(), this.listLabel}, false, null, null, null, null, 0.0D, 130032, null);
      if (added) {
         this.getShopViewModel().addWishlistItem(productId, 1, MostSearchedWishlistAddNoOp.INSTANCE, MostSearchedWishlistAddErrorIgnorer.INSTANCE);
      } else {
         this.getShopViewModel().removeFromWishlist(productId, MostSearchedWishlistRemoveNoOp.INSTANCE, MostSearchedWishlistRemoveErrorIgnorer.INSTANCE);
      }

   }

   @Override
   public void onWishlistChanged(String productId, boolean added) {
      Intrinsics.checkNotNullParameter(productId, "productId");
      AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
      String source = this.listSource;
      AppConfig config = AppConfig.INSTANCE;
      AnalyticsTracker.trackPageView$default(tracker, this, source, config.getProductPageType(), config.getWishlistSourceKey(), null, false, 0, null, false, null, new String[]{config.getTrackingCategoryKey(), this.listLabel}, false, null, null, null, null, 0.0D, 130032, null);
      if (added) {
         this.getShopViewModel().addWishlistItem(productId, 1, CategoryWishlistAddNoOp.INSTANCE, CategoryWishlistAddErrorIgnorer.INSTANCE);
      } else {
         this.getShopViewModel().removeFromWishlist(productId, CategoryWishlistRemoveNoOp.INSTANCE, CategoryWishlistRemoveErrorIgnorer.INSTANCE);
      }

   }

   /**
    * Static accessors that let the anonymous callbacks read and write private state on the
    * activity passed in.
    */
   public static final PlainItemAdapter access$getAdapter(ShopProductListActivity activity) {
      return activity.adapter;
   }

   public static final boolean access$isAnalyticsSent$p(ShopProductListActivity activity) {
      return activity.analyticsSent;
   }

   public static final void access$setAnalyticsSent$p(ShopProductListActivity activity, boolean sent) {
      activity.analyticsSent = sent;
   }

   public static final int access$getCurrentPage$p(ShopProductListActivity activity) {
      return activity.currentPage;
   }

   public static final void access$setCurrentPage$p(ShopProductListActivity activity, int page) {
      activity.currentPage = page;
   }

   /**
    * Read by the category callback's page-view event.
    */
   public final String[] getCyratroTrackingProps() {
      return this.cyratroTrackingProps;
   }

   static {
      // Keys that callers must use for the extras in the intent that opens this screen.
      TYPE_EXTRA_KEY = "TYPE";
      J2U_ID_EXTRA_KEY = "j2uId";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Error callback for the category loader: checks that the message is non-null, then discards
    * it; nothing else runs on failure.
    */
   static final class CategoryProductsErrorIgnorer extends Lambda implements Function1 {
      public static final CategoryProductsErrorIgnorer INSTANCE = new CategoryProductsErrorIgnorer();

      CategoryProductsErrorIgnorer() {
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

   /**
    * Error callback for the popularity loader; it discards the message in the same way.
    */
   static final class PopularProductsErrorIgnorer extends Lambda implements Function1 {
      public static final PopularProductsErrorIgnorer INSTANCE = new PopularProductsErrorIgnorer();

      PopularProductsErrorIgnorer() {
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

   /**
    * Error callback for loadCart; the message is discarded, and no redraw happens.
    */
   static final class WishlistLoadErrorIgnorer extends Lambda implements Function1 {
      public static final WishlistLoadErrorIgnorer INSTANCE = new WishlistLoadErrorIgnorer();

      WishlistLoadErrorIgnorer() {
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

   /**
    * Success callback for wishlist adds from onWishlistChanged2; it does nothing.
    */
   static final class MostSearchedWishlistAddNoOp extends Lambda implements Function0 {
      public static final MostSearchedWishlistAddNoOp INSTANCE = new MostSearchedWishlistAddNoOp();

      MostSearchedWishlistAddNoOp() {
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

   /**
    * Error callback for those adds; it discards the message.
    */
   static final class MostSearchedWishlistAddErrorIgnorer extends Lambda implements Function1 {
      public static final MostSearchedWishlistAddErrorIgnorer INSTANCE = new MostSearchedWishlistAddErrorIgnorer();

      MostSearchedWishlistAddErrorIgnorer() {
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

   /**
    * Success callback for wishlist removals from onWishlistChanged2; it does nothing.
    */
   static final class MostSearchedWishlistRemoveNoOp extends Lambda implements Function0 {
      public static final MostSearchedWishlistRemoveNoOp INSTANCE = new MostSearchedWishlistRemoveNoOp();

      MostSearchedWishlistRemoveNoOp() {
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

   /**
    * Error callback for those removals; it discards the message.
    */
   static final class MostSearchedWishlistRemoveErrorIgnorer extends Lambda implements Function1 {
      public static final MostSearchedWishlistRemoveErrorIgnorer INSTANCE = new MostSearchedWishlistRemoveErrorIgnorer();

      MostSearchedWishlistRemoveErrorIgnorer() {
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

   /**
    * Success callback for wishlist adds from onWishlistChanged; it does nothing.
    */
   static final class CategoryWishlistAddNoOp extends Lambda implements Function0 {
      public static final CategoryWishlistAddNoOp INSTANCE = new CategoryWishlistAddNoOp();

      CategoryWishlistAddNoOp() {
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

   /**
    * Error callback for those adds; it discards the message.
    */
   static final class CategoryWishlistAddErrorIgnorer extends Lambda implements Function1 {
      public static final CategoryWishlistAddErrorIgnorer INSTANCE = new CategoryWishlistAddErrorIgnorer();

      CategoryWishlistAddErrorIgnorer() {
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

   /**
    * Success callback for wishlist removals from onWishlistChanged; it does nothing.
    */
   static final class CategoryWishlistRemoveNoOp extends Lambda implements Function0 {
      public static final CategoryWishlistRemoveNoOp INSTANCE = new CategoryWishlistRemoveNoOp();

      CategoryWishlistRemoveNoOp() {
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

   /**
    * Error callback for those removals; it discards the message.
    */
   static final class CategoryWishlistRemoveErrorIgnorer extends Lambda implements Function1 {
      public static final CategoryWishlistRemoveErrorIgnorer INSTANCE = new CategoryWishlistRemoveErrorIgnorer();

      CategoryWishlistRemoveErrorIgnorer() {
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
}
