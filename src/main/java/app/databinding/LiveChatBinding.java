/*
 * Binds a RelativeLayout screen that holds an included toolbar, an included loading indicator, a
 * RecyclerView, an empty-state LinearLayout and a TextView whose style, color and text come from
 * TextStyler. The two included bindings are tracked alongside this one. invalidateAll marks bit 4
 * and invalidates both. hasPendingBindings checks its own flags first and then asks both children.
 * executeBindings styles the text view when bit 4 was set and then runs each child's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class LiveChatBinding extends RecyclerLayoutBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView titleText;

    static {
        INCLUDES = new IncludedLayouts(6);
        // Both includes hang directly under the root in slot 0 and land in slots 2 and 3; the
        // recycler and the empty-state layout are found by id and go into slots 4 and 5, giving
        // six slots.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar_with_back_text_left", "layout_loading_indicator"}, new int[] {2, 3}, new int[] {R.layout.layout_toolbar_with_back_text_left, R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_livechat, 4);
        VIEWS_WITH_IDS.put(R.id.layout_empty_state, 5);
    }

    public LiveChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private LiveChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 given to the superclass lines up with the two included bindings. The flag
        // this class sets for a full rebind is bit 4, and nothing here sets bits 1 or 2.
        super(bindingComponent, root, 2, (LinearLayout) bindings[5]
            , (LottieAnimationBinding) bindings[3]
            , (ImageCardBinding) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setContainedBinding(includedEmpty);
        setContainedBinding(includedHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        includedHeader.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 4 is tested, so the text view is restyled only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                    TextStyler.applyStyle(titleText, "journifyTitle7");
                    TextStyler.applyColor(titleText, "cyratroBlack");
            TextStyler.applyText(titleText, "cyratro_chat_empty_state");
        }
        // The children run after the styling block on every pass, whether or not bit 4 was set,
        // because each keeps its own dirty state.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedEmpty);
    }

    }
