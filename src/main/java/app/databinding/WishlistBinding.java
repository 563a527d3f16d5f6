/*
 * Binds a wishlist screen. mapBindings collects a 9-slot array of layouts, a title text, a
 * RecyclerView and three included bindings for the toolbar, the loading indicator and the bottom
 * sheet, and the private constructor passes them to the superclass. The three children are
 * registered as contained bindings and are invalidated, checked and executed in the order loading,
 * toolbar, empty. Its own work is one block, gated by flag 0x8, that applies style, colour and
 * text keys to the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class WishlistBinding extends RecyclerPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The RelativeLayout at slot 1 includes the toolbar into slot 4 and the loading indicator
        // into slot 5, and the RelativeLayout at slot 3 includes the wishlist bottom sheet into
        // slot 6, which is passed on as an EmptyStateBinding.
        includes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1,
                new String[]{"layout_toolbar_with_back", "layout_loading_indicator"},
                new int[]{4, 5},
                new int[]{R.layout.layout_toolbar_with_back,
                        R.layout.layout_loading_indicator});
        includes.setIncludes(3,
                new String[]{"layout_bottomsheet_wishlist"},
                new int[]{6},
                new int[]{R.layout.layout_bottomsheet_wishlist});
        viewsWithIds =
                new SparseIntArray();
        // Slots 7 and 8 come from ids: the RecyclerView and a second RelativeLayout.
        viewsWithIds.put(R.id.recycler_wishlist, 7);
        viewsWithIds.put(R.id.layout_black_75, 8);
    }

    private final FrameLayout frameRoot;
    private final RelativeLayout relativeRoot;

    /**
     * invalidateAll replaces it with 0x8, the only bit executeBindings tests.
     */
    private long dirtyFlags = -1;

    public WishlistBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, includes, viewsWithIds));
    }

    private WishlistBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 3,
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[3],
                (EmptyStateBinding) bindings[6],
                (LottieAnimationBinding) bindings[5],
                (ToolbarWithBackBinding) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.TextView) bindings[2]);
        layoutMiddle.setTag(null);

        setContainedBinding(includeEmpty);

        setContainedBinding(includeToolbar);

        setContainedBinding(includeLoading);
        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        relativeRoot = (RelativeLayout) bindings[1];
        relativeRoot.setTag(null);
        textTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The children are invalidated before the single rebind request, so the following pass
        // finds them dirty and runs them.
        includeLoading.invalidateAll();
        includeToolbar.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole screen report pending work.
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock keeps an invalidateAll made during the
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title is restyled only on the first pass and after each invalidateAll, because
        // nothing else sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            TextStyler.setTextStyle(this.textTitle, "journifyTitle7");
            TextStyler.setColorStyle(this.textTitle, "cyratroBlack");
            TextStyler.setTextFromKey(this.textTitle, "cyratro_wishlist_empty_text");
        }
        // The three children run on every pass, after the title block, whether or not that block
        // ran.
        executeBindingsOn(includeLoading);
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeEmpty);
    }

}
