package gallery.ui;

import com.github.iielse.imageviewer.core.Photo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared loader that accepts requests and never answers them.
 */
final class NoOpLoader extends Lambda implements Function2 {
    public static final NoOpLoader instance = new NoOpLoader();

    NoOpLoader() {
        super(2);
    }

    /**
     * Only the null check runs. callback is never invoked, so requests routed here yield no items.
     */
    public final void ignore(long index, Function1<? super List<? extends Photo>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object index, Object callback) {
        this.ignore(((Number) index).longValue(), (Function1) callback);
        return Unit.INSTANCE;
    }
}
