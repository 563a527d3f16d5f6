/*
 * Gives callers one method for each operation of a single MagentoService, and adds no logic of its
 * own beyond argument checks. Each method first runs Kotlin's Intrinsics.checkNotNullParameter on
 * its listener and on most of its reference arguments, then passes every argument unchanged and in
 * the same order to one service method. No method returns a value, so results reach the caller
 * only through the listener passed in. The only state is the final apiService reference set in the
 * constructor, so the facade requires no call order between its methods.
 */
package app.magento.api;

import com.mh.cyratro.android.data.model.ReviewMediaFile;
import com.mh.cyratro.android.data.model.magento.J2UModel;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantity;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentInformation;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentInformationBody;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentPlaceOrderInformation;
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress;
import com.mh.cyratro.android.data.model.magento.MagentoPostEstimateAddress;
import com.mh.cyratro.android.data.model.magento.MagentoPostReview;
import com.mh.cyratro.android.data.model.magento.MagentoProductListPostBody;
import com.mh.cyratro.android.data.model.magento.MagentoReorder;
import com.mh.cyratro.android.data.model.magento.MagentoShippingInfo;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatSendMessageBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facade method names often differ from the service methods they call, and some pairs cross over
 * (uploadLiveChatFile and uploadChatAttachment, setShippingInformation and setShippingInfo).
 * Before changing a method here, read which apiService method it actually calls rather than
 * trusting its name.
 */
public final class ApiFacade {

    /**
     * The single collaborator, final and assigned once, so every call made through any instance
     * reaches the same service object for that instance's lifetime.
     */
    private final MagentoService apiService;

    public ApiFacade(MagentoService apiService) {
        // Checked before the assignment, so a facade can never be built around a null service and
        // no later method needs to check apiService again.
        Intrinsics.checkNotNullParameter(apiService, "apiService");

        this.apiService = apiService;
    }

    /**
     * Routes to apiService.fetchFillableReviews, and the callback receives that call's result.
     */
    public final void fetchFillableReviews(FillableReviewListener callback) {
        // With no other argument, the listener is all the caller supplies; the request content is
        // decided entirely inside the service method.
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The service call comes only after the check succeeds, so a null listener throws here and
        // never reaches the service.
        apiService.fetchFillableReviews(callback);
    }

