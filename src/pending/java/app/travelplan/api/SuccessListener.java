package app.travelplan.api;

import base.BaseCallback;

/**
 * Signals success with no payload, alongside the events inherited from BaseCallback.
 */
public interface SuccessListener extends BaseCallback {
    void onSuccess();
}
