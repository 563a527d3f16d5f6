/*
 * Binds an expandable section header. mapBindings fills six slots: the outer linear layout (0) and
 * title (1) come from tags, and the section layout, expand image, divider and spacer (2 to 5) come
 * from ids. The superclass receives slots 1 to 5, and this class keeps the outer layout. As in the
 * other bindings, invalidateAll sets bit 0. executeBindings clears it and styles and colours only
 * the title. The image, divider and spacer are never changed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class SectionExpandBinding extends ArticleSubmissionFormSectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Four ids map to slots 2 to 5. Together with the two tagged views, this accounts for the
        // array size of 6.
        viewsWithIds.put(R.id.layout_section, 2);
        viewsWithIds.put(R.id.image_expand, 3);
        viewsWithIds.put(R.id.view_divider, 4);
        viewsWithIds.put(R.id.view_space, 5);
    }
    // views
    private final android.widget.LinearLayout sectionLayout2;

    private long dirtyFlags = -1L;
    public SectionExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SectionExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from the slot order: image (3), section layout
        // (2), title (1), divider (4), spacer (5). A change to either side must keep the two
        // aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.sectionLayout2 = (android.widget.LinearLayout) bindings[0];
        this.sectionLayout2.setTag(null);
        // The tags are cleared only on slots 0 and 1, the two views that mapBindings located by
        // tag.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title gets a style key and a colour key but no text key, so its content is left
        // unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.titleText, "journifyDescription3");
                TextStyler.applyTextColor(this.titleText, "cyratroGreyArticleGuidelines");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
