/*
 * Receives a loaded deal; failures arrive through the BaseCallback methods.
 */
package app.deal;

import com.mh.mobileapp.cyratro.data.model.CyratroDeal;

import callbacks.BaseCallback;

public interface DealDetailListener extends BaseCallback {
    void onDealLoaded(CyratroDeal deal);
}
