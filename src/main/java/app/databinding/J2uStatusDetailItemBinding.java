/*
 * Exposes the three text views of the status detail item layout: a label, a value and a date. bind
 * attaches an already inflated view with the default component, while bindWithComponent accepts an
 * explicit component and casts the library's result to this class for this layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class J2uStatusDetailItemBinding extends ViewDataBinding {

	protected J2uStatusDetailItemBinding(Object component, View view, int localFieldCount, TextView statusLabelText, TextView statusValueText, TextView statusDateText) {
		super(component, view, localFieldCount);
		this.statusLabelText = statusLabelText;
		this.statusValueText = statusValueText;
		this.statusDateText = statusDateText;
	}

	@Deprecated
	public static J2uStatusDetailItemBinding bindWithComponent(View view, Object component) {
		return (J2uStatusDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_j2u_status_detail_item);
	}
 	 	public final TextView statusLabelText;
 		public final TextView statusValueText;
 		public final TextView statusDateText;

	public static J2uStatusDetailItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
