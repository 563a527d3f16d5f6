package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import callbacks.BaseCallback;

/**
 * Shares onBaseModel(CyratroBaseModel) with four siblings; one implementation can satisfy
 * several.
 */
public interface BaseModelUpdateCallback extends BaseModelCallback {
    void onBaseModel(CyratroBaseModel result);
}
