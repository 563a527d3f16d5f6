/*
 * Hands product search autocomplete suggestions from the listener to the success callback
 * unchanged.
 */
package app.cart.callbacks;

import app.magento.api.SearchAutocompleteListener;
import com.mh.cyratro.android.data.model.magento.MagentoSearchAutocomplete;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for product search autocomplete suggestions.
 */
public final class SearchAutocompleteHandler implements SearchAutocompleteListener {
    final Function1<MagentoSearchAutocomplete, Unit> onSuccess;
    final Function1<String, Unit> onError;

    SearchAutocompleteHandler(Function1<? super MagentoSearchAutocomplete, Unit> onSuccess,
                                      Function1<? super String, Unit> onError) {
        // The cast narrows the wildcard without wrapping; the function receives nothing but
        // MagentoSearchAutocomplete values.
        this.onSuccess = (Function1<MagentoSearchAutocomplete, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onSearchAutocomplete(MagentoSearchAutocomplete response) {
        // A null response throws here, so the callback only ever sees a non-null value.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }
}
