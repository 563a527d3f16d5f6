/*
 * Binds a search bar: a LinearLayout root, an EditText, a back icon, a CardView, and search, clear
 * and cart images, the last an ImageBadgeView. Only the root and the EditText carry binding tags;
 * the other five views reach slots 2 to 6 through a static id map. Construction passes six views
 * to ReviewEditBinding, keeps the root itself and invalidates. executeBindings clears the single
 * dirty bit under the instance lock before styling only the EditText through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import ru.nikartm.support.ImageBadgeView;
import style.TextStyler;

public class SearchBarBinding4 extends ReviewEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps untagged views to slots by resource id.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 2 to 6 follow the tagged root (0) and EditText (1).
        viewIds.put(R.id.icon_back, 2);
        viewIds.put(R.id.layout_search, 3);
        viewIds.put(R.id.image_search, 4);
        viewIds.put(R.id.image_clear, 5);
        viewIds.put(R.id.image_cart, 6);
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
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public SearchBarBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 7 covers slots 0 through 6.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    /**
     * Takes the seven-slot array and casts each slot to its expected widget type; a changed widget
     * type in any slot fails here with ClassCastException.
     */
    private SearchBarBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // Superclass order is edit text, back, cart, clear, search, card: slots 1, 2, 6, 5, 4, 3.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (ImageBadgeView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (CardView) bindings[3]
        );
        // Only views found by tag need their tag cleared.
        this.editText.setTag(null);
        // The root is not passed to the base, so it is kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        // Queues the first pass that styles the edit text.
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
        // Copied and zeroed under the lock, so a concurrent invalidateAll sets the field again and
        // is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 is set by the -1L initial value and by each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Styles only the EditText; the image views and the card are not touched here.
            TextStyler.applyTextAppearance(this.editText, "cyratroHomeSearch");
            TextStyler.applyTextColor(this.editText, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests only bit 0, so a plain store is enough.
            dirtyFlags = 1;
        }

        // The actual work happens in the later scheduled pass.
        requestRebind();
    }

}
