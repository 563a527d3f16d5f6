/*
 * Binds a place list screen: a CoordinatorLayout root with a background layout, a RecyclerView, a
 * Lottie progress view and two tagged TextViews. Slots 1 and 2 hold the text views and slots 3 to
 * 5 the id-mapped views. When the single dirty bit is set, executeBindings applies a style and a
 * color to both texts and a fixed text key to one of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlaceListBinding extends LottieCoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 are filled by id. The array size of 6 leaves slots 1 and 2 for the tagged
        // text views and slot 0 for the root.
        sViewsWithIds.put(R.id.layout_bg, 3);
        sViewsWithIds.put(R.id.recycler_place_list, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    private long mDirtyFlags = -1L;

    public PlaceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlaceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the superclass as its CoordinatorLayout field, so the local
        // code reaches it as coordinatorLayout.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (CoordinatorLayout) bindings[0],
                (LottieAnimationView) bindings[5],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Clears the tags that mapBindings used to place the root and both text views.
        this.coordinatorLayout.setTag(null);
        this.emptyTitle.setTag(null);
        this.emptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 1. The first pass gives emptyTitle a style, a color
        // and the please_try_to_search_desc text key. emptyMessage gets only a style and a color,
        // with no text key here.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(emptyTitle, "journifyDescription4");
            TextStyler.applyTextColor(emptyTitle, "journifyGrey72");
            TextStyler.applyText(emptyTitle, "please_try_to_search_desc");
            TextStyler.applyTextStyle(emptyMessage, "journifyTitle1");
            TextStyler.applyTextColor(emptyMessage, "cyratroBlack");
        }
    }
}
