/*
 * Binds an itinerary row. It maps five slots, passes two ImageViews found by ID and two tagged
 * TextViews to ImageTextPairBinding, and keeps the root LinearLayout locally. A binding pass
 * styles both TextViews with a style key and a colour key each. The flag protocol is the same
 * across invalidateAll, executeBindings and hasPendingBindings, with only bit 0x1 in use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ItemItineraryBinding extends ImageTextPairBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        // The two image IDs take slots 3 and 4; slots 0 to 2 are the tagged root and TextViews.
        sViewsWithIds.put(R.id.img_itinerary, 3);

        sViewsWithIds.put(R.id.img_placeholder, 4);
    }


    public ItemItineraryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemItineraryBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot order differs from argument order: objects[2] is passed before objects[1]. If a
        // layout's views do not match these casts, construction fails with ClassCastException.
        super(component, view, 0
                , (ImageView) objects[3]
                , (ImageView) objects[4]
                , (TextView) objects[2]
                , (TextView) objects[1]);

        this.layoutRoot = (LinearLayout) objects[0];

        this.layoutRoot.setTag(null);

        this.textFirst.setTag(null);

        this.textSecond.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // With flags at 1L the single branch runs; once they are zeroed, a later pass without
        // invalidateAll changes nothing.
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textFirst, "cyratroMessageDate");

            TextStyler.applyColor(this.textFirst, "journifyGrey77");

            TextStyler.applyStyle(this.textSecond, "journifyTitle4");

            TextStyler.applyColor(this.textSecond, "cyratroBlack");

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
            // Setting exactly 1L instead of OR-ing is enough, because 0x1 is the only bit
            // executeBindings tests.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
