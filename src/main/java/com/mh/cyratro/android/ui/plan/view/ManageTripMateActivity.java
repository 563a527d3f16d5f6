/*
 * Screen that lists a travel plan's trip mates and lets the user remove them, change their roles
 * and invite new ones by email. onCreate reads the plan from a JSON intent extra and the starting
 * list from the session, builds the view model, and then calls setupAddButton, which fills the
 * list adapter and wires the add button. Each remove, role-change and add request first shows the
 * progress bar, then passes the plan id to the view model together with success and error
 * callbacks. The plan id is an empty string when the plan or its id is null. Error callbacks only
 * hide the bar. Success callbacks change tripMates in place, or reload it through fetchTripMates,
 * which rebuilds the adapter.
 */
package com.mh.cyratro.android.ui.plan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.ui.common.BaseToolbarActivity;
import app.databinding.ListHeaderBinding;
import app.ui.util.ViewUtilsKt;
import factory.ViewModelFactory;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import app.calendar.FontManager;
import app.calendar.PlanPermissions;
import app.util.AppPreferences;
import app.util.AppSession;
import app.util.DialogHelper;
import app.util.AnalyticsTracker;
import app.callbacks.TravelPlanViewModel;

import adapter.TripMateAdapter;

import plan.ui.InviteTripmateSheet;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.TripMate;
import com.mh.cyratro.android.data.model.UpdateTripMateUser;
import com.mh.mobileapp.cyratro.data.model.CompanionEmails;
import com.mh.mobileapp.cyratro.data.model.CompanionUserListEmail;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import analytics.AnalyticsConfig;

public final class ManageTripMateActivity extends BaseToolbarActivity {
   public static final ManageTripMateActivity.Companion Companion = new ManageTripMateActivity.Companion(null);
   /**
    * Intent extra key: createIntent stores the plan as JSON under it, and onCreate reads it back.
    */
   private static final String keyTravelPlan = "KEY_TRAVEL_PLAN";
   public ListHeaderBinding binding;
   public Context context;
   private TravelPlan travelPlan;
   /**
    * setupTripMateList sets this to true when the profile email matches the organizer's trip mate
    * id; that method never sets it back to false.
    */
   private Boolean isOrganizer = false;
   /**
    * Trip mates shown in the list. onCreate starts it from the session copy, and each successful
    * reload replaces the whole list. Positions reported by the adapter index into this list.
    */
   private ArrayList<TripMate> tripMates = new ArrayList<>();
   /**
    * Companion emails handed to the invite sheet. The sheet's success callback sends them when the
    * list is not empty, and each successful reload clears the list.
    */
   private ArrayList<CompanionEmails> companionEmails = new ArrayList<>();
   private final int requestCode = 130;
   public TravelPlanViewModel travelPlanViewModel;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   /**
    * Reloads the plan's trip mates through the view model. With showProgress false, the bar is
    * shown here first. With true, the caller has already shown it (the add-companions path does so
    * before its request), and a successful load ends with the invitation-sent dialog. For example,
    * a subtitle click passes false: the bar is shown, the list is reloaded, the bar is hidden, and
    * no dialog appears.
    */
   private final void fetchTripMates(boolean showProgress) {
      if (!showProgress) {
         this.showProgressBar();
      }

      TravelPlanViewModel viewModel = this.getTravelPlanViewModel();
      TravelPlan plan = this.travelPlan;
      String planId;
      if (plan == null || (planId = plan.getId()) == null) {
         planId = "";
      }

      // Success path: a null list is treated as empty, the companion emails are cleared, and
      // setupTripMateList attaches a fresh adapter over the new list before the bar is hidden.
      final class TripMatesLoadedCallback extends Lambda implements Function1 {
         TripMatesLoadedCallback() {
            super(1);
         }

         public final void invoke(ArrayList<TripMate> tripMates) {
            ManageTripMateActivity.setTripMates(ManageTripMateActivity.this, tripMates == null ? new ArrayList<TripMate>() : tripMates);
            ManageTripMateActivity.this.getCompanionEmails().clear();
            ManageTripMateActivity.updateTripMateList(ManageTripMateActivity.this);
            ManageTripMateActivity.this.hideProgressBar();
            if (showProgress) {
               ManageTripMateActivity.promptInvitation(ManageTripMateActivity.this);
            }
         }

         @Override
         @SuppressWarnings("unchecked")
         public Object invoke(Object result) {
            this.invoke((ArrayList<TripMate>) result);
            return Unit.INSTANCE;
         }
      }

      // Failure path: only hides the bar, so tripMates and companionEmails keep their previous
      // contents.
      final class LoadErrorCallback extends Lambda implements Function1 {
         LoadErrorCallback() {
            super(1);
         }

         public final void invoke(String it) {
            ManageTripMateActivity.this.hideProgressBar();
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((String) error);
            return Unit.INSTANCE;
         }
      }

      viewModel.loadTripMates(this, planId, new TripMatesLoadedCallback(), new LoadErrorCallback());
   }

