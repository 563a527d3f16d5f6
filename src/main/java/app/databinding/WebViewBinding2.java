/*
 * Binds a NestedScrollView root holding a WebView located by id and passes the WebView to the
 * superclass from a 2-slot array. There is no styling and there are no child bindings, so the flag
 * 0x1 set by invalidateAll only makes hasPendingBindings report true until the next
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.mh.cyratro.android.R;

public class WebViewBinding2 extends WebViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds =
                new SparseIntArray();
        // webview fills slot 1, and slot 0 is the root.
        viewsWithIds.put(R.id.webview, 1);
    }

    private final NestedScrollView rootScroll;

    private long dirtyFlags = -1;

    public WebViewBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, includes, viewsWithIds));
    }

    private WebViewBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (android.webkit.WebView) bindings[1]);

        rootScroll = (NestedScrollView) bindings[0];
        rootScroll.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No code reads this bit; it only marks the binding as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied; resetting the flag completes the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
