/*
 * Callback for the deals API that adds a success method taking the raw response text; onFailure
 * comes from BaseCallback.
 */
package app.deals.api;

import callbacks.BaseCallback;

public interface DetailCallback extends BaseCallback {
    void onSuccess(String response);
}
