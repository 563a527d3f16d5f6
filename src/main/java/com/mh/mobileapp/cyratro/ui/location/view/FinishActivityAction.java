/*
 * Wraps finishing a SubmitReviewActivity as a no-argument Kotlin function, used as the confirm
 * action of that screen's discard dialog; invoke calls finish and returns Unit.
 */
package com.mh.mobileapp.cyratro.ui.location.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function0 {
    final SubmitReviewActivity activity;

    FinishActivityAction(SubmitReviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void finishActivity() {
        this.activity.finish();
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }
}
