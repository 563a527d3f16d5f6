/*
 * Receives the parsed flag list when ProfileApiClient.fetchUserFlagList succeeds.
 */
package app.profile.api;

import com.mh.mobileapp.cyratro.data.model.UserFlagListResponse;

import callbacks.BaseCallback;

public interface FlagListCallback extends BaseCallback {

    void onFlagListLoaded(final UserFlagListResponse response);

}
