/*
 * Receives a product-query reply as an unparsed string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface ProductQueryListener extends BaseCallback {
    void onProductQueryResponse(@NonNull String response);
}
