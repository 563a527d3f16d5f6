package app.paging;

import android.widget.ImageView;

import gl.m_2;

import i5.f_2;

public final class PageImageLookup implements f_2 {
    private final String pageKey;

    public PageImageLookup(String pageKey) {
        m_2.j(pageKey, "pageKey");
        this.pageKey = pageKey;
    }

    @Override
    public ImageView a(long id) {
        // Gives null when no view is stored for id; the first lookup of a key creates its empty
        // cache.
        return (ImageView)ImageCache.instance.getCache(this.pageKey).get(id);
    }
}
