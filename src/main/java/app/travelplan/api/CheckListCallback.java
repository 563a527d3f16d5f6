/*
 * Callback that hands a fetched CheckList to its caller through one method.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.CheckList;
import callbacks.BaseCallback;

public interface CheckListCallback extends BaseCallback {
    void onCheckListFetched(CheckList checkList);
}
