/*
 * Inflates the expense category item layout and returns a binding holding its icon, its container,
 * and its name and amount labels. Unlike the bind-based helpers elsewhere, it builds new views
 * rather than attaching to existing ones. It goes through the library's inflateInternal with this
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ExpenseCategoryItemBinding extends ViewDataBinding {

	protected ExpenseCategoryItemBinding(Object component, View view, int localFieldCount, ImageView categoryIcon, LinearLayout categoryContainer, TextView categoryNameText, TextView categoryAmountText) {
		super(component, view, localFieldCount);
		this.categoryIcon = categoryIcon;
		this.categoryContainer = categoryContainer;
		this.categoryNameText = categoryNameText;
		this.categoryAmountText = categoryAmountText;
	}

	@Deprecated
	public static ExpenseCategoryItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (ExpenseCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_expense_category_item, root, attachToRoot, component);
	}
 	 	public final ImageView categoryIcon;
 		public final LinearLayout categoryContainer;
 		public final TextView categoryNameText;
 		public final TextView categoryAmountText;

	/**
	 * With attachToRoot true, the new view is added to root. With false, root only supplies layout
	 * parameters, and a null root means the layout's own root layout attributes are not applied.
	 */
	public static ExpenseCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
