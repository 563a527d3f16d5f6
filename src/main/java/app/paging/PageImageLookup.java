/*
 * Resolves a photo id to the ImageView stored for it under this page's key in ImageCache, for the
 * image viewer's Transformer.
 */
package app.paging;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.github.iielse.imageviewer.core.Transformer;

public final class PageImageLookup implements Transformer {
    private final String pageKey;

    public PageImageLookup(String pageKey) {
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        this.pageKey = pageKey;
    }

    @Override
    public ImageView getView(long id) {
        // Returns null when no view is registered for the id; after invalidate, the fresh empty
        // table yields null for every id.
        return ImageCache.instance.getCache(this.pageKey).get(id);
    }
}
