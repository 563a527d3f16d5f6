/*
 * Binds a dialog layout with a RelativeLayout root, three TextViews and an ImageView found by id.
 * A full rebind, selected by bit 1 of the flag snapshot, hands each TextView to TextStyler with a
 * style name and a color name. It sets no text. With no includes, pending state is only dirtyFlags
 * being nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class DialogCloseBinding extends ItemTextBinding2 {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps a concurrent invalidateAll() from
            // being overwritten by this clear.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // styles applied on a full rebind
        if ((j & 1) != 0) {

            TextStyler.applyStyle(this.titleText, "journifyDescription4");

            TextStyler.applyColor(this.titleText, "cyratroWhite");

            TextStyler.applyStyle(this.valueText, "journifyDescription3");

            TextStyler.applyColor(this.valueText, "cyratroWhite");

            TextStyler.applyStyle(this.hintText, "journifyTitle5");

            TextStyler.applyColor(this.hintText, "cyratroWhite");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the one executeBindings() tests.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    static {
        includedBindings = null;
        viewIdsMap = new SparseIntArray();
        // Five slots: 0 is the root, 1 to 3 are TextViews found by tag, and 4 is the ImageView
        // from this id.
        viewIdsMap.put(R.id.dialog_close, 4);
    }

    public DialogCloseBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedBindings, viewIdsMap));
    }

    private DialogCloseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives slot 3 first and the ImageView second, so its parameter order, not
        // slot order, decides which field gets each view.
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        // Marks the styles pending for the first executeBindings().
        invalidateAll();
    }
}
