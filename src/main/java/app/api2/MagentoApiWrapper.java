/*
 * Adapts the storefront ApiFacade for callers. Each public method takes its arguments plus a
 * listener, rejects null for most reference arguments with Kotlin's checkNotNullParameter, then
 * makes exactly one facade call with the arguments in the same order. Nothing is returned and no
 * state is kept beyond the facade reference, so the listener is the caller's route to a result,
 * and no call order is enforced. Several wrapper names differ from the facade calls they reach;
 * for example, savePaymentInformation reaches setPaymentInformation. Trace behaviour by the
 * forwarding line, not the method name. Guest and customer variants of cart, promo and payment
 * calls are separate methods.
 */
package app.api2;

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

import app.magento.api.AccountErrorListener;
import app.magento.api.AccountInfoListener;
import app.magento.api.AddressListener;
import app.magento.api.AddressErrorListener;
import app.magento.api.AddressesListener;
import app.magento.api.ApiFacade;
import app.magento.api.BannerErrorListener;
import app.magento.api.BooleanResultListener;
import app.magento.api.CartErrorListener;
import app.magento.api.CartFlagListener;
import app.magento.api.CartItemDeleteListener;
import app.magento.api.CartItemRemoveListener;
import app.magento.api.CartsTotalListener;
import app.magento.api.MemberCartsTotalListener;
import app.magento.api.CategoryErrorListener;
import app.magento.api.CheckoutErrorListener;
import app.magento.api.CheckoutListener;
import app.magento.api.CheckoutResponseListener;
import app.magento.api.CheckoutResultListener;
import app.magento.api.ContactErrorListener;
import app.magento.api.CouponErrorListener;
import app.magento.api.CouponListener;
import app.magento.api.CustomerReviewListener;
import app.magento.api.MyCustomerReviewListener;
import app.magento.api.DateQuantityListener;
import app.magento.api.FeedbackErrorListener;
import app.magento.api.FillableReviewListener;
import app.magento.api.FlagListener;
import app.magento.api.GroupOrderStatusListener;
import app.magento.api.HideCategoryListener;
import app.magento.api.InvoiceErrorListener;
import app.magento.api.LiveChatReplyListener;
import app.magento.api.LiveChatUploadListener;
import app.magento.api.LoginErrorListener;
import app.magento.api.MagentoListener;
import app.magento.api.MessageListener;
import app.magento.api.NewsletterErrorListener;
import app.magento.api.NewsletterListener;
import app.magento.api.OrderErrorListener;
import app.magento.api.OrderItemListener;
import app.magento.api.PasswordErrorListener;
import app.magento.api.PaymentErrorListener;
import app.magento.api.PaymentGatewayListener;
import app.magento.api.PaymentGatewayResultListener;
import app.magento.api.PaymentListener;
import app.magento.api.ProductCatalogListener;
import app.magento.api.ProductErrorListener;
import app.magento.api.ProductListListener;
import app.magento.api.ProductListener;
import app.magento.api.ProductsListener;
import app.magento.api.ProfileErrorListener;
import app.magento.api.ProfileUpdateListener;
import app.magento.api.PromoDetailsListener;
import app.magento.api.PromoErrorListener;
import app.magento.api.RegisterErrorListener;
import app.magento.api.RelatedVendorsListener;
import app.magento.api.ReorderErrorListener;
import app.magento.api.ReturnErrorListener;
import app.magento.api.ReturnItemListener;
import app.magento.api.ReturnOrderListener;
import app.magento.api.ReviewErrorListener;
import app.magento.api.ReviewMediaUploadListener;
import app.magento.api.ReviewVoteErrorListener;
import app.magento.api.SalesOrderListener;
import app.magento.api.SearchAutocompleteListener;
import app.magento.api.SearchErrorListener;
import app.magento.api.ShipmentErrorListener;
import app.magento.api.ShippingErrorListener;
import app.magento.api.StationErrorListener;
import app.magento.api.StationListener;
import app.magento.api.StationSearchListener;
import app.magento.api.StoreErrorListener;
import app.magento.api.StringResultCallback;
import app.magento.api.StringValueCallback;
import app.magento.api.SubscriptionErrorListener;
import app.magento.api.TaxErrorListener;
import app.magento.api.ToggleListener;
import app.magento.api.VendorErrorListener;
import app.magento.api.VendorFollowStoreListener;
import app.magento.api.WebsiteErrorListener;
import app.magento.api.WishlistErrorListener;
import app.magento.api.WishlistFlagListener;
import app.magento.api.WishlistListener;

