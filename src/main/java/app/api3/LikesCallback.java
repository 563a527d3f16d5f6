/*
 * Receives the LikeParent that getLikes loads for an article type and id.
 */
package app.api3;

import com.mh.cyratro.android.data.model.LikeParent;

import callbacks.BaseCallback;

public interface LikesCallback extends BaseCallback {
    void onLikesLoaded(LikeParent response);
}
