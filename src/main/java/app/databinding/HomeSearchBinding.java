/*
 * Binds the home search bar layout: a title, a search input, several icons and containers, and an
 * included loading indicator. mapBindings fills 12 slots from the static tables, and the
 * constructor hands them to the superclass fields. The dirty bit 0x2 set by invalidateAll makes
 * executeBindings apply fixed styles, colours and strings to the title and search input once per
 * full invalidation, while the included binding is rebound on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class HomeSearchBinding extends SearchBarBinding3 {

    /**
     * Maps the root view in slot 0 to the loading indicator layout included in it, whose binding
     * takes slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives slots 4 to 11 to views found only by resource id.
     */
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {3}, new int[] {R.layout.layout_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.image_speech_to_text, 9);
        sViewsWithIds.put(R.id.image_clear, 10);
        sViewsWithIds.put(R.id.img_date_list, 11);
    }

    public HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Indices must agree with the static tables: slot 3 holds the included binding, and slots
        // 1 and 2 are tagged views, not id views.
        super(bindingComponent, root, 1, (TextView) bindings[2], (EditText) bindings[1],
                (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[7],
                (ImageView) bindings[11], (FrameLayout) bindings[6], (FrameLayout) bindings[4],
                (LottieAnimationBinding) bindings[3], (CardView) bindings[5],
                (View) bindings[8]);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        setContainedBinding(this.includedContent);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps an invalidation made during this run for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The static texts and styles are applied only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // After construction the flags equal 0x2, so 0x2 & 0x2 is non-zero and this block
            // runs. Once the flags are cleared, later passes skip it.
            TextStyler.applyTextStyle(titleText, "cyratroButton");
            TextStyler.applyTextColor(titleText, "cyratroWhite");
            TextStyler.applyText(titleText, "start_journey");
            TextStyler.applyTextStyle(searchInput, "cyratroHomeSearch");
            TextStyler.applyTextColor(searchInput, "cyratroBlack");
            TextStyler.applyText(searchInput, "homepage_search_hint");
        }
        executeBindingsOn(includedContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds, leaving 0x2 as the only bit; the child is then
            // invalidated and one rebind is scheduled.
            mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }
}
