package app.api3;

import callback.BaseCallback;

/**
 * Success signal for reportItem; carries no payload, errors come via onError.
 */
public interface ItemReportCallback extends BaseCallback {
    void onSuccess();
}
