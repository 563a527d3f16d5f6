/*
 * Binds a web-page detail screen. mapBindings fills a 12-slot array with a WebView, image and
 * layout views, three text views and two included layouts, and the private constructor passes them
 * to the superclass. includeHeader and toolbar are contained child bindings, and invalidateAll,
 * hasPendingBindings and executeBindings cover both of them after this binding's own flag. The
 * only work of its own is applying one style key and one colour key to each of the three text
 * views when flag 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class NewsfeedDetailBinding extends WebPageBinding {

    /**
     * The root view at slot 0 includes two layouts: the toolbar variant fills slot 4 and is passed
     * on as an ItemSectionBinding, and the loading indicator fills slot 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0,
                new String[]{"layout_toolbar_variant", "layout_loading_indicator"},
                new int[]{4, 5},
                new int[]{R.layout.layout_toolbar_variant,
                        R.layout.layout_loading_indicator});
        // Slots 6 to 11 hold views found by id; slot 6, webview_detail, is the WebView passed last
        // to the superclass.
        viewsWithIds =
                new SparseIntArray();
        viewsWithIds.put(R.id.webview_detail, 6);
        viewsWithIds.put(R.id.ll_feature, 7);
        viewsWithIds.put(R.id.image_newsfeed_fav, 8);
        viewsWithIds.put(R.id.iv_comment, 9);
        viewsWithIds.put(R.id.layout_save_collection, 10);
        viewsWithIds.put(R.id.image_save, 11);
    }

    private final RelativeLayout rootLayout;

    /**
     * invalidateAll resets it to 0x4 before the constructor returns.
     */
    private long dirtyFlags = -1;

    public NewsfeedDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, includes, viewsWithIds));
    }

    private NewsfeedDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 2,
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[9],
                (LottieAnimationBinding) bindings[5],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[7],
                (ItemSectionBinding) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.webkit.WebView) bindings[6]);
        setContainedBinding(toolbar);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setContainedBinding(includeHeader);

        titleText.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated first, and then one rebind is requested for the whole
        // tree.
        includeHeader.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order in which they are executed, and the first one
        // with pending work ends the check.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock keeps a concurrent invalidateAll for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the three text views are restyled only after a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            TextStyler.setTextStyle(this.titleText, "journifyDescription6");
            TextStyler.setColorStyle(this.titleText, "cyratroBlack");
            TextStyler.setTextStyle(this.subtitleText, "journifyDescription6");
            TextStyler.setColorStyle(this.subtitleText, "cyratroBlack");
            TextStyler.setTextStyle(this.descriptionText, "journifyDescription6");
            TextStyler.setColorStyle(this.descriptionText, "cyratroBlack");
        }
        // includeHeader runs before toolbar, and both run on every pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(toolbar);
    }

}
