/*
 * Receives the CheckListCategoryPostResponse that TripService.createCheckList reports, through its
 * single method.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.CheckListCategoryPostResponse;
import callbacks.BaseCallback;

public interface CheckListCategoryPostCallback extends BaseCallback {

    void onCheckListCategoryPosted(CheckListCategoryPostResponse response);
}
