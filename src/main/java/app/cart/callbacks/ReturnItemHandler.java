/*
 * Hands the result of a return item request to the success callback unchanged and a failure
 * message to the error callback, where a null message arrives as an empty string.
 */
package app.cart.callbacks;

import app.magento.api.ReturnItemListener;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for return item request results.
 */
public final class ReturnItemHandler implements ReturnItemListener {
    final Function1<MagentoReturnItem, Unit> onSuccess;
    final Function1<String, Unit> onError;

    ReturnItemHandler(Function1<? super MagentoReturnItem, Unit> onSuccess,
                              Function1<? super String, Unit> onError) {
        // The cast narrows the wildcard only; the function is given nothing but MagentoReturnItem
        // values.
        this.onSuccess = (Function1<MagentoReturnItem, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onReturnItem(MagentoReturnItem response) {
        // A null item throws here, so the success callback never receives null.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
