/*
 * Extends BaseModelCallback with a single onBaseModel method receiving a CyratroBaseModel result.
 */
package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import callbacks.BaseCallback;

public interface BaseModelLoadCallback extends BaseModelCallback {
    void onBaseModel(CyratroBaseModel result);
}
