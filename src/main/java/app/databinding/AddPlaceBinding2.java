/*
 * Wires a root RelativeLayout, a title TextView, a RecyclerView, a button container and two
 * included child bindings into the fields of ItemCardBinding. The static tables tell
 * ViewDataBinding.mapBindings which of six slots each view or child binding fills, and the private
 * constructor casts those slots into the right types. invalidateAll marks this binding and both
 * children dirty and schedules a rebind. executeBindings then styles the title and flushes both
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class AddPlaceBinding2 extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root. The toolbar's binding goes to slot 2 and is
        // cast to ImageTextPairBinding2; the loading indicator's goes to slot 3 as
        // LottieAnimationBinding.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar_skip", "layout_loading_indicator"}, new int[] {2, 3}, new int[] {R.layout.layout_toolbar_skip, R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views listed here are found by id, not by a binding tag, so they keep their tags after
        // construction.
        VIEWS_WITH_IDS.put(R.id.recycler_add_place, 4);
        VIEWS_WITH_IDS.put(R.id.layout_button, 5);
    }
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, the one bit
     * executeBindings tests.
     */
    private long dirtyFlags = -1;
    public AddPlaceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private AddPlaceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LottieAnimationBinding) bindings[3]
            , (ImageTextPairBinding2) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the title view.
        this.titleText.setTag(null);
        // Registering the children as contained lets this binding run their rebinds through
        // executeBindingsOn.
        this.setContainedBinding(includedHeader);
        this.setContainedBinding(includedActions);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        includedActions.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedActions.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidation that arrives while the
            // views update sets a fresh bit for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    TextStyler.setStyle(this.titleText, "cyratroButton");
                    TextStyler.setColor(this.titleText, "cyratroPolylineGrey");
                    TextStyler.setText(this.titleText, "cyratro_add_places");
        }
        // Children run after the title is styled: actions first, then header.
        ViewDataBinding.executeBindingsOn(includedActions);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