   /**
    * Builds the list, then enables and restyles the add container and sends its clicks to
    * onAddEmailClicked. It reads binding and context, so onCreate calls it only after setting
    * both.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   private final void setupAddButton() {
      this.setupTripMateList();
      this.getBinding().containerLayout.setEnabled(true);
      this.getBinding().containerLayout.setBackgroundResource(R.drawable.custom_round_grey_border_16);
      this.getBinding().titleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.cyratroBlack));
      ManageTripMateActivity activity = this;
      this.getBinding().containerLayout.setOnClickListener(view -> onAddEmailClicked(activity, view));
   }

   /**
    * Shows the localized invitation-sent message with a single OK button whose action runs no
    * code.
    */
   private final void showInvitationDialog() {
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      FontManager fontManager = FontManager.INSTANCE;
      dialogHelper.showSimpleDialog(this, fontManager.getLocalizedString(this, "cyratro_invitation_send"), fontManager.getLocalizedString(this, "cyratro_invitation_create_msg"), fontManager.getLocalizedString(this, "label_ok"), null, NoOpInvitationAction.INSTANCE);
   }

   /**
    * Finds the organizer, updates isOrganizer, and attaches a new adapter over tripMates with
    * callbacks for remove and role change. It runs on creation and after every successful reload,
    * and each call replaces the previous adapter.
    */
   private final void setupTripMateList() {
      String organizerId = "";
      // The loop does not stop at the first match, so with several organizer entries the last
      // one's id wins; with none, the id stays an empty string.
      for (TripMate tripMate : this.tripMates) {
         if (Intrinsics.areEqual(tripMate.getRole(), "organizer")) {
            organizerId = tripMate.getId();
         }
      }

      PassengerObject profile = AppPreferences.INSTANCE.getProfile(this.getContext());
      // The organizer's trip mate id is compared with the profile email; a null profile compares
      // as null.
      if (Intrinsics.areEqual(organizerId, profile != null ? profile.getEmail() : null)) {
         this.isOrganizer = true;
      }

      // Role change from the adapter: shows the bar and sends the new role for the trip mate at
      // that position. The trip mate id is looked up when the change happens, not when the adapter
      // is built.
      final class RoleChangedCallback extends Lambda implements Function2 {
         RoleChangedCallback() {
            super(2);
         }

         public final void onRoleChanged(int position, String role) {
            ManageTripMateActivity.this.showProgressBar();
            TravelPlanViewModel viewModel = ManageTripMateActivity.this.getTravelPlanViewModel();
            ManageTripMateActivity activity = ManageTripMateActivity.this;
            TravelPlan plan = activity.getTravelPlan();
            String planId;
            if (plan == null || (planId = plan.getId()) == null) {
               planId = "";
            }

            // On success, UpdateRoleSuccessListener writes the role locally at the same position;
            // on error, only the bar is hidden.
            viewModel.updateTripMate(activity, planId, ManageTripMateActivity.getTripMates(ManageTripMateActivity.this).get(position).getId(), new UpdateTripMateUser(role), new UpdateRoleSuccessListener(ManageTripMateActivity.this, position, role), new UpdateRoleErrorListener(ManageTripMateActivity.this));
         }

         @Override
         public Object invoke(Object position, Object role) {
            this.onRoleChanged(((Number) position).intValue(), (String) role);
            return Unit.INSTANCE;
         }
      }

      // The adapter receives the plan, the organizer id, the list and both callbacks; the
      // positions it reports back index into tripMates.
      this.getBinding().recyclerView.setAdapter(new TripMateAdapter(this, this.travelPlan, organizerId, this.tripMates, new OnRemoveClickListener() {
         @Override
         @SuppressLint("NotifyDataSetChanged")
         public void onRemoveClick(int position) {
            ManageTripMateActivity.this.showProgressBar();
            TravelPlanViewModel viewModel = ManageTripMateActivity.this.getTravelPlanViewModel();
            ManageTripMateActivity activity = ManageTripMateActivity.this;
            TravelPlan plan = activity.getTravelPlan();
            String planId;
            if (plan == null || (planId = plan.getId()) == null) {
               planId = "";
            }

            viewModel.removeTripMate(activity, planId, ManageTripMateActivity.getTripMates(ManageTripMateActivity.this).get(position).getId(), new RemoveTripMateAction(ManageTripMateActivity.this, position), new RemoveTripMateErrorListener(ManageTripMateActivity.this));
         }
      }, new RoleChangedCallback()));
   }

