/*
 * Receives the ShareParent that getShares loads for an article.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ShareParent;

import callbacks.BaseCallback;

public interface SharesCallback extends BaseCallback {
    void onSharesLoaded(ShareParent response);
}
