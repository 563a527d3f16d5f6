/*
 * Binds a profile row with two text views, an edit field, a circular profile image, an edit-text
 * container and a check icon, and recolours the edit field and second text view from a loading
 * flag. Two dirty bits split the work: 0x2, set by invalidateAll, applies the fixed styles and
 * texts, while 0x1, set by setLoading, marks the flag as changed. Both bits trigger the colour
 * step. So the first pass after construction styles everything, and a later setLoading reapplies
 * only the colours.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class ProfileItemBinding extends AddExpensePeopleItemBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profile_image, 4);
        viewsWithIds.put(R.id.layout_edit_text, 5);
        // The id-mapped views take slots 4 to 6; slots 0 to 3 hold the root, the two text views
        // and the edit field, all found by tag.
        viewsWithIds.put(R.id.ivCheckBox, 6);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets 0x2 rather than 0x1 because 0x1 is kept for loading changes; the 0x3
            // checks in executeBindings still run the colour step on this bit.
            dirtyFlags = 2L;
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
    public void setLoading(Boolean Loading) {
        // The value is stored before the bit is set, so the pending rebind reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        java.lang.String loadingEditTextCyratroGrey77AddCyratroBlack = null;
        boolean jloadingEditTextCyratroGrey77AddCyratroBlack = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null loading into false. For example, true gives
                // cyratroBlack, while false or null gives cyratroGrey77.
                jloadingEditTextCyratroGrey77AddCyratroBlack = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= jloadingEditTextCyratroGrey77AddCyratroBlack ? 0x8L : 0x4L;
                }
                // read loading ? cyratroBlack : cyratroGrey77
                loadingEditTextCyratroGrey77AddCyratroBlack = (jloadingEditTextCyratroGrey77AddCyratroBlack ? "cyratroBlack" : "journifyGrey77");
        }
        // This block runs only after invalidateAll, so setLoading alone never re-sends these fixed
        // styles and texts.
        if ((dirtyFlags & 0x2L) != 0) {
            style.TextStyler.setTextStyle(this.editText,"cyratroCategoryTitle");
            style.TextStyler.setTextColor(this.firstText,"cyratroBlack");
            style.TextStyler.setTextStyle(this.firstText,"cyratroDealsOff");
            style.TextStyler.setTextStyle(this.secondText,"cyratroCategoryTitle");
            style.TextStyler.setText(this.secondText,"cyratro_rm");
        }
        // For example, after setLoading(true) the flags are 0x1, which fails the 0x2 test above
        // but passes this one, so only the two colours are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            style.TextStyler.setTextColor(this.editText,loadingEditTextCyratroGrey77AddCyratroBlack);
            style.TextStyler.setTextColor(this.secondText,loadingEditTextCyratroGrey77AddCyratroBlack);
        }
    }

}
