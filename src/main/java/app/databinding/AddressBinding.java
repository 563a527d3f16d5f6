/*
 * Binds the address screen: the constructor resolves nine view and included-binding slots from the
 * inflated root, passes most of them to MainContentBinding and registers three included bindings
 * as children. invalidateAll sets the one dirty bit this class tests, invalidates the children and
 * schedules a rebind. executeBindings consumes that bit to apply fixed TextStyler keys to the
 * title and description, then runs each child's bindings. hasPendingBindings stays true while this
 * binding or any child has pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class AddressBinding extends MainContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The table is sized to the nine slots, and each entry is keyed on the slot of the view
        // that holds the include. The toolbar and loading indicator inside the root (slot 0) fill
        // slots 4 and 6, and the bottom button inside the container (slot 3) fills slot 5.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"layout_toolbar_with_back", "layout_loading_indicator"}, new int[] {4, 6}, new int[] {com.mh.cyratro.android.R.layout.layout_toolbar_with_back, com.mh.cyratro.android.R.layout.layout_loading_indicator});
        includes.setIncludes(3, new String[] {"layout_custom_bottom_button"}, new int[] {5}, new int[] {com.mh.cyratro.android.R.layout.layout_custom_bottom_button});
        // Views without binding tags are located by id: the hint layout fills slot 7 and the
        // address list fills slot 8.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_hint, 7);
        viewsWithIds.put(com.mh.cyratro.android.R.id.recycler_address, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final android.widget.TextView textAddressDescription;
    @NonNull
    private final android.widget.TextView textAddressTitle;

    public AddressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    /**
     * Each cast index must agree with the include table and id map above; a mismatch throws
     * ClassCastException during construction.
     */
    private AddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (TextItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (LottieAnimationBinding) bindings[6]
            , (ToolbarWithBackBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mContainer.setTag(null);
        this.setContainedBinding(mHeaderInclude);
        this.setContainedBinding(mToolbarInclude);
        this.setContainedBinding(mFooterInclude);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.textAddressDescription = (android.widget.TextView) bindings[2];
        this.textAddressDescription.setTag(null);
        this.textAddressTitle = (android.widget.TextView) bindings[1];
        this.textAddressTitle.setTag(null);
        this.setRootTag(root);
        // Construction ends with a full invalidation, so the all-ones initial flags are replaced
        // by 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mFooterInclude.invalidateAll();
        mHeaderInclude.invalidateAll();
        mToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFooterInclude.hasPendingBindings()) {
            return true;
        }
        if (mHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (mToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so an invalidateAll that lands while
            // views are being styled sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            style.TextStyler.setColor(this.textAddressTitle, "cyratroBlack");
            style.TextStyler.setTextKey(this.textAddressTitle, "cyratro_add_address_title");
            style.TextStyler.setStyle(this.textAddressDescription, "journifyDescription7");
            style.TextStyler.setColor(this.textAddressDescription, "cyratroBlack");
            style.TextStyler.setTextKey(this.textAddressDescription, "cyratro_add_address_desc");
        }
        // Children bind after this binding's own views on every pass, even when 0x8 was clear.
        ViewDataBinding.executeBindingsOn(mFooterInclude);
        ViewDataBinding.executeBindingsOn(mHeaderInclude);
        ViewDataBinding.executeBindingsOn(mToolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
