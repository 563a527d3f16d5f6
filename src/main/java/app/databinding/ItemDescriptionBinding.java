/*
 * Binds a four-view comment layout whose views are all found by binding tag. The constructor
 * passes slots 1 to 3 to CommentDetailBinding, keeps the root, clears each lookup tag and calls
 * invalidateAll. When bit 1 is set, executeBindings applies style and color keys to the author,
 * date and body views, and a text key to the body view as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import style.TextStyler;

public class ItemDescriptionBinding extends CommentDetailBinding {

    private static final IncludedLayouts includes = null;

    /**
     * With a null id map, mapBindings fills slots only from binding tags; all four slots, 0 to 3,
     * are filled that way.
     */
    private static final SparseIntArray viewIds = null;

    /**
     * Holds the slot 0 root, which is not passed to the parent constructor.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ItemDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ItemDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        authorText.setTag(null);
        dateText.setTag(null);
        bodyText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The int literal 1 is widened to long, so this tests the same bit that invalidateAll
        // sets.
        if ((dirtyFlags & 1) != 0) {

            // The author and date views receive only style and color keys; only the body view
            // receives a text key.
            TextStyler.applyStyle(authorText, "journifyDescription7");
            TextStyler.applyColor(authorText, "cyratroBlack");

            TextStyler.applyStyle(dateText, "journifyTitle4");
            TextStyler.applyColor(dateText, "cyratroBlack");

            TextStyler.applyStyle(bodyText, "journifyTitle1");
            TextStyler.applyColor(bodyText, "cyratroBlack");
            TextStyler.applyText(bodyText, "cyratro_article_comments");

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
