/*
 * A BaseModelCallback whose only added method, onBaseModel, receives a CyratroBaseModel.
 */
package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import callbacks.BaseCallback;

public interface BaseModelSaveCallback extends BaseModelCallback {
    void onBaseModel(CyratroBaseModel result);
}
