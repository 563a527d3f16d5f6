package app.travelplan.api;

import callbacks.BaseCallback;

/**
 * Callback that adds a no-argument success signal to the BaseCallback events.
 */
public interface SuccessListener extends BaseCallback {
    void onSuccess();
}
