/*
 * Binds the more-from-author layout. The constructor maps the root into a four-slot view array and
 * passes the recycler (slot 3) and one title (slot 2) to the superclass. It keeps the container
 * (slot 0) and a second title (slot 1) itself, then calls invalidateAll. That call sets the single
 * dirty bit and requests a rebind. executeBindings later reads and clears the bit under the lock
 * and, when it was set, applies style, colour and text keys to both titles through TextStyler. In
 * this class the flag is written only by its initializer, invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleMoreFromAuthorBinding extends ArticleDetailsMoreFromAuthorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler is found by its view id and stored at slot 3 of the array that mapBindings
        // builds. Slots 0 to 2 come from tagged views.
        viewsWithIds.put(R.id.recycler_more_from_author, 3);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleText3;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    public ArticleMoreFromAuthorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ArticleMoreFromAuthorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[1];
        this.titleText3.setTag(null);
        // titleText is the superclass field filled from slot 2. The three tagged views have their
        // tags cleared once mapBindings has read them.
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty so that the first rebind applies the text styling.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that arrives while the
        // styling runs sets the bit again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.titleText3, "journifyTitle7");
                TextStyler.applyTextColor(this.titleText3, "cyratroBlack");
                TextStyler.applyText(this.titleText3, "cyratro_article_details_more_from_author");
                TextStyler.applyTextStyle(this.titleText, "journifyDescription4");
                TextStyler.applyTextColor(this.titleText, "cyratro_button_color");
                TextStyler.applyText(this.titleText, "homepage_view_all");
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
