/*
 * Binds a layout with a hint text above a gallery list, and sets the hint's text, color and style
 * on a full rebind. The constructor maps 3 slots and calls invalidateAll, which sets bit 0x1 and
 * schedules a pass. executeBindings takes and clears the flags, then makes the three TextStyler
 * calls only if that bit was set. hasPendingBindings stays true from the invalidation until that
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleGalleryBinding extends ArticleSubmissionFormGalleryItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only the list is found by id, into slot 2. The root (slot 0) and the hint text (slot 1)
        // are found through their binding tags.
        viewIdMap.put(R.id.recycler_gallery, 2);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    /**
     * The hint text is held here because the superclass constructor receives only the list.
     */
    private final TextView hintView;

    public ArticleGalleryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }
    private ArticleGalleryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Starts with every bit set; the invalidateAll call below narrows it to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (android.widget.TextView) bindings[1];
        this.hintView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any invalidation made during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Static text, color and style, applied on a full rebind
                TextStyler.applyText(this.hintView, "cyratro_article_image_hint");
            TextStyler.applyColor(this.hintView, "cyratroGreyArticleGuidelines");
            TextStyler.applyStyle(this.hintView, "journifyDescription6");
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
