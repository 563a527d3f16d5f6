/*
 * Holds the views of a bottom-sheet layout: image and text-entry fields, nested containers, a
 * RecyclerView and several TextViews, all handed to the superclass in a fixed order. Construction
 * runs in three steps: collect the tagged views into a 20-slot array, clear their tags, then
 * register this binding on the root and mark it dirty. From then on hasPendingBindings reports
 * true only until executeBindings resets the flag. No view values are written here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds layout_bottomsheet_itinerary (the itinerary bottom sheet). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class ItineraryBinding extends MainScreenBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, which sets every bit, but the constructor's invalidateAll narrows it to 1
     * before any binding pass can run. 0 means nothing is pending.
     */
    private long dirtyFlags = -1;

    public ItineraryBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 20 slots. Index 0 is the root and indexes 1 to 19 go to the superclass. Each
        // cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, null));
    }

    private ItineraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (CoordinatorLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags are only needed to locate the views. Nulling them leaves each view's
        // tag free for other uses.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pending pass calls
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is only read or written under this object's lock, so a change made on one
            // thread is seen by hasPendingBindings or executeBindings on another.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules a pending binding pass instead of binding immediately, so
        // several invalidations before the next frame collapse into one pass.
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
