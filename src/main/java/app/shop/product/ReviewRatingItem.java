/*
 * Binds the product reviews header: the average rating to one decimal, a star display, a localized
 * buyer-count line, five rating bars scaled to the total review count, and a nested list with one
 * ReviewItem per review. One PlainItemAdapter lives as long as the item; each bind clears it,
 * refills it from customerReview and attaches it to reviewsList.
 */
package app.shop.product;

import adapter.PlainItemAdapter;

import app.calendar.FontManager;
import app.databinding.ProductReviewsRatingItemBinding;
import app.flagging.FlagViewModel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoAggregatedRating;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;
import com.mh.cyratro.android.data.model.magento.MagentoItems;

import items.BindingItem;

import java.util.Arrays;

public final class ReviewRatingItem extends BindingItem<ProductReviewsRatingItemBinding> {
    private final Context context;
    private final MagentoCustomerReview customerReview;
    private final FlagViewModel galleryViewModel;
    /**
     * Created once in the constructor and reused across binds.
     */
    private PlainItemAdapter itemsAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.layout_product_reviews_rating_item;
    }

    @Override
    public void bind(final ProductReviewsRatingItemBinding viewBinding, int position) {
        // Clearing first keeps a rebind from appending a second copy of every review.
        this.itemsAdapter.clear();
        TextView textView = viewBinding.reviewCountText;


        // "%.1f" rounds half up using the default locale, so 4.25 shows as "4.3", and the decimal
        // separator may be a comma.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.customerReview.getRatingSummary())}, 1));

        textView.setText(format);
        // The cast truncates, so a summary of 4.9 gives 4 on the star display.
        viewBinding.summaryHeader.setLoading((int) this.customerReview.getRatingSummary());
        TextView textView2 = viewBinding.averageRatingText;
        FontManager fontManager = FontManager.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        // The localized template receives the total review count as its only argument.
        String format2 = String.format(fontManager.getLocalizedString(context, "cyratro_product_rating_buyer"), Arrays.copyOf(new Object[]{Integer.valueOf(this.customerReview.getTotalCount())}, 1));

        textView2.setText(format2);
        // Each review becomes its own ReviewItem, sharing this item's context and view model.
        for (final MagentoItems magentoItems : this.customerReview.getItems()) {
            this.itemsAdapter.add(new ReviewItem(this.context, magentoItems, this.galleryViewModel));
        }

        MagentoAggregatedRating aggregatedRatings = this.customerReview.getAggregatedRatings();
        // The bars are updated only when aggregated ratings exist. Each bar's maximum is the total
        // count, so a progress of 5 out of 20 reviews fills a quarter of the bar. The bar fields
        // receive getRating1 through getRating5 in the order written here.
        if (aggregatedRatings != null) {
            viewBinding.threeStarBar.setMax(this.customerReview.getTotalCount());
            viewBinding.threeStarBar.setProgress(aggregatedRatings.getRating1());
            viewBinding.oneStarBar.setMax(this.customerReview.getTotalCount());
            viewBinding.oneStarBar.setProgress(aggregatedRatings.getRating2());
            viewBinding.twoStarBar.setMax(this.customerReview.getTotalCount());
            viewBinding.twoStarBar.setProgress(aggregatedRatings.getRating3());
            viewBinding.fourStarBar.setMax(this.customerReview.getTotalCount());
            viewBinding.fourStarBar.setProgress(aggregatedRatings.getRating4());
            viewBinding.fiveStarBar.setMax(this.customerReview.getTotalCount());
            viewBinding.fiveStarBar.setProgress(aggregatedRatings.getRating5());

        }
        // The adapter is attached after it has been filled.
        viewBinding.reviewsList.setAdapter(this.itemsAdapter);
    }

    @Override
    protected ProductReviewsRatingItemBinding createBinding(View view) {
        ProductReviewsRatingItemBinding bind =
                ProductReviewsRatingItemBinding.bind(view);
        return bind;
    }

    public ReviewRatingItem(Context context, MagentoCustomerReview magentoCustomerReview, FlagViewModel galleryViewModel) {
        this.context = context;
        this.customerReview = magentoCustomerReview;
        this.galleryViewModel = galleryViewModel;
        this.itemsAdapter = new PlainItemAdapter();
    }
}
