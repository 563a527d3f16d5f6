/*
 * Adapts the gallery adapter's two-argument action callback to one CustomArticleGalleryItem.
 * invoke casts the event to String and forwards it with the payload to the item's private
 * handleAdapterListener through the static bridge, then returns Unit.
 */
package app.article.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class GalleryAdapterListener extends FunctionReferenceImpl implements Function2 {
    GalleryAdapterListener(Object obj) {
        // The object passed here becomes the receiver that every dispatch is sent to.
        super(2, obj, CustomArticleGalleryItem.class, "handleAdapterListener", "handleAdapterListener(Ljava/lang/String;Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object event, Object payload) {
        dispatch((String) event, payload);
        return Unit.INSTANCE;
    }

    public final void dispatch(String event, Object payload) {
        // A null event throws here before it reaches the item's handler.
        Intrinsics.checkNotNullParameter(event, "p0");
        CustomArticleGalleryItem.access$handleAdapterListener((CustomArticleGalleryItem) this.receiver, event, payload);
    }
}
