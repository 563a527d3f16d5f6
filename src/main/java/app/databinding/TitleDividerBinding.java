/*
 * Binds a header with a LinearLayout root, a title TextView and a divider View, and styles the
 * title through TextStyler. The divider has no binding tag, so a static id map puts it in slot 2.
 * Title and divider go to HeaderTextBinding, and the root goes to this class's own field.
 * Construction clears tags and invalidates, and executeBindings consumes the single dirty bit
 * under the instance lock before styling the title, leaving the divider untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class TitleDividerBinding extends HeaderTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id lookup for the untagged divider.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Divider at slot 2, after the root (0) and title (1).
        viewIds.put(R.id.view_divider, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public TitleDividerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private TitleDividerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Title then divider, slots 1 and 2; the divider is cast only to View, so any view type
        // there is accepted.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        // The root is held here because the base takes only the title and divider.
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared on the two views found by tag; the divider has none.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Triggers the first pass once every field is assigned.
        invalidateAll();
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Overrides
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    @Override
    protected void executeBindings() {
        // Reading and zeroing in one locked block means an invalidateAll during styling leaves bit
        // 0 set for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 starts set because dirtyFlags begins at -1L.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only appearance and colour are applied; the title's text is not set here.
            TextStyler.applyTextAppearance(this.titleText, "journifyTitle2");
            TextStyler.applyTextColor(this.titleText, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain store works because bit 0 is the only bit tested.
            dirtyFlags = 1;
        }

        // Hands off to the scheduled rebind instead of styling inline.
        requestRebind();
    }

}
