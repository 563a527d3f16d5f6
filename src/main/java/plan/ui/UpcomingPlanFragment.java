/*
 * Shows the user's upcoming travel plans as a paged, swipeable list. One Groupie Section holds a
 * row per loaded plan, or an empty-state row, plus a footer that is either a load-more item or
 * bottom spacing; the plans list mirrors those rows in the same order. onCreateView stores the
 * binding, onViewCreated builds the view models, adapter and swipe actions and hooks up
 * pull-to-refresh, and each onResume starts a full reload. The package's callback classes reach
 * the private state through the static accessors at the end. The header progress bar is hidden
 * when a fetch reply is applied or an error arrives.
 */
package plan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import ui.toolbar.ToolbarFragment;
import app.callbacks.TravelPlanViewModel;
import factory.ViewModelFactory;
import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import adapter.LoadMoreItem;
import app.plan.items.PlanEmptyStateItem;
import app.plan.items.UpcomingPlanItem;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import spacing.SpacingItem;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ItineraryPlan;
import com.mh.cyratro.android.data.model.PlanTagList;
import com.mh.cyratro.android.data.model.PlanTagListData;
import app.databinding.UpcomingPlanBinding;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import cyratro.viewmodel.PoiViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpcomingPlanFragment extends ToolbarFragment {
   private PoiViewModel userViewModel;
   private GroupieAdapter adapter;
   /**
    * The adapter's only group, so its item positions are adapter positions.
    */
   private Section section;
   private UpcomingPlanBinding binding;
   /**
    * Plans loaded so far, in the same order as their rows in section; swipe and delete code index
    * it by adapter position.
    */
   private ArrayList<ItineraryPlan> plans = new ArrayList();
   /**
    * Counts full refreshes; a reply is applied only if no refresh began after its request.
    */
   private int fetchGeneration;
   /**
    * Created in initViewModels; list fetches and deletes all go through it, and fetchPlans throws
    * if it is still unset.
    */
   private TravelPlanViewModel travelPlanViewModel;
   public Map<Integer, View> viewCache = new LinkedHashMap();

   /**
    * A null tag makes fetchPlans start over from the first page.
    */
   private final void refreshPlans() {
      this.fetchPlans((String)null);
   }

   /**
    * savedEtag is the full query string to send. Null means a fresh first page: the query becomes
    * status=upcoming, and the generation, list and section are reset. A non-null value, such as
    * the next-page query PlanSyncCallback builds from the reply's paging keys, keeps what is
    * already loaded so that the reply appends to it.
    */
   private final void fetchPlans(String savedEtag) {
      String tag = savedEtag != null ? savedEtag : "status=upcoming";
      if (savedEtag == null) {
         // Bumped before clearing, so a reply still in flight for an older request fails the
         // generation check and is dropped. Example: a request made at generation 3 is pending,
         // pull-to-refresh raises the count to 4, and the old reply sees 3 != 4 and changes
         // nothing.
         this.fetchGeneration++;
         this.plans.clear();
         Section currentSection = this.section;
         if (currentSection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("section");
            currentSection = null;
         }

         // The section is emptied along with plans so their order stays matched.
         currentSection.clear();
      }

      TravelPlanViewModel viewModel = this.travelPlanViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
         viewModel = null;
      }

      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The generation at request time, captured for the callback. Next-page requests do not
      // change it, so a page fetched after a refresh is still accepted.
      final int generation = this.fetchGeneration;

      final class PlanTagsCallback extends Lambda implements Function1 {
         PlanTagsCallback() {
            super(1);
         }

         /**
          * Applies one page. It drops the current footer and appends the page's plans to both
          * plans and section. It shows the empty state only when nothing is loaded at all, picks
          * the new footer from the paging keys, and then hides the progress bar.
          */
         public final void handlePlanTags(PlanTagListData data) {
            Intrinsics.checkNotNullParameter(data, "it");
            // The reply can arrive after the view has gone or after a newer refresh. Nothing is touched
            // unless getContext() is non-null, isDetached() is false and no refresh began since the
            // request; otherwise the progress bar is left as it was.
            if (UpcomingPlanFragment.this.getContext() != null && !UpcomingPlanFragment.this.isDetached()
                  && generation == UpcomingPlanFragment.this.fetchGeneration) {
               Section footerSection = UpcomingPlanFragment.getSection(UpcomingPlanFragment.this);
               UpcomingPlanBinding currentBinding = null;
               if (footerSection == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("section");
                  footerSection = null;
               }

               footerSection.removeFooter();
               // With no data, the footer stays removed and no rows change; only the progress bar
               // is hidden.
               if (data.getData() != null) {
                  PlanTagList planTagData = data.getData();
                  if (planTagData != null) {
                     UpcomingPlanFragment fragment = UpcomingPlanFragment.this;
                     // Appended before the emptiness check below. A later page with no plans,
                     // arriving after 10 are loaded, adds nothing, while an empty first page
                     // leaves plans empty and gets the empty-state row.
                     getPlans(fragment).addAll(planTagData.getPlans());
                     Section targetSection;
                     if (!planTagData.getPlans().isEmpty()) {
                        targetSection = UpcomingPlanFragment.getSection(fragment);
                        if (targetSection == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("section");
                           targetSection = null;
                        }

                        targetSection.removeFooter();

                        for(ItineraryPlan plan : planTagData.getPlans()) {
                           targetSection = UpcomingPlanFragment.getSection(fragment);
                           if (targetSection == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("section");
                              targetSection = null;
                           }

                           TravelPlanViewModel planViewModel = UpcomingPlanFragment.getTravelPlanViewModel(fragment);
                           if (planViewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
                              planViewModel = null;
                           }

                           // One row per plan, added in list order so row indexes keep matching
                           // plans.
                           targetSection.add(new UpcomingPlanItem(plan, true, fragment, planViewModel));
                        }
                     } else if (UpcomingPlanFragment.getPlans(fragment).isEmpty()) {
                        targetSection = UpcomingPlanFragment.getSection(fragment);
                        if (targetSection == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("section");
                           targetSection = null;
                        }

                        targetSection.add(new PlanEmptyStateItem(false));
                     }

                     // When both paging keys are present, the load-more footer's PlanSyncCallback
                     // fetches the next page with them. If either key is null, a spacing footer of
                     // height_map_60dp pixels ends the list, and no further page can be requested
                     // from it.
                     if (planTagData.getPartitionKey() != null && planTagData.getRowKey() != null) {
                        targetSection = UpcomingPlanFragment.getSection(fragment);
                        if (targetSection == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("section");
                           targetSection = null;
                        }

                        targetSection.setFooter(new LoadMoreItem(new PlanSyncCallback(planTagData, fragment)));
                     } else {
                        targetSection = UpcomingPlanFragment.getSection(fragment);
                        if (targetSection == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("section");
                           targetSection = null;
                        }

                        targetSection.setFooter(new SpacingItem(fragment.requireContext().getResources().getDimensionPixelOffset(R.dimen.height_map_60dp)));
                     }
                  }
               }

               UpcomingPlanFragment owner = UpcomingPlanFragment.this;
               UpcomingPlanBinding ownerBinding = UpcomingPlanFragment.getBinding(owner);
               if (ownerBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               } else {
                  currentBinding = ownerBinding;
               }

               View progressBar = currentBinding.includedHeader.getRoot();
               Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includedHeader.root");
               owner.hide(progressBar);
            }
         }

         @Override
         public Object invoke(Object value) {
            this.handlePlanTags((PlanTagListData)value);
            return Unit.INSTANCE;
         }
      }

      final class PlanTagsErrorCallback extends Lambda implements Function1 {
         PlanTagsErrorCallback() {
            super(1);
         }

         /**
          * Any error hides the progress bar without the generation or context checks that the
          * success path uses, and it leaves the list as it is; the message is only null-checked.
          */
         public final void handleError(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            UpcomingPlanFragment owner = UpcomingPlanFragment.this;
            UpcomingPlanBinding ownerBinding = UpcomingPlanFragment.getBinding(owner);
            if (ownerBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               ownerBinding = null;
            }

            View progressBar = ownerBinding.includedHeader.getRoot();
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includedHeader.root");
            owner.hide(progressBar);
         }

         @Override
         public Object invoke(Object value) {
            this.handleError((String)value);
            return Unit.INSTANCE;
         }
      }

      // Each call gets fresh callbacks; only the success one carries the captured generation.
      viewModel.fetchTripsByStatus(context, tag, new PlanTagsCallback(), new PlanTagsErrorCallback());
   }

   /**
    * Wires swipe buttons to the list. The PlanSwipeActions instance is handed the RecyclerView,
    * and no reference to it is kept here.
    */
   private final void setupRecyclerView() {
      Context ctx = this.requireContext();
      UpcomingPlanBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      RecyclerView recyclerView = currentBinding.recyclerView;
      new PlanSwipeActions(this, ctx, recyclerView);
   }

   /**
    * Builds a new adapter whose only group is a new section, attaches it to the RecyclerView, and
    * then adds swipe actions. Needs the binding from onCreateView.
    */
   private final void setupAdapter() {
      this.adapter = new GroupieAdapter();
      this.section = new Section();
      GroupAdapter groupAdapter = this.adapter;
      GroupieAdapter boundAdapter = null;
      if (groupAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         groupAdapter = null;
      }

      Section currentSection = this.section;
      if (currentSection == null) {
         Intrinsics.throwUninitializedPropertyAccessException("section");
         currentSection = null;
      }

      groupAdapter.add(currentSection);
      UpcomingPlanBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      RecyclerView recyclerView = currentBinding.recyclerView;
      GroupieAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      } else {
         boundAdapter = currentAdapter;
      }

      recyclerView.setAdapter(boundAdapter);
      this.setupRecyclerView();
   }

   /**
    * Every resume shows the progress bar and reloads from the first page, dropping any extra pages
    * loaded earlier.
    */
   @Override
   public void onResume() {
      super.onResume();
      UpcomingPlanBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View progressBar = currentBinding.includedHeader.getRoot();
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includedHeader.root");
      this.show2(progressBar);
      this.refreshPlans();
   }

   /**
    * Sets up everything the first refresh in onResume needs: view models, adapter and section, and
    * swipe actions. The framework calls onResume after this method.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      UpcomingPlanBinding currentBinding = this.binding;
      UpcomingPlanBinding refreshBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View progressBar = currentBinding.includedHeader.getRoot();
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includedHeader.root");
      this.show2(progressBar);
      this.initViewModels();
      this.setupAdapter();
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         refreshBinding = currentBinding;
      }

      // Pull-to-refresh starts a full reload and switches the swipe indicator off at once instead
      // of waiting for the reply; the progress bar is not shown for it.
      refreshBinding.swipeRefresh.setOnRefreshListener(() -> {
         refreshPlans();
         UpcomingPlanBinding latestBinding = this.binding;
         if (latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            latestBinding = null;
         }

         latestBinding.swipeRefresh.setRefreshing(false);
      });
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   /**
    * Builds both view models through ViewModelProviders, scoped to this fragment. Each comes from
    * a factory that receives a single repository built on a context-backed API class.
    */
   public final void initViewModels() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      TravelPlanApiImpl API = new TravelPlanApiImpl(context);
      PlanRepository planRepository = new PlanRepository(API);
      // 3967 leaves only the plan repository argument explicit; the rest use their defaults
      this.travelPlanViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, planRepository, null, null, null, null, 3967, null)).get(TravelPlanViewModel.class);
      context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      GalleryApiImpl galleyApi = new GalleryApiImpl(context);
      CyratroRepository cyratroRepository = new CyratroRepository(galleyApi);
      // 4087 leaves only the cyratro repository argument explicit; the rest use their defaults
      this.userViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, cyratroRepository, null, null, null, null, null, null, null, null, 4087, null)).get(PoiViewModel.class);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The binding is stored before anything else runs; all later lifecycle methods and the
      // package's callbacks read it through this field.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_plan, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…ontainer, false\n        )");
      UpcomingPlanBinding inflatedBinding = (UpcomingPlanBinding)inflated;
      this.binding = inflatedBinding;
      if (inflatedBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflatedBinding = null;
      }

      return inflatedBinding.getRoot();
   }

   /**
    * Only the view cache is cleared; binding and section keep their values.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Package entry point for a next-page fetch with a non-null query, which appends instead of
    * resetting.
    */
   public static final void fetchUpcoming(UpcomingPlanFragment fragment, String tag) {
      fragment.fetchPlans(tag);
   }

   /**
    * May return null before onCreateView; callers throw in that case.
    */
   public static final UpcomingPlanBinding getBinding(UpcomingPlanFragment fragment) {
      return fragment.binding;
   }

   public static final Section getSection(UpcomingPlanFragment fragment) {
      return fragment.section;
   }

   /**
    * The live list, not a copy; swipe and delete code read plans from it by position.
    */
   public static final ArrayList getPlans(UpcomingPlanFragment fragment) {
      return fragment.plans;
   }

   public static final TravelPlanViewModel getTravelPlanViewModel(UpcomingPlanFragment fragment) {
      return fragment.travelPlanViewModel;
   }

   /**
    * Full reload from the first page, used after a successful delete.
    */
   public static final void reloadPlans(UpcomingPlanFragment fragment) {
      fragment.refreshPlans();
   }
}
