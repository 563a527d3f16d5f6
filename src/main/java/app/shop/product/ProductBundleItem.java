/*
 * Shows a horizontal list with one ProductBundleAdapter entry for each distinct parent bundle of a
 * product, and turns a user's option choice into an add-to-cart request. bind rebuilds the shared
 * PlainItemAdapter from the product's parent bundles and skips repeated ids. Each entry's
 * selection callback converts the chosen option map into a MagentoCart and hands it to
 * BundleListener. The adapter lives as long as the item and is cleared in both bind and unbind, so
 * rebinding never stacks entries from an earlier pass.
 */
package app.shop.product;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.PlainItemAdapter;

import app.cart.callbacks.MagentoShopViewModel;
import app.databinding.ProductBundleItemBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoAddBundleExtention;
import com.mh.cyratro.android.data.model.magento.MagentoAddBundleProductOption;
import com.mh.cyratro.android.data.model.magento.MagentoBundleProductOption;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoParentBundle;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;

import items.BindingItem;
import items.BindingViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ProductBundleItem extends BindingItem<ProductBundleItemBinding> {
    private final MagentoProduct product;
    private final MagentoShopViewModel shopViewModel;
    private BundleListener listener;
    /**
     * Created once per item; bind clears and refills it, and unbind empties it.
     */
    private PlainItemAdapter adapter;

    public ProductBundleItem(MagentoProduct product, MagentoShopViewModel shopViewModel, BundleListener listener) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(shopViewModel, "shopViewModel");
        this.product = product;
        this.shopViewModel = shopViewModel;
        this.listener = listener;
        adapter = new PlainItemAdapter();
    }

    public final BundleListener getListener() {
        return this.listener;
    }

    @Override
    protected ProductBundleItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProductBundleItemBinding binding = ProductBundleItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public void bind(ProductBundleItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Clearing first keeps a rebind from appending the same bundles a second time.
        adapter.clear();
        ArrayList<String> bundleIdList = new ArrayList<String>();
        List<MagentoParentBundle> categoryList = this.product.getExtensionAttributes().getParentBundle();
        // A null or empty parent bundle list leaves the adapter empty, yet it is still attached
        // below.
        if (categoryList != null && !categoryList.isEmpty()) {
            for (MagentoParentBundle parentBundle : categoryList) {
                // Collects earlier occurrences of this bundle id; an empty result means the id is
                // new. Example: ids A, B, A yield entries A and B, in first-seen order.
                ArrayList<String> arrayList = new ArrayList<String>();
                for (String productCat : bundleIdList) {
                    if (Intrinsics.areEqual(productCat, parentBundle.getId())) {
                        arrayList.add(productCat);
                    }
                }
                if (arrayList.isEmpty()) {
                    bundleIdList.add(parentBundle.getId());
                    adapter.add(new ProductBundleAdapter(parentBundle, this.shopViewModel, new ProductBundleAdapter.BundleSelectionListener() {
                        // The "sku" key sets the cart SKU; every other key is an option id and its
                        // value the selected item id, both parsed with Integer.parseInt, so a
                        // non-numeric key or value throws NumberFormatException. Example: {sku=X,
                        // 12=34} gives SKU X and one option with id 12, selection [34] and
                        // quantity 1. A null map yields a request with no SKU and no options.
                        @Override
                        public void onOptionsSelected(HashMap<String, String> optionData) {
                            final MagentoCart magentoCartRequest = new MagentoCart();
                            magentoCartRequest.setFindingMethod("product-listing-search");
                            ArrayList<MagentoBundleProductOption> addBundleProductOptions = new ArrayList<>();
                            final MagentoAddBundleExtention magentoAddBundleExtention = new MagentoAddBundleExtention(false);
                            magentoAddBundleExtention.setBundleOptions(addBundleProductOptions);
                            if (optionData != null) {
                                Set<Map.Entry<java.lang.String, java.lang.String>> entrySet = optionData.entrySet();
                                if (entrySet != null) {
                                    // HashMap iteration order is unspecified, so the order of the
                                    // bundle options is unspecified too.
                                    for (Map.Entry<String, String> it : entrySet) {
                                        final MagentoBundleProductOption magentoAddBundleProductOption = new MagentoBundleProductOption();
                                        if (Intrinsics.areEqual(it.getKey(), "sku")) {
                                            magentoCartRequest.setSku(it.getValue());
                                        } else {
                                            magentoAddBundleProductOption.setOptionId(Integer.parseInt(it.getKey()));
                                            magentoAddBundleProductOption.getOptionSelections().add(Integer.parseInt(it.getValue()));
                                            magentoAddBundleProductOption.setOptionQty(1);
                                            ArrayList<MagentoBundleProductOption> bundleOptions = magentoAddBundleExtention.getBundleOptions();
                                            if (bundleOptions != null)
                                                bundleOptions.add(magentoAddBundleProductOption);
                                        }
                                    }
                                }
                            }
                            // The options reach the request through two wrappers: the extension
                            // holds the option list and the product option holds the extension.
                            final MagentoAddBundleProductOption magentoAddBundleProductOption = new MagentoAddBundleProductOption();
                            magentoAddBundleProductOption.setExtension_attributes(magentoAddBundleExtention);
                            magentoCartRequest.setProductOption(magentoAddBundleProductOption);
                            if (listener != null)
                                listener.onCartCreated(magentoCartRequest);
                        }
                    }));
                }
            }
        }
        // The layout manager and adapter are set on every bind; the list is horizontal and not
        // reversed.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(viewBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        viewBinding.bundleList.setLayoutManager(mLayoutManager);
        viewBinding.bundleList.setAdapter(adapter);

    }

    @Override
    public void unbind(BindingViewHolder<ProductBundleItemBinding> viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.unbind(viewHolder);
        // Emptied after the base unbind, so no bundle entries outlive this binding.
        adapter.clear();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_product_bundle_item;
    }

    public interface BundleListener {
        void onCartCreated(MagentoCart magentoCartRequest);
    }
}
