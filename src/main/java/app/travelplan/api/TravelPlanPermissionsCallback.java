/*
 * Extends BaseCallback with onTravelPlanPermissions, its single method, receiving a
 * TravelPlanPermissions result.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.TravelPlanPermissions;

import callbacks.BaseCallback;

public interface TravelPlanPermissionsCallback extends BaseCallback {
    void onTravelPlanPermissions(TravelPlanPermissions result);
}
