/*
 * Implements MagentoService by turning each call into an HTTP request built by ApiRequests and
 * sent through a new HttpSender, with a per-call callback object that relays the reply to the
 * caller's listener. Most guest and catalogue calls build the request at once from a string
 * resource path and one of three base URLs and send it immediately. Account calls instead build a
 * Function0 that, when invoked, creates a task object holding this client and hands it to
 * LoginChecker.ensureValidToken, and that Function0 is given to ensureSessionActive, so nothing is
 * built or sent until the checker runs it. The Context and the single LoginChecker made in the
 * constructor are the only shared state. submitPayment and fetchCountries pick between the two
 * paths from PassengerSessionGuard's login check, and login writes the returned token and an
 * expiry time into AppPreferences.
 */
package app.magento.api;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import okhttp3.Request;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CustomerProductReview;
import com.mh.cyratro.android.data.model.LoginResponse;
import com.mh.cyratro.android.data.model.ProductReview;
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
import com.mh.cyratro.android.data.model.magento.MagentoSyncCartAction;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayBody;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatSendMessageBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadBody;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.calendar.LoginChecker;
import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.PassengerSessionGuard;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.Arrays;
import java.util.Calendar;

import static app.util.CyratroConstants.ApiEndpoint.MAGENTO_BASE_API;
import static app.util.CyratroConstants.ApiEndpoint.MAGENTO_MAB_AZURE_BASE_API;
import static app.util.CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API;

/**
 * Client for the Magento API calls.
 */
public final class MagentoApiClient implements MagentoService {

    /**
     * Source of every resource path lookup in this class and the Context handed to HttpSender,
     * ApiRequests, AppPreferences and PassengerSessionGuard; the LoginChecker is built from this
     * same object.
     */
    private final Context context;
    /**
     * The one LoginChecker of this client: every deferred call passes its outer action to
     * ensureSessionActive here and, inside that action, its task to ensureValidToken on this same
     * instance. Only its type, not its name, describes it.
     */
    private final LoginChecker requestQueue;

    /**
     * The checker is created here, once per client, so two MagentoApiClient instances never share
     * a LoginChecker through this field.
     */
    public MagentoApiClient(@NonNull Context context) {
        this.context = context;
        this.requestQueue = new LoginChecker(context);
    }