    /**
     * Goes to postExchangeComment, while updateRmaComment has identical parameter types and goes
     * to postExchangeReply; a call to the wrong one of the two still compiles, so the choice
     * matters at the call site.
     */
    public final void postRmaComment(String rmaId, ExchangeCommentBody body, LiveChatReplyListener callback) {
        // Checks run in parameter order and stop at the first failure. For example, with rmaId and
        // body both null, the exception names rmaId, and body is never inspected.
        Intrinsics.checkNotNullParameter(rmaId, "rmaId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.postExchangeComment(rmaId, body, callback);
    }

    /**
     * The facade name and the service name differ: the request body is sent to fetchAvailability
     * exactly as given, so any field setup must happen in the caller.
     */
    public final void getDateQuantity(MagentoDateQuantity requestBody, DateQuantityListener callback) {
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchAvailability(requestBody, callback);
    }

    /**
     * Shares LiveChatReplyListener with the RMA comment, exchange reason and live chat methods, so
     * one listener implementation may receive replies that started from any of these calls.
     */
    public final void submitExchange(ExchangeSubmitBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.submitExchange(body, callback);
    }

    /**
     * The listener type is FeedbackErrorListener, whatever fetchCountries declares; listener types
     * across this facade follow the service signatures, not the facade method names.
     */
    public final void fetchCountries(FeedbackErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchCountries(callback);
    }

    /**
     * Goes to uploadChatAttachment, whereas this facade's own uploadChatAttachment goes to
     * uploadChatFile. Both take LiveChatUploadBody and LiveChatUploadListener, so the compiler
     * cannot catch the two being swapped.
     */
    public final void uploadLiveChatFile(LiveChatUploadBody body, LiveChatUploadListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.uploadChatAttachment(body, callback);
    }

    /**
     * Only the listener is passed on. The value comes back through onValue of StringValueCallback,
     * not through onResult, which belongs to the separate StringResultCallback used by
     * fetchRecentSearches.
     */
    public final void fetchCurrency(StringValueCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchCurrency(callback);
    }

    public final void updateRmaComment(String rmaId, ExchangeCommentBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(rmaId, "rmaId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The target is postExchangeReply, not the postExchangeComment that postRmaComment calls
        // with the same three argument types.
        apiService.postExchangeReply(rmaId, body, callback);
    }

    /**
     * Routes to fetchShippingMethods, passing the address string as its argument.
     */
    public final void fetchShippingMethods(String address, CheckoutListener callback) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchShippingMethods(address, callback);
    }

    /**
     * Routes to getPaymentGatewayResponse with the order id.
     */
    public final void getPaymentGatewayResponse(String orderId, PaymentGatewayListener callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.getPaymentGatewayResponse(orderId, callback);
    }

    /**
     * Routes to fetchExchangeReasons and takes no arguments besides the callback.
     */
    public final void fetchExchangeReasons(LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchExchangeReasons(callback);
    }

    /**
     * Routes to postReview. getReview uses the same listener type but calls fetchReview.
     */
    public final void updateReview(String linkId, MagentoPostReview review, SubscriptionErrorListener callback) {
        // All three checks run before postReview, so a null review throws even when linkId is
        // valid, and nothing is sent.
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.postReview(linkId, review, callback);
    }

    /**
     * Routes to fetchGuestAppliedPromos with the cart id.
     */
    public final void fetchGuestAppliedPromos(String cartId, AddressErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchGuestAppliedPromos(cartId, callback);
    }

    /**
     * The only method here that takes a ReviewMediaFile from the general data model package rather
     * than a magento model; the file object goes to uploadReviewMedia unchanged.
     */
    public final void uploadReviewMedia(ReviewMediaFile mediaFile, ReviewMediaUploadListener callback) {
        Intrinsics.checkNotNullParameter(mediaFile, "mediaFile");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.uploadReviewMedia(mediaFile, callback);
    }

    /**
     * Routes to fetchGuestCartGroups.
     */
    public final void fetchGuestCartGroups(String id, PromoErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchGuestCartGroups(id, callback);
    }

    /**
     * The MagentoReorder instance reaches the service untouched; the facade neither fills nor
     * validates its fields, only its reference.
     */
    public final void reorder(MagentoReorder reorder, MessageListener callback) {
        Intrinsics.checkNotNullParameter(reorder, "reorder");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.reorder(reorder, callback);
    }

    /**
     * Named estimateShippingMethods here but calls estimateShipping. The cartId, the estimate
     * address and the listener must all be non-null before the call.
     */
    public final void estimateShippingMethods(String cartId, MagentoPostEstimateAddress address, CouponErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.estimateShipping(cartId, address, callback);
    }

    /**
     * Routes to fetchStationsByUrl with the url. The check label is spelled "callBack" to match this
     * parameter.
     */
    public final void fetchStationsByUrl(String url, StationSearchListener callBack) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        apiService.fetchStationsByUrl(url, callBack);
    }

    /**
     * Routes to fetchGuestOrderDetail.
     */
    public final void fetchGuestOrderDetail(String id, NewsletterErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchGuestOrderDetail(id, callback);
    }

    /**
     * Cart-scoped shipping call: it takes a cartId and calls setShippingInfo. This facade's own
     * setShippingInfo takes no cartId and calls saveShippingInfo instead.
     */
    public final void setShippingInformation(String cartId, MagentoShippingInfo info, WebsiteErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.setShippingInfo(cartId, info, callback);
    }

    /**
     * Routes to fetchGuestCartTotals.
     */
    public final void fetchGuestCartTotals(String cartId, CartsTotalListener callback) {
        // As with the other guest cart calls, the cart id is the only key; an empty or stale id
        // passes the null check and is forwarded as is.
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchGuestCartTotals(cartId, callback);
    }

    /**
     * cartId has no null check here, unlike every other cartId parameter in this facade, so a null
     * cartId reaches submitPayment as given; only the payment body and the listener are checked.
     */
    public final void savePaymentInformation(String cartId, MagentoPaymentInformationBody paymentInformationBody, RegisterErrorListener callback) {
        Intrinsics.checkNotNullParameter(paymentInformationBody, "paymentInformationBody");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.submitPayment(cartId, paymentInformationBody, callback);
    }

    /**
     * Routes to fetchCustomerCartGroups.
     */
    public final void fetchCustomerCartGroups(WishlistListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchCustomerCartGroups(callback);
    }

    /**
     * Sends the cart id and the payment data to placeOrder. setPaymentInformation instead reaches
     * placePayment and passes no cart id at all.
     */
    public final void placeOrder(String cartId, MagentoPaymentPlaceOrderInformation paymentInformation, PaymentListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(paymentInformation, "paymentInformation");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.placeOrder(cartId, paymentInformation, callback);
    }

