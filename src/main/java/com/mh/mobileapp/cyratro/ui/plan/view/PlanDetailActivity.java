/*
 * Screen for creating a travel plan or editing an existing one, shown as a list with a name row
 * and a date row. onCreate binds the layout, sets up the toolbar from the title extra and builds
 * the view model. It then fills the rows from an optional JSON plan extra, and the name callback
 * and the date dialog write into planName and the date item. The bottom action text, and in the
 * homepage edit flow the toolbar action, both call savePlan, which creates a plan when none came
 * in and updates it otherwise. The Companion builds the launching Intent.
 */
package com.mh.mobileapp.cyratro.ui.plan.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PlainItemAdapter;
import app.ui.common.BaseToolbarActivity;
import app.calendar.FontManager;
import app.databinding.ListScreenBinding2;
import app.ui.util.ViewUtilsKt;
import factory.ViewModelFactory;
import app.travelplan.item.CustomPlanDateItem;
import app.travelplan.item.CustomPlanNameItem;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.UiHelper;
import app.callbacks.TravelPlanViewModel;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.ui.location.view.MapActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class PlanDetailActivity extends BaseToolbarActivity implements DatePickerDialog.OnDateSetListener {
   public static final PlanDetailActivity.Companion Companion = new PlanDetailActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Intent extra keys, set in the static block; titleExtraKey and planExtraKey are exposed to
    * other classes through Companion.
    */
   private static final String titleExtraKey;
   private static final String planExtraKey;
   private static final String choosePlanExtraKey;
   public ListScreenBinding2 binding;
   public CustomPlanNameItem planNameItem;
   public CustomPlanDateItem planDateItem;
   public TravelPlanViewModel travelPlanViewModel;
   /**
    * Plan parsed from the intent extra; null makes savePlan create a new plan instead of updating
    * one.
    */
   private TravelPlan travelPlan;
   /**
    * Read from the choose-plan extra in setupPlanDetails. It selects the action label, what
    * happens after a create, and the closing animation.
    */
   private boolean createPlan;
   /**
    * Set in onCreate only when the title extra equals homepage_current_edit, so it must be set
    * before setupPlanDetails reads it.
    */
   private boolean fromHomepageEdit;
   private final PlainItemAdapter itemAdapter = new PlainItemAdapter();
   /**
    * Starts empty, so the action buttons stay disabled until a name is typed or a plan extra
    * supplies one.
    */
   private String planName = "";
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   /**
    * Give Companion read access to the private key fields.
    */
   public static final String access$getPlanExtraKey$cp() {
      return planExtraKey;
   }

   public static final String access$getTitleExtraKey$cp() {
      return titleExtraKey;
   }

   /**
    * Enables the bottom action text and the footer action text only when planName is non-empty;
    * otherwise both are disabled and drawn at half opacity. Called from onCreate and after every
    * name edit.
    */
   public final void updateButtonState() {
      if (this.planName.length() == 0) {
         this.getBinding().emptyText.setEnabled(false);
         this.getBinding().emptyText.setAlpha(0.5F);
         this.getBinding().includedFooter.actionText.setEnabled(false);
         this.getBinding().includedFooter.actionText.setAlpha(0.5F);
      } else {
         this.getBinding().emptyText.setEnabled(true);
         this.getBinding().emptyText.setAlpha(1.0F);
         this.getBinding().includedFooter.actionText.setEnabled(true);
         this.getBinding().includedFooter.actionText.setAlpha(1.0F);
      }

   }

   /**
    * Throws an uninitialized-property exception if read before onCreate calls setBinding; the null
    * return is never reached.
    */
   public final ListScreenBinding2 getBinding() {
      ListScreenBinding2 value = this.binding;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final TravelPlan getTravelPlan() {
      return this.travelPlan;
   }

   /**
    * Like getBinding, this throws if read before setupPlanDetails creates the date item.
    */
   public final CustomPlanDateItem getPlanDateItem() {
      CustomPlanDateItem value = this.planDateItem;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("planDateItem");
         return null;
      }
   }

   /**
    * Throws if read before setupPlanDetails creates the name item.
    */
   public final CustomPlanNameItem getPlanNameItem() {
      CustomPlanNameItem value = this.planNameItem;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("planNameItem");
         return null;
      }
   }

   public final String getPlanName() {
      return this.planName;
   }

   /**
    * Throws if read before initViewModel runs in onCreate.
    */
   public final TravelPlanViewModel getTravelPlanViewModel() {
      TravelPlanViewModel value = this.travelPlanViewModel;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
         return null;
      }
   }

   /**
    * Fills the list from the intent, so binding must already be set. The default date is today,
    * unless a plan extra is present, in which case the plan's name and travel date are used.
    */
   public final void setupPlanDetails() {
      DateHelper dateHelper = DateHelper.INSTANCE;
      String defaultStartDate = dateHelper.getTodayDate(this);
      if (this.getIntent().hasExtra(planExtraKey)) {
         // The extra holds the JSON written by Companion.createIntent; if parsing gives no plan,
         // the null check below keeps the defaults.
         this.travelPlan = new Gson().fromJson(this.getIntent().getStringExtra(planExtraKey), TravelPlan.class);
         TravelPlan plan = this.travelPlan;
         if (plan != null) {
            this.planName = plan.getPlanName();
            defaultStartDate = plan.getTravelDate();
         }
      }

      // The homepage edit flow hides the bottom bar and saves through the toolbar action
      // instead.
      if (this.fromHomepageEdit) {
         this.getBinding().bottomLayout.setVisibility(View.GONE);
      } else {
         this.getBinding().bottomLayout.setVisibility(View.VISIBLE);
      }

      // Defaults to false when the extra is absent.
      this.createPlan = this.getIntent().getBooleanExtra(choosePlanExtraKey, false);
      TextView searchText = this.getBinding().emptyText;
      FontManager fontManager = FontManager.INSTANCE;
      String labelKey;
      // The create flow shows the create-plan label on the action text; otherwise it shows the
      // search-location label, in line with savePlan opening MapActivity after a create in that
      // case.
      if (this.createPlan) {
         labelKey = "create_plan_btn";
      } else {
         labelKey = "plan_search_location";
      }

      searchText.setText(fontManager.getLocalizedString(this, labelKey));

      // Keeps the entered plan name in sync with the activity and the edited plan
      final class NameChangedCallback extends Lambda implements Function1 {
         NameChangedCallback() {
            super(1);
         }

         /**
          * Stores the new name and copies it into the plan being edited, if there is one. It then
          * refreshes the button state so an emptied name disables saving.
          */
         public final void onNameChanged(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PlanDetailActivity.this.setPlanName(it);
            TravelPlan plan = PlanDetailActivity.this.getTravelPlan();
            if (plan != null) {
               plan.setPlanName(PlanDetailActivity.this.getPlanName());
            }

            PlanDetailActivity.this.updateButtonState();
         }

         @Override
         public Object invoke(Object name) {
            this.onNameChanged((String)name);
            return Unit.INSTANCE;
         }
      }

      // The name row goes in before the date row, so the list shows them in that order.
      this.setPlanNameItem(new CustomPlanNameItem(this.travelPlan, new NameChangedCallback()));
      this.itemAdapter.add(this.getPlanNameItem());
      this.setPlanDateItem(new CustomPlanDateItem(this));
      // The date row starts on today's date or on the plan's travel date chosen above.
      this.getPlanDateItem().setSelectedDate(defaultStartDate);
      this.itemAdapter.add(this.getPlanDateItem());
      UiHelper uiHelper = UiHelper.INSTANCE;
      RecyclerView recyclerView = this.getBinding().recyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerPlanDetail");
      uiHelper.setupRecyclerView(this, recyclerView, this.itemAdapter);
      // Refreshes the list after both rows are added.
      this.itemAdapter.notifyDataSetChanged();
      AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
      AppConfig config = AppConfig.INSTANCE;
      // Records a page view for the plan detail page, passing the activity's elapsed seconds.
      AnalyticsTracker.trackPageView$default(tracker, this, config.getPlanDetailPageName(), null, null, null, false, 0, null, false, null, null, false, null, null, null, null, this.getElapsedSeconds(), 65532, null);
   }

   public final boolean isCreatePlan() {
      return this.createPlan;
   }

   /**
    * Sends the plan to the view model. With no incoming plan it creates one from planName and the
    * selected date; otherwise it updates the plan by id. Nothing is sent when the date item has no
    * selected date.
    */
   public final void savePlan() {
      TravelPlan plan = this.travelPlan;
      String date;
      if (plan == null) {
         date = this.getPlanDateItem().getSelectedDate();
         if (date != null) {
            final class CreatePlanCallback extends Lambda implements Function0 {
               CreatePlanCallback() {
                  super(0);
               }

               /**
                * After a create, the choose-plan flow closes this screen through onBackPressed;
                * otherwise it opens MapActivity.
                */
               public final void navigate() {
                  if (!PlanDetailActivity.this.isCreatePlan()) {
                     Intent intent = new Intent(PlanDetailActivity.this, MapActivity.class);
                     PlanDetailActivity.this.startActivity(intent);
                  } else {
                     PlanDetailActivity.this.onBackPressed();
                  }

               }

               @Override
               public Object invoke() {
                  this.navigate();
                  return Unit.INSTANCE;
               }
            }

            // EmptyStringConsumer fills the last parameter and drops whatever string it is given.
            this.getTravelPlanViewModel().createPlanByName(this, this.planName, date, new CreatePlanCallback(), EmptyStringConsumer.INSTANCE);
         }
      } else if (plan != null) {
         date = this.getPlanDateItem().getSelectedDate();
         if (date != null) {
            final class UpdatePlanCallback extends Lambda implements Function0 {
               UpdatePlanCallback() {
                  super(0);
               }

               /**
                * If the calendar-event map has an entry for this plan's id, the itinerary is
                * fetched and PlanSaveAction then updates that calendar event; with no entry the
                * screen just goes back.
                */
               public final void save() {
                  HashMap<String, String> map = AppPreferences.INSTANCE.getCalendarEventIds(PlanDetailActivity.this);
                  if (map.containsKey(plan.getId())) {
                     PlanDetailActivity.this.getTravelPlanViewModel().fetchItinerary(PlanDetailActivity.this, plan.getId(), new PlanSaveAction(PlanDetailActivity.this, map, plan), null);
                  } else {
                     PlanDetailActivity.this.onBackPressed();
                  }

               }

               @Override
               public Object invoke() {
                  this.save();
                  return Unit.INSTANCE;
               }
            }

            // Uses planName, which NameChangedCallback keeps current, together with the selected
            // date.
            this.getTravelPlanViewModel().updatePlan(this, plan.getId(), this.planName, date, new UpdatePlanCallback(), IgnoreStringConsumer.INSTANCE);
         }
      }

      // Runs at the end of every call, whichever branch ran, even when no date was selected.
      this.setResult(Activity.RESULT_OK);
   }

   @Override
   public void onBackPressed() {
      // The slide-down transition applies only when the screen was opened in the choose-plan flow.
      // It follows super.onBackPressed so that it affects the finish that call starts.
      super.onBackPressed();
      if (this.createPlan) {
         this.overridePendingTransition(R.anim.activity_stay, R.anim.activity_bottom_down);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Binding must be set before any getBinding call below.
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_plan_detail);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…out.activity_plan_detail)");
      this.setBinding((ListScreenBinding2)contentBinding);
      this.setStatusBarColor2("cyratroButton");
      // With no title extra, the toolbar is not set up and fromHomepageEdit stays false.
      String title = this.getIntent().getStringExtra(titleExtraKey);
      if (title != null) {
         String toolbarAction;
         // Only the homepage_current_edit title gives the toolbar a save action; any other title
         // gets an empty action label.
         if (title.hashCode() == -1930536511 && title.equals("homepage_current_edit")) {
            this.fromHomepageEdit = true;
            toolbarAction = "toolbar_save";
         } else {
            toolbarAction = "";
         }

         final class ToolbarSaveCallback extends Lambda implements Function0 {
            ToolbarSaveCallback() {
               super(0);
            }

            public final void onToolbarAction() {
               // The toolbar action saves in the same way as the bottom button, which is hidden in
               // this flow.
               PlanDetailActivity.this.savePlan();
            }

            @Override
            public Object invoke() {
               this.onToolbarAction();
               return Unit.INSTANCE;
            }
         }

         BaseToolbarActivity.setupToolBar$default(this, title, toolbarAction, new ToolbarSaveCallback(), R.drawable.icon_close_white, null, 16, null);
      }

      // Order matters here. savePlan needs the view model, setupPlanDetails creates the rows and
      // sets the planName that updateButtonState reads, and setupSearchButton then wires the
      // click.
      this.initViewModel();
      this.setupPlanDetails();
      this.updateButtonState();
      this.setupSearchButton();
   }

   @Override
   public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      // DatePicker months are zero-based, so one is added. Month and day are zero-padded to two
      // digits, so month 2 becomes 03 and day 7 becomes 07, giving year-MM-DD.
      int m = month + 1;
      String monthString = String.valueOf(m);
      if (m < 10) {
         monthString = '0' + monthString;
      }

      String dayString = String.valueOf(dayOfMonth);
      if (dayOfMonth < 10) {
         dayString = '0' + dayString;
      }

      this.getPlanDateItem().setSelectedDate(year + "-" + monthString + "-" + dayString);
      // Redraws the rows so the date row shows the new value.
      this.itemAdapter.notifyDataSetChanged();
   }

   public final void setBinding(ListScreenBinding2 value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.binding = value;
   }

   /**
    * Wires the action text so that a click logs a button-click event named after the view's
    * resource entry name and then saves.
    */
   public final void setupSearchButton() {
      TextView searchText = this.getBinding().emptyText;
      Intrinsics.checkNotNullExpressionValue(searchText, "binding.textSearch");

      final class SearchClickCallback extends Lambda implements Function1 {
         SearchClickCallback() {
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            PlanDetailActivity activity = PlanDetailActivity.this;
            AppConfig config = AppConfig.INSTANCE;
            AnalyticsTracker.trackPageView$default(tracker, activity, config.getPlanDetailPageName(), config.getButtonClickEvent(), PlanDetailActivity.this.getResources().getResourceEntryName(PlanDetailActivity.this.getBinding().emptyText.getId()), null, false, 0, null, false, null, null, false, null, null, null, null, 0.0D, 131056, null);
            PlanDetailActivity.this.savePlan();
         }

         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }
      }

      ViewUtilsKt.setOnSafeClickDefault(searchText, new SearchClickCallback());
   }

   public final void setPlanDateItem(CustomPlanDateItem value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.planDateItem = value;
   }

   public final void setPlanNameItem(CustomPlanNameItem value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.planNameItem = value;
   }

   public final void setPlanName(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.planName = value;
   }

   public final void setTravelPlanViewModel(TravelPlanViewModel value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.travelPlanViewModel = value;
   }

   public final void initViewModel() {
      // Builds the factory with only the plan repository, backed by TravelPlanApiImpl for this
      // activity. ViewModelProviders returns the same TravelPlanViewModel instance for this
      // activity across calls.
      TravelPlanViewModel viewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, new PlanRepository(new TravelPlanApiImpl(this)), null, null, null, null, 3967, null)).get(TravelPlanViewModel.class);
      this.setTravelPlanViewModel(viewModel);
   }

   static {
      titleExtraKey = "KEY_TITLE";
      planExtraKey = "KEY_PLAN";
      choosePlanExtraKey = "KEY_CHOOSE_PLAN";
   }

   public static final class Companion {
      private Companion() {
      }

      // $FF: synthetic method
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      // $FF: synthetic method
      public static Intent createIntent$default(PlanDetailActivity.Companion companion, Context context, TravelPlan plan, String title, boolean choose, int mask, Object marker) {
         if ((mask & 2) != 0) {
            plan = null;
         }

         if ((mask & 4) != 0) {
            title = "label_new_travel_plan";
         }

         if ((mask & 8) != 0) {
            choose = false;
         }

         return companion.createIntent(context, plan, title, choose);
      }

      public final String getPlanKey() {
         return PlanDetailActivity.access$getPlanExtraKey$cp();
      }

      public final String getTitleKey() {
         return PlanDetailActivity.access$getTitleExtraKey$cp();
      }

      /**
       * Always stores the title, and stores the choose flag under PlanListActivity's choose-plan
       * key. The plan is stored as Gson JSON only when it is non-null, and setupPlanDetails parses
       * it back.
       */
      public final Intent createIntent(Context context, TravelPlan plan, String title, boolean choose) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(title, "title");
         Intent intent = new Intent(context, PlanDetailActivity.class);
         intent.putExtra(this.getTitleKey(), title);
         intent.putExtra(PlanListActivity.getChoosePlanKey(), choose);
         if (plan != null) {
            intent.putExtra(this.getPlanKey(), new Gson().toJson(plan));
         }

         return intent;
      }
   }
}
