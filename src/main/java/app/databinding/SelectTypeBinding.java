/*
 * Binds a select type row rooted in a LinearLayout. mapBindings fills four slots: the root, the
 * tagged typeTitle and text views in 1 and 2, and the spinner found by ID in 3. The spinner and
 * text go to SelectTypeItemBinding, while typeTitle stays private. When bit 0 is set,
 * executeBindings gives both text views style and colour keys through TextStyler, and typeTitle
 * also gets a localized-text key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class SelectTypeBinding extends SelectTypeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The spinner has no binding tag, so this ID map is how mapBindings finds it.
        sViewsWithIds.put(R.id.spinner_select_type, 3);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Not passed to the superclass, so it is held here for executeBindings to style.
     */
    private final TextView typeTitle;
    private long mDirtyFlags = -1L;

    public SelectTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (Spinner) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.typeTitle = (TextView) bindings[1];
        this.typeTitle.setTag(null);
        // The spinner keeps its tag; only the tagged views are cleared.
        text.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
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

        // Bit 0 is the only flag; invalidateAll sets it and the locked block above clears it.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.setTextStyle(this.typeTitle, "journifyTitle4");
            TextStyler.setTextColor(this.typeTitle, "cyratroBlack");
            TextStyler.setLocalizedText(this.typeTitle, "cyratro_select_type");

            TextStyler.setTextStyle(this.text, "journifyDescription7");
            TextStyler.setTextColor(this.text, "cyratroBlack");

        }

    }
}
