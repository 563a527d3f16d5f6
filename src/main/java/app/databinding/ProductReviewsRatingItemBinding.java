/*
 * Exposes the views of the product reviews rating item: a nested ImageGridBinding2 for an included
 * layout, five ProgressBars for five down to one stars, a RecyclerView of reviews, and average and
 * count labels. bind attaches an existing view with the default component, and bindWithComponent
 * takes an explicit component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ProductReviewsRatingItemBinding extends ViewDataBinding {

	protected ProductReviewsRatingItemBinding(Object component, View view, int localFieldCount, ImageGridBinding2 summaryHeader, ProgressBar fiveStarBar, ProgressBar fourStarBar, ProgressBar threeStarBar, ProgressBar twoStarBar, ProgressBar oneStarBar, RecyclerView reviewsList, TextView averageRatingText, TextView reviewCountText) {
		super(component, view, localFieldCount);
		this.summaryHeader = summaryHeader;
		this.fiveStarBar = fiveStarBar;
		this.fourStarBar = fourStarBar;
		this.threeStarBar = threeStarBar;
		this.twoStarBar = twoStarBar;
		this.oneStarBar = oneStarBar;
		this.reviewsList = reviewsList;
		this.averageRatingText = averageRatingText;
		this.reviewCountText = reviewCountText;
	}
 	 	public final ImageGridBinding2 summaryHeader;
 		/**
 		 * Kept as five separate fields, highest star count first, matching the constructor
 		 * argument order. Nothing here sets their progress or maximum.
 		 */
 		public final ProgressBar fiveStarBar;
 		public final ProgressBar fourStarBar;
 		public final ProgressBar threeStarBar;
 		public final ProgressBar twoStarBar;
 		public final ProgressBar oneStarBar;
 		public final RecyclerView reviewsList;
 		public final TextView averageRatingText;
 		public final TextView reviewCountText;

	public static ProductReviewsRatingItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 	@Deprecated
	public static ProductReviewsRatingItemBinding bindWithComponent(View view, Object component) {
		return (ProductReviewsRatingItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_product_reviews_rating_item);
	}
}
