/*
 * Binds a six-view discovery card. mapBindings fills the slots, and the constructor passes slots 1
 * to 5 to ImageTextBinding while keeping the RelativeLayout root itself. It then clears the lookup
 * tags and calls invalidateAll. A pass that sees bit 0x1 applies fixed style and color keys to the
 * three text views through TextStyler. The three overridden methods coordinate only through the
 * locked dirtyFlags field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class DiscoverItemBinding extends ImageTextBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        includes = null;

        viewIds = new SparseIntArray();
        // The image container and the image are found by id and placed in slots 4 and 5.
        viewIds.put(R.id.layout_image, 4);
        viewIds.put(R.id.image_discover_item, 5);
    }

    /**
     * Holds the slot 0 root, which the parent constructor does not take.
     */
    private final RelativeLayout rootLayout10;

    private long dirtyFlags = -1;

    public DiscoverItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private DiscoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout10 = (RelativeLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        // Before any pass, the constructor's invalidateAll has already replaced the initial -1
        // with 1, and 1 & 1 = 1, so the first pass styles all three views.
        if ((dirtyFlags & 1L) != 0) {

            TextStyler.applyStyle(titleText, "journifyTitle2");
            TextStyler.applyColor(titleText, "cyratroPrimary");
            TextStyler.applyStyle(subtitleText, "journifyTitle2");
            TextStyler.applyColor(subtitleText, "cyratroBlack");
            TextStyler.applyStyle(priceText, "cyratroDescription");
            TextStyler.applyColor(priceText, "journifyGrey72");

        }

    }

    /**
     * Reports work whenever any flag bit is set, not only 0x1.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 0x1L;

        }

        requestRebind();

    }
}
