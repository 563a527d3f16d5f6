/*
 * Wraps the no-data item layout and exposes its only text view. bind reuses an inflated view with
 * the library's default component, and bindWithComponent is the variant that takes an explicit
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class NoDataItemBinding extends ViewDataBinding {

	protected NoDataItemBinding(Object component, View view, int localFieldCount, TextView noDataText) {
		super(component, view, localFieldCount);
		this.noDataText = noDataText;
	}

	@Deprecated
	public static NoDataItemBinding bindWithComponent(View view, Object component) {
		return (NoDataItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_no_data_item);
	}
 	 	public final TextView noDataText;

	public static NoDataItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
