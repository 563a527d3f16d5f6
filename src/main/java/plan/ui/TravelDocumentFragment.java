/*
 * Shows the documents of one travel plan as a checklist and lets the user add, edit and delete
 * them. The plan arrives as JSON in the arguments and is parsed in onCreateView, which also builds
 * the view model; onResume then loads the documents. Successful loads and deletes update the
 * shared documents list and rebuild the RecyclerView through renderChecklist, and saves trigger a
 * fresh load. The static accessors let the separate listener classes reach private state and
 * methods. Progress is shown before each network call and hidden in its callbacks, which do
 * nothing once the fragment has no context or is detached.
 */
package plan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarListBinding;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.travelplan.item.EmptyChecklistItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.toolbar.ToolbarFragment;

import app.callbacks.TravelPlanViewModel;

import adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import factory.ViewModelFactory;

import app.util.UiHelper;

import kotlin.Unit;

import app.calendar.PlanPermissions;

import app.ui.util.ViewUtilsKt;

import app.plan.items.PlacesAddItemAdapter;
import app.plan.items.TravelDocumentItem;

public final class TravelDocumentFragment extends ToolbarFragment {
   /**
    * Factory holder; create instances through newInstance so the plan is stored in the arguments
    * that onCreateView reads.
    */
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Backing list for the checklist rows; row positions used by the swipe listeners index into it,
    * and loads replace its contents in place rather than the list itself.
    */
   private ArrayList<TravelDocumentDetailsBody> documents = new ArrayList();
   /**
    * Adapter whose items are cleared and re-added on every renderChecklist call.
    */
   private final ItemListAdapter dispatcher = new ItemListAdapter();
   /**
    * Parsed from the arguments and may be null; the plan id then falls back to the empty string in
    * network calls, and permission checks get null visibility and role.
    */
   private TravelPlan plan;
   public Map<Integer, View> viewCache = new LinkedHashMap();
   /**
    * Set in onCreateView; getBinding throws until then.
    */
   public ToolbarListBinding binding;
   public TravelPlanViewModel travelPlanViewModel;

   /**
    * Shows progress and asks the view model to delete the document at position; the id is captured
    * now, so the success callback removes the matching entry by id rather than by index.
    */
   private final void deleteDocument(final int position) {
      this.showProgress();
      TravelPlanViewModel viewModel = this.getTravelPlanViewModel();
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      TravelPlan currentPlan = this.plan;
      String planId;
      // A missing plan or id becomes the empty string, and the call is still made.
      if (currentPlan == null || (planId = currentPlan.getId()) == null) {
         planId = "";
      }

      String documentId = this.documents.get(position).getId();
      String targetId;
      if (documentId != null) {
         targetId = documentId;
      } else {
         targetId = "";
      }

      // Runs on success and does nothing if the fragment lost its context or was detached
      // meanwhile, since requireContext in renderChecklist would then throw.
      final class DeleteSuccessCallback extends Lambda implements Function0 {
         DeleteSuccessCallback() {
            super(0);
         }

         public final void onDeleted() {
            if (TravelDocumentFragment.this.getContext() != null && !TravelDocumentFragment.this.isDetached()) {
               TravelDocumentFragment.this.hideProgress();
               // Removes the document with the id that was deleted, wherever it now sits.
               Iterator docs = TravelDocumentFragment.getDocuments(TravelDocumentFragment.this).iterator();
               while (docs.hasNext()) {
                  if (targetId.equals(((TravelDocumentDetailsBody)docs.next()).getId())) {
                     // Stops at the first match, so only one entry is removed even if ids repeat;
                     // if none matches, the list is left as is and still re-rendered.
                     docs.remove();
                     break;
                  }
               }
               TravelDocumentFragment.refreshChecklist(TravelDocumentFragment.this);
            }
         }

         @Override
         public Object invoke() {
            this.onDeleted();
            return Unit.INSTANCE;
         }
      }

      // On failure only the progress is hidden; the list and rows stay unchanged, and the message
      // is not used.
      final class DeleteErrorCallback extends Lambda implements Function1 {
         DeleteErrorCallback() {
            super(1);
         }

         public final void onError(String message) {
            Intrinsics.checkNotNullParameter(message, "it");
            if (TravelDocumentFragment.this.getContext() != null && !TravelDocumentFragment.this.isDetached()) {
               TravelDocumentFragment.this.hideProgress();
            }
         }

         @Override
         public Object invoke(Object message) {
            this.onError((String)message);
            return Unit.INSTANCE;
         }
      }

      viewModel.deleteTravelDocument(context, planId, targetId, new DeleteSuccessCallback(), new DeleteErrorCallback());
   }

