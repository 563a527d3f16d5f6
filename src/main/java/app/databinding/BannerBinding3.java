/*
 * Holds typed references for a banner layout: a LinearLayout root and three ImageViews that the
 * data binding library's mapBindings finds by resource id and hands to the superclass constructor.
 * Nothing is bound from data, so executeBindings only clears the dirty flag. The constructor
 * requests one rebind, and once it has run, hasPendingBindings returns false until invalidateAll
 * is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

public class BannerBinding3 extends ThreeIconBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each banner image id to its slot in the array that mapBindings fills; slot 0 is left
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_banner1, 1);
        sViewsWithIds.put(R.id.image_banner2, 2);
        sViewsWithIds.put(R.id.image_banner3, 3);
    }

    private final LinearLayout rootLayout;

    // dirty
    private long mDirtyFlags = -1L;

    public BannerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BannerBinding3(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        super(bindingComponent, view, 0
                , (ImageView) vBinds[1]
                , (ImageView) vBinds[2]
                , (ImageView) vBinds[3]
        );
        this.rootLayout = (LinearLayout) vBinds[0];
        // Clears the root's binding tag, which mapBindings has already read, so the view tag is
        // free again.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
