/*
 * Payload-free success signal shared by deleteComment, editComment, submitPassengerReport and
 * reportComment.
 */
package app.api3;

import callbacks.BaseCallback;

public interface CommentActionCallback extends BaseCallback {
    void onSuccess();
}
