/*
 * Declares a contract of remote calls in which every method is void and takes a listener or
 * callback as its last argument, so any result or error can reach the caller only through that
 * object. Inputs come before the listener and are a token or other String, an int id, or a request
 * model object, while many methods take nothing but the listener. The interface fixes no order
 * between calls and declares no fields, so any state lives in implementing classes.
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

public interface MagentoService {
    /**
     * Only the token String goes in, and the outcome comes back through ProfileErrorListener, so
     * callers learn of success or failure from that listener alone.
     */
    void cancelReturnRequest(String accessToken, ProfileErrorListener listener);
    void fetchOrderById(String accessToken, OrderItemListener listener);
    void fetchCustomerAppliedPromos(LoginErrorListener listener);
    void fetchReturnItem(String accessToken, ReturnItemListener listener);
    void setShippingInfo(String accessToken, MagentoShippingInfo body, WebsiteErrorListener listener);
    void fetchOrders(String token, SalesOrderListener listener);
    /**
     * Like the other cart calls, this takes no token argument, unlike unfollowVendorStore, so the action
     * object is the only input the call receives.
     */
    void addGuestCartItem(MagentoCartAction action, CartErrorListener listener);
    void postReview(String accessToken, MagentoPostReview review, SubscriptionErrorListener listener);
    void addAddress(MagentoPostAddress address, AddressesListener listener);
    void fetchLiveChatShopMessages(int id, LiveChatReplyListener listener);
    void fetchCategoryDetail(String token, VendorErrorListener listener);
    void deleteAddress(String token, CartFlagListener listener);
    void unfollowVendorStore(String token, BooleanResultListener listener);
    void deleteCustomerCartItem(MagentoCartAction action, CartItemDeleteListener listener);
    /**
     * Three inputs come before the listener: a token String, a sku String and an int customerId.
     * Because the two Strings share a type, swapping them still compiles but passes the wrong
     * values.
     */
    void fetchVoucherDetails(String token, String sku, int customerId, ReturnErrorListener listener);
    void fetchAvailability(MagentoDateQuantity quantity, DateQuantityListener listener);
    /**
     * syncGuestCart, syncCustomerCart and the add, update and delete cart-item calls all take the
     * same MagentoCartAction type, so one kind of action object serves every one of them, and only
     * the listener type tells their results apart.
     */
    void syncGuestCart(MagentoCartAction action, OrderErrorListener listener);
    void confirmPackageSent(String token, ContactErrorListener listener);
    /**
     * The reorder result comes back as a single String through MessageListener.onMessage.
     */
    void reorder(MagentoReorder body, MessageListener messageListener);
    void fetchStations(StationListener listener);
    void fetchCategories(BannerErrorListener listener);
    void fetchProductDetail(String accessToken, ProductListener listener);
    void estimateShipping(String accessToken, MagentoPostEstimateAddress address, CouponErrorListener listener);
    void fetchAccountInfo(AccountInfoListener listener);
    /**
     * cartId comes before promoCode, and both are Strings, so argument order is the only thing
     * that keeps them apart at compile time.
     */
    void removeGuestPromoCode(String cartId, String promoCode, ToggleListener listener);
    /**
     * fetchExchangeReasons, fetchLiveChatUnread, fetchLiveChatShopMessages and the chat and exchange
     * calls all report through LiveChatReplyListener, so one implementation of it may be invoked for
     * any of them.
     */
    void fetchExchangeReasons(LiveChatReplyListener listener);
    void fetchSearchAutocomplete(String accessToken, SearchAutocompleteListener listener);
    void sendChatMessage(String accessToken, LiveChatSendMessageBody messageBody, LiveChatReplyListener listener);
    void fetchGuestAppliedPromos(String accessToken, AddressErrorListener listener);
    void checkout(MagentoCheckoutCartAction checkoutBody, CheckoutResultListener checkoutListener);
    void fetchRelatedVendors(String accessToken, RelatedVendorsListener listener);
    /**
     * Takes no input but the listener, and the statuses arrive together as an ArrayList through
     * GroupOrderStatusListener.onGroupOrderStatuses.
     */
    void fetchGroupOrderStatuses(GroupOrderStatusListener listener);
    void removeWishlistItem(String accessToken, WishlistFlagListener listener);
    void fetchProductsByUrl(String accessToken, ProductListListener listener);
    void saveShippingInfo(MagentoShippingInfo shippingInfo, ShippingErrorListener listener);
    /**
     * The body arrives as a plain String rather than a model object, so the caller builds its
     * whole content; fetchPromoDetails works the same way.
     */
    void applyGuestPromoCode(String accessToken, String changePasswordBody, ReviewErrorListener listener);
    void fetchCustomerCartGroups(WishlistListener listener);
    void updateGuestCartItem(MagentoCartAction applyCouponBody, ReorderErrorListener listener);
    /**
     * placePayment, submitPayment and placeOrder each take a different payment model
     * (MagentoPaymentInformation, MagentoPaymentInformationBody,
     * MagentoPaymentPlaceOrderInformation), and only the latter two also take a token String.
     */
    void placePayment(MagentoPaymentInformation paymentInformation, InvoiceErrorListener listener);
    void fetchCustomerCartTotals(MemberCartsTotalListener listener);
    /**
     * The media goes in as a ReviewMediaFile model, apart from postReview, which takes a token and
     * a MagentoPostReview.
     */
    void uploadReviewMedia(ReviewMediaFile file, ReviewMediaUploadListener listener);
    void fetchWishlist(ShipmentErrorListener listener);
    void fetchLiveChatUnread(LiveChatReplyListener listener);
    void updateCustomerCartItem(MagentoCartAction removeCouponBody, CheckoutErrorListener listener);
    void redeemPromoCode(String accessToken, ProfileUpdateListener listener);
    /**
     * updateWishlistItem and addWishlistItem both pair a token String with an int id, while
     * removeWishlistItem takes the token alone.
     */
    void updateWishlistItem(String token, int id, FlagListener listener);
    void fetchBanners(PasswordErrorListener listener);
    void fetchGuestPaymentGatewayResponse(String accessToken, PaymentGatewayResultListener listener);
    void fetchCustomerReviews(String token, MyCustomerReviewListener listener);
    void postExchangeComment(String accessToken, ExchangeCommentBody commentBody, LiveChatReplyListener listener);
    void addWishlistItem(String accessToken, int id, AccountErrorListener listener);
    void sendJ2U(J2UModel j2u, TaxErrorListener listener);
    void sendLiveChat(String accessToken, LiveChatSendMessageBody messageBody, LiveChatReplyListener listener);
    void syncCustomerCart(MagentoCartAction action, PaymentErrorListener listener);
    void fetchGuestOrderDetail(String accessToken, NewsletterErrorListener newsletterErrorListener);
    void fetchReview(String token, SubscriptionErrorListener listener);
    void fetchFollowStores(CategoryErrorListener listener);
    void fetchFillableReviews(FillableReviewListener listener);
    void fetchProductsPage(String accessToken, ProductCatalogListener listener);
    void fetchStationsByUrl(String accessToken, StationSearchListener listener);
    void fetchVendorFollowStore(String accessToken, VendorFollowStoreListener listener);
    void fetchCountries(FeedbackErrorListener listener);
    void submitPayment(String accessToken, MagentoPaymentInformationBody paymentInformation, RegisterErrorListener listener);
    void fetchReturnOrders(String token, ReturnOrderListener listener);
    void fetchOrderDetail(String accessToken, StationErrorListener listener);
    /**
     * Both login and logout report through AddressListener, so one listener
     * instance can serve either call.
     */
    void logout(AddressListener listener);
    /**
     * fetchCurrency takes only a StringValueCallback, whereas fetchRecentSearches needs a token
     * and a StringResultCallback, a different type.
     */
    void fetchCurrency(StringValueCallback listener);
    void clearRecentSearches(String token, MagentoListener listener);
    void placeOrder(String tokeb, MagentoPaymentPlaceOrderInformation placeOrderInformation, PaymentListener listener);
    void postExchangeReply(String token, ExchangeCommentBody commentBody, LiveChatReplyListener listener);
    void fetchProductsByCategory(String accessToken, ProductCatalogListener listener);
    void fetchGuestCartGroups(String accessToken, PromoErrorListener listener);
    void fetchDhlTracking(String accessToken, StoreErrorListener listener);
    /**
     * Takes its query as one MagentoProductListPostBody with no token, whereas fetchProductDetail,
     * fetchViewedProduct and the fetchProducts calls each take a token String.
     */
    void fetchProductList(MagentoProductListPostBody productListPostBody, ProductsListener listener);
    void fetchRecentSearches(String accessToken, StringResultCallback listener);
    /**
     * getPaymentGatewayResponse and fetchGuestPaymentGatewayResponse both take only a token String
     * but report through different listener types, PaymentGatewayListener and
     * PaymentGatewayResultListener.
     */
    void getPaymentGatewayResponse(String accessToken, PaymentGatewayListener listener);
    /**
     * Takes the same MagentoCheckoutCartAction as checkout but answers through
     * CheckoutResponseListener instead of CheckoutResultListener, so the caller's listener type
     * decides which of the two it can call.
     */
    void checkoutCart(MagentoCheckoutCartAction checkoutCartAction, CheckoutResponseListener checkoutResponseListener);
    void applyCoupon(String accessToken, LoginErrorListener listener);
    void fetchShippingMethods(String accessToken, CheckoutListener listener);
    void addCustomerCartItem(MagentoCartAction action, CouponListener listener);
    /**
     * uploadChatFile and uploadChatAttachment have identical signatures, a LiveChatUploadBody plus
     * a LiveChatUploadListener, so the compiler cannot flag a call made to the wrong one.
     */
    void uploadChatFile(LiveChatUploadBody body, LiveChatUploadListener listener);
    void submitExchange(ExchangeSubmitBody body, LiveChatReplyListener listener);
    void createGuestCart(MagentoCartAction action, ReviewVoteErrorListener listener);
    void fetchViewedProduct(String accessToken, ProductErrorListener listener);
    void fetchPromoDetails(String accessToken, String changeEmailBody, PromoDetailsListener listener);
    void fetchReturnPointConfig(SearchErrorListener listener);
    void fetchAddresses(WishlistErrorListener listener);
    void login(AddressListener listener);
    /**
     * Unlike fetchLiveChatShopMessages, which takes only an int, this needs a token String before
     * its int argument.
     */
    void fetchLiveChatMessages(String token, int reorderItemNumber, LiveChatReplyListener listener);
    void uploadChatAttachment(LiveChatUploadBody body, LiveChatUploadListener listener);
    void followVendorStore(String token, NewsletterListener newsletterListener);
    void fetchGuestCartTotals(String accessToken, CartsTotalListener listener);
    void fetchHideCategoryProducts(String accessToken, HideCategoryListener listener);
    void deleteGuestCartItem(MagentoCartAction validateCartAction, CartItemRemoveListener listener);
    /**
     * The token String comes before productSKU, and both are Strings, so reversing them still
     * compiles.
     */
    void fetchProductReviews(String accessToken, String productSKU, CustomerReviewListener listener);
}
