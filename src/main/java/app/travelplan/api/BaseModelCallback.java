package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import callbacks.BaseCallback;

/**
 * Receives a CyratroBaseModel result; several unrelated plan updates report through it.
 */
public interface BaseModelCallback extends BaseCallback {
    void onBaseModel(CyratroBaseModel model);
}
