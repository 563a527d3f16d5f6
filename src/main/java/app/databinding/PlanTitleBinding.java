/*
 * Binds a block of three TextViews inside a LinearLayout and styles them once per invalidation.
 * sViewsWithIds is null, so mapBindings fills all four slots from binding tags. The root, the body
 * and the title stay in fields here, and the text at slot 3 goes to the superclass as singleText.
 * The constructor clears all four tags and sets bit 0, and executeBindings sends style and color
 * keys to TextStyler but no text keys.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class PlanTitleBinding extends SingleTextBinding5 {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0.
     */
    private       long         mDirtyFlags       = -1L;
    private final LinearLayout rootLayout;
    private final TextView     bodyText;
    private final TextView     titleText;

    static {

        // Null because every view in this layout is found by binding tag.
        sViewsWithIds = null;
    }

    public PlanTitleBinding(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            4,
                            sIncludes,
                            sViewsWithIds));
    }

    private PlanTitleBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {

        super(bindingComponent,
              root,
              0,
              (                    TextView ) bindings[3]);

        rootLayout =
                (LinearLayout)
                        bindings[0];
        rootLayout.setTag(null);

        bodyText =
                (TextView)
                        bindings[1];
        bodyText.setTag(null);

        titleText =
                (TextView)
                        bindings[2];
        titleText.setTag(null);

        // Every one of the four tags is cleared, one per slot.
        singleText.setTag(null);
        setRootTag(root);

        // Sets bit 0 and requests the pass that applies the styles.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // Only bit 0 is tested, so these calls run once per invalidation.
        if ((dirtyFlags & 0x01L) != 0) {

            // bodyText gets only a color key, while titleText and singleText each get a style and
            // a color.
            TextStyler.setTextColor(this.bodyText,
                         "cyratroBlack");

            TextStyler.setTextStyle(this.titleText,
                         "journifyTitle13");

            TextStyler.setTextColor(this.titleText,
                         "cyratroButton");

            TextStyler.setTextStyle(this.singleText,
                         "cyratroCreatePlanTitle");

            TextStyler.setTextColor(this.singleText,
                         "cyratroPrimary");
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Nonzero means a pass is still owed.
            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }
}
