/*
 * Runs a shop checkout screen. It loads the cart, the addresses of a logged-in customer or a
 * guest, shipping methods, payment methods and totals, shows them as sections of one recycler
 * list, and places the order. Loading is a chain of callbacks: loadCheckoutState → loadAddresses →
 * triggerShippingSubmit → handleLoadError (cart totals) → refreshSummary → setupShippingSection.
 * Changes to the address, promo, pickup point or payment method re-enter that chain partway
 * through. The fields hold the state the chain builds up. Placing an order runs placeOrder →
 * processPayment → handlePaymentResponse, which either opens the payment screen or returns a
 * result and finishes.
 */
package com.mh.cyratro.android.ui.checkout.view;

import app.databinding.CheckoutBinding;

import app.articles.TokenRefreshViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.magento.AddOnOption;
import com.mh.cyratro.android.data.model.magento.CartComment;
import com.mh.cyratro.android.data.model.magento.CartCommentBody;
import com.mh.cyratro.android.data.model.magento.J2UModel;
import com.mh.cyratro.android.data.model.magento.MagentoAddBundleExtention;
import com.mh.cyratro.android.data.model.magento.MagentoAddBundleProductOption;
import com.mh.cyratro.android.data.model.magento.MagentoAddressInformation;
import com.mh.cyratro.android.data.model.magento.MagentoAddresses;
import com.mh.cyratro.android.data.model.magento.MagentoBillingAddress;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotalItem;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;
import com.mh.cyratro.android.data.model.magento.MagentoEstimateShippingAddress;
import com.mh.cyratro.android.data.model.magento.MagentoExtensionAttributes;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentInformation;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentInformationBody;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentMethod;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentMethodCode;
import com.mh.cyratro.android.data.model.magento.MagentoPaymentPlaceOrderInformation;
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress;
import com.mh.cyratro.android.data.model.magento.MagentoPostEstimateAddress;
import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoProductBase;
import com.mh.cyratro.android.data.model.magento.MagentoProductListPostBody;
import com.mh.cyratro.android.data.model.magento.MagentoPromoApplied;
import com.mh.cyratro.android.data.model.magento.MagentoRegion;
import com.mh.cyratro.android.data.model.magento.MagentoShippingInfo;
import com.mh.cyratro.android.data.model.magento.MagentoShippingMethod;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;
import com.mh.cyratro.android.data.model.magento.station.MagentoErlData;
import com.mh.cyratro.android.ui.shop.view.PaymentActivity;

import app.ui.items.EmailAddressItem;

import viewmodel.MagentoAddressViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import adapter.PlainItemAdapter;
import adapter.PagedItemSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import address.ui.J2uFormItem;
import address.ui.OrderSummaryItem;
import address.ui.PointPaymentItem;
import address.ui.PromoItem;
import address.ui.ShippingBillingAddressItem;

import factory.ViewModelFactory;

import app.shop.product.CartItemBinder;
import app.shop.product.DividerItem;
import app.shop.product.ShopCartDisclaimerItem;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.AppSession;
import app.util.DialogHelper;
import app.util.CyratroConstants;
import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;

import app.cart.callbacks.MagentoShopViewModel;

import app.ui.common.BaseToolbarActivity;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import kotlin.Unit;

import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;

import app.auth.api.AuthApiClient;
import app.auth.api.AuthApiHelper;

import app.ui.util.ViewUtilsKt;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;

/**
 * Logged-in and guest users take separate branches all through the class. Each branch point asks
 * PassengerSessionGuard.checkLoginState again rather than caching the answer, so the branch
 * follows the login state at the moment of the call.
 */
