/*
 * No-argument Kotlin function that rebuilds a ReviewListActivity's list through its static
 * populateReviews accessor; it serves as the success callback when a load-more request completes.
 */
package com.mh.mobileapp.cyratro.ui.location.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadReviewsAction extends Lambda implements Function0 {
    final ReviewListActivity activity;

    ReloadReviewsAction(ReviewListActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void reload() {
        ReviewListActivity.access$populateReviews(this.activity);
    }

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }
}
