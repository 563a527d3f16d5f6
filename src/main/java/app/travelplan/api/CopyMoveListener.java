package app.travelplan.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.CopyMoveResponseModel;

/**
 * Callback that adds delivery of a CopyMoveResponseModel to the BaseCallback events.
 */
public interface CopyMoveListener extends BaseCallback {
    void onCopyMoveResult(CopyMoveResponseModel response);
}
