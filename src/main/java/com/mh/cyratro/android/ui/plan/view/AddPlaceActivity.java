/*
 * Lets the user pick places near a travel plan's location and add them to a section of that plan.
 * onCreate reads the plan id, section id and destination from the intent, builds both view models,
 * attaches the list adapter and loads the plan. A successful load chains through the plan sections
 * into searchNearbyDeals, which fills one list section per category. Picking places updates the
 * shared deal list and restyles the add button through HasPlacesUpdateAction. Pressing add creates
 * a section first when none is known, then submitPlaces sends the picks and opens the plan
 * overview.
 */
package com.mh.cyratro.android.ui.plan.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import adapter.ItemAdapter;
import adapter.ItemSection;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import app.ui.common.BaseToolbarActivity;
import app.databinding.ItemCardBinding;
import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import app.gallery.SearchCallback;
import app.plan.items.AddPlaceItem;
import app.calendar.FontManager;
import cyratro.viewmodel.PoiViewModel;
import app.callbacks.TravelPlanViewModel;
import app.ui.util.ViewUtilsKt;
import app.util.DialogHelper;
import factory.ViewModelFactory;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;
import com.mh.cyratro.android.data.model.Location;
import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.DealsList;
import com.mh.mobileapp.cyratro.data.model.SearchPostData;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddPlaceActivity extends BaseToolbarActivity {
   public static final AddPlaceActivity.Companion Companion = new AddPlaceActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Intent extra names, set in the static block and read back both in onCreate and in
    * Companion.newIntent, so both sides always agree.
    */
   private static final String locationKey;
   private static final String sectionIdKey;
   private static final String planIdKey;
   private static final String planDestKey;
   private ItemCardBinding binding;
   /**
    * Null until an intent extra or a loaded section supplies it; SectionAndLocationAction may set
    * it to "" when the plan has no place sections, which the add click treats as missing.
    */
   private String sectionId;
   private String planId;
   private String planDestination;
   /**
    * True when the location view model holds at least one picked deal; it drives the enabled state
    * and look of the add button.
    */
   private boolean hasPlaces;
   public PoiViewModel locationViewModel;
   public TravelPlanViewModel travelPlanViewModel;
   /**
    * Counts search responses that came back empty since the last non-empty one; compared against
    * the four searched categories.
    */
   private int searchCount;
   private ItemAdapter adapter = new ItemAdapter();
   public Map<Integer, View> viewCache16;

   static {
      locationKey = "LOCATION";
      sectionIdKey = "SECT_ID";
      planIdKey = "PLAN_ID";
      planDestKey = "PLAN_DEST";
   }

   public AddPlaceActivity() {
      super();
      this.viewCache16 = new LinkedHashMap<>();
   }

   /**
    * Runs one search per category around the given point and gives each category its own list
    * section, so results appear grouped no matter in which order the responses arrive.
    */
   private final void searchNearbyDeals(double lat, double lng) {
      // hashMapOf builds a java.util.HashMap, so the categories are searched and their sections
      // added in no fixed order.
      Map<String, SearchPostData> searchArray = MapsKt.hashMapOf(TuplesKt.to("cyratro_top_act", new SearchPostData("Entertainment")), TuplesKt.to("cyratro_places_to_eat", new SearchPostData("F&B")), TuplesKt.to("cyratro_places_to_stay", new SearchPostData("Lodging")), TuplesKt.to("cyratro_places_to_shop", new SearchPostData("Shopping")));

      for (final Map.Entry<String, SearchPostData> entry : searchArray.entrySet()) {
         final ItemSection placesAdapter = new ItemSection();
         // The section is added before its search is sent, so a late response still lands in the
         // section reserved for its category.
         this.adapter.addSection(placesAdapter);
         String destination = this.planDestination;
         List<String> words;
         if(destination != null) {
            words = StringsKt.split(destination, new String[]{" "}, false, 0);
         } else {
            words = null;
         }

         String firstWord;
         if(words == null || (firstWord = words.get(0)) == null) {
            firstWord = "";
         }

         // The joined words are not used; every search below matches everything.
         if(!Intrinsics.areEqual(firstWord, "*") && words != null) {
            for (String word : words) {
               new StringBuilder().append(word).append("* ");
            }
         }

         entry.getValue().setSearch("*");
         // Orders results by distance from the plan's point, nearest first; the point is written
         // longitude first, so lat 1.3 and lng 103.8 give "POINT(103.8 1.3)".
         entry.getValue().setOrderby("geo.distance(coordinate_point, geography'POINT(" + lng + " " + lat + ")') asc ");
         // Fills the "#long" and "#lat" placeholders in the category's existing filter with the
         // same coordinates.
         entry.getValue().setFilter(StringsKt.replace(StringsKt.replace(entry.getValue().getFilter(), "#long", String.valueOf(lng), false), "#lat", String.valueOf(lat), false));
         entry.getValue().setSearchMode("any");
         this.getLocationViewModel().searchPosts(entry.getValue(), new SearchCallback() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onResponse(String response) {
               DealsList dealsList = new Gson().fromJson(response, DealsList.class);
               // A non-empty result resets the empty counter and adds one AddPlaceItem holding the
               // whole deal list for this category; picks made in it report back through
               // HasPlacesUpdateAction.
               if(dealsList != null && !dealsList.getValue().isEmpty()) {
                  AddPlaceActivity.this.setSearchCount(0);
                  placesAdapter.add(new AddPlaceItem(entry.getKey(), AddPlaceActivity.this.getLocationViewModel(), dealsList.getValue(), new HasPlacesUpdateAction(AddPlaceActivity.this)));
               } else {
                  AddPlaceActivity activity = AddPlaceActivity.this;
                  activity.setSearchCount(activity.getSearchCount() + 1);
               }

               // All four categories came back empty: go straight to the plan overview.
               if(AddPlaceActivity.this.getSearchCount() == 4 && AddPlaceActivity.this.getAdapter().getItemCount() == 0) {
                  AddPlaceActivity activity = AddPlaceActivity.this;
                  activity.startActivity(PlanMainOverviewActivity.Companion.createIntent(activity, String.valueOf(AddPlaceActivity.getPlanId(activity)), "", false));
                  AddPlaceActivity.this.finish();
               }
            }
         });
      }

      this.hideProgressBar();
   }

   public static final void refreshAddButtonStatic(AddPlaceActivity activity) {
      activity.refreshAddButton();
   }

   public static final void submitPlacesStatic(AddPlaceActivity activity) {
      activity.submitPlaces();
   }

   public static final String getPlanDestKey() {
      return planDestKey;
   }

   public static final String getPlanIdKey() {
      return planIdKey;
   }

   public static final String getPlanId(AddPlaceActivity activity) {
      return activity.planId;
   }

   public static final String getSectionIdKey() {
      return sectionIdKey;
   }

   public static final String getSectionId(AddPlaceActivity activity) {
      return activity.sectionId;
   }

   public static final void setSectionId(AddPlaceActivity activity, String value) {
      activity.sectionId = value;
   }

   public static final void searchNearbyDealsStatic(AddPlaceActivity activity, double lat, double lng) {
      activity.searchNearbyDeals(lat, lng);
   }

   /**
    * Keeps the add button in step with hasPlaces: enabled with the purple border and white text
    * when something is picked, disabled with the grey border and grey text otherwise.
    */
   private final void refreshAddButton() {
      this.binding.titleText.setEnabled(this.hasPlaces);
      TextView button;
      Context context;
      int colorRes;
      if(this.hasPlaces) {
         this.binding.titleText.setBackgroundResource(R.drawable.custom_purple_round_border_16);
         button = this.binding.titleText;
         context = this.binding.getRoot().getContext();
         colorRes = R.color.cyratroWhite;
         button.setTextColor(ContextCompat.getColor(context, colorRes));
      } else {
         this.binding.titleText.setBackgroundResource(R.drawable.custom_round_grey_12);
         button = this.binding.titleText;
         context = this.binding.getRoot().getContext();
         colorRes = R.color.cyratroPolylineGrey;
         button.setTextColor(ContextCompat.getColor(context, colorRes));
      }
   }

   /**
    * Sends every picked deal to the plan as a place in the current section; sectionId must already
    * be set, because each place is stamped with it here.
    */
   private final void submitPlaces() {
      PlanPlaces places = new PlanPlaces();
      if(!this.getLocationViewModel().getDeals().isEmpty()) {
         for (Deal deal : this.getLocationViewModel().getDeals()) {
            Places place = new Places();
            place.setLocation(new Location());
            Location location = place.getLocation();
            if(location != null) {
               // The merchant shop id of the deal becomes the place's location id, and the deal
               // type becomes its location type.
               location.setId(deal.getMerchant_shop_id());
            }

            location = place.getLocation();
            if(location != null) {
               location.setType(deal.getType());
            }

            place.setSectionId(this.sectionId);
            places.getPlaces().add(place);
         }
      }

      final class OnPlacesAdded extends Lambda implements Function1 {
         OnPlacesAdded() {
            super(1);
         }

         public final void invoke(AddPlanPlacesResponse it) {
            // On success the overview gets the plan id plus the view model's travel plans
            // serialised as JSON, then the progress bar is hidden and this screen finishes.
            AddPlaceActivity.this.startActivity(PlanMainOverviewActivity.Companion.createIntent(AddPlaceActivity.this, String.valueOf(AddPlaceActivity.getPlanId(AddPlaceActivity.this)), (new Gson()).toJson(AddPlaceActivity.this.getTravelPlanViewModel().getTravelPlans()), false));
            AddPlaceActivity.this.hideProgressBar();
            AddPlaceActivity.this.finish();
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((AddPlanPlacesResponse)value);
            return Unit.INSTANCE;
         }
      }

      final class OnAddPlacesFailed extends Lambda implements Function1 {
         OnAddPlacesFailed() {
            super(1);
         }

         public final void invoke(String it) {
            // On failure only the progress bar is hidden, so the user stays here with the picks
            // intact and can press add again.
            AddPlaceActivity.this.hideProgressBar();
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((String)value);
            return Unit.INSTANCE;
         }
      }

      this.getTravelPlanViewModel().addPlanPlaces(this, String.valueOf(this.planId), places, new OnPlacesAdded(), new OnAddPlacesFailed());
   }

   /**
    * Two-step load: the plan first, then its sections, whose success runs SectionAndLocationAction
    * and starts the nearby search; a failure at either step shows an error dialog that closes the
    * screen.
    */
   private final void loadTravelPlan() {
      final class OnPlanLoaded extends Lambda implements Function1 {
         OnPlanLoaded() {
            super(1);
         }

         public final void invoke(TravelPlan plan) {
            AddPlaceActivity.this.getTravelPlanViewModel().loadPlanSections(AddPlaceActivity.this, String.valueOf(AddPlaceActivity.getPlanId(AddPlaceActivity.this)), new SectionAndLocationAction(AddPlaceActivity.this, plan), new ErrorDialogCallback(AddPlaceActivity.this));
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((TravelPlan)value);
            return Unit.INSTANCE;
         }
      }

      final class OnPlanLoadFailed extends Lambda implements Function1 {
         OnPlanLoadFailed() {
            super(1);
         }

         public final void invoke(String it) {
            DialogHelper.INSTANCE.showShopErrorDialog(AddPlaceActivity.this, new FinishOnFailureAction(AddPlaceActivity.this));
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((String)value);
            return Unit.INSTANCE;
         }
      }

      this.getTravelPlanViewModel().loadTravelPlan(this, String.valueOf(this.planId), new OnPlanLoaded(), new OnPlanLoadFailed());
   }

   /**
    * The adapter is attached before loading starts, so the sections that searchNearbyDeals adds
    * later show up in the list.
    */
   private final void setupList() {
      this.binding.recyclerView.setAdapter(this.adapter);
      this.loadTravelPlan();
   }

   private final void setupListeners() {
      TextView titleText = this.binding.titleText;

      final class OnAddPlaceClick extends Lambda implements Function1 {
         OnAddPlaceClick() {
            super(1);
         }

         /**
          * Shows progress and, given a plan id, either creates a "Place to visit" section whose
          * callback then submits, or submits at once when a section id is already known.
          */
         public final void invoke(View it) {
            AddPlaceActivity.this.showProgressBar();
            if(AddPlaceActivity.getPlanId(AddPlaceActivity.this) != null) {
               CharSequence currentSectionId = AddPlaceActivity.getSectionId(AddPlaceActivity.this);
               // A null or empty section id both mean no section yet; SectionAndLocationAction
               // leaves "" when the plan has none.
               if(currentSectionId == null || currentSectionId.length() == 0) {
                  TravelPlanViewModel viewModel = AddPlaceActivity.this.getTravelPlanViewModel();
                  AddPlaceActivity activity = AddPlaceActivity.this;
                  String currentPlanId = AddPlaceActivity.getPlanId(activity);
                  viewModel.createSection(activity, "Place to visit", currentPlanId == null ? "" : currentPlanId, new SectionNameCallback(AddPlaceActivity.this), new ShowErrorCallback(AddPlaceActivity.this));
               } else {
                  AddPlaceActivity.submitPlacesStatic(AddPlaceActivity.this);
               }
            }
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((View)value);
            return Unit.INSTANCE;
         }
      }

      ViewUtilsKt.setOnSafeClickDefault(titleText, new OnAddPlaceClick());
      // The subtitle action skips adding places and opens the plan overview with an empty plan
      // JSON.
      this.binding.includedActions.subtitleText.setOnClickListener(view -> setupListeners$lambda$8(this, view));
   }

   private static final void setupListeners$lambda$8(AddPlaceActivity this$0, View it) {
      this$0.startActivity(PlanMainOverviewActivity.Companion.createIntent(this$0, String.valueOf(this$0.planId), "", false));
      this$0.finish();
   }

   public final void setTravelPlanViewModel(TravelPlanViewModel viewModel) {
      this.travelPlanViewModel = viewModel;
   }

   /**
    * Must run before setupList, because loading the plan goes through travelPlanViewModel.
    */
   public final void initViewModels() {
      this.setLocationViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, new CyratroRepository(new GalleryApiImpl(this)), null, null, null, null, null, null, null, null, 4087, null)).get(PoiViewModel.class));
      this.setTravelPlanViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, new PlanRepository(new TravelPlanApiImpl(this)), null, null, null, null, 3967, null)).get(TravelPlanViewModel.class));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_place);
      this.binding = (ItemCardBinding)contentBinding;
      // The progress bar stays up while the plan loads; hideProgressBar runs once the nearby
      // searches have been sent, or on submit.
      this.showProgressBar();
      SpannableString placesTitle = new SpannableString(FontManager.INSTANCE.getLocalizedString(this, "cyratro_add_a_place_label"));
      this.binding.includedActions.titleText.setText(placesTitle);
      ImageView imageLeft = this.binding.includedActions.image;

      final class OnBackClick extends Lambda implements Function1 {
         OnBackClick() {
            super(1);
         }

         public final void invoke(View it) {
            AddPlaceActivity.this.onBackPressed();
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((View)value);
            return Unit.INSTANCE;
         }
      }

      ViewUtilsKt.setOnSafeClickDefault(imageLeft, new OnBackClick());
      // The extras are read before the view models are built and the list is set up, since
      // loadTravelPlan and the searches use planId and planDestination.
      if(this.getIntent().getExtras() != null) {
         if(this.getIntent().hasExtra(sectionIdKey)) {
            // Only read when present, because newIntent leaves the section extra out when its
            // section id is null.
            this.sectionId = this.getIntent().getStringExtra(sectionIdKey);
         }

         this.planId = this.getIntent().getStringExtra(planIdKey);
         this.planDestination = this.getIntent().getStringExtra(planDestKey);
      }

      this.initViewModels();
      this.setupList();
      this.setupListeners();
   }

   public final ItemAdapter getAdapter() {
      return this.adapter;
   }

   public final PoiViewModel getLocationViewModel() {
      return this.locationViewModel;
   }

   public final int getSearchCount() {
      return this.searchCount;
   }

   public final TravelPlanViewModel getTravelPlanViewModel() {
      return this.travelPlanViewModel;
   }

   public final void setHasPlaces(boolean value) {
      this.hasPlaces = value;
   }

   public final void setLocationViewModel(PoiViewModel viewModel) {
      this.locationViewModel = viewModel;
   }

   public final void setSearchCount(int value) {
      this.searchCount = value;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String getPlanDestKey() {
         return AddPlaceActivity.getPlanDestKey();
      }

      public final String getPlanIdKey() {
         return AddPlaceActivity.getPlanIdKey();
      }

      public final String getSectionIdKey() {
         return AddPlaceActivity.getSectionIdKey();
      }

      /**
       * Builds the intent this screen expects; the plan id and destination are always put, even
       * when null, while a null section id is left out.
       */
      public static Intent newIntent(Context context, String sectionId, String planId, String planDestination) {
         Intent intent = new Intent(context, AddPlaceActivity.class);
         if(sectionId != null) {
            intent.putExtra(AddPlaceActivity.getSectionIdKey(), sectionId);
         }

         intent.putExtra(AddPlaceActivity.getPlanIdKey(), planId);
         intent.putExtra(AddPlaceActivity.getPlanDestKey(), planDestination);
         return intent;
      }
   }
}
