package app.paging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.Photo;

import java.util.List;

import kotlin.Unit;

public final class PagedSourceFactory {

    /**
     * Only loadInitial must be non-null; loadBefore and loadAfter may be null.
     */
    public static final DataProvider create(final Function2<? super Long, ? super Function1<? super List<? extends Photo>, Unit>, Unit> loadAfter, final Function2<? super Long, ? super Function1<? super List<? extends Photo>, Unit>, Unit> loadBefore, final Function0<? extends List<? extends Photo>> loadInitial) {
        Intrinsics.checkNotNullParameter(loadInitial, "loadInitial");
        return new DataProvider() {
            @Override
            public List<Photo> loadInitial() {
                return (List)loadInitial.invoke();
            }

            @Override
            public void loadAfter(long id, Function1<? super List<? extends Photo>, Unit> callback) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                // With no loadAfter the call returns without ever invoking callback, so no result
                // is delivered.
                Function2 action = loadAfter;
                if (action != null) {
                    action.invoke(id, callback);
                }

            }

            @Override
            public void loadBefore(long id, Function1<? super List<? extends Photo>, Unit> callback) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                // Same rule for loadBefore: if null, callback is never invoked.
                Function2 action = loadBefore;
                if (action != null) {
                    action.invoke(id, callback);
                }

            }
        };
    }
}
