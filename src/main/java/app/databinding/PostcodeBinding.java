/*
 * Binds a postcode input row: a LinearLayout with label, hint and error texts, an EditText and an
 * error frame. Five views come from binding tags in slots 0 to 4, and only the error frame comes
 * from its id in slot 5. When the dirty bit is set, executeBindings applies styles and colors,
 * plus text keys for the label and the hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PostcodeBinding extends CustomInputTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The error frame is the only view without a binding tag, so it is the only entry here.
        sViewsWithIds.put(R.id.frame_error_msg, 5);
    }

    private long mDirtyFlags = -1L;

    public PostcodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PostcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The EditText is in slot 3 and the root
        // LinearLayout is in slot 0.
        super(bindingComponent, root, 0,
                (EditText) bindings[3],
                (FrameLayout) bindings[5],
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.inputField.setTag(null);
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        // Registers this binding on the root view after all the tags are cleared.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 1, so all nine calls run once. The label gets a
        // color and the cyratro_required_postcode text but no style. The input field gets a style
        // and a color but no text key.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(inputField, "cyratroViewAll");
            TextStyler.applyTextColor(inputField, "cyratroBlack");
            TextStyler.applyTextColor(labelView, "cyratroReject");
            TextStyler.applyText(labelView, "cyratro_required_postcode");
            TextStyler.applyTextStyle(hintView, "cyratroDescription");
            TextStyler.applyTextColor(hintView, "cyratroButton");
            TextStyler.applyText(hintView, "cyratro_optional");
            TextStyler.applyTextStyle(errorView, "cyratroDescription");
            TextStyler.applyTextColor(errorView, "cyratroBlack");
        }
    }
}
