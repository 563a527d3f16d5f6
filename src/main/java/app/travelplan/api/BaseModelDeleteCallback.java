/*
 * Declares one onBaseModel handler for a CyratroBaseModel, extending BaseModelCallback.
 */
package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import callbacks.BaseCallback;

public interface BaseModelDeleteCallback extends BaseModelCallback {
    void onBaseModel(CyratroBaseModel result);
}
