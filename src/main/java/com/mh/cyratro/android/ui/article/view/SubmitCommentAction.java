/*
 * Login-check callback that posts a comment. Given a passenger, it builds a Comment from the text,
 * the passenger's full name and email, shows progress, and sends it through the view model under
 * the activity's article id and API type. Success raises the activity's comment count, stores it
 * in the session's per-type map keyed by article id, and reloads comments from the first page.
 * Failure shows an error. A null passenger does nothing.
 */
package com.mh.cyratro.android.ui.article.view;

import app.api3.CommentPostCallback;
import app.util.AppSession;
import app.util.DialogHelper;

import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.CommentParent;
import com.mh.cyratro.android.data.model.PassengerObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import kotlin.Unit;

final class SubmitCommentAction extends Lambda implements Function1 {
    final String commentText;
    final ArticleCommentActivity activity;

    SubmitCommentAction(String commentText, ArticleCommentActivity activity) {
        super(1);
        this.commentText = commentText;
        this.activity = activity;
    }

    public final void onPassengerLoaded(PassengerObject passenger) {
        // With a null passenger, no request is made and no progress bar is shown.
        if (passenger != null) {
            Comment comment = new Comment();
            comment.setComment(commentText);
            comment.setCommenter(passenger.getFullName());
            comment.setCommenter_email(passenger.getEmail());
            activity.showProgressBar();
            activity.getArticleViewModel().addComment(activity.getArticleId(), activity.getApiArticleType(), comment, new CommentPostCallback() {
                @Override
                public void onFailure(String message) {
                    // A failure hides the progress bar and shows an error message. The count is
                    // unchanged.
                    activity.hideProgressBar();
                    DialogHelper.showMessage$default(DialogHelper.INSTANCE, activity, "cyratro_shop_wrong_error_msg", null, 4, null);
                }

                @Override
                public void onCommentPosted(final CommentParent parent) {
                    activity.hideProgressBar();
                    DialogHelper.showMessage$default(DialogHelper.INSTANCE, activity, "cyratro_comment_has_been_submitted", null, 4, null);
                    // The count is raised before it is written, so the session map holds the new
                    // total.
                    activity.setCommentCount(activity.getCommentCount() + 1);
                    AppSession session = AppSession.instance;
                    HashMap<String, Integer> counts;
                    HashMap countsByType;
                    String articleType;
                    // If the session already has a map for this article type, that map is updated
                    // in place. Otherwise a new one-entry map is made. For example, with type
                    // "news", id "42" and a count going from 3 to 4, the result is
                    // dayCounts["news"]["42"] = 4.
                    if (!session.getDayCounts().isEmpty() && session.getDayCounts().get(activity.getArticleType()) != null) {
                        counts = (HashMap) session.getDayCounts().get(activity.getArticleType());
                        if (counts != null) {
                            counts.put(activity.getArticleId(), activity.getCommentCount());
                        }

                        countsByType = session.getDayCounts();
                        articleType = activity.getArticleType();
                        Intrinsics.checkNotNull(counts);
                    } else {
                        counts = new HashMap<>();
                        counts.put(activity.getArticleId(), activity.getCommentCount());
                        countsByType = session.getDayCounts();
                        articleType = activity.getArticleType();
                    }

                    // In the existing-map branch this stores the same map again under its type. In
                    // the other branch it adds the new map.
                    countsByType.put(articleType, counts);
                    // A refresh of true drops the pagination token, so the list is rebuilt from
                    // the first page.
                    ArticleCommentActivity.refreshComments(activity, true);
                }
            });
        }

    }

    @Override
    public Object invoke(Object passenger) {
        // The argument is cast to PassengerObject. Any other non-null type throws
        // ClassCastException.
        onPassengerLoaded((PassengerObject) passenger);
        return Unit.INSTANCE;
    }
}
