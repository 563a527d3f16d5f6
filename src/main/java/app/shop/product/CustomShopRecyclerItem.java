/*
 * Shows a list of products as a two-column grid nested inside one row of an outer list. The
 * constructor stores the products and settings and creates one PlainItemAdapter. bind clears that
 * adapter, attaches it to the inner RecyclerView with a grid layout and spacing, and fills it with
 * one MostSearchProductItem per product, each given this object as its wishlist listener.
 * unbindView clears the adapter again and removes every item decoration, so the next bind starts
 * from an empty grid.
 */
package app.shop.product;

import app.databinding.ShopRecyclerBinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;

import app.cart.callbacks.MagentoShopViewModel;

import app.util.AppConfig;
import app.util.UiHelper;

import adapter.PlainItemAdapter;

import java.util.ArrayList;

import items.BindingItem;
import items.BindingViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomShopRecyclerItem  extends BindingItem<ShopRecyclerBinding>  implements MostSearchProductItem.WishlistChangeListener {

    /**
     * May be null; bind then adds no product items and the grid stays empty.
     */
    private final ArrayList<MagentoProduct> products;

    private String entryPoint;
    private MagentoShopViewModel listener;


    /**
     * Chooses the bind branch: true caps the grid at four products and tags items with the
     * app-wide source page, false shows every product tagged with pageName.
     */
    private final boolean showMostSearched;

    private String pageName;


    /**
     * Created once per item and reused across binds, so bind and unbindView clear it rather than
     * replace it.
     */
    private PlainItemAdapter adapter;


    public CustomShopRecyclerItem(ArrayList<MagentoProduct> products,
                                  boolean showMostSearched,
                                  MagentoShopViewModel listener,
                                  ProductsCallback productsCallback,
                                  String pageName,
                               String entryPoint
                                 ) {

        this.products = products;

        this.showMostSearched = showMostSearched;

        this.listener = listener;

        this.pageName = pageName;

        this.entryPoint = entryPoint;



        this.adapter = new PlainItemAdapter();
    }

    // Default-argument constructor: bits 1, 2, 4 and 8 of mask select the defaults of the first four parameters.
    public CustomShopRecyclerItem(ArrayList products,
                                  boolean showMostSearched,
                                  MagentoShopViewModel listener,
                                  ProductsCallback productsCallback,
                                  String pageName,
                                  String entryPoint,
                                  int mask,
                                  DefaultConstructorMarker marker) {
        // Forwards to the main constructor; for example mask 3 passes a null product list and
        // false for showMostSearched, while pageName and entryPoint are always passed through
        // unchanged.
        this((mask & 1) != 0 ? null : products, (mask & 2) != 0 ? false : showMostSearched,
                (mask & 4) != 0 ? null : listener, (mask & 8) != 0 ? null : productsCallback, pageName, entryPoint);
    }




    @Override
    public void bind(ShopRecyclerBinding viewBinding, int position) {

        // Clearing first keeps a rebind from appending a second copy of every product.
        adapter.clear();

        viewBinding.recyclerView.setAdapter(adapter);

        Context context = viewBinding.getRoot().getContext();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);

        // The spacing is read in whole pixels and handed to the grid decoration below.
        int itemSize = viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.card_item_spacing);


        // A new decoration is added on every bind; unbindView removes all of them so the spacing
        // does not stack up over repeated binds.
        viewBinding.recyclerView.addItemDecoration(new UiHelper.GridSpacingItemDecoration(2, itemSize, false));

        if(showMostSearched){

            // Only lists longer than four are cut: seven products give four items, while exactly
            // four or fewer are all shown by the else branch.
            if(products != null && products.size() > 4){

                for(int i = 0; i < 4; i++){

                    // The store name comes from the product's vendor when one is set; otherwise
                    // null is passed.
                    adapter.add(new MostSearchProductItem(products.get(i), listener, this,
                            AppConfig.INSTANCE.getSourcePage(),
                            products.get(i).getExtensionAttributes().getVendor() != null ? products.get(i).getExtensionAttributes().getVendor().getStoreName() : null,
                            false,
                            entryPoint,


                            32, null));

                }

            } else {

                if(products != null){

                    for (MagentoProduct magentoProduct : products) {

                        adapter.add(new MostSearchProductItem(magentoProduct, listener, this,
                                AppConfig.INSTANCE.getSourcePage(),
                                magentoProduct.getExtensionAttributes().getVendor() != null ? magentoProduct.getExtensionAttributes().getVendor().getStoreName() : null,
                                false,
                                entryPoint,
                                32,
                                null));

                    }

                }


            }

            // Tells the reused adapter its contents were replaced, since it was cleared and
            // refilled in place.
            adapter.notifyDataSetChanged();


        } else {

            if(products != null){

                for (MagentoProduct magentoProduct : products) {

                    adapter.add(new MostSearchProductItem(magentoProduct, listener, this,
                            pageName,
                            magentoProduct.getExtensionAttributes().getVendor() != null ? magentoProduct.getExtensionAttributes().getVendor().getStoreName() : null,

                            false, entryPoint,32, null));

                }
            }

        }


    }

    @Override
    protected ShopRecyclerBinding createViewBinding(View view) {
        ShopRecyclerBinding viewBinding = ShopRecyclerBinding.bind(view);
        return viewBinding;
    }

    @Override
    public void unbindView(BindingViewHolder<ShopRecyclerBinding> viewHolder) {
        super.unbindView(viewHolder);
        adapter.clear();

        // Removing index 0 until the count reaches zero drops every decoration added by earlier
        // binds, not only the last one.
        while (viewHolder.binding.recyclerView.getItemDecorationCount() > 0){
            viewHolder.binding.recyclerView.removeItemDecorationAt(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_shop_recycler_view;
    }

    @Override
    public void onWishlistChanged2(String productId, boolean wishlisted) {

    }

    public static interface ProductsCallback {
    }
}
