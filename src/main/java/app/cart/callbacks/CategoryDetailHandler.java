/*
 * Receives the category detail as a JSON string through the listener's onError method, parses it
 * with Gson into a CategoryDetail and passes that to the success callback. The listener's
 * onFailure routes its message to the error callback with null replaced by "".
 */
package app.cart.callbacks;

import app.magento.api.VendorErrorListener;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.CategoryDetail;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for category detail fetch results (uses VendorErrorListener).
 */
public final class CategoryDetailHandler implements VendorErrorListener {
    final Function1<CategoryDetail, Unit> onSuccess;
    final Function1<String, Unit> onError;

    CategoryDetailHandler(Function1<? super CategoryDetail, Unit> onSuccess,
                                  Function1<? super String, Unit> onError) {
        this.onSuccess = (Function1<CategoryDetail, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onError(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Nothing catches a body Gson cannot parse, so the exception leaves this method; an empty
        // body gives a null model.
        CategoryDetail model = new Gson().fromJson(response, CategoryDetail.class);
        this.onSuccess.invoke(model);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
