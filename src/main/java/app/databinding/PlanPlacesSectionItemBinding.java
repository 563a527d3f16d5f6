/*
 * Exposes the views of the plan places section item: a search input, start and end icons, a
 * RecyclerView for places, a section title and a divider view. bind attaches an already inflated
 * view with the default component, and bindWithComponent takes an explicit one and casts the
 * result to this class.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class PlanPlacesSectionItemBinding extends ViewDataBinding {

	protected PlanPlacesSectionItemBinding(Object component, View view, int localFieldCount, EditText searchInput, ImageView startIcon, ImageView endIcon, RecyclerView placesList, TextView sectionTitleText, View sectionDivider) {
		super(component, view, localFieldCount);
		this.searchInput = searchInput;
		this.startIcon = startIcon;
		this.endIcon = endIcon;
		this.placesList = placesList;
		this.sectionTitleText = sectionTitleText;
		this.sectionDivider = sectionDivider;
	}
 	 	public final EditText searchInput;
 		public final ImageView startIcon;
 		public final ImageView endIcon;
 		/**
 		 * The binding holds only the reference; nothing here attaches an adapter or layout manager
 		 * to the list.
 		 */
 		public final RecyclerView placesList;
 		public final TextView sectionTitleText;
 		public final View sectionDivider;

	public static PlanPlacesSectionItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 	@Deprecated
	public static PlanPlacesSectionItemBinding bindWithComponent(View view, Object component) {
		return (PlanPlacesSectionItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_plan_places_section_item);
	}
}
