/*
 * Binds a message item. It maps five slots and hands three LinearLayouts and two TextViews to
 * LiveChatMessageItemBinding. On a binding pass it gives the title and the message a style key and
 * then a colour key each, through TextStyler. mDirtyFlags ties invalidateAll, executeBindings and
 * hasPendingBindings together, and only bit 0x1 is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ItemImageTextBinding extends LiveChatMessageItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are filled by ID lookup and slots 0 to 2 by tagged views, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.layout_image, 3);

        sViewsWithIds.put(R.id.layout_text, 4);
    }


    public ItemImageTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }


    private ItemImageTextBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (android.widget.LinearLayout) objects[3]
                , (android.widget.LinearLayout) objects[0]
                , (android.widget.LinearLayout) objects[4]
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[1]);
        // Clears the layout tags that mapBindings used to locate these views; setRootTag then
        // records this binding on the root view.
        this.layoutRight.setTag(null);

        this.textTitle.setTag(null);

        this.textMessage.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock lets a concurrent invalidateAll be picked up by the
        // next pass. On the first pass the flags are 1L, because the constructor's invalidateAll
        // replaces the initial -1L. 1L & 0x1L is non-zero, so both views are styled.
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textTitle, "cyratroMessageDate");

            TextStyler.applyColor(this.textTitle, "journifyGrey77");

            TextStyler.applyStyle(this.textMessage, "journifyDescription6");

            TextStyler.applyColor(this.textMessage, "cyratroWhite");

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
