/*
 * Process-wide registry of LongSparseArray tables, each mapping a long id to an ImageView and
 * grouped under a string key. getCache creates a table lazily on first use. invalidate detaches a
 * table, so the next getCache for that key starts empty.
 */
package app.paging;

import android.util.LongSparseArray;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageCache {
    public static final ImageCache instance = new ImageCache();
    private static final Map<String, LongSparseArray<ImageView>> caches;

    private ImageCache() {
    }

    public final LongSparseArray<ImageView> getCache(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Map<String, LongSparseArray<ImageView>> cacheMap = caches;
        LongSparseArray<ImageView> created;
        // A missing key and an invalidated key (null value) are treated alike and both get a fresh
        // array.
        if (cacheMap.get(key) == null) {
            created = new LongSparseArray();
            cacheMap.put(key, created);
            return created;
        } else {
            return (LongSparseArray)cacheMap.get(key);
        }
    }

    public final void invalidate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Stores null rather than removing the key; arrays already handed out stay usable but are
        // no longer returned.
        caches.put(key, null);
    }

    static {
        caches = (Map)(new LinkedHashMap());
    }
}
