/*
 * Receives the getComments result wrapped in a single CommentParent object.
 */
package app.api3;

import com.mh.cyratro.android.data.model.CommentParent;

import callbacks.BaseCallback;

public interface CommentsCallback extends BaseCallback {
    void onCommentsLoaded(CommentParent response);
}