   /**
    * Fetches all documents for the plan; success replaces the list contents and re-renders, while
    * failure re-renders the existing list so the empty-state or add row still appears.
    */
   private final void loadDocuments() {
      this.showProgress();
      TravelPlanViewModel viewModel = this.getTravelPlanViewModel();
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      TravelPlan currentPlan = this.plan;
      String planId;
      if (currentPlan == null || (planId = currentPlan.getId()) == null) {
         planId = "";
      }

      final class LoadSuccessCallback extends Lambda implements Function1 {
         LoadSuccessCallback() {
            super(1);
         }

         public final void onLoaded(ArrayList<TravelDocumentDetailsBody> loaded) {
            Intrinsics.checkNotNullParameter(loaded, "it");
            if (TravelDocumentFragment.this.getContext() != null && !TravelDocumentFragment.this.isDetached()) {
               TravelDocumentFragment.this.hideProgress();
               // Clear then addAll keeps the same list object that the listener classes reach
               // through getDocuments.
               TravelDocumentFragment.getDocuments(TravelDocumentFragment.this).clear();
               TravelDocumentFragment.getDocuments(TravelDocumentFragment.this).addAll(loaded);
               TravelDocumentFragment.refreshChecklist(TravelDocumentFragment.this);
            }
         }

         @Override
         public Object invoke(Object loaded) {
            this.onLoaded((ArrayList)loaded);
            return Unit.INSTANCE;
         }
      }

      final class LoadErrorCallback extends Lambda implements Function1 {
         LoadErrorCallback() {
            super(1);
         }

         public final void onError(String message) {
            Intrinsics.checkNotNullParameter(message, "it");
            if (TravelDocumentFragment.this.getContext() != null && !TravelDocumentFragment.this.isDetached()) {
               TravelDocumentFragment.this.hideProgress();
               // Re-rendered on error too, so the rows reflect the list as it stood before the
               // call.
               TravelDocumentFragment.refreshChecklist(TravelDocumentFragment.this);
            }
         }

         @Override
         public Object invoke(Object message) {
            this.onError((String)message);
            return Unit.INSTANCE;
         }
      }

      viewModel.loadTravelDocuments(context, planId, new LoadSuccessCallback(), new LoadErrorCallback());
   }

