/*
 * Receives the fillable-review reply as a raw string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface FillableReviewListener extends BaseCallback {
    void onFillableReviewResponse(@NonNull String result);
}
