/*
 * Binds a LinearLayout root with an ImageView found by id and two TextViews found by binding tags
 * into ArticleSubmissionValidationItemBinding's fields. After each invalidateAll, executeBindings
 * gives TextStyler style and colour keys for both text views and a text key for the message only.
 * The title's text is therefore not set here.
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

public class RadioItemBinding extends ArticleSubmissionValidationItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_radio, 3);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the tagged text views at 1 and 2, and the id-mapped image at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Tagging the root with this binding, after the view tags are cleared, lets the binding be
        // looked up from the root view.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock means a concurrent invalidation during styling
            // triggers its own pass.
            this.dirtyFlags = 0;
        }
        // Only this bit gates the styling, and in this class only invalidateAll sets it after
        // construction.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.setStyle(this.titleText, "journifyTitle5");
                    TextStyler.setColor(this.titleText, "cyratroBlack");
                    TextStyler.setStyle(this.messageText, "journifyDescription5");
                    TextStyler.setColor(this.messageText, "cyratroGreyArticleGuidelines");
                    TextStyler.setText(this.messageText, "cyratro_article_min_character");
        }
    }

}
