/*
 * Binds a draft list item made of a linear root, a title text view and a description text view,
 * and sets each text view's style, colour and text from fixed keys through TextStyler. All three
 * views come from tags, since no ids are mapped. The superclass receives none of them, so this
 * class holds both text views itself. Styling runs once per invalidateAll: the constructor
 * requests it, and executeBindings applies it when bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import style.TextStyler;

public class DraftItemBinding extends BaseItemBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    // views
    private final TextView descriptionView;
    private final LinearLayout rootLayout;
    private final TextView titleView;

    private long dirtyFlags = -1L;

    public DraftItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 for the root, 1 for the title and 2 for the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private DraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only bit invalidateAll sets, so this block runs on the first pass and
        // after each later invalidateAll, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setTextStyle(this.titleView,"journifyTitle7");
            style.TextStyler.setTextColor(this.titleView,"cyratroBlack");
            style.TextStyler.setText(this.titleView,"cyratro_my_articles_draft_title");
            style.TextStyler.setTextStyle(this.descriptionView,"journifyDescription3");
            style.TextStyler.setTextColor(this.descriptionView,"cyratroGreyArticleGuidelines");
            style.TextStyler.setText(this.descriptionView,"cyratro_my_articles_draft_desc");
        }
    }

}
