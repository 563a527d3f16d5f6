/*
 * Lets a logged-in user write or edit a review of a merchant and post it. onCreate binds the
 * layout and toolbar, logs a page view, builds the view model and pre-fills text, rating and date
 * from intent extras before loading the merchant, passenger, bad-word list and stars and attaching
 * the text watcher, so pre-filled text is not treated as a user edit. While the user types, a
 * Handler runnable waits for a pause and then checks the text for bad words, disabling the action
 * text on a match. The toolbar's right action posts the review; the close action asks to discard
 * unless isEditing is true.
 */
package com.mh.mobileapp.cyratro.ui.location.view;

import app.databinding.SearchInputBinding2;

import app.calendar.FontManager;

import app.ui.common.BaseToolbarActivity;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;
import app.util.UiHelper;
import app.util.UriPathHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.github.saran2020.dragrating.DragRatingView;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.BadWordModel;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;

import data.review.ReviewApiImpl;
import data.review.ReviewRepository;
import data.review.SubmitReviewCallback;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import cyratro.viewmodel.ReviewViewModel;

import factory.ViewModelFactory;

public final class SubmitReviewActivity extends BaseToolbarActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Intent extra keys, exposed through the Companion getters and used by createIntent and
     * onCreate; the merchant key matches the one ReviewListActivity uses.
     */
    private static final String REVIEW_EXTRA_KEY;
    private static final String NUMBER_EXTRA_KEY;
    private static final String MERCHANT_EXTRA_KEY;
    /**
     * Set by initViewModel; getReviewViewModel throws if it is read before that.
     */
    public ReviewViewModel reviewViewModel;
    public SearchInputBinding2 binding;
    /**
     * Set from the merchant extra in setupPassengerAndRating; the toolbar submit action tests the
     * field directly and does nothing while it is still null.
     */
    public CyratroMerchantData merchantData;
    /**
     * Debounce runnable created by setupTextWatcher; it is null before that, which is why the text
     * watcher checks it before posting.
     */
    private Runnable pendingSubmit;
    /**
     * Set only when the login check returns a passenger; submitReview reads it through
     * getPassengerObject, which throws if it was never set.
     */
    public PassengerObject passengerObject;
    /**
     * True when the screen opens on an existing review or after a successful post, and reset to
     * false on every text change; the close action skips the discard dialog only while it is true.
     */
    private boolean isEditing;
    /**
     * True while a debounce chain is scheduled, so further keystrokes do not start a second chain.
     */
    private boolean isTimerRunning;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Replaced by the decoded bad-word list when one loads; otherwise updateSubmitState uses this
     * default instance.
     */
    private BadWordModel badWordModel = new BadWordModel();
    /**
     * Created with the constructing thread's looper, which for an activity is the main thread, so
     * the debounce runnable can touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Number of 300 ms waits left before the bad-word check; each text change resets it to 1.
     */
    private int delayTicks = 1;
    /**
     * Analytics hierarchy labels, fixed when the activity is constructed and sent with both
     * page-view events.
     */
    private final String[] labels;

    static {
        REVIEW_EXTRA_KEY = "KEY_REVIEW";
        NUMBER_EXTRA_KEY = "KEY_NUMBER";
        MERCHANT_EXTRA_KEY = "KEY_MERCHANT";
    }

    public SubmitReviewActivity() {
        AppConfig appConfig = AppConfig.INSTANCE;
        this.labels = new String[]{appConfig.sectionLevelOne(), appConfig.getReviewHierarchyLevel2(), appConfig.getReviewHierarchyLevel3()};
    }

    /**
     * Builds the ReviewViewModel through ViewModelFactory around a review repository that uses
     * this activity as context; ViewModelProviders scopes it to this activity.
     */
    private final void initViewModel() {
        ViewModelFactory requestParams = new ViewModelFactory(null, null, null, null, new ReviewRepository(new ReviewApiImpl(this)), null, null, null, null, null, null, null, 4079, null);
        ViewModelProvider viewProvider = ViewModelProviders.of(this, requestParams);
        setReviewViewModel(viewProvider.get(ReviewViewModel.class));
    }

    public static final Handler access$getHandler$p(SubmitReviewActivity activity) {
        return activity.handler;
    }

    public static final String access$getMERCHANT_EXTRA_KEY$cp() {
        return MERCHANT_EXTRA_KEY;
    }

    public static final String access$getNUMBER_EXTRA_KEY$cp() {
        return NUMBER_EXTRA_KEY;
    }

    public static final String access$getREVIEW_EXTRA_KEY$cp() {
        return REVIEW_EXTRA_KEY;
    }

    /**
     * Needs the merchant extra: without it the string is null, Gson yields null and the not-null
     * check throws. It then requests the logged-in passenger, loads the bad-word list and sets up
     * the star drawables and minimum rating.
     */
    private final void setupPassengerAndRating() {
        CyratroMerchantData merchantData = new Gson().fromJson(getIntent().getStringExtra(MERCHANT_EXTRA_KEY), CyratroMerchantData.class);
        Intrinsics.checkNotNullExpressionValue(merchantData, "Gson().fromJson(intent.g…MerchantData::class.java)");
        setMerchantData(merchantData);

        PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                // A null passenger leaves passengerObject unset; otherwise the passenger's full
                // name is shown in textCounter.
                if (passengerObject != null) {
                    setPassengerObject(passengerObject);
                    getBinding().textCounter.setText(getPassengerObject().getFullName());
                }
                return Unit.INSTANCE;
            }
        }, 62, null);
        UriPathHelper uriPathHelper = UriPathHelper.INSTANCE;
        String badWordJson = uriPathHelper.loadBadWordsJson(this);

        // When no bad-word JSON is found, the default model from field initialisation stays in
        // place.
        if (badWordJson != null) {
            Object fromJson = new Gson().fromJson(badWordJson, BadWordModel.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(badWordS…BadWordModel::class.java)");
            this.badWordModel = (BadWordModel) fromJson;
        }

        DragRatingView ratingView = getBinding().ratingView;
        // Maps a star's fill value to its drawable: 0 to the inactive star, 1 to the active one.
        ratingView.setDrawableResourceAssetMap(MapsKt.mapOf(
                TuplesKt.to(0.0f, R.drawable.icon_38_star_inactive),
                TuplesKt.to(1.0f, R.drawable.icon_38_star_active)
        ));
        ratingView.setCallback(new DragRatingView.RatingChangeCallback() {
            @Override
            public void onRatingChange(float before, float after) {
                // The rating may not drop below one star
                if (after == 0.0f) {
                    getBinding().ratingView.setRating(1.0f);
                }
            }
        });
    }

    public final void setPassengerObject(PassengerObject passengerObject) {
        Intrinsics.checkNotNullParameter(passengerObject, "<set-?>");
        this.passengerObject = passengerObject;
    }

    public final void setReviewViewModel(ReviewViewModel reviewViewModel) {
        Intrinsics.checkNotNullParameter(reviewViewModel, "<set-?>");
        this.reviewViewModel = reviewViewModel;
    }

    /**
     * Posts the passenger, merchant type and id, rating and text through the view model. The
     * callback shows the progress bar on start, hides it and shows an error dialog on failure, and
     * on success sets RESULT_OK, sets isEditing so closing no longer asks to discard, shows a
     * confirmation message and finishes.
     */
    public final void submitReview() {
        // The float rating is cast to int, dropping any fraction: 4.5 becomes 4.
        getReviewViewModel().postReviewComment(getPassengerObject(), getMerchantData().getType(), getMerchantData().getMerchantId(), (int) getBinding().ratingView.getRating(), getBinding().searchEdit.getText().toString(), new SubmitReviewCallback() {
            @Override
            public void onError(String error) {
                hideProgressBar();
                DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, SubmitReviewActivity.this, null, 2, null);
            }

            @Override
            public void onStart() {
                showProgressBar();
            }

            @Override
            public void onSuccess() {
                setResult(Activity.RESULT_OK);
                setEditing(true);
                DialogHelper.showMessage$default(DialogHelper.INSTANCE, SubmitReviewActivity.this, "review_has_been_submitted", null, 4, null);
                hideProgressBar();
                finish();
            }
        });
    }

    /**
     * Looks up a view by id once and caches it; a null result is not cached, so a missing view is
     * searched for again on each call.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cache.put(i, view);
            }
        }
        return view;
    }

    /**
     * Runs once typing pauses. On a bad-word match it dims the action text to half opacity,
     * disables it, shows the warning label and gives the input a red border; otherwise it restores
     * full opacity, enables the action, hides the label and uses the gray border.
     */
    public final void updateSubmitState() {
        String searchInput = getBinding().searchEdit.getText().toString();
        if (CyratroTextUtils.INSTANCE.containsBadWord(searchInput, badWordModel.getWords())) {
            getBinding().ratingBinding.actionText.setAlpha(0.5f);
            getBinding().ratingBinding.actionText.setEnabled(false);
            getBinding().textLabel.setVisibility(View.VISIBLE);
            getBinding().searchEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_red_round_border_6));
        } else {
            getBinding().ratingBinding.actionText.setAlpha(1f);
            getBinding().ratingBinding.actionText.setEnabled(true);
            getBinding().textLabel.setVisibility(View.GONE);
            getBinding().searchEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_gray_round_border_6));
        }
    }

    public final String[] getLabels() {
        return this.labels;
    }

    /**
     * Throws an uninitialized-property error if read before onCreate sets the binding.
     */
    public final SearchInputBinding2 getBinding() {
        SearchInputBinding2 searchInputBinding2 = this.binding;
        if (searchInputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return searchInputBinding2;
    }

    public final int getDelayTicks() {
        return this.delayTicks;
    }

    public final boolean isEditing() {
        return this.isEditing;
    }

    /**
     * Throws if setupPassengerAndRating has not yet stored the merchant.
     */
    public final CyratroMerchantData getMerchantData() {
        CyratroMerchantData cyratroMerchantData = this.merchantData;
        if (cyratroMerchantData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantData");
        }
        return cyratroMerchantData;
    }

    public final PassengerObject getPassengerObject() {
        PassengerObject passengerObject = this.passengerObject;
        if (passengerObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passengerObject");
        }
        return passengerObject;
    }

    /**
     * Text is pre-filled here before setupTextWatcher attaches its listener, so loading a review
     * to edit leaves isEditing true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_submit_review);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(\n        …y_submit_review\n        )");
        setBinding((SearchInputBinding2) contentView);
        setStatusBarColor2("cyratroButton");

        // Right toolbar action. It runs only once merchantData is set, logs the click with the
        // labels, posts the review and hides the keyboard using the right toolbar text view as
        // anchor.
        setupToolBar("submit_your_review", "submit", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SubmitReviewActivity activity = SubmitReviewActivity.this;
                if (activity.merchantData != null) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                    AppConfig appConfig = AppConfig.INSTANCE;
                    String pageCategory = appConfig.getPageCategory();
                    String subCategory = appConfig.getSubCategory();
                    String resourceEntryName = SubmitReviewActivity.this.getResources().getResourceEntryName(R.id.image_left);
                    AnalyticsTracker.trackPageView$default(analyticsTracker, activity, pageCategory, subCategory, resourceEntryName, null, false, 0, null, false, null, SubmitReviewActivity.this.getLabels(), false, null, null, null, null, 0.0d, 130032, null);
                    SubmitReviewActivity.this.submitReview();
                    UiHelper uiHelper = UiHelper.INSTANCE;
                    TextView text_right = (TextView) SubmitReviewActivity.this._$_findCachedViewById(R.id.text_right);
                    Intrinsics.checkNotNullExpressionValue(text_right, "text_right");
                    uiHelper.hideKeyboard(text_right, SubmitReviewActivity.this);
                }
                return Unit.INSTANCE;
            }
        }, R.drawable.icon_close_white, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // After typing, the user must confirm discarding before FinishActivityAction
                // closes the screen; after a successful post, or with a loaded review left
                // untouched, back is pressed directly.
                if (!isEditing()) {
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    SubmitReviewActivity activity = SubmitReviewActivity.this;
                    DialogHelper.showConfirmDialog$default(dialogHelper, activity, FontManager.INSTANCE.getLocalizedString(activity, "discard_desc"), null, "discard_changes", null, new FinishActivityAction(SubmitReviewActivity.this), null, 16, null);
                } else {
                    onBackPressed();
                }
                return Unit.INSTANCE;
            }
        });
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.INSTANCE.getPageCategory(), null, null, null, false, 0, null, false, null, this.labels, false, null, null, null, null, 0.0d, 130044, null);
        initViewModel();
        Intent intent = getIntent();
        // A review extra puts the screen in edit mode, fills rating, text and last-updated date
        // from it and places the cursor after the last character; without it the subtitle shows
        // today's date in the long format.
        if (intent.hasExtra(REVIEW_EXTRA_KEY)) {
            this.isEditing = true;
            CyratroReviewData cyratroReviewData = new Gson().fromJson(getIntent().getStringExtra(REVIEW_EXTRA_KEY), CyratroReviewData.class);
            getBinding().ratingView.setRating(cyratroReviewData.getRating());
            getBinding().searchEdit.setText(cyratroReviewData.getContent());
            getBinding().searchEdit.setSelection(getBinding().searchEdit.length());
            getBinding().textSubtitle.setText(DateHelper.INSTANCE.reformatIsoDate(cyratroReviewData.getUpdated_at()));
        } else {
            TextView textView2 = getBinding().textSubtitle;
            DateHelper dateHelper2 = DateHelper.INSTANCE;
            textView2.setText(dateHelper2.formatNow(this, dateHelper2.getLongDateFormat()));
        }

        // Applied after the review prefill, so a preset rating overrides the stored review's
        // rating.
        if (getIntent().hasExtra(NUMBER_EXTRA_KEY)) {
            getBinding().ratingView.setRating(getIntent().getFloatExtra(NUMBER_EXTRA_KEY, 0.0f));
        }

        setupPassengerAndRating();
        // Shows the starting count, including any pre-filled text, before the watcher takes over.
        updateCharacterCount();
        setupTextWatcher();
    }

    public final ReviewViewModel getReviewViewModel() {
        ReviewViewModel reviewViewModel = this.reviewViewModel;
        if (reviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewViewModel");
        }
        return reviewViewModel;
    }

    public final Runnable getPendingSubmit() {
        return this.pendingSubmit;
    }

    public final boolean isTimerRunning() {
        return this.isTimerRunning;
    }

    public final void setBinding(SearchInputBinding2 searchInputBinding2) {
        Intrinsics.checkNotNullParameter(searchInputBinding2, "<set-?>");
        this.binding = searchInputBinding2;
    }

    /**
     * Formats the localized template with the current text length as a string; with 42 characters
     * typed, "42" fills the template's single argument.
     */
    public final void updateCharacterCount() {
        TextView textView = getBinding().textTitle;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String localizedString = FontManager.INSTANCE.getLocalizedString(this, "input_max_characters");
        Object[] arrayOfObject = new Object[]{String.valueOf(getBinding().searchEdit.getText().length())};
        String countText = String.format(localizedString, Arrays.copyOf(arrayOfObject, 1));
        Intrinsics.checkNotNullExpressionValue(countText, "format(format, *args)");
        textView.setText(countText);
    }

    public final void setDelayTicks(int delayTicks) {
        this.delayTicks = delayTicks;
    }

    public final void setTimerRunning(boolean isTimerRunning) {
        this.isTimerRunning = isTimerRunning;
    }

    /**
     * Builds the debounce runnable and attaches the watcher that starts it. A keystroke sets
     * delayTicks to 1 and posts at once; the first run drops it to 0 and re-posts after 300 ms;
     * the next run checks the text and clears isTimerRunning. A keystroke in between resets
     * delayTicks to 1 and adds another 300 ms wait, so the check follows the last keystroke by 300
     * to 600 ms.
     */
    public final void setupTextWatcher() {
        // Counts down the ticks and checks the text for bad words once typing has paused
        pendingSubmit = new Runnable() {
            @Override
            public void run() {
                try {
                    // Zero ticks means a full wait passed with no new keystroke.
                    if (delayTicks == 0) {
                        updateSubmitState();
                        isTimerRunning = false;
                    } else {
                        delayTicks--;
                        handler.postDelayed(this, 300L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        getBinding().searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including clearing the text, marks the review as edited and restarts
                // the countdown.
                setEditing(false);
                delayTicks = 1;
                // Empty text schedules no check, and a chain already running is not posted again;
                // it picks up the reset ticks instead.
                if (!(s == null || s.length() == 0) && !isTimerRunning) {
                    isTimerRunning = true;
                    Runnable runnable = pendingSubmit;
                    if (runnable != null) {
                        handler.postDelayed(runnable, 0L);
                    }
                }
                // The count updates on every change, without waiting for the pause.
                updateCharacterCount();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    public final void setMerchantData(CyratroMerchantData merchantData) {
        Intrinsics.checkNotNullParameter(merchantData, "<set-?>");
        this.merchantData = merchantData;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final String getMERCHANT_EXTRA_KEY() {
            return SubmitReviewActivity.access$getMERCHANT_EXTRA_KEY$cp();
        }

        public static final String getNUMBER_EXTRA_KEY() {
            return SubmitReviewActivity.access$getNUMBER_EXTRA_KEY$cp();
        }

        public static final String getREVIEW_EXTRA_KEY() {
            return SubmitReviewActivity.access$getREVIEW_EXTRA_KEY$cp();
        }

        /**
         * Every argument but context is optional and written only when non-null: a review turns on
         * edit mode, the merchant is required by setupPassengerAndRating, and a rating presets the
         * stars.
         */
        public static final Intent createIntent(Context context, CyratroMerchantData merchantData, CyratroReviewData reviewData, Float rating) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SubmitReviewActivity.class);
            if (reviewData != null) {
                intent.putExtra(getREVIEW_EXTRA_KEY(), new Gson().toJson(reviewData));
            }
            if (merchantData != null) {
                intent.putExtra(getMERCHANT_EXTRA_KEY(), new Gson().toJson(merchantData));
            }
            if (rating != null) {
                intent.putExtra(getNUMBER_EXTRA_KEY(), rating.floatValue());
            }
            return intent;
        }
    }
}
