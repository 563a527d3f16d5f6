/*
 * Lists the cart by shop and lets the user pick which lines to check out. The picked lines are
 * held not here but in the shop view model's cart action (getItemToCheckoutCart). preselect,
 * onSelectionChanged, onDetailsRequested, showSubtotal and checkout all read or change that list.
 * Every onResume reloads the groups, queues any lines the intent asked for, then redraws the rows
 * and the subtotal; edits and deletions call back into loadCart. Checkout sends the queued
 * uniqueIds through the member or the guest flow, then waits for the payment result on request
 * 210.
 */
package com.mh.cyratro.android.ui.shop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;
import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;
import com.mh.cyratro.android.ui.checkout.view.CheckOutActivity;
import com.mh.cyratro.android.ui.checkout.view.PaymentSuccessFailActivity;
import com.xwray.groupie.Group;

import java.io.Serializable;
import java.util.ArrayList;

import adapter.ItemAdapter;
import app.calendar.CurrencyFormatter;
import app.cart.ShopProductItemView;
import app.cart.callbacks.MagentoShopViewModel;
import app.databinding.HeaderBadgeBinding;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.shop.product.ShoppingCartItem;
import app.ui.common.BaseToolbarActivity;
import app.util.AppPreferences;
import app.util.PassengerSessionGuard;
import factory.ViewModelFactory;
import kotlin.Unit;

/**
 * The native shopping cart: the cart lines grouped by shop, quantity changes, removal, selection
 * and checkout of the selected lines (member or guest cart).
 */
public final class ShoppingCartActivity extends BaseToolbarActivity implements ShopProductItemView.Listener {
    /**
     * Java callers build this screen's intents through this instance; the factory's constructor is
     * package-private.
     */
    public static final IntentFactory INSTANCE_FACTORY = new IntentFactory();
    private static final String KEY_SELECTED_ITEM = "KEY_SELECTED_ITEM";
    private static final String KEY_FAILED_ITEMS = "KEY_FAILED_ITEMS";
    private static final String KEY_FROM_REORDER = "KEY_FROM_REORDER";

    private HeaderBadgeBinding binding;
    private MagentoShopViewModel shopViewModel;
    private final ItemAdapter<Group> adapter = new ItemAdapter<>();
    /** uniqueId or sku of the line to preselect (buy now, train ticket). */
    private String selectedItem;
    private final ArrayList<MagentoCart> failedItems = new ArrayList<>();
    private boolean fromReorder;

    public static final class IntentFactory {
        IntentFactory() {
        }

        /** The cart after a reorder; failed are the lines the reorder could not add. */
        public final Intent createIntent(Context context, ArrayList<MagentoCart> failed, boolean fromReorder) {
            Intent intent = new Intent(context, ShoppingCartActivity.class);
            // A null list is simply not stored, so onCreate then finds no failed lines.
            if (failed != null) {
                intent.putExtra(KEY_FAILED_ITEMS, failed);
            }
            intent.putExtra(KEY_FROM_REORDER, fromReorder);
            return intent;
        }

        /** The cart; selectedItem (a cart line's uniqueId or sku, or null) is preselected. */
        public final Intent newIntent(Context context, String selectedItem) {
            return newIntentWithFlag(context, selectedItem, false);
        }

        public final Intent newIntentWithFlag(Context context, String selectedItem, boolean fromReorder) {
            Intent intent = new Intent(context, ShoppingCartActivity.class);
            if (selectedItem != null) {
                intent.putExtra(KEY_SELECTED_ITEM, selectedItem);
            }
            intent.putExtra(KEY_FROM_REORDER, fromReorder);
            return intent;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart);
        setupToolBar("cyratro_shopping_cart");
        selectedItem = getIntent().getStringExtra(KEY_SELECTED_ITEM);
        fromReorder = getIntent().getBooleanExtra(KEY_FROM_REORDER, false);
        // The failed lines travel as a Serializable ArrayList. Anything else, or a missing extra,
        // leaves failedItems empty, so after a reorder every line gets queued.
        Serializable failed = getIntent().getSerializableExtra(KEY_FAILED_ITEMS);
        if (failed instanceof ArrayList) {
            failedItems.addAll((ArrayList<MagentoCart>) failed);
        }
        // Only the ApiFacade is given; the mask and the null marker go to the Java-facing
        // constructor, which drops them. The factory builds the shop view model from that facade.
        shopViewModel = new ViewModelProvider(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class);
        binding.recycler.setAdapter(adapter);
        // The title view acts as the checkout button; showSubtotal enables it only while some line
        // is queued.
        binding.titleView.setOnClickListener(v -> checkout());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume fetches the cart again whenever the user comes back from a
        // screen opened here.
        loadCart();
    }

