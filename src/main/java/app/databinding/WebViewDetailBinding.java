/*
 * Binds a detail layout with a close image and a web view, both found by id, to ContentWebBinding.
 * Nothing is styled: invalidateAll sets bit 0x1 and asks for a pass, and executeBindings clears
 * the flag. hasPendingBindings returns true from construction until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class WebViewDetailBinding extends ContentWebBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 and 2 follow the tagged root in slot 0, for three in all.
        VIEWS_WITH_IDS.put(R.id.image_close, 1);
        VIEWS_WITH_IDS.put(R.id.webview_detail, 2);
    }

    // views
    private final LinearLayout rootLayout;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public WebViewDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebViewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (WebView) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Last step, so that every view field is set before the first pass is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bit is tested, so any pass marks the binding clean.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
