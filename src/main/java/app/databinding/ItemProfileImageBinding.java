/*
 * Binds a profile item. It maps three slots and passes the root RelativeLayout, a CircleImageView
 * found by ID and a tagged TextView to InviteTripListItemBinding. A binding pass gives the name
 * TextView a style key and a colour key. The flags follow the same pattern as the sibling
 * bindings: invalidateAll sets 1L, and executeBindings consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import style.TextStyler;

public class ItemProfileImageBinding extends InviteTripListItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        // The profile image takes slot 2 by ID; slots 0 and 1 are the tagged root and name view.
        sViewsWithIds.put(R.id.profile_image, 2);
    }


    public ItemProfileImageBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }


    private ItemProfileImageBinding(DataBindingComponent component, View view, Object[] objects) {
        // The root goes to the superclass as layoutRoot, so, unlike the LinearLayout-rooted
        // bindings here, this class keeps no root field of its own.
        super(component, view, 0, (android.widget.RelativeLayout) objects[0], (CircleImageView) objects[2], (android.widget.TextView) objects[1]);
        this.layoutRoot.setTag(null);

        this.textName.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags atomically; with 1L, the name view is styled once, and
        // repeated passes do nothing until invalidateAll runs again.
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textName, "cyratroAddMoreTitle");
            TextStyler.applyColor(this.textName, "cyratroWhite");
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
