/*
 * Binds a six-view variation picker panel. mapBindings fills slots 0 to 3 from binding tags and
 * slots 4 and 5 from ids, and the constructor passes all six views to EmptyStateBinding. It then
 * clears the lookup tags on the root and the three text views and calls invalidateAll. When bit
 * 0x1 is set, executeBindings applies style, color and text keys to the three text views through
 * TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class VariationItemBinding extends EmptyStateBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        viewIds = new SparseIntArray();
        // The recycler and the progress view are found by id and placed in slots 4 and 5.
        viewIds.put(R.id.recycler_variation, 4);
        viewIds.put(R.id.progress_bar, 5);

    }

    private long dirtyFlags = -1L;

    public VariationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));

    }

    private VariationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is located by the progress_bar id, and the cast requires that view to be a
        // LottieAnimationView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LottieAnimationView) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        // Only the four tag-located views have tags cleared; slots 4 and 5 were found by id.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        invalidateAll();


    }


    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Copies and resets the flags under the lock, matching the locking in hasPendingBindings
        // and invalidateAll.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0x1 is the only bit tested, and invalidateAll sets exactly that bit.
        if ((dirtyFlags & 0x1L) != 0) {

            // The title and message views share the same style and color keys and differ only in
            // their text key.
            TextStyler.applyStyle(titleText, "journifyTitle2");
            TextStyler.applyColor(titleText, "cyratroGradientStart");
            TextStyler.applyText(titleText, "cyratro_reached_max_quantiy");
            TextStyler.applyStyle(messageText, "journifyTitle2");
            TextStyler.applyColor(messageText, "cyratroGradientStart");
            TextStyler.applyText(messageText, "cyratro_out_of_stock");
            TextStyler.applyStyle(actionText, "cyratroButton");
            TextStyler.applyColor(actionText, "cyratroWhite");
            TextStyler.applyText(actionText, "cyratro_select");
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