   /**
    * Rebuilds every adapter item: one TravelDocumentItem per document in list order, an
    * empty-state item when there are none, then an add row if permission check 24 passes. It then
    * wires the adapter to the RecyclerView and, for a non-empty list that passes check 25,
    * attaches the swipe menu.
    */
   private final void renderChecklist() {
      this.dispatcher.clear();
      RecyclerView checklist = this.getBinding().mRecycler;
      Intrinsics.checkNotNullExpressionValue(checklist, "binding.rvChecklist");
      checklist.setVisibility(View.VISIBLE);
      Iterator iterator = this.documents.iterator();

      while(iterator.hasNext()) {
         TravelDocumentDetailsBody document = (TravelDocumentDetailsBody)iterator.next();

         // Each row gets its own reload callback that re-fetches the whole list.
         final class ReloadCallback extends Lambda implements Function0 {
            ReloadCallback() {
               super(0);
            }

            public final void reload() {
               TravelDocumentFragment.reloadDocuments(TravelDocumentFragment.this);
            }

            @Override
            public Object invoke() {
               this.reload();
               return Unit.INSTANCE;
            }
         }

         this.dispatcher.add(new TravelDocumentItem(this.plan, this, document, new ReloadCallback()));
      }

      if (this.documents.isEmpty()) {
         this.dispatcher.add(new EmptyChecklistItem(this.plan, 24, "cyratro_travel_docment_empty"));
      }

      PlanPermissions permissions = PlanPermissions.INSTANCE;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      TravelPlan currentPlan = this.plan;
      String visibility;
      if (currentPlan != null) {
         visibility = currentPlan.getVisibility();
      } else {
         visibility = null;
      }

      TravelPlanUser user;
      String role = null;
      currentPlan = this.plan;
      if (currentPlan != null) {
         user = currentPlan.getUser();
         if (user != null) {
            role = user.getRole();
         }
      }

      // The add row opens NewTravelDocumentFragment with no document to prefill, and its
      // DocumentSaveListener reloads the list after a save.
      if (permissions.hasPermission(context, 24, visibility, role)) {
         this.dispatcher.add(new PlacesAddItemAdapter(new PlacesAddItemAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
               FragmentManager fragmentManager = TravelDocumentFragment.this.getParentFragmentManager();
               TravelDocumentFragment fragment = TravelDocumentFragment.this;
               NewTravelDocumentFragment newDocumentFragment = NewTravelDocumentFragment.Companion.newInstance(fragment.getPlan(), null, new DocumentSaveListener(fragment));
               newDocumentFragment.show(fragmentManager, newDocumentFragment.getTag());
            }
         }, true, true, false));
      }

      UiHelper uiHelper = UiHelper.INSTANCE;
      context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      RecyclerView recyclerView = this.getBinding().mRecycler;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvChecklist");
      uiHelper.setupRecyclerView(context, recyclerView, this.dispatcher);
      // Swipe actions are attached only when there are rows to swipe and check 25 passes; with an
      // empty list the menu is skipped.
      if (!this.documents.isEmpty()) {
         context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         currentPlan = this.plan;
         // Visibility and role are re-read from the plan here, overwriting the values computed
         // above with the same null fallbacks.
         if (currentPlan != null) {
            visibility = currentPlan.getVisibility();
         } else {
            visibility = null;
         }

         role = null;
         currentPlan = this.plan;
         if (currentPlan != null) {
            user = currentPlan.getUser();
            if (user != null) {
               role = user.getRole();
            }
         }

         if (permissions.hasPermission(context, 25, visibility, role)) {
            this.showItemMenu();
         }
      }

   }

   /**
    * Calls requireContext, so it must run only while the fragment is attached; each render builds
    * a new DocumentChecklistAdapter on the same RecyclerView.
    */
   private final void showItemMenu() {
      Context ctx = this.requireContext();
      RecyclerView recyclerView = this.getBinding().mRecycler;
      // created only for its side effects on the list
      new DocumentChecklistAdapter(this, ctx, recyclerView);
   }

   /**
    * Builds the API client and repository from the context and gets a TravelPlanViewModel scoped
    * to this fragment; the factory receives only the repository, with every other argument null.
    */
   private final void initViewModel() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      final TravelPlanApiImpl api = new TravelPlanApiImpl(context);
      PlanRepository repository = new PlanRepository(api);
      this.setTravelPlanViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, repository, null, null, null, null, 3967, null)).get(TravelPlanViewModel.class));
   }

   // Static accessors used by the callback classes
   public static final void removeDocumentAt(TravelDocumentFragment fragment, int position) {
      fragment.deleteDocument(position);
   }

   /**
    * Returns the live list, not a copy, so callers that edit it change what renderChecklist shows.
    */
   public static final ArrayList getDocuments(TravelDocumentFragment fragment) {
      return fragment.documents;
   }

   /**
    * Triggers a full network reload; used by both save listeners and by each row's reload
    * callback.
    */
   public static final void reloadDocuments(TravelDocumentFragment fragment) {
      fragment.loadDocuments();
   }

   public static final void refreshChecklist(TravelDocumentFragment fragment) {
      fragment.renderChecklist();
   }

   @Override
   public void onDestroyView() {
      // Only the view cache is cleared; the binding keeps pointing at the destroyed view until
      // onCreateView sets a new one.
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reloads on every resume, so returning to the fragment refetches the list through the view
      // model.
      this.loadDocuments();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to the container; the fragment manager attaches the returned
      // root.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_travel_document, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
      this.setBinding((ToolbarListBinding)inflated);
      // The plan travels as a JSON string under PLAN_ID, written by Companion.newInstance; a
      // missing key yields a null plan.
      if (this.getArguments() != null) {
         Gson gson = new Gson();
         Bundle args = this.getArguments();
         this.plan = gson.fromJson(args != null ? args.getString("PLAN_ID") : null, TravelPlan.class);
      }

      // Must follow setBinding and come before onResume, whose loadDocuments needs the view model.
      this.initViewModel();
      return this.getBinding().getRoot();
   }

   public final void hideProgress() {
      // Progress is shown and hidden by toggling the root of the included toolbar layout.
      View progressRoot = this.getBinding().mToolbarInclude.getRoot();
      Intrinsics.checkNotNullExpressionValue(progressRoot, "binding.mToolbarInclude.root");
      // GONE, so the hidden progress layout takes no space.
      progressRoot.setVisibility(View.GONE);
   }

   /**
    * Throws UninitializedPropertyAccessException if called before onCreateView sets the binding;
    * the return null is never reached.
    */
   public final ToolbarListBinding getBinding() {
      ToolbarListBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final TravelPlan getPlan() {
      return this.plan;
   }

   /**
    * Throws the same way if called before initViewModel has run.
    */
   public final TravelPlanViewModel getTravelPlanViewModel() {
      TravelPlanViewModel current = this.travelPlanViewModel;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
         return null;
      }
   }

   public final void setBinding(ToolbarListBinding value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.binding = value;
   }

   public final void setTravelPlanViewModel(TravelPlanViewModel value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.travelPlanViewModel = value;
   }

   public final void showProgress() {
      View progressRoot = this.getBinding().mToolbarInclude.getRoot();
      Intrinsics.checkNotNullExpressionValue(progressRoot, "binding.mToolbarInclude.root");
      progressRoot.setVisibility(View.VISIBLE);
   }

   public static final class Companion {
      /**
       * Takes the whole TravelPlan, rejects null, and stores it as JSON under PLAN_ID for
       * onCreateView to parse.
       */
      public final TravelDocumentFragment newInstance(TravelPlan planId) {
         Intrinsics.checkNotNullParameter(planId, "planId");
         TravelDocumentFragment fragment = new TravelDocumentFragment();
         Bundle args = new Bundle();
         args.putString("PLAN_ID", ViewUtilsKt.toJson(planId));
         fragment.setArguments(args);
         return fragment;
      }

      private Companion() {
      }

      /**
       * Public constructor taking a marker that is ignored; it delegates to the private
       * constructor and is used for the companion field.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
