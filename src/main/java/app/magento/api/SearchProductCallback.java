/*
 * Parses the middleware product-search reply and passes its search list to the
 * HideCategoryListener, substituting an empty MagentoHideCategoryProductList when nothing was
 * found.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoHideCategoryProductList;
import com.mh.cyratro.android.data.model.magento.MiddlewareProductSearchResponse;

/**
 * Callback for the middleware product search, which returns the
 * hide category product list.
 */
public final class SearchProductCallback implements HttpSender.ResponseListener {

    final HideCategoryListener listener;

    SearchProductCallback(HideCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(String response) {
        MiddlewareProductSearchResponse json = new Gson().fromJson(response, MiddlewareProductSearchResponse.class);
        // Guards both levels: an empty body makes json null, and a reply without the list makes
        // getSearchList null. For example, "" gives json null, so searchList is null and the
        // listener receives a new empty list rather than null.
        MagentoHideCategoryProductList searchList = json == null ? null : json.getSearchList();

        // Return and check if list is null
        listener.onHideCategoryProducts(
                searchList == null ? new MagentoHideCategoryProductList() : searchList);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
