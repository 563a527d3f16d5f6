/*
 * Holds typed references for a popup layout: a LinearLayout root plus an ImageView, a title
 * TextView and a divider View. These three are found by id in slots 1 to 3 and passed to the
 * superclass. No values are bound, so executeBindings only clears the dirty flag, and this class
 * never changes the title's text or look.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

public class PopupBinding extends IconTextBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_icon, 1);
        sViewsWithIds.put(R.id.text_popup_title, 2);
        sViewsWithIds.put(R.id.view_popup_divider, 3);
    }

    private final LinearLayout rootLayout;

    // dirty
    private long mDirtyFlags = -1L;

    public PopupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PopupBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        // Each cast type must match the view its id resolves to; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, view, 0
                , (ImageView) vBinds[1]
                , (TextView) vBinds[2]
                , (View) vBinds[3]
        );
        this.rootLayout = (LinearLayout) vBinds[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