    private void loadCart() {
        showProgressBar();
        // On success, preselection runs before drawing so the queued lines count in the first
        // subtotal. On failure, the rows are drawn from whatever groups the view model already
        // holds.
        shopViewModel.loadCartGroups(this, () -> {
            preselect();
            showCart();
            return Unit.INSTANCE;
        }, message -> {
            showCart();
            return Unit.INSTANCE;
        });
    }

    /**
     * Queues for checkout the line named by the intent or, after a reorder, every line that did
     * not fail; a line already queued is not queued twice.
     */
    private void preselect() {
        ArrayList<MagentoCart> queued = shopViewModel.getCartAction().getItemToCheckoutCart();
        for (MagentoCartGroup group : shopViewModel.getCartGroups()) {
            for (MagentoCart cart : group.getCartList()) {
                // After a reorder, every line whose sku is not among the failed ones is queued;
                // otherwise only a line whose uniqueId or sku equals selectedItem. For example,
                // with failed sku A and lines A and B, only B is queued.
                boolean select = fromReorder ? !isFailed(cart)
                        : selectedItem != null && (selectedItem.equals(cart.getUniqueId()) || selectedItem.equals(cart.getSku()));
                if (select && !isQueued(cart)) {
                    queued.add(cart);
                }
            }
        }
        // Clearing both inputs makes preselection run once, so later resumes reload the cart
        // without requeuing a line the user has since unticked.
        selectedItem = null;
        fromReorder = false;
    }

    private boolean isFailed(MagentoCart cart) {
        for (MagentoCart failed : failedItems) {
            // Matching is by sku only, so a failed entry without a sku never matches.
            if (failed.getSku() != null && failed.getSku().equals(cart.getSku())) {
                return true;
            }
        }
        return false;
    }

    private boolean isQueued(MagentoCart cart) {
        for (MagentoCart queued : shopViewModel.getCartAction().getItemToCheckoutCart()) {
            // A queued entry or a cart line with a null uniqueId never counts as queued.
            if (queued.getUniqueId() != null && queued.getUniqueId().equals(cart.getUniqueId())) {
                return true;
            }
        }
        return false;
    }

    private void showCart() {
        // Each redraw rebuilds every row from the view model's groups: one ShoppingCartItem per
        // shop group, with this activity as its listener.
        adapter.clear();
        for (MagentoCartGroup group : shopViewModel.getCartGroups()) {
            adapter.add(new ShoppingCartItem(false, true, true, true, true, group, this, shopViewModel, false));
        }
        // An empty cart hides the list and shows the header layout instead.
        boolean empty = shopViewModel.getCartGroups().isEmpty();
        binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.headerLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        showSubtotal();
        hideProgressBar();
    }

    /** Beside "Subtotal": the selected lines' prices (a special price first) times their quantities; checkout needs one. */
    private void showSubtotal() {
        double subtotal = 0;
        String currency = null;
        for (MagentoCartGroup group : shopViewModel.getCartGroups()) {
            for (MagentoCart cart : group.getCartList()) {
                // Unqueued lines, and lines without a product or extension attributes, add
                // nothing. Such a line can still be queued and so still enable checkout.
                if (!isQueued(cart) || cart.getProduct() == null || cart.getProduct().getExtensionAttributes() == null) {
                    continue;
                }
                MagentoPriceRange price = cart.getProduct().getExtensionAttributes().getPriceRange();
                // A special price wins over the price: price 20, special price 15 and quantity 2
                // add 30.
                subtotal += (price.getSpecialPrice() != null ? price.getSpecialPrice() : price.getPrice()) * cart.getQty();
                // The currency shown is that of the last counted line; when nothing is counted,
                // the amount is 0 with a null currency.
                currency = cart.getCurrency();
            }
        }
        binding.footerText.setText(CurrencyFormatter.formatAmount(subtotal, currency));
        binding.titleView.setEnabled(!shopViewModel.getCartAction().getItemToCheckoutCart().isEmpty());
    }

