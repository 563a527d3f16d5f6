/*
 * Lets the user edit a venue's weekly opening hours in a list of seven day rows, Monday through
 * Sunday, followed by one public holiday row. Hours passed in arrive as JSON in an intent extra,
 * are parsed with Gson and used to prefill the rows by day number. Tapping the update button, the
 * toolbar navigation icon or back runs saveOpeningHours. That method gathers every row into an
 * AddPoiBody and returns it as JSON with RESULT_OK. Both the prefill and the save depend on the
 * fixed row order built in setupAdapter.
 */
package com.mh.cyratro.android.ui.plan.view;

import app.databinding.IncludedOrderRecyclerBinding;
import app.calendar.FontManager;
import app.plan.items.OpeningHoursItem;
import app.plan.items.PublicHolidayItem;
import app.ui.common.BaseToolbarActivity;
import app.util.DateHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.AddPoiBody;
import com.mh.cyratro.android.data.model.AddPoiOpeningHours;
import com.mh.cyratro.android.data.model.DayTime;
import com.mh.cyratro.android.data.model.Periods;
import com.mh.mobileapp.cyratro.data.model.OpeningHours;

import adapter.PlainItemAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateOpeningHourActivity extends BaseToolbarActivity {

    /**
     * Static helpers that callers use to build the launch intent and read the extra key.
     */
    public static final Companion Companion = new Companion();
    /**
     * Extra name under which createIntent stores the hours JSON and onCreate reads it back.
     */
    private static final String HOUR_KEY = "HOUR";
    private IncludedOrderRecyclerBinding binding;
    /**
     * Holds eight rows in a fixed order: indexes 0 to 5 are Monday to Saturday, 6 is Sunday and 7
     * is the public holiday row.
     */
    private PlainItemAdapter adapter;
    /**
     * Stays null when the activity is started without the HOUR extra, in which case the rows keep
     * their defaults.
     */
    private OpeningHours openingHours;
    private AddPoiBody addPoiBody;

    @Override
    public void onBackPressed() {
        // Saving runs before the default back handling, so the result intent is already set when
        // the activity closes.
        saveOpeningHours();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // The binding must exist before setupAdapter runs, because setupAdapter attaches the
        // adapter to binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_openining_hour);
        // The navigation callback calls saveOpeningHours, so leaving through the toolbar also
        // returns the edited hours.
        setupToolBar("cyratro_plan_add_loc", "", null, R.drawable.icon_leftchev, new NavigationCallback());


        setStatusBarColor2("journifyGreyE6");
        TextView btn_add = findViewById(R.id.btn_add);
        // The shared add button is relabelled with a localized update label and used as the save
        // button.
        btn_add.setText(FontManager.INSTANCE.getLocalizedString(this, "cyratro_plan_update_label"));
        btn_add.setVisibility(View.VISIBLE);

        if (getIntent().hasExtra(HOUR_KEY)){
            String jsonValue = getIntent().getStringExtra(HOUR_KEY);
            openingHours = new Gson().fromJson(jsonValue, OpeningHours.class);
        }

        // Runs after the extra is parsed so the prefill can see openingHours.
        setupAdapter();

        btn_add.setOnClickListener(v -> onSaveClick(UpdateOpeningHourActivity.this, v));
    }

    /**
     * Save currently selected opening hours for return
     */
    private void saveOpeningHours() {
        // A new body on each call keeps a repeated save from adding entries to an earlier result.
        addPoiBody = new AddPoiBody();
        showProgressBar();
        // Walks every row in adapter order. Day rows add their primary range and, when present, a
        // second range, and the holiday row sets the public holiday flag.
        for (int i = 0; i <= adapter.size() - 1; i++) {
            if (adapter.getItem(i) instanceof OpeningHoursItem) {
                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(i);
                if (addPoiBody != null) {
                    ArrayList<AddPoiOpeningHours> openingHoursList = addPoiBody.getOpeningHours();
                    if (openingHoursList != null) {
                        openingHoursList.add(item.getOpeningHours());
                    }
                }

                // A split day yields two AddPoiOpeningHours entries for the same row; a null
                // second range adds nothing.
                AddPoiOpeningHours secondOpeningHours = item.getSecondOpeningHours();
                if (secondOpeningHours != null && addPoiBody != null) {
                    ArrayList<AddPoiOpeningHours> openingHoursList = addPoiBody.getOpeningHours();
                    if (openingHoursList != null) {
                        openingHoursList.add(secondOpeningHours);
                    }
                }
            } else {
                // Any row that is not a day row is cast to PublicHolidayItem, which holds because
                // setupAdapter adds no other row type.
                PublicHolidayItem item = (PublicHolidayItem) adapter.getItem(i);
                if (addPoiBody != null) {
                    addPoiBody.setPublicHoliday(item.isChecked());
                }
            }
        }

        Intent intent = new Intent();
        // The body is sent back as Gson JSON under "KEY_OPENING_HOUR" together with RESULT_OK, and
        // the activity then finishes.
        intent.putExtra("KEY_OPENING_HOUR", new Gson().toJson(addPoiBody));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * @param time the time to reformat, may be null
     * @return the reformatted time, or an empty string when time is null
     */
    private String formatTime(String time) {
        // Converts from the compact 24-hour format to the display 24-hour format. Null becomes an
        // empty string, so setTimes always gets a non-null string.
        if (time != null) {
            DateHelper dateHelper = DateHelper.INSTANCE;
            return dateHelper.reformatParsed(time, dateHelper.getTime24CompactFormat(), dateHelper.getTime24Format());
        } else {
            return "";
        }
    }

    /**
     * Static bridge used by the button's click listener, which ignores the clicked view.
     */
    private static void onSaveClick(UpdateOpeningHourActivity activity, View view) {
        activity.saveOpeningHours();
    }

    private void setupAdapter() {
        // The progress bar stays visible while the rows are built and is hidden at the end of this
        // method.
        showProgressBar();
        adapter = new PlainItemAdapter();
        UpdateOpeningHourActivity context = this;

        binding.recyclerView.setAdapter(adapter);
        // The number given to each row matches the open.getDay() values used in the prefill. Days
        // 1 to 6 map to row index day minus 1, and 0 means Sunday, which goes in row 6.
        adapter.add(new OpeningHoursItem(context, "cyratro_short_mon", 1));
        adapter.add(new OpeningHoursItem(context, "cyratro_short_tue", 2));
        adapter.add(new OpeningHoursItem(context, "cyratro_short_wed", 3));
        adapter.add(new OpeningHoursItem(context, "cyratro_short_thu", 4));
        adapter.add(new OpeningHoursItem(context, "cyratro_short_fri", 5));
        adapter.add(new OpeningHoursItem(context, "cyratro_short_sat", 6));
        adapter.add(new OpeningHoursItem(context, "cyratro_short_sun", 0));
        adapter.add(new PublicHolidayItem());


        // Prefill runs only when hours were passed in; otherwise the rows and the holiday flag
        // keep their defaults.
        if (openingHours != null) {

            // Get an Periods array and start iterating over it
            OpeningHours openingHoursExists = openingHours;
            if (openingHoursExists != null && openingHoursExists.getPeriods() != null && !openingHoursExists.getPeriods().isEmpty()) {
                OpeningHours currentHours = openingHours;
                if (currentHours != null) {
                    Iterable<Periods> periods = currentHours.getPeriods();
                    if (periods != null) {
                        // Each period that has an open time is applied to the row for its day.
                        // Null day values and values outside 0 to 6 fall through the chain and are
                        // ignored.
                        for (Periods dayItem : periods) {
                            if (dayItem.getOpen() == null) {
                                continue;
                            }

                            DayTime open = dayItem.getOpen();
                            Integer dayId = open.getDay();
                            if (dayId != null && dayId == 0) {
                                // Sunday is the last day row, just before the public holiday row
                                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(adapter.size() - 2);
                                String openTime = formatTime(dayItem.getOpen().getTime());
                                DayTime close = dayItem.getClose();
                                // A missing close time reaches formatTime as null and shows as an
                                // empty string.
                                item.setTimes(openTime, formatTime(close != null ? close.getTime() : null), dayItem.isSelected());
                            } else if (dayId != null && dayId == 1) {
                                // Monday, day 1, is row 0; each of the following branches uses the
                                // same day minus 1 mapping, for example day 4 goes to row 3.
                                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(0);
                                String openTime = formatTime(dayItem.getOpen().getTime());
                                DayTime close = dayItem.getClose();
                                item.setTimes(openTime, formatTime(close != null ? close.getTime() : null), dayItem.isSelected());
                            } else if (dayId != null && dayId == 2) {
                                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(1);
                                String openTime = formatTime(dayItem.getOpen().getTime());
                                DayTime close = dayItem.getClose();
                                item.setTimes(openTime, formatTime(close != null ? close.getTime() : null), dayItem.isSelected());
                            } else if (dayId != null && dayId == 3) {
                                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(2);
                                String openTime = formatTime(dayItem.getOpen().getTime());
                                DayTime close = dayItem.getClose();
                                item.setTimes(openTime, formatTime(close != null ? close.getTime() : null), dayItem.isSelected());
                            } else if (dayId != null && dayId == 4) {
                                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(3);
                                String openTime = formatTime(dayItem.getOpen().getTime());
                                DayTime close = dayItem.getClose();
                                item.setTimes(openTime, formatTime(close != null ? close.getTime() : null), dayItem.isSelected());
                            } else if (dayId != null && dayId == 5) {
                                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(4);
                                String openTime = formatTime(dayItem.getOpen().getTime());
                                DayTime close = dayItem.getClose();
                                item.setTimes(openTime, formatTime(close != null ? close.getTime() : null), dayItem.isSelected());
                            } else if (dayId != null && dayId == 6) {
                                OpeningHoursItem item = (OpeningHoursItem) adapter.getItem(5);
                                String openTime = formatTime(dayItem.getOpen().getTime());
                                DayTime close = dayItem.getClose();
                                item.setTimes(openTime, formatTime(close != null ? close.getTime() : null), dayItem.isSelected());
                            }
                        }
                    }
                }
            }

            // The last row, index size() - 1 = 7, is the holiday toggle. It is checked only when
            // isPublicHolidayOpen returns true.
            PublicHolidayItem publicHolidayItem = (PublicHolidayItem) adapter.getItem(adapter.size() - 1);
            publicHolidayItem.setCheckedAndRefresh(openingHours != null && openingHours.isPublicHolidayOpen());
        }
        hideProgressBar();

    }

    public static final class Companion {
        public static String getExtraKey() {
            return UpdateOpeningHourActivity.HOUR_KEY;
        }

        /**
         * Serializes the given hours with Gson under the same key that onCreate reads, so the
         * screen opens prefilled.
         */
        public static Intent createIntent(Context context, OpeningHours hours) {
            Intent intent = new Intent(context, UpdateOpeningHourActivity.class);
            intent.putExtra(getExtraKey(), (new Gson()).toJson(hours));
            return intent;
        }

        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }
    }

    /**
     * Adapts the toolbar's Kotlin Function0 callback type so a navigation click triggers a save.
     */
    private final class NavigationCallback extends Lambda implements Function0 {

        NavigationCallback() {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
        }

        public final void onNavigationClick() {
            UpdateOpeningHourActivity.this.saveOpeningHours();
        }

        @Override
        public Object invoke() {
            this.onNavigationClick();
            // Returns Unit because the callback is a Kotlin function with no result value.
            return Unit.INSTANCE;
        }
    }
}
