/*
 * Lists a merchant's reviews in a paged RecyclerView. onCreate binds the layout, sets the toolbar
 * and logs a page view, then builds the ReviewViewModel before loadMerchantReviews, which reads
 * it, so that order must hold. loadMerchantReviews decodes the merchant passed as JSON by
 * Companion.createIntent, stores it in the view model and asks for reviews with populateReviews as
 * the success callback. populateReviews rebuilds the whole item section from the view model's
 * review list each time, and its load-more footer moves the view model's page by 10 and reloads,
 * undoing the step on failure.
 */
package com.mh.mobileapp.cyratro.ui.location.view;

import app.databinding.IncludedHeaderRecyclerBinding;

import items.ReviewItem;
import items.SeparatorItem;

import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import app.ui.common.BaseToolbarActivity;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.UiHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;

import data.review.ReviewApiImpl;
import data.review.ReviewRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapter.PlainItemAdapter;
import adapter.PagedItemSection;

import cyratro.viewmodel.ReviewViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import factory.ViewModelFactory;

import spacing.SpacingItem;

import adapter.LoadMoreItem;

public final class ReviewListActivity extends BaseToolbarActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in onCreate from the inflated layout; getBinding throws if it is read earlier.
     */
    public IncludedHeaderRecyclerBinding binding;
    /**
     * Assigned by initViewModel; each read below checks it and throws an uninitialized-property
     * error if initViewModel has not yet run.
     */
    private ReviewViewModel reviewViewModel;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Outer adapter handed to the RecyclerView; loadMerchantReviews nests groupAdapter inside it.
     */
    private PlainItemAdapter fastAdapter = new PlainItemAdapter();
    /**
     * Holds every list row; populateReviews clears and refills it on each load.
     */
    private PagedItemSection groupAdapter = new PagedItemSection();

    /**
     * Static accessor through which the load-more callbacks read the view model.
     */
    public static final ReviewViewModel access$getReviewViewModel$p(ReviewListActivity activity) {
        return activity.reviewViewModel;
    }

    /**
     * Static entry point that lets ReloadReviewsAction, a separate class, run the private
     * populateReviews.
     */
    public static final void access$populateReviews(ReviewListActivity activity) {
        activity.populateReviews();
    }

    /**
     * Attaches the adapters to the list, then starts loading only when the intent carries a
     * merchant; without the "KEY_MERCHANT" extra the list is set up but stays empty.
     */
    private final void loadMerchantReviews() {
        // The section must sit inside the outer adapter before any rows arrive, since
        // populateReviews only notifies the outer adapter at its end.
        this.fastAdapter.addAdapter(this.groupAdapter);
        UiHelper uiHelper = UiHelper.INSTANCE;
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerReview");
        uiHelper.setupRecyclerView(this, recyclerView, this.fastAdapter);

        if (getIntent().hasExtra("KEY_MERCHANT")) {
            ReviewViewModel reviewViewModel = this.reviewViewModel;
            if (reviewViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
                reviewViewModel = null;
            }
            // Decodes the JSON that Companion.createIntent wrote under the same key; the not-null
            // check throws if the string does not decode to a merchant.
            CyratroMerchantData merchantData = new Gson().fromJson(getIntent().getStringExtra("KEY_MERCHANT"), CyratroMerchantData.class);
            Intrinsics.checkNotNullExpressionValue(merchantData, "Gson().fromJson(\n       …:class.java\n            )");

            reviewViewModel.setMerchantData(merchantData);
            ReviewViewModel reviewViewModel2 = this.reviewViewModel;
            if (reviewViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
                reviewViewModel2 = null;
            }
            // On success the list is rebuilt from the view model; a failed first load goes to
            // IgnoreStringCallback, which only null-checks the message, so the user sees nothing.
            reviewViewModel2.loadReviews(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    populateReviews();
                    return Unit.INSTANCE;
                }
            }, IgnoreStringCallback.INSTANCE);

            ReviewViewModel reviewViewModel3 = this.reviewViewModel;
            if (reviewViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
                reviewViewModel3 = null;
            }
            reviewViewModel3.checkLoginAndLoadFlags(this);
        }
    }

    /**
     * Rebuilds the list from scratch: a top spacer, then each review followed by a separator, then
     * an optional load-more footer. With 3 reviews the section holds 1 + 3 + 3 = 7 rows and no
     * footer.
     */
    private final void populateReviews() {
        // Clearing and notifying first removes every row of the previous pass, so each call starts
        // from an empty section.
        this.groupAdapter.clear();
        this.groupAdapter.notifyDataSetChanged();

        // Height of the leading spacer, taken in pixels from the main_spacing dimension.
        int spacing = getResources().getDimensionPixelOffset(R.dimen.main_spacing);
        this.groupAdapter.add(new SpacingItem(spacing));

        ReviewViewModel reviewViewModel = this.reviewViewModel;
        if (reviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
            reviewViewModel = null;
        }
        Iterator<CyratroReviewData> it = reviewViewModel.getReviews().iterator();
        while (it.hasNext()) {
            PagedItemSection itemAdapter3 = this.groupAdapter;
            CyratroReviewData it2 = it.next();
            ReviewViewModel reviewViewModel2 = this.reviewViewModel;
            if (reviewViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
                reviewViewModel2 = null;
            }
            ReviewViewModel reviewViewModel3 = this.reviewViewModel;
            if (reviewViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
                reviewViewModel3 = null;
            }
            // Each row gets the review, the shared view model and the current user flags, and a
            // separator row follows it.
            itemAdapter3.add(new ReviewItem(it2, reviewViewModel2, reviewViewModel3.getUserFlags()));
            this.groupAdapter.add(new SeparatorItem());
        }

        ReviewViewModel reviewViewModel4 = this.reviewViewModel;
        if (reviewViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
            reviewViewModel4 = null;
        }
        // The extra 1 makes the test below true exactly when the review count reaches page + 10.
        // With page 0, 10 reviews give 11 > 10 and a footer, while 9 give 10 > 10 and none; after
        // one load-more (page 10) the footer stays only if at least 20 reviews are held.
        int size = reviewViewModel4.getReviews().size() + 1;
        ReviewViewModel reviewViewModel5 = this.reviewViewModel;
        if (reviewViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
            reviewViewModel5 = null;
        }
        // Offer a "load more" footer while more reviews may be available
        if (size > reviewViewModel5.getPage() + 10) {
            // Footer whose trigger steps the page forward by 10 and loads again.
            PagedItemSection itemAdapter32 = this.groupAdapter;
            LoadMoreItem loadMoreItem = new LoadMoreItem(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ReviewViewModel reviewViewModel6 = ReviewListActivity.access$getReviewViewModel$p(ReviewListActivity.this);
                    if (reviewViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
                        reviewViewModel6 = null;
                    }
                    // The page advances before the request is sent and is stepped back if the
                    // load fails.
                    reviewViewModel6.setPage(reviewViewModel6.getPage() + 10);

                    ReviewViewModel reviewViewModel8 = ReviewListActivity.access$getReviewViewModel$p(ReviewListActivity.this);
                    if (reviewViewModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
                        reviewViewModel8 = null;
                    }
                    // Success rebuilds the list through ReloadReviewsAction; failure subtracts the
                    // 10 again, so the next trigger asks for the same page. Example: page 10
                    // becomes 20 on trigger and returns to 10 if the request fails.
                    reviewViewModel8.loadReviews(new ReloadReviewsAction(ReviewListActivity.this), new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String error) {
                            ReviewViewModel viewModel = ReviewListActivity.access$getReviewViewModel$p(ReviewListActivity.this);
                            viewModel.setPage(viewModel.getPage() - 10);
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
            itemAdapter32.setOnLoadMore(loadMoreItem);
        }
        // A single notification on the outer adapter after every add, so the RecyclerView redraws
        // with the finished section.
        this.fastAdapter.notifyAdapterDataSetChanged();
    }

    /**
     * Builds the review repository and profile helper around this activity as context and passes
     * them through ViewModelFactory; ViewModelProviders scopes the ReviewViewModel to this
     * activity, so a recreated activity gets the same instance back with its reviews and page.
     */
    private final void initViewModel() {
        ReviewRepository reviewRepository = new ReviewRepository(new ReviewApiImpl(this));
        UserProfileApiHelper profileApiHelper = new UserProfileApiHelper(new ProfileApiClient(this));
        ViewModelFactory requestParams = new ViewModelFactory(null, null, profileApiHelper, null, reviewRepository, null, null, null, null, null, null, null, 4075, null);
        ViewModelProvider viewProvider = ViewModelProviders.of(this, requestParams);
        this.reviewViewModel = viewProvider.get(ReviewViewModel.class);
    }

    /**
     * Throws an uninitialized-property error when called before onCreate has stored the binding.
     */
    public final IncludedHeaderRecyclerBinding getBinding() {
        IncludedHeaderRecyclerBinding includedHeaderRecyclerBinding = this.binding;
        if (includedHeaderRecyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return includedHeaderRecyclerBinding;
    }

    /**
     * Rejects null, so the binding only ever goes from unset to a real layout binding.
     */
    public final void setBinding(IncludedHeaderRecyclerBinding includedHeaderRecyclerBinding) {
        Intrinsics.checkNotNullParameter(includedHeaderRecyclerBinding, "<set-?>");
        this.binding = includedHeaderRecyclerBinding;
    }

    /**
     * The binding must be set before the toolbar and list setup use it, and initViewModel must run
     * before loadMerchantReviews reads the view model.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_list);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l…out.activity_review_list)");

        setBinding((IncludedHeaderRecyclerBinding) viewDataBinding);
        BaseToolbarActivity.setupToolBar$default(this, "label_reviews", null, null, null, null, 30, null);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;
        String pageName = appConfig.getPageName();
        // Section labels for the page-view event, taken from AppConfig.
        String[] v = {appConfig.sectionLevelOne(), appConfig.sectionLevelTwo()};
        AnalyticsTracker.trackPageView$default(analyticsTracker, this, pageName, null, null, null, false, 0, null, false, null, v, false, null, null, null, null, 0.0d, 130044, null);
        initViewModel();
        loadMerchantReviews();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Serializes the merchant to JSON under "KEY_MERCHANT", the key loadMerchantReviews checks
         * and decodes; both sides must agree on that key and on the CyratroMerchantData shape.
         */
        public static final Intent createIntent(Context context, CyratroMerchantData merchant) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            Intent intent = new Intent(context, ReviewListActivity.class);
            intent.putExtra("KEY_MERCHANT", new Gson().toJson(merchant));
            return intent;
        }
    }
}
