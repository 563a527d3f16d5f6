/*
 * Binds a list section with a title, a subtotal label, an amount, a divider and a checklist
 * RecyclerView, and applies fixed TextStyler keys to the texts. Bit 0x1 of mDirtyFlags is the only
 * state. invalidateAll sets it and requests a rebind; executeBindings clears it and styles the
 * three texts.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ChecklistBinding2 extends ExpenseListItemBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView subtotalText;

    private long mDirtyFlags = -1;
    static {
        // There are no included layouts, so mapBindings only needs the id table for views without
        // binding tags.
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvChecklist, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    public ChecklistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots. Tagged views fill slots 0 to 3, and the divider and RecyclerView are found by
        // id into slots 5 and 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChecklistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtotalText = (android.widget.TextView) bindings[2];
        this.subtotalText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set only by invalidateAll, so this block runs on the first pass and after
        // each later invalidateAll. Nothing here depends on data.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyColor(this.subtotalText, "black");
            TextStyler.setText(this.subtotalText, "cyratro_subtotal_");
            TextStyler.applyStyle(this.subtotalText, "journifyTitle4");

            TextStyler.applyStyle(this.titleText, "journifyDescription4");
            TextStyler.applyColor(this.titleText, "journifyGrey77");

            TextStyler.applyColor(this.amountText, "black");

        }
    }
}