    /**
     * Routes to fetchProductsByUrl with the url.
     */
    public final void fetchProductsByUrl(String url, ProductListListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchProductsByUrl(url, callback);
    }

    /**
     * Routes to syncGuestCart. Each MagentoCartAction method on this facade goes to a different
     * service call.
     */
    public final void syncGuestCart(MagentoCartAction cartItem, OrderErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.syncGuestCart(cartItem, callback);
    }

    /**
     * Routes to fetchOrderById.
     */
    public final void fetchOrderById(String id, OrderItemListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchOrderById(id, callback);
    }

    /**
     * Parallel to syncGuestCart: same MagentoCartAction argument, but no cart id here, a
     * PaymentErrorListener and a separate service method, syncCustomerCart.
     */
    public final void syncCustomerCart(MagentoCartAction cartItem, PaymentErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.syncCustomerCart(cartItem, callback);
    }

    /**
     * No cartId, and the service target is saveShippingInfo; compare setShippingInformation, which
     * carries a cartId and calls setShippingInfo.
     */
    public final void setShippingInfo(MagentoShippingInfo info, ShippingErrorListener callback) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.saveShippingInfo(info, callback);
    }

    /**
     * Routes to fetchDhlTracking.
     */
    public final void fetchDhlTracking(String id, StoreErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchDhlTracking(id, callback);
    }

    /**
     * fetchOrderById, fetchGuestOrderDetail and this method each accept one String id yet call
     * three different service methods, so the caller chooses the endpoint by choosing the facade
     * method.
     */
    public final void fetchOrderDetail(String id, StationErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchOrderDetail(id, callback);
    }

    /**
     * Routes to unfollowVendorStore with the vendor id.
     */
    public final void unfollowVendorStore(String vendorId, BooleanResultListener callback) {
        // followVendorStore and unfollowVendorStore take the same vendorId but use different
        // listener types, NewsletterListener here being replaced by BooleanResultListener.
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.unfollowVendorStore(vendorId, callback);
    }

    /**
     * Routes to fetchReturnPointConfig.
     */
    public final void fetchReturnPointConfig(SearchErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchReturnPointConfig(callback);
    }

    /**
     * quantity is a primitive int, so it is not null-checked. Zero or negative values go to
     * updateWishlistItem as given.
     */
    public final void updateWishlistItem(String wishlistItemId, int quantity, FlagListener callback) {
        Intrinsics.checkNotNullParameter(wishlistItemId, "wishlistItemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.updateWishlistItem(wishlistItemId, quantity, callback);
    }

    /**
     * Routes to fetchProductsPage. fetchProductsByCategory shares this listener type but calls
     * fetchProductsByCategory.
     */
    public final void fetchProductsPage(String url, ProductCatalogListener callback) {
        // fetchProductsByCategory shares ProductCatalogListener, so a listener registered for both
        // cannot tell from its type alone which request produced a reply.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchProductsPage(url, callback);
    }

    /**
     * Routes to fetchProductDetail with the id.
     */
    public final void fetchProductDetail(String id, ProductListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchProductDetail(id, callback);
    }

    /**
     * The parameter called id is a MagentoProductListPostBody, not an identifier, and its null
     * check label is also id. The body goes to fetchProductList unchanged.
     */
    public final void searchProducts(MagentoProductListPostBody id, ProductsListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchProductList(id, callback);
    }

    /**
     * Routes to fetchCustomerAppliedPromos. applyCoupon uses the same listener type.
     */
    public final void fetchCustomerAppliedPromos(LoginErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchCustomerAppliedPromos(callback);
    }

    /**
     * Routes to fetchPromoDetails. Both strings must be non-null.
     */
    public final void fetchPromoDetails(String promoType, String ruleId, PromoDetailsListener callback) {
        Intrinsics.checkNotNullParameter(promoType, "promoType");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchPromoDetails(promoType, ruleId, callback);
    }

    /**
     * Routes to fetchRecentSearches. The callback receives a single string through onResult.
     */
    public final void fetchRecentSearches(String url, StringResultCallback callback) {
        // The url is forwarded verbatim; the facade neither builds nor encodes it, and
        // clearRecentSearches takes its url the same way.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchRecentSearches(url, callback);
    }

    /**
     * Routes to fetchReturnOrders with the criteria string unchanged.
     */
    public final void fetchReturnOrders(String searchCriteria, ReturnOrderListener callback) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchReturnOrders(searchCriteria, callback);
    }

    /**
     * Routes to fetchReturnItem.
     */
    public final void fetchReturnItem(String id, ReturnItemListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchReturnItem(id, callback);
    }

    /**
     * Routes to fetchReview.
     */
    public final void getReview(String linkId, SubscriptionErrorListener callback) {
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchReview(linkId, callback);
    }

    /**
     * quantity is not null-checked because it is an int. Any value goes to addWishlistItem as given.
     */
    public final void addWishlistItem(String productId, int quantity, AccountErrorListener callback) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.addWishlistItem(productId, quantity, callback);
    }

    /**
     * sku and searchCriteria are forwarded as two separate strings. Only null is rejected, so an
     * empty or malformed criteria string passes the check and reaches fetchProductReviews.
     */
    public final void fetchProductReviews(String sku, String searchCriteria, CustomerReviewListener callback) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchProductReviews(sku, searchCriteria, callback);
    }

    /**
     * Routes to fetchViewedProduct.
     */
    public final void fetchViewedProduct(String id, ProductErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchViewedProduct(id, callback);
    }

    /**
     * The criteria string is forwarded verbatim, as in fetchReturnOrders and fetchCustomerReviews;
     * building and encoding it is left to the caller.
     */
    public final void fetchOrders(String searchCriteria, SalesOrderListener callback) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchOrders(searchCriteria, callback);
    }

    /**
     * Routes to applyCoupon with the promo code.
     */
    public final void applyCoupon(String promoCode, LoginErrorListener callback) {
        // Shares LoginErrorListener with fetchCustomerAppliedPromos, so one listener can receive
        // both the coupon result and the applied promo list.
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.applyCoupon(promoCode, callback);
    }

    /**
     * Routes to fetchSearchAutocomplete with the url.
     */
    public final void fetchSearchAutocomplete(String url, SearchAutocompleteListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchSearchAutocomplete(url, callback);
    }

    /**
     * Routes to cancelReturnRequest.
     */
    public final void cancelReturnRequest(String id, ProfileErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.cancelReturnRequest(id, callback);
    }

    /**
     * Only the callback is checked. token may be null and reaches fetchHideCategoryProducts as given.
     */
    public final void fetchHideCategoryProducts(String token, HideCategoryListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchHideCategoryProducts(token, callback);
    }

    /**
     * Takes the same MagentoCheckoutCartAction as sendCheckoutItem but calls checkout with a
     * CheckoutResultListener, while sendCheckoutItem calls checkoutCart with a
     * CheckoutResponseListener.
     */
    public final void addCheckoutItem(MagentoCheckoutCartAction cartItem, CheckoutResultListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.checkout(cartItem, callback);
    }

    /**
     * Routes to fetchStations.
     */
    public final void fetchStations(StationListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchStations(callback);
    }

    /**
     * The parameter named method holds a whole MagentoPaymentInformation. It goes to placePayment,
     * a different call from the submitPayment that savePaymentInformation reaches.
     */
    public final void setPaymentInformation(MagentoPaymentInformation method, InvoiceErrorListener callback) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.placePayment(method, callback);
    }

    /**
     * The facade name and the service name differ: the model is sent through sendJ2U, with both
     * arguments checked first.
     */
    public final void submitJ2UModel(J2UModel j2UModel, TaxErrorListener callback) {
        Intrinsics.checkNotNullParameter(j2UModel, "j2UModel");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.sendJ2U(j2UModel, callback);
    }

    /**
     * Routes to clearRecentSearches.
     */
    public final void clearRecentSearches(String url, MagentoListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Uses a MagentoListener, while fetchRecentSearches on a url takes a StringResultCallback;
        // the two url-based search calls report back through different interfaces.
        apiService.clearRecentSearches(url, callback);
    }

    /**
     * Routes to fetchVendorFollowStore.
     */
    public final void fetchVendorFollowStore(String vendorId, VendorFollowStoreListener callback) {
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchVendorFollowStore(vendorId, callback);
    }

    /**
     * Routes to confirmPackageSent.
     */
    public final void confirmPackageSent(String id, ContactErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Like cancelReturnRequest, this takes only the return's String id, and the facade adds
        // nothing to the request.
        apiService.confirmPackageSent(id, callback);
    }

    /**
     * Routes to fetchFollowStores.
     */
    public final void fetchFollowStores(CategoryErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchFollowStores(callback);
    }

    /**
     * Reaches addAddress with the whole address object; deleteAddress later works from a String id
     * instead.
     */
    public final void saveAddress(MagentoPostAddress address, AddressesListener callback) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.addAddress(address, callback);
    }

    /**
     * Routes to fetchRelatedVendors.
     */
    public final void fetchRelatedVendors(String url, RelatedVendorsListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchRelatedVendors(url, callback);
    }

    /**
     * Routes to deleteAddress.
     */
    public final void deleteAddress(String id, CartFlagListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The id is only null-checked; an empty string is forwarded to deleteAddress unchanged.
        apiService.deleteAddress(id, callback);
    }

    /**
     * quantity is not null-checked because it is an int. Both id strings must be non-null before
     * fetchVoucherDetails runs.
     */
    public final void fetchVoucherDetails(String productId, String orderId, int quantity, ReturnErrorListener callback) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchVoucherDetails(productId, orderId, quantity, callback);
    }

    /**
     * Takes the same two strings as applyGuestPromoCode, checked in the same order, but reports
     * through a ToggleListener and calls removeGuestPromoCode.
     */
    public final void removeGuestPromoCode(String cartId, String promoCode, ToggleListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.removeGuestPromoCode(cartId, promoCode, callback);
    }

    /**
     * Listener-only call. Any filtering of the wishlist happens in the service, since the caller
     * passes nothing else.
     */
    public final void fetchWishlist(ShipmentErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchWishlist(callback);
    }

    /**
     * Routes to removeWishlistItem.
     */
    public final void removeWishlistItem(String wishlistItemId, WishlistFlagListener callback) {
        Intrinsics.checkNotNullParameter(wishlistItemId, "wishlistItemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.removeWishlistItem(wishlistItemId, callback);
    }

    /**
     * Routes to addGuestCartItem.
     */
    public final void addGuestCartItem(MagentoCartAction cartItem, CartErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.addGuestCartItem(cartItem, callback);
    }

    /**
     * Routes to redeemPromoCode.
     */
    public final void redeemPromoCode(String promoCode, ProfileUpdateListener callback) {
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Unlike applyGuestPromoCode, there is no cart id here, only the promo code and a
        // ProfileUpdateListener.
        apiService.redeemPromoCode(promoCode, callback);
    }

    /**
     * Routes to applyGuestPromoCode with the cart id and promo code.
     */
    public final void applyGuestPromoCode(String cartId, String promoCode, ReviewErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.applyGuestPromoCode(cartId, promoCode, callback);
    }

    /**
     * Routes to followVendorStore.
     */
    public final void followVendorStore(String vendorId, NewsletterListener callback) {
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.followVendorStore(vendorId, callback);
    }

    public final void sendCheckoutItem(MagentoCheckoutCartAction cartItem, CheckoutResponseListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // checkoutCart is the target here, whereas addCheckoutItem sends the same argument type to
        // checkout.
        apiService.checkoutCart(cartItem, callback);
    }

    /**
     * Routes to fetchAccountInfo.
     */
    public final void fetchAccountInfo(AccountInfoListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchAccountInfo(callback);
    }

    /**
     * Routes to deleteGuestCartItem.
     */
    public final void deleteGuestCartItem(MagentoCartAction cartItem, CartItemRemoveListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.deleteGuestCartItem(cartItem, callback);
    }

    /**
     * Listener-only call that uses a WishlistErrorListener, another case where the listener type
     * does not match the operation name.
     */
    public final void fetchAddresses(WishlistErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchAddresses(callback);
    }

    /**
     * Routes to updateGuestCartItem with a cart action, not a promo code.
     */
    public final void updateGuestCartItem(MagentoCartAction cartItem, ReorderErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Like the other MagentoCartAction methods, no cart id is passed separately; whatever
        // identifies the cart must already be inside cartItem.
        apiService.updateGuestCartItem(cartItem, callback);
    }

    /**
     * Takes a PasswordErrorListener, while fetchCategories takes a BannerErrorListener, so which
     * listener goes with which call can only be read from the signatures.
     */
    public final void fetchBanners(PasswordErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchBanners(callback);
    }

    /**
     * Routes to fetchGuestPaymentGatewayResponse.
     */
    public final void fetchGuestPaymentGatewayResponse(String orderId, PaymentGatewayResultListener callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchGuestPaymentGatewayResponse(orderId, callback);
    }

    /**
     * Routes to fetchCustomerCartTotals.
     */
    public final void fetchCustomerCartTotals(MemberCartsTotalListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchCustomerCartTotals(callback);
    }

    /**
     * Routes to createGuestCart.
     */
    public final void createGuestCart(MagentoCartAction cartItem, ReviewVoteErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Even cart creation receives a MagentoCartAction; the facade builds no cart object itself
        // and forwards the caller's instance.
        apiService.createGuestCart(cartItem, callback);
    }

    /**
     * Routes to fetchCategoryDetail.
     */
    public final void fetchCategoryDetail(String id, VendorErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchCategoryDetail(id, callback);
    }

    /**
     * Routes to login. logout takes the same listener type but calls
     * logout.
     */
    public final void login(AddressListener callback) {
        // No credentials or other data pass through this method; apiService.login receives the
        // listener alone.
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.login(callback);
    }

    public final void fetchCategories(BannerErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Listener-only call; the categories returned depend entirely on the service.
        apiService.fetchCategories(callback);
    }

    /**
     * Routes to logout.
     */
    public final void logout(AddressListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Same AddressListener type as login, so a shared listener cannot tell from its type
        // whether a login or a logout produced the reply.
        apiService.logout(callback);
    }

    /**
     * Routes to fetchProductsByCategory.
     */
    public final void fetchProductsByCategory(String id, ProductCatalogListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchProductsByCategory(id, callback);
    }

    /**
     * Routes to addCustomerCartItem.
     */
    public final void addCustomerCartItem(MagentoCartAction cartItem, CouponListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.addCustomerCartItem(cartItem, callback);
    }

    /**
     * id is an int, so only the callback is checked before fetchLiveChatShopMessages runs.
     */
    public final void fetchLiveChatShopMessages(int id, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchLiveChatShopMessages(id, callback);
    }

    /**
     * Routes to deleteCustomerCartItem.
     */
    public final void deleteCustomerCartItem(MagentoCartAction cartItem, CartItemDeleteListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Guest and customer deletes both take a MagentoCartAction but report through different
        // listeners, CartItemRemoveListener for guests and CartItemDeleteListener here.
        apiService.deleteCustomerCartItem(cartItem, callback);
    }

    /**
     * chatId is an int and is not checked. messageId must be non-null before fetchLiveChatMessages runs.
     */
    public final void fetchLiveChatMessages(String messageId, int chatId, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.fetchLiveChatMessages(messageId, chatId, callback);
    }

    /**
     * Routes to updateCustomerCartItem.
     */
    public final void updateCustomerCartItem(MagentoCartAction cartItem, CheckoutErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.updateCustomerCartItem(cartItem, callback);
    }

    /**
     * Routes to fetchLiveChatUnread.
     */
    public final void fetchLiveChatUnread(LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Listener-only. Like most live chat calls, it reports through LiveChatReplyListener.
        apiService.fetchLiveChatUnread(callback);
    }

    /**
     * Has the same parameter types as sendVendorMessage, but this calls sendChatMessage keyed by
     * messageId, while that one calls sendLiveChat keyed by vendorId.
     */
    public final void sendChatMessage(String messageId, LiveChatSendMessageBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.sendChatMessage(messageId, body, callback);
    }

    public final void fetchGroupOrderStatuses(GroupOrderStatusListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The only call with a GroupOrderStatusListener, and it passes no arguments besides it.
        apiService.fetchGroupOrderStatuses(callback);
    }

    /**
     * Routes to sendLiveChat, not sendChatMessage. vendorId, body and listener are checked in that
     * order before the call.
     */
    public final void sendVendorMessage(String vendorId, LiveChatSendMessageBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.sendLiveChat(vendorId, body, callback);
    }

    /**
     * Routes to fetchCustomerReviews with the criteria string.
     */
    public final void fetchCustomerReviews(String searchCriteria, MyCustomerReviewListener callback) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The criteria string goes to fetchCustomerReviews unchanged, with a
        // MyCustomerReviewListener rather than the CustomerReviewListener used for product
        // reviews.
        apiService.fetchCustomerReviews(searchCriteria, callback);
    }

    /**
     * Reaches uploadChatFile. uploadLiveChatFile reaches uploadChatAttachment with the same
     * argument types, so each facade name calls the service method with the other name.
     */
    public final void uploadChatAttachment(LiveChatUploadBody body, LiveChatUploadListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        apiService.uploadChatFile(body, callback);
    }

}
