/*
 * Binds a linear-layout root and four text views into GuidelinesItemBinding. Once per invalidation
 * it hands each text view a style key and a color key through TextStyler, plus a text key for the
 * title. With no include table and no id table, every slot of the five-slot array is filled from
 * binding tags in the layout. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings reads and clears the flags under the object's lock, styling the views only when
 * that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ArticleWriteBinding extends GuidelinesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * With a null id map, a view lacking a binding tag is not captured, so all five slots depend
     * on tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ArticleWriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIds));
    }

    private ArticleWriteBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 goes to the parent's first text-view
        // parameter and slot 1 to its last, so reordering the layout tags requires changing this
        // call.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        // views
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleText.setTag(null);
        bodyText.setTag(null);
        footerText.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        // Schedules the first pass that applies the styles.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent invalidateAll set the bit again and
            // request another pass instead of being dropped.
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            TextStyler.applyTextStyle(titleText, "journifyDescription4");
            TextStyler.applyTextColor(titleText, "cyratroWhite");
            // Only titleText receives a text key; the other three views get only a style and a
            // color here.
            TextStyler.applyText(titleText, "cyratro_article_start_writing");
            TextStyler.applyTextStyle(bodyText, "journifyDescription3");
            TextStyler.applyTextColor(bodyText, "cyratroGreyArticleGuidelines");
            TextStyler.applyTextStyle(footerText, "journifyDescription3");
            TextStyler.applyTextColor(footerText, "cyratroGreyArticleGuidelines");
            TextStyler.applyTextStyle(actionText, "journifyTitle5");
            TextStyler.applyTextColor(actionText, "cyratroBlack");
        }
    }
}
