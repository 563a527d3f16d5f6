/*
 * Adds onBaseModel taking a CyratroBaseModel to the BaseModelCallback contract, nothing else.
 */
package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import callbacks.BaseCallback;

public interface BaseModelFetchCallback extends BaseModelCallback {
    void onBaseModel(CyratroBaseModel result);
}
