/*
 * Runs when a pending review row is clicked: it records an analytics page-view event, then opens
 * ReviewActivity for the adapter's review. The captured context and binding come from the bind
 * call that created this listener.
 */
package app.review.list2;

import android.content.Context;
import android.view.View;

import app.databinding.ToReviewItemBinding;

import app.util.AnalyticsTracker;
import app.util.AppConfig;

import com.mh.cyratro.android.ui.review.view.ReviewActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemClickListener extends Lambda implements Function1 {
    final Context $context;
    final ReviewItemAdapter $this_with;
    final ToReviewItemBinding $viewBinding;

    ItemClickListener(Context context, ReviewItemAdapter reviewItemAdapter, ToReviewItemBinding toReviewItemBinding) {
        super(1);
        this.$context = context;
        this.$this_with = reviewItemAdapter;
        this.$viewBinding = toReviewItemBinding;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        Context context = this.$context;

        // The element name sent is the resource entry name of the adapter's current reviewCard id,
        // tagged with the adapter's label keys; the remaining arguments are passed as given.
        AnalyticsTracker.trackPageView$default(
                AnalyticsTracker.INSTANCE,
                context,
                AppConfig.INSTANCE.getCategoryName(),
                AppConfig.INSTANCE.getActionName(),
                context.getResources().getResourceEntryName(this.$this_with.getBinding().reviewCard.getId()),
                null,
                false,
                0,
                null,
                false,
                null,
                this.$this_with.getLabelKeys(),
                false,
                null,
                null,
                null,
                null,
                0.0,
                130032,
                null
        );
        // The checkbox's current checked state travels to the new screen together with the
        // adapter's review.
        this.$viewBinding.getRoot().getContext().startActivity(
                ReviewActivity.companion.createIntent(
                        this.$viewBinding.getRoot().getContext(),
                        this.$this_with.getReview(),
                        this.$viewBinding.selectCheckBox.isChecked()
                )
        );
    }

    @Override
    public Object invoke(Object p1) {
        // The cast is unchecked, so a non-View argument throws ClassCastException.
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
