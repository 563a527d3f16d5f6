/*
 * Binds a place search screen: a root relative layout holding two text views, a divider, a search
 * field, a recommendation section with its own pager, and a results recycler view. Five views come
 * by id into slots 3 to 7, the two text views come by tag into slots 1 and 2, and all but the root
 * go to ArticleCommentsPagerBinding. Its only bound work is styling the two text views with fixed
 * TextStyler keys whenever the single dirty bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class PlaceSearchBinding2 extends ArticleCommentsPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.mh.cyratro.android.R.id.view_divider, 3);
        viewsWithIds.put(com.mh.cyratro.android.R.id.edit_search, 4);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_recommend, 5);
        viewsWithIds.put(com.mh.cyratro.android.R.id.viewpager_recommend, 6);
        viewsWithIds.put(com.mh.cyratro.android.R.id.recycler_search, 7);
    }

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public PlaceSearchBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root is 0, the text views are 1 and 2, and the id views are 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PlaceSearchBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the superclass constructor's order, so the slots are passed out of
        // sequence, and each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tag-located views have their tags cleared, and the id-located ones are left as
        // they are.
        this.commentCountText.setTag(null);
        this.emptyStateText.setTag(null);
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
    // The flag is snapshotted and reset under the lock, and the styling below runs outside it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // With 0x1 set, both text views get a style, a color and a text key; with it clear,
        // nothing changes.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.commentCountText, "journifyTitle1");
            TextStyler.applyColor(this.commentCountText, "cyratroBlack");
            TextStyler.applyText(this.commentCountText, "cyratro_add_a_place_label");
            TextStyler.applyStyle(this.emptyStateText, "cyratroNavigation");
            TextStyler.applyColor(this.emptyStateText, "journifyGrey77");
            TextStyler.applyText(this.emptyStateText, "cyratro_plan_recommended_places");
        }
    }
}
