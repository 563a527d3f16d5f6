/*
 * Binds a single text view whose colour follows a nullable Boolean flag. setFlag stores the value,
 * marks bit 0x1, notifies property 1 and schedules a rebind, while invalidateAll marks bit 0x2.
 * executeBindings recomputes the colour when either bit is set and reapplies the fixed style only
 * for 0x2, so changing the flag alone leaves the style untouched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class BoolTextBinding extends BooleanFlagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    public BoolTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes or id lookups; the one text view is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private BoolTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.mTextView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = mFlag;
        java.lang.String TextStylerColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null flag into false, so until setFlag is called with true the
            // text takes the second colour. For example, after construction (flags 0x2, mFlag
            // null) it gets grey plus the style.
            boolean flagInverse = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= flagInverse ? 0x8L : 0x4L;
            }
            // black while the flag is set, grey otherwise
            TextStylerColor = flagInverse ? "cyratroBlack" : "journifyGrey77";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            style.TextStyler.setColor(this.mTextView, TextStylerColor);
        }
        // Only invalidateAll sets 0x2. A setFlag call yields flags 0x1, which recolours the text
        // but skips this style call.
        if ((dirtyFlags & 0x2L) != 0) {
            style.TextStyler.setStyle(this.mTextView, "cyratroCategoryTitle");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
