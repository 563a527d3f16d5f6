/*
 * Styles a comment form: a title, an EditText and a second title inside a LinearLayout, plus a
 * divider view that is only looked up and never styled. The constructor builds a five-slot array,
 * hands slots 3, 2 and 4 to the superclass, and keeps slots 0 and 1 itself. It ends with
 * invalidateAll, so the first pass sets style and color on all three text views and text on both
 * titles. Later passes do nothing unless invalidateAll has set bit 1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class AdditionalCommentsBinding extends AdditionalCommentItemBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView titleText2;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The divider is mapped by its id into slot 4, the last of the five slots the constructor
        // asks for.
        VIEWS_WITH_IDS.put(R.id.view_divider, 4);
    }

    public AdditionalCommentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private AdditionalCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (View) bindings[4]
            );
        // titleText and commentEdit are superclass fields filled by the super call, so their tags
        // can be cleared only after it returns.
        this.titleText.setTag(null);
        this.commentEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is the only bit invalidateAll sets, so this block runs after construction and
        // after each later invalidateAll, never in between.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyStyle(titleText, "cyratroButton");
                    TextStyler.applyColor(titleText, "cyratroWhite");
            TextStyler.applyText(titleText, "cyratro_submit_request");
                    TextStyler.applyStyle(commentEdit, "cyratroViewAll");
                    TextStyler.applyColor(commentEdit, "cyratroBlack");
                    TextStyler.applyStyle(titleText2, "journifyTitle4");
                    TextStyler.applyColor(titleText2, "cyratroBlack");
            TextStyler.applyText(titleText2, "cyratro_additional_comments");
        }
    }

    }
