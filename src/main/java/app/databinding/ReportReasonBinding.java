/*
 * Binds a report-reason form inside a scrolling root: five text views, an edit field, a
 * radio-group container and an other-text container. The two containers come from ids and the rest
 * from tags, and all nine views are handed to the superclass. On a pass after invalidateAll,
 * executeBindings uses TextStyler to set a style and colour on the edit field and on each text
 * view, and fixed text keys on two of the text views. Both containers are left untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class ReportReasonBinding extends NotesFormBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_radio_group, 7);
        // These ids claim the last two of nine slots; slots 0 to 6 hold the scroll view, the text
        // views and the edit field, all found by tag.
        viewsWithIds.put(R.id.layout_other_text, 8);
    }

    private long dirtyFlags = -1L;

    public ReportReasonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ReportReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order rather than slot order, so
        // each cast must match the view type in that slot. Slot 0 is a scroll view, slot 4 an edit
        // field, and slots 7 and 8 linear layouts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the seven tag-found views, while the two id-found containers keep
        // theirs.
        this.editText.setTag(null);
        this.scrollView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setTextStyle(this.editText,"journifyDescription2");
            style.TextStyler.setTextColor(this.editText,"cyratroBlack");
            style.TextStyler.setTextStyle(this.firstText,"cyratroViewAll");
            style.TextStyler.setTextColor(this.firstText,"cyratroWhite");
            style.TextStyler.setText(this.firstText,"homepage_close");
            style.TextStyler.setTextStyle(this.secondText,"journifyDescription2");
            style.TextStyler.setTextColor(this.secondText,"journifyGrey72");
            style.TextStyler.setTextStyle(this.thirdText,"journifyTitle2");
            style.TextStyler.setTextColor(this.thirdText,"cyratroGradientStart");
            style.TextStyler.setTextStyle(this.fourthText,"cyratroButton");
            style.TextStyler.setTextColor(this.fourthText,"cyratroWhite");
            style.TextStyler.setText(this.fourthText,"cyratro_report");
            style.TextStyler.setTextStyle(this.fifthText,"journifyTitle1");
            style.TextStyler.setTextColor(this.fifthText,"cyratroWhite");
        }
    }

}
