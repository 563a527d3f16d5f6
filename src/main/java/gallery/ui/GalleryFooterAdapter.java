/*
 * Adapts a fixed list of GalleryData to a RecyclerView, with one extra footer position after the
 * last item, all shown with GalleryViewHolder. If the caller has set loadingMore when the footer
 * is bound, the adapter clears the flag and runs onLoadMore, so each setLoadingMore(true) yields
 * at most one request. Holder events go through a shared forwarder to a listener set later.
 * Attached holders put their image view into the "page_main" image cache until they are detached.
 */
package gallery.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ImageCache;

import com.mh.mobileapp.cyratro.data.model.GalleryData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFooterAdapter extends androidx.paging.PagedListAdapter<GalleryData, RecyclerView.ViewHolder> {
    /**
     * Set to 1 in the constructor; getItemViewType returns it only at position galleryList.size().
     */
    private final int footerViewType;

    private final List<GalleryData> galleryList;
    private final Function0<Unit> onLoadMore;
    private Function2<? super String, Object, Unit> actionListener;

    /**
     * Set by the caller through setLoadingMore and cleared by the footer bind; while it is false,
     * the footer bind does nothing.
     */
    private boolean loadingMore;

    /**
     * Not assigned in this class, so item positions report 0.
     */
    private int itemType;

    private final Function2 eventForwarder;

    public GalleryFooterAdapter(List<? extends GalleryData> galleryList, Function0<Unit> onLoadMore) {
        // Items are diffed by GalleryIdDiff, which compares id and gallery URL.
        super(GalleryIdDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(galleryList, "galleryList");
        this.galleryList = (List<GalleryData>) galleryList;
        this.onLoadMore = onLoadMore;

        this.footerViewType = 1;


        this.eventForwarder = new Function2() {
            public void dispatch(String eventType, Object data) {
                Intrinsics.checkNotNullParameter(eventType, "action");
                // Read at call time, so holders created before setActionListener still reach the
                // listener.
                Function2 listener = actionListener;
                if (listener != null) {
                    listener.invoke(eventType, data);
                }
            }

            @Override
            public Object invoke(Object eventType, Object data) {
                this.dispatch((String) eventType, data);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Must be set to true again before each later footer bind that should call onLoadMore.
     */
    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public final void setActionListener(Function2<? super String, Object, Unit> actionListener) {
        this.actionListener = actionListener;
    }

    // The footer position asks for the next page once; every other position binds its item.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof GalleryViewHolder) {
            // With five items the count is 6 and position 5 is the footer. Binding it with
            // loadingMore true runs onLoadMore once, and rebinding it then does nothing until
            // setLoadingMore(true).
            if (this.getItemViewType(position) == this.footerViewType) {
                if (this.loadingMore) {
                    // Cleared before the callback, so if onLoadMore sets the flag again
                    // synchronously, that value stands.
                    this.loadingMore = false;
                    Function0 callback = this.onLoadMore;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            } else {
                // A null item, at or past the list end, skips binding.
                Object item = this.getItem(position);
                if (item != null) {
                    ((GalleryViewHolder) holder).bind((GalleryData) item, position);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The same holder class serves the footer, which is created but never given an item.
        return new GalleryViewHolder(parent, this.eventForwarder);
    }

    // Keeps the item's image view in the "page_main" cache.
    @Override
    public void onViewAttachedToWindow( RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        if (holder instanceof GalleryViewHolder) {
            // Only holders whose itemView tag is a GalleryData are cached, keyed by its id.
            GalleryData data = holder.itemView.getTag() instanceof GalleryData ? (GalleryData) holder.itemView.getTag() : null;
            if (data != null) {
                ImageCache.instance.getCache("page_main").put(data.id(), ((GalleryViewHolder) holder).getBinding().imageView);
            }
        }

    }

    // Drops the item's image view from the "page_main" cache.
    @Override
    public void onViewDetachedFromWindow( RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof GalleryViewHolder) {
            GalleryData data = holder.itemView.getTag() instanceof GalleryData ? (GalleryData) holder.itemView.getTag() : null;
            if (data != null) {
                ImageCache.instance.getCache("page_main").remove(data.id());
            }
        }

    }

    protected GalleryData getItem(int position) {
        return !this.galleryList.isEmpty() && position < this.galleryList.size() ? this.galleryList.get(position) : null;
    }

    // One extra position for the footer.
    @Override
    public int getItemCount() {
        return this.galleryList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position galleryList.size() is the last position counted by getItemCount, so the footer
        // sits after the items; with an empty list, position 0 is the footer.
        return position == this.galleryList.size() ? this.footerViewType : this.itemType;
    }
}
