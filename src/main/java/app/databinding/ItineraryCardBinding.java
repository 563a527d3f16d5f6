/*
 * Concrete binding for a card whose LinearLayout root holds six TextViews plus image, layout and
 * list views, passed up to ProfileItineraryItemBinding. Three of the TextViews, in slots 1 to 3,
 * are held in private fields of this class and are not passed to the base. The other three, in
 * slots 4 to 6, reach the base and are used here as titleView, dateView and detailView. Whenever
 * bit 0 of the dirty flags is set, executeBindings sends a font-style key and a colour key for all
 * six TextViews to TextStyler. The constructor's invalidateAll sets that bit for the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class ItineraryCardBinding extends ProfileItineraryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id into slots 7 to 11. Slots 0 to 6 come from binding tags.
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_article, 7);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_itinerary, 8);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_visibility, 9);
        viewsWithIds.put(com.mh.cyratro.android.R.id.rv_tripmates, 10);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_trip_mates, 11);
    }
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView locationText;

    private long mDirtyFlags = -1L;

    public ItineraryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, covering indices 0 through 11 up to the highest id slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ItineraryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[3];
        this.locationText.setTag(null);
        // titleView, dateView and detailView are base-class fields that super has already
        // assigned, so their tags can be cleared here.
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These styles are constants: no bound variable feeds them, so they are applied once per
        // invalidateAll. Adding a view here also needs its cast and tag clearing in the
        // constructor.
        if ((dirtyFlags & 0x1L) != 0) {
            // Every text view gets cyratroDescription6 except detailView, which uses
            // cyratroTitle1; titleView and dateView also differ in colour.
            TextStyler.setFontStyle(this.titleText, "journifyDescription6");
            TextStyler.setTextColor(this.titleText, "cyratroBlack");
            TextStyler.setFontStyle(this.subtitleText, "journifyDescription6");
            TextStyler.setTextColor(this.subtitleText, "cyratroBlack");
            TextStyler.setFontStyle(this.locationText, "journifyDescription6");
            TextStyler.setTextColor(this.locationText, "cyratroBlack");
            TextStyler.setFontStyle(this.titleView, "journifyDescription6");
            TextStyler.setTextColor(this.titleView, "cyratroDateOrange");
            TextStyler.setFontStyle(this.dateView, "journifyDescription6");
            TextStyler.setTextColor(this.dateView, "journifyGrey77");
            TextStyler.setFontStyle(this.detailView, "journifyTitle1");
            TextStyler.setTextColor(this.detailView, "cyratroBlack");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
