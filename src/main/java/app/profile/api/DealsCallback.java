/*
 * Receives the parsed deals payload when ProfileApiClient.fetchDeals succeeds.
 */
package app.profile.api;

import com.mh.mobileapp.cyratro.data.model.CyratroUserDealParent;

import callbacks.BaseCallback;

public interface DealsCallback extends BaseCallback {

    void onDealsLoaded(final CyratroUserDealParent response);
}
