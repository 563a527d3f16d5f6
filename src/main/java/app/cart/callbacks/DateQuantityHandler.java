/*
 * Forwards a list of per-date quantities from the listener to the success callback unchanged, and
 * a failure message to the error callback with null replaced by an empty string.
 */
package app.cart.callbacks;

import app.magento.api.DateQuantityListener;
import com.mh.cyratro.android.data.model.magento.MagentoDateQuantityResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Handler for date-based quantity fetch results.
 */
public final class DateQuantityHandler implements DateQuantityListener {
    final Function1<ArrayList<MagentoDateQuantityResponse>, Unit> onSuccess;
    final Function1<String, Unit> onError;

    DateQuantityHandler(Function1<? super ArrayList<MagentoDateQuantityResponse>, Unit> onSuccess,
                                Function1<? super String, Unit> onError) {
        // The double cast only changes the static type and stores the same function object; this
        // holds because the function only ever receives ArrayList arguments.
        this.onSuccess = (Function1<ArrayList<MagentoDateQuantityResponse>, Unit>) (Function1) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onDateQuantities(ArrayList<MagentoDateQuantityResponse> response) {
        // A null list throws here before the callback runs.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
