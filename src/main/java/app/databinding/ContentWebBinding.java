/*
 * Holds an ImageView and a WebView from one layout as final fields that a subclass sets through
 * the protected constructor; this class adds no binding logic or factory method.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentWebBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final WebView webView;

    protected ContentWebBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView imageView, final WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.webView = webView;
    }
}
