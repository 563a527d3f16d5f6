package app.paging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import i5.b_2;
import i5.e_2;

import java.util.List;

import kotlin.Unit;

public final class PagedSourceFactory {

    /**
     * Only loadInitial must be non-null; loadBefore and loadAfter may be null.
     */
    public static final b_2 create(final Function2<? super Long, ? super Function1<? super List<? extends e_2>, Unit>, Unit> loadBefore, final Function2<? super Long, ? super Function1<? super List<? extends e_2>, Unit>, Unit> loadAfter, final Function0<? extends List<? extends e_2>> loadInitial) {
        Intrinsics.checkNotNullParameter(loadInitial, "loadInitial");
        return new b_2() {
            @Override
            public List<e_2> b() {
                return (List)loadInitial.invoke();
            }

            @Override
            public void c(long id, Function1<? super List<? extends e_2>, Unit> callback) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                // With no loadBefore the call returns without ever invoking callback, so no result
                // is delivered.
                Function2 action = loadBefore;
                if (action != null) {
                    action.invoke(id, callback);
                }

            }

            @Override
            public void a(long id, Function1<? super List<? extends e_2>, Unit> callback) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                // Same rule for loadAfter: if null, callback is never invoked.
                Function2 action = loadAfter;
                if (action != null) {
                    action.invoke(id, callback);
                }

            }
        };
    }
}