    private void checkout() {
        ArrayList<String> ids = new ArrayList<>();
        // The ids follow queue order, and a queued line without a uniqueId adds a null id.
        for (MagentoCart cart : shopViewModel.getCartAction().getItemToCheckoutCart()) {
            ids.add(cart.getUniqueId());
        }
        if (ids.isEmpty()) {
            return;
        }
        showProgressBar();
        // A true result takes the member flow, startCheckout with the queued ids. Otherwise the
        // guest cart id from preferences goes with them to submitCheckoutCart.
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null)) {
            MagentoCartAction action = new MagentoCartAction();
            action.setItemToCheckout(ids);
            // openCheckout returns Unit so it can stand as the success callback. A failure only
            // hides the progress bar and leaves the queue as it was.
            shopViewModel.startCheckout(this, action, this::openCheckout, message -> {
                hideProgressBar();
                return Unit.INSTANCE;
            });
        } else {
            MagentoCheckoutCartAction action = new MagentoCheckoutCartAction();
            action.setGuestCartId(AppPreferences.INSTANCE.getGuestId(this));
            action.setItemToCheckout(ids);
            shopViewModel.submitCheckoutCart(action, response -> {
                // The guest checkout opens a Magento cart; checkout and payment read its id.
                if (response.getMagCartId() != null) {
                    AppPreferences.INSTANCE.setGuestMagCartId(this, response.getMagCartId());
                }
                return openCheckout(response);
            }, message -> {
                hideProgressBar();
                return Unit.INSTANCE;
            });
        }
    }

    private Unit openCheckout(MagentoCheckoutResponse response) {
        hideProgressBar();
        // Request code 210 is the one onActivityResult waits for.
        startActivityForResult(CheckOutActivity.Companion.createIntent(this, response, false), 210);
        return Unit.INSTANCE;
    }

    /** Checkout passes the payment's result back (request 210): the result screen shows it over the cart. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result or missing data shows nothing. A missing payment flag reads as false,
        // and a missing URL as an empty string.
        if (requestCode == 210 && resultCode == RESULT_OK && data != null) {
            String url = data.getStringExtra("KEY_PAYMENT_RESPONSE_URL");
            startActivity(PaymentSuccessFailActivity.Companion.createIntent(this,
                    data.getBooleanExtra("KEY_PAYMENT_RESPONSE", false), url == null ? "" : url, true));
        }
    }

    @Override
    public void onSelectionChanged(boolean selected, Object item) {
        MagentoCart cart = (MagentoCart) item;
        ArrayList<MagentoCart> queued = shopViewModel.getCartAction().getItemToCheckoutCart();
        if (selected) {
            // Selecting a line that is already queued does nothing, so repeated taps do not add it
            // twice.
            if (!isQueued(cart)) {
                queued.add(cart);
            }
        } else {
            // Walking backwards keeps the remaining indices valid during removal, and every entry
            // with the line's uniqueId is dropped, not just the first.
            for (int i = queued.size() - 1; i >= 0; i--) {
                if (queued.get(i).getUniqueId() != null && queued.get(i).getUniqueId().equals(cart.getUniqueId())) {
                    queued.remove(i);
                }
            }
        }
        showSubtotal();
    }

    @Override
    public void onQuantityChanged(int quantity, Object item) {
        MagentoCart cart = (MagentoCart) item;
        // The new quantity is set on the line object before the request. Either outcome reloads
        // the cart, so the rows are redrawn from a fresh load.
        cart.setQty(quantity);
        MagentoCartAction action = new MagentoCartAction();
        action.setGuestCartId(AppPreferences.INSTANCE.getGuestId(this));
        action.setItemToEdit(cart);
        showProgressBar();
        shopViewModel.updateCartItem(this, action, () -> {
            loadCart();
            return Unit.INSTANCE;
        }, message -> {
            loadCart();
            return Unit.INSTANCE;
        });
    }

    /** The delete button of a line: removes it from the cart. */
    @Override
    public void onDetailsRequested(View view, Context context, Object item) {
        MagentoCart cart = (MagentoCart) item;
        MagentoCartAction action = new MagentoCartAction();
        action.setGuestCartId(AppPreferences.INSTANCE.getGuestId(this));
        ArrayList<String> ids = new ArrayList<>();
        ids.add(cart.getUniqueId());
        action.setItemsToDel(ids);
        ArrayList<MagentoCart> carts = new ArrayList<>();
        carts.add(cart);
        action.setItemsToDelObj(carts);
        // Unqueueing first keeps the deleted line out of the subtotal and out of any later
        // checkout ids, even if the delete fails.
        onSelectionChanged(false, cart);
        showProgressBar();
        shopViewModel.deleteCartItem(this, action, () -> {
            loadCart();
            return Unit.INSTANCE;
        }, message -> {
            // On failure the cart is not reloaded, so the line stays listed but is no longer
            // selected.
            hideProgressBar();
            return Unit.INSTANCE;
        });
    }

    /** Adds the line's product to the wishlist. */
    @Override
    public void onWishlistChanged(boolean isChecked, String productId, int quantity) {
        // Unticking does nothing here; a failed add rebuilds the rows from the view model's
        // groups.
        if (isChecked) {
            shopViewModel.addWishlistItem(productId, quantity, () -> Unit.INSTANCE, message -> {
                showCart();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onAddToCartRequested(View view, Context context, Object item) {
        MagentoCart cart = (MagentoCart) item;
        if (cart.getProduct() != null) {
            // Opens the line's product page through the three-argument overload; a line without a
            // product ignores the tap.
            startActivity(ShopProductDetailsActivity.Companion.createIntent(this, cart.getProduct().getId(), null));
        }
    }
}
