/*
 * Concrete binding for a LinearLayout root holding two TextViews and a divider View. The three
 * views are passed up to CustomShopCartDisclaimerBinding, whose titleView and messageView fields
 * this class then styles. When bit 0 of the dirty flags is set, executeBindings gives the title a
 * font-style, colour and text key through TextStyler. The message gets a font-style and a colour
 * key only. The root stays in a private field of this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class NoteItemBinding extends CustomShopCartDisclaimerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // view_divider is found by id into slot 3. The root and both text views come from binding
        // tags in slots 0 to 2.
        viewsWithIds.put(com.mh.cyratro.android.R.id.view_divider, 3);
    }
    private final LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public NoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private NoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared on the root and both text views. The divider is left alone
        // because it was found by id.
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setFontStyle(this.titleView, "journifyTitle4");
            TextStyler.setTextColor(this.titleView, "cyratroBlack");
            // Only the title gets a text key; messageView receives styling only, and no text is
            // applied to it here.
            TextStyler.setTextKey(this.titleView, "cyratro_note");
            TextStyler.setFontStyle(this.messageView, "journifyDescription7");
            TextStyler.setTextColor(this.messageView, "cyratroGreyArticleGuidelines");
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
