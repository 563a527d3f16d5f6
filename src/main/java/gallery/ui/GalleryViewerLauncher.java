/*
 * Prepares the full-screen image viewer for a gallery list, starting at the clicked item.
 * openViewer builds a paged data source from the list and an optional loader, then adds an image
 * load listener and a lookup keyed by pageKey. It attaches a customizer built from the merchant,
 * flag and download settings, then returns the builder. The singleton also holds a static enabled
 * flag that isEnabled reports.
 */
package gallery.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.flagging.FlagViewModel;

import app.paging.ImageLoadListener;
import app.paging.PageImageLookup;
import app.paging.PagedSourceFactory;

import com.mh.mobileapp.cyratro.data.model.GalleryData;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.ui.gallery.helper.MyViewerCustomizer;

import com.github.iielse.imageviewer.ImageViewerBuilder;
import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.Photo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewerLauncher {
    /**
     * Not assigned in this class, so isEnabled returns false.
     */
    private static boolean enabled;
    public static final GalleryViewerLauncher instance = new GalleryViewerLauncher();
    /**
     * The same object as instance, under a second name.
     */
    public static final GalleryViewerLauncher INSTANCE = instance;

    private GalleryViewerLauncher() {}

    public final boolean isEnabled() {
        return enabled;
    }

    public final ImageViewerBuilder openViewer(Context context, GalleryData clickedData, ArrayList<GalleryData> list, String pageKey, FlagViewModel flagViewModel,
            CyratroMerchantData merchantData, boolean isMyImageGallery, boolean isDownloadEnabled, String[] analyticCategory,
            Function1<? super Function1<? super List<? extends Photo>, Unit>, Unit> imageLoader) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickedData, "clickedData");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        Intrinsics.checkNotNullParameter(analyticCategory, "analyticCategory");

        // The clicked item's id is passed to the builder as its initial key.
        long initialKey = clickedData.id();
        DataProvider dataSource = this.createDataSource(list, imageLoader);
        ImageLoadListener imageLoadListener = new ImageLoadListener(context);
        PageImageLookup imageLookup = new PageImageLookup(pageKey);

        ImageViewerBuilder photo = new ImageViewerBuilder(context, imageLoadListener, dataSource, imageLookup, initialKey);
        // A null merchantData passes null for both the merchant id and the type.
        MyViewerCustomizer customizer = new MyViewerCustomizer(
                context, flagViewModel,
                merchantData != null ? merchantData.getMerchantId() : null,
                merchantData != null ? merchantData.getType() : null,
                isMyImageGallery, isDownloadEnabled, analyticCategory);

        // Casts context to FragmentActivity, so a context that is not one throws
        // ClassCastException here.
        customizer.attach((FragmentActivity) context, photo);
        // This method returns the builder without showing it.
        return photo;
    }

    private final DataProvider createDataSource(ArrayList<GalleryData> list, Function1<? super Function1<? super List<? extends Photo>, Unit>, Unit> loader) {
        // The first loader forwards requests to loader, the second ignores them, and the supplier
        // hands over list itself.
        Function2 itemLoader = new ItemLoader(loader);
        return PagedSourceFactory.create(itemLoader, NoOpLoader.instance, new ItemListSupplier(list));
    }

    public static ImageViewerBuilder openViewer$default(GalleryViewerLauncher receiver, Context context,
            GalleryData clickedData, ArrayList list, String pageKey, FlagViewModel flagViewModel,
            CyratroMerchantData merchantData, boolean isMyImageGallery, boolean isDownloadEnabled,
            String[] analyticCategory, Function1 loadItemsAt, int mask, Object marker) {
        // Bit flags fill in omitted arguments: 16 nulls flagViewModel, 64 and 128 give false for
        // the two booleans, 256 gives an empty category array, and 512 gives no loader; the other
        // arguments pass through. For example, mask 768 gives an empty category array and no
        // loader.
        return receiver.openViewer(context, clickedData, list, pageKey, (mask & 16) != 0 ? null : flagViewModel, merchantData, (mask & 64) != 0 ? false : isMyImageGallery, (mask & 128) != 0 ? false : isDownloadEnabled, (mask & 256) != 0 ? new String[0] : analyticCategory, (mask & 512) != 0 ? null : loadItemsAt);
    }

}
