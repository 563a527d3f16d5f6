/*
 * Drives a train ticket search form. On each resume it fetches the stations and booking rules
 * through the view model, fills an origin spinner, and builds a destination spinner from the
 * chosen origin minus that origin's forbidden destinations. Passenger counters and the outbound
 * and optional return dates are kept in fields and bounded by the loaded rules: maximum
 * passengers, adult-to-child ratio, ticket validity and last bookable date. Search turns those
 * fields into query parameters and, on success, opens the train list. A separate text box feeds a
 * shop search, typed or dictated through a speech recognizer that a main-thread timer stops.
 */
package com.mh.cyratro.android.ui.train;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.util.Linkify;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.ui.common.BaseToolbarActivity;
import app.databinding.ProfileEditBinding;
import app.ui.util.ViewUtilsKt;
import factory.ViewModelFactory;
import app.calendar.FontManager;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;
import app.util.DateHelper;
import app.util.DeepLinkNavigator;
import app.util.DialogHelper;
import app.util.PermissionHelper;
import app.util.SpeechInputHelper;
import app.magento.search.MagentoStationViewModel;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.CustomSpinner;
import com.mh.cyratro.android.data.model.magento.station.MagentoRuleList;
import com.mh.cyratro.android.data.model.magento.station.MagentoStation;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchCriteria;
import com.mh.cyratro.android.ui.shop.view.ShopSearchResultActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class TrainErlActivity extends BaseToolbarActivity implements DatePickerDialog.OnDateSetListener,
        RecognitionListener {

    /**
     * Outbound date held in the helper's ISO-style format, ready to send as a query value; it is
     * set to today on create and replaced by each outbound pick.
     */
    private String travelDate;
    /**
     * Return date in the same format, or null when no return is chosen; picking a new outbound
     * date clears it.
     */
    private String returnDate;
    private int totalPassengers;
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private int adultCount = 1;
    private int childCount;
    private String toStationCode;
    private String fromStationCode;
    private String toStationName;
    private String fromStationName;
    private boolean isReturnTrip;
    /**
     * Stays 0 until the rule list loads, so the plus buttons add nobody before then, because the
     * total of 1 is not below 0.
     */
    private int maxPaxPerPurchase;
    /**
     * Children allowed per adult; 0 until the rules load, which holds the child limit at 0.
     */
    private int adultToChildRatio;
    private int maxChildCount;
    private MagentoRuleList ruleList;
    /**
     * Origin names, kept in the same order as the view model's station list, so a spinner position
     * indexes both.
     */
    private ArrayList<String> fromStationNames = new ArrayList<>();
    /**
     * Destination names, kept index-aligned with stations so the destination spinner's position
     * picks the matching station code.
     */
    private ArrayList<String> toStationNames = new ArrayList<>();
    /**
     * Copy of all stations with the current origin's forbidden destinations removed; it is rebuilt
     * on every origin change.
     */
    private ArrayList<MagentoStation> stations = new ArrayList<>();
    /**
     * The adult minus button does nothing until the adult plus button has been pressed once.
     */
    private boolean isAdultSelectionPending = true;
    private ArrayAdapter<?> toStationAdapter;

    /**
     * Runs the delayed stop-listening task on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Used as the token object when the stop task is posted and removed, so removal only clears
     * callbacks posted with this token.
     */
    private int speechMessageWhat = 10;
    /**
     * 100 is a marker for "no previous sample", which makes the next level comparison yield 0.
     */
    private float lastRmsValue = 100.0f;
    private SpeechRecognizer speechRecognizer;
    private int rmsSampleCount;
    private SpeechInputHelper speechUtils;
    /**
     * Delay before listening is stopped; a value of 0 or less schedules nothing.
     */
    private long speechTimeoutMillis;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

    public MagentoStationViewModel trainViewModel;

    public ProfileEditBinding binding;

    /**
     * Throws through the Kotlin intrinsic if the view model was never set, so the return of null
     * after it is never reached.
     */
    public final MagentoStationViewModel getTrainViewModel() {
        MagentoStationViewModel viewModel = trainViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainViewModel");
        return null;
    }

    public final void setTrainViewModel(MagentoStationViewModel magentoStationViewModel) {
        trainViewModel = magentoStationViewModel;
    }

    public final ProfileEditBinding getBinding() {
        ProfileEditBinding profileEditBinding = binding;
        if (profileEditBinding != null) {
            return profileEditBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ProfileEditBinding profileEditBinding) {
        binding = profileEditBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding is assigned before anything else runs, because every listener and helper
        // below reaches views through getBinding, which throws while it is unset.
        ViewDataBinding g = DataBindingUtil.setContentView(this, R.layout.activity_train_erl);
        setBinding((ProfileEditBinding) g);
        setImmersiveMode();

        showProgressBar();
        // The view model must exist before onResume calls loadStations.
        setupViewModel();
        setupListeners();
        initDefaultDates();
    }

    private final void initDefaultDates() {
        // Today is taken in the Singapore zone, so the default date follows that zone and not the
        // device zone.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"));
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // The month is zero-based, so index 2 becomes "3", unpadded.
        String isoDate = year + "-" + (month + 1) + "-" + day;

        DateHelper dateHelper = DateHelper.INSTANCE;
        // Today is shown as day, short month and year, then converted back into the ISO-style form
        // that the query expects.
        String todayStr = dateHelper.convertSingaporeDate(isoDate, dateHelper.getIsoDateAltFormat(), dateHelper.getDayShortMonthYearFormat());
        getBinding().label9.setText(todayStr);

        travelDate = dateHelper.reformatParsed(todayStr, dateHelper.getDayShortMonthYearFormat(), dateHelper.getIsoDateAltFormat());
        TextView textView = getBinding().label1;
        setCountText(textView, adultCount);
        TextView textView2 = getBinding().label1;
        setCountText(textView2, adultCount);
        TextView textView3 = getBinding().label3;
        setCountText(textView3, childCount);
        TextView tvLogin = getBinding().label4;
        // Web URLs in this text become links. Link clicks go to the movement method below, which
        // opens them through the dialog helper and returns true to consume the tap.
        Linkify.addLinks(tvLogin, 1);
        tvLogin.setLinksClickable(false);

        TextView tvLogin2 = getBinding().label4;
        BetterLinkMovementMethod movementMethod = BetterLinkMovementMethod.newInstance();
        movementMethod.setOnLinkClickListener((view, url) -> {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Context context = getBinding().getRoot().getContext();
            dialogHelper.openExternalLink(context, url.toString());
            return true;
        });
        tvLogin2.setMovementMethod(movementMethod);
    }

    private final void setupViewModel() {
        // Only the API facade argument is supplied; every other factory argument is passed as
        // null.
        setTrainViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoStationViewModel.class));
    }

    private final void setupListeners() {
        getBinding().nameInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            } else {
                // The keyboard's search action opens the shop search with the typed text and
                // consumes the event; any other action returns false so the default handling runs.
                startActivity(ShopSearchResultActivity.Companion.createIntent$default(ShopSearchResultActivity.Companion, this, "", getBinding().nameInput.getText().toString(), false, 8, null));
                return true;
            }
        });
        getBinding().cartBadge.setOnClickListener(v -> DeepLinkNavigator.openLiveChat$default(DeepLinkNavigator.INSTANCE, this, null, 2, null));

        ViewUtilsKt.setOnSafeClickDefault(getBinding().label2, new Function1() {
            @Override
            public Object invoke(Object value) {
                getBinding().infoCard.setVisibility(View.VISIBLE);
                // Shows the info card for three seconds. Each tap posts its own hide, so the first
                // pending hide closes the card.
                getBinding().infoCard.postDelayed(() -> getBinding().infoCard.setVisibility(View.GONE), 3000L);
                return Unit.INSTANCE;
            }
        });

        getBinding().scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // When the last child's bottom equals the visible height plus the scroll offset, the
            // view is scrolled to the very bottom and the coloured logo with a grey header is
            // shown. At the top, the white logo and train image return. Between the two, the last
            // state stays.
            View view = getBinding().scrollView.getChildAt(getBinding().scrollView.getChildCount() - 1);
            if (view.getBottom() - (getBinding().scrollView.getHeight() + getBinding().scrollView.getScrollY()) == 0) {
                getBinding().coverImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_cyratro_colour));
                getBinding().shapedImage.setBackground(ContextCompat.getDrawable(this, R.color.cyratroStatusGrey));
                getBinding().shapedImage.setImageResource(0);
            }
            if (getBinding().scrollView.getScrollY() <= 0) {
                getBinding().coverImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cyratro_white_logo));
                getBinding().shapedImage.setImageResource(R.drawable.erl_train_5);
                getBinding().shapedImage.setBackground(null);
            }
        });

        // Tapping the frame opens the origin spinner. The spinner's open and close events show or
        // hide it and switch the frame's arrow and background.
        getBinding().leftFrame.setOnClickListener(v -> getBinding().countrySpinner.performClick());
        getBinding().countrySpinner.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                if (spinner != null) {
                    spinner.setVisibility(View.VISIBLE);
                }
                FrameLayout frameLayout = getBinding().leftFrame;
                ImageView imageView = getBinding().iconButton8;
                TrainErlActivity.this.updateSpinnerArrow(true, frameLayout, imageView);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                if (spinner != null) {
                    spinner.setVisibility(View.GONE);
                }
                FrameLayout frameLayout = getBinding().leftFrame;
                ImageView imageView = getBinding().iconButton8;
                TrainErlActivity.this.updateSpinnerArrow(false, frameLayout, imageView);
            }
        });
        getBinding().rightFrame.setOnClickListener(v -> getBinding().stateSpinner.performClick());
        getBinding().stateSpinner.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                if (spinner != null) {
                    spinner.setVisibility(View.VISIBLE);
                }
                FrameLayout frameLayout = getBinding().rightFrame;
                ImageView imageView = getBinding().iconButton10;
                TrainErlActivity.this.updateSpinnerArrow(true, frameLayout, imageView);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                if (spinner != null) {
                    spinner.setVisibility(View.GONE);
                }
                FrameLayout frameLayout = getBinding().rightFrame;
                ImageView imageView = getBinding().iconButton10;
                TrainErlActivity.this.updateSpinnerArrow(false, frameLayout, imageView);
            }
        });

        // Adds an adult only while the total is below the purchase limit, and clamps the result to
        // that limit. For example, with a limit of 10, 3 adults and 6 children, the total of 9
        // allows a 4th adult.
        getBinding().iconButton3.setOnClickListener(v -> {
            isAdultSelectionPending = false;
            totalPassengers = getTotalPassengers();
            if (totalPassengers < maxPaxPerPurchase) {
                adultCount++;
                if (adultCount >= maxPaxPerPurchase) {
                    adultCount = maxPaxPerPurchase;
                }
            }
            TextView textView = getBinding().label1;
            setCountText(textView, adultCount);
            updateCountButtons();
        });

        getBinding().iconButton2.setOnClickListener(v -> {
            if (!isAdultSelectionPending) {
                totalPassengers = getTotalPassengers();
                // Removes an adult only if the current children still fit the ratio for one adult
                // fewer. With a ratio of 2 and 3 adults, the cap becomes 4: 4 children allow the
                // drop to 2 adults, but 5 block it.
                maxChildCount = (adultCount - 1) * adultToChildRatio;
                if (childCount <= maxChildCount) {
                    adultCount--;
                    if (adultCount <= 0) {
                        adultCount = 1;
                    }
                }
                TextView textView = getBinding().label1;
                setCountText(textView, adultCount);
                updateCountButtons();
            }
        });

        getBinding().iconButton6.setOnClickListener(v -> {
            // Adds a child only below the purchase limit, then clamps to adults times ratio. With
            // 1 adult and a ratio of 2, a third press takes the count to 3 and clamps it back to
            // 2.
            if (getTotalPassengers() < maxPaxPerPurchase) {
                childCount++;
                maxChildCount = adultCount * adultToChildRatio;
                if (childCount >= maxChildCount) {
                    childCount = maxChildCount;
                }
            }
            TextView textView = getBinding().label3;
            setCountText(textView, childCount);
            updateCountButtons();
        });

        // The child count is floored at 0.
        getBinding().iconButton5.setOnClickListener(v -> {
            childCount--;
            if (childCount <= 0) {
                childCount = 0;
            }
            TextView textView = getBinding().label3;
            setCountText(textView, childCount);
            updateCountButtons();
        });

        // Picks the outbound date and enables the return row. A new outbound date clears any
        // return date in onDateSet.
        getBinding().footerLayout.setOnClickListener(v -> {
            isReturnTrip = false;
            showDatePicker();
            getBinding().formLayout.setEnabled(true);
        });
        getBinding().formLayout.setOnClickListener(v -> {
            isReturnTrip = true;
            showDatePicker();
        });
        // Removes the return date and brings back the add-return button and label, so the search
        // is sent without a return date.
        getBinding().iconButton7.setOnClickListener(v -> {
            getBinding().iconButton7.setVisibility(View.GONE);
            getBinding().iconButton9.setVisibility(View.VISIBLE);
            returnDate = null;
            getBinding().label7.setText(FontManager.INSTANCE.getLocalizedString(this, "cyratro_erl_add_return"));
        });

        getBinding().countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Rebuilds the destination list for the new origin and resets the destination to
                // its first entry.
                applyFromStation(position);
            }
        });

        getBinding().stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                getBinding().label8.setText(toStationNames.get(position));
                // This relies on stations and toStationNames being built together in the same
                // order by applyFromStation.
                toStationCode = stations.get(position).getStationCode();
                toStationName = stations.get(position).getStationName();
            }
        });

        getBinding().label5.setOnClickListener(v -> {
            // Nothing is sent until an origin, a destination and an outbound date are all set;
            // submitSearch checks the same fields again.
            if (fromStationCode == null || toStationCode == null || travelDate == null) {
                return;
            }
            showProgressBar();
            submitSearch();
        });

        getBinding().iconButton4.setOnClickListener(v -> finish());

        getBinding().avatarImage.setOnClickListener(v -> {
            // The clear button drops the pending stop, cancels the recognizer without releasing
            // it, empties the text and hides itself.
            resetSpeechState();
            cancelSpeechRecognizer();
            getBinding().nameInput.setText("");
            getBinding().avatarImage.setVisibility(View.GONE);
        });

        ImageView imageView = getBinding().iconButton1;
        ViewUtilsKt.setOnSafeClickDefault(imageView, new Function1() {
            @Override
            public Object invoke(Object it) {
                // The helper is created before the permission request, so
                // onRequestPermissionsResult can use it if permission is granted later.
                speechUtils = new SpeechInputHelper(TrainErlActivity.this);
                if (PermissionHelper.INSTANCE.requestRecordAudioPermission(TrainErlActivity.this)) {
                    // Any earlier recognizer is released before a new one starts, so only one
                    // listens at a time; listening is stopped after 2 seconds unless level changes
                    // cancel the stop.
                    destroySpeechRecognizer();
                    speechRecognizer = speechUtils.startSpeechRecognition(TrainErlActivity.this);
                    setSpeechTimeout(2000L);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void submitSearch() {
        Uri.Builder uri = new Uri.Builder();
        // Each value goes in as an encoded query parameter. The return date is left out when it is
        // null, and the child count is left out when it is 0.
        if (fromStationCode != null && toStationCode != null && travelDate != null) {
            uri.appendQueryParameter("fromStation", fromStationCode);
            uri.appendQueryParameter("toStation", toStationCode);
            uri.appendQueryParameter("travelDate", travelDate);
            if (returnDate != null) {
                uri.appendQueryParameter("returnDate", returnDate);
            }
            uri.appendQueryParameter("adultCount", String.valueOf(adultCount));
            if (childCount != 0) {
                uri.appendQueryParameter("childCount", String.valueOf(childCount));
            }

            MagentoStationViewModel viewModel = getTrainViewModel();
            String uriStr = uri.build().toString();

            viewModel.fetchStationsByUrl(
                    uriStr,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            navigateToResults();
                            return Unit.INSTANCE;
                        }

                        private void navigateToResults() {
                            // The display names are not part of the query, so they are written
                            // into the returned search criteria before the list opens.
                            MagentoStationSearchCriteria searchCriteria = getTrainViewModel().getSearchResults().getSearchCriteria();
                            if (searchCriteria != null) {
                                searchCriteria.setFromStationName(fromStationName);
                            }
                            MagentoStationSearchCriteria searchCriteria2 = getTrainViewModel().getSearchResults().getSearchCriteria();
                            if (searchCriteria2 != null) {
                                searchCriteria2.setToStationName(toStationName);
                            }
                            // When no rule list has loaded, String.valueOf turns the null product
                            // id into the text "null".
                            startActivity(TrainListActivity.Companion.createIntent(TrainErlActivity.this, getTrainViewModel().getSearchResults(), String.valueOf(ruleList != null ? ruleList.getProductId() : null)));
                            hideProgressBar();
                        }
                    },
                    new Function1() {
                        @Override
                        public Object invoke(Object value) {
                            onSearchError((String) value);
                            return Unit.INSTANCE;
                        }

                        private void onSearchError(String error) {
                            // A failed search only hides the progress bar; the error text is not
                            // shown.
                            hideProgressBar();
                        }
                    }
            );
        } else {
            hideProgressBar();
        }
    }

    private final void loadStations() {
        // Runs on every resume, so the form's spinners and rules are refreshed each time the
        // screen returns.
        getTrainViewModel().fetchStations(new Function0() {
            @Override
            public Object invoke() {
                loadStationsData();
                return Unit.INSTANCE;
            }

            private void loadStationsData() {
                if (!getTrainViewModel().getStations().isEmpty()) {
                    fromStationNames.clear();
                    Iterator<MagentoStation> stationIterator = getTrainViewModel().getStations().iterator();
                    while (stationIterator.hasNext()) {
                        MagentoStation station = stationIterator.next();
                        fromStationNames.add(String.valueOf(station.getStationName()));
                    }
                    // If the fetch returns no stations, the spinners keep their earlier contents.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(TrainErlActivity.this, R.layout.layout_erl_spinner_item, R.id.tv_title, fromStationNames);
                    getBinding().countrySpinner.setAdapter(arrayAdapter);
                    getBinding().countrySpinner.setSelection(0);
                    // Called directly so that the destination list and codes are ready at once,
                    // without waiting for the spinner's selection callback.
                    applyFromStation(0);
                }
                if (getTrainViewModel().getRuleList() != null) {
                    ruleList = getTrainViewModel().getRuleList();
                    Integer adultToChildRatio2 = null;
                    // Each rule value is copied only when present; a missing value keeps the
                    // previous one, 0 before the first load.
                    Integer valueOf = ruleList != null ? ruleList.getMaxPaxPerPurchase() : null;
                    if (valueOf != null) {
                        maxPaxPerPurchase = valueOf.intValue();
                    }
                    MagentoRuleList ruleList2 = ruleList;
                    if (ruleList2 != null) {
                        adultToChildRatio2 = ruleList2.getAdultToChildRatio();
                    }
                    if (adultToChildRatio2 != null) {
                        adultToChildRatio = adultToChildRatio2.intValue();
                    }
                }
                // The progress bar is hidden on success whether or not stations or rules arrived.
                hideProgressBar();
            }
        }, new Function1() {
            @Override
            public Object invoke(Object value) {
                onLoadStationsError((String) value);
                return Unit.INSTANCE;
            }

            private void onLoadStationsError(String error) {
                hideProgressBar();
            }
        });
    }

    private final int getTotalPassengers() {
        return adultCount + childCount;
    }

    private final void setCountText(TextView textView, int count) {
        textView.setText(String.valueOf(count));
    }

    private final void applyFromStation(int position) {
        // The position indexes both fromStationNames and the view model's station list, which
        // loadStations fills in the same order.
        getBinding().label6.setText(fromStationNames.get(position));
        fromStationCode = getTrainViewModel().getStations().get(position).getStationCode();
        fromStationName = getTrainViewModel().getStations().get(position).getStationName();
        stations.clear();
        stations.addAll(getTrainViewModel().getStations());

        // Destinations not reachable from the chosen origin are dropped from the "to" list
        ArrayList<String> forbiddenDestinations = getTrainViewModel().getStations().get(position).getForbiddenDestinations();
        if (!getTrainViewModel().getStations().isEmpty() && forbiddenDestinations != null && !forbiddenDestinations.isEmpty()) {
            for (MagentoStation item : getTrainViewModel().getStations()) {
                for (String forbiddenDestination : forbiddenDestinations) {
                    // The comparison is case-sensitive, because ignoreCase is false. For example,
                    // with stations A, B and C, where A forbids A, the destinations become B and
                    // C, and position 0 selects B.
                    if (StringsKt.equals(item.getStationCode(), forbiddenDestination, false)) {
                        stations.remove(item);
                    }
                }
            }
        }

        if (!stations.isEmpty()) {
            toStationNames.clear();
            for (MagentoStation trainStation : stations) {
                toStationNames.add(String.valueOf(trainStation.getStationName()));
            }
        }

        // A new adapter is set on each origin change, and the destination resets to the first
        // entry, so an earlier destination choice is not kept.
        toStationAdapter = new ArrayAdapter(this, R.layout.layout_erl_spinner_item, R.id.tv_title, toStationNames);
        getBinding().stateSpinner.setAdapter(toStationAdapter);
        getBinding().stateSpinner.setSelection(0);
        getBinding().label8.setText(toStationNames.get(0));
        // The add-return button shows only while no return date is set.
        getBinding().iconButton9.setVisibility(returnDate == null || returnDate.length() == 0 ? View.VISIBLE : View.GONE);
        toStationCode = stations.get(0).getStationCode();
        toStationName = stations.get(0).getStationName();
    }

    private final void showDatePicker() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"));
        int iYear = today.get(Calendar.YEAR);
        int iMonth = today.get(Calendar.MONTH);
        int iDay = today.get(Calendar.DAY_OF_MONTH);

        // The picker always opens on today, whatever date was chosen before.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, iYear, iMonth, iDay);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);

        Calendar maxDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"));
        Calendar minDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"));

        // Both bounds start at now. If the travel date is still null on a return pick, the return
        // range stays at today only.
        if (isReturnTrip) {
            // A return trip starts at the travel date and lasts as long as the ticket is valid
            String selectedTravelDate = travelDate;
            if (selectedTravelDate != null) {
                DateHelper dateHelper = DateHelper.INSTANCE;
                Date date = dateHelper.parseDate(selectedTravelDate, dateHelper.getIsoDateAltFormat());
                minDate.setTime(date);
                maxDate.setTime(date);
                if (ruleList != null) {
                    // For example, with 7 valid days the return range runs from the travel date to
                    // seven days after it; with no rule list, only the travel date itself can be
                    // picked.
                    maxDate.add(Calendar.DAY_OF_YEAR, ruleList.getTicketValidDays());
                }
            }
        } else {
            // Outbound picks run from today to the rule's last bookable date. Without that date,
            // the maximum stays at now, which leaves only today.
            minDate.setTime(Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore")).getTime());
            if ((ruleList != null ? ruleList.getMaxBookableJourneyDate() : null) != null) {
                DateHelper dateHelper = DateHelper.INSTANCE;
                maxDate.setTime(dateHelper.parseDate(String.valueOf(ruleList != null ? ruleList.getMaxBookableJourneyDate() : null), dateHelper.getIsoDateAltFormat()));
            }
        }

        datePickerDialog.setMinDate(minDate);
        datePickerDialog.setMaxDate(maxDate);
        String string = "Datepickerdialog";
        datePickerDialog.show(getSupportFragmentManager(), string);
    }

    /**
     * Open shows the up arrow with the top-half rounded background; closed shows the down arrow
     * with the fully rounded border.
     */
    private final void updateSpinnerArrow(boolean isOpen, View container, ImageView arrowView) {
        int backgroundRes;
        if (isOpen) {
            arrowView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cyratro_orange_up));
            backgroundRes = R.drawable.custom_top_half_round_grey_ee;
        } else {
            arrowView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cyratro_orange_down));
            backgroundRes = R.drawable.custom_round_grey_border_12;
        }
        container.setBackground(ContextCompat.getDrawable(this, backgroundRes));
    }

    private final void updateCountButtons() {
        // At the purchase limit, both plus controls are disabled. Below it, the adult plus stays
        // enabled, and the child control is disabled once children reach adults times ratio.
        if (getTotalPassengers() == maxPaxPerPurchase) {
            getBinding().infoLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_round_grey_12));
            getBinding().infoLayout.setEnabled(false);
            getBinding().iconButton3.setEnabled(false);
        } else {
            int paxPerPurchase = adultCount * adultToChildRatio;
            if (childCount >= paxPerPurchase) {
                getBinding().infoLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_round_grey_12));
                getBinding().infoLayout.setEnabled(false);
            } else {
                getBinding().infoLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_round_grey_border_12));
                getBinding().infoLayout.setEnabled(true);
            }
            getBinding().iconButton3.setEnabled(true);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        TimeZone tzSingapore = TimeZone.getTimeZone("Asia/Singapore");
        Calendar dateCal = Calendar.getInstance(tzSingapore);
        // The month from the picker is zero-based, so 1 is added in the text below.
        dateCal.set(year, month, day);

        String isoDateStr = year + "-" + (month + 1) + "-" + day;

        if (isReturnTrip) {
            DateHelper dateHelper = DateHelper.INSTANCE;
            // A return pick stores the date for the query and shows it as day, month and year,
            // then swaps the add button for the remove button.
            returnDate = dateHelper.convertSingaporeDate(isoDateStr, dateHelper.getIsoDateAltFormat(), dateHelper.getIsoDateAltFormat());
            getBinding().label7.setText(dateHelper.reformatParsed(isoDateStr, dateHelper.getIsoDateAltFormat(), dateHelper.getDayMonthYearFormat()));
            getBinding().iconButton7.setVisibility(View.VISIBLE);
            getBinding().iconButton9.setVisibility(View.GONE);
        } else {
            DateHelper dateHelper = DateHelper.INSTANCE;
            // A new outbound date clears the return date and resets its label, so a return chosen
            // for an older outbound date never remains.
            travelDate = dateHelper.convertSingaporeDate(isoDateStr, dateHelper.getIsoDateAltFormat(), dateHelper.getIsoDateAltFormat());
            getBinding().label9.setText(dateHelper.reformatParsed(isoDateStr, dateHelper.getIsoDateAltFormat(), dateHelper.getDayMonthYearFormat()));
            getBinding().label7.setText(FontManager.INSTANCE.getLocalizedString(this, "cyratro_erl_add_return"));
            getBinding().iconButton7.setVisibility(View.GONE);
            getBinding().iconButton9.setVisibility(View.VISIBLE);
            returnDate = null;
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        getBinding().nameInput.setText(String.format(FontManager.INSTANCE.getLocalizedString(this, "speech_to_text_listening"), new Object[0]));
    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Sampled every fifth callback; a level change of more than 5 dB cancels the pending stop
        if (this.rmsSampleCount == 5) {
            this.rmsSampleCount = 1;
            float lastRms = this.lastRmsValue;
            // This is the absolute difference from the previous sample, forced to 0 when no
            // previous sample exists.
            float currRms = lastRms == 100.0f ? 0.0f : lastRms > rmsdB ? lastRms - rmsdB : rmsdB - lastRms;
            this.lastRmsValue = rmsdB;
            if (currRms > 5.0f) {
                // The reset removes the pending stop task, and nothing here schedules it again, so
                // listening then goes on until the recognizer ends it.
                resetSpeechState();
            }
        }
        this.rmsSampleCount++;
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {
        // End of speech clears the listening prompt from the text box.
        resetSpeechState();
        getBinding().nameInput.setText("");
    }

    /**
     * Called after results, errors and the end of speech, so a stale stop timer never fires into a
     * later session.
     */
    private final void resetSpeechState() {
        this.lastRmsValue = 100.0f;
        this.rmsSampleCount = 0;
        this.handler.removeCallbacksAndMessages(this.speechMessageWhat);
    }

    @Override
    public void onError(int error) {
        resetSpeechState();
        getBinding().nameInput.setText("");
    }

    @Override
    public void onResults(Bundle results) {
        resetSpeechState();
        // Shows the clear button. The helper handles the results with the text box, and its
        // callback opens the shop search with the resulting text.
        getBinding().avatarImage.setVisibility(View.VISIBLE);
        speechUtils.handleSpeechResults(results, getBinding().nameInput, new Function1() {
            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Context context = TrainErlActivity.this;
                context.startActivity(ShopSearchResultActivity.Companion.createIntent$default(ShopSearchResultActivity.Companion, context, "", it, false, 8, null));
            }
        });
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        resetSpeechState();
        getBinding().avatarImage.setVisibility(View.VISIBLE);
        // Partial results take the same path as final results, each one also cancelling the
        // pending stop.
        speechUtils.handleSpeechResults(partialResults, getBinding().nameInput, new Function1() {
            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Context context = TrainErlActivity.this;
                context.startActivity(ShopSearchResultActivity.Companion.createIntent$default(ShopSearchResultActivity.Companion, context, "", it, false, 8, null));
            }
        });
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    /**
     * Cancel keeps the instance, whereas destroySpeechRecognizer releases it and sets the field to
     * null.
     */
    private final void cancelSpeechRecognizer() {
        if (speechRecognizer != null) {
            if (speechRecognizer != null) {
                speechRecognizer.cancel();
            }

        }
    }

    private void destroySpeechRecognizer() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
    }

    private final void setSpeechTimeout(long timeoutMillis) {
        this.speechTimeoutMillis = timeoutMillis;
        // With no recognizer, the timeout is only stored and no stop is scheduled.
        if (speechRecognizer != null) {
            scheduleStopListening();
        }
    }

    private final Runnable createStopListeningTask() {
        return () -> stopListeningTask(this);
    }

    private void scheduleStopListening() {
        // Any earlier stop is removed first, so at most one stop task with this token is pending.
        this.handler.removeCallbacksAndMessages(this.speechMessageWhat);
        if (this.speechTimeoutMillis > 0) {
            long uptime = SystemClock.uptimeMillis();
            // The time uses uptimeMillis because postAtTime works on that clock.
            this.handler.postAtTime(this.createStopListeningTask(), this.speechMessageWhat, uptime + this.speechTimeoutMillis);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 204) {
            destroySpeechRecognizer();
            speechRecognizer = speechUtils.startSpeechRecognition(this);
            setSpeechTimeout(2000L);
        }
    }

    private static final void stopListeningTask(TrainErlActivity this$0) {
        if (this$0.speechRecognizer != null) {
            if (this$0.speechRecognizer != null) {
                // After the recognizer stops, any remaining callbacks with the token are cleared.
                this$0.speechRecognizer.stopListening();
            }

            this$0.handler.removeCallbacksAndMessages(this$0.speechMessageWhat);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stations are fetched here, not in onCreate, so each return to the screen reloads
        // them.
        loadStations();
    }

    @Override
    protected void onDestroy() {
        // The recognizer is released before the activity is torn down.
        destroySpeechRecognizer();
        super.onDestroy();
    }
}
