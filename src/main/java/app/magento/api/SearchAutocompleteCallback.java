/*
 * Turns a search-autocomplete reply into a MagentoSearchAutocomplete with Gson and passes it to
 * the SearchAutocompleteListener.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoSearchAutocomplete;

/**
 * Searching using autocomplete on the server.
 */
public final class SearchAutocompleteCallback implements HttpSender.ResponseListener {

    final SearchAutocompleteListener listener;

    SearchAutocompleteCallback(SearchAutocompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {

        // The result may be null for an empty body, and a parse error propagates to the caller.
        MagentoSearchAutocomplete autocomplete = new Gson().fromJson(response, MagentoSearchAutocomplete.class);
        listener.onSearchAutocomplete(autocomplete);
    }

    @Override
    public void onFailure(String response) {}
}
