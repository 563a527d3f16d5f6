/*
 * Callback contract extending BaseCallback that receives all group order statuses together as one
 * list.
 */
package app.magento.api;

import com.mh.cyratro.android.data.model.magento.MagentoGroupOrderStatus;

import java.util.ArrayList;

import callbacks.BaseCallback;

public interface GroupOrderStatusListener extends BaseCallback {
    void onGroupOrderStatuses(ArrayList<MagentoGroupOrderStatus> statuses);
}
