/*
 * Wraps the single RecyclerView of layout_article_submission_form_category_dropdownlist; bind
 * attaches an instance to an existing view of that layout, using the default component unless one
 * is passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class CategoryDropdownBinding extends ViewDataBinding {
    public final RecyclerView dropdownList;

    protected CategoryDropdownBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final RecyclerView dropdownList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdownList = dropdownList;
    }

    public static CategoryDropdownBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryDropdownBinding bind(final View view, final Object component) {
        // Uses the inherited ViewDataBinding.bind with the layout ID; the cast throws
        // ClassCastException if the library returns a binding of another class.
        return (CategoryDropdownBinding)bind(component, view,
                R.layout.layout_article_submission_form_category_dropdownlist);
    }
}
