/*
 * Turns a JSON array body into a list of MagentoProduct for one ProductsListener. The body is
 * parsed to a tree, each element is converted on its own, and the finished list is delivered in
 * one call. onStart is ignored.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import app.ui.util.ViewUtilsKt;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListParseCallback implements HttpSender.ResponseListener {
    final ProductsListener listener;

    ProductListParseCallback(ProductsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A non-array body makes getAsJsonArray throw. That is caught, so the listener gets
        // onFailure with the raw body.
        try {
            JsonElement jsonList;
            jsonList = JsonParser.parseString(response);
            // The list is built in full before the listener is called, so the listener never sees
            // a partial list. A body of [] yields an empty list, which is passed to onProducts.
            ArrayList<MagentoProduct> magentoList = new ArrayList();
            for (JsonElement it : jsonList.getAsJsonArray()) {
                // Each element is written back to a JSON string with toJson and parsed again as a
                // MagentoProduct. For a two-element array this runs twice and creates two Gson
                // instances.
                magentoList.add(new Gson().fromJson(ViewUtilsKt.toJson(it), MagentoProduct.class));
            }
            this.listener.onProducts(magentoList);
        } catch (Exception exception) {
            // Also reached if onProducts itself throws, since that call is inside the try.
            this.listener.onFailure(response);
        }
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
