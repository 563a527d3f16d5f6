/*
 * Adapts a fixed list of GalleryData to a RecyclerView and picks one of two view holder classes
 * from the viewType given at construction. Holder events pass through one shared forwarder to a
 * listener that can be set later. The item lookup, the count and the view types all come from
 * galleryList rather than from a submitted paged list. The position equal to the list size is
 * labelled as the footer, and binding it may run loadMoreCallback once per pending request.
 * Holders of the gallery.GalleryViewHolder class put their image view into the "page_main" image
 * cache on attach and take it out on detach.
 */
package gallery.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ImageCache;


import com.mh.mobileapp.cyratro.data.model.GalleryData;

import app.util.CyratroConstants.HelpChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class GalleryAdapter extends androidx.paging.PagedListAdapter<GalleryData, RecyclerView.ViewHolder> {

    /**
     * View type that getItemViewType() reports for the position equal to the list size; onBindViewHolder compares against it.
     */
    private final int footerViewType = 1;
    /**
     * Held by reference and read directly by getItem, getItemCount and getItemViewType.
     */
    private final List<GalleryData> galleryList;
    /**
     * Run only from a footer bind and may be null, in which case that bind just clears the pending
     * flag.
     */
    private final Function0<Unit> loadMoreCallback;
    /**
     * Read at event time rather than captured, so a listener set after the holders exist still
     * gets their events; while it is null, events are dropped.
     */
    private Function2<? super String, Object, Unit> actionListener;
    /**
     * Gates loadMoreCallback: a footer bind does nothing while this is false.
     */
    private boolean loadMorePending;
    /**
     * Not assigned in this class, so every non-footer position reports 0, which differs from
     * footerViewType 1.
     */
    private int itemViewType;

    private final Function2 eventForwarder;
    /**
     * Picks the holder class in onCreateViewHolder, in place of the per-position view type.
     */
    private final int viewType;

    /**
     * Given only to the cyratro.gallery holders; gallery.GalleryViewHolder does not receive it.
     */
    private final Function1<String, Unit> itemActionCallback;

    /**
     * Only galleryList is checked for null; both callbacks may be null.
     */
    public GalleryAdapter(List<? extends GalleryData> galleryList, Function0<Unit> loadMoreCallback, int viewType, Function1<? super String, Unit> itemActionCallback) {
        super(GalleryDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(galleryList, "galleryList");
        this.galleryList = (List<GalleryData>) galleryList;
        this.loadMoreCallback = loadMoreCallback;
        this.viewType = viewType;
        this.itemActionCallback = (Function1<String, Unit>) itemActionCallback;

        this.eventForwarder = new Function2() {
            public void dispatch(String eventType, Object data) {
                Intrinsics.checkNotNullParameter(eventType, "action");
                Function2 listener = GalleryAdapter.this.actionListener;
                if (listener != null) {
                    listener.invoke(eventType, data);
                }

            }

            @Override
            public Object invoke(Object eventType, Object data) {
                // The first argument is cast to String, so a non-String event type throws
                // ClassCastException, and a null one fails the check in dispatch.
                this.dispatch((String) eventType, data);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Fills in omitted arguments from bit flags: 2 nulls loadMoreCallback, 4 uses
     * HelpChannel.ARTICLE's value as the view type, and 8 nulls itemActionCallback. For example,
     * mask 6 gives no load-more callback and the ARTICLE holder; galleryList is always used as
     * passed.
     */
    public GalleryAdapter(List galleryList, Function0 loadMoreCallback, int viewType, Function1 itemActionCallback, int mask, DefaultConstructorMarker marker) {
        this(galleryList, (mask & 2) != 0 ? null : loadMoreCallback, (mask & 4) != 0 ? HelpChannel.ARTICLE.getValue() : viewType, (mask & 8) != 0 ? null : itemActionCallback);
    }

    public final void setActionListener(Function2<? super String, Object, Unit> actionListener) {
        this.actionListener = actionListener;
    }

    // The footer position asks for the next page once; every other position binds its item.
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item;
        // Binding runs only for the two known holder classes; any other holder is left untouched.
        if (holder instanceof gallery.GalleryViewHolder) {
            // Footer holders are the same class as item holders, so the view type, not the class,
            // tells them apart.
            if (this.getItemViewType(position) == this.footerViewType) {
                if (!this.loadMorePending) {
                    return;
                }

                // Cleared before the callback, so a second bind of the footer does not request the
                // same page again.
                this.loadMorePending = false;
                Function0 callback = this.loadMoreCallback;
                if (callback != null) {
                    callback.invoke();
                }
            } else {
                // getItem returns null past the list end, and a null item skips binding, leaving
                // the holder as it was.
                item = this.getItem(position);
                if (item != null) {
                    ((gallery.GalleryViewHolder) holder).bind((GalleryData) item, position);
                }
            }
        }
        else if (holder instanceof cyratro.gallery.GalleryViewHolder) {
            if (this.getItemViewType(position) == this.footerViewType) {
                if (!this.loadMorePending) {
                    return;
                }

                this.loadMorePending = false;
                Function0 callback = this.loadMoreCallback;
                if (callback != null) {
                    callback.invoke();
                }
            } else {
                item = this.getItem(position);
                if (item != null) {
                    ((cyratro.gallery.GalleryViewHolder) holder).bind((GalleryData) item, position);
                }
            }
        }

        else if (holder instanceof cyratro.gallery.GalleryViewHolder) {
            if (this.getItemViewType(position) == this.footerViewType) {
                if (!this.loadMorePending) {
                    return;
                }

                this.loadMorePending = false;
                Function0 callback = this.loadMoreCallback;
                if (callback != null) {
                    callback.invoke();
                }
            } else {
                item = this.getItem(position);
                if (item != null) {
                    ((cyratro.gallery.GalleryViewHolder) holder).bind((GalleryData) item, position);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The per-position viewType argument is ignored. ARTICLE gets gallery.GalleryViewHolder
        // without itemActionCallback, and LIVE_CHAT and every other value get
        // cyratro.gallery.GalleryViewHolder with it.
        if (this.viewType == HelpChannel.ARTICLE.getValue()) {
            return new gallery.GalleryViewHolder(parent, this.eventForwarder);
        } else
            return (this.viewType == HelpChannel.LIVE_CHAT.getValue()) ? new cyratro.gallery.GalleryViewHolder(parent, this.eventForwarder, this.itemActionCallback) :
                    new cyratro.gallery.GalleryViewHolder(parent, this.eventForwarder, this.itemActionCallback);

    }

    // Keeps the item's image view in the "page_main" cache.
    @Override
    public void onViewAttachedToWindow( RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        if (holder instanceof gallery.GalleryViewHolder) {
            // The item comes from the itemView tag, so a holder whose tag is not a GalleryData is
            // not cached.
            GalleryData data = holder.itemView.getTag() instanceof GalleryData ? (GalleryData) holder.itemView.getTag() : null;
            if (data != null) {
                // Keyed by the item's id, the same key that detach removes, so the entry lasts
                // while the view is attached.
                ImageCache.instance.getCache("page_main").put(data.id(), ((gallery.GalleryViewHolder) holder).getBinding().leftImage);
            }
        }

    }

    // Drops the item's image view from the "page_main" cache.
    @Override
    public void onViewDetachedFromWindow( RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof gallery.GalleryViewHolder) {
            GalleryData data = holder.itemView.getTag() instanceof GalleryData ? (GalleryData) holder.itemView.getTag() : null;
            if (data != null) {
                ImageCache.instance.getCache("page_main").remove(data.id());
            }
        }

    }


    protected GalleryData getItem(int position) {
        // With three items, positions 0 to 2 return them and position 3 returns null.
        return !this.galleryList.isEmpty() && position < this.galleryList.size() ? this.galleryList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return this.galleryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, position 3 reports footerViewType 1 and positions 0 to 2 report
        // itemViewType.
        return position == this.galleryList.size() ? this.footerViewType : this.itemViewType;
    }
}
