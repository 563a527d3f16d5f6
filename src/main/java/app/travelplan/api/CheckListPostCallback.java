/*
 * Delivers the CheckListPostResponse to callers of TripService.addCheckListItem through one
 * method.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.CheckListPostResponse;
import callbacks.BaseCallback;

public interface CheckListPostCallback extends BaseCallback {

    void onCheckListPosted(CheckListPostResponse response);
}
