/*
 * Binds an eight-view article row. mapBindings fills eight slots, and the constructor passes slots
 * 1 to 7 to ArticleHeaderBinding while keeping the root in slot 0. It then clears the lookup tags
 * on the root and the five text views and calls invalidateAll. Each pass that finds bit 0x1 set
 * sends fixed style and color keys for the five text views to TextStyler. The dirtyFlags field is
 * the only state that executeBindings, hasPendingBindings and invalidateAll share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleItemBinding2 extends ArticleHeaderBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        // The article and share images are found by id and placed in slots 6 and 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_article, 6);
        viewIds.put(R.id.image_share, 7);
    }

    /**
     * Holds the root from slot 0, since the parent constructor receives only slots 1 to 7.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ArticleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private ArticleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go in slot order 4, 2, 1, 5, 3 to match the parent's parameter order, not
        // their order in the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        titleText.setTag(null);
        authorText.setTag(null);
        dateText.setTag(null);
        categoryText.setTag(null);
        readCountText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Copies and resets the flags together under the lock, so a concurrent invalidateAll is
        // either seen now or left set for the next pass.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        if ((dirtyFlags & 1L) != 0) {

            // The five text views receive style and color keys only and no text key, unlike the
            // other row bindings.
            TextStyler.applyStyle(titleText, "journifyDescription7");
            TextStyler.applyColor(titleText, "cyratroGreyArticleGuidelines");
            TextStyler.applyStyle(authorText, "journifyDescription7");
            TextStyler.applyColor(authorText, "cyratro_button_color");
            TextStyler.applyStyle(dateText, "journifyDescription7");
            TextStyler.applyColor(dateText, "cyratroGreyArticleGuidelines");
            TextStyler.applyStyle(categoryText, "journifyDescription3");
            TextStyler.applyColor(categoryText, "cyratroGreyArticleGuidelines");
            TextStyler.applyStyle(readCountText, "journifyTitle8");
            TextStyler.applyColor(readCountText, "cyratroBlack");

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
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
