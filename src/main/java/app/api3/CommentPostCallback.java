/*
 * Receives a CommentParent after postComment, not the Comment that was sent.
 */
package app.api3;

import com.mh.cyratro.android.data.model.CommentParent;

import callbacks.BaseCallback;

public interface CommentPostCallback extends BaseCallback {
    void onCommentPosted(CommentParent comment);
}
