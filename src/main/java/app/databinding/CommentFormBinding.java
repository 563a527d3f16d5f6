/*
 * Binds a comment form: a root linear layout with a title, a comment input and three text views,
 * all styled with fixed keys through TextStyler rather than from variables. No id table or
 * includes are listed, so mapBindings finds every view by its tag and fills slots 0 to 5. Slots 2
 * to 5 go to ArticleAddCommentItemBinding, while the root and the title stay here. A single flag
 * bit drives the one styling pass in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class CommentFormBinding extends ArticleAddCommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null means no view is located by resource id.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView commentTitle;

    public CommentFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six slots, 0 to 5, each used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CommentFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the superclass constructor's order, so the slots are passed out of
        // sequence (2, 3, 5, 4), and each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        // Each tagged view has its tag cleared once it is held in a field.
        this.authorText.setTag(null);
        this.commentInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentTitle = (android.widget.TextView) bindings[1];
        this.commentTitle.setTag(null);
        this.likeCountText.setTag(null);
        this.dateText.setTag(null);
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
    // The flags are copied and cleared under the lock, so the TextStyler calls below run without
    // holding it, and an invalidate arriving meanwhile sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // 0x1 is the only bit, so after invalidateAll every view is restyled, and a pass with the
        // flag already zero does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The input gets only a style key, while the other four also get a color key and three
            // of them a text key.
            TextStyler.applyStyle(this.commentInput, "cyratroHomeSearch");
            TextStyler.applyStyle(this.commentTitle, "journifyTitle6");
            TextStyler.applyColor(this.commentTitle, "cyratroBlack");
            TextStyler.applyText(this.commentTitle, "cyratro_article_comment");
            TextStyler.applyStyle(this.likeCountText, "journifyDescription7");
            TextStyler.applyColor(this.likeCountText, "cyratroGreyArticleGuidelines");
            TextStyler.applyStyle(this.dateText, "journifyDescription4");
            TextStyler.applyColor(this.dateText, "cyratroWhite");
            TextStyler.applyText(this.dateText, "submit");
            TextStyler.applyStyle(this.authorText, "journifyDescription2");
            TextStyler.applyColor(this.authorText, "cyratroRed");
            TextStyler.applyText(this.authorText, "inappropriate_comment");
        }
    }
}
