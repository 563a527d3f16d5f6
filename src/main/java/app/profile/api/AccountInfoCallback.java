/*
 * Receives the parsed passenger account once ProfileApiClient.fetchAccountInfo succeeds.
 */
package app.profile.api;

import com.mh.cyratro.android.data.model.PassengerObject;

import callbacks.BaseCallback;

public interface AccountInfoCallback extends BaseCallback {

    void onAccountInfoLoaded(final PassengerObject passenger);

}