   /**
    * Subtitle click handler: reloads with the flag false, so the bar is shown here and no
    * invitation dialog follows.
    */
   private static final void onBackClicked(ManageTripMateActivity activity, View view) {
      activity.fetchTripMates(false);
   }

   /**
    * Throws UninitializedPropertyAccessException until onCreate has set the binding; the null
    * return after it is never reached.
    */
   public final ListHeaderBinding getBinding() {
      ListHeaderBinding value = this.binding;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final ArrayList<CompanionEmails> getCompanionEmails() {
      return this.companionEmails;
   }

   /**
    * Throws until onCreate has stored the activity itself as the context.
    */
   public final Context getContext() {
      Context value = this.context;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         return null;
      }
   }

   public final TravelPlan getTravelPlan() {
      return this.travelPlan;
   }

   /**
    * Order matters: context and binding are set before anything reads them, and the plan and
    * session trip mates are loaded before setupAddButton builds the list. The view model also
    * exists before any click can start a request. If the extra is missing, Gson returns null, so
    * travelPlan may be null and plan ids fall back to empty strings.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, "plan_invite_tripmate", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0, 130044, null);
      this.setContext(this);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_tripmate);
      this.setBinding((ListHeaderBinding) contentBinding);
      this.travelPlan = new Gson().fromJson(this.getIntent().getStringExtra(keyTravelPlan), TravelPlan.class);
      this.tripMates = AppSession.instance.getTripMates();
      setupToolBar$default(this, "cyratro_tripmates", null, null, R.drawable.icon_leftchev_white, null, 22, null);
      this.setStatusBarColor2("cyratroPrimary");
      this.initViewModel();
      this.setupAddButton();
      ManageTripMateActivity activity = this;
      this.getBinding().subtitleText.setOnClickListener(view -> onBackClicked(activity, view));
   }

   public final void setBinding(ListHeaderBinding binding) {
      this.binding = binding;
   }

   public final void setContext(Context context) {
      this.context = context;
   }

   /**
    * Throws until initViewModel has run, so callbacks must not fire before onCreate finishes.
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

   public final void setTravelPlanViewModel(TravelPlanViewModel viewModel) {
      this.travelPlanViewModel = viewModel;
   }

   /**
    * Builds the view model from a factory whose only non-null dependency is a plan repository over
    * the API client. It calls getContext, so the context must be set first.
    */
   public final void initViewModel() {
      ViewModelFactory factory = new ViewModelFactory(null, null, null, null, null, null, null, new PlanRepository(new TravelPlanApiImpl(this.getContext())), null, null, null, null, 3967, null);
      this.setTravelPlanViewModel(ViewModelProviders.of(this, factory).get(TravelPlanViewModel.class));
   }

   public static final String getKeyTravelPlan() {
      return keyTravelPlan;
   }

   /**
    * Static helpers like this one let the separate listener classes and the inner callbacks reach
    * the activity's private state and methods.
    */
   public static final void updateTripMateList(ManageTripMateActivity activity) {
      activity.setupTripMateList();
   }

   public static final ArrayList<TripMate> getTripMates(ManageTripMateActivity activity) {
      return activity.tripMates;
   }

   /**
    * Used by EmailSavedRefreshListener, which passes true after emails are added.
    */
   public static final void refreshTripMates(ManageTripMateActivity activity, boolean showProgress) {
      activity.fetchTripMates(showProgress);
   }

   public static final void promptInvitation(ManageTripMateActivity activity) {
      activity.showInvitationDialog();
   }