/**
 * All request behaviour sits behind ApiFacade; this class only checks arguments and picks which
 * facade call to make.
 */
public final class MagentoApiWrapper {

    /**
     * Not final, but assigned only in the constructor within this class. The methods read it with
     * no further null check and rely on the constructor's check.
     */
    private ApiFacade magentoApiHelper;

    /**
     * A null facade fails here, at construction, so no method can later reach a null
     * magentoApiHelper.
     */
    public MagentoApiWrapper(ApiFacade magentoApiHelper) {
        Intrinsics.checkNotNullParameter(magentoApiHelper, "magentoApiHelper");

        this.magentoApiHelper = magentoApiHelper;
    }

    /**
     * Takes only a listener. LiveChatReplyListener is also the type used by the exchange comment
     * and live chat methods, so one shared instance would receive replies from all of them.
     */
    public final void fetchExchangeReasons(LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        magentoApiHelper.fetchExchangeReasons(callback);
    }

    /**
     * Posts through postRmaComment. updateExchangeComment takes the same three arguments but
     * reaches updateRmaComment, so the two differ only in which facade call runs.
     */
    public final void submitExchangeComment(String rmaId, ExchangeCommentBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(rmaId, "rmaId");

        Intrinsics.checkNotNullParameter(body, "body");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.postRmaComment(rmaId, body, callback);
    }

    /**
     * Guest counterpart of fetchCustomerAppliedPromos. The guest form needs the cartId, while the
     * customer form takes only a listener.
     */
    public final void fetchGuestAppliedPromos(String cartId, AddressErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchGuestAppliedPromos(cartId, callback);
    }

    /**
     * No rmaId is passed separately here, unlike the exchange comment calls; body is the only data
     * forwarded.
     */
    public final void submitExchange(ExchangeSubmitBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.submitExchange(body, callback);
    }

    /**
     * Guest form of fetchCustomerCartGroups, which takes no id at all. Here the id is required and
     * null-checked.
     */
    public final void fetchGuestCartGroups(String id, PromoErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchGuestCartGroups(id, callback);
    }

    /**
     * Reaches uploadLiveChatFile. uploadLiveChatAttachment takes the same body and listener types
     * but reaches uploadChatAttachment, so choose by the facade call wanted.
     */
    public final void uploadLiveChatFile(LiveChatUploadBody body, LiveChatUploadListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.uploadLiveChatFile(body, callback);
    }

    /**
     * Guest form of fetchOrderDetail. Both take an id string but reach different facade calls and
     * take different listener types.
     */
    public final void fetchGuestOrderDetail(String id, NewsletterErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchGuestOrderDetail(id, callback);
    }

