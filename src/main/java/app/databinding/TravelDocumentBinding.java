/*
 * Binds a travel-document form: a root relative layout with a title, two edit fields, several text
 * views, a divider, a scrolling content area with a document recycler view, and a section that
 * includes a loading indicator. mapBindings fills twelve slots: 0 to 7 from tags, 8 from the
 * include table and 9 to 11 from ids. Eight slots go to SearchScrollBinding and four stay here.
 * executeBindings styles six text views with fixed TextStyler keys when the all-dirty bit is set,
 * then flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class TravelDocumentBinding extends SearchScrollBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    static {
    includes = new ViewDataBinding.IncludedLayouts(12);
    // The section at slot 7 includes the loading indicator, and its binding lands in slot 8.
    includes.setIncludes(7
        , new String[] {"layout_loading_indicator"}
        , new int[] {8}
        , new int[] {
            com.mh.cyratro.android.R.layout.layout_loading_indicator
        });
    }
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.mh.cyratro.android.R.id.view_divider, 9);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_content, 10);
        viewsWithIds.put(com.mh.cyratro.android.R.id.rv_document, 11);
    }

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    private final TextView requiredLabel;
    private final RelativeLayout sectionRoot;

    public TravelDocumentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private TravelDocumentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The count is 1 for the single include, so the all-dirty bit is 0x2. Slots 1, 5 and 7 are
        // not passed here and stay in local fields, along with the root.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (app.databinding.LottieAnimationBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
        );
        this.commentInput.setTag(null);
        this.searchInput.setTag(null);
        // Makes this binding the parent of the loading-indicator include.
        setContainedBinding(includedEmpty);
        // Slot 7 is the view that holds the include, and its tag is cleared like those of the
        // other tagged views.
        this.sectionRoot = (android.widget.RelativeLayout) bindings[7];
        this.sectionRoot.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.hintText.setTag(null);
        this.requiredLabel = (android.widget.TextView) bindings[5];
        this.requiredLabel.setTag(null);
        setRootTag(root);
        // This call comes last because invalidateAll uses includedEmpty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means all dirty, and bit 0 belongs to the include.
                dirtyFlags = 0x2L;
        }
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only after this binding's own flag turns out to be zero.
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    // The flags are snapshotted and reset under the lock, so the styling below runs without
    // holding it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // On 0x2, each of the six text views gets a style key. All but titleText also get a color
        // key, and four of them get a text key.
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.applyStyle(this.commentInput, "journifyDescription6");
            TextStyler.applyColor(this.commentInput, "journifyGrey77");
            TextStyler.applyText(this.commentInput, "cyratro_travel_document_name");
            TextStyler.applyStyle(this.titleView, "journifyTitle1");
            TextStyler.applyColor(this.titleView, "cyratroBlack");
            TextStyler.applyText(this.titleView, "cyratro_travel_document");
            TextStyler.applyStyle(this.requiredLabel, "cyratroHomeSearch");
            TextStyler.applyColor(this.requiredLabel, "cyratroRed");
            TextStyler.applyText(this.requiredLabel, "cyratro_field_required");
            TextStyler.applyStyle(this.titleText, "cyratroCategoryTitle");
            TextStyler.applyStyle(this.hintText, "journifyDescription6");
            TextStyler.applyColor(this.hintText, "journifyGrey77");
            TextStyler.applyStyle(this.searchInput, "journifyDescription6");
            TextStyler.applyColor(this.searchInput, "journifyGrey77");
            TextStyler.applyText(this.searchInput, "cyratro_travel_document_notes");
        }
        // The include is flushed on every pass, after this binding's own styling.
        executeBindingsOn(includedEmpty);
    }
}
