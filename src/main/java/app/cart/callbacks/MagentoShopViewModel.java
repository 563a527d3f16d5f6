/*
 * Holds the shop and cart state for its screens and turns callback-style MagentoApiWrapper
 * requests into Kotlin function callbacks. Each request method hands the wrapper a listener. When
 * the response arrives, the listener parses it or stores it in one of the shared fields (products,
 * cart groups, wishlist, promos, shipping and payment methods, totals, order id), then calls
 * successUnit or passes an error string to failureUnit. Many entry points first ask
 * PassengerSessionGuard whether a user is logged in, then pick the customer endpoint or the guest
 * endpoint; the guest endpoints are keyed by ids kept in AppPreferences. Getters return the live
 * field objects, so loaders that clear and refill in place change what earlier callers hold, while
 * setters swap in a new reference. Some flows chain requests: adding to the wishlist reloads it,
 * removing reloads it and then deletes, and a first guest add creates a cart before posting the
 * item.
 */
package app.cart.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api2.MagentoApiWrapper;
import app.calendar.RandomStrings;
import app.magento.api.AccountErrorListener;
import app.magento.api.AccountInfoListener;
import app.magento.api.AddressErrorListener;
import app.magento.api.BannerErrorListener;
import app.magento.api.CartsTotalListener;
import app.magento.api.MemberCartsTotalListener;
import app.magento.api.CategoryErrorListener;
import app.magento.api.CheckoutListener;
import app.magento.api.CouponErrorListener;
import app.magento.api.HideCategoryListener;
import app.magento.api.InvoiceErrorListener;
import app.magento.api.LoginErrorListener;
import app.magento.api.NewsletterListener;
import app.magento.api.PasswordErrorListener;
import app.magento.api.PaymentListener;
import app.magento.api.ProductCatalogListener;
import app.magento.api.ProductListListener;
import app.magento.api.ProductsListener;
import app.magento.api.PromoErrorListener;
import app.magento.api.ReviewVoteErrorListener;
import app.magento.api.ShipmentErrorListener;
import app.magento.api.ShippingErrorListener;
import app.magento.api.StringResultCallback;
import app.magento.api.WebsiteErrorListener;
import app.magento.api.WishlistListener;
import app.util.AppPreferences;
import app.util.DialogHelper;
import app.util.PassengerSessionGuard;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mh.cyratro.android.data.model.magento.AgeRestricted;
import com.mh.cyratro.android.data.model.magento.CategoryDetail;
import com.mh.cyratro.android.data.model.magento.J2UModel;
import com.mh.cyratro.android.data.model.magento.MagentoAccountInfo;
import com.mh.cyratro.android.data.model.magento.MagentoAddBundleExtention;
import com.mh.cyratro.android.data.model.magento.MagentoAddBundleProductOption;
import com.mh.cyratro.android.data.model.magento.MagentoBanner;
import com.mh.cyratro.android.data.model.magento.MagentoBannerList;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;
import com.mh.cyratro.android.data.model.magento.MagentoCategory;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;
import com.mh.cyratro.android.data.model.magento.MagentoCustomOptionExtention;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantity;
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantityResponse;
import com.mh.cyratro.android.data.model.magento.MagentoFilterOptions;
import com.mh.cyratro.android.data.model.magento.MagentoHideCategoryProductList;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentInformation;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentInformationBody;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentMethodCode;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentMethodResponse;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentPlaceOrderInformation;
import com.mh.cyratro.android.data.model.magento.MagentoPostEstimateAddress;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoProductBase;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;
import com.mh.cyratro.android.data.model.magento.MagentoProductListPostBody;
import com.mh.cyratro.android.data.model.magento.MagentoPromoApplied;
import com.mh.cyratro.android.data.model.magento.MagentoPromoDetails;
import com.mh.cyratro.android.data.model.magento.MagentoRecentSearch;
import com.mh.cyratro.android.data.model.magento.MagentoRelatedVendorList;
import com.mh.cyratro.android.data.model.magento.MagentoReorder;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;
import com.mh.cyratro.android.data.model.magento.MagentoSearchAutocomplete;
import com.mh.cyratro.android.data.model.magento.MagentoShippingInfo;
import com.mh.cyratro.android.data.model.magento.MagentoShippingMethod;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.data.model.magento.MagentoVendorFollowStore;
import com.mh.cyratro.android.data.model.magento.MagentoWishlist;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeReasonResponse;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatSendMessageBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadFile;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatMessage;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatShopMessage;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every collection and model field starts empty in the constructor, so a getter can be used before
 * its loader has run. Results from the wrapper callbacks land in these fields, where screens read
 * them back through the getters.
 */
public final class MagentoShopViewModel extends ViewModel {
   /**
    * Comes from the total count in a list response, not from the number of items held.
    * loadProductsByCategory, loadProductsPage and loadHideCategoryProducts set it on every
    * response; loadProductsByUrl sets it only when items came back.
    */
   private int totalCount;
   private final MagentoApiWrapper magentoRepository;
   /**
    * Grows across loadProductsByUrl and loadProductsPage, which add each page without clearing.
    * loadFilteredProducts replaces its contents. For example, two URL loads of 20 items each leave
    * 20 in products and 40 here.
    */
   private ArrayList<MagentoProduct> allProducts;
   /**
    * Holds only the most recent page or category result. Each product loader clears it before
    * adding the new items.
    */
   private ArrayList<MagentoProduct> products;
   private MagentoBannerList bannerList;
   private ArrayList<MagentoCategory> categories;
   private MagentoProductList productList;
   private ArrayList<MagentoWishlist> wishlist;
   private ArrayList<MagentoProduct> relatedProducts;
   private ArrayList<MagentoVendor> vendors;
   private ArrayList<MagentoCartGroup> cartGroups;
   private ArrayList<MagentoShippingMethod> shippingMethods;
   private ArrayList<MagentoPaymentMethodCode> paymentMethods;
   private ArrayList<MagentoFilterOptions> filterOptions;
   private ArrayList<MagentoPromoApplied> appliedPromos;
   /**
    * Starts at -1. Both cart-group loaders overwrite it with the number of groups they parsed; the
    * no-cart branch of loadCustomerCartGroups leaves it unchanged.
    */
   private int cartGroupCount;
   private MagentoCartsTotal cartsTotal;
   private MagentoCartAction cartAction;
   private String orderId;
   private String userId;
   private ArrayList<MagentoRecentSearch> recentSearches;
   private MutableLiveData<MagentoCategory> categoryLiveData;
   /**
    * Filled by loadCategories from the category whose name matches exactly; stays empty until
    * then.
    */
   private String cyratro2UCategoryId;
   private String airlineCategoryId;

   /**
    * The repository is the only injected dependency. Every request in this class goes through it.
    */
   public MagentoShopViewModel(MagentoApiWrapper magentoRepository) {
      super();
      this.magentoRepository = magentoRepository;
      this.allProducts = new ArrayList<>();
      this.products = new ArrayList<>();
      this.bannerList = new MagentoBannerList();
      this.categories = new ArrayList<>();
      this.productList = new MagentoProductList();
      this.wishlist = new ArrayList<>();
      this.relatedProducts = new ArrayList<>();
      this.vendors = new ArrayList<>();
      this.cartGroups = new ArrayList<>();
      this.shippingMethods = new ArrayList<>();
      this.paymentMethods = new ArrayList<>();
      this.filterOptions = new ArrayList<>();
      this.appliedPromos = new ArrayList<>();
      this.cartGroupCount = -1;
      this.cartsTotal = new MagentoCartsTotal();
      this.cartAction = new MagentoCartAction();
      this.orderId = "";
      this.userId = "";
      this.recentSearches = new ArrayList<>();
      this.categoryLiveData = new MutableLiveData<>();
      this.cyratro2UCategoryId = "";
      this.airlineCategoryId = "";
   }

