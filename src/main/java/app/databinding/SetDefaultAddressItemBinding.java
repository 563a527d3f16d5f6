/*
 * Wraps the set-default-address item layout and exposes its only child view, an AppCompatCheckBox.
 * bind attaches an already inflated view using the default component, and bindWithComponent
 * accepts an explicit component and casts the library's result to this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class SetDefaultAddressItemBinding extends ViewDataBinding {

	protected SetDefaultAddressItemBinding(Object component, View view, int localFieldCount, AppCompatCheckBox defaultCheckBox) {
		super(component, view, localFieldCount);
		this.defaultCheckBox = defaultCheckBox;
	}

	@Deprecated
	public static SetDefaultAddressItemBinding bindWithComponent(View view, Object component) {
		return (SetDefaultAddressItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_set_default_address_item);
	}
 	 	public final AppCompatCheckBox defaultCheckBox;

	public static SetDefaultAddressItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
