/*
 * Binds a home card row whose root is a FrameLayout. mapBindings gathers 16 views: four tagged
 * text views in slots 1 to 4 and eleven ID-found views in slots 5 to 15. The private constructor
 * passes them on to ItineraryItemBinding. invalidateAll sets the single dirty bit and requests a
 * rebind. executeBindings consumes the bit under the lock and then gives each of the four text
 * views a style key and a colour key through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class HomeCardBinding extends ItineraryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 5 because 0 is the root and 1 to 4 are the tagged text views. The
        // largest, 15, fixes the array length at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line, 5);
        sViewsWithIds.put(R.id.view_top_line, 6);
        sViewsWithIds.put(R.id.layout_main, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.image_more, 9);
        sViewsWithIds.put(R.id.btn_del, 10);
        sViewsWithIds.put(R.id.layout_promo, 11);
        sViewsWithIds.put(R.id.image_arrow, 12);
        sViewsWithIds.put(R.id.recycler_promo, 13);
        sViewsWithIds.put(R.id.layout_travel_mode, 14);
        sViewsWithIds.put(R.id.image_travelMode, 15);
    }
    // views
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The parameter order differs from the slot order: the first argument is slot 10 (btn_del)
        // and the RecyclerView is slot 13. Any change to the superclass constructor must keep
        // these casts aligned with their slots.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Only the tagged views have their tags cleared; the eleven ID-mapped views had no binding
        // tag to clear.
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        // Replaces whatever bits were set with exactly bit 0, the only flag this binding uses.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Stays true from invalidateAll until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // thirdText alone gets the white colour key; the others get black or a grey key.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.setTextStyle(this.firstText, "cyratroDescription");
            TextStyler.setTextColor(this.firstText, "cyratroBlack");

            TextStyler.setTextStyle(this.secondText, "cyratroViewAll");
            TextStyler.setTextColor(this.secondText, "cyratroBlack");

            TextStyler.setTextStyle(this.thirdText, "journifyTitle4");
            TextStyler.setTextColor(this.thirdText, "cyratroWhite");

            TextStyler.setTextStyle(this.fourthText, "journifyDescription3");
            TextStyler.setTextColor(this.fourthText, "journifyGrey72");

        }

    }
}
