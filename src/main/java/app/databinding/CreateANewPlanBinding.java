/*
 * Wraps the create-a-new-plan layout and exposes its one text view. bind attaches an existing view
 * using the default component, and bindWithComponent does the same with a caller-chosen component,
 * casting the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CreateANewPlanBinding extends ViewDataBinding {

	protected CreateANewPlanBinding(Object component, View view, int localFieldCount, TextView planNameText) {
		super(component, view, localFieldCount);
		this.planNameText = planNameText;
	}

	@Deprecated
	public static CreateANewPlanBinding bindWithComponent(View view, Object component) {
		return (CreateANewPlanBinding) ViewDataBinding.bind(component, view, R.layout.layout_create_a_new_plan);
	}
 	 	public final TextView planNameText;

	public static CreateANewPlanBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
