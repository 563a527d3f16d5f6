/*
 * Binds a row with a LinearLayout root, a TextView label and an AppCompatCheckBox, and styles and
 * fills the label through TextStyler. The checkbox has no binding tag, so a static id map places
 * it in slot 2. Only the checkbox goes to PublicHolidayCheckboxItemBinding, while the root and
 * label are kept in this class's own final fields. Construction clears tags and invalidates, and
 * executeBindings consumes the single dirty bit under the instance lock before touching the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PubCheckboxBinding extends PublicHolidayCheckboxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Resource-id lookup for views without binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The checkbox goes to slot 2, after the tagged root and label.
        viewIds.put(R.id.checkbox_pub, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Held here because the base class takes only the checkbox; it is private, so only this
     * binding's pass styles it.
     */
    @NonNull
    private final TextView publishLabel;
    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public PubCheckboxBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots: root 0, label 1, checkbox 2.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private PubCheckboxBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // 0 observable fields, so only invalidateAll can mark this binding dirty.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[2]
        );
        // Root and label are assigned after super because final fields must be set in the
        // constructor.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.publishLabel = (TextView) bindings[1];
        this.publishLabel.setTag(null);
        // Attaches the binding to the root view.
        setRootTag(root);
        // Must follow the field assignments, since the pass it queues reads publishLabel.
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
        // The flags are swapped to zero inside the lock, so an invalidateAll racing with the pass
        // still leaves bit 0 set for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // True on the first pass because dirtyFlags starts at -1L.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextAppearance(this.publishLabel, "journifyTitle2");
            TextStyler.applyTextColor(this.publishLabel, "cyratroBlack");
            // The text name is passed after appearance and colour, and it is the same on every
            // pass.
            TextStyler.applyText(this.publishLabel, "cyratro_poi_open_on_pub");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit executeBindings checks.
            dirtyFlags = 1;
        }

        // Defers execution to the binding's scheduler.
        requestRebind();
    }

}
