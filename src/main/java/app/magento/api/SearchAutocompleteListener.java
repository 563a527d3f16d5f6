/*
 * Receives search-autocomplete results parsed into MagentoSearchAutocomplete; failures come
 * through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoSearchAutocomplete;

public interface SearchAutocompleteListener extends BaseCallback {
    void onSearchAutocomplete(@NonNull MagentoSearchAutocomplete response);
}
