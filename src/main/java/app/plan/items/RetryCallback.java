/*
 * Zero-argument function object passed as the first callback of renameSection; when run, it asks
 * the section's listener to refresh.
 */
package app.plan.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryCallback extends Lambda implements Function0 {
    final PlaceSectionItem placeSectionItem;

    RetryCallback(PlaceSectionItem item) {
        super(0);
        this.placeSectionItem = item;
    }
    public final void run() {
        placeSectionItem.getListener().onRefresh();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