    public final void updateExchangeComment(String rmaId, ExchangeCommentBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(rmaId, "rmaId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The argument order matches submitExchangeComment exactly, so swapping the two wrapper
        // calls changes only which facade call runs.
        magentoApiHelper.updateRmaComment(rmaId, body, callback);
    }

    /**
     * Needs the guest cartId. fetchCustomerCartTotals takes only a MemberCartsTotalListener, so
     * the two listener types are not interchangeable.
     */
    public final void fetchGuestCartTotals(String cartId, CartsTotalListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchGuestCartTotals(cartId, callback);
    }

    /**
     * Pairs with unfollowVendorStore, which takes the same id string but a BooleanResultListener.
     * The related reads are fetchVendorFollowStore and fetchFollowStores.
     */
    public final void followVendorStore(String id, NewsletterListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.followVendorStore(id, callback);
    }

    /**
     * ProductCatalogListener also serves fetchProductsByCategory, which calls
     * fetchProductsByCategory, so one listener instance would receive both kinds of result.
     */
    public final void fetchProductsPage(String url, ProductCatalogListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // url reaches fetchProductsPage unchanged, with no encoding done here.
        magentoApiHelper.fetchProductsPage(url, callback);
    }

    /**
     * Gateway lookup by orderId. fetchGuestPaymentGatewayResponse takes the same orderId but a
     * PaymentGatewayResultListener, and reaches a separate facade call.
     */
    public final void getPaymentGatewayResponse(String orderId, PaymentGatewayListener callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.getPaymentGatewayResponse(orderId, callback);
    }

    /**
     * Takes no cart id, unlike fetchGuestCartGroups; only the listener is passed.
     */
    public final void fetchCustomerCartGroups(WishlistListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCustomerCartGroups(callback);
    }

    /**
     * Despite its name, this reaches updateReview. fetchReview reaches getReview with the same
     * SubscriptionErrorListener type, so one shared instance would see both responses.
     */
    public final void postProductReview(String id, MagentoPostReview review, SubscriptionErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.updateReview(id, review, callback);
    }

    /**
     * Several URL methods (fetchStationsByUrl, fetchUrlResolve, fetchByUrlKey, fetchPage,
     * fetchPageByUrl) each hit a different ApiFacade call. The URL is passed as
     * given, with no encoding or trimming here.
     */
    public final void fetchProductsByUrl(String url, ProductListListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");

        Intrinsics.checkNotNullParameter(callback, "callback");

        // ProductListListener here is a different type from the ProductCatalogListener used by
        // fetchProductsPage, though both methods take a url.
        magentoApiHelper.fetchProductsByUrl(url, callback);
    }

    /**
     * Takes one ReviewMediaFile per call. The review text itself goes separately through
     * postProductReview.
     */
    public final void uploadReviewMedia(ReviewMediaFile mediaFile, ReviewMediaUploadListener callback) {
        Intrinsics.checkNotNullParameter(mediaFile, "mediaFile");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.uploadReviewMedia(mediaFile, callback);
    }

    /**
     * Address reads, saves and deletes are three separate methods with unrelated listener types:
     * WishlistErrorListener, AddressesListener and CartFlagListener.
     */
    public final void fetchAddresses(WishlistErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchAddresses(callback);
    }

    /**
     * The whole MagentoReorder model is forwarded; no order id is passed separately.
     */
    public final void reorder(MagentoReorder magentoReorder, MessageListener callback) {
        Intrinsics.checkNotNullParameter(magentoReorder, "magentoReorder");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.reorder(magentoReorder, callback);
    }

    /**
     * The criteria string reaches fetchCustomerReviews as-is. Any query formatting must already be
     * done by the caller.
     */
    public final void fetchCustomerReviews(String searchCriteria, MyCustomerReviewListener callback) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCustomerReviews(searchCriteria, callback);
    }

    /**
     * URL-based station search. fetchStations takes no url and a StationListener instead of a
     * StationSearchListener.
     */
    public final void fetchStationsByUrl(String url, StationSearchListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchStationsByUrl(url, callback);
    }

    /**
     * fetchOrderById and fetchOrderDetail both take an id string but reach different facade calls,
     * with OrderItemListener and StationErrorListener respectively.
     */
    public final void fetchOrderById(String id, OrderItemListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        magentoApiHelper.fetchOrderById(id, callback);
    }

    /**
     * Named for payment methods, but it forwards cartId and the shipping info to
     * setShippingInformation. fetchPaymentMethods sends the same MagentoShippingInfo through
     * setShippingInfo, without a cartId.
     */
    public final void fetchCartPaymentMethods(String cartId, MagentoShippingInfo info, WebsiteErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.setShippingInformation(cartId, info, callback);
    }

    public final void fetchGroupOrderStatuses(GroupOrderStatusListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchGroupOrderStatuses(callback);
    }

    /**
     * Reaches the facade's savePaymentInformation. This class's own savePaymentInformation reaches
     * setPaymentInformation instead, and sends no cartId.
     */
    public final void submitPaymentInformation(String cartId, MagentoPaymentInformationBody paymentInformationBody, RegisterErrorListener callback) {
        // cartId gets no null check here, so a null cartId is forwarded as is; only the body and
        // the listener are checked.
        Intrinsics.checkNotNullParameter(paymentInformationBody, "paymentInformationBody");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.savePaymentInformation(cartId, paymentInformationBody, callback);
    }