    /**
     * Deferred account call: nothing is sent during this method. The task capturing this client,
     * searchCriteria and callback is only constructed when the outer action is invoked, which is
     * decided by ensureSessionActive.
     */
    @Override
    public void fetchCustomerReviews(
            @NonNull final String searchCriteria,
            @NonNull final MyCustomerReviewListener callback) {
        // Raw Function0 from the Kotlin runtime; invoke must return an Object, and Unit.INSTANCE
        // stands for "no result", the same pattern every deferred method below repeats.
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                // Passing MagentoApiClient.this gives the task access to this client, including
                // the public getContext and getRequestQueue accessors further down.
                requestQueue.ensureValidToken(new GetCustomerReviewAction(
                        MagentoApiClient.this, searchCriteria, callback));
                return Unit.INSTANCE;
            }
        };
        // This is the only statement that runs synchronously in the method; if the checker never
        // invokes the action, no task is created and callback is never called from here.
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Guest call with no token step: id fills the format argument of the guest cart list resource,
     * the request goes to the middleware base URL, and PromoErrorCallback relays the outcome to
     * promoDetailsListener.
     */
    @Override
    public void fetchGuestCartGroups(@NonNull String id, @NonNull PromoErrorListener promoDetailsListener) {
        HttpSender httpSender = new HttpSender(context);
        // In buildGetRequest$default the mask 4 has only bit 2 set, so the third argument, the
        // null in the slot where the direct buildGetRequest calls pass a profile, is replaced by
        // buildGetRequest's default; path, base URL and context are used as written.
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(
                R.string.magento_api_guest_cart_list,
                id),
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        // Mask 28 is 16 + 8 + 4, bits 2, 3 and 4, so the three boolean flags take sendRequest's
        // defaults and the false literals are ignored; only the request and the callback are taken
        // from this call.
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new PromoErrorCallback(promoDetailsListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Logged-in counterpart of addGuestCartItem: instead of posting cartItem straight to the
     * middleware, it defers a CartItemAddRequest holding cartItem and applyPromoListener until the
     * session and token checks run the action.
     */
    @Override
    public void addCustomerCartItem(
            @NonNull final MagentoCartAction cartItem,
            @NonNull final CouponListener applyPromoListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new CartItemAddRequest(
                        MagentoApiClient.this, cartItem, applyPromoListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred upload of a chat attachment through LiveChatUploadTask; uploadChatFile further down
     * takes the same body and listener types but builds a LiveChatFileUploadTask, so the two are
     * not interchangeable.
     */
    @Override
    public void uploadChatAttachment(
            @NonNull final LiveChatUploadBody body,
            @NonNull final LiveChatUploadListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new LiveChatUploadTask(
                        MagentoApiClient.this, body, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * The PaymentGatewayBody is built before deferral, so orderId is wrapped at call time and the
     * same body object reaches PaymentGatewayTask later; fetchGuestPaymentGatewayResponse posts
     * the same kind of body directly without any token step.
     */
    @Override
    public void getPaymentGatewayResponse(
            @NonNull final String orderId,
            @NonNull final PaymentGatewayListener callback) {
        final PaymentGatewayBody paymentBody = new PaymentGatewayBody(orderId);
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new PaymentGatewayTask(
                        MagentoApiClient.this,
                        paymentBody,
                        callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred wishlist addition; quantity is a primitive captured by value when this method runs,
     * so later changes by the caller cannot affect the task built inside the action.
     */
    @Override
    public void addWishlistItem(
            @NonNull final String productId,
            final int quantity,
            @NonNull final AccountErrorListener accountErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new WishlistAddTask(
                        MagentoApiClient.this, productId, quantity, accountErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Sends at once to the middleware: the path is the clear resource text with url appended
     * directly, with no separator or encoding added here, so the caller must supply a ready
     * suffix.
     */
    @Override
    public void clearRecentSearches(
            @NonNull final String url,
            @NonNull final MagentoListener callback) {
        HttpSender httpSender = new HttpSender(context);
        // postMultipart$default with a null body and mask 88 (64 + 16 + 8, bits 3, 4 and 6) leaves
        // the profile slot, the next null and the boolean flag to their defaults; the reply is
        // handled by an EmptyResponseCallback built with no listener.
        HttpSender.sendRequest$default(
                httpSender,
                ApiRequests.postMultipart$default(
                        ApiRequests.INSTANCE,
                        context.getString(R.string.magento_api_clear_recent_search) + url,
                        null,
                        MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                        null,
                        null,
                        context,
                        false,
                        88,
                        null
                ),
                new EmptyResponseCallback(),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Unauthenticated GET of the banner resource on the main base URL with no format arguments;
     * the outcome reaches passwordErrorListener through PasswordErrorCallback.
     */
    @Override
    public void fetchBanners(@NonNull final PasswordErrorListener passwordErrorListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(
                R.string.magento_api_banner_list),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new PasswordErrorCallback(passwordErrorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred media upload: the ReviewMediaFile and callback are captured and only wrapped in a
     * ReviewMediaUploadTask when the checker invokes the action.
     */
    @Override
    public void uploadReviewMedia(
            @NonNull final ReviewMediaFile mediaFile,
            @NonNull final ReviewMediaUploadListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ReviewMediaUploadTask(
                        MagentoApiClient.this, mediaFile, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Builds a query string from the J2UModel fields, appends it to the booking-validation
     * resource and sends an unauthenticated GET to the MAB Azure base URL, the only call here that
     * uses that host.
     */
    @Override
    public void sendJ2U(
            @NonNull final J2UModel j2UModel,
            @NonNull final TaxErrorListener j2UErrorListener) {
        // Starting from an empty Uri means builder.build() yields just the query part, which is
        // concatenated after the resource path further down.
        Uri.Builder builder = Uri.parse("").buildUpon();
        // appendQueryParameter encodes each value, so characters such as spaces in the last name
        // or booking reference are escaped rather than breaking the query.
        builder.appendQueryParameter("pnr", j2UModel.getPnr());
        builder.appendQueryParameter("lastName", j2UModel.getLast_name());
        String flightNum = j2UModel.getFlight_number();
        // removeRange drops the first two characters, e.g. "AB123" becomes "123"; a flight number
        // shorter than two characters makes removeRange throw, and a null one passes null as the
        // value.
        builder.appendQueryParameter("flightNo", flightNum != null ? StringsKt.removeRange(flightNum,
                0,
                2).toString() : null);

        DateHelper helper = DateHelper.INSTANCE;
        String date = j2UModel.getFlight_date();
        // A null flight date is turned into an empty string before parsing, so reformatParsed
        // always receives a non-null value and its handling of the empty input decides the result.
        String departureDate = date != null ? date : "";
        // Converts the date from the slash format into the ISO format using the two patterns
        // DateHelper exposes; the result is used only to build departDate.
        String dateParsed = helper.reformatParsed(
                departureDate,
                helper.getSlashDateFormat(),
                helper.getIsoDateFormat());
        // departDate is the reformatted date, a literal "T" and the flight time as stored, so the
        // time must already be in the form the server expects; a null time is appended as the text
        // "null".
        builder.appendQueryParameter("departDate", dateParsed + "T" + j2UModel.getFlight_time());

        builder.appendQueryParameter("firstName", j2UModel.getFirst_name());
        // The same fixed code is sent under "origin" for departures and under "dest" otherwise, so
        // only the parameter name depends on isDeparture.
        builder.appendQueryParameter(j2UModel.isDeparture() ? "origin" : "dest", "KUL");
        HttpSender httpSender = new HttpSender(context);
        // The query built above starts with "?", so it attaches directly to the resource text; no
        // profile is passed and mask 4 again defaults that slot.
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(
                R.string.mab_azure_validating_booking) + builder.build(),
                MAGENTO_MAB_AZURE_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new TaxErrorCallback(j2UErrorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred chat message keyed by vendorId through LiveChatSendTask; sendChatMessage takes the
     * same body and listener types but a messageId and PostLiveChatReplyAction, so callers must
     * pick by which identifier they hold.
     */
    @Override
    public void sendLiveChat(
            @NonNull final String vendorId,
            @NonNull final LiveChatSendMessageBody messageBody,
            @NonNull final LiveChatReplyListener messageResultListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new LiveChatSendTask(
                        MagentoApiClient.this,
                        vendorId,
                        messageBody,
                        messageResultListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Copies only the guest cart id and the item list from cartItem into a new
     * MagentoSyncCartAction before deferring, so any other MagentoCartAction fields are not sent;
     * syncGuestCart instead posts the whole cartItem.
     */
    @Override
    public void syncCustomerCart(
            @NonNull final MagentoCartAction cartItem,
            @NonNull final PaymentErrorListener paymentErrorListener) {
        // Built eagerly, so the two getters run now and the values captured are those present when
        // syncCustomerCart is called, not when the task later runs.
        final MagentoSyncCartAction syncCartAction = new MagentoSyncCartAction();
        syncCartAction.setGuestCartId(cartItem.getGuestCartId());
        syncCartAction.setItemsInOrder(cartItem.getItemsInOrder());
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new SyncCartRequest(
                        MagentoApiClient.this, syncCartAction, paymentErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Unauthenticated GET of a guest order's payment detail, with id filling the resource's format
     * argument on the main base URL; fetchOrderDetail is the deferred logged-in version with a
     * different task and listener.
     */
    @Override
    public void fetchGuestOrderDetail(
            @NonNull final String id,
            @NonNull final NewsletterErrorListener newsletterErrorListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(
                R.string.magento_api_guest_get_payment_order_detail,
                id),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new NewsletterErrorCallback(newsletterErrorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred call that builds a PostProductReviewAction from linkId alone; postReview uses the
     * same listener type but sends review content through ProductReviewTask.
     */
    @Override
    public void fetchReview(
            @NonNull final String linkId,
            @NonNull final SubscriptionErrorListener subscriptionErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new PostProductReviewAction(MagentoApiClient.this, linkId, subscriptionErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Guest checkout sent at once to the middleware with cartItem as the body and no profile;
     * checkout further down is the deferred account version using CheckoutTask.
     */
    @Override
    public void checkoutCart(
            @NonNull final MagentoCheckoutCartAction cartItem,
            @NonNull final CheckoutResponseListener applyPromoListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_guest_checkout),
                cartItem,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        // Mask 20 is 16 + 4, bits 2 and 4, so here the middle boolean flag is passed explicitly as
        // false while the first and third take defaults, unlike the 28 used by most calls.
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new GuestCheckoutCallback(applyPromoListener),
                false,
                false,
                false,
                20,
                null
        );
    }

    /**
     * sku and searchCriteria fill the review resource's format arguments in that order, so
     * swapping them changes the URL; the GET goes unauthenticated to the main base URL.
     */
    @Override
    public void fetchProductReviews(
            @NonNull String sku,
            @NonNull String searchCriteria,
            @NonNull final CustomerReviewListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_get_product_reviewed, sku, searchCriteria),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new CustomerReviewCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    @Override
    public void fetchHideCategoryProducts(
            final String query,
            @NonNull final HideCategoryListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_get_search_product_list) + query,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new SearchProductCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Catalogue GET with url appended to the product list resource; fetchProductsByUrl sends the
     * identical path but parses the reply with ProductListCallback for a different listener type.
     */
    @Override
    public void fetchProductsPage(
            @NonNull final String url,
            @NonNull final ProductCatalogListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_get_product_list) + url,
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ProductCatalogCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred call whose task takes no arguments beyond this client and the callback, so the
     * request contents depend entirely on FillableProductReviewAction.
     */
    @Override
    public void fetchFillableReviews(@NonNull final FillableReviewListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new FillableProductReviewAction(MagentoApiClient.this, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Sends payment information for either a logged-in customer or a guest cart. The login state
     * is checked here to choose the route and again inside onLoggedInAction to choose the request,
     * so a change in login state between the two checks decides the endpoint at send time.
     */
    @Override
    public void submitPayment(
            final String cartId,
            @NonNull final MagentoPaymentInformationBody paymentInformation,
            @NonNull final RegisterErrorListener callback) {
        // Despite its name this action also covers guests: when invoked directly for a guest it
        // posts to the cartId endpoint, and under ActionRunner it re-checks and may do the same.
        final Function0 onLoggedInAction = new Function0() {
            @Override
            public Object invoke() {
                Request request;
                // Mask 124 is bits 2 to 6, so only the context and the first false are passed
                // explicitly; every other argument of checkLoginState takes its default.
                if (PassengerSessionGuard.checkLoginState$default(
                        PassengerSessionGuard.INSTANCE,
                        getContext(),
                        false,
                        false,
                        null,
                        false,
                        null,
                        null,
                        124,
                        null)) {
                    // Logged-in branch: mask 80 (64 + 16) keeps the profile from AppPreferences as
                    // an explicit argument while the following null and the boolean flag default,
                    // so the customer payment endpoint receives the stored profile.
                    request = ApiRequests.postMultipart$default(
                            ApiRequests.INSTANCE,
                            getContext().getString(R.string.magento_api_set_payment_information),
                            paymentInformation,
                            MAGENTO_BASE_API.getValue(),
                            AppPreferences.INSTANCE.getProfile(getContext()),
                            null,
                            getContext(),
                            false,
                            80,
                            null
                    );
                } else {
                    // Guests post to the cart given by cartId
                    String guestMessagePath = getContext().getString(
                            R.string.magento_api_guest_set_payment_information,
                            cartId);
                    // Guest branch: mask 88 also defaults the profile slot, so this request
                    // carries no stored profile and relies only on cartId in the path.
                    request = ApiRequests.postMultipart$default(
                            ApiRequests.INSTANCE,
                            guestMessagePath,
                            paymentInformation,
                            MAGENTO_BASE_API.getValue(),
                            null,
                            null,
                            getContext(),
                            false,
                            88,
                            null
                    );
                }
                // The sender is created inside the action so it uses getContext() at invocation
                // time; both branches share this single send with CouponForwardingCallback.
                HttpSender httpSender = new HttpSender(getContext());
                HttpSender.sendRequest$default(
                        httpSender,
                        request,
                        new CouponForwardingCallback(callback),
                        false,
                        false,
                        false,
                        28,
                        null
                );
                return Unit.INSTANCE;
            }
        };
        // Same login check as inside the action; a logged-in caller goes through the session and
        // token checks before the action runs, a guest skips them entirely.
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
            final Function0 action = new Function0() {
                @Override
                public Object invoke() {
                    // ActionRunner wraps the whole action rather than a request-specific task, so
                    // whatever ensureValidToken does with it leads to onLoggedInAction being the
                    // code that builds and sends the request.
                    requestQueue.ensureValidToken(new ActionRunner(onLoggedInAction));
                    return Unit.INSTANCE;
                }
            };
            requestQueue.ensureSessionActive(action);
        } else {
            // Guest path runs the action synchronously on the calling thread, with no LoginChecker
            // involvement.
            onLoggedInAction.invoke();
        }
    }

    /**
     * Deferred lookup whose task receives productId, orderId and pageSize together; pageSize is
     * captured by value at call time.
     */
    @Override
    public void fetchVoucherDetails(
            @NonNull final String productId,
            @NonNull final String orderId,
            final int pageSize,
            @NonNull final ReturnErrorListener reviewErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new VoucherDetailsTask(MagentoApiClient.this, productId, orderId, pageSize, reviewErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred comment on a return or exchange identified by rmaId through ExchangeCommentTask;
     * postExchangeReply has the same signature but builds ExchangeReplyTask.
     */
    @Override
    public void postExchangeComment(
            @NonNull final String rmaId,
            @NonNull final ExchangeCommentBody body,
            @NonNull final LiveChatReplyListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ExchangeCommentTask(MagentoApiClient.this, rmaId, body, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred order detail fetch for a logged-in customer via PaymentOrderDetailRequest;
     * fetchGuestOrderDetail reaches a guest resource directly instead.
     */
    @Override
    public void fetchOrderDetail(
            @NonNull final String id,
            @NonNull final StationErrorListener shipmentDelegate) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new PaymentOrderDetailRequest(
                        MagentoApiClient.this, id, shipmentDelegate));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Station search GET with url appended to the search resource on the main base URL;
     * fetchStations fetches the unfiltered list with a different callback.
     */
    @Override
    public void fetchStationsByUrl(
            @NonNull String url,
            @NonNull final StationSearchListener searchListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_search_station_list) + url,
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new StationSearchCallback(searchListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Public accessor for the shared LoginChecker; within this file it is not called, the fields
     * being read directly.
     */
    public final LoginChecker getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Public accessor for the Context; the anonymous classes in submitPayment and login call it
     * instead of the field.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * Category product GET: id fills the resource's format argument, and ProductListDirectCallback
     * relays to the same ProductCatalogListener type that fetchProductsPage uses.
     */
    @Override
    public void fetchProductsByCategory(
            @NonNull final String id,
            @NonNull final ProductCatalogListener productListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_get_category_product, id),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ProductListDirectCallback(productListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Unauthenticated GET of the return point configuration from the middleware base URL, relayed
     * through SearchErrorCallback.
     */
    @Override
    public void fetchReturnPointConfig(@NonNull final SearchErrorListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_return_point_config),
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new SearchErrorCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Uses the non-default buildGetRequest, passing the stored profile from AppPreferences
     * explicitly, so this order query is sent with the customer's profile yet without the
     * LoginChecker steps.
     */
    @Override
    public void fetchOrders(
            @NonNull final String searchCriteria,
            @NonNull final SalesOrderListener errorListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.INSTANCE.buildGetRequest(context.getString(
                R.string.magento_api_order,
                searchCriteria),
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                context
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new SalesOrderCallback(errorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * promoType and ruleId fill the promo detail resource's two format arguments in that order;
     * like fetchOrders it passes the stored profile directly rather than through LoginChecker.
     */
    @Override
    public void fetchPromoDetails(
            @NonNull final String promoType,
            @NonNull final String ruleId,
            @NonNull final PromoDetailsListener promoDetailsListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.INSTANCE.buildGetRequest(context.getString(
                R.string.magento_api_get_promo_detail,
                promoType,
                ruleId),
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                context
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new PromoDetailsCallback(promoDetailsListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Guest counterpart of fetchCustomerAppliedPromos: cartId goes into the path and no profile is
     * sent, and the reply is relayed by AddressErrorCallback.
     */
    @Override
    public void fetchGuestAppliedPromos(
            @NonNull String cartId,
            @NonNull final AddressErrorListener addressErrorListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(
                R.string.magento_api_guest_get_applied_promo_code,
                cartId),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new AddressErrorCallback(addressErrorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred fetch through ViewedProductTask; the product id and listener are captured at call
     * time.
     */
    @Override
    public void fetchViewedProduct(
            @NonNull final String id,
            @NonNull final ProductErrorListener productErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ViewedProductTask(MagentoApiClient.this, id, productErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Posts cartItem as the body to the middleware's guest add-item resource without a profile;
     * the reply goes through GenericResponseCallback.
     */
    @Override
    public void addGuestCartItem(
            @NonNull MagentoCartAction cartItem,
            @NonNull final CartErrorListener cartErrorListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_guest_add_cart_item),
                cartItem,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new GenericResponseCallback(cartErrorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred reply on a return identified by rmaId; differs from postExchangeComment only in
     * building ExchangeReplyTask instead of ExchangeCommentTask.
     */
    @Override
    public void postExchangeReply(
            @NonNull final String rmaId,
            @NonNull final ExchangeCommentBody body,
            @NonNull final LiveChatReplyListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ExchangeReplyTask(MagentoApiClient.this, rmaId, body, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred message list keyed by an int productId, captured by value, built as a
     * LiveChatListRequest.
     */
    @Override
    public void fetchLiveChatShopMessages(
            final int productId,
            @NonNull final LiveChatReplyListener liveChatReplyListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new LiveChatListRequest(MagentoApiClient.this, productId, liveChatReplyListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred unread check that passes only the listener to LiveChatUnreadRequest.
     */
    @Override
    public void fetchLiveChatUnread(@NonNull final LiveChatReplyListener statusListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new LiveChatUnreadRequest(MagentoApiClient.this, statusListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred fetch of followed stores; FollowStoresTask receives only this client and the
     * listener.
     */
    @Override
    public void fetchFollowStores(@NonNull final CategoryErrorListener settingsErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new FollowStoresTask(MagentoApiClient.this, settingsErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Product list by multiple ids is a POST with searchCriteria as the body to the main base URL,
     * with profile, extra null and flag defaulted by mask 88.
     */
    @Override
    public void fetchProductList(
            @NonNull MagentoProductListPostBody searchCriteria,
            @NonNull final ProductsListener productsListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_get_product_list_by_multiple_id),
                searchCriteria,
                MAGENTO_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ProductListParseCallback(
                        productsListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred exchange submission; the whole ExchangeSubmitBody reaches ExchangeSubmitTask
     * unchanged.
     */
    @Override
    public void submitExchange(
            @NonNull final ExchangeSubmitBody body,
            @NonNull final LiveChatReplyListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ExchangeSubmitTask(MagentoApiClient.this, body, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred address list fetch through AddressListRequest; addAddress further down uses the
     * similarly named AddressListTask with a body.
     */
    @Override
    public void fetchAddresses(@NonNull final WishlistErrorListener wishlistErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new AddressListRequest(MagentoApiClient.this, wishlistErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Guest variant of getPaymentGatewayResponse: the same PaymentGatewayBody wrapping orderId is
     * posted immediately to the guest gateway resource with no profile.
     */
    @Override
    public void fetchGuestPaymentGatewayResponse(
            @NonNull String orderId,
            @NonNull final PaymentGatewayResultListener paymentGatewayResultListener) {
        PaymentGatewayBody paymentGatewayBody = new PaymentGatewayBody(orderId);
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_post_guest_payment_gateway),
                paymentGatewayBody,
                MAGENTO_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new GuestPaymentGatewayCallback(
                        paymentGatewayResultListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Posts the full cartItem to the middleware's guest sync resource, unlike syncCustomerCart
     * which sends only the cart id and items.
     */
    @Override
    public void syncGuestCart(
            @NonNull MagentoCartAction cartItem,
            @NonNull final OrderErrorListener orderErrorListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_guest_sync_cart),
                cartItem,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new OrderErrorCallback(orderErrorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred chat reply keyed by messageId through PostLiveChatReplyAction; compare
     * sendLiveChat, which is keyed by vendorId.
     */
    @Override
    public void sendChatMessage(
            @NonNull final String messageId,
            @NonNull final LiveChatSendMessageBody messageBody,
            @NonNull final LiveChatReplyListener messageResultListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new PostLiveChatReplyAction(MagentoApiClient.this, messageId, messageBody, messageResultListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Posts cartItem to the middleware's guest cart registration resource with no profile;
     * ServiceCallback relays the reply.
     */
    @Override
    public void createGuestCart(
            @NonNull MagentoCartAction cartItem,
            @NonNull final ReviewVoteErrorListener reviewVoteErrorListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_guest_register_cart),
                cartItem,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ServiceCallback(reviewVoteErrorListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred paged message fetch; currentPage is captured as an int when this method runs and
     * passed with messageId to LiveChatMessageRequest.
     */
    @Override
    public void fetchLiveChatMessages(
            @NonNull final String messageId,
            final int currentPage,
            @NonNull final LiveChatReplyListener orderItemsListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new LiveChatMessageRequest(MagentoApiClient.this, messageId, currentPage, orderItemsListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred code redemption through ApplyPromoCouponRequest; applyCoupon takes the same
     * arguments but builds ApplyPromoCouponTask for a different listener type.
     */
    @Override
    public void redeemPromoCode(
            @NonNull final String code,
            @NonNull final ProfileUpdateListener profileUpdateListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ApplyPromoCouponRequest(MagentoApiClient.this, code, profileUpdateListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Account info GET that carries the stored profile explicitly through the non-default
     * buildGetRequest instead of going through LoginChecker.
     */
    @Override
    public void fetchAccountInfo(@NonNull final AccountInfoListener accountInfoListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.INSTANCE.buildGetRequest(context.getString(R.string.magento_api_get_customer_account_info),
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(this.context),
                context
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new AccountInfoCallback(accountInfoListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Unauthenticated GET of exchange reasons, relayed through CartForwardCallback to a
     * LiveChatReplyListener.
     */
    @Override
    public void fetchExchangeReasons(@NonNull final LiveChatReplyListener topicList) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(R.string.magento_api_exchange_get_reason),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new CartForwardCallback(topicList),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * cartId fills the estimate resource's format argument and the address is the POST body; no
     * profile is sent.
     */
    @Override
    public void estimateShipping(
            @NonNull String cartId,
            @NonNull MagentoPostEstimateAddress address,
            @NonNull final CouponErrorListener couponDelegate) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(ApiRequests.INSTANCE, context.getString(
                R.string.magento_api_guest_estimate_shipping_method,
                cartId),
                address,
                MAGENTO_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new CouponErrorCallback(couponDelegate),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Unauthenticated GET of the full station list on the main base URL, relayed through
     * MagentoStationCallback.
     */
    @Override
    public void fetchStations(@NonNull final StationListener stationListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(R.string.magento_api_get_station_list),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new MagentoStationCallback(stationListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred checkout for logged-in customers; checkoutCart sends the same
     * MagentoCheckoutCartAction straight to the guest resource.
     */
    @Override
    public void checkout(
            @NonNull final MagentoCheckoutCartAction cartItem,
            @NonNull final CheckoutResultListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new CheckoutTask(MagentoApiClient.this, cartItem, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Guest cart edit is a PUT of cartItem to the middleware; putJson$default mask 24 (16 + 8,
     * bits 3 and 4) sends the two nulls to their defaults.
     */
    @Override
    public void updateGuestCartItem(
            @NonNull final MagentoCartAction cartItem,
            @NonNull final ReorderErrorListener reorderDelegate) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.putJson$default(ApiRequests.INSTANCE, context.getString(R.string.magento_api_guest_edit_cart_item),
                cartItem,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                null,
                context,
                24,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ResponseForwardCallback(reorderDelegate),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred removal of a customer cart item; deleteGuestCartItem sends a DELETE immediately
     * instead.
     */
    @Override
    public void deleteCustomerCartItem(
            @NonNull final MagentoCartAction cartItem,
            @NonNull final CartItemDeleteListener cartItemDeleteListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new DeleteCartItemAction(MagentoApiClient.this, cartItem, cartItemDeleteListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred follow through FollowStoresRequest; unfollowVendorStore builds the similarly named
     * FollowStoreRequest, so the class chosen, not the name, decides the action.
     */
    @Override
    public void followVendorStore(
            @NonNull final String vendorId,
            @NonNull final NewsletterListener newsletterListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new FollowStoresRequest(MagentoApiClient.this, vendorId, newsletterListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Reorder posts to the middleware with the stored profile explicit (mask 80), and like
     * checkoutCart sends with mask 20, passing the middle flag explicitly.
     */
    @Override
    public void reorder(
            @NonNull MagentoReorder reorder,
            @NonNull final MessageListener messageListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_reorder),
                reorder,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(this.context),
                null,
                context,
                false,
                80,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ReorderResponseCallback(messageListener),
                false,
                false,
                false,
                20,
                null
        );
    }

    /**
     * The searchCriteria suffix is appended after the resource text, not formatted into it, and
     * the stored profile is passed explicitly.
     */
    @Override
    public void fetchReturnOrders(
            @NonNull String searchCriteria,
            @NonNull final ReturnOrderListener returnDelegate) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.INSTANCE.buildGetRequest(context.getString(
                R.string.magento_api_get_return_order_list) + searchCriteria,
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(this.context),
                context
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ReturnOrderCallback(returnDelegate),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Currency GET carrying the stored profile; the string result goes through
     * CancelForwardCallback.
     */
    @Override
    public void fetchCurrency(@NonNull final StringValueCallback currencyDelegate) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.INSTANCE.buildGetRequest(context.getString(
                R.string.magento_api_currency),
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(this.context),
                context
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new CancelForwardCallback(currencyDelegate),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * id fills the category detail resource's format argument; the GET carries no profile.
     */
    @Override
    public void fetchCategoryDetail(
            @NonNull String id,
            @NonNull final VendorErrorListener vendorDelegate) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(
                R.string.magento_api_get_cetegory_detail,
                id),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new DelegatingCallback(vendorDelegate),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Recent searches GET on the middleware with url appended, and SuccessOnlyCallback relaying to
     * a string callback; clearRecentSearches posts to the matching clear resource.
     */
    @Override
    public void fetchRecentSearches(
            @NonNull final String url,
            @NonNull final StringResultCallback stringCallback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_recent_search) + url,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new SuccessOnlyCallback(stringCallback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred file upload via LiveChatFileUploadTask, taking the same body and listener types as
     * uploadChatAttachment.
     */
    @Override
    public void uploadChatFile(
            @NonNull final LiveChatUploadBody body,
            @NonNull final LiveChatUploadListener listener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new LiveChatFileUploadTask(MagentoApiClient.this, body, listener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Vendor list GET with url appended on the main base URL; the reply goes through
     * RelatedVendorCallback.
     */
    @Override
    public void fetchRelatedVendors(
            @NonNull final String url,
            @NonNull final RelatedVendorsListener booleanCallback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_get_vendor_list) + url,
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new RelatedVendorCallback(booleanCallback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Category tree GET with no arguments, relayed through ForwardSuccessCallback.
     */
    @Override
    public void fetchCategories(@NonNull final BannerErrorListener bannerDelegate) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(R.string.magento_api_categories),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ForwardSuccessCallback(bannerDelegate),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred order lookup by id through GetOrderByIdRequest.
     */
    @Override
    public void fetchOrderById(@NonNull final String id, @NonNull final OrderItemListener orderItemListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new GetOrderByIdRequest(MagentoApiClient.this, id, orderItemListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred payment placement through CheckoutPaymentTask; placeOrder is the immediate guest
     * variant.
     */
    @Override
    public void placePayment(
            @NonNull final MagentoPaymentInformation method,
            @NonNull final InvoiceErrorListener invoiceError) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new CheckoutPaymentTask(MagentoApiClient.this, method, invoiceError));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Group order statuses GET carrying the stored profile explicitly, without the LoginChecker
     * steps.
     */
    @Override
    public void fetchGroupOrderStatuses(@NonNull final GroupOrderStatusListener statusDelegate) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.INSTANCE.buildGetRequest(
                context.getString(R.string.magento_api_get_customer_group_order),
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(this.context),
                context
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new GroupOrderStatusCallback(statusDelegate),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred shipping information save via PaymentMethodRequest; setShippingInfo is the guest
     * version that posts directly with a cartId.
     */
    @Override
    public void saveShippingInfo(
            @NonNull final MagentoShippingInfo info,
            @NonNull final ShippingErrorListener shippingListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new PaymentMethodRequest(MagentoApiClient.this, info, shippingListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred return item fetch by id via GetReturnOrderListAction.
     */
    @Override
    public void fetchReturnItem(@NonNull final String id, @NonNull final ReturnItemListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new GetReturnOrderListAction(MagentoApiClient.this, id, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred address removal; address is the identifier string captured at call time.
     */
    @Override
    public void deleteAddress(
            @NonNull final String address,
            @NonNull final CartFlagListener countryDelegate) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new DeleteAddressTask(MagentoApiClient.this, address, countryDelegate));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred address creation; AddressListTask receives the MagentoPostAddress body.
     */
    @Override
    public void addAddress(
            @NonNull final MagentoPostAddress address,
            @NonNull final AddressesListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new AddressListTask(MagentoApiClient.this, address, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Chooses the route from the login state: logged-in callers go through the session and token
     * checks with CountriesTask, everyone else gets an immediate GET.
     */
    @Override
    public void fetchCountries(@NonNull final FeedbackErrorListener feedbackErrorListener) {
        // Same checkLoginState call and mask 124 as in submitPayment, evaluated once here, when
        // the method is called.
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 124, null)) {
            final Function0 action = new Function0() {
                @Override
                public Object invoke() {
                    requestQueue.ensureValidToken(new CountriesTask(MagentoApiClient.this, feedbackErrorListener));
                    return Unit.INSTANCE;
                }
            };
            requestQueue.ensureSessionActive(action);
        } else {
            // Non-logged-in branch still passes whatever profile AppPreferences holds, through the
            // non-default buildGetRequest.
            HttpSender httpSender = new HttpSender(context);
            Request request = ApiRequests.INSTANCE.buildGetRequest(context.getString(R.string.magento_api_countries),
                    MAGENTO_BASE_API.getValue(),
                    AppPreferences.INSTANCE.getProfile(this.context),
                    context
            );
            HttpSender.sendRequest$default(
                    httpSender,
                    request,
                    new PromoForwardCallback(feedbackErrorListener),
                    false,
                    false,
                    false,
                    28,
                    null
            );
        }
    }

    /**
     * Deferred wishlist fetch through WishlistFetchRequest.
     */
    @Override
    public void fetchWishlist(@NonNull final ShipmentErrorListener shipmentErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new WishlistFetchRequest(MagentoApiClient.this, shipmentErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Copies review fields into a new ProductReview and wraps it in CustomerProductReview before
     * deferring, so the task receives that wrapper rather than the MagentoPostReview.
     */
    @Override
    public void postReview(
            @NonNull final String linkId,
            @NonNull final MagentoPostReview postReview,
            @NonNull final SubscriptionErrorListener postReviewDelegate) {
        // getReview() is called five times now, before deferral, so a null review fails in this
        // method rather than later inside the task.
        ProductReview productReview = new ProductReview(
                postReview.getReview().getDetail(),
                postReview.getReview().getPackageRating(),
                postReview.getReview().getTimingRating(),
                postReview.getReview().getMerchantRating(),
                postReview.getReview().getReviewGallery());
        // The wrapper is final so the anonymous action can capture it; it is created once and
        // reused whenever the action runs.
        final CustomerProductReview localData = new CustomerProductReview(productReview);
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ProductReviewTask(MagentoApiClient.this, linkId, localData, postReviewDelegate));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred fetch of the customer's applied promo codes; the guest counterpart is
     * fetchGuestAppliedPromos with a cartId.
     */
    @Override
    public void fetchCustomerAppliedPromos(@NonNull final LoginErrorListener promoCodeErrorListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new AppliedPromoCodeRequest(MagentoApiClient.this, promoCodeErrorListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Autocomplete GET on the middleware with url appended to the dropdown resource, relayed
     * through SearchAutocompleteCallback.
     */
    @Override
    public void fetchSearchAutocomplete(
            @NonNull String url,
            @NonNull final SearchAutocompleteListener searchAutocompleteListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(R.string.magento_api_get_search_autocomplete_dropdown) + url,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new SearchAutocompleteCallback(searchAutocompleteListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred wishlist update; wishlistItemId and quantity are passed to WishlistUpdateRequest,
     * quantity captured by value.
     */
    @Override
    public void updateWishlistItem(
            @NonNull final String wishlistItemId,
            final int quantity,
            @NonNull final FlagListener wishlistDelegate) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new WishlistUpdateRequest(MagentoApiClient.this, wishlistItemId, quantity, wishlistDelegate));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred customer cart item edit via EditCartItemAction; the guest edit is the PUT in
     * updateGuestCartItem.
     */
    @Override
    public void updateCustomerCartItem(
            @NonNull final MagentoCartAction itemUpdate,
            @NonNull final CheckoutErrorListener checkoutError) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new EditCartItemAction(MagentoApiClient.this, itemUpdate, checkoutError));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred customer cart group fetch through MemberCartListRequest.
     */
    @Override
    public void fetchCustomerCartGroups(@NonNull final WishlistListener categoryFlagListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new MemberCartListRequest(MagentoApiClient.this, categoryFlagListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Deferred coupon application through ApplyPromoCouponTask, with the same argument types as
     * redeemPromoCode.
     */
    @Override
    public void applyCoupon(
            @NonNull final String code,
            @NonNull final LoginErrorListener locationListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ApplyPromoCouponTask(MagentoApiClient.this, code, locationListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Product detail GET with id filling the resource's format argument and no profile.
     */
    @Override
    public void fetchProductDetail(
            @NonNull final String id,
            @NonNull final ProductListener listener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(R.string.magento_api_get_product_list_by_id, id),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ProductCallback(listener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred customer cart totals through CartTotalRequest; fetchGuestCartTotals uses a cartId
     * path instead.
     */
    @Override
    public void fetchCustomerCartTotals(@NonNull final MemberCartsTotalListener responseDetailListener) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new CartTotalRequest(MagentoApiClient.this, responseDetailListener));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Same path and host as fetchProductsPage; only the callback and listener types differ.
     */
    @Override
    public void fetchProductsByUrl(
            @NonNull String url,
            @NonNull final ProductListListener searchListener) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, context.getString(R.string.magento_api_get_product_list) + url,
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ProductListCallback(searchListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * The only request built with buildDhlRequest; id fills the tracking resource's argument and
     * the stored profile is passed explicitly.
     */
    @Override
    public void fetchDhlTracking(
            @NonNull String id,
            @NonNull final StoreErrorListener storeError) {
        HttpSender httpSender = new HttpSender(context);
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        Request request = apiRequests.buildDhlRequest(context.getString(
                R.string.magento_api_dhl_tracking,
                id),
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                context
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new SilentForwardCallback(storeError),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Guest coupon removal is a DELETE with a null body, with cartId then promoCode filling the
     * shared coupon resource.
     */
    @Override
    public void removeGuestPromoCode(
            @NonNull String cartId,
            @NonNull String promoCode,
            @NonNull final ToggleListener toggleListener) {
        HttpSender httpSender = new HttpSender(context);
        // deleteJson$default mask 8 sets bit 3, so the null fourth argument takes its default
        // while path, null body, base URL and context are used.
        Request request = ApiRequests.deleteJson$default(ApiRequests.INSTANCE, context.getString(
                R.string.magento_api_guest_promo_coupon_code,
                cartId,
                promoCode),
                null,
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                8,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new BooleanCallback(toggleListener),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred return cancellation through CancelReturnTask.
     */
    @Override
    public void cancelReturnRequest(@NonNull final String id, @NonNull final ProfileErrorListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new CancelReturnTask(MagentoApiClient.this, id, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Guest shipping information posted to a cartId path with the MagentoShippingInfo body;
     * saveShippingInfo is the deferred account version.
     */
    @Override
    public void setShippingInfo(
            @NonNull String cartId,
            @NonNull MagentoShippingInfo info,
            @NonNull final WebsiteErrorListener callback) {
        HttpSender httpSender = new HttpSender(context);
        String path = context.getString(R.string.magento_api_guest_shipping_information);
        // String.format with a one-element array formats like getString(resource, cartId), but
        // uses the default locale and the resource text already read above.
        String formattedPath = String.format(path, Arrays.copyOf(new Object[]{cartId}, 1));
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                formattedPath,
                info,
                MAGENTO_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new StringDelegateCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Availability is a POST of MagentoDateQuantity to the main base URL with no profile.
     */
    @Override
    public void fetchAvailability(
            @NonNull MagentoDateQuantity requestBody,
            @NonNull final DateQuantityListener callback) {
        HttpSender httpSender = new HttpSender(context);
        String path = context.getString(R.string.magento_api_get_date_quantity_by_date_and_id);
        // Formatting with zero arguments leaves the text unchanged apart from escapes such as
        // "%%", and a resource containing an argument specifier would throw here.
        String formattedPath = String.format(path, Arrays.copyOf(new Object[0], 0));
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                formattedPath,
                requestBody,
                MAGENTO_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new DateQuantityListCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Posts a null body to the confirm resource with id formatted in, passing the stored profile
     * explicitly through mask 80.
     */
    @Override
    public void confirmPackageSent(
            @NonNull String id,
            @NonNull final ContactErrorListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_confirm_package_sent, id),
                null,
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                null,
                context,
                false,
                80,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ContactErrorCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred wishlist item removal via DeleteWishlistItemRequest.
     */
    @Override
    public void removeWishlistItem(
            @NonNull final String wishlistItemId,
            @NonNull final WishlistFlagListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new DeleteWishlistItemRequest(MagentoApiClient.this, wishlistItemId, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Guest coupon application is a PUT with a null body; putJson$default mask 24 defaults the two
     * nulls after the base URL.
     */
    @Override
    public void applyGuestPromoCode(
            @NonNull String cartId,
            @NonNull String promoCode,
            @NonNull final ReviewErrorListener callback) {
        HttpSender httpSender = new HttpSender(context);
        String path = context.getString(R.string.magento_api_guest_promo_coupon_code);
        // cartId fills the first specifier and promoCode the second. removeGuestPromoCode formats the
        // same resource through getString with the same argument order, so both must change
        // together.
        String formattedPath = String.format(path, Arrays.copyOf(new Object[]{cartId, promoCode}, 2));
        Request request = ApiRequests.putJson$default(
                ApiRequests.INSTANCE,
                formattedPath,
                null,
                MAGENTO_BASE_API.getValue(),
                null,
                null,
                context,
                24,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new AddressForwardingCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Store detail GET with vendorId formatted into the path and no profile; FollowStoreCallback
     * relays the reply.
     */
    @Override
    public void fetchVendorFollowStore(
            @NonNull String vendorId,
            @NonNull final VendorFollowStoreListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_store_detail_info, vendorId),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new FollowStoreCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Posts a null body to the logout resource with the stored profile explicit (mask 80); nothing
     * in AppPreferences is changed here, unlike login.
     */
    @Override
    public void logout(@NonNull final AddressListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_customer_logout),
                null,
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                null,
                context,
                false,
                80,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new ResponseRelayCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Guest order placement: cartId fills the guest payment resource through String.format and the
     * MagentoPaymentPlaceOrderInformation is the body.
     */
    @Override
    public void placeOrder(
            @NonNull String cartId,
            @NonNull MagentoPaymentPlaceOrderInformation paymentInformation,
            @NonNull final PaymentListener callback) {
        HttpSender httpSender = new HttpSender(context);
        String path = context.getString(R.string.magento_api_post_guest_payment_information);
        String formattedPath = String.format(path, Arrays.copyOf(new Object[]{cartId}, 1));
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                formattedPath,
                paymentInformation,
                MAGENTO_BASE_API.getValue(),
                null,
                null,
                context,
                false,
                88,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new PaymentResponseCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred shipping methods fetch; ShippingMethodTask takes id before the client, unlike the
     * other tasks, which take the client first.
     */
    @Override
    public void fetchShippingMethods(
            @NonNull final String id,
            @NonNull final CheckoutListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new ShippingMethodTask(id, MagentoApiClient.this, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Posts to the login resource with the stored profile and, on success, stores the returned
     * token in the saved LoginResponse before calling back.
     */
    @Override
    public void login(@NonNull final AddressListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_customer_login),
                null,
                MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                null,
                context,
                false,
                80,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new HttpSender.ResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        // Reads the saved LoginResponse; when none is stored, the token and expiry
                        // are not recorded, yet the callback is still called with the raw
                        // response.
                        AppPreferences preferences = AppPreferences.INSTANCE;
                        LoginResponse loginResponse = preferences.getLogin(getContext());
                        if (loginResponse != null) {
                            // Strips every double quote with case-sensitive matching, so a reply
                            // of "\"abc\"" is stored as abc, while the listener below still
                            // receives the quoted text.
                            loginResponse.setMagentoToken(StringsKt.replace(response, "\"", "", false));
                            // The updated LoginResponse is serialized with Gson and written back
                            // under SHARED_PREF_LOGIN, replacing the stored copy.
                            preferences.put(getContext(), "SHARED_PREF_LOGIN", new Gson().toJson(loginResponse));
                            // The new token is treated as valid for the next 1620 seconds
                            Calendar instance = Calendar.getInstance();
                            // 13 is Calendar.SECOND, so 1620 seconds, that is 27 minutes, are
                            // added to the current time.
                            instance.add(13, 1620);
                            // Milliseconds divided by 1000 give epoch seconds, which are truncated
                            // to int before being stored with setMagentoAccess.
                            preferences.setMagentoAccess(getContext(), (int) (instance.getTimeInMillis() / 1000));
                        }
                        // Called after the preference writes, so the listener sees the new token
                        // already stored when one exists.
                        callback.onAddressResponse(response);
                    }

                    // Failures do not touch the stored token or expiry; only the message is
                    // forwarded.
                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }

                    // Start does nothing here; only success and failure are passed on to the
                    // caller.
                    @Override
                    public void onStart() {
                    }
                },
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Deferred unfollow through FollowStoreRequest with vendorId captured at call time.
     */
    @Override
    public void unfollowVendorStore(
            @NonNull final String vendorId,
            @NonNull final BooleanResultListener callback) {
        final Function0 action = new Function0() {
            @Override
            public Object invoke() {
                requestQueue.ensureValidToken(new FollowStoreRequest(MagentoApiClient.this, vendorId, callback));
                return Unit.INSTANCE;
            }
        };
        requestQueue.ensureSessionActive(action);
    }

    /**
     * Guest cart totals GET with cartId formatted into the path, relayed through
     * CartsTotalCallback.
     */
    @Override
    public void fetchGuestCartTotals(
            @NonNull String cartId,
            @NonNull final CartsTotalListener callback) {
        HttpSender httpSender = new HttpSender(context);
        Request request = ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_guest_total_cart, cartId),
                MAGENTO_BASE_API.getValue(),
                null,
                context,
                4,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new CartsTotalCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

    /**
     * Guest cart item removal is a DELETE to the middleware that carries cartItem as its body.
     */
    @Override
    public void deleteGuestCartItem(
            @NonNull MagentoCartAction cartItem,
            @NonNull final CartItemRemoveListener callback) {
        HttpSender httpSender = new HttpSender(context);
        // Mask 8 defaults only the null fourth argument, so the body, path, middleware base URL
        // and context are all used as given.
        Request request = ApiRequests.deleteJson$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.magento_api_guest_delete_cart_item),
                cartItem,
                MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                null,
                context,
                8,
                null
        );
        HttpSender.sendRequest$default(
                httpSender,
                request,
                new DeleteCartItemCallback(callback),
                false,
                false,
                false,
                28,
                null
        );
    }

}
