/*
 * Binds a panel with a title, three option texts, three option layouts and a divider, and sets
 * each text's style, color and text key on a full rebind. invalidateAll sets bit 0x1 and schedules
 * a pass. executeBindings copies and clears the flags and, if that bit was set, styles the title
 * with one pair of keys and the three option texts with another shared pair. hasPendingBindings
 * reports whether flags remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class TravelDocAttachBinding extends LinearSectionBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots 5 to 8 come from ids. The root and the four texts (slots 0 to 4) come from binding
        // tags, 9 slots in all.
        viewIdMap.put(R.id.view_divider, 5);
        viewIdMap.put(R.id.layout_upload, 6);
        viewIdMap.put(R.id.layout_photo_library, 7);
        viewIdMap.put(R.id.layout_take_photo, 8);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final TextView titleView;

    private final TextView photoLibraryView;

    private final TextView takePhotoView;

    public TravelDocAttachBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewIdMap));
    }
    private TravelDocAttachBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass gets the three option layouts (slots 7, 8 and 6), the text in slot 2 and
        // the divider (slot 5). The texts in slots 1, 3 and 4 are kept here.
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView (slot 1) is a different view from the superclass field titleText (slot 2), and
        // the two receive different keys.
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.photoLibraryView = (android.widget.TextView) bindings[3];
        this.photoLibraryView.setTag(null);
        this.takePhotoView = (android.widget.TextView) bindings[4];
        this.takePhotoView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps an invalidation made during the
            // styling for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Static styles, colors and texts, applied on a full rebind
        TextStyler.applyStyle(this.titleView, "journifyTitle1");
            TextStyler.applyColor(this.titleView, "cyratroBlack");
                TextStyler.applyText(this.titleView, "cyratro_travel_document_attach");
            TextStyler.applyStyle(this.photoLibraryView, "cyratroPlanPopUpOption");
            TextStyler.applyColor(this.photoLibraryView, "journifyGrey77");
                TextStyler.applyText(this.photoLibraryView, "cyratro_travel_document_attach_photo_library");
            TextStyler.applyStyle(this.takePhotoView, "cyratroPlanPopUpOption");
            TextStyler.applyColor(this.takePhotoView, "journifyGrey77");
                TextStyler.applyText(this.takePhotoView, "cyratro_travel_document_attach_take_photo");
            // The superclass titleText shares the option texts' style and color keys, not
            // titleView's.
            TextStyler.applyStyle(this.titleText, "cyratroPlanPopUpOption");
            TextStyler.applyColor(this.titleText, "journifyGrey77");
                TextStyler.applyText(this.titleText, "cyratro_travel_document_attach_files");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no observable local fields, the full-invalidation bit is 1 << 0 = 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
