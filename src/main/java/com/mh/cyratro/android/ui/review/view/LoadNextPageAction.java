/*
 * Zero-argument Kotlin function tied to one SeeMoreReviewActivity. Each call raises that
 * activity's page number by one and then has it fetch that page of reviews.
 */
package com.mh.cyratro.android.ui.review.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadNextPageAction extends Lambda implements Function0
{
    final SeeMoreReviewActivity activity;
    
    LoadNextPageAction(final SeeMoreReviewActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    public final void loadNextPage() {
        final SeeMoreReviewActivity activity = this.activity;
        // The increment must come first because loadReviews reads pageNumber to choose the page it
        // requests.
        SeeMoreReviewActivity.setPageNumber(activity, SeeMoreReviewActivity.getPageNumber(activity) + 1);
        this.activity.loadReviews();
    }

    @Override
    public Object invoke() {
        loadNextPage();
        return Unit.INSTANCE;
    }
}
