/*
 * Binds the review divider item layout, which exposes no child views, so the binding only ties the
 * root view to the library. bind uses the default component, and bindWithComponent takes an
 * explicit one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomReviewDividerItemBinding extends ViewDataBinding {

	protected CustomReviewDividerItemBinding(Object component, View view, int localFieldCount) {
		super(component, view, localFieldCount);
	}

	@Deprecated
	public static CustomReviewDividerItemBinding bindWithComponent(View view, Object component) {
		return (CustomReviewDividerItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_review_divider_item);
	}

	public static CustomReviewDividerItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
