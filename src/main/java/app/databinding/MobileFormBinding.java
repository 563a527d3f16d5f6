/*
 * Binds a mobile-number form row: a linear root, a label, an edit field, a spinner and an error
 * text view. The spinner and error text come from ids and the rest from tags. The superclass keeps
 * every view except the label, which this class holds as detailText. On a pass after
 * invalidateAll, executeBindings styles the edit field and sets the label's style, colour and text
 * key through TextStyler, while the spinner and error text are left untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class MobileFormBinding extends CustomEditMobileNoItemBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.spinner_mobile, 3);
        // These ids take slots 3 and 4, after the root in 0, the label in 1 and the edit field in
        // 2, so five slots are mapped in total.
        viewsWithIds.put(R.id.text_error_msg, 4);
    }

    // views
    private final TextView detailText;

    private long dirtyFlags = -1L;

    public MobileFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private MobileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.editText.setTag(null);
        this.layout.setTag(null);
        // Slot 1 is not passed to the superclass, so this field is the only reference to the
        // label.
        this.detailText = (android.widget.TextView) bindings[1];
        this.detailText.setTag(null);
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
            style.TextStyler.setTextStyle(this.editText,"cyratroViewAll");
            style.TextStyler.setTextStyle(this.detailText,"cyratroDescription");
            style.TextStyler.setTextColor(this.detailText,"cyratroBlack");
            style.TextStyler.setText(this.detailText,"cyratro_profile_detail_mobile");
        }
    }

}
