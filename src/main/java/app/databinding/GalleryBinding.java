/*
 * Binds a gallery block made of a title text and a recycler. The recycler at slot 2 is found by
 * id. The title at slot 1 and the container at slot 0 are found by tag. The superclass gets the
 * recycler and title, and this class keeps the container. The constructor's invalidateAll sets bit
 * 0, and executeBindings then takes and clears the flags under the lock and applies a style, a
 * colour and a text key to the title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class GalleryBinding extends CustomArticleGalleryItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler goes into slot 2, the last of the three slots requested from mapBindings.
        viewsWithIds.put(R.id.recycler_gallery, 2);
    }
    // views
    private final android.widget.LinearLayout galleryContainer;

    private long dirtyFlags = -1L;
    public GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.galleryContainer = (android.widget.LinearLayout) bindings[0];
        this.galleryContainer.setTag(null);
        // titleText is the superclass field filled from slot 1. Both tagged views have their tags
        // cleared, and the id-found recycler does not.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every bound value here is constant. A rebind after invalidateAll sets the same three
        // keys on the title each time.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.titleText, "journifyTitle9");
                TextStyler.applyTextColor(this.titleText, "cyratroBlack");
                TextStyler.applyText(this.titleText, "label_gallery");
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
