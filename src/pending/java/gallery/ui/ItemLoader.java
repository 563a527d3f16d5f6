package gallery.ui;

import com.github.iielse.imageviewer.core.Photo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bridges a paging request to the supplied loader.
 */
final class ItemLoader extends Lambda implements Function2 {
    final Function1<Function1<? super List<? extends Photo>, Unit>, Unit> loader;

    ItemLoader(Function1<? super Function1<? super List<? extends Photo>, Unit>, Unit> loader) {
        super(2);
        this.loader = (Function1) loader;
    }

    /**
     * index is ignored, and every request hands callback to the same loader. With a null loader,
     * callback is never invoked.
     */
    public final void load(long index, Function1<? super List<? extends Photo>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Function1 loader = this.loader;
        if (loader != null) {
            loader.invoke(callback);
        }

    }

    @Override
    public Object invoke(Object index, Object callback) {
        this.load(((Number) index).longValue(), (Function1) callback);
        return Unit.INSTANCE;
    }
}
