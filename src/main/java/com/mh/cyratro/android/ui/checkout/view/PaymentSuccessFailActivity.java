/*
 * Shows the outcome of a shop checkout payment and reports it to analytics. Callers build the
 * launch intent with Companion.createIntent, which stores a success flag, a url and a fromCart
 * flag; onCreate reads them back, creates the shop and order view models, draws the result with
 * updateUi, loads promotional banners and, on success, fetches the placed order. Logged-in users
 * fetch the order by the url's id query parameter, guests by the stored guest cart id. The order
 * callbacks redraw the screen, add points-payment text and send order confirmation analytics,
 * while the error callbacks switch success off and redraw the failure state. Click handlers on the
 * subtitle, title and banner container open the orders page, the cart, the shop tab or the
 * banner's link.
 */
package com.mh.cyratro.android.ui.checkout.view;

import app.databinding.DetailHeaderBinding;

import app.ui.common.BaseToolbarActivity;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.DeepLinkNavigator;
import app.util.CyratroConstants;
import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;

import app.calendar.FontManager;

import app.cart.callbacks.MagentoShopViewModel;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;

import app.order.OrderViewModel;

import app.ui.util.ViewUtilsKt;

import factory.ViewModelFactory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.magento.MagentoBanner;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoExtensionAttributes;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItemBase;
import com.mh.cyratro.android.data.model.magento.MagentoShipping;
import com.mh.cyratro.android.data.model.magento.MagentoShippingAddress;
import com.mh.cyratro.android.data.model.magento.MagentoShippingAssignments;
import com.mh.cyratro.android.data.model.magento.PaymentOrderDetails;
import com.mh.cyratro.android.data.model.magento.PaymentOrderDetailsPayment;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.shop.view.ShoppingCartActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentSuccessFailActivity extends BaseToolbarActivity {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Intent extra keys, assigned in the static block. createIntent writes these three keys and
     * onCreate reads the same ones, so a key change applies to both sides at once.
     */
    private static final String FROM_CART_EXTRA_KEY;
    private static final String SUCCESS_EXTRA_KEY;
    private static final String URL_EXTRA_KEY;
    /**
     * Set in onCreate through setBinding before anything reads it; getBinding throws if it is read
     * earlier.
     */
    public DetailHeaderBinding binding;
    /**
     * When true, the failure-state subtitle click only finishes this screen instead of also
     * opening the shopping cart.
     */
    private boolean fromCart;
    public OrderViewModel orderViewModel;
    public MagentoShopViewModel shopViewModel;
    /**
     * Starts as the intent's success extra; both order error handlers set it to false and redraw,
     * so a payment reported as successful can still end on the failure screen.
     */
    private boolean success;
    /**
     * Raw url extra; its id query parameter is the order id used for the logged-in order fetch.
     */
    private String url;
    /**
     * First item of the survey thank-you banner, or null until BannersHandler finds one; the
     * banner click does nothing while it is null.
     */
    private MagentoOrderItem bannerItem;
    /**
     * updateUi runs more than once on success (from onCreate and again from the order callback),
     * so this flag keeps the stored guest cart sync from being submitted twice by the same
     * activity.
     */
    private boolean guestCartSyncSubmitted;
    public Map<Integer, View> viewCache10 = new LinkedHashMap<>();
    /**
     * Three AppConfig keys (section, category, channel) passed to every page-view tracking call
     * made from this screen.
     */
    private final String[] cartKeys;

    static {
        SUCCESS_EXTRA_KEY = "KEY_SUCCESS";

        FROM_CART_EXTRA_KEY = "KEY_FROM_CART";

        URL_EXTRA_KEY = "KEY_URL";
    }

    /**
     * The cart keys are read from AppConfig.instance when the activity object is constructed, so
     * later changes to that config do not reach this screen.
     */
    public PaymentSuccessFailActivity() {

        String[] ss = new String[3];
        AppConfig appConfig = AppConfig.instance;
        ss[0] = appConfig.getSectionKey();
        ss[1] = appConfig.getCategoryKey();
        ss[2] = appConfig.getChannelKey();
        this.cartKeys = ss;
    }

    /**
     * Static key accessors let callers read and write the extras under the same names onCreate
     * uses.
     */
    public static final String getFromCartKey() {
        return FROM_CART_EXTRA_KEY;
    }

    public static final String getSuccessKey() {
        return SUCCESS_EXTRA_KEY;
    }

    public static final String getUrlKey() {
        return URL_EXTRA_KEY;
    }

    /**
     * Both view models get their own factory carrying a new ApiFacade over a MagentoApiClient
     * bound to this activity. If the activity's ViewModelStore already holds a view model of that
     * class, ViewModelProviders returns the existing one and the new factory is not used.
     */
    private final void initViewModels() {

        ViewModel vm = ViewModelProviders.of(this, new ViewModelFactory(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new ApiFacade(new MagentoApiClient(this)),
                2047,
                null)
        ).get(MagentoShopViewModel.class);

        setShopViewModel((MagentoShopViewModel) vm);


        vm = ViewModelProviders.of(this, new ViewModelFactory(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new ApiFacade(new MagentoApiClient(this)),
                2047,
                null)
        ).get(OrderViewModel.class);

        setOrderViewModel((OrderViewModel) vm);
    }

    private final void loadBanners() {
        // BannersHandler receives the banner list; any String delivered to the second callback is
        // dropped by NoOpStringHandler.
        getShopViewModel().loadBanners(new BannersHandler(), NoOpStringHandler.INSTANCE);
    }

    /**
     * Logged-in users fetch the order by orderId. Guests fetch by the guest Magento cart id kept
     * in preferences, and orderId is ignored. A url without an id query parameter reaches here as
     * an empty string.
     */
    private final void loadOrderDetails(String orderId) {
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null)) {
            getOrderViewModel().fetchOrder(orderId, new OrderLoadedHandler(), new OrderErrorHandler());
        } else {

            String guestMagCartId = AppPreferences.INSTANCE.getGuestMagCartId(this);
            getOrderViewModel().fetchGuestOrder(guestMagCartId, new GuestOrderLoadedHandler(), new GuestOrderErrorHandler());
        }
    }

    /**
     * Returned as the same array every time, so a caller that writes into it changes the keys for
     * all later tracking calls.
     */
    public final String[] getCartKeys() {
        return this.cartKeys;
    }

    public final MagentoOrderItem getBannerItem() {
        return this.bannerItem;
    }

    /**
     * Behaves like a Kotlin lateinit property: a null field makes Intrinsics throw an
     * uninitialized-property exception, and the return after it is never reached.
     */
    public final DetailHeaderBinding getBinding() {

        DetailHeaderBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same lateinit pattern as getBinding; set by initViewModels during onCreate.
     */
    public final OrderViewModel getOrderViewModel() {

        OrderViewModel orderViewModel = this.orderViewModel;
        if (orderViewModel != null) {
            return orderViewModel;
        }

        Intrinsics.throwUninitializedPropertyAccessException("orderViewModel");
        return null;
    }

    /**
     * Same lateinit pattern; used for banners and the guest cart sync, so it has to be set before
     * updateUi can submit a sync.
     */
    public final MagentoShopViewModel getShopViewModel() {

        MagentoShopViewModel shopViewModel = this.shopViewModel;
        if (shopViewModel != null) {
            return shopViewModel;
        }

        Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
        return null;
    }

    /**
     * Redraws every result view from the success flag, the login state and the stored profile. It
     * runs from onCreate, both order-loaded handlers and both error handlers, so each pass sets
     * every text and visibility again. The only side effect not repeated is the guard-protected
     * guest cart sync.
     */
    public final void updateUi() {

        String message;
        String localizedString;

        AppPreferences appPreferences = AppPreferences.INSTANCE;
        PassengerObject profile = appPreferences.getProfile(this);
        // Chooses the success or failure icon; the subtitle text below is either the
        // view-my-orders label or the back-to-cart label.
        getBinding().arrowView.setImageResource(this.success ? R.drawable.cyratro_ic_shop_success_checkout : R.drawable.cyratro_ic_shop_fail_checkout);
        TextView textView = getBinding().subtitleView;
        if (this.success) {
            localizedString = FontManager.INSTANCE.getLocalizedString(this, "cyratro_shop_view_my_orders");
        } else {
            localizedString = FontManager.INSTANCE.getLocalizedString(this, "cyratro_back_to_shopping_cart");
        }
        textView.setText(localizedString);

        ConstraintLayout constraintLayout = getBinding().container;
        // The survey banner area appears only on success.
        constraintLayout.setVisibility(this.success ? View.VISIBLE : View.GONE);
        // Logged-in branch: footer and action texts are personalised with the profile's first name
        // on success, and the title button is shown only on success.
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null)) {
            TextView textView2 = getBinding().footerView;

            CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
            if (this.success) {
                String localizedString2 = FontManager.INSTANCE.getLocalizedString(this, "cyratro_thank_u_value");
                Object[] objArr = new Object[1];
                // A missing profile or first name becomes an empty string, so String.format
                // inserts nothing rather than the text "null" that a null argument would give.
                String firstname = profile != null ? profile.getFirstname() : null;
                if (firstname == null) {
                    firstname = "";
                }
                objArr[0] = firstname;

                message = String.format(localizedString2, Arrays.copyOf(objArr, 1));
            } else {
                message = FontManager.INSTANCE.getLocalizedString(this, "cyratro_shop_wrong_error_msg");
            }
            // The footer text goes through htmlToSpanned, so markup in the localized message is
            // rendered here, unlike the plain-text action view below.
            textView2.setText(cyratroTextUtils.htmlToSpanned(message));

            TextView textView3 = getBinding().actionView;
            if (this.success) {
                String localizedString3 = FontManager.INSTANCE.getLocalizedString(this, "cyratro_place_success_value");
                Object[] objArr2 = new Object[1];
                String firstname2 = profile != null ? profile.getFirstname() : null;
                if (firstname2 == null) {
                    firstname2 = "";
                }
                objArr2[0] = firstname2;

                message = String.format(localizedString3, Arrays.copyOf(objArr2, 1));
            } else {
                message = FontManager.INSTANCE.getLocalizedString(this, "cyratro_shop_incovenience_msg");
            }
            textView3.setText(message);

            // In the logged-in case the title keeps the grey-border style on both outcomes and
            // only its visibility depends on success.
            TextView textView4 = getBinding().titleView;
            textView4.setVisibility(this.success ? View.VISIBLE : View.GONE);
            ViewUtilsKt.applyColorByName(textView4, "cyratroButton");
            textView4.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.custom_round_grey_border_16));


        } else {
            // Guest success: the continue-shopping title is shown and the subtitle is hidden, so
            // guests get no view-my-orders link.
            if (this.success) {
                TextView textView5 = getBinding().titleView;
                ViewUtilsKt.applyColorByName(textView5, "cyratroButton");
                textView5.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.custom_round_grey_border_16));
                textView5.setVisibility(View.VISIBLE);
                getBinding().subtitleView.setVisibility(View.GONE);

                // A guest cart left over from before the order is synced once the order succeeded.
                MagentoCartAction guestCartSync = appPreferences.getGuestCartSync(this);
                if (guestCartSync != null && !this.guestCartSyncSubmitted) {
                    // The stored cart sync is submitted at most once per activity instance. Both
                    // callbacks remove the stored preference.
                    this.guestCartSyncSubmitted = true;
                    getShopViewModel().syncGuestCart(guestCartSync, new ActionCancelHandler(), new ActionResultHandler());

                }
            } else {
                // Guest failure: the title is restyled white on purple and hidden, and the
                // subtitle is shown as the back-to-cart link.
                TextView textView6 = getBinding().titleView;
                ViewUtilsKt.applyColorByName(textView6, "cyratroWhite");
                textView6.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.custom_purple_round_border_16));
                textView6.setVisibility(View.GONE);
                getBinding().subtitleView.setVisibility(View.VISIBLE);
            }
            // For guests the footer is set as plain text with no first name and no HTML
            // conversion.
            getBinding().footerView.setText(this.success ? FontManager.INSTANCE.getLocalizedString(this, "cyratro_thank_you") : FontManager.INSTANCE.getLocalizedString(this, "cyratro_shop_wrong_error_msg"));
            TextView textView7 = getBinding().actionView;
            if (this.success) {
                Object[] objArr3 = new Object[0];
                // Formatting with no arguments still runs the text through String.format, so a
                // literal "%%" in the localized string shows as a single "%".
                localizedString = String.format(FontManager.INSTANCE.getLocalizedString(this, "cyratro_guest_place_order_successfully_msg"), Arrays.copyOf(objArr3, 0));

            } else {
                localizedString = FontManager.INSTANCE.getLocalizedString(this, "cyratro_shop_incovenience_msg");
            }
            textView7.setText(localizedString);
        }
    }

    public final boolean isFromCart() {
        return this.fromCart;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Order matters here: the binding and view models must exist before updateUi, and the
        // extras must be read before updateUi uses success.
        super.onCreate(bundle);
        setImmersiveMode();
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.fragment_order_success_fail);

        setBinding((DetailHeaderBinding) dataBinding);

        initViewModels();

        // The progress bar stays up until the order fetch answers, or is hidden at once on the
        // failure path.
        showProgressBar();

        this.success = getIntent().getBooleanExtra(SUCCESS_EXTRA_KEY, false);
        this.fromCart = getIntent().getBooleanExtra(FROM_CART_EXTRA_KEY, false);
        this.url = getIntent().getStringExtra(URL_EXTRA_KEY);
        updateUi();
        // A null url is parsed as an empty string, which has no query, so the order id becomes "".
        // A url whose query is id=42 gives "42".
        Uri parse = Uri.parse(this.url != null ? this.url : "");

        // Banners are loaded on both outcomes; on failure the container that shows them is already
        // hidden by updateUi.
        loadBanners();
        if (this.success) {
            String queryParameter = parse.getQueryParameter("id");
            if (queryParameter == null) {
                queryParameter = "";
            }
            loadOrderDetails(queryParameter);
        } else {
            // Nothing is fetched on failure, so the progress bar is hidden right away; on success
            // the order callbacks hide it.
            hideProgressBar();
        }
        setupClickListeners();
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final void setBannerItem(MagentoOrderItem item) {
        this.bannerItem = item;
    }

    public final void setBinding(DetailHeaderBinding detailHeaderBinding) {

        this.binding = detailHeaderBinding;
    }

    /**
     * Wires three click targets: the subtitle to ViewClickHandler, the title to
     * ContinueShopClickHandler and the banner container to BannerClickHandler.
     */
    public final void setupClickListeners() {

        TextView textView = getBinding().subtitleView;

        ViewUtilsKt.setOnSafeClickDefault(textView, new ViewClickHandler());

        TextView textView2 = getBinding().titleView;

        ViewUtilsKt.setOnSafeClickDefault(textView2, new ContinueShopClickHandler());

        ConstraintLayout constraintLayout = getBinding().container;

        ViewUtilsKt.setOnSafeClickDefault(constraintLayout, new BannerClickHandler());
    }

    public final void setOrderViewModel(OrderViewModel orderViewModel) {

        this.orderViewModel = orderViewModel;
    }

    public final void setShopViewModel(MagentoShopViewModel magentoShopViewModel) {

        this.shopViewModel = magentoShopViewModel;
    }

    /**
     * Used by the order error handlers to switch the screen to its failure state before redrawing.
     */
    public final void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Handles the loaded banner list. Every banner whose identifier is the survey thank-you banner
     * and whose items are non-empty overwrites bannerItem with its first item, so the last such
     * banner in the list wins. The icon image load then runs whenever the list is non-empty, even
     * if nothing matched, and uses whatever bannerItem holds at that point. An empty list changes
     * nothing.
     */
    private final class BannersHandler extends Lambda implements Function1 {

        BannersHandler() {
            super(1);
        }

        public final void invoke(ArrayList<MagentoBanner> banners) {
            if (!banners.isEmpty()) {
                for (MagentoBanner banner : banners) {
                    if (Intrinsics.areEqual(banner.getIdentifier(), "app-survey-thankyou-banner")) {
                        Collection<MagentoOrderItem> items = banner.getItems();
                        if (items != null && !items.isEmpty()) {
                            ArrayList<MagentoOrderItem> bannerItems = banner.getItems();
                            setBannerItem(bannerItems != null ? CollectionsKt.firstOrNull(bannerItems) : null);
                        }
                    }
                }
                RequestManager requestManager = Glide.with(getBinding().iconView);
                MagentoOrderItemBase base = getBannerItem();
                // The image is center-cropped first and then rounded on all corners by the
                // spacing_small dimension, with a margin of 0.
                requestManager.load(base != null ? base.getImage() : null)
                        .transform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(getResources().getDimensionPixelOffset(R.dimen.spacing_small), 0,
                                        RoundedCornersTransformation.CornerType.ALL)))
                        .into(getBinding().iconView);
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ArrayList<MagentoBanner>) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback of the logged-in order fetch. It redraws first, because updateUi resets the
     * action text and would otherwise overwrite the points message set below. It then builds the
     * analytics product data, sends the confirmation page view and hides the progress bar.
     */
    private final class OrderLoadedHandler extends Lambda implements Function1 {

        OrderLoadedHandler() {
            super(1);
        }

        public final void invoke(PaymentOrderDetails details) {
            updateUi();
            PaymentOrderDetailsPayment payment = details.getPayment();
            Double pointPaid = payment != null ? payment.getAmount_point_paid() : null;
            // A missing payment or missing amount counts as 0.0 points paid.
            double pointPaidValue = pointPaid != null ? pointPaid : 0.0;
            boolean paidWithBalanceToo = false;
            // Balance is checked only when points were paid. For example, 500 points with a
            // balance of 20 sets the flag and keeps the normal success text, 500 points with a
            // balance of 0 leaves it false, and 0 points leaves it false whatever the balance is.
            if (pointPaidValue > 0.0) {
                Double balancePaid = payment != null ? payment.getAmount_paid_balance() : null;
                double balancePaidValue = balancePaid != null ? balancePaid : 0.0;
                paidWithBalanceToo = balancePaidValue > 0.0;
            }
            // Orders paid with points only show the redeemed and remaining points.
            if (Intrinsics.areEqual(payment != null ? payment.getMethod() : null, "pointpayment") && !paidWithBalanceToo) {
                TextView textView = getBinding().actionView;
                String format = FontManager.INSTANCE.getLocalizedString(PaymentSuccessFailActivity.this, "cyratro_payment_enrich_point_redeem_success");
                Object[] args = new Object[2];
                CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
                String pointUsed = payment != null ? payment.getPointUsed() : null;
                // Point strings are parsed to double before formatting. A null string passes null
                // to formatPoints.
                args[0] = cyratroTextUtils.formatPoints(pointUsed != null ? Double.valueOf(Double.parseDouble(pointUsed)) : null);
                String pointBalance = payment != null ? payment.getPointBalance() : null;
                // Both formatted values fill the two arguments of the redeem format: points used
                // first, remaining balance second.
                args[1] = cyratroTextUtils.formatPoints(pointBalance != null ? Double.valueOf(Double.parseDouble(pointBalance)) : null);
                textView.setText(String.format(format, Arrays.copyOf(args, 2)));
            }
            MagentoExtensionAttributes extensionAttributes = details.getExtensionAttributes();
            ArrayList<MagentoShippingAssignments> shippingAssignments = extensionAttributes != null ? extensionAttributes.getShippingAssignments() : null;
            // Only the first shipping assignment's address supplies city, country and postcode.
            // Without any assignment, the defaults variant is called with those three fields set
            // to null.
            if (shippingAssignments != null && !shippingAssignments.isEmpty()) {
                MagentoShippingAssignments assignments = shippingAssignments.get(0);
                MagentoShipping shipping = assignments != null ? assignments.getShipping() : null;
                MagentoShippingAddress address = shipping != null ? shipping.getAddress() : null;
                AnalyticsTracker.INSTANCE.buildProductMap(details.getGrandTotal(),
                        payment != null ? payment.getPayment_type() : null,
                        details.getOrderCurrencyCode(),
                        details.getIncrementId(),
                        address != null ? address.getCity() : null,
                        address != null ? address.getCountry() : null,
                        address != null ? address.getPostcode() : null,
                        details.getShippingAmount(),
                        payment != null ? payment.getPoint_used() : null,
                        payment != null ? payment.getAmount_paid_balance() : null);
            } else {
                AnalyticsTracker.buildProductMapDefaults$default(AnalyticsTracker.INSTANCE, details.getGrandTotal(),
                        payment != null ? payment.getPayment_type() : null,
                        details.getOrderCurrencyCode(),
                        details.getIncrementId(),
                        null, null, null,
                        details.getShippingAmount(),
                        payment != null ? payment.getPoint_used() : null,
                        payment != null ? payment.getAmount_paid_balance() : null,
                        112, null);
            }
            // The product map and items are read after buildProductMap has run, so this page view
            // carries the data of the order just loaded.
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            AppConfig appConfig = AppConfig.instance;
            String pageName = appConfig.getPageName();
            String eventName = appConfig.getOrderConfirmationName();
            String[] keys = getCartKeys();
            HashMap<String, Object> params = analyticsTracker.getProductMap();
            ArrayList<HashMap<String, Object>> items = analyticsTracker.getProductItems();
            AnalyticsTracker.trackPageView$default(analyticsTracker, PaymentSuccessFailActivity.this, pageName, eventName, null, null, false, 0, null, false, null, keys, false, null, items, params, null, 0.0, 105464, null);
            // Ends the progress bar that onCreate started.
            hideProgressBar();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PaymentOrderDetails) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error callback of the logged-in order fetch. It ignores the message, turns the screen into
     * the failure state and hides the progress bar.
     */
    private final class OrderErrorHandler extends Lambda implements Function1 {

        OrderErrorHandler() {
            super(1);
        }

        public final void invoke(String message) {
            setSuccess(false);
            updateUi();
            hideProgressBar();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback of the guest order fetch. It does the same as OrderLoadedHandler but sets
     * no points text. Its updateUi call takes the guest success branch again, and
     * guestCartSyncSubmitted stops a second cart sync.
     */
    private final class GuestOrderLoadedHandler extends Lambda implements Function1 {

        GuestOrderLoadedHandler() {
            super(1);
        }

        public final void invoke(PaymentOrderDetails details) {
            updateUi();
            MagentoExtensionAttributes extensionAttributes = details.getExtensionAttributes();
            ArrayList<MagentoShippingAssignments> shippingAssignments = extensionAttributes != null ? extensionAttributes.getShippingAssignments() : null;
            PaymentOrderDetailsPayment payment = details.getPayment();
            if (shippingAssignments != null && !shippingAssignments.isEmpty()) {
                MagentoShippingAssignments assignments = shippingAssignments.get(0);
                MagentoShipping shipping = assignments != null ? assignments.getShipping() : null;
                MagentoShippingAddress address = shipping != null ? shipping.getAddress() : null;
                AnalyticsTracker.INSTANCE.buildProductMap(details.getGrandTotal(),
                        payment != null ? payment.getPayment_type() : null,
                        details.getOrderCurrencyCode(),
                        details.getIncrementId(),
                        address != null ? address.getCity() : null,
                        address != null ? address.getCountry() : null,
                        address != null ? address.getPostcode() : null,
                        details.getShippingAmount(),
                        payment != null ? payment.getPoint_used() : null,
                        payment != null ? payment.getAmount_paid_balance() : null);
            } else {
                AnalyticsTracker.buildProductMapDefaults$default(AnalyticsTracker.INSTANCE, details.getGrandTotal(),
                        payment != null ? payment.getPayment_type() : null,
                        details.getOrderCurrencyCode(),
                        details.getIncrementId(),
                        null, null, null,
                        details.getShippingAmount(),
                        payment != null ? payment.getPoint_used() : null,
                        payment != null ? payment.getAmount_paid_balance() : null,
                        112, null);
            }
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            AppConfig appConfig = AppConfig.instance;
            String pageName = appConfig.getPageName();
            String eventName = appConfig.getOrderConfirmationName();
            String[] keys = getCartKeys();
            HashMap<String, Object> params = analyticsTracker.getProductMap();
            ArrayList<HashMap<String, Object>> items = analyticsTracker.getProductItems();
            AnalyticsTracker.trackPageView$default(analyticsTracker, PaymentSuccessFailActivity.this, pageName, eventName, null, null, false, 0, null, false, null, keys, false, null, items, params, null, 0.0, 105464, null);
            hideProgressBar();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PaymentOrderDetails) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error callback of the guest order fetch. After success is set to false, updateUi shows the
     * guest failure layout with the back-to-cart subtitle.
     */
    private final class GuestOrderErrorHandler extends Lambda implements Function1 {

        GuestOrderErrorHandler() {
            super(1);
        }

        public final void invoke(String message) {
            setSuccess(false);
            updateUi();
            hideProgressBar();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passed as the first callback of syncGuestCart. It only removes the stored guest cart sync
     * preference.
     */
    private final class ActionCancelHandler extends Lambda implements Function0 {

        ActionCancelHandler() {
            super(0);
        }

        public final void clearGuestCartSync() {
            AppPreferences.INSTANCE.remove(PaymentSuccessFailActivity.this, "SHARED_PREF_GUEST_CART_SYNC");
        }

        @Override
        public Object invoke() {
            clearGuestCartSync();
            return Unit.INSTANCE;
        }
    }

    /**
     * Second callback of syncGuestCart. It removes the stored guest cart sync preference and
     * reports the received message as a cart sync screen error, under the section and guest cart
     * keys.
     */
    private final class ActionResultHandler extends Lambda implements Function1 {

        ActionResultHandler() {
            super(1);
        }

        public final void invoke(String message) {
            AppPreferences.INSTANCE.remove(PaymentSuccessFailActivity.this, "SHARED_PREF_GUEST_CART_SYNC");
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            PaymentSuccessFailActivity activity = PaymentSuccessFailActivity.this;
            String[] keys = new String[2];
            AppConfig appConfig = AppConfig.instance;
            keys[0] = appConfig.getSectionKey();
            keys[1] = appConfig.getGuestCartKey();
            analyticsTracker.trackScreenError(activity, keys, appConfig.getCartSyncErrorName(), message);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Subtitle click. The subtitle view's resource entry name is sent as the clicked element in
     * the page view.
     */
    private final class ViewClickHandler extends Lambda implements Function1 {

        ViewClickHandler() {
            super(1);
        }

        public final void invoke(View view) {
            PaymentSuccessFailActivity paymentSuccessFailActivity = PaymentSuccessFailActivity.this;
            String resourceEntryName = paymentSuccessFailActivity.getResources().getResourceEntryName(paymentSuccessFailActivity.getBinding().subtitleView.getId());
            // On success the whole task is cleared with finishAffinity and the tabs reopen on the
            // profile tab's my-orders item.
            if (paymentSuccessFailActivity.success) {

                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                AppConfig appConfig = AppConfig.instance;
                AnalyticsTracker.trackPageView$default(analyticsTracker, paymentSuccessFailActivity, appConfig.getPageName(), appConfig.getPageSection(), resourceEntryName, null, false, 0, null, false, null, paymentSuccessFailActivity.getCartKeys(), false, null, null, null, null, 0.0, 130032, null);
                paymentSuccessFailActivity.finishAffinity();
                paymentSuccessFailActivity.startActivity(TabActivity.Companion.createIntent(paymentSuccessFailActivity, CyratroConstants.MainTab.PROFILE.getValue(), CyratroConstants.ProfileMenuItem.MY_ORDERS.getValue()));
                return;
            }
            // On failure the page view uses the home page name, this screen finishes, and the
            // shopping cart opens only when the screen was not started from the cart.
            AnalyticsTracker analyticsTracker2 = AnalyticsTracker.INSTANCE;
            AppConfig appConfig2 = AppConfig.instance;
            AnalyticsTracker.trackPageView$default(analyticsTracker2, paymentSuccessFailActivity, appConfig2.getPageName(), appConfig2.getHomePageName(), resourceEntryName, null, false, 0, null, false, null, paymentSuccessFailActivity.getCartKeys(), false, null, null, null, null, 0.0, 130032, null);
            paymentSuccessFailActivity.finish();
            if (paymentSuccessFailActivity.fromCart) {
                return;
            }
            paymentSuccessFailActivity.startActivity(ShoppingCartActivity.INSTANCE_FACTORY.newIntent(paymentSuccessFailActivity, null));
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Clears the task's affine activities and opens the tabs on the shop tab, with no child
     * page (the third createIntent argument's default).
     */
    private final class ContinueShopClickHandler extends Lambda implements Function1 {

        ContinueShopClickHandler() {
            super(1);
        }

        public final void invoke(View view) {
            PaymentSuccessFailActivity paymentSuccessFailActivity = PaymentSuccessFailActivity.this;
            // The title view's resource entry name labels the click in a page view tagged with the
            // shop page name.
            String resourceEntryName = paymentSuccessFailActivity.getResources().getResourceEntryName(paymentSuccessFailActivity.getBinding().titleView.getId());
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            AppConfig appConfig = AppConfig.instance;
            AnalyticsTracker.trackPageView$default(analyticsTracker, paymentSuccessFailActivity, appConfig.getPageName(), appConfig.getShopPageName(), resourceEntryName, null, false, 0, null, false, null, paymentSuccessFailActivity.getCartKeys(), false, null, null, null, null, 0.0, 130032, null);
            paymentSuccessFailActivity.finishAffinity();
            paymentSuccessFailActivity.startActivity(TabActivity.Companion.createIntent(paymentSuccessFailActivity, CyratroConstants.MainTab.SHOP.getValue(), null));
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Banner container click. It does nothing until BannersHandler has set bannerItem; a null
     * banner url is passed to the router as an empty string.
     */
    private final class BannerClickHandler extends Lambda implements Function1 {

        BannerClickHandler() {
            super(1);
        }

        public final void invoke(View view) {
            PaymentSuccessFailActivity paymentSuccessFailActivity = PaymentSuccessFailActivity.this;

            MagentoOrderItemBase base = paymentSuccessFailActivity.getBannerItem();
            if (base != null) {
                DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
                String url = base.getUrl();
                if (url == null) {
                    url = "";
                }
                DeepLinkNavigator.routeShopUrl$default(deepLinkNavigator, paymentSuccessFailActivity, url, "", false, false, 16, null);
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Intent factory for this screen, with Kotlin default-argument support.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 8 of mask marks fromCart as omitted, which makes it Boolean.TRUE. For example, mask
         * 8 with fromCart null gives TRUE, while mask 0 passes fromCart through unchanged.
         */
        public static Intent createIntent$default(Companion companion, Context context, boolean success, String url, Boolean fromCart, int mask, Object handler) {
            if ((mask & 8) != 0) {
                fromCart = Boolean.TRUE;
            }
            return companion.createIntent(context, success, url, fromCart);
        }

        public static String getFromCartKey() {
            return PaymentSuccessFailActivity.getFromCartKey();
        }

        public static String getSuccessKey() {
            return PaymentSuccessFailActivity.getSuccessKey();
        }

        public static String getUrlKey() {
            return PaymentSuccessFailActivity.getUrlKey();
        }

        /**
         * fromCart is a boxed Boolean, so it is stored as a Serializable extra; a null value is
         * read back by getBooleanExtra as the false default in onCreate.
         */
        public static Intent createIntent(Context context, boolean success, String url, Boolean fromCart) {


            Intent intent = new Intent(context, PaymentSuccessFailActivity.class);
            intent.putExtra(getSuccessKey(), success);
            intent.putExtra(getFromCartKey(), fromCart);
            intent.putExtra(getUrlKey(), url);
            return intent;
        }
    }
}
