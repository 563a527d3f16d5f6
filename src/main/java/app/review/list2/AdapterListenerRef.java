/*
 * Adapts the gallery adapter's two-argument listener to a ReviewItemAdapter receiver, forwarding
 * each pair of event name and data to its handleAdapterListener and returning Unit.
 */
package app.review.list2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class AdapterListenerRef extends FunctionReferenceImpl implements Function2 {
    AdapterListenerRef(Object obj) {
        super(2, obj, ReviewItemAdapter.class, "handleAdapterListener", "handleAdapterListener(Ljava/lang/String;Ljava/lang/Object;)V", 0);
    }

    /**
     * Rejects a null event name before forwarding; the data may be null.
     */
    public final void onEvent(String p0, Object obj) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ReviewItemAdapter.access$handleAdapterListener((ReviewItemAdapter) this.receiver, p0, obj);
    }

    @Override
    public Object invoke(Object p0, Object obj) {
        onEvent((String) p0, obj);
        return Unit.INSTANCE;
    }
}
