/*
 * Binds an attachment row. mapBindings fills a four-slot array: the outer linear layout (slot 0)
 * and a text view (slot 1) come from tags, and the relative layout and image come from ids. The
 * constructor hands all four to the superclass in its own argument order and then marks the
 * binding dirty. When the dirty bit is set, executeBindings styles only the text view. The image
 * and layouts are not touched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class AttachmentBinding extends ImageRelativeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The attachment layout goes to slot 2 and the image to slot 3. These are the only two
        // views looked up by id rather than by tag.
        viewsWithIds.put(R.id.layout_attachment, 2);
        viewsWithIds.put(R.id.image_attachment, 3);
    }

    private long dirtyFlags = -1L;
    public AttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private AttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views at slots 0 and 1 have their tags cleared. The id-found views at
        // slots 2 and 3 are left as they are.
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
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
        // Bit 0 is the only flag. When it is set, the text view gets a style key and a colour key
        // but no text, so its content is left unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.textView, "cyratroMessageDate");
                TextStyler.applyTextColor(this.textView, "journifyGrey77");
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
