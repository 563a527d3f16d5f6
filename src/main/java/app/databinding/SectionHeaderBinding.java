/*
 * Binds a header row of three text views under a root LinearLayout and gives each of them a fixed
 * style and colour, with text keys for the first and third. The layout has no includes and no
 * views located by id, so all four slots come from tagged views, and the single flag 0x1 controls
 * the one styling pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import style.TextStyler;

public class SectionHeaderBinding extends TripleTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public SectionHeaderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // There are four slots, with the root at slot 0.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, includes, viewsWithIds));
    }

    private SectionHeaderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1, 3 and 2 in that order, so argument position rather than
        // slot number decides which field each view fills.
        super(dataBindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting the flag under the lock keeps any concurrent invalidateAll for the
            // following pass.
            this.dirtyFlags = 0;
        }
        // secondText receives no text key, unlike the other two text views.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextStyle(this.firstText, "cyratroViewAll");
            TextStyler.setColorStyle(this.firstText, "cyratroWhite");
            TextStyler.setTextFromKey(this.firstText, "homepage_close");
            TextStyler.setTextStyle(this.secondText, "journifyTitle2");
            TextStyler.setColorStyle(this.secondText, "cyratroGradientStart");
            TextStyler.setTextStyle(this.thirdText, "journifyTitle1");
            TextStyler.setColorStyle(this.thirdText, "cyratroWhite");
            TextStyler.setTextFromKey(this.thirdText, "report_more");
        }
    }

}
