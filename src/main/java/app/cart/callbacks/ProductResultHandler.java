/*
 * Delivers a fetched product in one of two ways chosen at construction. With addToRelated set, the
 * product is appended to the view model's related products list and no callback runs; otherwise it
 * goes to the success callback. Failures reach the error callback with null turned into "".
 */
package app.cart.callbacks;

import app.magento.api.ProductListener;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for product fetch results with related product support.
 */
public final class ProductResultHandler implements ProductListener {
    /**
     * Fixed per handler, so a single instance always takes the same branch.
     */
    final boolean addToRelated;
    final MagentoShopViewModel viewModel;
    final Function1<MagentoProduct, Unit> onSuccess;
    final Function1<String, Unit> onError;

    ProductResultHandler(boolean addToRelated,MagentoShopViewModel viewModel,
                                 Function1<? super MagentoProduct, Unit> onSuccess,
                                 Function1<? super String, Unit> onError) {
        this.addToRelated = addToRelated;
        this.viewModel = viewModel;
        this.onSuccess = (Function1<MagentoProduct, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onProduct(MagentoProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        if (addToRelated) {
            // Each call appends, so a product delivered twice appears twice in the list.
            this.viewModel.getRelatedProducts().add(product);
        } else {
            this.onSuccess.invoke(product);
        }
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
