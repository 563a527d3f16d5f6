/*
 * Binds one list row where a travel plan's destination, start and end dates, and adult and child
 * counts are edited, and reports each change through PlanItemListener. bind fills the views from
 * the TravelPlan and wires the counter buttons, the date labels and a DestinationTextWatcher.
 * Typing restarts a timer whose SearchTimerTask calls searchDestinations, which fills the shared
 * adapter with SearchPlaceItem rows whose listeners write back the selected city. A date tap sets
 * pickingEndDate before the picker opens, and onDateSet reads that flag to tell which date
 * arrived.
 */
package app.plan.items;

import app.databinding.PlanNameDatePaxCountItemBinding;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.callbacks.TravelPlanViewModel;
import app.calendar.PlanPermissions;
import app.ui.util.ViewUtilsKt;
import app.util.DateHelper;
import app.util.UiHelper;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.DestinationCities;
import com.mh.cyratro.android.data.model.DestinationCityData;
import com.mh.cyratro.android.data.model.DestinationCityResponse;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;

import cyratro.viewmodel.PoiViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlanNameDateItem extends BindableItem<PlanNameDatePaxCountItemBinding>
    implements DatePickerDialog.OnDateSetListener {
  /**
   * Adult and child counts start at zero and are reloaded from the plan on each bind; the
   * decrement handlers never take them below zero.
   */
  private int adultCount;

  /**
   * Set by bind and read through getBinding, which throws while it is still null.
   */
  public PlanNameDatePaxCountItemBinding binding;

  private int childCount;
  private Date endDate;
  /**
   * Holds the year, zero-based month and day of the chosen end date, with the month base matching
   * the date picker; startDateParts holds the same for the start date. Both lists are handed to
   * the picker.
   */
  private List<Integer> endDateParts;

  private final FragmentManager supportFragmentManager;
  private final PoiViewModel locationViewModel;
  private TravelPlan travelPlan;
  private PlanItemListener listener;
  /**
   * City picked from the search results; it is cleared whenever the field text changes to anything
   * other than its name.
   */
  private DestinationCities selectedCity;
  private TravelPlanViewModel travelPlanViewModel;

  private Date startDate;
  private List<Integer> startDateParts;

  /**
   * Copy of the last search's results, cleared at the start of each response.
   */
  private ArrayList<DestinationCities> destinationCities;
  /**
   * Tells which date the next onDateSet call belongs to: true for the end date, false for the
   * start. The label click handlers set it before the picker opens.
   */
  private boolean pickingEndDate;

  private boolean searchEnabled;

  /**
   * Created lazily by getSearchTimer and replaced on each edit that starts a search, since a
   * cancelled Timer can't be reused.
   */
  private Timer searchTimer;
  /**
   * Set while a delayed search is scheduled and cleared by SearchTimerTask when it fires.
   */
  private boolean searchPending;

  /**
   * Watcher attached to the current nameEdit, kept so that bind and unbind can detach it.
   */
  private DestinationTextWatcher textWatcher;

  /**
   * One adapter reused for every search; each response clears and refills it.
   */
  private GroupieAdapter adapter;

  /**
   * Every argument except travelPlan must be non-null. A null plan makes bind skip the plan fields
   * and show only the counters.
   */
  public PlanNameDateItem(
      TravelPlan travelPlan,
      PoiViewModel locationViewModel,
      TravelPlanViewModel travelPlanViewModel,
      FragmentManager supportFragmentManager,
      PlanItemListener planItemListener) {
    Intrinsics.checkNotNullParameter(locationViewModel, "locationViewModel");
    Intrinsics.checkNotNullParameter(travelPlanViewModel, "travelPlanViewModel");
    Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
    Intrinsics.checkNotNullParameter(planItemListener, "listener");

    this.travelPlan = travelPlan;
    this.locationViewModel = locationViewModel;
    this.travelPlanViewModel = travelPlanViewModel;
    this.supportFragmentManager = supportFragmentManager;
    this.listener = planItemListener;
    this.startDateParts = new ArrayList();
    this.endDateParts = new ArrayList();
    this.destinationCities = new ArrayList();
    this.searchTimer = null;
    this.adapter = new GroupieAdapter();
    this.searchEnabled = true;
  }

  /**
   * Static entry point SearchTimerTask uses to reach the private search method.
   */
  public static final void runSearch(PlanNameDateItem item, String search) {
    item.searchDestinations(search);
  }

  private final void searchDestinations(String search) {
    // For example, the typed text par gives the query keyword=par.
    String query = "keyword=" + search;

    travelPlanViewModel.searchDestinationCities(
        query,
        new Function1<DestinationCityResponse, Unit>() {
          @Override
          public Unit invoke(DestinationCityResponse p1) {
            onResponse(p1);
            return Unit.INSTANCE;
          }

          // Runs with the view model's result. It rebuilds the result rows, hides the keyboard and
          // shows the list after a short delay.
          public final void onResponse(DestinationCityResponse destinationCityResponse) {
            DestinationCityData data;
            ArrayList<DestinationCities> destinationCity;

            PlanNameDateItem.setSearchEnabled(PlanNameDateItem.this, true);

            UiHelper.INSTANCE.hideKeyboard(
                getBinding().nameEdit, getBinding().spinner.getContext());
            // Old results are dropped first, so the list holds only the latest response.
            destinationCities.clear();

            // A null response or null data gives a null list, which takes the placeholder branch
            // below.
            if (destinationCityResponse != null
                && (data = destinationCityResponse.getData()) != null) {
              destinationCity = data.getDestinationCities();
            } else {
              destinationCity = null;
            }

            adapter.clear();

            if ((destinationCity == null || destinationCity.isEmpty()) != true) {
              destinationCities.addAll(destinationCity);

              int counter = 0;

              for (DestinationCities destination : destinationCity) {
                // The third flag is true only for the final row: with three results, only the last
                // one has counter 2 == size - 1.
                SearchPlaceItem placeItem =
                    new SearchPlaceItem(
                        destination,
                        false,
                        counter == destinationCity.size() - 1,
                        new DestinationSelectListener(PlanNameDateItem.this));

                adapter.add(placeItem);

                counter++;
              }
            } else {
              // With no results a single empty-city row flagged true, true is shown, and selecting
              // it just hides the list.
              adapter.add(
                  new SearchPlaceItem(
                      new DestinationCities(), true, true, new DismissSearchListener(PlanNameDateItem.this)));
            }

            getBinding().recyclerView.setAdapter(adapter);

            // The list becomes visible 300 ms after the adapter is set, through a Handler on the
            // calling thread's Looper.
            new Handler().postDelayed(() -> {
              View binding = getBinding().recyclerView;

              Intrinsics.checkNotNullExpressionValue(binding, "binding.recyclerSearch");

              binding.setVisibility(View.VISIBLE);
            }, 300);
          }
        },
        EmptyStringConsumer.INSTANCE);
  }

  /**
   * These static accessors let the listener, watcher and timer task classes read and set this
   * row's private state.
   */
  public static final DestinationCities getSelectedCity(PlanNameDateItem item) {
    return item.selectedCity;
  }

  public static final List getEndDateParts(PlanNameDateItem item) {
    return item.endDateParts;
  }

  public static final boolean isPickingEndDate(PlanNameDateItem item) {
    return item.pickingEndDate;
  }

  public static final boolean isSearchPending(PlanNameDateItem item) {
    return item.searchPending;
  }

  public static final void setPickingEndDate(PlanNameDateItem item, boolean pick) {
    item.pickingEndDate = pick;
  }

  public static final void setSearchEnabled(PlanNameDateItem item, boolean search) {
    item.searchEnabled = search;
  }

  public static final void setSelectedCity(PlanNameDateItem item, DestinationCities city) {
    item.selectedCity = city;
  }

  public static final void setSearchPending(PlanNameDateItem item, boolean pending) {
    item.searchPending = pending;
  }

  @Override
  public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
    // Until bind runs the binding is null and getBinding would throw, so the picked date is
    // dropped.
    if (binding == null) {
      return;
    }

    Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"))
        .set(year, monthOfYear, dayOfMonth);

    // The picker's month is zero-based, so it is shifted by one, then it and the day are padded to
    // two digits: month 2 and day 5 become 03 and 05.
    int monthPlus1 = monthOfYear + 1;

    String month;

    if (monthPlus1 <= 9) {
      month = "0" + monthPlus1;
    } else {
      month = String.valueOf(monthPlus1);
    }

    String day;

    if (dayOfMonth <= 9) {
      day = "0" + dayOfMonth;
    } else {
      day = String.valueOf(dayOfMonth);
    }

    // The parts are joined as year-MM-dd; that string is parsed with getIsoDateAltFormat and sent
    // to the listener.
    String pickedDate = year + "-" + month + "-" + day;

    // The end date is shown in nameLabel and the start date in submitText, the same labels whose
    // taps open each picker.
    if (pickingEndDate) {
      TextView textView = getBinding().nameLabel;

      Intrinsics.checkNotNullExpressionValue(textView, "binding.nameLabel");

      ViewUtilsKt.applyColorByName(textView, "cyratroBlack");

      TextView textView2 = getBinding().nameLabel;
      DateHelper dateHelper = DateHelper.INSTANCE;

      String text =
          dateHelper.reformatParsed(
              pickedDate,
              dateHelper.getIsoDateAltFormat(),
              dateHelper.getWeekdayDayMonthPaddedFormat());

      textView2.setText(text);

      endDate = dateHelper.parseDate(pickedDate, dateHelper.getIsoDateAltFormat());

      // The parts keep the zero-based month as the picker gave it, matching what bind stores from
      // the plan's string.
      endDateParts.clear();

      List<Integer> endDateParts = this.endDateParts;
      endDateParts.add(Integer.valueOf(year));
      endDateParts.add(Integer.valueOf(monthOfYear));
      endDateParts.add(Integer.valueOf(dayOfMonth));
    } else {
      DateHelper dateHelper = DateHelper.INSTANCE;

      startDate = dateHelper.parseDate(pickedDate, dateHelper.getIsoDateAltFormat());

      startDateParts.clear();

      List<Integer> startDateParts = this.startDateParts;
      startDateParts.add(Integer.valueOf(year));
      startDateParts.add(Integer.valueOf(monthOfYear));
      startDateParts.add(Integer.valueOf(dayOfMonth));

      getBinding()
          .submitText
          .setText(
              dateHelper.reformatParsed(
                  pickedDate,
                  dateHelper.getIsoDateAltFormat(),
                  dateHelper.getWeekdayDayMonthPaddedFormat()));
    }

    // Sent after the local fields are updated, with the flag telling which of the two dates
    // changed.
    listener.onDateChanged(pickingEndDate, pickedDate);
  }

  @Override
  public void bind(PlanNameDatePaxCountItemBinding viewBinding, int position) {
    Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
    // The binding is stored first because every getBinding call below needs it.
    setBinding(viewBinding);

    TravelPlan travelPlan = this.travelPlan;

    if (travelPlan != null) {
      Context context = getBinding().getRoot().getContext();
      TravelPlanUser user = travelPlan.getUser();

      // When PlanPermissions refuses permission 6 for the plan's visibility and the user's role,
      // the fields are disabled and greyed, dateLayout is hidden and paxLayout is shown. Otherwise
      // the opposite applies.
      if (!PlanPermissions.INSTANCE.hasPermission(
          getBinding().getRoot().getContext(),
          6,
          travelPlan.getVisibility(),
          user != null ? user.getRole() : null)) {
        getBinding().nameLabel.setEnabled(false);
        getBinding().submitText.setEnabled(false);
        View binding = getBinding().dateLayout;

        Intrinsics.checkNotNullExpressionValue(binding, "binding.layoutCount");

        binding.setVisibility(View.GONE);

        getBinding().nameEdit.setEnabled(false);
        getBinding()
            .nameEdit
            .setTextColor(
                ContextCompat.getColor(context, R.color.cyratroGreyArticleGuidelines));
        getBinding().nameEdit.setBackgroundResource(R.drawable.custom_grey_eb_round_corner_24);
        getBinding().firstRow.setBackgroundResource(R.drawable.custom_grey_eb_round_corner_24);

        getBinding()
            .nameLabel
            .setTextColor(
                ContextCompat.getColor(context, R.color.cyratroGreyArticleGuidelines));
        getBinding()
            .submitText
            .setTextColor(
                ContextCompat.getColor(context, R.color.cyratroGreyArticleGuidelines));
        View binding2 = getBinding().paxLayout;

        Intrinsics.checkNotNullExpressionValue(binding2, "binding.layoutCountGuest");

        binding2.setVisibility(View.VISIBLE);
      } else {
        getBinding().nameLabel.setEnabled(true);
        getBinding().submitText.setEnabled(true);
        View binding3 = getBinding().dateLayout;

        Intrinsics.checkNotNullExpressionValue(binding3, "binding.layoutCount");

        binding3.setVisibility(View.VISIBLE);

        getBinding().nameEdit.setEnabled(true);
        getBinding()
            .nameEdit
            .setTextColor(ContextCompat.getColor(context, R.color.cyratroBlack));
        getBinding().nameEdit.setBackgroundResource(R.drawable.custom_round_grey_border_16);
        getBinding().firstRow.setBackgroundResource(R.drawable.custom_round_grey_border_16);

        getBinding().nameLabel.setTextColor(ContextCompat.getColor(context, R.color.cyratroBlack));
        getBinding().submitText.setTextColor(ContextCompat.getColor(context, R.color.cyratroBlack));
        View binding4 = getBinding().paxLayout;

        Intrinsics.checkNotNullExpressionValue(binding4, "binding.layoutCountGuest");

        binding4.setVisibility(View.GONE);
      }

      // The destination is written only when it differs, since setText would notify any attached
      // watcher and reset the cursor.
      if ((travelPlan.getDestination() != null)
          && (Intrinsics.areEqual(travelPlan.getDestination(), viewBinding.nameEdit.getText().toString())
              ^ true)) {
        viewBinding.nameEdit.setText(travelPlan.getDestination());
      }

      String startDate = travelPlan.getStartDate();

      if (startDate != null) {
        TextView textView = viewBinding.submitText;

        DateHelper dateHelper = DateHelper.INSTANCE;

        String text =
            dateHelper.reformatParsed(
                startDate,
                dateHelper.getIsoDateAltFormat(),
                dateHelper.getWeekdayDayMonthPaddedFormat());

        textView.setText(text);

        this.startDate = dateHelper.parseDate(startDate, dateHelper.getIsoDateAltFormat());

        // The string is split on hyphens and the middle part is lowered by one to match the
        // picker's zero-based month, so a month part of 03 stores 2.
        List startDateSplit = StringsKt.split(startDate, new String[] {"-"}, false, 0);

        try {
          this.startDateParts.clear();

          List<Integer> startDateParts = this.startDateParts;
          startDateParts.add(Integer.parseInt((String) startDateSplit.get(0)));
          startDateParts.add(
              Integer.valueOf(Integer.parseInt((String) startDateSplit.get(1)) - 1));
          startDateParts.add(Integer.parseInt((String) startDateSplit.get(2)));
        } catch (Exception e) {
          Unit ignored = Unit.INSTANCE;
        }
      }

      String endDate = travelPlan.getEndDate();

      if (endDate != null) {
        TextView textView = viewBinding.nameLabel;
        DateHelper dateHelper = DateHelper.INSTANCE;
        String text =
            dateHelper.reformatParsed(
                endDate,
                dateHelper.getIsoDateAltFormat(),
                dateHelper.getWeekdayDayMonthPaddedFormat());

        textView.setText(text);

        this.endDate = dateHelper.parseDate(endDate, dateHelper.getIsoDateAltFormat());

        List endDateSplit = StringsKt.split(endDate, new String[] {"-"}, false, 0);

        try {
          endDateParts.clear();

          List<Integer> endDateParts = this.endDateParts;
          endDateParts.add(Integer.parseInt((String) endDateSplit.get(0)));
          endDateParts.add(Integer.valueOf(Integer.parseInt((String) endDateSplit.get(1)) - 1));
          endDateParts.add(Integer.parseInt((String) endDateSplit.get(2)));
        } catch (Exception e) {
          Unit ignored = Unit.INSTANCE;
        }
      }

      // Missing counts become zero.
      Integer kids = travelPlan.getKids();
      childCount = kids != null ? kids : 0;

      Integer adults = travelPlan.getAdults();
      adultCount = adults != null ? adults : 0;

      // Both pairs of count labels get the same values.
      viewBinding.paxLabel.setText(String.valueOf(childCount));
      viewBinding.dateText.setText(String.valueOf(adultCount));
      viewBinding.dateLabel.setText(String.valueOf(childCount));
      viewBinding.paxCountText.setText(String.valueOf(adultCount));
    }

    // Repeated outside the plan check so the counts still appear when travelPlan is null.
    viewBinding.paxLabel.setText(String.valueOf(childCount));
    viewBinding.dateText.setText(String.valueOf(adultCount));

    // secondIcon and firstIcon step the adult count; fourthIcon and thirdIcon step the child
    // count.
    viewBinding.secondIcon.setOnClickListener(
        view -> {
          onAdultIncrement(PlanNameDateItem.this, viewBinding, view);
        });

    viewBinding.firstIcon.setOnClickListener(
        view -> {
          onAdultDecrement(PlanNameDateItem.this, viewBinding, view);
        });

    viewBinding.fourthIcon.setOnClickListener(
        view -> {
          onChildIncrement(PlanNameDateItem.this, viewBinding, view);
        });

    viewBinding.thirdIcon.setOnClickListener(
        view -> {
          onChildDecrement(PlanNameDateItem.this, viewBinding, view);
        });

    TextView textView = viewBinding.submitText;
    Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.submitText");

    ViewUtilsKt.setOnSafeClickDefault(
        textView,
        new Function1<View, Unit>() {
          @Override
          public Unit invoke(View p1) {
            onStartDateClicked(p1);
            return Unit.INSTANCE;
          }

          public final void onStartDateClicked(View it) {
            Intrinsics.checkNotNullParameter(it, "it");

            // The flag is set before the picker opens, so onDateSet treats the result as the start
            // date.
            setPickingEndDate(PlanNameDateItem.this, false);

            DateHelper.INSTANCE.showDatePicker(
                isPickingEndDate(PlanNameDateItem.this),
                getEndDateParts(PlanNameDateItem.this),
                getStartDateParts(),
                getSupportFragmentManager(),
                PlanNameDateItem.this);
          }
        });

    TextView textView2 = viewBinding.nameLabel;
    Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.nameLabel");

    ViewUtilsKt.setOnSafeClickDefault(
        textView2,
        new Function1<View, Unit>() {
          @Override
          public Unit invoke(View p1) {
            onEndDateClicked(p1);
            return Unit.INSTANCE;
          }

          public final void onEndDateClicked(View it) {
            Intrinsics.checkNotNullParameter(it, "it");

            // Works as for the start date, but the flag is set so the result becomes the end date.
            setPickingEndDate(PlanNameDateItem.this, true);

            DateHelper.INSTANCE.showDatePicker(
                isPickingEndDate(PlanNameDateItem.this),
                getEndDateParts(PlanNameDateItem.this),
                getStartDateParts(),
                getSupportFragmentManager(),
                PlanNameDateItem.this);
          }
        });

    // Without this, a rebound row would keep its old watcher too, and each watcher would schedule
    // its own search.
    if (textWatcher != null) {
      viewBinding.nameEdit.removeTextChangedListener(textWatcher);
    }
    textWatcher = new DestinationTextWatcher(viewBinding, this);
    viewBinding.nameEdit.addTextChangedListener(textWatcher);
  }

  @Override
  public void unbind(GroupieViewHolder<PlanNameDatePaxCountItemBinding> viewHolder) {
    // Detaching the watcher stops a recycled view from feeding edits into this item.
    if (textWatcher != null) {
      viewHolder.binding.nameEdit.removeTextChangedListener(textWatcher);
      textWatcher = null;
    }
    super.unbind(viewHolder);
  }

  /**
   * Raises the adult count with no upper bound, shows it and reports it. The callback handed to
   * the listener takes one back: 2 becomes 3, and invoking the callback restores 2 and refreshes
   * dateText.
   */
  private static final void onAdultIncrement(
      PlanNameDateItem item, PlanNameDatePaxCountItemBinding viewBinding, View it) {
    Intrinsics.checkNotNullParameter(item, "this$0");
    Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");

    int adultCount = item.adultCount + 1;
    item.adultCount = adultCount;
    viewBinding.dateText.setText(String.valueOf(adultCount));

    item.listener.onAdultCountChanged(
        item.adultCount,
        new Function0<Unit>() {
          @Override
          public Unit invoke() {
            incrementAndRefresh();

            return Unit.INSTANCE;
          }

          private final void incrementAndRefresh() {
            PlanNameDateItem self = item;

            self.setAdultCount(self.getAdultCount() - 1);

            viewBinding.dateText.setText(String.valueOf(item.getAdultCount()));
          }
        });
  }

  /**
   * Only acts when the count is above zero; the callback passed to the listener adds one back and
   * refreshes dateText.
   */
  private static final void onAdultDecrement(
      PlanNameDateItem item, PlanNameDatePaxCountItemBinding viewBinding, View view) {
    Intrinsics.checkNotNullParameter(item, "this$0");
    Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");

    if (item.adultCount > 0) {
      int adultCount = item.adultCount - 1;
      item.adultCount = adultCount;
      viewBinding.dateText.setText(String.valueOf(adultCount));

      item.listener.onAdultCountChanged(
          item.adultCount,
          new Function0<Unit>() {
            @Override
            public Unit invoke() {
              decrementAndRefresh();

              return Unit.INSTANCE;
            }

            private final void decrementAndRefresh() {
              item.setAdultCount(item.getAdultCount() + 1);

              viewBinding.dateText.setText(String.valueOf(item.getAdultCount()));
            }
          });
    }
  }

  /**
   * Child version of onAdultIncrement, shown in paxLabel; its callback subtracts one again.
   */
  private static final void onChildIncrement(
      PlanNameDateItem item, PlanNameDatePaxCountItemBinding viewBinding, View view) {
    Intrinsics.checkNotNullParameter(item, "this$0");
    Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");

    int childCount = item.childCount + 1;
    item.childCount = childCount;
    viewBinding.paxLabel.setText(String.valueOf(childCount));

    item.listener.onChildCountChanged(
        item.childCount,
        new Function0<Unit>() {
          @Override
          public Unit invoke() {
            incrementChildAndRefresh();

            return Unit.INSTANCE;
          }

          private final void incrementChildAndRefresh() {
            item.setChildCount(item.getChildCount() - 1);

            viewBinding.paxLabel.setText(String.valueOf(item.getChildCount()));
          }
        });
  }

  /**
   * Only acts when the count is above zero; the callback restores the count by adding one and
   * refreshes paxLabel.
   */
  private static final void onChildDecrement(
      PlanNameDateItem item, PlanNameDatePaxCountItemBinding viewBinding, View view) {
    Intrinsics.checkNotNullParameter(item, "this$0");
    Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");

    if (item.childCount > 0) {
      int childCount = item.childCount - 1;
      item.childCount = childCount;
      viewBinding.paxLabel.setText(String.valueOf(childCount));

      item.listener.onChildCountChanged(
          item.childCount,
          new Function0<Unit>() {
            @Override
            public Unit invoke() {
              decrementChildAndRefresh();

              return Unit.INSTANCE;
            }

            private final void decrementChildAndRefresh() {
              item.setChildCount(item.getChildCount() + 1);

              viewBinding.paxLabel.setText(String.valueOf(item.getChildCount()));
            }
          });
    }
  }

  public final int getAdultCount() {
    return adultCount;
  }

  /**
   * Throws an uninitialized-property exception if bind has not run yet, so the final return is
   * never reached.
   */
  public final PlanNameDatePaxCountItemBinding getBinding() {
    PlanNameDatePaxCountItemBinding binding = this.binding;
    if (binding != null) {
      return binding;
    }

    Intrinsics.throwUninitializedPropertyAccessException("binding");

    return null;
  }

  public final int getChildCount() {
    return childCount;
  }

  public final ArrayList<DestinationCities> getDestinationCities() {
    return destinationCities;
  }

  public final PlanItemListener getListener() {
    return listener;
  }

  public final GroupieAdapter getAdapter() {
    return adapter;
  }

  public final List<Integer> getStartDateParts() {
    return startDateParts;
  }

  public final FragmentManager getSupportFragmentManager() {
    return supportFragmentManager;
  }

  /**
   * Creates a timer on first use, so the watcher always has one to cancel.
   */
  public final Timer getSearchTimer() {
    if (searchTimer == null) {
      searchTimer = new Timer();
    }
    return searchTimer;
  }

  @Override
  public int getLayout() {
    return R.layout.layout_plan_name_date_pax_count_item;
  }

  /**
   * Groupie calls this to build the binding for the inflated row layout.
   */
  @Override
  protected PlanNameDatePaxCountItemBinding initializeViewBinding(View view) {
    Intrinsics.checkNotNullParameter(view, "view");

    PlanNameDatePaxCountItemBinding bind = PlanNameDatePaxCountItemBinding.bind(view);
    Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");

    return bind;
  }

  public final void setAdultCount(int n) {
    this.adultCount = n;
  }

  public final void setBinding(PlanNameDatePaxCountItemBinding planNameDatePaxCountItemBinding) {
    Intrinsics.checkNotNullParameter(planNameDatePaxCountItemBinding, "<set-?>");
    this.binding = planNameDatePaxCountItemBinding;
  }

  public final void setChildCount(int n) {
    this.childCount = n;
  }

  public final void setSearchTimer(Timer timer) {
    Intrinsics.checkNotNullParameter(timer, "<set-?>");
    this.searchTimer = timer;
  }

  /**
   * Receives the row's changes; for the count methods, the Function0 argument reverts the local
   * change made just before the call.
   */
  public interface PlanItemListener {
    void onAdultCountChanged(int n, Function0<Unit> actionCallback);

    void onChildCountChanged(int n, Function0<Unit> actionCallback);

    void onDateChanged(boolean isEndDate, String date);

    void onCitySelected(DestinationCities destinationCities);
  }
}
