/*
 * Styles the two text views of a layout holding a CircleImageView on each rebind. mapBindings
 * finds the image by id in slot 3 and finds the root and texts by tag. The superclass receives the
 * image and both texts, while the root is kept here. invalidateAll marks bit 0, and
 * executeBindings copies and clears the flags under lock, then passes each text view a constant
 * color and style name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import style.TextStyler;

public class ProfileImageBinding extends ExpensePeopleListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the image comes from an id; slots 0 to 2 are tagged.
        viewsWithIds.put(R.id.profile_image, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is kept here because the superclass takes only the image and the two text
        // views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Here the color is passed before the style for both views, and no text name
                    // is applied.
                    TextStyler.applyColor(this.nameText,
                        "journifyGrey77");
                    TextStyler.applyStyle(this.nameText,
                        "journifyTitle11");
                    TextStyler.applyColor(this.detailText,
                        "cyratroBlack");
                    TextStyler.applyStyle(this.detailText,
                        "cyratroDealsOff");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
