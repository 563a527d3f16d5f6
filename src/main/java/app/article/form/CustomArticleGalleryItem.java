/*
 * Shows gallery entries as a three-column grid inside one list row, and opens a full viewer when
 * an entry is clicked. The adapter is built lazily, once per item, from galleryList, so every bind
 * reuses the same adapter. bind sets the RecyclerView's height to fit every row. It then routes
 * adapter events through GalleryAdapterListener to handleAdapterListener, which reacts only to
 * "item_clicked" with a GalleryData payload.
 */
package app.article.form;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.CustomArticleGalleryItemBinding;

import app.flagging.FlagViewModel;

import app.util.AppConfig;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.GalleryData;
import com.xwray.groupie.viewbinding.BindableItem;

import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryViewerLauncher;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

/**
 * Gallery item for article gallery.
 */
public final class CustomArticleGalleryItem extends BindableItem<CustomArticleGalleryItemBinding> {
    /**
     * This constructor context is used to launch the viewer. It is kept apart from the binding's
     * context, which is only used for layout and resources.
     */
    private final Context context;
    private final ArrayList<GalleryData> galleryList;
    private final FlagViewModel galleryViewModel;
    /**
     * The lazy holder creates the adapter on first use and then returns the same instance for the
     * life of this item.
     */
    private final Lazy<GalleryAdapter> adapterLazy;

    public CustomArticleGalleryItem(Context context, ArrayList<GalleryData> arrayList, FlagViewModel flagViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "galleryList");
        Intrinsics.checkNotNullParameter(flagViewModel, "galleryViewModel");
        this.context = context;
        this.galleryList = arrayList;
        this.galleryViewModel = flagViewModel;
        final class GalleryAdapterFactory extends Lambda<GalleryAdapter> implements Function0<GalleryAdapter> {
            GalleryAdapterFactory() {
                super(0);
            }

            @Override
            public final GalleryAdapter invoke() {
                // The Kotlin default mask 14 makes the last three placeholder arguments take their
                // declared defaults. Only the gallery list is actually passed.
                return new GalleryAdapter(getGalleryList(), null, 0, null, 14, null);
            }
        }

        this.adapterLazy = LazyKt.lazy(new GalleryAdapterFactory());

    }

    @Override
    public void bind(CustomArticleGalleryItemBinding customArticleGalleryItemBinding, int i10) {
        Intrinsics.checkNotNullParameter(customArticleGalleryItemBinding, "binding");
        customArticleGalleryItemBinding.recyclerView.setLayoutManager(new GridLayoutManager(customArticleGalleryItemBinding.getRoot().getContext(), 3));
        customArticleGalleryItemBinding.recyclerView.setAdapter(getAdapter());
        // One grid row's height is the photo item height plus the divider width, both read from
        // dimension resources.
        int dimensionPixelSize = customArticleGalleryItemBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.gallery_photo_item_height) + customArticleGalleryItemBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.divider_width);
        // The height is fixed at the row count times the row height, so all rows fit. For example,
        // 7 entries give ceil(7/3) = 3 rows, and an empty list gives height 0.
        customArticleGalleryItemBinding.recyclerView.getLayoutParams().height = dimensionPixelSize * MathKt.roundToInt(Math.ceil(((double) this.galleryList.size()) / 3));
        // A new listener is set on every bind. It holds a reference to this item so clicks reach
        // handleAdapterListener.
        getAdapter().setActionListener(new GalleryAdapterListener(this));
    }

    @Override
    protected CustomArticleGalleryItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomArticleGalleryItemBinding customArticleGalleryItemBinding = CustomArticleGalleryItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(customArticleGalleryItemBinding, "bind(view)");
        return customArticleGalleryItemBinding;
    }

    private final GalleryAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    public final ArrayList<GalleryData> getGalleryList() {
        return this.galleryList;
    }

    private final void handleAdapterListener(String event, Object payload) {
        if (Intrinsics.areEqual(event, "item_clicked")) {
            // Payloads that are not GalleryData are ignored, as are all events other than
            // "item_clicked".
            GalleryData galleryData = payload instanceof GalleryData ? (GalleryData) payload : null;
            if (galleryData != null) {
                openGalleryItem(galleryData);
            }
        }
    }

    private final void openGalleryItem(GalleryData galleryData) {
        GalleryViewerLauncher galleryViewerLauncher = GalleryViewerLauncher.instance;
        Context context = this.context;
        // The viewer receives both the clicked entry and the whole list, with "page_main" and the
        // configured tags. The mask 640 makes two placeholder arguments take their defaults, and
        // the returned object is shown at once.
        GalleryViewerLauncher.openViewer$default(galleryViewerLauncher, context, galleryData, this.galleryList, "page_main", this.galleryViewModel, null, true, false, new String[]{AppConfig.instance.getPrimaryTag(), AppConfig.instance.getSecondaryTag()}, null, 640, null).show();
    }

    /**
     * This static bridge lets GalleryAdapterListener, a separate class, reach the private handler.
     */
    public static final void access$handleAdapterListener(CustomArticleGalleryItem customArticleGalleryItem, String event, Object payload) {
        customArticleGalleryItem.handleAdapterListener(event, payload);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_custom_article_gallery_item;
    }
}
