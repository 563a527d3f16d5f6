/*
 * Binds a two-line text block, a LinearLayout root with two TextViews all found by binding tag,
 * and styles both texts through TextStyler. The public constructor maps three slots. The private
 * one passes them to TwoTextRowBinding in its parameter order, clears their tags and invalidates.
 * executeBindings reads and zeroes the single dirty bit under the instance lock, then applies
 * appearance and colour to both TextViews when it was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class TitleDescriptionBinding extends TwoTextRowBinding {

    /**
     * No included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, since every view here has a binding tag and none needs id lookup.
     */
    @Nullable
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds = null;

    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public TitleDescriptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the root, and slots 1 and 2 are the two TextViews.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    /**
     * Receives the three-element array from the public constructor.
     */
    private TitleDescriptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // Passes slots in the order 2, 1, 0 to match the base constructor's parameters; reordering
        // would attach each style to the wrong view or fail a cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // All three views came from tags, so all three have their tags cleared.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Queues the first styling pass.
        invalidateAll();
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Overrides
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock keeps a racing invalidateAll from being
        // erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Set first by the -1L start value and afterwards only by invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views receive the same colour name but different appearance names.
            TextStyler.applyTextAppearance(this.titleText, "journifyDescription3");
            TextStyler.applyTextColor(this.titleText, "cyratroWhite");

            TextStyler.applyTextAppearance(this.subtitleText, "journifyTitle2");
            TextStyler.applyTextColor(this.subtitleText, "cyratroWhite");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until a pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only bit executeBindings tests.
            dirtyFlags = 1;
        }

        // Execution is deferred to the scheduled rebind.
        requestRebind();
    }

}
