/*
 * Kotlin function object taking one String that clears and hides the cart badge on the given
 * ImageBadgeView when invoked; PlanRevampFragment passes it to loadCartGroups alongside
 * CartBadgeRefresher.
 */
package plan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.nikartm.support.ImageBadgeView;

final class CartBadgeHider extends Lambda implements Function1 {
    final ImageBadgeView badgeView;
    final PlanRevampFragment fragment;

    CartBadgeHider(ImageBadgeView badgeView, PlanRevampFragment fragment) {
        super(1);
        this.badgeView = badgeView;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        hideBadge((String) obj);
        return Unit.INSTANCE;
    }

    public final void hideBadge(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The String must be non-null but is otherwise unused, and nothing changes once the badge
        // has no context or the fragment is detached.
        if (this.badgeView.getContext() == null || this.fragment.isDetached()) {
            return;
        }
        this.badgeView.clearBadge();
        this.badgeView.visibleBadge(false);
    }
}