   // Default-argument bridge: bit 2 of the mask leaves failureUnit out.
   public static void fetchCurrency$default(MagentoShopViewModel viewModel, Context context, Function0 successUnit, Function1 failureUnit, int mask, Object marker) {
      viewModel.fetchCurrency(context, successUnit, (mask & 4) != 0 ? null : failureUnit);
   }

   /**
    * Static accessor used by the local class inside removeFromWishlist to reach the repository
    * from its own scope.
    */
   public static final MagentoApiWrapper getMagentoRepository(MagentoShopViewModel viewModel) {
      return viewModel.magentoRepository;
   }

   // Default-argument bridge: bit 5 of the mask leaves cancelUnit out.
   public static void addToCart$default(MagentoShopViewModel viewModel, Context context, String productId, MagentoCartAction cartItem, Function1 successUnit, Function1 failureUnit, Function0 cancelUnit, int mask, Object marker) {
      viewModel.addToCart(context, productId, cartItem, successUnit, failureUnit, (mask & 0x20) != 0 ? null : cancelUnit);
   }

   // Default-argument bridge: bit 1 of the mask makes flag false.
   public static void loadProductDetail$default(MagentoShopViewModel viewModel, String id, boolean flag, Function1 successUnit, Function1 failureUnit, int mask, Object marker) {
      viewModel.loadProductDetail(id, (mask & 2) != 0 ? false : flag, successUnit, failureUnit);
   }

   public final ArrayList<MagentoCartGroup> getCartGroups() {
      return this.cartGroups;
   }

   /**
    * The wrapper reports the vendor JSON array through onError, and this method treats that as the
    * success path. followVendorStore calls this again after a follow so the list is fresh.
    */
   public final void loadVendors(final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchFollowStores(new CategoryErrorListener() {
         @Override
         public void onError(String response) {
            // The list is cleared before parsing, so it holds only this response. No exception
            // handler wraps the Gson call, so a malformed body throws out of the callback after
            // the clear and successUnit does not run.
            MagentoShopViewModel.this.getVendors().clear();
            ArrayList<MagentoVendor> list = MagentoShopViewModel.this.getVendors();
            MagentoVendor[] vendors = new Gson().fromJson(response, MagentoVendor[].class);
            CollectionsKt.addAll(list, vendors);
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            // failureUnit may be null here. A null error string reaches it as "".
            if (failureUnit != null) {
               failureUnit.invoke(error == null ? "" : error);
            }
         }
      });
   }

