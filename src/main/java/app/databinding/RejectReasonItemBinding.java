/*
 * Abstract binding for the article reject-reason item layout with title and subtitle TextViews,
 * attachable to an inflated view through its static bind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class RejectReasonItemBinding extends ViewDataBinding {

    public final TextView mTitle;
    public final TextView mSubtitle;

    protected RejectReasonItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTitle = title;
        this.mSubtitle = subtitle;
    }

    public static RejectReasonItemBinding bind(View view) {
        // The one-argument form supplies DataBindingUtil's default component, null when none was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RejectReasonItemBinding bind(View view, Object bindingComponent) {
        // Resolves the binding by layout_custom_article_reject_reason_item and casts it, so the
        // view must belong to that layout.
        return (RejectReasonItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_custom_article_reject_reason_item);
    }
}
