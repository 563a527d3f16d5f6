/*
 * Binds a FrameLayout screen. It holds an included toolbar, an included loading indicator, a
 * RecyclerView found by id, and a title TextView whose style, color and text come from TextStyler.
 * The constructor's invalidateAll sets bit 4 and invalidates includedError and includedHeader. So
 * the first executeBindings styles the title and then runs both children, and later passes restyle
 * only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class OpeningHoursBinding extends IncludedOrderRecyclerBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final FrameLayout rootFrame;
    private final TextView titleText;

    static {
        INCLUDES = new IncludedLayouts(5);
        // Both includes attach to the root in slot 0 and fill slots 2 and 3; the title is the
        // tagged view in slot 1, and the recycler takes slot 4 by id.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar_with_back_grey", "layout_loading_indicator"}, new int[] {2, 3}, new int[] {R.layout.layout_toolbar_with_back_grey, R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_opening, 4);
    }

    public OpeningHoursBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private OpeningHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 lines up with the two included bindings, and the full-rebind flag this class
        // sets and tests is bit 4.
        super(bindingComponent, root, 2, (LottieAnimationBinding) bindings[3]
            , (RowBinding) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setContainedBinding(includedHeader);
        setContainedBinding(includedError);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
        // Only bit 4 is tested, and no code in this class sets the two lower bits.
        if ((dirtyFlags & 0x4L) != 0) {
                    TextStyler.applyStyle(titleText, "journifyTitle2");
                    TextStyler.applyColor(titleText, "cyratroBlack");
            TextStyler.applyText(titleText, "detail_opening_hours");
        }
        // The children run on every pass, even when the title is not restyled, because each tracks
        // its own pending state.
        executeBindingsOn(includedError);
        executeBindingsOn(includedHeader);
    }

    }