   /**
    * Only swaps the list reference; the current adapter is not rebuilt until updateTripMateList
    * runs.
    */
   public static final void setTripMates(ManageTripMateActivity activity, ArrayList<TripMate> tripMates) {
      activity.tripMates = tripMates;
   }

   /**
    * Opens the invite sheet only when the permission check passes for the plan's visibility and
    * the user's role. Otherwise it shows the "cyratro_only_organizer_can_add_email" dialog.
    */
   private static final void onAddEmailClicked(ManageTripMateActivity manageActivity, View it) {
      PlanPermissions permissions = PlanPermissions.INSTANCE;
      TravelPlan plan = manageActivity.travelPlan;
      String role = null;
      // Visibility and role stay null when the plan or its user is missing, and they are passed to
      // the permission check as they are.
      String visibility = plan != null ? plan.getVisibility() : null;
      TravelPlan userPlan = manageActivity.travelPlan;
      if (userPlan != null) {
         TravelPlanUser user = userPlan.getUser();
         if (user != null) {
            role = user.getRole();
         }
      }

      if (permissions.hasPermission(manageActivity, 17, visibility, role)) {
         FragmentManager fragmentManager = manageActivity.getSupportFragmentManager();
         InviteTripmateSheet.Companion sheetFactory = InviteTripmateSheet.Companion;
         TravelPlan idPlan = manageActivity.travelPlan;
         // Plan name and id default to empty strings, so the sheet always receives non-null
         // values.
         String planName = "";
         String planId;
         if (idPlan == null || (planId = idPlan.getId()) == null) {
            planId = "";
         }

         TravelPlan namePlan = manageActivity.travelPlan;
         if (namePlan != null) {
            String name = namePlan.getPlanName();
            if (name != null) {
               planName = name;
            }
         }

         // The sheet receives the activity's companionEmails and tripMates references; its success
         // callback reads companionEmails back afterwards.
         InviteTripmateSheet sheet = sheetFactory.newInstance(planId, planName, manageActivity.companionEmails, manageActivity.tripMates, false, new InviteTripmateSheet.InviteCallback() {
            @Override
            public void onSuccess() {
               // With no companion emails, nothing is sent and no bar is shown. Otherwise the
               // emails are copied into a CompanionUserListEmail and sent. Success reloads trip
               // mates with the flag true, and failure hides the bar.
               if (!manageActivity.getCompanionEmails().isEmpty()) {
                  manageActivity.showProgressBar();
                  CompanionUserListEmail emails = new CompanionUserListEmail();
                  emails.getUsers().addAll(manageActivity.getCompanionEmails());
                  TravelPlanViewModel viewModel = manageActivity.getTravelPlanViewModel();
                  ManageTripMateActivity activity = manageActivity;
                  TravelPlan currentPlan = activity.getTravelPlan();
                  String currentPlanId;
                  if (currentPlan == null || (currentPlanId = currentPlan.getId()) == null) {
                     currentPlanId = "";
                  }

                  viewModel.addCompanions(activity, currentPlanId, emails, new EmailSavedRefreshListener(manageActivity), new EmailSaveErrorListener(manageActivity));
               }
            }
         });
         sheet.show(fragmentManager, sheet.getTag());
      } else {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         FontManager fontManager = FontManager.INSTANCE;
         dialogHelper.showSimpleDialog(manageActivity, fontManager.getLocalizedString(manageActivity, "cyratro_only_organizer_can_add_email"), null, fontManager.getLocalizedString(manageActivity, "label_ok"), null, NoOpClickAction.INSTANCE);
      }
   }

   /**
    * Static access point for the extra key and for building the intent that opens this screen.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public static String getKey() {
         return ManageTripMateActivity.getKeyTravelPlan();
      }

      /**
       * Serializes the plan to JSON under the travel plan key, which onCreate parses back with
       * Gson.
       */
      public static Intent createIntent(Context context, TravelPlan plan) {
         Intent intent = (new Intent(context, ManageTripMateActivity.class)).putExtra(getKey(), ViewUtilsKt.toJson(plan));
         return intent;
      }
   }

   /**
    * Implemented inline in setupTripMateList; the adapter calls it with the position of the trip
    * mate to remove.
    */
   public interface OnRemoveClickListener {
      void onRemoveClick(int position);
   }
}
