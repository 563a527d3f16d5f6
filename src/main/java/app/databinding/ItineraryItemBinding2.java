/*
 * Binds a row of a circular image and a text label inside a LinearLayout, and styles the label
 * once per invalidation. mapBindings fills three slots: the root at 0 and the label at 1 from
 * binding tags, and the image at 2 from the id in sViewsWithIds. The private constructor passes
 * the image and label to the superclass and keeps the root. It clears the two tags and sets bit 0
 * for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import style.TextStyler;

public class ItineraryItemBinding2 extends CircleAvatarTextBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0.
     */
    private       long             mDirtyFlags       = -1L;
    private final LinearLayout     rootLayout;

    static {

        sViewsWithIds = new SparseIntArray();
        // The image has no binding tag, so this id puts it in slot 2, after the tagged root and
        // label.
        sViewsWithIds.put(R.id.image_itenerary_item,          2);
    }

    public ItineraryItemBinding2(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            3,
                            sIncludes,
                            sViewsWithIds));
    }

    private ItineraryItemBinding2(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {

        // The image at slot 2 comes before the label at slot 1 because that is the superclass
        // parameter order.
        super(bindingComponent,
              root,
              0,
              (                CircleImageView ) bindings[2],
              (                       TextView ) bindings[1]);

        rootLayout =
                (LinearLayout)
                        bindings[0];
        rootLayout.setTag(null);

        // Only the tagged views have tags to clear. The image at slot 2 was found by id.
        avatarText.setTag(null);

        setRootTag(root);

        // Sets bit 0 and requests the pass that styles the label.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Snapshot and reset under one lock, so an invalidation that arrives during styling
            // gets its own pass.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // avatarText gets a style and a color key but no text key.
        if ((dirtyFlags & 0x01L) != 0) {

            TextStyler    .setTextStyle(avatarText,
                           "journifyDescription2");

            TextStyler    .setTextColor(avatarText,
                           "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending.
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
