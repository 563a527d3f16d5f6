/*
 * Binds a timeline row: a root linear layout holding a label, a line frame, a dotted line view and
 * a last-dot image. The three decoration views come by id into slots 2 to 4, and the label comes
 * by tag into slot 1. Everything but the label goes to AddNewItemBinding, with the root at slot 0
 * passed as the content layout. executeBindings styles the label with fixed TextStyler keys when
 * the single flag bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class TimelineItemBinding extends AddNewItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_line, 2);
        viewsWithIds.put(com.mh.cyratro.android.R.id.view_dot_line, 3);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_last_dot, 4);
    }

    private long dirtyFlags = -1;
    private final TextView textLabel;

    public TimelineItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private TimelineItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root, and it is passed as the superclass's content layout, so the
        // layoutContent field cleared below is that same root view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
        );
        this.layoutContent.setTag(null);
        // The label at slot 1 is kept here rather than in the superclass.
        this.textLabel = (android.widget.TextView) bindings[1];
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings(){
    // The flag is copied and cleared under the lock before styling.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // When 0x1 is set, the label gets a style, a color and a text key; the decoration views
        // are never touched.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.textLabel, "journifyTitle2");
            TextStyler.applyColor(this.textLabel, "cyratroBlack");
            TextStyler.applyText(this.textLabel, "add_a_new_location");
        }
    }
}