public final class CheckOutActivity extends BaseToolbarActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * These two keys name extras in the result intent returned to the caller. KEY_PAYMENT_RESPONSE
     * is also read back from the payment screen's result when request 210 returns.
     */
    private static final String KEY_PAYMENT_RESPONSE = "KEY_PAYMENT_RESPONSE";
    private static final String KEY_PAYMENT_RESPONSE_URL = "KEY_PAYMENT_RESPONSE_URL";
    /**
     * The three pickup-point values are matched against the route part of shipping method codes in
     * setupShippingSection. BOARDING_GATE is also the initial pickupPoint.
     */
    private static final String BOARDING_GATE = "boardingGate";
    private static final String ARRIVAL_GATE = "arrivalGate";
    private static final String SELF_PICKUP = "selfPickup";
    /**
     * Separator inside shipping method codes. The segment after the first separator is compared
     * with a vendor id or a pickup point.
     */
    private static final String ROUTE_SEPARATOR = "||";
    /**
     * Boolean extra set by createIntent and read in onCreate into fromPayment, which changes what
     * the back action does.
     */
    private static final String EXTRA_KEY_FROM_TO_PAY = "FROM_TO_PAY";
    private static final String EXTRA_CHECKOUT_RESPONSE_KEY = "KEY_CHECKOUT_RESPONSE";

    private CheckoutBinding binding;
    private MagentoAddressViewModel addressViewModel;
    private MagentoShopViewModel shopViewModel;
    private TokenRefreshViewModel authViewModel;
    /**
     * Shipping and billing addresses used for shipping estimates and the order. They start null
     * and are filled by loadAddresses, by the address pickers in onActivityResult, or by the
     * same-address checkbox.
     */
    private MagentoAddresses shippingAddress;
    private MagentoAddresses billingAddress;
    /**
     * Last billing address picked through request 208. Unchecking "same address" falls back to it
     * before falling back to the first stored address.
     */
    private MagentoAddresses selectedBillingAddress;
    /**
     * Set true in refreshSummary when any cart product carries the j2u flag. Nothing here sets it
     * back to false. It turns on the pickup form, pickup-point filtering of shipping methods, and
     * journey validation before ordering.
     */
    private boolean hasJ2uProduct;
    /**
     * Chosen payment method. It stays null until setupPaymentSection defaults it to the first
     * method returned. Its code "pointpayment" switches totals, redemption amounts and button
     * enabling to point-payment rules.
     */
    private MagentoPaymentMethodCode paymentMethod;
    /**
     * Guards onResume so the full load runs only once. onActivityResult sets it after an address
     * is picked, because that path reloads addresses by itself.
     */
    private boolean isLoaded;
    private boolean fromPayment;
    /**
     * Created lazily the first time a J2U product is present and then reused, so form entries
     * survive each rebuild of the shipping section.
     */
    private J2uFormItem pickupAdapter;
    private ShopCartDisclaimerItem addressAdapter;
    private EmailAddressItem emailAdapter;
    /**
     * Built fresh by each placeOrder attempt that gets past the shipping checks, before the order
     * call. It holds the unique ids of checked-out cart items, and processPayment hands it to the
     * cart sync calls.
     */
    private MagentoCartAction cartAction;
    /**
     * currencyCode mirrors the quote currency of the latest totals. savedCurrencyCode keeps the
     * first non-empty session currency seen in onResume so it can be put back after other code
     * clears it.
     */
    private String currencyCode;
    private String savedCurrencyCode;
    /**
     * Scroll state of the checkout list, saved before a pickup-point change triggers a reload and
     * restored when the shipping section is rebuilt.
     */
    private Parcelable layoutState;
    /**
     * One adapter made of sections. setupRecyclerView fixes their order, and each setup method
     * clears and refills only its own section.
     */
    private PlainItemAdapter adapter;
    private PagedItemSection shippingAdapter;
    private PagedItemSection formAdapter;
    private PagedItemSection shippingMethodAdapter;
    PagedItemSection paymentAdapter;
    private PagedItemSection promoAdapter;
    private PagedItemSection extraAdapter;
    private PagedItemSection summaryAdapter;
    /**
     * Flight and pickup data for J2U products, edited through the J2U form. It is validated before
     * submission and attached to the order when a first name is present.
     */
    private J2UModel journeyInfo;
    /**
     * Cart items grouped by vendor. refreshSummary rebuilds the list, and setupShippingSection
     * writes each group's shipping method that placeOrder checks.
     */
    private ArrayList<MagentoCartGroup> cartGroups;
    /**
     * Reused across order attempts. placeOrder overwrites billing, payment method, comments,
     * redemption amount and, when a first name is present, the J2U data on every attempt.
     */
    private MagentoPaymentInformation paymentInformation;
    private final String productIdKey;
    private String paymentTitle;
    /**
     * Two config keys passed to every analytics call from this screen.
     */
    private String[] excludedIds;
    private String pickupPoint;
    /**
     * Points to redeem under point payment. It starts at 1.0, becomes the grand total when the
     * totals report full redemption, and follows the amount entered in the payment item.
     * placeOrder sends 0.0 for any other method.
     */
    private double redemptionAmount;

    /**
     * Sections are created up front so that setupRecyclerView and the loading callbacks can fill
     * them whenever they are called, without null checks.
     */
    public CheckOutActivity() {
        super();
        this.adapter = new PlainItemAdapter();
        this.shippingAdapter = new PagedItemSection();
        this.formAdapter = new PagedItemSection();
        this.shippingMethodAdapter = new PagedItemSection();
        this.paymentAdapter = new PagedItemSection();
        this.promoAdapter = new PagedItemSection();
        this.extraAdapter = new PagedItemSection();
        this.summaryAdapter = new PagedItemSection();
        this.journeyInfo = new J2UModel();
        this.cartGroups = new ArrayList<>();
        this.paymentInformation = new MagentoPaymentInformation();
        this.productIdKey = "product_id";
        this.paymentTitle = "";
        AppConfig config = AppConfig.INSTANCE;
        this.excludedIds = new String[]{config.getExcludedScreenKey(), config.getExcludedUserKey()};
        this.pickupPoint = BOARDING_GATE;
        this.redemptionAmount = 1.0;
    }

    /**
     * Accepts a flight number of at least three characters. The first two must match the
     * country-code pattern and the rest must match the numeric pattern with a value from 1 to
     * 9999. For example, "XY0042" yields the number 42, which passes if both patterns match, while
     * "XY0000" yields 0 and fails.
     */
    private boolean isFlightInfoValid() {
        String fullFlightNumber = this.journeyInfo.getFlight_number();
        if (!(fullFlightNumber == null || fullFlightNumber.length() == 0) && fullFlightNumber.length() >= 3) {
            int flightPrefixLength = 2;
            String flightPrefix = fullFlightNumber.substring(0, flightPrefixLength);
            CyratroTextUtils textUtils = CyratroTextUtils.INSTANCE;
            Pattern iataPattern = textUtils.getCountryCodePattern();
            if (!textUtils.matchesPattern(flightPrefix, iataPattern)) {
                return false;
            }
            String flightNumber = fullFlightNumber.substring(flightPrefixLength);
            Pattern numericPattern = textUtils.getNumericPattern();
            if (!textUtils.matchesPattern(flightNumber, numericPattern)) {
                return false;
            }
            int flightNumberValue = Integer.parseInt(flightNumber);
            int flightNumberMin = 1;
            int flightNumberMax = 9999;
            if (flightNumberValue >= flightNumberMin && flightNumberValue <= flightNumberMax) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires non-empty first name, last name, PNR, flight date, flight time and pickup point,
     * plus a valid flight number. On failure it has the side effect of hiding progress, showing
     * the J2U form and re-enabling the proceed button, so callers can simply return.
     */
    private boolean validateJourneyInfo() {
        boolean valid = false;
        CharSequence firstName = this.journeyInfo.getFirst_name();
        if (!(firstName == null || firstName.length() == 0)) {
            CharSequence lastName = this.journeyInfo.getLast_name();
            if (!(lastName == null || lastName.length() == 0)) {
                CharSequence pnr = this.journeyInfo.getPnr();
                if (!(pnr == null || pnr.length() == 0)) {
                    CharSequence flightDate = this.journeyInfo.getFlight_date();
                    if (!(flightDate == null || flightDate.length() == 0) && isFlightInfoValid()) {
                        CharSequence flightTime = this.journeyInfo.getFlight_time();
                        if (!(flightTime == null || flightTime.length() == 0)) {
                            CharSequence pickupPoint = this.journeyInfo.getPickup_point();
                            if (!(pickupPoint == null || pickupPoint.length() == 0)) {
                                valid = true;
                            }
                        }
                    }
                }
            }
        }
        if (!valid) {
            hideProgressBar();
            J2uFormItem pickupAdapter = this.pickupAdapter;
            if (pickupAdapter != null) {
                pickupAdapter.setSectionVisible(true);
            }
            setProceedButtonEnabled(true);
        }
        return valid;
    }

    /**
     * Besides enabling or disabling the proceed button, it dims the button to half opacity while
     * disabled. Most load and failure paths end by calling it with true.
     */
    private void setProceedButtonEnabled(boolean enabled) {
        this.binding.textProceedToPay.setEnabled(enabled);
        this.binding.textProceedToPay.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Entry point of the full load. Cart groups are fetched first, and addresses load whether that
     * fetch succeeds or fails, so a failed cart fetch still leads to the totals-driven rebuild
     * later.
     */
    private void loadCheckoutState() {
        showProgressBar();
        this.shopViewModel.loadCartGroups(this, () -> {
            loadAddresses();
            return Unit.INSTANCE;
        }, msg -> {
            loadAddresses();
            return Unit.INSTANCE;
        });
    }

    /**
     * Fetches cart totals and is the shared next step after shipping and payment method loads,
     * including some of their failure paths. On success it builds the payment section (only when
     * methods exist) and refreshes the summary. On failure it shows the shop error dialog, whose
     * confirmation closes the screen.
     */
    void handleLoadError() {
        this.shopViewModel.loadCartTotals(this, () -> {
            if (!this.shopViewModel.getPaymentMethods().isEmpty()) {
                setupPaymentSection();
            }
            refreshSummary();
            return Unit.INSTANCE;
        }, errorMsg -> {
            hideProgressBar();
            setProceedButtonEnabled(true);
            DialogHelper.INSTANCE.showShopErrorDialog(this, () -> {
                finish();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Disables proceeding until the chain completes. Logged-in users get default billing and
     * shipping addresses from their address book, and the first default found wins because each
     * field is only filled while null. Addresses already set, such as one just picked, are kept.
     * Without defaults, the first stored address is used.
     */
    private void loadAddresses() {
        showProgressBar();
        setProceedButtonEnabled(false);
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                this, false, false, null, false, null, null, 124, null)) {
            // The address-load failure ends the chain here: shipping methods, totals and the
            // summary are not refreshed on this path.
            MagentoAddressViewModel vm = this.addressViewModel;
            vm.loadAddresses(() -> {
                for (MagentoAddresses addr : this.addressViewModel.getAddresses()) {
                    if (addr.getDefaultBilling() && this.billingAddress == null) {
                        this.billingAddress = addr;
                    }
                    if (addr.getDefaultShipping() && this.shippingAddress == null) {
                        this.shippingAddress = addr;
                    }
                }
                if (this.shippingAddress == null) {
                    Collection<MagentoAddresses> addresses = this.addressViewModel.getAddresses();
                    if (!(addresses == null || addresses.isEmpty())) {
                        this.shippingAddress = this.addressViewModel.getAddresses().get(0);
                    }
                }
                if (this.billingAddress == null) {
                    Collection<MagentoAddresses> addresses = this.addressViewModel.getAddresses();
                    if (!(addresses == null || addresses.isEmpty())) {
                        this.billingAddress = this.addressViewModel.getAddresses().get(0);
                    }
                }
                setupAddressSection();
                triggerShippingSubmit();
                return Unit.INSTANCE;
            }, msg -> {
                hideProgressBar();
                setProceedButtonEnabled(true);
                return Unit.INSTANCE;
            });
        } else {
            // Guests have only the shipping address stored in preferences. When no guest billing
            // address is stored, shipping doubles as billing and is saved as the billing entry, so
            // later reloads read it back from storage.
            AppPreferences prefs = AppPreferences.INSTANCE;
            String shippingJson = prefs.getGuestShippingAddress(this);
            this.shippingAddress = new Gson().fromJson(shippingJson, MagentoPostAddress.class).getAddress();
            String billingJson = prefs.getString(this, "SHARED_PREF_GUEST_BILLING_ADDRESS");
            if (billingJson != null && billingJson.length() > 0) {
                this.billingAddress = new Gson().fromJson(billingJson, MagentoPostAddress.class).getAddress();
            } else {
                this.billingAddress = this.shippingAddress;
                prefs.put(this, "SHARED_PREF_GUEST_BILLING_ADDRESS", shippingJson);
            }
            setupAddressSection();
            triggerShippingSubmit();
        }
    }

    /**
     * Rebuilds everything that depends on totals. It refreshes promos, adopts the quote currency
     * when it is non-empty, shows the payable amount, then fetches the cart's products by id and
     * regroups the cart items by vendor before rebuilding the shipping section.
     */
    void refreshSummary() {
        refreshPointPayment();
        if (!Objects.equals(this.shopViewModel.getCartsTotal().getQuote_currency_code(), "")) {
            this.currencyCode = this.shopViewModel.getCartsTotal().getQuote_currency_code();
            AppSession.INSTANCE.setCurrencyCode(this.currencyCode);
        }
        MagentoPaymentMethodCode selectedMethod = this.paymentMethod;
        // Under point payment with a valid redeem, the amount shown is the remaining amount after
        // points. Otherwise it is the grand total. If point payment is chosen but the totals carry
        // no extension attributes, the grand total is used.
        boolean isPointPayment = Objects.equals(selectedMethod != null ? selectedMethod.getCode() : null, "pointpayment");
        Double amount;
        MagentoExtensionAttributes redeemAttributes = isPointPayment
                ? this.shopViewModel.getCartsTotal().getExtension_attributes() : null;
        if (redeemAttributes != null && redeemAttributes.is_valid_redeem()) {
            MagentoExtensionAttributes remainingAttributes = this.shopViewModel.getCartsTotal().getExtension_attributes();
            amount = remainingAttributes != null ? Double.valueOf(remainingAttributes.getRemaining_amount()) : null;
        } else {
            amount = this.shopViewModel.getCartsTotal().getGrand_total();
        }
        this.binding.textTotalAmount.setText(
                CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, amount, this.currencyCode, false, 4, null));
        ArrayList<MagentoCartsTotalItem> items = this.shopViewModel.getCartsTotal().getItems();
        // Product ids come from each total item's extension attributes. An item without them
        // contributes the text "null", because String.valueOf is applied to a null Integer.
        MagentoProductListPostBody body = new MagentoProductListPostBody();
        body.setId(new ArrayList<>());
        if (!(items == null || items.isEmpty())) {
            for (MagentoCartsTotalItem item : items) {
                MagentoExtensionAttributes extensionAttributes = item.getExtension_attributes();
                Integer productId = extensionAttributes != null ? Integer.valueOf(extensionAttributes.getProduct_id()) : null;
                ArrayList<String> id = body.getId();
                if (id != null) {
                    id.add(String.valueOf(productId));
                }
            }
        }
        this.shopViewModel.loadFilteredProducts(body, () -> {
            // Each total item becomes a cart. It is matched to a fetched product whose id equals
            // the item's product id; if several match, the last one wins. An item without a
            // matching product still gets a cart with a null product, while an empty product
            // stands in as the source of SKU and vendor.
            this.cartGroups = new ArrayList<>();
            for (MagentoCartsTotalItem item : this.shopViewModel.getCartsTotal().getItems()) {
                MagentoCartGroup group = new MagentoCartGroup();
                MagentoCart cart = new MagentoCart();
                MagentoProduct product = null;
                for (MagentoProduct candidate : this.shopViewModel.getAllProducts()) {
                    String id = candidate.getId();
                    MagentoExtensionAttributes extensionAttributes = item.getExtension_attributes();
                    if (Objects.equals(id, String.valueOf(extensionAttributes != null
                            ? Integer.valueOf(extensionAttributes.getProduct_id()) : null))) {
                        if (candidate.getExtensionAttributes().getJ2u_product()) {
                            this.hasJ2uProduct = true;
                        }
                        product = candidate;
                    }
                }
                MagentoProductBase base = product == null ? new MagentoProduct() : product;
                MagentoExtensionAttributes extensionAttributes = item.getExtension_attributes();
                ArrayList<AddOnOption> addOnOptions;
                if (extensionAttributes == null || (addOnOptions = extensionAttributes.getAdd_on_option()) == null) {
                    addOnOptions = new ArrayList<>();
                }
                cart.setQty(item.getQty());
                cart.setProductOption(new MagentoAddBundleProductOption());
                MagentoAddBundleProductOption productOption = cart.getProductOption();
                if (productOption != null) {
                    productOption.setExtension_attributes(new MagentoAddBundleExtention(addOnOptions));
                }
                MagentoVendor vendor = base.getExtensionAttributes().getVendor();
                String storeName;
                if (vendor == null || (storeName = vendor.getStoreName()) == null) {
                    storeName = "";
                }
                group.setStore(storeName);
                cart.setProduct(product);
                cart.setSku(base.getSku());
                String cartStoreName = "";
                MagentoVendor cartVendor = base.getExtensionAttributes().getVendor();
                if (cartVendor != null) {
                    String vendorStoreName = cartVendor.getStoreName();
                    if (vendorStoreName != null) {
                        cartStoreName = vendorStoreName;
                    }
                }
                cart.setStoreName(cartStoreName);
                MagentoExtensionAttributes dateAttributes = item.getExtension_attributes();
                cart.setItemDate(dateAttributes != null ? dateAttributes.getItemDate() : null);
                MagentoExtensionAttributes erlAttributes = item.getExtension_attributes();
                cart.setErlData(erlAttributes != null ? erlAttributes.getErlData() : null);
                MagentoPriceRange range = new MagentoPriceRange();
                // The row total including tax becomes the price shown for items with a non-zero
                // base price. It is only attached when the cart carries erl data.
                if (!(item.getBase_price() == 0.0)) {
                    range.setPrice(item.getRow_total_incl_tax());
                    MagentoErlData erlData = cart.getErlData();
                    if (erlData != null) {
                        erlData.setPriceRange(range);
                    }
                }
                // The point-payment amount goes onto whatever price range the erl data holds at
                // this point. Without such a range the value is dropped.
                MagentoExtensionAttributes pointAttributes = item.getExtension_attributes();
                Double pointPayment = pointAttributes != null ? pointAttributes.getProduct_point_payment() : null;
                if (pointPayment != null) {
                    MagentoErlData erlData = cart.getErlData();
                    MagentoPriceRange priceRange = erlData != null ? erlData.getPriceRange() : null;
                    if (priceRange != null) {
                        priceRange.setEnrichPointPay(pointPayment);
                    }
                }
                // Grouping by vendor: a cart joins every existing group whose first product has
                // the same vendor id (two null ids count as equal). Because a new group is only
                // created when nothing matched, groups have distinct vendor ids. Example: items
                // with vendors 5, 7, 5 give the groups [5, 5] and [7].
                if (!this.cartGroups.isEmpty()) {
                    boolean added = false;
                    for (MagentoCartGroup existingGroup : this.cartGroups) {
                        MagentoProductBase groupProduct = existingGroup.getCartList().get(0).getProduct();
                        MagentoExtensionAttributes groupAttributes;
                        MagentoVendor groupVendor;
                        Integer vendorId;
                        if (groupProduct != null && (groupAttributes = groupProduct.getExtensionAttributes()) != null
                                && (groupVendor = groupAttributes.getVendor()) != null) {
                            vendorId = groupVendor.getId();
                        } else {
                            vendorId = null;
                        }
                        MagentoVendor baseVendor = base.getExtensionAttributes().getVendor();
                        if (Objects.equals(vendorId, baseVendor != null ? baseVendor.getId() : null)) {
                            existingGroup.getCartList().add(cart);
                            added = true;
                        }
                    }
                    if (added) {
                        continue;
                    }
                }
                group.getCartList().add(cart);
                this.cartGroups.add(group);
            }
            setupShippingSection();
            // true while every non-virtual product in the cart is a J2U product
            boolean onlyJ2uProducts = true;
            // A product with type "virtual" or without extension attributes leaves the flag
            // unchanged. Only a non-virtual product whose j2u flag is false clears it.
            for (MagentoCartGroup group : this.cartGroups) {
                for (MagentoCart cart : group.getCartList()) {
                    MagentoProductBase product = cart.getProduct();
                    if (!Objects.equals(product != null ? product.getTypeId() : null, "virtual")) {
                        MagentoProductBase cartProduct = cart.getProduct();
                        MagentoExtensionAttributes extensionAttributes;
                        if (cartProduct != null && (extensionAttributes = cartProduct.getExtensionAttributes()) != null
                                && !extensionAttributes.getJ2u_product()) {
                            onlyJ2uProducts = false;
                        }
                    }
                }
            }
            // With no J2U product, a shipping country other than "Malaysia", and at least one
            // product that is not J2U, the address item is marked selected and the button is
            // re-enabled here. This flags the address as the problem before the order step would
            // reject it.
            if (!this.hasJ2uProduct) {
                MagentoAddresses addresses = this.shippingAddress;
                if (!Objects.equals(addresses != null ? addresses.getCountry() : null, "Malaysia") && !onlyJ2uProducts) {
                    if (this.shippingAdapter.getItemCount() != 0) {
                        ((ShippingBillingAddressItem) this.shippingAdapter.getItem(0)).setSelected(true);
                    }
                    hideProgressBar();
                    setProceedButtonEnabled(true);
                }
            }
            // Under point payment, proceeding is allowed only while the totals report a valid
            // redeem. Missing attributes count as allowed.
            MagentoPaymentMethodCode code = this.paymentMethod;
            if (Objects.equals(code != null ? code.getCode() : null, "pointpayment")) {
                MagentoExtensionAttributes extensionAttributes = this.shopViewModel.getCartsTotal().getExtension_attributes();
                setProceedButtonEnabled(extensionAttributes != null ? extensionAttributes.is_valid_redeem() : true);
            }
            return Unit.INSTANCE;
        }, msg -> {
            hideProgressBar();
            setProceedButtonEnabled(true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Loads applied promos and pushes them into the existing order summary item without rebuilding
     * it, then recreates the promo section. Failures are ignored, and the previous promos stay on
     * screen.
     */
    private void refreshPointPayment() {
        this.shopViewModel.loadAppliedPromosForContext(this, () -> {
            if (this.summaryAdapter.getItemCount() != 0) {
                OrderSummaryItem summaryItem = (OrderSummaryItem) this.summaryAdapter.getItem(0);
                summaryItem.setPromoList(this.shopViewModel.getAppliedPromos());
                this.summaryAdapter.notifyItemChanged(0, summaryItem);
            }
            setupPromoSection();
            return Unit.INSTANCE;
        }, it -> Unit.INSTANCE);
    }

    /**
     * Second link of the load chain. It fetches shipping methods for the current address, builds
     * shipping info from billing and shipping, picks a carrier and method, then loads payment
     * methods. Both success and failure continue into handleLoadError.
     */
    private void triggerShippingSubmit() {
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                this, false, false, null, false, null, null, 124, null)) {
            MagentoAddresses address = this.shippingAddress;
            // The logged-in path looks methods up by the saved address id. A missing address sends
            // the text "null" as id.
            this.shopViewModel.loadShippingMethodsForId(String.valueOf(address != null ? address.getId() : null), () -> {
                MagentoShippingInfo info = new MagentoShippingInfo();
                info.setAddressInformation(new MagentoAddressInformation());
                MagentoAddressInformation addressInformation = info.getAddressInformation();
                if (addressInformation != null) {
                    MagentoAddresses billing = this.billingAddress;
                    addressInformation.setBillingAddress(new MagentoBillingAddress(billing == null ? new MagentoAddresses() : billing));
                }
                MagentoAddressInformation shippingInformation = info.getAddressInformation();
                if (shippingInformation != null) {
                    MagentoAddresses shipping = this.shippingAddress;
                    shippingInformation.setShippingAddress(new MagentoBillingAddress(shipping == null ? new MagentoAddresses() : shipping));
                }
                if (!this.shopViewModel.getShippingMethods().isEmpty()) {
                    String pickupPoint = this.journeyInfo.getPickup_point();
                    // Only methods whose carrier code contains "vendor_multirate" are considered.
                    // With a J2U product, a method must also contain the current pickup point in
                    // its method code. When several qualify, the last one overrides the carrier
                    // and method set by earlier ones.
                    for (MagentoShippingMethod method : this.shopViewModel.getShippingMethods()) {
                        if (method.getCarrierCode() != null && method.getCarrierCode().contains("vendor_multirate")) {
                            if (this.hasJ2uProduct) {
                                String methodCode = method.getMethodCode();
                                if (!methodCode.contains(pickupPoint)) {
                                    continue;
                                }
                            }
                            MagentoAddressInformation carrierInformation = info.getAddressInformation();
                            if (carrierInformation != null) {
                                carrierInformation.setShippingCarrierCode(method.getCarrierCode());
                            }
                            MagentoAddressInformation methodInformation = info.getAddressInformation();
                            if (methodInformation != null) {
                                methodInformation.setShippingMethodCode(method.getMethodCode());
                            }
                        }
                    }
                } else {
                    handleLoadError();
                }
                this.shopViewModel.loadPaymentMethods(info, () -> {
                    handleLoadError();
                    return Unit.INSTANCE;
                }, error -> {
                    hideProgressBar();
                    setProceedButtonEnabled(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, msg -> {
                handleLoadError();
                return Unit.INSTANCE;
            });
        } else {
            // Guests have no saved address id. The estimate uses the fields of the stored guest
            // shipping address, against the guest cart id taken from preferences.
            AppPreferences prefs = AppPreferences.INSTANCE;
            String quoteId = prefs.getGuestMagCartId(this);
            MagentoPostAddress postAddress = new Gson().fromJson(prefs.getGuestShippingAddress(this), MagentoPostAddress.class);
            MagentoPostEstimateAddress estimateAddress = new MagentoPostEstimateAddress();
            estimateAddress.setAddress(new MagentoEstimateShippingAddress());
            MagentoEstimateShippingAddress cityAddress = estimateAddress.getAddress();
            if (cityAddress != null) {
                cityAddress.setCity(postAddress.getAddress().getCity());
            }
            MagentoEstimateShippingAddress countryAddress = estimateAddress.getAddress();
            if (countryAddress != null) {
                countryAddress.setCountryId(postAddress.getAddress().getCountryId());
            }
            MagentoEstimateShippingAddress firstNameAddress = estimateAddress.getAddress();
            if (firstNameAddress != null) {
                firstNameAddress.setFirstname(postAddress.getAddress().getFirstname());
            }
            MagentoEstimateShippingAddress lastNameAddress = estimateAddress.getAddress();
            if (lastNameAddress != null) {
                lastNameAddress.setLastname(postAddress.getAddress().getLastname());
            }
            MagentoEstimateShippingAddress postcodeAddress = estimateAddress.getAddress();
            if (postcodeAddress != null) {
                postcodeAddress.setPostcode(postAddress.getAddress().getPostcode());
            }
            MagentoEstimateShippingAddress regionAddress = estimateAddress.getAddress();
            if (regionAddress != null) {
                MagentoRegion region = postAddress.getAddress().getRegion();
                regionAddress.setRegion(region != null ? region.getRegion() : null);
            }
            MagentoEstimateShippingAddress regionIdAddress = estimateAddress.getAddress();
            if (regionIdAddress != null) {
                MagentoRegion region = postAddress.getAddress().getRegion();
                regionIdAddress.setRegionId(region != null ? region.getRegionId() : null);
            }
            MagentoEstimateShippingAddress streetAddress = estimateAddress.getAddress();
            if (streetAddress != null) {
                streetAddress.setStreet(postAddress.getAddress().getStreet());
            }
            MagentoEstimateShippingAddress telephoneAddress = estimateAddress.getAddress();
            if (telephoneAddress != null) {
                telephoneAddress.setTelephone(postAddress.getAddress().getTelephone());
            }
            this.shopViewModel.loadShippingMethods(quoteId, estimateAddress, () -> {
                MagentoShippingInfo info = new MagentoShippingInfo();
                info.setAddressInformation(new MagentoAddressInformation());
                MagentoAddressInformation addressInformation = info.getAddressInformation();
                if (addressInformation != null) {
                    MagentoAddresses billing = this.billingAddress;
                    addressInformation.setBillingAddress(new MagentoBillingAddress(billing == null ? new MagentoAddresses() : billing));
                }
                // The shipping address sent for guests is rebuilt from the stored guest address
                // rather than taken from shippingAddress, so it carries only the fields copied
                // here.
                MagentoAddresses addresses = new MagentoAddresses();
                addresses.setCity(postAddress.getAddress().getCity());
                addresses.setCountryId(postAddress.getAddress().getCountryId());
                addresses.setFirstname(postAddress.getAddress().getFirstname());
                addresses.setLastname(postAddress.getAddress().getLastname());
                addresses.setPostcode(postAddress.getAddress().getPostcode());
                addresses.setRegionId(postAddress.getAddress().getRegionId());
                addresses.setStreet(postAddress.getAddress().getStreet());
                addresses.setTelephone(postAddress.getAddress().getTelephone());
                MagentoAddressInformation shippingInformation = info.getAddressInformation();
                if (shippingInformation != null) {
                    shippingInformation.setShippingAddress(new MagentoBillingAddress(addresses));
                }
                if (!this.shopViewModel.getShippingMethods().isEmpty()) {
                    String pickupPoint = this.journeyInfo.getPickup_point();
                    for (MagentoShippingMethod method : this.shopViewModel.getShippingMethods()) {
                        if (method.getCarrierCode() != null && method.getCarrierCode().contains("vendor_multirate")) {
                            if (this.hasJ2uProduct) {
                                String methodCode = method.getMethodCode();
                                if (!methodCode.contains(pickupPoint)) {
                                    continue;
                                }
                            }
                            MagentoAddressInformation carrierInformation = info.getAddressInformation();
                            if (carrierInformation != null) {
                                carrierInformation.setShippingCarrierCode(method.getCarrierCode());
                            }
                            MagentoAddressInformation methodInformation = info.getAddressInformation();
                            if (methodInformation != null) {
                                methodInformation.setShippingMethodCode(method.getMethodCode());
                            }
                        }
                    }
                } else {
                    handleLoadError();
                }
                this.shopViewModel.loadCartPaymentMethods(quoteId, info, () -> {
                    handleLoadError();
                    return Unit.INSTANCE;
                }, error -> {
                    hideProgressBar();
                    setProceedButtonEnabled(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, it -> {
                handleLoadError();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Used for J2U orders whose flight number has the prefix checked in setupProceedButton. The
     * journey data is submitted first, and the order is placed only after that call succeeds. A
     * failed submission shows the form again for correction.
     */
    private void submitJourneyInfo() {
        if (!validateJourneyInfo()) {
            return;
        }
        this.shopViewModel.submitJ2UModel(this.journeyInfo, () -> {
            J2uFormItem formItem = getPickupAdapter();
            if (formItem != null) {
                formItem.setSectionVisible(false);
            }
            placeOrder();
            return Unit.INSTANCE;
        }, msg -> {
            hideProgressBar();
            setProceedButtonEnabled(true);
            J2uFormItem formItem = getPickupAdapter();
            if (formItem != null) {
                formItem.setSectionVisible(true);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Section order here fixes the screen order: disclaimer, addresses, email, shipping methods
     * with the J2U form, payment, promo, summary. The email listener enables proceeding only while
     * the typed email is valid, which is how the button comes back after an invalid-email attempt.
     */
    private void setupRecyclerView() {
        this.addressAdapter = new ShopCartDisclaimerItem();
        this.adapter.addSection(this.addressAdapter);
        setupAddressSection();
        this.adapter.addSection(this.shippingAdapter);
        this.emailAdapter = new EmailAddressItem(new EmailAddressItem.EmailChangeListener() {
            @Override
            public void onEmailChanged(String email) {
                CheckOutActivity.this.setProceedButtonEnabled(CyratroTextUtils.INSTANCE.isValidEmail(email));
            }
        });
        this.formAdapter.add(this.emailAdapter);
        this.formAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
        this.adapter.addSection(this.formAdapter);
        this.adapter.addSection(this.shippingMethodAdapter);
        this.adapter.addSection(this.paymentAdapter);
        setupPromoSection();
        this.adapter.addSection(this.promoAdapter);
        this.adapter.addSection(this.summaryAdapter);
        // A large view cache keeps the form items alive off screen, so text typed in the email or
        // J2U form is not rebound away while scrolling.
        this.binding.recyclerCheckout.setItemViewCacheSize(100);
        this.binding.recyclerCheckout.setAdapter(this.adapter);
    }

    /**
     * Checks first that the order can ship, then builds payment information and places a customer
     * or guest order. J2U carts re-validate journey data here because placeOrder can be reached
     * directly or by a retry after a token refresh.
     */
    private void placeOrder() {
        if (this.hasJ2uProduct && !validateJourneyInfo()) {
            return;
        }
        String store = "";
        boolean canShipAll = true;
        boolean hasPhysicalProduct = false;
        // A group counts as unshippable when it holds a product that is non-virtual and not J2U,
        // and either it has no shipping method or no payment methods were loaded. Unshippable
        // store names are joined with commas, for example stores "A" then "B" give "A,B", for the
        // cannot-ship dialog.
        for (MagentoCartGroup group : this.cartGroups) {
            boolean onlyJ2uProducts = true;
            for (MagentoCart cart : group.getCartList()) {
                MagentoProductBase product = cart.getProduct();
                if (!Objects.equals(product != null ? product.getTypeId() : null, "virtual")) {
                    MagentoProductBase cartProduct = cart.getProduct();
                    MagentoExtensionAttributes extensionAttributes;
                    if (cartProduct != null && (extensionAttributes = cartProduct.getExtensionAttributes()) != null
                            && !extensionAttributes.getJ2u_product()) {
                        hasPhysicalProduct = true;
                        onlyJ2uProducts = false;
                    }
                }
            }
            if (!onlyJ2uProducts) {
                if (group.getShipping_method() != null) {
                    Collection<MagentoPaymentMethodCode> paymentMethods = this.shopViewModel.getPaymentMethods();
                    if (!(paymentMethods == null || paymentMethods.isEmpty())) {
                        continue;
                    }
                }
                store = store + (store.length() == 0 ? group.getStore() : "," + group.getStore());
                canShipAll = false;
            }
        }
        // When the cart holds a non-J2U physical product and the shipping country is not
        // "Malaysia", ordering stops with a dialog that marks the address item. Otherwise the mark
        // is cleared.
        if (this.shippingAdapter.getItemCount() != 0) {
            ShippingBillingAddressItem shippingBillingAddressItem = (ShippingBillingAddressItem) this.shippingAdapter.getItem(0);
            MagentoAddresses shipping = this.shippingAddress;
            if (!Objects.equals(shipping != null ? shipping.getCountry() : null, "Malaysia") && hasPhysicalProduct) {
                DialogHelper.INSTANCE.showMessageDialog(this, "cyratro_shipping_unavailable",
                        "cyratro_shipping_unavailable_msg", "label_ok", () -> {
                            shippingBillingAddressItem.setSelected(true);
                            return Unit.INSTANCE;
                        });
                hideProgressBar();
                setProceedButtonEnabled(true);
                return;
            }
            shippingBillingAddressItem.setSelected(false);
        }
        if (canShipAll) {
            CharSequence firstName = this.journeyInfo.getFirst_name();
            if (!(firstName == null || firstName.length() == 0)) {
                // Journeys that are not departures are sent with delivery type "Arrival". The J2U
                // data is attached only when a first name was entered.
                if (!this.journeyInfo.isDeparture()) {
                    this.journeyInfo.setDeliveryType("Arrival");
                }
                this.paymentInformation.setJ2U(this.journeyInfo);
            }
            MagentoAddresses billing = this.billingAddress;
            this.paymentInformation.setBillingAddress(new MagentoBillingAddress(billing == null ? new MagentoAddresses() : billing));
            MagentoPaymentMethodCode method = this.paymentMethod;
            this.paymentInformation.setPaymentMethod(new MagentoPaymentMethod(method != null ? method.getCode() : null));
            // Items in the order are the unique ids of carts that the view model marks checked out
            // with "Y". These carts come from the view model's cart groups, not from the regrouped
            // list. A missing unique id is sent as an empty string.
            CartCommentBody body = new CartCommentBody();
            body.setOrder_id(this.shopViewModel.getOrderId());
            this.cartAction = new MagentoCartAction();
            for (MagentoCartGroup group : this.shopViewModel.getCartGroups()) {
                for (MagentoCart cart : group.getCartList()) {
                    if (Objects.equals(cart.getChecked_out(), "Y")) {
                        MagentoCartAction action = this.cartAction;
                        Collection<String> itemsInOrder = action != null ? action.getItemsInOrder() : null;
                        if (itemsInOrder == null || itemsInOrder.isEmpty()) {
                            MagentoCartAction emptyAction = this.cartAction;
                            if (emptyAction != null) {
                                emptyAction.setItemsInOrder(new ArrayList<>());
                            }
                        }
                        MagentoCartAction orderAction = this.cartAction;
                        if (orderAction != null) {
                            ArrayList<String> orderItems = orderAction.getItemsInOrder();
                            if (orderItems != null) {
                                String uniqueId = cart.getUniqueId();
                                if (uniqueId == null) {
                                    uniqueId = "";
                                }
                                orderItems.add(uniqueId);
                            }
                        }
                    }
                }
            }
            // Per-vendor comments from groups with a non-empty comment are sent with the order.
            // The vendor id comes from the group's first product and becomes the text "null" when
            // absent.
            for (MagentoCartGroup group : this.cartGroups) {
                CharSequence comment = group.getComment();
                if (!(comment == null || comment.length() == 0)) {
                    CartComment cartComment = new CartComment();
                    MagentoProductBase product = group.getCartList().get(0).getProduct();
                    MagentoExtensionAttributes extensionAttributes;
                    MagentoVendor vendor;
                    Integer vendorId;
                    if (product != null && (extensionAttributes = product.getExtensionAttributes()) != null
                            && (vendor = extensionAttributes.getVendor()) != null) {
                        vendorId = vendor.getId();
                    } else {
                        vendorId = null;
                    }
                    cartComment.setVendor_id(String.valueOf(vendorId));
                    cartComment.setComment(group.getComment());
                    body.getComment().add(cartComment);
                }
            }
            this.paymentInformation.setComment(body.getComment());
            MagentoPaymentMethodCode selectedMethod = this.paymentMethod;
            if (Objects.equals(selectedMethod != null ? selectedMethod.getCode() : null, "pointpayment")) {
                this.paymentInformation.setRedemptionAmount(this.redemptionAmount);
            } else {
                this.paymentInformation.setRedemptionAmount(0.0);
            }
            if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                    this, false, false, null, false, null, null, 124, null)) {
                this.shopViewModel.placeOrder(this.paymentInformation, () -> {
                    processPayment();
                    return Unit.INSTANCE;
                }, error -> {
                    // The error body is parsed as JSON and its message lowercased with the root
                    // locale. The session-expired and payment-method values are compared as they
                    // stand, while the flight value is lowercased first. A session expiry
                    // refreshes the token and calls placeOrder again. A body that is not JSON
                    // falls into the generic error dialog.
                    try {
                        JSONObject object = new JSONObject(error);
                        if (object.has("message")) {
                            String message = object.getString("message");
                            Locale locale = Locale.ROOT;
                            String lowerMessage = message.toLowerCase(locale);
                            if (lowerMessage.equals(CyratroConstants.ErrorMessage.SESSION_EXPIRED.getValue())) {
                                this.authViewModel.refreshToken(this, () -> {
                                    placeOrder();
                                    return Unit.INSTANCE;
                                });
                            } else if (lowerMessage.equals(CyratroConstants.ErrorMessage.PAYMENT_METHOD.getValue())) {
                                FontManager strings = FontManager.INSTANCE;
                                DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this,
                                        strings.getLocalizedString(this, "cyratro_shop_wrong_error_msg"),
                                        strings.getLocalizedString(this, "cyratro_payment_method_unavailable"),
                                        "label_ok", null, null, 32, null);
                            } else {
                                String flightError = CyratroConstants.ErrorMessage.J2U_FLIGHT.getValue().toLowerCase(locale);
                                if (lowerMessage.equals(flightError)) {
                                    J2uFormItem formItem = getPickupAdapter();
                                    if (formItem != null) {
                                        formItem.setSectionVisible(true);
                                    }
                                } else {
                                    DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, this, null, 2, null);
                                }
                            }
                        } else {
                            DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, this, null, 2, null);
                        }
                    } catch (Exception e) {
                        DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, this, null, 2, null);
                    }
                    // Progress and the button are reset for every error, including the
                    // token-refresh case, where the retried placeOrder is still running.
                    hideProgressBar();
                    setProceedButtonEnabled(true);
                    return Unit.INSTANCE;
                });
            } else {
                // Guest orders carry the trimmed email from the email item instead of a customer
                // account, and are placed against the guest cart id stored in preferences.
                MagentoPaymentPlaceOrderInformation information = new MagentoPaymentPlaceOrderInformation();
                information.setBillingAddress(this.paymentInformation.getBillingAddress());
                CharSequence guestFirstName = this.journeyInfo.getFirst_name();
                if (!(guestFirstName == null || guestFirstName.length() == 0)) {
                    if (!this.journeyInfo.isDeparture()) {
                        this.journeyInfo.setDeliveryType("Arrival");
                    }
                    information.setJ2U(this.journeyInfo);
                }
                information.setPaymentMethod(this.paymentInformation.getPaymentMethod());
                EmailAddressItem emailItem = this.emailAdapter;
                String email;
                String trimmedEmail;
                if (emailItem != null && (email = emailItem.getEmail()) != null) {
                    trimmedEmail = StringsKt.trim(email).toString();
                } else {
                    trimmedEmail = null;
                }
                information.setEmail(trimmedEmail);
                this.shopViewModel.placeGuestOrder(AppPreferences.INSTANCE.getGuestMagCartId(this), information, () -> {
                    processPayment();
                    return Unit.INSTANCE;
                }, error -> {
                    try {
                        JSONObject object = new JSONObject(error);
                        if (object.has("message")) {
                            String message = object.getString("message");
                            Locale locale = Locale.ROOT;
                            String lowerMessage = message.toLowerCase(locale);
                            if (lowerMessage.equals(CyratroConstants.ErrorMessage.SESSION_EXPIRED.getValue())) {
                                this.authViewModel.refreshToken(this, () -> {
                                    placeOrder();
                                    return Unit.INSTANCE;
                                });
                            } else if (lowerMessage.equals(CyratroConstants.ErrorMessage.PAYMENT_METHOD.getValue())) {
                                FontManager strings = FontManager.INSTANCE;
                                DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this,
                                        strings.getLocalizedString(this, "cyratro_shop_wrong_error_msg"),
                                        strings.getLocalizedString(this, "cyratro_payment_method_unavailable"),
                                        "label_ok", null, null, 32, null);
                            } else {
                                String flightError = CyratroConstants.ErrorMessage.J2U_FLIGHT.getValue().toLowerCase(locale);
                                if (lowerMessage.equals(flightError)) {
                                    J2uFormItem formItem = getPickupAdapter();
                                    if (formItem != null) {
                                        formItem.setSectionVisible(true);
                                    }
                                } else {
                                    DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, this, null, 2, null);
                                }
                            }
                        } else {
                            DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, this, null, 2, null);
                        }
                    } catch (Exception e) {
                        DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, this, null, 2, null);
                    }
                    hideProgressBar();
                    setProceedButtonEnabled(true);
                    return Unit.INSTANCE;
                });
            }
            return;
        }
        // Reached only when some group cannot ship. A shipping country of "Malaysia" gets a dialog
        // naming the stores. Any other country gets the shipping-unavailable dialog, which marks
        // the address item when closed.
        MagentoAddresses shipping = this.shippingAddress;
        if (Objects.equals(shipping != null ? shipping.getCountry() : null, "Malaysia")) {
            FontManager strings = FontManager.INSTANCE;
            String title = String.format(strings.getLocalizedString(this, "cyratro_cant_ship_title"), store);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this, title,
                    strings.getLocalizedString(this, "cyratro_cant_ship_desc"), "label_ok", null, null, 32, null);
        } else {
            DialogHelper.INSTANCE.showMessageDialog(this, "cyratro_shipping_unavailable",
                    "cyratro_shipping_unavailable_msg", "label_ok", () -> {
                        if (this.shippingAdapter.getItemCount() > 0) {
                            ((ShippingBillingAddressItem) this.shippingAdapter.getItem(0)).setSelected(true);
                        }
                        return Unit.INSTANCE;
                    });
        }
        hideProgressBar();
        setProceedButtonEnabled(true);
    }

    /**
     * Fetches the payment gateway response for the order id the view model holds. For logged-in
     * users, the cart sync runs alongside without waiting, and its outcome is ignored. placeOrder
     * always sets cartAction before any order call, so it is present here.
     */
    private void processPayment() {
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                this, false, false, null, false, null, null, 124, null)) {
            MagentoShopViewModel vm = this.shopViewModel;
            vm.getPaymentGatewayResponse(this.shopViewModel.getOrderId(), response -> {
                MagentoCartAction action = getCartAction();
                if (action != null) {
                    this.shopViewModel.syncCustomerCart(action, () -> Unit.INSTANCE, error -> Unit.INSTANCE);
                }
                handlePaymentResponse(response, true);
                return Unit.INSTANCE;
            }, error -> {
                hideProgressBar();
                setProceedButtonEnabled(true);
                return Unit.INSTANCE;
            });
        } else {
            MagentoShopViewModel vm = this.shopViewModel;
            vm.loadPaymentGatewayResponse(this.shopViewModel.getOrderId(), response -> {
                PaymentGatewayResponse payment = response;
                MagentoCartAction action = getCartAction();
                if (action != null) {
                    action.setGuestCartId(AppPreferences.INSTANCE.getGuestId(this));
                }
                MagentoCartAction orderAction = getCartAction();
                if (orderAction != null) {
                    // For guests, the payment response is handled once the cart order submission
                    // answers, whatever its outcome. The action is saved to preferences right
                    // away, and the success screen submits it again.
                    this.shopViewModel.syncGuestCart(orderAction, () -> {
                        handlePaymentResponse(payment, true);
                        return Unit.INSTANCE;
                    }, error -> {
                        handlePaymentResponse(payment, true);
                        return Unit.INSTANCE;
                    });
                    AppPreferences.INSTANCE.setGuestCartSync(this, orderAction);
                }
                return Unit.INSTANCE;
            }, error -> {
                hideProgressBar();
                setProceedButtonEnabled(true);
                return Unit.INSTANCE;
            });
        }
    }

    private void setupProceedButton() {
        TextView view = this.binding.textProceedToPay;
        ViewUtilsKt.setOnSafeClickListener(view, clicked -> {
            AppConfig config = AppConfig.INSTANCE;
            Resources resources = getResources();
            // The proceed tap is tracked before any check, so failed attempts are counted too.
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, config.getShopCategory(),
                    config.getProceedToPayAction(), resources.getResourceEntryName(this.binding.textProceedToPay.getId()),
                    null, false, 0, null, false, null, this.excludedIds, false, null, null, null, null, 0.0, 130032, null);
            showProgressBar();
            setProceedButtonEnabled(false);
            EmailAddressItem emailItem = getEmailAdapter();
            String email;
            String trimmedEmail;
            if (emailItem != null && (email = emailItem.getEmail()) != null) {
                trimmedEmail = StringsKt.trim(email).toString();
            } else {
                trimmedEmail = null;
            }
            // An email counts as empty only when the item exists and returns non-null empty text.
            // The validity check then receives the trimmed email, and a null email reaches it as
            // the text "null". On an invalid email the button stays disabled until the email
            // listener sees a valid address.
            EmailAddressItem emailItemForCheck = getEmailAdapter();
            CharSequence enteredEmail;
            boolean isEmailEmpty = emailItemForCheck != null && (enteredEmail = emailItemForCheck.getEmail()) != null
                    && enteredEmail.length() == 0;
            if (!isEmailEmpty && CyratroTextUtils.INSTANCE.isValidEmail(String.valueOf(trimmedEmail))) {
                // J2U carts with a flight number starting with "MH" go through journey submission
                // first. All other carts place the order directly.
                if (this.hasJ2uProduct) {
                    String flightNumber = this.journeyInfo.getFlight_number();
                    if (flightNumber != null && flightNumber.startsWith("MH")) {
                        submitJourneyInfo();
                        return Unit.INSTANCE;
                    }
                }
                placeOrder();
            } else {
                EmailAddressItem invalidEmailItem = getEmailAdapter();
                if (invalidEmailItem != null) {
                    invalidEmailItem.showErrorStyle(this);
                }
                hideProgressBar();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Saves the chosen payment method, with the redemption amount only for point payment, then
     * reruns the shipping chain on success or failure so that totals and sections reflect the new
     * method. Logged-in users send their profile email; guests send an empty string.
     */
    private void submitPayment(String methodCode) {
        MagentoPaymentInformationBody body = new MagentoPaymentInformationBody();
        String email;
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                this, false, false, null, false, null, null, 124, null)) {
            PassengerObject passenger = AppPreferences.INSTANCE.getProfile(this);
            email = passenger != null ? passenger.getEmail() : null;
        } else {
            email = "";
        }
        body.setEmail(email);
        body.setPaymentMethod(new MagentoPaymentMethod(methodCode));
        if (Objects.equals(methodCode, "pointpayment")) {
            body.setRedemptionAmount(this.redemptionAmount);
        } else {
            body.setRedemptionAmount(null);
        }
        showProgressBar();
        this.shopViewModel.submitPaymentInformation(this, body, result -> {
            triggerShippingSubmit();
            return Unit.INSTANCE;
        }, error -> {
            triggerShippingSubmit();
            return Unit.INSTANCE;
        });
    }

    /**
     * Rebuilds the address section from two ShippingBillingAddressItems: the first shows shipping
     * (billing for guests) and the second shows billing (shipping for guests), with the login flag
     * inverted between them. The disclaimer's flag is true when the shipping country is anything
     * other than "Malaysia".
     */
    private void setupAddressSection() {
        ShopCartDisclaimerItem disclaimerItem = this.addressAdapter;
        if (disclaimerItem != null) {
            MagentoAddresses shipping = this.shippingAddress;
            disclaimerItem.setWithinMalaysia(!Objects.equals(shipping != null ? shipping.getCountry() : null, "Malaysia"));
        }
        this.shippingAdapter.clear();
        this.shippingAdapter.add(new ShippingBillingAddressItem(
                !PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null),
                PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null)
                        ? this.shippingAddress : this.billingAddress,
                false, null, 8, null));
        this.shippingAdapter.add(new DividerItem(0, 0, false, 7, null));
        MagentoAddresses shipping = this.shippingAddress;
        // Whether shipping and billing count as the same address: addresses without an id, as
        // guest ones are, are compared through their Gson JSON, while saved addresses of logged-in
        // users are compared by id. Otherwise the result is false.
        boolean sameAddress;
        if (shipping != null && shipping.getId() == null) {
            String shippingJson = new Gson().toJson(this.shippingAddress);
            sameAddress = Objects.equals(new Gson().toJson(this.billingAddress), shippingJson);
        } else if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                this, false, false, null, false, null, null, 124, null)) {
            MagentoAddresses shippingForId = this.shippingAddress;
            Integer shippingId = shippingForId != null ? shippingForId.getId() : null;
            MagentoAddresses billing = this.billingAddress;
            sameAddress = Objects.equals(shippingId, billing != null ? billing.getId() : null);
        } else {
            sameAddress = false;
        }
        this.shippingAdapter.add(new ShippingBillingAddressItem(
                PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null),
                PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null)
                        ? this.billingAddress : this.shippingAddress,
                sameAddress, checked -> {
                    // Checking the box copies shipping into billing. Unchecking restores the last
                    // picked billing address, or else the first stored one. With neither
                    // available, billing keeps the shipping address.
                    if (checked) {
                        this.billingAddress = this.shippingAddress;
                    } else if (this.selectedBillingAddress != null) {
                        this.billingAddress = this.selectedBillingAddress;
                    } else {
                        Collection<MagentoAddresses> addresses = this.addressViewModel.getAddresses();
                        if (addresses == null || addresses.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        this.billingAddress = this.addressViewModel.getAddresses().get(0);
                    }
                    return Unit.INSTANCE;
                }));
        this.shippingAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
    }

    /**
     * Rebuilds the shipping-method section: the J2U form when needed, then one cart item binder
     * per vendor group with its matched shipping method. It then refreshes the summary, hides
     * progress and re-enables proceeding, which ends the load chain.
     */
    private void setupShippingSection() {
        this.shippingMethodAdapter.clear();
        if (!this.cartGroups.isEmpty()) {
            if (this.hasJ2uProduct) {
                if (this.pickupAdapter == null) {
                    this.pickupAdapter = new J2uFormItem(this.journeyInfo, selected -> {
                        String selectedPoint = selected;
                        // The first pickup selection, while pickupPoint is null, only records the
                        // value. A different later selection saves the scroll position and reruns
                        // the shipping chain, because J2U shipping methods are filtered by pickup
                        // point. Reselecting the same point does nothing.
                        if (getPickupPoint() == null) {
                            this.journeyInfo.setPickup_point(selectedPoint);
                            setPickupPoint(this.journeyInfo.getPickup_point());
                        } else if (!Objects.equals(getPickupPoint(), selectedPoint)) {
                            RecyclerView.LayoutManager layoutManager = this.binding.recyclerCheckout.getLayoutManager();
                            setLayoutState(layoutManager != null ? layoutManager.onSaveInstanceState() : null);
                            showProgressBar();
                            this.journeyInfo.setPickup_point(selectedPoint);
                            setPickupPoint(this.journeyInfo.getPickup_point());
                            triggerShippingSubmit();
                        }
                        return Unit.INSTANCE;
                    });
                }
                J2uFormItem formItem = this.pickupAdapter;
                if (formItem != null) {
                    this.shippingMethodAdapter.add(formItem);
                }
                // Restoring the saved state after the form is re-added keeps the list where the
                // user was when the pickup point changed.
                RecyclerView.LayoutManager layoutManager = this.binding.recyclerCheckout.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(this.layoutState);
                }
            }
            // For each group, carrier sub-methods outside "vendor_multirate" that contain the
            // separator are examined. Later matches overwrite earlier ones, and a group with no
            // match gets a null method, which placeOrder treats as unshippable.
            for (MagentoCartGroup group : this.cartGroups) {
                boolean methodFound = false;
                for (MagentoShippingMethod method : this.shopViewModel.getShippingMethods()) {
                    ArrayList<MagentoShippingMethod> carrier = method.getCarrier();
                    if (!(carrier == null || carrier.isEmpty())) {
                        for (MagentoShippingMethod carrierMethod : carrier) {
                            String methodCode = carrierMethod.getMethodCode();
                            if (carrierMethod.getCarrierCode() != null
                                    && !carrierMethod.getCarrierCode().contains("vendor_multirate")
                                    && methodCode != null && methodCode.contains(ROUTE_SEPARATOR)) {
                                // the part after the first separator names the vendor id or the pickup point
                                String route = methodCode.split(Pattern.quote(ROUTE_SEPARATOR), -1)[1];
                                MagentoProductBase product = group.getCartList().get(0).getProduct();
                                MagentoExtensionAttributes extensionAttributes;
                                MagentoVendor vendor;
                                Integer vendorId;
                                if (product != null && (extensionAttributes = product.getExtensionAttributes()) != null
                                        && (vendor = extensionAttributes.getVendor()) != null) {
                                    vendorId = vendor.getId();
                                } else {
                                    vendorId = null;
                                }
                                MagentoProductBase groupProduct = group.getCartList().get(0).getProduct();
                                MagentoExtensionAttributes groupAttributes;
                                Boolean j2uProduct;
                                if (groupProduct != null && (groupAttributes = groupProduct.getExtensionAttributes()) != null) {
                                    j2uProduct = groupAttributes.getJ2u_product();
                                } else {
                                    j2uProduct = null;
                                }
                                // A route equal to the group's vendor id selects that carrier
                                // sub-method. Otherwise a J2U group whose pickup point appears in
                                // the route selects the parent method. For example, a route "42"
                                // matches vendor 42, and a route containing "arrivalGate" matches
                                // when the pickup point is arrivalGate.
                                if (vendorId != null && Objects.equals(route, vendorId.toString())) {
                                    group.setShipping_method(carrierMethod);
                                } else {
                                    if (vendorId == null || !Objects.equals(j2uProduct, Boolean.TRUE)) {
                                        continue;
                                    }
                                    String pickupPoint = this.journeyInfo.getPickup_point();
                                    if ((!Objects.equals(pickupPoint, BOARDING_GATE) || !route.contains(BOARDING_GATE))
                                            && (!Objects.equals(pickupPoint, ARRIVAL_GATE) || !route.contains(ARRIVAL_GATE))
                                            && (!Objects.equals(pickupPoint, SELF_PICKUP) || !route.contains(SELF_PICKUP))) {
                                        continue;
                                    }
                                    group.setShipping_method(method);
                                }
                                methodFound = true;
                            }
                        }
                    }
                }
                if (!methodFound) {
                    group.setShipping_method(null);
                }
                int checkoutPage = CyratroConstants.OrderPage.CHECKOUT.getValue();
                this.shippingMethodAdapter.add(new CartItemBinder(group, null, this.shopViewModel, checkoutPage,
                        null, false, null, this.shippingAddress));
            }
            this.shippingMethodAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
        }
        updateSummary();
        this.adapter.notifyItemChanged(this.adapter.getAdapterPosition(this.summaryAdapter));
        this.adapter.notifyItemChanged(this.adapter.getAdapterPosition(this.shippingMethodAdapter));
        hideProgressBar();
        setProceedButtonEnabled(true);
    }

    /**
     * Replaces the single order summary item. The payment code is passed as text, so with no
     * method chosen it is the text "null".
     */
    private void updateSummary() {
        this.summaryAdapter.clear();
        MagentoCartsTotal total = this.shopViewModel.getCartsTotal();
        ArrayList<MagentoPromoApplied> promos = this.shopViewModel.getAppliedPromos();
        ArrayList<MagentoShippingMethod> shippingMethods = this.shopViewModel.getShippingMethods();
        MagentoPaymentMethodCode method = this.paymentMethod;
        String code = String.valueOf(method != null ? method.getCode() : null);
        this.summaryAdapter.add(new OrderSummaryItem(total, promos, shippingMethods, this.cartGroups, this.journeyInfo, code));
    }

    /**
     * Defaults the payment method to the first returned one, then rebuilds the payment item. The
     * item's two callbacks, method change and amount change, both end in submitPayment, which
     * reruns the shipping chain.
     */
    void setupPaymentSection() {
        if (this.paymentMethod == null && !this.shopViewModel.getPaymentMethods().isEmpty()) {
            this.paymentMethod = this.shopViewModel.getPaymentMethods().get(0);
        }
        this.paymentAdapter.clear();
        MagentoPaymentMethodCode method = this.paymentMethod;
        String code = method != null ? method.getCode() : null;
        ArrayList<MagentoPaymentMethodCode> methods = this.shopViewModel.getPaymentMethods();
        MagentoCartsTotal total = this.shopViewModel.getCartsTotal();
        double amount = this.redemptionAmount;
        this.paymentAdapter.add(new PointPaymentItem(code, methods, total, amount, selected -> {
            MagentoPaymentMethodCode selectedMethod = selected;
            AppConfig config = AppConfig.INSTANCE;
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, config.getShopCategory(),
                    config.getPaymentMethodAction(), getResources().getResourceEntryName(R.id.spinner_payment),
                    null, false, 0, null, false, null, this.excludedIds, false, null, null, null, null, 0.0, 130032, null);
            MagentoPaymentMethodCode current = this.paymentMethod;
            // Only a change of method acts. The redemption amount becomes the grand total when the
            // totals report full redemption, else 1.0. For other methods the button needs either a
            // login or a valid guest email.
            if (!Objects.equals(selectedMethod.getCode(), current != null ? current.getCode() : null)) {
                this.paymentMethod = selectedMethod;
                String title = selectedMethod.getTitle();
                setPaymentTitle(title == null ? "" : title);
                MagentoCartsTotal cartsTotal = this.shopViewModel.getCartsTotal();
                MagentoExtensionAttributes extensionAttributes;
                boolean fullyRedeemed = cartsTotal != null && (extensionAttributes = cartsTotal.getExtension_attributes()) != null
                        && extensionAttributes.is_fully_redemption();
                double redemption;
                if (fullyRedeemed) {
                    MagentoCartsTotal grandTotal = this.shopViewModel.getCartsTotal();
                    Double grandTotalValue = grandTotal != null ? Double.valueOf(grandTotal.getGrand_total()) : null;
                    redemption = grandTotalValue;
                } else {
                    redemption = 1.0;
                }
                setRedemptionAmount(redemption);
                MagentoPaymentMethodCode chosen = this.paymentMethod;
                String chosenCode;
                if (chosen == null || (chosenCode = chosen.getCode()) == null) {
                    chosenCode = "";
                }
                submitPayment(chosenCode);
                if (Objects.equals(selectedMethod.getCode(), "pointpayment")) {
                    MagentoExtensionAttributes redeemAttributes = this.shopViewModel.getCartsTotal().getExtension_attributes();
                    setProceedButtonEnabled(redeemAttributes != null ? redeemAttributes.is_valid_redeem() : true);
                } else {
                    boolean enabled = false;
                    if (!PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                            this, false, false, null, false, null, null, 124, null)) {
                        String email = "";
                        EmailAddressItem emailItem = getEmailAdapter();
                        if (emailItem != null) {
                            String enteredEmail = emailItem.getEmail();
                            if (enteredEmail != null) {
                                email = enteredEmail;
                            }
                        }
                        if (CyratroTextUtils.INSTANCE.isValidEmail(email)) {
                            enabled = true;
                        }
                    } else {
                        enabled = true;
                    }
                    setProceedButtonEnabled(enabled);
                }
            }
            return Unit.INSTANCE;
        }, changedAmount -> {
            setRedemptionAmount(((Number) changedAmount).doubleValue());
            MagentoPaymentMethodCode chosen = this.paymentMethod;
            String chosenCode;
            if (chosen == null || (chosenCode = chosen.getCode()) == null) {
                chosenCode = "";
            }
            submitPayment(chosenCode);
            return Unit.INSTANCE;
        }));
        this.paymentAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
    }

    /**
     * Applying or removing a promo reloads addresses, and through them the whole shipping and
     * totals chain, because promos change the totals.
     */
    private void setupPromoSection() {
        this.promoAdapter.clear();
        this.promoAdapter.add(new PromoItem(this.shopViewModel, () -> {
            loadAddresses();
            return Unit.INSTANCE;
        }));
        this.promoAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
    }

    /**
     * Builds three view models, each through its own factory. The shop and address view models
     * each get a separate API client instance, and the token-refresh view model gets the auth API
     * helper.
     */
    private void initViewModels() {
        this.shopViewModel = ViewModelProviders.of(this,
                new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null,
                        new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class);
        this.addressViewModel = ViewModelProviders.of(this,
                new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null,
                        new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoAddressViewModel.class);
        this.authViewModel = ViewModelProviders.of(this,
                new ViewModelFactory(null, null, null, null, null, null, null, null, null,
                        new AuthApiHelper(new AuthApiClient(this)), null, null, 3583, null)).get(TokenRefreshViewModel.class);
    }

    /**
     * An empty redirect URL means payment continues in the payment screen, whose result arrives as
     * request 210. A non-empty URL ends checkout at once: the caller gets the URL and a flag that
     * is true when the URL contains "success".
     */
    void handlePaymentResponse(PaymentGatewayResponse paymentGatewayResponse, boolean clearCurrency) {
        CharSequence redirectUrl = paymentGatewayResponse.getRedirect_url();
        if (redirectUrl == null || redirectUrl.length() == 0) {
            // 210: payment screen, handled in onActivityResult
            startActivityForResult(PaymentActivity.Companion.createIntent(this, paymentGatewayResponse), 210);
        } else {
            Intent intent = new Intent();
            String redirect = paymentGatewayResponse.getRedirect_url();
            intent.putExtra(KEY_PAYMENT_RESPONSE, redirect != null ? Boolean.valueOf(redirect.contains("success")) : null);
            intent.putExtra(KEY_PAYMENT_RESPONSE_URL, paymentGatewayResponse.getRedirect_url());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // Clearing the session currency ends this screen's hold on it. onResume puts back
        // savedCurrencyCode if the screen is shown again.
        if (clearCurrency) {
            AppSession.INSTANCE.setCurrencyCode(null);
        }
        hideProgressBar();
        setProceedButtonEnabled(true);
    }

    private void sendAnalytics() {
        for (MagentoPromoApplied promo : this.shopViewModel.getAppliedPromos()) {
            promo.getAmount();
        }
        MagentoExtensionAttributes extensionAttributes = this.shopViewModel.getCartsTotal().getExtension_attributes();
        if (extensionAttributes != null) {
            extensionAttributes.getJ2u_shipping_amount();
        }
        this.shopViewModel.getCartsTotal().getSubtotal_incl_tax();
        // Each price entry in the tracked product items is replaced by price times quantity. The
        // quantity carries across entries and items, so the most recent quantity seen in iteration
        // order is used: for example, quantity 3 followed by price 10.0 gives 30.0. The items are
        // changed in place in the tracker's shared list.
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        if (!tracker.getProductItems().isEmpty()) {
            int quantity = 0;
            for (HashMap<String, Object> item : tracker.getProductItems()) {
                for (Map.Entry<String, Object> entry : item.entrySet()) {
                    String key = entry.getKey();
                    AppConfig config = AppConfig.INSTANCE;
                    if (key.equals(config.getQuantityKey())) {
                        quantity = (Integer) entry.getValue();
                    }
                    // price entries become the line total
                    if (entry.getKey().equals(config.getPriceKey())) {
                        entry.setValue((Double) entry.getValue() * quantity);
                    }
                }
            }
        }
        AppConfig config = AppConfig.INSTANCE;
        String category = config.getShopCategory();
        String action = config.getPurchaseAction();
        String resourceEntryName = getResources().getResourceEntryName(R.id.text_proceed_to_pay);
        String[] excludedIds = this.excludedIds;
        HashMap<String, Object> productMap = tracker.getProductMap();
        AnalyticsTracker.trackPageView$default(tracker, this, category, action, resourceEntryName, null, false, 0, null,
                false, null, excludedIds, false, null, tracker.getProductItems(), productMap, null, 0.0, 105456, null);
    }

    public final EmailAddressItem getEmailAdapter() {
        return this.emailAdapter;
    }

    public final J2uFormItem getPickupAdapter() {
        return this.pickupAdapter;
    }

    public final String getPickupPoint() {
        return this.pickupPoint;
    }

    public final MagentoCartAction getCartAction() {
        return this.cartAction;
    }

    public final void setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public final void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    public final void setLayoutState(Parcelable layoutState) {
        this.layoutState = layoutState;
    }

    public final void setRedemptionAmount(double redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    /**
     * Only RESULT_OK is handled. Picked addresses (208 billing, 209 shipping) and 211 set isLoaded
     * so onResume does not start another full load, then reload addresses. Request 210 finishes
     * the screen with the payment result. Any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            String addressJson = null;
            switch (requestCode) {
                case 208:
                    // billing address picked
                    if (intent != null) {
                        addressJson = intent.getStringExtra("address");
                    }
                    // The picked billing address is also remembered as selectedBillingAddress, so
                    // unchecking "same address" later returns to it.
                    this.selectedBillingAddress = this.billingAddress = new Gson().fromJson(addressJson, MagentoAddresses.class);
                    this.isLoaded = true;
                    break;
                case 209:
                    // shipping address picked
                    if (intent != null) {
                        addressJson = intent.getStringExtra("address");
                    }
                    this.shippingAddress = new Gson().fromJson(addressJson, MagentoAddresses.class);
                    this.isLoaded = true;
                    break;
                case 210: {
                    Boolean paymentSuccess = intent != null
                            ? Boolean.valueOf(intent.getBooleanExtra(KEY_PAYMENT_RESPONSE, false)) : null;
                    // After a successful guest payment, the stored guest addresses are removed.
                    // Successful payments of either kind send purchase analytics. The payment
                    // screen's intent is passed on unchanged as this screen's result.
                    if (!PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                            this, false, false, null, false, null, null, 124, null)
                            && Objects.equals(paymentSuccess, Boolean.TRUE)) {
                        AppPreferences prefs = AppPreferences.INSTANCE;
                        prefs.remove(this, "SHARED_PREF_GUEST_SHIPPING_ADDRESS");
                        prefs.remove(this, "SHARED_PREF_GUEST_BILLING_ADDRESS");
                    }
                    if (Objects.equals(paymentSuccess, Boolean.TRUE)) {
                        sendAnalytics();
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return;
                }
                case 211:
                    break;
                default:
                    return;
            }
            loadAddresses();
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with the from-pay flag, leaving shows a message dialog first
        // and finishes only when it is dismissed.
        if (this.fromPayment) {
            Context context = this.binding.getRoot().getContext();
            String message = FontManager.INSTANCE.getLocalizedString(context, "cyratro_added_to_cart_msg");
            DialogHelper.INSTANCE.showMessageDialog(this, message, null, "label_ok", null, () -> {
                finish();
                return Unit.INSTANCE;
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_check_out);
        if (getIntent().hasExtra(EXTRA_KEY_FROM_TO_PAY)) {
            this.fromPayment = getIntent().getBooleanExtra(EXTRA_KEY_FROM_TO_PAY, false);
        }
        BaseToolbarActivity.setupToolBar$default(this, "cyratro_shop_checkout", null, null, null, () -> {
            onBackPressed();
            return Unit.INSTANCE;
        }, 14, null);
        setToolbarBackground("cyratroButton");
        // Analytics product items are cleared on creation, so the purchase event sent after
        // payment covers only what is tracked during this checkout.
        AnalyticsTracker.INSTANCE.getProductItems().clear();
        initViewModels();
        setupRecyclerView();
        setupProceedButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The session currency is cleared when the screen is destroyed, so it does not leak into
        // other screens.
        AppSession.INSTANCE.setCurrencyCode(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first non-empty session currency is captured once and reapplied on every resume,
        // since payment handling and onDestroy clear it. The full load starts only on the first
        // resume or when no address pick has already triggered a reload.
        CharSequence savedCode = this.savedCurrencyCode;
        if (savedCode == null || savedCode.length() == 0) {
            this.savedCurrencyCode = AppSession.INSTANCE.getCurrencyCode();
        }
        AppSession.INSTANCE.setCurrencyCode(this.savedCurrencyCode);
        if (!this.isLoaded) {
            loadCheckoutState();
        }
        this.isLoaded = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument helper: bit 2 of the mask replaces the checkout response with null and
         * bit 4 replaces the flag with false.
         */
        public static Intent createIntent$default(Companion companion, Context context,
                MagentoCheckoutResponse checkoutResponse, boolean isFromPayment, int mask, Object marker) {
            return companion.createIntent(context, (mask & 2) != 0 ? null : checkoutResponse,
                    (mask & 4) != 0 ? false : isFromPayment);
        }

        /**
         * The checkout response is passed as Gson JSON and only when non-null. The from-pay flag
         * is always set, so onCreate finds it whenever this factory is used.
         */
        public static Intent createIntent(Context context, MagentoCheckoutResponse checkoutResponse, boolean isFromPayment) {
            Intent intent = new Intent(context, CheckOutActivity.class);
            if (checkoutResponse != null) {
                intent.putExtra(EXTRA_CHECKOUT_RESPONSE_KEY, new Gson().toJson(checkoutResponse));
            }
            intent.putExtra(EXTRA_KEY_FROM_TO_PAY, isFromPayment);
            return intent;
        }
    }
}
