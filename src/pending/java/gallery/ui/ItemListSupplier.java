package gallery.ui;

import com.mh.mobileapp.cyratro.data.model.GalleryData;

import com.github.iielse.imageviewer.core.Photo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the gallery list as the viewer's items.
 */
final class ItemListSupplier extends Lambda<List<? extends Photo>> implements Function0<List<? extends Photo>> {
    final ArrayList<GalleryData> items;

    ItemListSupplier(ArrayList<GalleryData> items) {
        super(0);
        this.items = items;
    }

    @Override
    public final List<Photo> invoke() {
        // Returns the held list itself, not a copy, so later changes to it are visible to the
        // caller.
        return (List)this.items;
    }
}
