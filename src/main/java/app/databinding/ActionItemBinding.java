/*
 * Binds a seven-view row layout. The constructor locates each view through mapBindings, hands them
 * to the AddressItemBinding constructor, clears their lookup tags and marks the binding dirty.
 * executeBindings then applies fixed style, color and text keys through TextStyler to the four
 * text views whenever bit 0x1 is set. hasPendingBindings and invalidateAll share the dirtyFlags
 * field under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ActionItemBinding extends AddressItemBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps the two image ids, which mapBindings finds by id rather than by binding tag, to slots 5
     * and 6 of the bindings array.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_edit, 5);
        viewIds.put(R.id.image_delete, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6: slot 0 is the root LinearLayout, slots 1 to 4 are the
        // text views and slots 5 and 6 are the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        // Clears the tags that mapBindings used to find these views; the two images were found by
        // id and are left alone.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.countryText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Copies and clears the flags in one locked step, so an invalidateAll that arrives during
        // styling sets the bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyStyle(nameText, "journifyDescription11");
            TextStyler.applyColor(nameText, "cyratroBlack");
            TextStyler.applyStyle(addressText, "cyratroCategoriesTitle");
            TextStyler.applyColor(addressText, "cyratroWhite");
            TextStyler.applyText(addressText, "cyratro_default");
            TextStyler.applyStyle(phoneText, "cyratroCreatePlanTitle");
            TextStyler.applyColor(phoneText, "cyratroBlack");
            TextStyler.applyStyle(countryText, "journifyDescription11");
            TextStyler.applyColor(countryText, "cyratroBlack");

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
