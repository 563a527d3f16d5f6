/*
 * Binds a quantity stepper for one product: bindItem derives a maximum from stock, sale limits and
 * the quantity already in the cart, wires the minus and plus buttons to decrementQuantity and
 * incrementQuantity, and sets their alpha and enabled state. Each tap logs an analytics event,
 * changes currentQuantity by one, reports the new value with cartQuantity to onQuantityChanged and
 * refreshes the text. The maximum lives in a Ref.IntRef shared by both click handlers of one bind,
 * while currentQuantity is a field that outlives rebinds.
 */
package app.shop.product;

import app.databinding.QuantityBinding;

import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoProductStock;

import items.BindingItem;
import app.util.AnalyticsTracker;
import app.util.AppConfig;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ProductQuantityItem extends BindingItem<QuantityBinding> {
    private final MagentoProductStock product;
    /**
     * Starts at initialQuantity and is changed only by the click handlers, so a rebind shows the
     * last chosen value rather than the initial one.
     */
    private int currentQuantity;
    private final int initialQuantity;
    /**
     * Quantity already in the cart; -1 means the maximum is not reduced by it. It is also passed
     * back as the second callback argument.
     */
    private final int cartQuantity;
    private final Function2<Integer, Integer, Unit> onQuantityChanged;

    /**
     * Read once per item from AppConfig when the item is built, and passed with every quantity
     * analytics event.
     */
    private final String[] trackingKeys = new String[]{AppConfig.instance.trackingKeyPrimary(),
            AppConfig.instance.trackingKeySecondary()};


    public ProductQuantityItem(@NotNull MagentoProductStock configureProduct, int initialQuantity, int cartQuantity,
                               Function2<? super Integer, ? super Integer, Unit> onQuantityChanged) {
        this.product = configureProduct;
        this.initialQuantity = initialQuantity;
        this.cartQuantity = cartQuantity;
        // Unchecked cast that drops the wildcards so invoke takes the Integer values directly.
        this.onQuantityChanged = (Function2<Integer, Integer, Unit>) onQuantityChanged;
        this.currentQuantity = this.initialQuantity;
    }

    private static void decrementQuantity(QuantityBinding binding,
                                          ProductQuantityItem quantityItem,
                                          Ref.IntRef currentMaxQuantity,
                                          View e) {
        // The event is logged before the minimum check, so a tap at the minimum is still recorded
        // even though the quantity does not change.
        AnalyticsTracker.trackPageView$default(
                AnalyticsTracker.INSTANCE,
                e.getContext(),
                AppConfig.instance.quantityEvent(),
                AppConfig.instance.decreaseAction(),
                e.getContext().getResources().getResourceEntryName(binding.minusIcon.getId()),
                null,
                false,
                0,
                null,
                false,
                null,
                quantityItem.trackingKeys,
                false,
                null,
                null,
                null,
                null,
                0.0,
                130032,
                null
        );
        // The quantity never goes below getMinSaleQty; the minus icon is only dimmed at the
        // minimum, so this check is what stops it.
        if (quantityItem.currentQuantity > quantityItem.product.getMinSaleQty()) {
            quantityItem.currentQuantity = quantityItem.currentQuantity - 1;
            if (quantityItem.onQuantityChanged != null) {
                quantityItem.onQuantityChanged.invoke(
                        quantityItem.currentQuantity,
                        quantityItem.cartQuantity
                );
            }
            binding.quantityText.setText(String.valueOf(quantityItem.currentQuantity));
            // Stepping down re-enables plus unless the new value still equals the maximum: with a
            // maximum of 3, going from 3 to 2 turns plus back on.
            if (quantityItem.currentQuantity == currentMaxQuantity.element) {
                binding.plusIcon.setAlpha(0.5F);
                binding.plusIcon.setEnabled(false);
            } else {
                binding.plusIcon.setAlpha(1F);
                binding.plusIcon.setEnabled(true);
            }
        }

    }

    private static void incrementQuantity(QuantityBinding binding,
                                          ProductQuantityItem quantityItem,
                                          Ref.IntRef currentMaxQuantity,
                                          View e) {
        AnalyticsTracker.trackPageView$default(
                AnalyticsTracker.INSTANCE,
                e.getContext(),
                AppConfig.instance.quantityEvent(),
                AppConfig.instance.increaseAction(),
                e.getContext().getResources().getResourceEntryName(binding.plusIcon.getId()),
                null,
                false,
                0,
                null,
                false,
                null,
                quantityItem.trackingKeys,
                false,
                null,
                null,
                null,
                null,
                0.0,
                130032,
                null
        );
        // No upper check here; the plus button being disabled at the maximum is what stops further
        // increments.
        quantityItem.currentQuantity = quantityItem.currentQuantity + 1;
        if (quantityItem.onQuantityChanged != null) {
            quantityItem.onQuantityChanged.invoke(quantityItem.currentQuantity, quantityItem.cartQuantity);
        }
        binding.quantityText.setText(String.valueOf(quantityItem.currentQuantity));
        // A maximum of 0 disables both buttons; otherwise plus turns off exactly when the value
        // reaches it, for example going from 2 to 3 with a maximum of 3.
        if (currentMaxQuantity.element != 0) {
            if (quantityItem.currentQuantity != currentMaxQuantity.element) {
                binding.plusIcon.setAlpha(1F);
                binding.plusIcon.setEnabled(true);

            } else {
                binding.plusIcon.setAlpha(0.5F);
                binding.plusIcon.setEnabled(false);
            }
        } else {
            binding.plusIcon.setAlpha(0.5F);
            binding.plusIcon.setEnabled(false);
            binding.minusIcon.setAlpha(0.5F);
            binding.minusIcon.setEnabled(false);

        }
        // Minus is dimmed at the minimum but stays enabled; decrementQuantity ignores taps there.
        if (quantityItem.currentQuantity == quantityItem.product.getMinSaleQty()) {
            binding.minusIcon.setAlpha(0.5F);
        } else binding.minusIcon.setAlpha(1F);

    }

    @Override
    public void bindItem(@NotNull QuantityBinding binding,
                         int position) {

        // When out of stock, no click handlers are set in this bind and the button states are left
        // as they were, apart from the minus alpha set below.
        if (product.isInStock()) {
            Ref.IntRef currentMaxQuantity = new Ref.IntRef();

            // Stock limits the quantity only when it is managed and below the sale maximum.
            currentMaxQuantity.element = ((Boolean.TRUE.equals(product.getManageStock())) && (product.getMaxSaleQty() > product.getQty())) ?
                    product.getQty() :
                    product.getMaxSaleQty();

            // Items already in the cart count against the maximum.
            if (cartQuantity != -1) {
                // Example: managed stock with qty 4 and maxSaleQty 10 gives 4; with cartQuantity 1
                // the maximum becomes 3, and with cartQuantity 4 it becomes 0.
                currentMaxQuantity.element = currentMaxQuantity.element - cartQuantity;
            }

            binding.minusIcon.setOnClickListener(e -> decrementQuantity(binding, this, currentMaxQuantity, e));
            binding.plusIcon.setOnClickListener(e -> incrementQuantity(binding, this, currentMaxQuantity, e));

            // Plus is enabled only while the current value is below the maximum. A maximum that
            // turns negative, as when the cart holds more than the limit allows, also leaves plus
            // disabled.
            if (currentMaxQuantity.element != 0) {
                if (currentQuantity < currentMaxQuantity.element) {
                    binding.plusIcon.setAlpha(1F);
                    binding.plusIcon.setEnabled(true);
                } else {
                    binding.plusIcon.setAlpha(0.5F);
                    binding.plusIcon.setEnabled(false);
                }
            } else {
                binding.plusIcon.setAlpha(0.5F);
                binding.plusIcon.setEnabled(false);
                binding.minusIcon.setAlpha(0.5F);
                binding.minusIcon.setEnabled(false);
            }
        }
        // Runs whether or not the product is in stock, so the text always shows currentQuantity.
        binding.quantityText.setText(String.valueOf(currentQuantity));
        if (currentQuantity == product.getMinSaleQty()) {
            binding.minusIcon.setAlpha(0.5F);
        } else binding.minusIcon.setAlpha(1F);

    }

    @NotNull
    @Override
    protected QuantityBinding createBinding(@NotNull View view) {
        QuantityBinding binding = QuantityBinding.bind(view);
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_shop_detail_quantity_item;
    }
}
