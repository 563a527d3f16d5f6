/*
 * Abstract binding for an article view with two images, four TextViews, a divider and a WebView
 * inside a ConstraintLayout; the protected constructor stores each view a subclass maps.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebArticleBinding extends ViewDataBinding {

    public final ImageView mImageLeft;
    public final ImageView mImageRight;
    public final ConstraintLayout mRoot;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final TextView mDescription;
    public final TextView mDateText;
    /**
     * Typed as plain View, so any of the other widgets would also compile in this slot.
     */
    public final View mDivider;
    public final WebView mWebView;

    /**
     * rootLayout is kept as mRoot apart from the root View passed to ViewDataBinding; the four
     * TextViews must arrive in title, subtitle, description, date order.
     */
    protected WebArticleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageLeft
        , ImageView imageRight
        , ConstraintLayout rootLayout
        , TextView title
        , TextView subtitle
        , TextView description
        , TextView dateText
        , View divider
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mImageLeft = imageLeft;
        this.mImageRight = imageRight;
        this.mRoot = rootLayout;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mDescription = description;
        this.mDateText = dateText;
        this.mDivider = divider;
        this.mWebView = webView;
    }
}