    public final void fetchPaymentMethods(MagentoShippingInfo info, ShippingErrorListener callback) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.setShippingInfo(info, callback);
    }

    /**
     * All three arguments are checked before placeOrder runs, so a null cartId throws here rather
     * than reaching the facade.
     */
    public final void placeOrder(String cartId, MagentoPaymentPlaceOrderInformation paymentInformation, PaymentListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(paymentInformation, "paymentInformation");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.placeOrder(cartId, paymentInformation, callback);
    }

    public final void fetchOrderDetail(String id, StationErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchOrderDetail(id, callback);
    }

    /**
     * Guest and customer syncs take the same MagentoCartAction type but reach syncGuestCart and
     * syncCustomerCart, each with its own listener type. Any action passed here goes to the guest
     * call.
     */
    public final void syncGuestCart(MagentoCartAction cartItem, OrderErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.syncGuestCart(cartItem, callback);
    }

    /**
     * Needs nothing but the listener.
     */
    public final void fetchReturnPointConfig(SearchErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchReturnPointConfig(callback);
    }

    public final void syncCustomerCart(MagentoCartAction cartItem, PaymentErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.syncCustomerCart(cartItem, callback);
    }

    /**
     * The id string goes unchanged to fetchProductDetail. fetchViewedProduct also takes an id
     * string but reaches a different call with a ProductErrorListener.
     */
    public final void fetchProductDetail(String id, ProductListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchProductDetail(id, callback);
    }

    /**
     * The id string is handed on unchanged, with no formatting or validation beyond the null
     * check.
     */
    public final void fetchDhlTracking(String id, StoreErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchDhlTracking(id, callback);
    }

    /**
     * The parameter is named id but holds the whole MagentoProductListPostBody, which goes to
     * searchProducts.
     */
    public final void fetchFilteredProducts(MagentoProductListPostBody id, ProductsListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.searchProducts(id, callback);
    }

    /**
     * Reaches updateWishlistItem. quantity is a primitive int, so it cannot be null and gets no
     * check; no range check is made either, so 0 or a negative value is forwarded as given.
     */
    public final void moveWishlistItemToCart(String wishlistItemId, int quantity, FlagListener callback) {
        Intrinsics.checkNotNullParameter(wishlistItemId, "wishlistItemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.updateWishlistItem(wishlistItemId, quantity, callback);
    }

    /**
     * LoginErrorListener is shared with validateCoupon, which calls applyCoupon, so one instance
     * would see both results.
     */
    public final void fetchCustomerAppliedPromos(LoginErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCustomerAppliedPromos(callback);
    }

    /**
     * Both promoType and ruleId are required and are forwarded in that order.
     */
    public final void fetchPromoDetails(String promoType, String ruleId, PromoDetailsListener callback) {
        Intrinsics.checkNotNullParameter(promoType, "promoType");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchPromoDetails(promoType, ruleId, callback);
    }

    /**
     * Reads through a StringResultCallback. clearRecentSearches takes the same kind of url but a
     * MagentoListener.
     */
    public final void fetchRecentSearches(String url, StringResultCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchRecentSearches(url, callback);
    }

    /**
     * searchCriteria is forwarded as given, as in fetchOrders and fetchProductReviews.
     */
    public final void fetchReturnOrders(String searchCriteria, ReturnOrderListener callback) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchReturnOrders(searchCriteria, callback);
    }

    /**
     * fetchReturnItem, cancelReturnRequest and confirmPackageSent each take a single id string.
     * Each reaches its own facade call with its own listener type.
     */
    public final void fetchReturnItem(String id, ReturnItemListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchReturnItem(id, callback);
    }

    public final void fetchReview(String id, SubscriptionErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.getReview(id, callback);
    }

    /**
     * sku comes first and searchCriteria second, matching the facade call's order; both are
     * null-checked.
     */
    public final void fetchProductReviews(String sku, String searchCriteria, CustomerReviewListener callback) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchProductReviews(sku, searchCriteria, callback);
    }

    public final void fetchOrders(String searchCriteria, SalesOrderListener callback) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchOrders(searchCriteria, callback);
    }

    /**
     * No separate query argument is taken, so the url and the listener are all the facade
     * receives.
     */
    public final void fetchSearchAutocomplete(String url, SearchAutocompleteListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchSearchAutocomplete(url, callback);
    }

    public final void fetchViewedProduct(String id, ProductErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchViewedProduct(id, callback);
    }

    /**
     * Unlike the other id methods, id is not null-checked, so null can reach fetchHideCategoryProducts.
     */
    public final void fetchHideCategoryProducts(String id, HideCategoryListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchHideCategoryProducts(id, callback);
    }

    /**
     * Named validate, but it forwards promoCode to applyCoupon. redeemPromoCode reaches a
     * different facade call, redeemPromoCode.
     */
    public final void validateCoupon(String promoCode, LoginErrorListener callback) {
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.applyCoupon(promoCode, callback);
    }

    public final void fetchStations(StationListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchStations(callback);
    }

    public final void cancelReturnRequest(String id, ProfileErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.cancelReturnRequest(id, callback);
    }

    public final void fetchFillableReviews(FillableReviewListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchFillableReviews(callback);
    }

    /**
     * Reaches addCheckoutItem. submitCheckoutCart takes the same MagentoCheckoutCartAction type
     * but reaches sendCheckoutItem, so the shared body type does not make the two calls
     * interchangeable.
     */
    public final void startCheckout(MagentoCheckoutCartAction cartItem, CheckoutResultListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.addCheckoutItem(cartItem, callback);
    }

    public final void submitJ2UModel(J2UModel j2UModel, TaxErrorListener callback) {
        Intrinsics.checkNotNullParameter(j2UModel, "j2UModel");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.submitJ2UModel(j2UModel, callback);
    }

    public final void savePaymentInformation(MagentoPaymentInformation method, InvoiceErrorListener callback) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.setPaymentInformation(method, callback);
    }

    public final void fetchVendorFollowStore(String vendorId, VendorFollowStoreListener callback) {
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchVendorFollowStore(vendorId, callback);
    }

    public final void clearRecentSearches(String url, MagentoListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.clearRecentSearches(url, callback);
    }

    public final void fetchFollowStores(CategoryErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchFollowStores(callback);
    }

    public final void confirmPackageSent(String id, ContactErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.confirmPackageSent(id, callback);
    }

    /**
     * url reaches fetchRelatedVendors unchanged.
     */
    public final void fetchRelatedVendors(String url, RelatedVendorsListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchRelatedVendors(url, callback);
    }

    /**
     * The whole MagentoPostAddress is sent; no address id is passed separately here.
     */
    public final void saveAddress(MagentoPostAddress address, AddressesListener callback) {
        Intrinsics.checkNotNullParameter(address, "address");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.saveAddress(address, callback);
    }

    /**
     * productId and orderId are null-checked. quantity, a primitive int, needs no null check and
     * is forwarded without a range check.
     */
    public final void fetchVoucherDetails(String productId, String orderId, int quantity, ReturnErrorListener callback) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchVoucherDetails(productId, orderId, quantity, callback);
    }

    public final void unfollowVendorStore(String id, BooleanResultListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.unfollowVendorStore(id, callback);
    }

    /**
     * Wishlist reads, adds, moves and removals are four separate methods, each with its own
     * listener type. No wishlist data is cached in this class.
     */
    public final void fetchWishlist(ShipmentErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchWishlist(callback);
    }

    public final void deleteAddress(String id, CartFlagListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.deleteAddress(id, callback);
    }

    /**
     * One of five guest cart calls: createGuestCart, addGuestCartItem, updateGuestCartItem,
     * deleteGuestCartItem and syncGuestCart. All take a MagentoCartAction, so the method chosen,
     * not the action object, decides the facade call.
     */
    public final void addGuestCartItem(MagentoCartAction cartItem, CartErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.addGuestCartItem(cartItem, callback);
    }

    /**
     * Takes the same two strings, in the same order, as applyGuestPromoCode.
     */
    public final void removeGuestPromoCode(String cartId, String promoCode, ToggleListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.removeGuestPromoCode(cartId, promoCode, callback);
    }

    /**
     * couponCode goes to applyGuestPromoCode as its second argument, after cartId.
     */
    public final void applyGuestPromoCode(String cartId, String couponCode, ReviewErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.applyGuestPromoCode(cartId, couponCode, callback);
    }

    public final void removeWishlistItem(String id, WishlistFlagListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.removeWishlistItem(id, callback);
    }

    public final void submitCheckoutCart(MagentoCheckoutCartAction cartAction, CheckoutResponseListener callback) {
        Intrinsics.checkNotNullParameter(cartAction, "cartAction");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.sendCheckoutItem(cartAction, callback);
    }

    /**
     * Takes only the code, with no cartId, unlike the guest promo calls.
     */
    public final void redeemPromoCode(String promoCode, ProfileUpdateListener callback) {
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.redeemPromoCode(promoCode, callback);
    }

    public final void deleteGuestCartItem(MagentoCartAction cartItem, CartItemRemoveListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.deleteGuestCartItem(cartItem, callback);
    }

    public final void fetchAccountInfo(AccountInfoListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchAccountInfo(callback);
    }

    public final void updateGuestCartItem(MagentoCartAction cartItem, ReorderErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.updateGuestCartItem(cartItem, callback);
    }

    public final void fetchBanners(PasswordErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchBanners(callback);
    }

    /**
     * Needs the cartId and a MagentoPostEstimateAddress. fetchShippingMethods instead takes the
     * address as a plain string and no cartId.
     */
    public final void estimateShippingMethods(String cartId, MagentoPostEstimateAddress address, CouponErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.estimateShippingMethods(cartId, address, callback);
    }

    public final void fetchCustomerCartTotals(MemberCartsTotalListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCustomerCartTotals(callback);
    }

    public final void fetchGuestPaymentGatewayResponse(String orderId, PaymentGatewayResultListener callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchGuestPaymentGatewayResponse(orderId, callback);
    }

    public final void fetchCategories(BannerErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCategories(callback);
    }

    /**
     * Takes a MagentoCartAction, like the other guest cart calls, rather than a bare listener.
     */
    public final void createGuestCart(MagentoCartAction cartItem, ReviewVoteErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.createGuestCart(cartItem, callback);
    }

    /**
     * Takes one id string. fetchProductsByCategory also takes an id but reports through a
     * ProductCatalogListener.
     */
    public final void fetchCategoryDetail(String id, VendorErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCategoryDetail(id, callback);
    }

    /**
     * AddressListener also serves logout, which calls logout. Separate
     * instances keep the two results apart.
     */
    public final void login(AddressListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        magentoApiHelper.login(callback);
    }

    public final void fetchProductsByCategory(String id, ProductCatalogListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchProductsByCategory(id, callback);
    }

    public final void logout(AddressListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.logout(callback);
    }

    /**
     * id is a primitive int here, unlike the string ids elsewhere. Only the listener is
     * null-checked, and any int, including 0 or a negative value, is forwarded.
     */
    public final void fetchLiveChatShopMessages(int id, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        magentoApiHelper.fetchLiveChatShopMessages(id, callback);
    }

    /**
     * The customer cart calls (add, update, delete, sync) mirror the guest ones with the same
     * MagentoCartAction type, but use different facade calls and listener types.
     */
    public final void addCustomerCartItem(MagentoCartAction cartItem, CouponListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.addCustomerCartItem(cartItem, callback);
    }

    /**
     * messageId is checked. page is an int forwarded without a range check, so whether pages start
     * at 0 or 1 is up to the facade.
     */
    public final void fetchLiveChatMessages(String messageId, int page, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchLiveChatMessages(messageId, page, callback);
    }

    public final void deleteCustomerCartItem(MagentoCartAction cartItem, CartItemDeleteListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(callback, "callback");
        magentoApiHelper.deleteCustomerCartItem(cartItem, callback);
    }

    /**
     * Takes no id and shares the LiveChatReplyListener type with the other chat methods.
     */
    public final void fetchLiveChatUnread(LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        magentoApiHelper.fetchLiveChatUnread(callback);
    }

    public final void updateCustomerCartItem(MagentoCartAction cartItem, CheckoutErrorListener callback) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.updateCustomerCartItem(cartItem, callback);
    }

    /**
     * Reaches getDateQuantity with the whole MagentoDateQuantity body.
     */
    public final void fetchDateQuantities(MagentoDateQuantity requestBody, DateQuantityListener callback) {
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.getDateQuantity(requestBody, callback);
    }

    /**
     * page is passed straight to addWishlistItem with no range check.
     */
    public final void addWishlistItem(String id, int page, AccountErrorListener callback) {
        Intrinsics.checkNotNullParameter(id, "id");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.addWishlistItem(id, page, callback);
    }

    public final void fetchCountries(FeedbackErrorListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCountries(callback);
    }

    /**
     * This call routes by messageId to sendChatMessage. sendVendorLiveChatMessage routes by
     * vendorId to sendVendorMessage.
     */
    public final void sendLiveChatMessage(String messageId, LiveChatSendMessageBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.sendChatMessage(messageId, body, callback);
    }

    /**
     * The result comes back through a StringValueCallback; nothing is returned here.
     */
    public final void fetchCurrency(StringValueCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchCurrency(callback);
    }

    public final void sendVendorLiveChatMessage(String vendorId, LiveChatSendMessageBody body, LiveChatReplyListener callback) {
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");

        Intrinsics.checkNotNullParameter(body, "body");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.sendVendorMessage(vendorId, body, callback);
    }

    /**
     * address is a String here, not an address model. It is null-checked and forwarded unchanged.
     */
    public final void fetchShippingMethods(String address, CheckoutListener callback) {
        Intrinsics.checkNotNullParameter(address, "address");

        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.fetchShippingMethods(address, callback);
    }

    public final void uploadLiveChatAttachment(LiveChatUploadBody body, LiveChatUploadListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        magentoApiHelper.uploadChatAttachment(body, callback);
    }

}
