/*
 * Binds a comment row layout to ArticleCommentBinding2 and, on the first pass, gives its author,
 * date and comment text views fixed styles and colors. mapBindings fills seven slots: tagged text
 * views in slots 1 to 3, and the flag image and two dividers, found by id, in slots 4 to 6. The
 * private constructor passes them to the base class in the order its parameters take them.
 * invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under the binding's lock.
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

public class FlagCommentBinding extends ArticleCommentBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_flag_comment, 4);
        VIEWS_WITH_IDS.put(R.id.view_partial_divider, 5);
        VIEWS_WITH_IDS.put(R.id.view_full_divider, 6);
    }

    // views
    private final LinearLayout rootLayout;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public FlagCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private FlagCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6, the full divider,
        // is passed before slot 5, the partial divider.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[6]
                , (View) bindings[5]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        authorText.setTag(null);
        dateText.setTag(null);
        // Only the views in the tagged slots 0 to 3 are cleared here; slots 4 to 6 came from
        // VIEWS_WITH_IDS.
        commentText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps an invalidateAll that arrives mid-pass
        // from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after construction the copy is 0x1, so the three text views get style and
        // color; a later pass with flags 0 leaves them as they are. No text content is set here.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextStyle(this.authorText, "journifyDescription3");
            TextStyler.setTextColor(this.authorText, "cyratroGreyArticleGuidelines");
            TextStyler.setTextStyle(this.dateText, "journifyDescription6");
            TextStyler.setTextColor(this.dateText, "cyratroGreyArticleGuidelines");
            TextStyler.setTextStyle(this.commentText, "journifyTitle5");
            TextStyler.setTextColor(this.commentText, "cyratroBlack");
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
            // 0x1 is the single bit executeBindings tests, so every call here restyles the row on
            // the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