   /**
    * Routes by session. A logged-in user gets the customer cart groups. A guest with a stored
    * guest id gets the guest groups. A guest with no id (null or length 0) has no cart to fetch,
    * so failureUnit receives "" and no request is made.
    */
   public final void loadCartGroups(Context context, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.loadCustomerCartGroups(context, successUnit, failureUnit);
      } else {
         CharSequence guestId = AppPreferences.INSTANCE.getGuestId(context);
         if (guestId != null && guestId.length() != 0) {
            this.loadGuestCartGroups(context, successUnit, failureUnit);
         } else if (failureUnit != null) {
            failureUnit.invoke("");
         }
      }
   }

   public final void loadRelatedVendors(String url, Function1<? super MagentoRelatedVendorList, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The url is passed to the wrapper unchanged; the handler receives both callbacks.
      this.magentoRepository.fetchRelatedVendors(url, new RelatedVendorHandler(successUnit, failureUnit));
   }

   /**
    * The guest branch keys the totals by getGuestMagCartId, not by the getGuestId value that the
    * guest cart-group and item requests use.
    */
   public final void loadCartTotals(Context context, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.loadCustomerCartTotals(successUnit, failureUnit);
      } else {
         this.loadGuestCartTotals(AppPreferences.INSTANCE.getGuestMagCartId(context), successUnit, failureUnit);
      }
   }

   public final ArrayList<MagentoWishlist> getWishlist() {
      return this.wishlist;
   }

   public final ArrayList<MagentoCategory> getCategories() {
      return this.categories;
   }

   /**
    * The JSON array arrives through onError. Any parse exception is swallowed, so successUnit
    * still runs with an empty wishlist. addWishlistItem and removeFromWishlist depend on this,
    * since they chain their next step on the reload.
    */
   public final void loadWishlist(final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchWishlist(new ShipmentErrorListener() {
         @Override
         public void onError(String response) {
            // Clearing happens outside the try block, so even a failed parse leaves no stale
            // entries from an earlier load.
            MagentoShopViewModel.this.getWishlist().clear();

            try {
               ArrayList<MagentoWishlist> list = MagentoShopViewModel.this.getWishlist();
               MagentoWishlist[] items = new Gson().fromJson(response, MagentoWishlist[].class);
               CollectionsKt.addAll(list, items);
            } catch (Exception e) {
               // An unreadable response leaves the wishlist empty.
            }

            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   /**
    * Parses the category array into the shared list, records the ids of two named categories, and
    * hands the list to successUnit. Any exception inside the block goes to failureUnit as "",
    * including a category with a null name reaching equals. In that case the list may hold a
    * partial result.
    */
   public final void loadCategories(final Function1<? super ArrayList<MagentoCategory>, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchCategories(new BannerErrorListener() {
         @Override
         public void onError(String response) {
            try {
               MagentoShopViewModel.this.getCategories().clear();
               ArrayList<MagentoCategory> list = MagentoShopViewModel.this.getCategories();
               MagentoCategory[] items = new Gson().fromJson(response, MagentoCategory[].class);
               CollectionsKt.addAll(list, items);
               MagentoShopViewModel viewModel = MagentoShopViewModel.this;
               for (MagentoCategory category : MagentoShopViewModel.this.getCategories()) {
                  // The Cyratro2U match is exact and case-sensitive. The airline match ignores
                  // case through Locale.ROOT, so the device locale cannot change the lowercase
                  // result.
                  if (category.getName().equals("Cyratro2U")) {
                     // The id is kept as a string through String.valueOf. continue stops a
                     // Cyratro2U category from also being tested against the airline name.
                     viewModel.setCyratro2UCategoryId(String.valueOf(category.getId()));
                     continue;
                  }
                  String name = category.getName().toLowerCase(Locale.ROOT);
                  if (name.equals("airline exclusives")) {
                     viewModel.setAirlineCategoryId(String.valueOf(category.getId()));
                  }
               }
               // successUnit receives the shared categories list itself, so later loads change
               // what it holds.
               successUnit.invoke(MagentoShopViewModel.this.getCategories());
            } catch (Exception e) {
               if (failureUnit != null) {
                  failureUnit.invoke("");
               }
            }
         }
      });
   }

   public final void addCartItem(MagentoCartAction cartItem, Function1<? super String, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Posts to the guest cart endpoint. Callers such as addToCart and validateAndAddCartItem set
      // the guest cart id on cartItem before calling this.
      this.magentoRepository.addGuestCartItem(cartItem, new AddCartIdListener(successUnit, failureUnit));
   }

   public final void loadCategoryDetail(String id, Function1<? super CategoryDetail, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchCategoryDetail(id, new CategoryDetailHandler(successUnit, failureUnit));
   }

   public final void applyPromoCodeToCart(String cartId, String promoCode, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // applyCouponCode uses this for guests and passes the id from getGuestMagCartId as cartId.
      this.magentoRepository.applyGuestPromoCode(cartId, promoCode, new ActionCompletionListener(successUnit, failureUnit));
   }

   /**
    * Replaces products with the category's items, stores totalCount, and copies the filter options
    * into a new list so the stored list does not share the response's list. allProducts and
    * productList are left alone.
    */
   public final void loadProductsByCategory(String id, final Function1<? super MagentoProductList, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchProductsByCategory(id, new ProductCatalogListener() {
         @Override
         public void onProductList(MagentoProductList productList) {
            MagentoShopViewModel.this.setTotalCount(productList.getTotalCount());
            MagentoShopViewModel.this.getProducts().clear();
            // For an empty item list, products stays cleared while totalCount and filterOptions
            // still update.
            if (!productList.getItems().isEmpty()) {
               MagentoShopViewModel.this.getProducts().addAll(productList.getItems());
            }

            MagentoShopViewModel.this.setFilterOptions(new ArrayList<>(productList.getFilterOptions()));
            successUnit.invoke(productList);
         }

         @Override
         public void onFailure(String error) {
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final void submitCheckoutCart(MagentoCheckoutCartAction cartAction, Function1<? super MagentoCheckoutResponse, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The checkout action is forwarded as given; startCheckout builds one from a cart action for
      // logged-in users.
      this.magentoRepository.submitCheckoutCart(cartAction, new CheckoutResponseListener(successUnit, failureUnit));
   }

   public final MagentoCartsTotal getCartsTotal() {
      return this.cartsTotal;
   }

   public final void deleteGuestCartItem(Context context, MagentoCartAction cartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The guest id from AppPreferences overwrites any guest cart id already on cartAction.
      // Callers therefore do not need to set it, but they cannot choose a different cart.
      cartAction.setGuestCartId(AppPreferences.INSTANCE.getGuestId(context));
      this.magentoRepository.deleteGuestCartItem(cartAction, new DeleteCartItemListener(successUnit, failureUnit));
   }

   public final void fetchCurrency(Context context, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The context is handed to the handler along with both callbacks.
      this.magentoRepository.fetchCurrency(new CurrencyHandler(context, successUnit, failureUnit));
   }

   public final void updateGuestCartItem(Context context, MagentoCartAction cartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // As in deleteGuestCartItem, the stored guest id replaces the action's guest cart id before
      // the update is sent.
      cartAction.setGuestCartId(AppPreferences.INSTANCE.getGuestId(context));
      this.magentoRepository.updateGuestCartItem(cartAction, new CartUpdateListener(successUnit, failureUnit));
   }

   public final void loadPaymentGatewayResponse(String orderId, Function1<? super PaymentGatewayResponse, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Asks the wrapper's guest payment gateway endpoint for the order.
      this.magentoRepository.fetchGuestPaymentGatewayResponse(orderId, new PaymentGatewayListener(successUnit, failureUnit));
   }

   public final void loadLiveChatMessages(Context context, String messageId, int page, Function1<? super ArrayList<MagentoLiveChatMessage>, Unit> successUnit) {
      // page and messageId go straight to the wrapper. Only a success callback is taken, so no
      // failure is reported to the caller.
      this.magentoRepository.fetchLiveChatMessages(messageId, page, new LiveChatMessagesHandler(successUnit));
   }

   /**
    * Creates a guest cart from cartItem, whose guest cart id addToCart has just set, then adds the
    * item through addCartItem once creation succeeds. The body of the create response is not read;
    * only success or failure matters.
    */
   public final void validateAndAddCartItem(Context context, final MagentoCartAction cartItem, final Function1<? super String, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.createGuestCart(cartItem, new ReviewVoteErrorListener() {
         @Override
         public void onError(String response) {
            MagentoShopViewModel.this.addCartItem(cartItem, successUnit, failureUnit);
         }

         @Override
         public void onFailure(String error) {
            // A failed cart creation stops the flow, so the item is not added. A null error
            // reaches failureUnit as "".
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final void fetchLiveChatUnread(Function1<? super Integer, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Yields the unread count as an Integer through the handler.
      this.magentoRepository.fetchLiveChatUnread(new IntegerHandler(successUnit, failureUnit));
   }

   /**
    * Posts the item through MagentoApiWrapper.addCustomerCartItem. addToCart uses this as its logged-in add path.
    */
   public final void addCustomerCartItem(MagentoCartAction cartItem, Function1<? super String, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.addCustomerCartItem(cartItem, new AddCartUniqueIdListener(successUnit, failureUnit));
   }

   public final void loadDateQuantities(MagentoDateQuantity requestBody, Function1<? super ArrayList<MagentoDateQuantityResponse>, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The request body goes to the wrapper unchanged; the results arrive as a list.
      this.magentoRepository.fetchDateQuantities(requestBody, new DateQuantityHandler(successUnit, failureUnit));
   }

   public final void deleteCustomerCartItem(Context context, MagentoCartAction cartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Unlike the guest variant, no id is stamped onto cartAction, so it must already identify
      // the customer's item.
      this.magentoRepository.deleteCustomerCartItem(cartAction, new DeleteItemCompletionListener(successUnit, failureUnit));
   }

   public final void loadExchangeReasons(Function1<? super ArrayList<ExchangeReasonResponse>, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Fetches the list of exchange reasons and hands it to the callbacks through the handler.
      this.magentoRepository.fetchExchangeReasons(new ExchangeReasonCallback(successUnit, failureUnit));
   }

   public final void updateCustomerCartItem(Context context, MagentoCartAction cartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Sends cartAction as given. updateCartItem routes logged-in users here.
      this.magentoRepository.updateCustomerCartItem(cartAction, new CartActionCompletionListener(successUnit, failureUnit));
   }

   public final MagentoProductList getProductList() {
      return this.productList;
   }

   /**
    * After the server accepts the item, the wishlist is reloaded and both callbacks are handed to
    * loadWishlist through wrappers. As a result, getWishlist() reflects the addition by the time
    * the reload finishes.
    */
   public final void addWishlistItem(String id, int quantity, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.addWishlistItem(id, quantity, new AccountErrorListener() {
         @Override
         public void onError(String response) {
            MagentoShopViewModel.this.loadWishlist(new InvokeAction(successUnit), new StringConsumer(failureUnit));
         }

         @Override
         public void onFailure(String error) {
            // A failed add skips the reload. A null error reaches failureUnit as "".
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final ArrayList<MagentoVendor> getVendors() {
      return this.vendors;
   }

   public final void sendLiveChatMessage(Context context, String messageId, LiveChatSendMessageBody body, Function0<Unit> successUnit) {
      // Only a success callback is taken; failures are not surfaced to the caller.
      this.magentoRepository.sendLiveChatMessage(messageId, body, new CartAckListenerThree(successUnit));
   }

   /**
    * Loads the promos applied to a guest cart. Through onError the response is treated as success.
    * A body of exactly "[]" gives an empty list; any other body is parsed as a promo array, so a
    * two-element array gives two entries.
    */
   public final void loadAppliedPromos(String cartId, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchGuestAppliedPromos(cartId, new AddressErrorListener() {
         @Override
         public void onError(String response) {
            // The clear acts on the list the getter handed out earlier. setAppliedPromos then
            // swaps in a new list, so a caller still holding the old reference sees it empty.
            MagentoShopViewModel.this.getAppliedPromos().clear();
            if (!response.equals("[]")) {
               MagentoShopViewModel viewModel = MagentoShopViewModel.this;
               ArrayList<MagentoPromoApplied> list;
               if (response.equals("[]")) {
                  list = new ArrayList<>();
               } else {
                  list = new ArrayList<>();
                  MagentoPromoApplied[] promos = new Gson().fromJson(response, MagentoPromoApplied[].class);
                  CollectionsKt.addAll(list, promos);
               }
               viewModel.setAppliedPromos(list);
            } else {
               MagentoShopViewModel.this.setAppliedPromos(new ArrayList<>());
            }

            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            // With a null error failureUnit is not called, so the caller receives neither
            // callback.
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   public final void sendVendorLiveChatMessage(Context context, String vendorId, LiveChatSendMessageBody body, Function0<Unit> successUnit) {
      // Posts to the vendor chat with the vendor id; as with sendLiveChatMessage, only success is
      // reported.
      this.magentoRepository.sendVendorLiveChatMessage(vendorId, body, new CartAckListenerFour(successUnit));
   }

   /**
    * The guest response is a JSON object whose keys each map to an array of carts. Each key
    * becomes one MagentoCartGroup, in key-iterator order. For example, {"12":[a,b],"15":[c]}
    * yields two groups with two carts and one cart, and cartGroupCount becomes 2.
    */
   public final void loadGuestCartGroups(Context context, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchGuestCartGroups(AppPreferences.INSTANCE.getGuestId(context), new PromoErrorListener() {
         @Override
         public void onError(String response) {
            try {
               MagentoShopViewModel.this.getCartGroups().clear();
               JSONObject jsonObj = new JSONObject(response);
               Iterator<String> keys = jsonObj.keys();
               while (keys.hasNext()) {
                  String key = keys.next();
                  try {
                     ArrayList<MagentoCart> carts = new ArrayList<>();
                     JSONArray jsonArray = jsonObj.getJSONArray(key);
                     MagentoCart[] items = new Gson().fromJson(jsonArray.toString(), MagentoCart[].class);
                     CollectionsKt.addAll(carts, items);
                     MagentoShopViewModel.this.getCartGroups().add(new MagentoCartGroup(key, carts));
                  } catch (JSONException e) {
                     // Keys that don't hold an array are skipped.
                  }
               }
               MagentoShopViewModel viewModel = MagentoShopViewModel.this;
               // The count includes groups whose array was empty, since each array key adds a
               // group regardless of its size.
               viewModel.setCartGroupCount(viewModel.getCartGroups().size());
               // successUnit may be null here, which the guest path tolerates and the customer
               // path does not.
               if (successUnit != null) {
                  successUnit.invoke();
               }
            } catch (Throwable thrown) {
               // A malformed top-level object ends here after the clear. getCartGroups() is then
               // empty, successUnit does not run, and the JSONException leaves onError unchecked.
               throw rethrow(thrown);
            }
         }

         @Override
         public void onFailure(String error) {
            if (failureUnit != null) {
               failureUnit.invoke(error == null ? "" : error);
            }
         }

         // Rethrows a checked exception without wrapping it.
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The generic cast is erased at runtime, so the original exception object is thrown
            // unchanged even though onError declares no checked exceptions.
            throw (T) thrown;
         }
      });
   }

   public final void uploadLiveChatAttachment(Context context, LiveChatUploadFile file, Function1<? super LiveChatUploadResponse, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The file is wrapped in an upload body before it is sent.
      LiveChatUploadBody body = new LiveChatUploadBody(file);
      this.magentoRepository.uploadLiveChatAttachment(body, new LiveChatUploadHandler(successUnit, failureUnit));
   }

   /**
    * Requests shipping estimates for the given cart and address. Gson parses the body before the
    * shared list is cleared, so a JSON error thrown there leaves the previous methods untouched.
    */
   public final void loadShippingMethods(String cartId, MagentoPostEstimateAddress address, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.estimateShippingMethods(cartId, address, new CouponErrorListener() {
         @Override
         public void onError(String response) {
            // Parsed methods replace the contents of the existing list, so an earlier call's
            // methods are dropped.
            MagentoShippingMethod[] methods = new Gson().fromJson(response, MagentoShippingMethod[].class);
            ArrayList<MagentoShippingMethod> list = MagentoShopViewModel.this.getShippingMethods();
            list.clear();
            CollectionsKt.addAll(list, methods);
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            // A null error drops the failure callback, so neither callback runs.
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   public final void submitExchangeComment(String rmaId, ExchangeCommentBody body, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.submitExchangeComment(rmaId, body, new VoidResponseHandler(successUnit, failureUnit));
   }

   /**
    * Used by loadCartTotals for guests. The response object replaces cartsTotal by reference.
    */
   public final void loadGuestCartTotals(String cartId, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchGuestCartTotals(cartId, new CartsTotalListener() {
         @Override
         public void onCartsTotal(MagentoCartsTotal magentoCartsTotal) {
            MagentoShopViewModel.this.setCartsTotal(magentoCartsTotal);
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            // As with the other guest loaders, a null error produces no callback.
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   /**
    * The failure side is a Function0, so the caller learns that the exchange failed but gets no
    * message. The context and both actions go to the handler.
    */
   public final void submitExchange(Context context, ExchangeSubmitBody body, Function0<Unit> successUnit, Function0<Unit> failureAction) {
      this.magentoRepository.submitExchange(body, new CyratroMessageHandler(successUnit, context, failureAction));
   }

   /**
    * Replaces products with the page and appends the same items to allProducts. totalCount is
    * updated only when items came back, so an empty page keeps the earlier total. successUnit
    * receives the shared products list.
    */
   public final void loadProductsByUrl(String url, final Function1<? super ArrayList<MagentoProduct>, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchProductsByUrl(url, new ProductListListener() {
         @Override
         public void onProductList(MagentoProductList productList) {
            MagentoShopViewModel.this.getProducts().clear();
            if (!productList.getItems().isEmpty()) {
               MagentoShopViewModel.this.getProducts().addAll(productList.getItems());
               MagentoShopViewModel.this.getAllProducts().addAll(productList.getItems());
               MagentoShopViewModel.this.setTotalCount(productList.getTotalCount());
            }

            successUnit.invoke(MagentoShopViewModel.this.getProducts());
         }

         @Override
         public void onFailure(String error) {
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final void uploadLiveChatFileData(LiveChatUploadFile body, Function1<? super LiveChatUploadResponse, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Same wrapping as uploadLiveChatAttachment, but sent to the wrapper's uploadLiveChatFile
      // endpoint with a different handler.
      LiveChatUploadBody uploadBody = new LiveChatUploadBody(body);
      this.magentoRepository.uploadLiveChatFile(uploadBody, new LiveChatUploadFallbackHandler(successUnit, failureUnit));
   }

   public final MagentoBannerList getBannerList() {
      return this.bannerList;
   }

   public final void updateExchangeComment(String rmaId, ExchangeCommentBody body, Function0<Unit> successUnit) {
      // Takes only a success callback; the handler is given no failure callback.
      this.magentoRepository.updateExchangeComment(rmaId, body, new IgnoreErrorHandler(successUnit));
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   /**
    * Follows the store with the given id; the boolean result from the wrapper is not used.
    */
   public final void followVendorStore(String id, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.followVendorStore(id, new NewsletterListener() {
         @Override
         public void onNewsletterFlag(boolean result) {
            // The follow result is ignored. Vendors reload with empty callbacks, and successUnit
            // runs straight away without waiting for that reload.
            MagentoShopViewModel.this.loadVendors(EmptyAction.INSTANCE, EmptyStringConsumer.INSTANCE);
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            // A failed follow does not reload the vendors. A null error reaches failureUnit as "".
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   /**
    * The customer endpoint reports cart data through onWishlistResponse, in the same key-to-array
    * format as the guest endpoint, and reports errors through onFailure. The error body is parsed
    * to tell "no cart yet" apart from real failures.
    */
   public final void loadCustomerCartGroups(Context context, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchCustomerCartGroups(new WishlistListener() {
         @Override
         public void onFailure(String error) {
            try {
               // Gson returns null for a null body, so a null error takes the failure branch and
               // reaches failureUnit as "". A body that is not valid JSON for the model throws
               // JsonSyntaxException, which is reported as its toString.
               CyratroBaseModel model = new Gson().fromJson(error, CyratroBaseModel.class);
               // These status codes mean the customer has no cart yet.
               if (model != null && (model.getStatusCode() == 40010 || model.getStatusCode() == 40011)) {
                  // Only the list is cleared in this branch. cartGroupCount keeps its previous
                  // value, such as -1 on the first load.
                  MagentoShopViewModel.this.getCartGroups().clear();
                  successUnit.invoke();
               } else {
                  if (failureUnit != null) {
                     failureUnit.invoke(error == null ? "" : error);
                  }
               }
            } catch (JsonSyntaxException e) {
               if (failureUnit != null) {
                  failureUnit.invoke(e.toString());
               }
            }
         }

         @Override
         public void onWishlistResponse(String response) {
            try {
               // The parsing mirrors loadGuestCartGroups: a key that does not hold an array is
               // skipped, and one group is added per array key.
               MagentoShopViewModel.this.getCartGroups().clear();
               JSONObject jsonObj = new JSONObject(response);
               Iterator<String> keys = jsonObj.keys();
               while (keys.hasNext()) {
                  String key = keys.next();
                  try {
                     ArrayList<MagentoCart> carts = new ArrayList<>();
                     JSONArray jsonArray = jsonObj.getJSONArray(key);
                     MagentoCart[] items = new Gson().fromJson(jsonArray.toString(), MagentoCart[].class);
                     CollectionsKt.addAll(carts, items);
                     MagentoShopViewModel.this.getCartGroups().add(new MagentoCartGroup(key, carts));
                  } catch (JSONException e) {
                     // Keys that don't hold an array are skipped.
                  }
               }
               MagentoShopViewModel viewModel = MagentoShopViewModel.this;
               viewModel.setCartGroupCount(viewModel.getCartGroups().size());
               // Unlike the guest path, successUnit is not null-checked here.
               successUnit.invoke();
            } catch (Throwable thrown) {
               // As in the guest path, a malformed top-level object leaves the groups cleared and
               // escapes unchecked without calling successUnit.
               throw rethrow(thrown);
            }
         }

         // Rethrows a checked exception without wrapping it.
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
   }

   public final void getPaymentGatewayResponse(String orderId, Function1<? super PaymentGatewayResponse, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Uses the wrapper's getPaymentGatewayResponse request rather than the guest fetch used by
      // loadPaymentGatewayResponse.
      this.magentoRepository.getPaymentGatewayResponse(orderId, new PaymentGatewayHandler(successUnit, failureUnit));
   }

   /**
    * The logged-in counterpart of loadGuestCartTotals, and it needs no cart id. The response
    * replaces cartsTotal, and a null error produces no callback.
    */
   public final void loadCustomerCartTotals(final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchCustomerCartTotals(new MemberCartsTotalListener() {
         @Override
         public void onCartsTotal(MagentoCartsTotal magentoCartsTotal) {
            MagentoShopViewModel.this.setCartsTotal(magentoCartsTotal);
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   /**
    * Saves the payment information and reads the new order id from the body. Every double-quote
    * character is removed, so a body of "1057" with its quotes is stored as 1057 and read back
    * through getOrderId().
    */
   public final void placeOrder(MagentoPaymentInformation paymentInformation, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.savePaymentInformation(paymentInformation, new InvoiceErrorListener() {
         @Override
         public void onError(String response) {
            MagentoShopViewModel.this.setOrderId(response.replace("\"", ""));
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   /**
    * The customer counterpart of loadAppliedPromos, with the same "[]" handling and the same list
    * replacement. failureUnit is also null-checked, so a null error or a null failureUnit produces
    * no callback.
    */
   public final void loadCustomerAppliedPromos(final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchCustomerAppliedPromos(new LoginErrorListener() {
         @Override
         public void onError(String response) {
            MagentoShopViewModel.this.getAppliedPromos().clear();
            if (!response.equals("[]")) {
               MagentoShopViewModel viewModel = MagentoShopViewModel.this;
               ArrayList<MagentoPromoApplied> list;
               if (response.equals("[]")) {
                  list = new ArrayList<>();
               } else {
                  list = new ArrayList<>();
                  MagentoPromoApplied[] promos = new Gson().fromJson(response, MagentoPromoApplied[].class);
                  CollectionsKt.addAll(list, promos);
               }
               viewModel.setAppliedPromos(list);
            } else {
               MagentoShopViewModel.this.setAppliedPromos(new ArrayList<>());
            }

            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            if (error != null) {
               if (failureUnit != null) {
                  failureUnit.invoke(error);
               }
            }
         }
      });
   }

   /**
    * Looks up the product in the cached wishlist, so loadWishlist must have run first. Each entry
    * whose product id equals id sends its own move request. When nothing matches, no request is
    * made and neither callback runs.
    */
   public final void moveWishlistItemToCart(String id, int quantity, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      for (MagentoWishlist wishlistItem : this.wishlist) {
         MagentoProductBase product = wishlistItem.getProduct();
         if (Objects.equals(product != null ? product.getId() : null, id)) {
            MagentoApiWrapper repository = this.magentoRepository;
            // A null wishlist item id is sent as "".
            String wishlistItemId = product.getWishlistItemId();
            if (wishlistItemId == null) {
               wishlistItemId = "";
            }

            repository.moveWishlistItemToCart(wishlistItemId, quantity, new BooleanHandler(successUnit, failureUnit));
         }
      }
   }

   public final void loadLiveChatShopMessages(int page, Function1<? super ArrayList<MagentoLiveChatShopMessage>, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Fetches one page of shop-side chat messages.
      this.magentoRepository.fetchLiveChatShopMessages(page, new LiveChatMessagesListener(successUnit, failureUnit));
   }

   /**
    * Copies the entity ids into the order-id list of a fresh MagentoReorder before sending. The
    * failure callback receives a Boolean rather than a message.
    */
   public final void reorderItems(Context context, ArrayList<String> entityIdList, Function0<Unit> successUnit, Function1<? super Boolean, Unit> failureUnit) {
      MagentoReorder reorder = new MagentoReorder();
      reorder.getOrderId().addAll(entityIdList);
      this.magentoRepository.reorder(reorder, new CheckoutResponseHandler(successUnit, failureUnit, context));
   }

   /**
    * Always stores totalCount. A non-empty page replaces products, appends to allProducts, and
    * passes the response's own item list to successUnit. For example, a page of 10 leaves 10 in
    * products and adds 10 to allProducts. An empty page changes only totalCount, and no callback
    * runs.
    */
   public final void loadProductsPage(String url, final Function1<? super ArrayList<MagentoProduct>, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchProductsPage(url, new ProductCatalogListener() {
         @Override
         public void onProductList(MagentoProductList productList) {
            MagentoShopViewModel.this.setTotalCount(productList.getTotalCount());
            if (!productList.getItems().isEmpty()) {
               MagentoShopViewModel.this.getProducts().clear();
               MagentoShopViewModel.this.getProducts().addAll(productList.getItems());
               MagentoShopViewModel.this.getAllProducts().addAll(productList.getItems());
               successUnit.invoke(productList.getItems());
            }
         }

         @Override
         public void onFailure(String error) {
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final void setAirlineCategoryId(String airlineCategoryId) {
      this.airlineCategoryId = airlineCategoryId;
   }

   /**
    * Despite the parameter name, a post body is sent. The result replaces allProducts, while
    * products and totalCount are left as they were.
    */
   public final void loadFilteredProducts(MagentoProductListPostBody url, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchFilteredProducts(url, new ProductsListener() {
         @Override
         public void onProducts(ArrayList<MagentoProduct> productList) {
            MagentoShopViewModel.this.getAllProducts().clear();
            MagentoShopViewModel.this.getAllProducts().addAll(productList);
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final void setCartGroupCount(int cartGroupCount) {
      this.cartGroupCount = cartGroupCount;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final void setCartsTotal(MagentoCartsTotal cartsTotal) {
      this.cartsTotal = cartsTotal;
   }

   /**
    * One response carries both the payment methods and the cart totals, and each replaces its
    * field. A parse exception sends the raw response body to failureUnit.
    */
   public final void loadPaymentMethods(MagentoShippingInfo info, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchPaymentMethods(info, new ShippingErrorListener() {
         @Override
         public void onError(String response) {
            try {
               MagentoPaymentMethodResponse methodResponse = new Gson().fromJson(response, MagentoPaymentMethodResponse.class);
               MagentoShopViewModel.this.setPaymentMethods(methodResponse.getPayment_methods());
               MagentoShopViewModel.this.setCartsTotal(methodResponse.getTotals());
               successUnit.invoke();
            } catch (Exception e) {
               failureUnit.invoke(response);
            }
         }

         @Override
         public void onFailure(String error) {
            // The methods are cleared before failure is reported. String.valueOf turns a null
            // error into the text "null".
            MagentoShopViewModel.this.getPaymentMethods().clear();
            failureUnit.invoke(String.valueOf(error));
         }
      });
   }

   public final void setProductList(MagentoProductList productList) {
      this.productList = productList;
   }

   public final ArrayList<MagentoPaymentMethodCode> getPaymentMethods() {
      return this.paymentMethods;
   }

   /**
    * The cart-id variant of loadPaymentMethods. The Gson call has no exception handler here, and a
    * failure leaves the stored methods as they were.
    */
   public final void loadCartPaymentMethods(String cartId, MagentoShippingInfo info, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchCartPaymentMethods(cartId, info, new WebsiteErrorListener() {
         @Override
         public void onError(String response) {
            MagentoPaymentMethodResponse methodResponse = new Gson().fromJson(response, MagentoPaymentMethodResponse.class);
            MagentoShopViewModel.this.setPaymentMethods(methodResponse.getPayment_methods());
            MagentoShopViewModel.this.setCartsTotal(methodResponse.getTotals());
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   /**
    * Cleans cartItem's item before sending by removing the product, finding method and updated
    * fields. It then checks age restriction, and routes the add by session and by whether a guest
    * id exists. These calls change the caller's cartItem object.
    */
   public final void addToCart(Context context, String productId, final MagentoCartAction cartItem, final Function1<? super String, Unit> successUnit, final Function1<? super String, Unit> failureUnit, Function0<Unit> cancelUnit) {
      MagentoCart itemToAdd = cartItem.getItemToAdd();
      List<Integer> restrictedProducts = null;
      if (itemToAdd != null) {
         itemToAdd.setProduct(null);
      }

      MagentoCart itemWithoutFindingMethod = cartItem.getItemToAdd();
      if (itemWithoutFindingMethod != null) {
         itemWithoutFindingMethod.setFindingMethod(null);
      }

      MagentoCart itemWithoutUpdated = cartItem.getItemToAdd();
      if (itemWithoutUpdated != null) {
         itemWithoutUpdated.setUpdated(null);
      }

      MagentoCart itemWithOptions = cartItem.getItemToAdd();
      MagentoAddBundleProductOption productOption;
      MagentoAddBundleExtention extensionAttributes;
      ArrayList<MagentoCustomOptionExtention> customOptions;
      // Reads the custom options through a null-safe chain. A missing item, product option or
      // extension attributes gives null.
      if (itemWithOptions != null && (productOption = itemWithOptions.getProductOption()) != null
            && (extensionAttributes = productOption.getExtension_attributes()) != null) {
         customOptions = extensionAttributes.getCustom_options();
      } else {
         customOptions = null;
      }

      // The product option is dropped when there are no custom options.
      clearProductOption: {
         // A null option list falls through to the clear below. A non-null list is read again and
         // the block is left only when it is non-empty. So null and [] both clear the product
         // option, and a list with one option keeps it.
         if (customOptions != null) {
            MagentoCart checkedItem = cartItem.getItemToAdd();
            MagentoAddBundleProductOption checkedOption;
            MagentoAddBundleExtention checkedAttributes;
            ArrayList<MagentoCustomOptionExtention> checkedCustomOptions;
            boolean optionsEmpty;
            if (checkedItem != null && (checkedOption = checkedItem.getProductOption()) != null
                  && (checkedAttributes = checkedOption.getExtension_attributes()) != null
                  && (checkedCustomOptions = checkedAttributes.getCustom_options()) != null
                  && checkedCustomOptions.isEmpty()) {
               optionsEmpty = true;
            } else {
               optionsEmpty = false;
            }
            if (!optionsEmpty) {
               break clearProductOption;
            }
         }
         MagentoCart itemToClear = cartItem.getItemToAdd();
         if (itemToClear != null) {
            itemToClear.setProductOption(null);
         }
      }

      AppPreferences preferences = AppPreferences.INSTANCE;
      // The restricted-product ids come from the stored Magento config. When there is no
      // age-restricted config, restrictedProducts stays null and the product counts as
      // unrestricted.
      AgeRestricted ageRestricted = preferences.getMagentoConfig(context).getAgeRestricted();
      if (ageRestricted != null) {
         restrictedProducts = ageRestricted.getProducts();
      }

      boolean isAgeRestricted;
      if (restrictedProducts != null) {
         // productId must be numeric here. "42" checked against [42, 7] is restricted, while a
         // non-numeric id throws NumberFormatException.
         isAgeRestricted = restrictedProducts.contains(Integer.parseInt(productId));
      } else {
         isAgeRestricted = false;
      }

      // Logged-in users are added through addCustomerCartItem, which posts to the wrapper's addCustomerCartItem.
      // For an age-restricted product, that happens only after the dialog's confirm callback runs.
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         if (isAgeRestricted) {
            final class AddAfterConfirmation extends Lambda<Unit> implements Function0<Unit> {
               AddAfterConfirmation() {
                  super(0);
               }

               public final void addItem() {
                  MagentoShopViewModel.this.addCustomerCartItem(cartItem, successUnit, failureUnit);
               }

               @Override
               public Unit invoke() {
                  addItem();
                  return Unit.INSTANCE;
               }
            }
            // cancelUnit may be null when addToCart$default leaves it out; it goes to the dialog's
            // cancel side wrapped.
            DialogHelper.INSTANCE.showAgeRestrictedDialog(context, new AddAfterConfirmation(), new OptionalSuccessAction(cancelUnit));
         } else {
            this.addCustomerCartItem(cartItem, successUnit, failureUnit);
         }
      } else {
         // Guests are keyed by the stored guest id, which may be null or empty when no cart exists
         // yet.
         String guestId = preferences.getGuestId(context);
         if (isAgeRestricted) {
            // For a restricted product the guest add is deferred to the confirm action, which
            // receives the guest id, the item, this view model and both callbacks.
            DialogHelper.INSTANCE.showAgeRestrictedDialog(context, new GuestCartCreateAction(guestId, cartItem, this, successUnit, context, failureUnit), new CartSuccessAction(cancelUnit));
         } else if (guestId != null && guestId.length() != 0) {
            cartItem.setGuestCartId(guestId);
            // An existing guest cart takes the item directly. The failure side goes to a handler
            // that also receives the context, the item and this view model.
            this.addCartItem(cartItem, successUnit, new CartResponseHandler(context, cartItem, this, successUnit, failureUnit));
         } else {
            String newGuestId = RandomStrings.INSTANCE.generateRandomString();
            // The new id is saved before any request, so later loads that use getGuestId, such as
            // loadGuestCartGroups, look up the cart created next.
            preferences.setGuestId(context, newGuestId);
            cartItem.setGuestCartId(newGuestId);
            this.validateAndAddCartItem(context, cartItem, successUnit, failureUnit);
         }
      }
   }

   public final void fetchReturnPointConfig(Function1<? super String, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Both callbacks receive strings.
      this.magentoRepository.fetchReturnPointConfig(new CartDualCallbackListener(successUnit, failureUnit));
   }

   public final void setCyratro2UCategoryId(String cyratro2UCategoryId) {
      this.cyratro2UCategoryId = cyratro2UCategoryId;
   }

   public final void loadProductDetail(String id, boolean flag, Function1<? super MagentoProduct, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // flag and this view model are handed to the result handler with the callbacks.
      // loadProductDetail$default passes false when flag is left out.
      this.magentoRepository.fetchProductDetail(id, new ProductResultHandler(flag, this, successUnit, failureUnit));
   }

   public final void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
   }

   public final void fetchViewedProduct(String id) {
      // Sends the viewed product id without callbacks, so the caller learns nothing of the result.
      this.magentoRepository.fetchViewedProduct(id, new EmptyCartListener());
   }

   public final void setOrderId(String orderId) {
      this.orderId = orderId;
   }

   public final void validateCoupon(String code, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // applyCouponCode routes logged-in users here.
      this.magentoRepository.validateCoupon(code, new CartCompletionListener(successUnit, failureUnit));
   }

   public final ArrayList<MagentoFilterOptions> getFilterOptions() {
      return this.filterOptions;
   }

   /**
    * Logged-in users send a null guest id, so the wrapper uses the customer session. Guests send
    * the stored guest id.
    */
   public final void submitPaymentInformation(Context context, MagentoPaymentInformationBody paymentInformationBody, Function1<? super String, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      MagentoApiWrapper repository = this.magentoRepository;
      String guestId;
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         guestId = null;
      } else {
         guestId = AppPreferences.INSTANCE.getGuestId(context);
      }

      repository.submitPaymentInformation(guestId, paymentInformationBody, new PaymentInformationHandler(successUnit, failureUnit));
   }

   /**
    * Logged-in users validate the code. Guests apply it to the cart stored under
    * getGuestMagCartId.
    */
   public final void applyCouponCode(Context context, String code, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.validateCoupon(code, successUnit, failureUnit);
      } else {
         this.applyPromoCodeToCart(AppPreferences.INSTANCE.getGuestMagCartId(context), code, successUnit, failureUnit);
      }
   }

   public final void loadProductReviews(String sku, String searchCriteria, Function1<? super MagentoCustomerReview, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchProductReviews(sku, searchCriteria, new ReviewHandler(successUnit, failureUnit));
   }

   public final void setPaymentMethods(ArrayList<MagentoPaymentMethodCode> paymentMethods) {
      // Replaces the reference, so a list a caller got earlier from getPaymentMethods no longer
      // changes.
      this.paymentMethods = paymentMethods;
   }

   public final void cancelReturnRequest(String id, Function0<Unit> successUnit) {
      // Only a success callback is taken.
      this.magentoRepository.cancelReturnRequest(id, new CartAckListener(successUnit));
   }

   /**
    * Routes the applied-promo load by session: customer promos need no id, and guest promos use
    * getGuestMagCartId.
    */
   public final void loadAppliedPromosForContext(Context context, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.loadCustomerAppliedPromos(successUnit, failureUnit);
      } else {
         this.loadAppliedPromos(AppPreferences.INSTANCE.getGuestMagCartId(context), successUnit, failureUnit);
      }
   }

   /**
    * The guest order counterpart of placeOrder. The quotes are stripped from the body the same way
    * before it is stored as orderId.
    */
   public final void placeGuestOrder(String cartId, MagentoPaymentPlaceOrderInformation paymentInformation, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.placeOrder(cartId, paymentInformation, new PaymentListener() {
         @Override
         public void onPaymentResponse(String response) {
            MagentoShopViewModel.this.setOrderId(response.replace("\"", ""));
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   /**
    * Runs only for a logged-in user. Otherwise it returns without a request, and neither callback
    * runs. A null item list on cartAction is sent as an empty list.
    */
   public final void startCheckout(Context context, MagentoCartAction cartAction, Function1<? super MagentoCheckoutResponse, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 126, null)) {
         MagentoCheckoutCartAction checkoutAction = new MagentoCheckoutCartAction();
         ArrayList<String> itemToCheckout = cartAction.getItemToCheckout();
         checkoutAction.setItemToCheckout(itemToCheckout == null ? new ArrayList<>() : itemToCheckout);
         this.magentoRepository.startCheckout(checkoutAction, new CheckoutCompletionListener(successUnit, failureUnit));
      }
   }

   public final void loadPromoDetails(String promoType, String rule_id, Function1<? super MagentoPromoDetails, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Both identifiers are forwarded unchanged.
      this.magentoRepository.fetchPromoDetails(promoType, rule_id, new PromoDetailsHandler(successUnit, failureUnit));
   }

   public final void setFilterOptions(ArrayList<MagentoFilterOptions> filterOptions) {
      // Replaces the reference; the category loaders pass a fresh copy each time.
      this.filterOptions = filterOptions;
   }

   /**
    * The request URL carries the stored userId field as its userID query parameter, so loadUserId
    * or setUserId has to run first for it to be non-empty.
    */
   public final void clearRecentSearches(Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      Uri uri = Uri.parse("").buildUpon().appendQueryParameter("userID", this.userId).build();
      MagentoApiWrapper repository = this.magentoRepository;
      String url = uri.toString();
      repository.clearRecentSearches(url, new CartCallbackHolder(successUnit, failureUnit));
   }

   public final ArrayList<MagentoPromoApplied> getAppliedPromos() {
      return this.appliedPromos;
   }

   public final void setAppliedPromos(ArrayList<MagentoPromoApplied> appliedPromos) {
      this.appliedPromos = appliedPromos;
   }

   public final void confirmPackageSent(String id, Function0<Unit> successUnit) {
      this.magentoRepository.confirmPackageSent(id, new CartAckListenerTwo(successUnit));
   }

   /**
    * Uses the userId argument rather than the stored field, and hands successUnit the shared
    * recentSearches list after the parsed entries are added.
    */
   public final void loadRecentSearches(String userId, final Function1<? super ArrayList<MagentoRecentSearch>, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      Uri uri = Uri.parse("").buildUpon().appendQueryParameter("userID", userId).build();
      MagentoApiWrapper repository = this.magentoRepository;
      String url = uri.toString();
      repository.fetchRecentSearches(url, new StringResultCallback() {
         @Override
         public void onResult(String response) {
            ArrayList<MagentoRecentSearch> list = MagentoShopViewModel.this.getRecentSearches();
            MagentoRecentSearch[] searches = new Gson().fromJson(response, MagentoRecentSearch[].class);
            CollectionsKt.addAll(list, searches);
            successUnit.invoke(MagentoShopViewModel.this.getRecentSearches());
         }
      });
   }

   public final void setUserId(String userId) {
      // Read by clearRecentSearches; loadUserId sets it from the account id.
      this.userId = userId;
   }

   public final void redeemPromoCode(String code, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // redeemCouponCode routes logged-in users here.
      this.magentoRepository.redeemPromoCode(code, new CartSubmitListener(successUnit, failureUnit));
   }

   public final ArrayList<MagentoRecentSearch> getRecentSearches() {
      return this.recentSearches;
   }

   public final void syncGuestCart(MagentoCartAction magentoCartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.syncGuestCart(magentoCartAction, new ActionSuccessListener(successUnit, failureUnit));
   }

   /**
    * Logged-in users redeem through redeemPromoCode. Guests go to removeGuestPromoCode, keyed by
    * getGuestId rather than the getGuestMagCartId value used by applyCouponCode.
    */
   public final void redeemCouponCode(Context context, String code, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.redeemPromoCode(code, successUnit, failureUnit);
      } else {
         this.removeGuestPromoCode(AppPreferences.INSTANCE.getGuestId(context), code, successUnit, failureUnit);
      }
   }

   public final void loadReturnItem(String id, Function1<? super MagentoReturnItem, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The return id is forwarded; the handler receives both callbacks.
      this.magentoRepository.fetchReturnItem(id, new ReturnItemHandler(successUnit, failureUnit));
   }

   public final void syncCustomerCart(MagentoCartAction magentoCartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // The customer counterpart of syncGuestCart, forwarding the action unchanged.
      this.magentoRepository.syncCustomerCart(magentoCartAction, new ResponseAckListener(successUnit, failureUnit));
   }

   public final void unfollowVendorStore(Context context, String id, String pageName, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // context and pageName are accepted, but only id reaches the wrapper.
      this.magentoRepository.unfollowVendorStore(id, new CartBooleanListener(successUnit, failureUnit));
   }

   /**
    * The keyword travels as the searchKey query parameter. Uri.Builder encodes it, so spaces and
    * symbols in the keyword do not break the query.
    */
   public final void searchAutocomplete(String keyword, Function1<? super MagentoSearchAutocomplete, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      Uri uri = Uri.parse("").buildUpon().appendQueryParameter("searchKey", keyword).build();
      MagentoApiWrapper repository = this.magentoRepository;
      String url = uri.toString();
      repository.fetchSearchAutocomplete(url, new SearchAutocompleteHandler(successUnit, failureUnit));
   }

   /**
    * Routes the delete by session; the guest branch stamps the stored guest id onto cartAction.
    */
   public final void deleteCartItem(Context context, MagentoCartAction cartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.deleteCustomerCartItem(context, cartAction, successUnit, failureUnit);
      } else {
         this.deleteGuestCartItem(context, cartAction, successUnit, failureUnit);
      }
   }

   /**
    * Stores the whole response with setProductList, the only loader here that sets productList. It
    * also refreshes totalCount, products and a copied filter list, as loadProductsByCategory does.
    */
   public final void loadHideCategoryProducts(String query, final Function1<? super MagentoHideCategoryProductList, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchHideCategoryProducts(query, new HideCategoryListener() {
         @Override
         public void onHideCategoryProducts(MagentoHideCategoryProductList magentoProductList) {
            MagentoShopViewModel.this.setProductList(magentoProductList);
            MagentoShopViewModel.this.setTotalCount(magentoProductList.getTotalCount());
            MagentoShopViewModel.this.getProducts().clear();
            if (!magentoProductList.getItems().isEmpty()) {
               MagentoShopViewModel.this.getProducts().addAll(magentoProductList.getItems());
            }

            MagentoShopViewModel.this.setFilterOptions(new ArrayList<>(magentoProductList.getFilterOptions()));
            successUnit.invoke(magentoProductList);
         }

         @Override
         public void onFailure(String error) {
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final void removeGuestPromoCode(String cartId, String promoCode, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Forwards the cart id and code; redeemCouponCode passes the stored guest id as cartId.
      this.magentoRepository.removeGuestPromoCode(cartId, promoCode, new CartStatusListener(successUnit, failureUnit));
   }

   /**
    * Fetches shipping methods by id rather than by address estimate. A null error produces no
    * callback.
    */
   public final void loadShippingMethodsForId(String id, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchShippingMethods(id, new CheckoutListener() {
         @Override
         public void onCheckoutResponse(String response) {
            // Same as loadShippingMethods: results replace the contents of the shared list.
            MagentoShippingMethod[] methods = new Gson().fromJson(response, MagentoShippingMethod[].class);
            ArrayList<MagentoShippingMethod> list = MagentoShopViewModel.this.getShippingMethods();
            list.clear();
            CollectionsKt.addAll(list, methods);
            successUnit.invoke();
         }

         @Override
         public void onFailure(String error) {
            if (error != null) {
               failureUnit.invoke(error);
            }
         }
      });
   }

   /**
    * Removes the wishlist entries whose product id equals id. The removal runs inside the success
    * step of a fresh loadWishlist, so it works from the current item ids.
    */
   public final void removeFromWishlist(final String id, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      final class RemoveMatchingItems extends Lambda<Unit> implements Function0<Unit> {
         RemoveMatchingItems() {
            super(0);
         }

         public final void removeItems() {
            // Each matching entry sends its own removal request, with a null item id sent as "".
            // When nothing matches, no request is made and successUnit does not run.
            for (MagentoWishlist wishlistItem : MagentoShopViewModel.this.getWishlist()) {
               MagentoProductBase product = wishlistItem.getProduct();
               if (Objects.equals(product != null ? product.getId() : null, id)) {
                  MagentoApiWrapper repository = MagentoShopViewModel.getMagentoRepository(MagentoShopViewModel.this);
                  String wishlistItemId = product.getWishlistItemId();
                  if (wishlistItemId == null) {
                     wishlistItemId = "";
                  }

                  // The handler receives this view model along with the callbacks.
                  repository.removeWishlistItem(wishlistItemId, new BooleanStringHandler(MagentoShopViewModel.this, successUnit, failureUnit));
               }
            }
         }

         @Override
         public Unit invoke() {
            removeItems();
            return Unit.INSTANCE;
         }
      }
      // The wishlist is refreshed first so the current item ids are known.
      this.loadWishlist(new RemoveMatchingItems(), new StringConsumerWrapper(failureUnit));
   }

   public final ArrayList<MagentoShippingMethod> getShippingMethods() {
      return this.shippingMethods;
   }

   /**
    * Routes the update by session; the guest branch stamps the stored guest id first.
    */
   public final void updateCartItem(Context context, MagentoCartAction cartAction, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.updateCustomerCartItem(context, cartAction, successUnit, failureUnit);
      } else {
         this.updateGuestCartItem(context, cartAction, successUnit, failureUnit);
      }
   }

   public final ArrayList<MagentoProduct> getProducts() {
      return this.products;
   }

   /**
    * Only a logged-in user gets a request. For a guest the method returns without calling either
    * callback. The account id is stored as a string in userId.
    */
   public final void loadUserId(Context context, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
      if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
         this.magentoRepository.fetchAccountInfo(new AccountInfoListener() {
            @Override
            public void onAccountInfo(MagentoAccountInfo response) {
               MagentoShopViewModel.this.setUserId(String.valueOf(response.getId()));
               successUnit.invoke();
            }

            @Override
            public void onFailure(String error) {
               failureUnit.invoke(error == null ? "" : error);
            }
         });
      }
   }

   public final ArrayList<MagentoProduct> getAllProducts() {
      return this.allProducts;
   }

   /**
    * The banner list object is kept, and only its data list is cleared and refilled. successUnit
    * receives that same live list. A parse exception is not caught, so it escapes after the clear.
    */
   public final void loadBanners(final Function1<? super ArrayList<MagentoBanner>, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      this.magentoRepository.fetchBanners(new PasswordErrorListener() {
         @Override
         public void onError(String response) {
            MagentoShopViewModel.this.getBannerList().getData().clear();
            ArrayList<MagentoBanner> data = MagentoShopViewModel.this.getBannerList().getData();
            MagentoBanner[] banners = new Gson().fromJson(response, MagentoBanner[].class);
            CollectionsKt.addAll(data, banners);
            successUnit.invoke(MagentoShopViewModel.this.getBannerList().getData());
         }

         @Override
         public void onFailure(String error) {
            failureUnit.invoke(error == null ? "" : error);
         }
      });
   }

   public final String getUserId() {
      return this.userId;
   }

   public final ArrayList<MagentoProduct> getRelatedProducts() {
      return this.relatedProducts;
   }

   public final void submitJ2UModel(J2UModel j2UModel, Function0<Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // j2UModel is forwarded; the handler takes a no-argument success and a string failure.
      this.magentoRepository.submitJ2UModel(j2UModel, new OptionalStringHandler(successUnit, failureUnit));
   }

   public final MagentoCartAction getCartAction() {
      return this.cartAction;
   }

   public final void loadVendorFollowStore(String id, Function1<? super MagentoVendorFollowStore, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
      // Fetches the follow state for the vendor with the given id.
      this.magentoRepository.fetchVendorFollowStore(id, new VendorFollowHandler(successUnit, failureUnit));
   }
}
