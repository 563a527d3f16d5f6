/*
 * Binds a FrameLayout-rooted screen. It holds a loading indicator included at the root, a
 * LinearLayout holding an included toolbar, a RecyclerView found by id, and a TextView styled
 * through TextStyler. The two included bindings, includedHeader and includedError, follow this
 * binding: invalidateAll invalidates both, hasPendingBindings checks both, and executeBindings
 * runs both at the end. Bit 4 is this class's own dirty bit and drives its one styling block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class LocationBinding extends IncludedFooterRecyclerBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final FrameLayout loadingContainer;
    private final LinearLayout contentLayout;
    private final TextView poweredByGoogleText;

    static {
        INCLUDES = new IncludedLayouts(6);
        // Each include is registered on its parent view: slot 0 receives the loading indicator
        // into slot 4, and slot 1 receives the toolbar into slot 3.
        INCLUDES.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {4}, new int[] {R.layout.layout_loading_indicator});
        INCLUDES.setIncludes(1, new String[] {"layout_toolbar_with_back_grey"}, new int[] {3}, new int[] {R.layout.layout_toolbar_with_back_grey});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The RecyclerView is placed by id into slot 5, the last of the six slots.
        VIEWS_WITH_IDS.put(R.id.recycler_loc, 5);
    }

    public LocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two included bindings passed here, and the full-rebind flag sits
        // above them at bit 4.
        super(bindingComponent, root, 2, (LottieAnimationBinding) bindings[4]
            , (RowBinding) bindings[3]
            , (RecyclerView) bindings[5]
            );
        setContainedBinding(includedHeader);
        setContainedBinding(includedError);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.poweredByGoogleText = (TextView) bindings[2];
        this.poweredByGoogleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The method returns at the first dirty source it finds, so the order of these checks does
        // not change the answer.
        if (includedError.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        includedError.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this class sets bit 4 except invalidateAll, so poweredByGoogleText is
        // restyled and given text only after one.
        if ((dirtyFlags & 0x4L) != 0) {
                    TextStyler.applyStyle(poweredByGoogleText, "journifyTitle14");
                    TextStyler.applyColor(poweredByGoogleText, "cyratroGradientGrey");
            TextStyler.applyText(poweredByGoogleText, "cyratro_powered_google");
        }
        executeBindingsOn(includedError);
        executeBindingsOn(includedHeader);
    }

    }
