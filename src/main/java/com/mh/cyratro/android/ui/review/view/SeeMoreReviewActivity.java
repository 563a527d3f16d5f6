/*
 * Screen that lists a product's reviews ten per page in a RecyclerView, for a SKU read from its
 * launching Intent. onCreate builds the view models, puts one Section inside a GroupAdapter and
 * fetches page 1, and each response appends ReviewItems to that Section. While the Section holds
 * fewer items than the server's total, a LoadMoreItem footer is shown. Its LoadNextPageAction
 * raises pageNumber and calls loadReviews again, so pageNumber and pagingAdapter are the state
 * carried from one page to the next. IntentLauncher builds the Intent that carries the SKU.
 */
package com.mh.cyratro.android.ui.review.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.cart.callbacks.MagentoShopViewModel;
import app.ui.common.BaseToolbarActivity;
import app.databinding.PartialRecyclerBinding;
import factory.ViewModelFactory;
import app.flagging.FlagViewModel;
import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import adapter.LoadMoreItem;
import app.shop.product.ReviewItem;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;
import com.mh.cyratro.android.data.model.magento.MagentoItems;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SeeMoreReviewActivity extends BaseToolbarActivity {
    public static final IntentLauncher Companion;
    /**
     * Extra name under which newIntent stores the SKU and onCreate reads it back.
     */
    private static final String SKU_EXTRA_KEY;
    private GroupAdapter adapter = new GroupAdapter();
    private PartialRecyclerBinding binding;
    private FlagViewModel galleryViewModel;
    private MagentoShopViewModel shopViewModel;
    private String sku;
    /**
     * 1-based page that the next loadReviews call requests; only LoadNextPageAction changes it, by
     * adding one.
     */
    private int pageNumber = 1;
    /**
     * Holds every loaded ReviewItem plus the optional load-more footer, and is the only group
     * added to adapter.
     */
    private Section pagingAdapter = new Section();
    public Map<Integer, View> viewCache;

    static {
        Companion = new IntentLauncher(null);
        SKU_EXTRA_KEY = "KEY_SKU";
    }

    public SeeMoreReviewActivity() {
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * These static accessors let LoadNextPageAction and the local callback class reach this
     * activity's private state.
     */
    public static final FlagViewModel getGalleryViewModel(final SeeMoreReviewActivity seeMoreReviewActivity) {
        return seeMoreReviewActivity.galleryViewModel;
    }

    public static final String getSkuExtraKey() {
        return SeeMoreReviewActivity.SKU_EXTRA_KEY;
    }

    public static final int getPageNumber(final SeeMoreReviewActivity seeMoreReviewActivity) {
        return seeMoreReviewActivity.pageNumber;
    }

    public static final Section getPagingAdapter(final SeeMoreReviewActivity seeMoreReviewActivity) {
        return seeMoreReviewActivity.pagingAdapter;
    }

    public static final void setPageNumber(final SeeMoreReviewActivity seeMoreReviewActivity, final int pageNumber) {
        seeMoreReviewActivity.pageNumber = pageNumber;
    }

    /**
     * Must run before loadReviews, which uses shopViewModel, and before any response arrives,
     * since each ReviewItem is given galleryViewModel.
     */
    private final void initViewModels() {
        // The masks mark every factory argument left null as defaulted.
        this.shopViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class);
        final UserProfileApiHelper profileApiHelper = new UserProfileApiHelper(new ProfileApiClient(this));
        final CyratroRepository cyratroRepository = new CyratroRepository(new GalleryApiImpl(this));
        this.galleryViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, profileApiHelper, cyratroRepository, null, null, null, null, null, null, null, null, 4083, null)).get(FlagViewModel.class);
    }

    public final void loadReviews() {
        // Only the query part of this Uri is sent on, carrying page size 10 and the current
        // pageNumber, so pageNumber 3 asks for the third block of ten.
        final Uri uri = Uri.parse("").buildUpon().appendQueryParameter("searchCriteria[pageSize]", "10").appendQueryParameter("searchCriteria[currentPage]", String.valueOf(this.pageNumber)).build();

        // Adds the loaded reviews and shows a "load more" footer while more pages remain.
        final class ReviewsCallback extends Lambda implements Function1 {
            ReviewsCallback() {
                super(1);
            }

            public final void invoke(final MagentoCustomerReview it) {
                // Items are appended and never replaced, so earlier pages stay in the list above
                // the new ones.
                for (final MagentoItems items : it.getItems()) {
                    final Section section = SeeMoreReviewActivity.getPagingAdapter(SeeMoreReviewActivity.this);
                    final SeeMoreReviewActivity activity = SeeMoreReviewActivity.this;
                    section.add(new ReviewItem(activity, items, SeeMoreReviewActivity.getGalleryViewModel(activity)));
                }
                // The section's count (without the footer of the page before) is compared with the
                // server's total count to choose between the two branches.
                SeeMoreReviewActivity.getPagingAdapter(SeeMoreReviewActivity.this).removeFooter();
                // Example with a total of 25, if each ReviewItem adds one to the count: page 1
                // leaves 10 and 10 < 25 adds a footer, page 2 leaves 20 and keeps one, and page 3
                // leaves 25, so the footer goes and paging stops.
                if (SeeMoreReviewActivity.getPagingAdapter(SeeMoreReviewActivity.this).getItemCount() < it.getTotalCount()) {
                    final Section section = SeeMoreReviewActivity.getPagingAdapter(SeeMoreReviewActivity.this);
                    final LoadNextPageAction loadNextPageAction = new LoadNextPageAction(SeeMoreReviewActivity.this);
                    section.setFooter(new LoadMoreItem(loadNextPageAction));
                } else {
                    SeeMoreReviewActivity.getPagingAdapter(SeeMoreReviewActivity.this).removeFooter();
                }
            }

            @Override
            public Object invoke(final Object o) {
                invoke((MagentoCustomerReview) o);
                return Unit.INSTANCE;
            }
        }

        // IgnoreStringCallback discards whatever String it receives, so nothing is shown for it.
        this.shopViewModel.loadProductReviews(this.sku, String.valueOf(uri.getQuery()), new ReviewsCallback(), IgnoreStringCallback.INSTANCE);
    }

    @Override
	protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_see_more_review);
        this.binding = (PartialRecyclerBinding) contentBinding;
        this.setStatusBarColor2("cyratroButton");
        // 30 marks the arguments after the title as defaulted.
        BaseToolbarActivity.setupToolBar$default(this, "label_reviews", null, null, null, null, 30, null);
        // A missing SKU extra becomes an empty string, so sku is never null when loadReviews
        // passes it on.
        final String string_constants = this.getIntent().getStringExtra(SeeMoreReviewActivity.SKU_EXTRA_KEY);
        String sku_EXTRA_KEY = string_constants;
        if (string_constants == null) {
            sku_EXTRA_KEY = "";
        }
        this.sku = sku_EXTRA_KEY;
        this.initViewModels();
        // The Section is attached, after the view models exist, before the first fetch, so items
        // the callback appends show up in the RecyclerView.
        this.adapter.add(this.pagingAdapter);
        this.binding.mRecycler.setAdapter(this.adapter);
        this.loadReviews();
    }
    
    public static final class IntentLauncher
    {
        private IntentLauncher() {}

        public IntentLauncher(final DefaultConstructorMarker marker) {
            this();
        }
        
        public final String getSKU_EXTRA_KEY() {
            return SeeMoreReviewActivity.getSkuExtraKey();
        }
        
        /**
         * Stores s under the same key that onCreate reads; a null s ends up as an empty SKU there.
         */
        public final Intent newIntent(final Context context, final String s) {
            final Intent intent = new Intent(context, SeeMoreReviewActivity.class);
            intent.putExtra(this.getSKU_EXTRA_KEY(), s);
            return intent;
        }
    }
}
