/*
 * Binds a six-view travel document row. mapBindings fills the slots from two binding tags plus
 * three ids. The constructor passes slots 1 to 5 to CircularAvatarBinding, keeps the root, clears
 * the lookup tags and calls invalidateAll. A pass that sees bit 0x1 applies fixed style and color
 * keys to the name and subtitle views through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import style.TextStyler;

public class TravelDocBinding extends CircularAvatarBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        // The thumbnail container, the document image and the profile image are found by id and
        // placed in slots 3, 4 and 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_image_thumbnail, 3);
        viewIds.put(R.id.image_travel_doc, 4);
        viewIds.put(R.id.image_profile, 5);
    }

    /**
     * Holds the slot 0 root, which the parent constructor does not take.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public TravelDocBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private TravelDocBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The circular image in slot 5 is the first parameter, so argument order follows the
        // parent constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[5]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Takes a snapshot and clears the flags atomically, so a concurrent invalidateAll is never
        // lost.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        // invalidateAll sets only bit 0x1, so every pass it schedules styles both text views.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyStyle(nameText, "cyratroCategoryTitle");
            TextStyler.applyColor(nameText, "cyratroBlack");
            TextStyler.applyStyle(subtitleText, "cyratroMessageDate");
            TextStyler.applyColor(subtitleText, "cyratroBlack");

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

            this.dirtyFlags = 0x1L;

        }

        requestRebind();

    }


}
