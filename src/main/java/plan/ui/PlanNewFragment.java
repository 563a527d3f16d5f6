/*
 * Screen that lists travel plans grouped by tag and handles trip invitations. Loading is one
 * asynchronous chain. setupAdapter adds a create item and a fresh Section, then
 * loadAdobeTargetTitle fetches a title. Its callback calls loadDestinations, the destination
 * callbacks call loadPlanTagsList, and the tag callback adds one item per named tag and fetches
 * that tag's plans through loadPlanTags. Several chain callbacks capture the Section that was
 * current when they were built, and they stop if a pull-to-refresh has since replaced it. Tapping
 * a plan loads its details, and the result decides whether to open the overview, send a stored
 * accept or decline choice, or show an invitation dialog.
 */
package plan.ui;

import app.databinding.NewPlanBindingImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState;
import com.adobe.marketing.mobile.edge.identity.Identity;
import com.adobe.marketing.mobile.edge.identity.IdentityItem;
import com.adobe.marketing.mobile.edge.identity.IdentityMap;
import com.adobe.marketing.mobile.optimize.DecisionScope;
import com.adobe.marketing.mobile.optimize.Offer;
import com.adobe.marketing.mobile.optimize.Optimize;
import com.adobe.marketing.mobile.optimize.Proposition;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.DestinationCountryData;
import com.mh.cyratro.android.data.model.InvitationStatus;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PlanTag;
import com.mh.cyratro.android.data.model.PlanTagData;
import com.mh.cyratro.android.data.model.PlanTagList;
import com.mh.cyratro.android.data.model.PlanTagListData;
import com.mh.cyratro.android.data.model.UpdateInvitationStatus;
import com.mh.cyratro.android.data.model.adobe.AdobeTargetResponse;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanError;
import com.mh.mobileapp.cyratro.data.model.TravelPlanErrorData;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.toolbar.ToolbarFragment;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import app.callbacks.TravelPlanViewModel;

import app.plan.items.CreatePlanItem;
import app.plan.items.PlanSectionItem;

import spacing.SpacingItem;

import factory.ViewModelFactory;

import app.util.AppPreferences;
import app.util.DialogHelper;
import app.util.PassengerSessionGuard;

import kotlin.text.StringsKt;

import app.calendar.FontManager;

import kotlin.collections.CollectionsKt;

import app.ui.util.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlanNewFragment
        extends ToolbarFragment {
    /**
     * Set in onCreateView. Every later read throws an uninitialized-property exception if
     * onCreateView has not run first.
     */
    private NewPlanBindingImpl binding;
    /**
     * Created in onViewCreated before setupAdapter, which throws if it is still null. refreshPlans
     * clears and refills this same instance.
     */
    private GroupieAdapter adapter;
    /**
     * Assigned by setupViewModel. Every view-model call in this class throws if that has not
     * happened yet.
     */
    private TravelPlanViewModel travelPlanViewModel;
    /**
     * Filled by the Adobe Optimize callback and read by DestinationCallback when it builds the
     * destination item. It stays null if no offer parses.
     */
    private String title;
    private ArrayList<PlanSectionItem> items;
    /**
     * Replaced with a new instance on each setupAdapter run. Chain callbacks compare a captured
     * section with this field by identity to detect that a refresh happened.
     */
    public Section section;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    public PlanNewFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.items = new ArrayList<PlanSectionItem>();
    }

    /**
     * Static accessors such as this one are how the callback classes, including
     * PlanTagPageCallback, reach this fragment's private fields and methods.
     */
    public static final NewPlanBindingImpl getBinding(PlanNewFragment fragment) {
        return fragment.binding;
    }

    public static final TravelPlanViewModel getViewModel(PlanNewFragment fragment) {
        return fragment.travelPlanViewModel;
    }

    /**
     * Called from PlanTagsLoadedCallback once for each named tag, with that tag's position in the
     * full list.
     */
    public static final void loadTagPlans(PlanNewFragment fragment, String key, int i, PlanTag tag, PlanTagData planTagData) {
        fragment.loadPlanTags(key, i, tag, planTagData);
    }

    public static final String getTitle(PlanNewFragment fragment) {
        return fragment.title;
    }

    public static final void setTitle(PlanNewFragment fragment, String string) {
        fragment.title = string;
    }

    /**
     * Entry into the invitation flow from both plan-details callbacks. They pass the plan name as
     * message, and it is shown in the dialog.
     */
    public static final void showInviteResult(PlanNewFragment fragment, String planId, String message, String organizerName) {
        fragment.handleInvitation(planId, message, organizerName);
    }

    /**
     * Used by the dialog callbacks and by PlanLoadedCallback to send a status for a plan without
     * going through the dialog check.
     */
    public static final void sendInviteStatus(PlanNewFragment fragment, String planId, UpdateInvitationStatus status) {
        fragment.sendInvitationStatus(planId, status);
    }

    /**
     * Scans from the end and returns the position of the last tag whose name is non-null, or -1
     * when there is none. Example: names [A, null, B, null] give 2, and an empty list gives -1.
     * Positions count unnamed tags too, which matches the index that PlanTagsLoadedCallback passes
     * on.
     */
    static int lastNamedTagIndex(PlanTagData planTagData) {
        List<? extends PlanTag> tags = planTagData.getData();
        for (int i = tags.size() - 1; i >= 0; --i) {
            if (tags.get(i).getName() != null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs on first view creation and on every pull-to-refresh. Each run makes a fresh Section, so
     * getSection() always returns the section from the latest run.
     */
    private final void setupAdapter() {
        GroupAdapter itemAdapter = this.adapter;
        GroupAdapter itemAdapter3 = null;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            itemAdapter = null;
        }
        // Added before the Section, so the create-plan row stays above every plan item.
        // refreshPlans clears the adapter first, so this row is never added twice.
        itemAdapter.add(new CreatePlanItem());
        // Must come before loadAdobeTargetTitle, because the chain callbacks capture getSection()
        // as the section of this run.
        this.setSection(new Section());
        // The footer is a blank spacer, sized by a dimension resource, placed after the last plan
        // item.
        this.getSection().setFooter(new SpacingItem(this.requireContext().getResources().getDimensionPixelOffset(R.dimen.height_map_60dp)));
        GroupAdapter itemAdapter4 = this.adapter;
        if (itemAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            itemAdapter3 = itemAdapter4;
        }
        itemAdapter3.add(this.getSection());
        // Starts the asynchronous chain. The section is still empty here and fills as callbacks
        // arrive.
        this.loadAdobeTargetTitle();
    }

    /**
     * index is the tag's position in the full tag list, and planTagData is that full list. Both
     * callbacks compare index with the last named tag's position to decide when to hide the
     * progress bar.
     */
    private final void loadPlanTags(String key, int i, PlanTag dataItem, PlanTagData planTagData) {
        TravelPlanViewModel travelPlanViewModel = this.travelPlanViewModel;
        if (travelPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            travelPlanViewModel = null;
        }
        // The key is also how TagPlansCallback later finds its item, since it matches the section
        // item whose title equals the key.
        travelPlanViewModel.fetchPlansByTag(String.valueOf(key), "10", new TagPlansCallback(key, i, planTagData, this), new PlanTagPageCallback(i, planTagData, this));
    }

    /**
     * Pull-to-refresh handler. Clearing the adapter drops the create item and the old Section.
     * setupAdapter then rebuilds both and restarts the chain with a new Section, which makes the
     * guarded callbacks from the old chain return early.
     */
    private static final void refreshPlans(PlanNewFragment fragment) {
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        GroupAdapter itemAdapter = fragment.adapter;
        NewPlanBindingImpl swipeRefreshListBinding = null;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            itemAdapter = null;
        }
        itemAdapter.clear();
        fragment.setupAdapter();
        NewPlanBindingImpl swipeRefreshListBinding2 = fragment.binding;
        if (swipeRefreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            swipeRefreshListBinding = swipeRefreshListBinding2;
        }
        // The refresh spinner stops as soon as the rebuild has been started, not when the
        // asynchronous chain finishes.
        swipeRefreshListBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * Sends a stored accept or decline choice at once when one applies, and otherwise asks the
     * user in a dialog.
     */
    private final void handleInvitation(String planId, String message, String organizerName) {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context22 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context22, "requireContext()");
        Integer n2 = appPreferences.getSaveAcceptDeclineTripmates(context22);
        // The stored value picks the path: 0 opens the dialog, while null or any other value sends
        // a status at once. Example: null takes this branch and, because null is not 1, sends
        // declined. A value of 1 sends accepted, and 2 sends declined.
        if (n2 == null || n2 != 0) {
            UpdateInvitationStatus updateInvitationStatus = new UpdateInvitationStatus();
            InvitationStatus invitationStatus = new InvitationStatus();
            Context context21 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context21, "requireContext()");
            Integer n3 = appPreferences.getSaveAcceptDeclineTripmates(context21);
            invitationStatus.setStatus(n3 != null && n3 == 1 ? "accepted" : "declined");
            updateInvitationStatus.setUser(invitationStatus);
            this.sendInvitationStatus(planId, updateInvitationStatus);
            Context context20 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context20, "requireContext()");
            // The stored choice is removed right after the request is started, before its result
            // is known.
            appPreferences.remove(context20, "SHARED_PREF_SAVE_ACCEPT_DECLINE_TRIPMATES");
        } else {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Context context19 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context19, "requireContext()");
            // The dialog builds the UpdateInvitationStatus itself and hands it to AcceptCallback
            // or DeclineCallback. Both send it for this plan.
            dialogHelper.showInvitationDialog(context19, message, organizerName, (Function1<UpdateInvitationStatus, Unit>)new AcceptCallback(this, planId), (Function1<UpdateInvitationStatus, Unit>)new DeclineCallback(this, planId));
        }
    }

    /**
     * Sends the status for planId with the saved profile's email. InvitationStatusCallback handles
     * success and SendStatusCallback handles failure, and both end by calling onResume().
     */
    private final void sendInvitationStatus(String planId, UpdateInvitationStatus status) {
        TravelPlanViewModel travelPlanViewModel = this.travelPlanViewModel;
        PassengerObject passengerObject;
        if (travelPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            travelPlanViewModel = null;
        }
        Context context18 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context18, "requireContext()");
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context17 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context17, "requireContext()");
        passengerObject = appPreferences.getProfile(context17);
        travelPlanViewModel.updateInvitationStatus(context18, planId, String.valueOf(passengerObject != null ? passengerObject.getEmail() : null), status, (Function1<String, Unit>)new InvitationStatusCallback(status, this, planId), (Function1<String, Unit>)new SendStatusCallback(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        super.onViewCreated(view, savedInstanceState);
        NewPlanBindingImpl swipeRefreshListBinding3 = this.binding;
        if (swipeRefreshListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            swipeRefreshListBinding3 = null;
        }
        View root = swipeRefreshListBinding3.includedLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)root, "binding.includedLayout.root");
        // Shows the progress view in includedLayout. The chain callbacks hide it when tag loading
        // ends or fails.
        this.show2(root);
        // Must run before setupAdapter, because that chain calls view-model methods that throw
        // while travelPlanViewModel is null.
        this.setupViewModel();
        // Created before setupAdapter, which adds items to it.
        this.adapter = new GroupieAdapter();
        this.setupAdapter();
        NewPlanBindingImpl swipeRefreshListBinding4 = this.binding;
        GroupieAdapter itemAdapter2 = null;
        if (swipeRefreshListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            swipeRefreshListBinding4 = null;
        }
        // Keeps up to 100 off-screen item views, so scrolling back can reuse bound rows instead of
        // rebinding them.
        swipeRefreshListBinding4.recyclerView.setItemViewCacheSize(100);
        NewPlanBindingImpl swipeRefreshListBinding5 = this.binding;
        if (swipeRefreshListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            swipeRefreshListBinding5 = null;
        }
        RecyclerView recyclerView2 = swipeRefreshListBinding5.recyclerView;
        GroupieAdapter itemAdapter3 = this.adapter;
        if (itemAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            itemAdapter2 = itemAdapter3;
        }
        recyclerView2.setAdapter((RecyclerView.Adapter)itemAdapter2);
        NewPlanBindingImpl swipeRefreshListBinding6 = this.binding;
        if (swipeRefreshListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            swipeRefreshListBinding6 = null;
        }
        // Each pull restarts the whole loading chain through refreshPlans.
        swipeRefreshListBinding6.refreshLayout.setOnRefreshListener(() -> PlanNewFragment.refreshPlans(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so they are not held past the view's lifetime.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * This calls copyPlan (copies the plan for the user) on the view model. Success and failure both end in onResume(), and failure
     * shows no message.
     */
    public final void openPlan(String planId) {
        Intrinsics.checkNotNullParameter((Object)planId, "planId");
        TravelPlanViewModel travelPlanViewModel = this.travelPlanViewModel;
        if (travelPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            travelPlanViewModel = null;
        }
        Context context16 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context16, "requireContext()");
        travelPlanViewModel.copyPlan(context16, planId, (Function0)new DismissCallback(this), (Function1<String, Unit>)new ErrorMessageCallback(this));
    }

    /**
     * Loads the tapped plan's details. PlanLoadedCallback then routes to the overview, a stored
     * status or the invitation dialog, and PlanErrorCallback turns error codes into dialogs.
     */
    public final void onPlanClicked(String id) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        // No request is made when getContext() is null or isDetached() is true.
        if (this.getContext() == null || this.isDetached()) {
            return;
        }
        TravelPlanViewModel travelPlanViewModel = this.travelPlanViewModel;
        if (travelPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            travelPlanViewModel = null;
        }
        Context context15 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context15, "requireContext()");
        travelPlanViewModel.loadTravelPlanDetails(context15, id, (Function1<TravelPlan, Unit>)new PlanLoadedCallback(id, this), (Function1<TravelPlanError, Unit>)new PlanErrorCallback(id, this));
    }

    /**
     * Called from the Adobe callback on both success and failure. The callbacks are created here,
     * so they capture the Section that is current at this call.
     */
    public final void loadDestinations() {
        TravelPlanViewModel travelPlanViewModel = this.travelPlanViewModel;
        if (travelPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            travelPlanViewModel = null;
        }
        travelPlanViewModel.loadDestinationCountries((Function1<DestinationCountryData, Unit>)new DestinationCallback(this), (Function1<String, Unit>)new DestinationErrorCallback(this));
    }

    /**
     * Called from both destination callbacks, so tags load whether or not destinations did.
     * PlanTagsLoadedCallback captures the current Section, while PlanTagsErrorCallback does not
     * and always hides the progress view.
     */
    public final void loadPlanTagsList() {
        TravelPlanViewModel travelPlanViewModel = this.travelPlanViewModel;
        if (travelPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            travelPlanViewModel = null;
        }
        travelPlanViewModel.getPlanTags((Function1<PlanTagData, Unit>)new PlanTagsLoadedCallback(this), (Function1<String, Unit>)new PlanTagsErrorCallback(this));
    }

    /**
     * Throws an uninitialized-property exception until setupAdapter has set a Section, so no chain
     * callback can work before the first setupAdapter run.
     */
    public final Section getSection() {
        Section itemAdapter3 = this.section;
        if (itemAdapter3 != null) {
            return itemAdapter3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("section");
        return null;
    }

    /**
     * Rejects null through the parameter check.
     */
    public final void setSection(Section itemAdapter3) {
        Intrinsics.checkNotNullParameter((Object)itemAdapter3, "<set-?>");
        this.section = itemAdapter3;
    }

    /**
     * Asks Adobe Optimize for the "mobile-cyratro-test" scope and takes the page title from its
     * offers. This scope string must match the one used to look up the result below.
     */
    public final void loadAdobeTargetTitle() {
        PassengerObject passengerObject;
        // This same scope list object is used for both the update and the read below.
        List arrayList = CollectionsKt.mutableListOf(new DecisionScope[]{new DecisionScope("mobile-cyratro-test")});
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        PassengerSessionGuard passengerSessionGuard = PassengerSessionGuard.INSTANCE;
        Context context14 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context14, "requireContext()");
        // Only a logged-in user is reported to Adobe Identity. For other users the proposition
        // request goes out with no identity update from this method.
        boolean bl = PassengerSessionGuard.checkLoginState$default(passengerSessionGuard, context14, false, false, null, false, null, null, 124, null);
        if (bl) {
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Context context13 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context13, "requireContext()");
            passengerObject = appPreferences.getProfile(context13);
            String string4 = passengerObject != null ? passengerObject.getMemberShipId() : null;
            // A profile with no membership ID is sent as an empty string, still marked
            // authenticated and primary.
            if (string4 == null) {
                string4 = "";
            }
            IdentityItem identityItem = new IdentityItem(string4, AuthenticatedState.AUTHENTICATED, true);
            IdentityMap identityMap = new IdentityMap();
            identityMap.addItem(identityItem, "enrichid");
            Identity.updateIdentities(identityMap);
        }
        // Cached propositions are cleared before new ones are requested for the scope.
        Optimize.clearCachedPropositions();
        // No XDM data is sent, and the data map is empty.
        Optimize.updatePropositions(arrayList, null, hashMap);
        Optimize.getPropositions(arrayList, (AdobeCallback)new AdobeCallbackWithError<Map<DecisionScope, ? extends Proposition>>(){
            // Captured when getPropositions is called. Both callbacks compare it with getSection()
            // and return early if a refresh has replaced the section, so a stale result neither
            // sets the title nor starts a second chain.
            private final Section chainSection = PlanNewFragment.this.getSection();

            @Override
            public void fail(AdobeError adobeError) {
                Intrinsics.checkNotNullParameter((Object)adobeError, "adobeError");
                Log.d("#####", "error = " + ViewUtilsKt.toJson(adobeError));
                if (chainSection != PlanNewFragment.this.getSection()) {
                    return;
                }
                // A failed title request still continues to destinations, so the list loads with
                // whatever title is already stored.
                PlanNewFragment.this.loadDestinations();
            }

            @Override
            public void call(Map<DecisionScope, ? extends Proposition> offer) {
                if (chainSection != PlanNewFragment.this.getSection()) {
                    return;
                }
                // A null or empty map skips title parsing but still goes on to loadDestinations.
                if (offer != null && !offer.isEmpty()) {
                    Proposition proposition = offer.get((Object)new DecisionScope("mobile-cyratro-test"));
                    // Throws if the map is non-empty but lacks the scope requested above.
                    Intrinsics.checkNotNull(proposition);
                    List<Offer> optimizeOfferData = proposition.getOffers();
                    int n = optimizeOfferData.size();
                    int n2 = 0;
                    while (n2 < n) {
                        AdobeTargetResponse adobeTargetResponse;
                        Offer offerItem = optimizeOfferData.get(n2);
                        // Each offer's content is parsed as JSON. A parse error, or a null parse
                        // result that fails on getCyratro_title, is swallowed and that offer is
                        // skipped. Every offer that parses overwrites the title, even with a null
                        // value, so the last one wins. Example: with three offers where the second
                        // fails, the title comes from the third.
                        try {
                            String jsonObject = offerItem.getContent();
                            adobeTargetResponse = new Gson().fromJson(jsonObject, AdobeTargetResponse.class);
                            PlanNewFragment.setTitle(PlanNewFragment.this, adobeTargetResponse.getCyratro_title());
                        }
                        catch (Exception exception) {
                        }
                        ++n2;
                    }
                }
                // Runs after any title has been set, so DestinationCallback reads the new title.
                PlanNewFragment.this.loadDestinations();
            }
        });
    }

    /**
     * Builds the repository over a new API object and gets the view model scoped to this fragment.
     * Repeated calls while the fragment lives return the same instance, and the factory with its
     * repository is used only when the instance is first created.
     */
    public final void setupViewModel() {
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context2, "requireContext()");
        TravelPlanApiImpl travelPlanApiImpl = new TravelPlanApiImpl(context2);
        PlanRepository planRepository = new PlanRepository(travelPlanApiImpl);
        this.travelPlanViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, planRepository, null, null, null, null, 3967, null)).get(TravelPlanViewModel.class);
    }

    /**
     * Shows message under the localized app_name title with a localized label_ok_got_it button.
     * The remaining optional dialog arguments keep their defaults.
     */
    public final void showErrorDialog(String message) {
        Intrinsics.checkNotNullParameter((Object)message, "message");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string2 = "app_name";
        Context context4 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context4, "requireContext()");
        FontManager fontManager = FontManager.INSTANCE;
        Context context3 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context3, "requireContext()");
        String string3 = fontManager.getLocalizedString(context3, string2);
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context2, "requireContext()");
        DialogHelper.showMessageDialog$default(dialogHelper, context4, string3, message, fontManager.getLocalizedString(context2, "label_ok_got_it"), null, null, 32, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)inflater, "inflater");
        // Inflates with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_new, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo\u2026an_new, container, false)");
        // Every later binding access in this class depends on this assignment.
        this.binding = (NewPlanBindingImpl)viewDataBinding;
        NewPlanBindingImpl swipeRefreshListBinding = this.binding;
        if (swipeRefreshListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            swipeRefreshListBinding = null;
        }
        View view = swipeRefreshListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)view, "binding.root");
        return view;
    }

    /**
     * Accept handler for the invitation dialog. It sends the status object the dialog passes in,
     * unchanged, for the plan given here. DeclineCallback does the same, so the accepted or
     * declined value comes only from the dialog.
     */
    private static final class AcceptCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;
        final String planId;

        AcceptCallback(PlanNewFragment fragment, String planId) {
            super(1);
            this.fragment = fragment;
            this.planId = planId;
        }

        public final void onAccepted(UpdateInvitationStatus it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            PlanNewFragment.sendInviteStatus(this.fragment, this.planId, it);
        }

        @Override
        public Object invoke(Object p1) {
            this.onAccepted((UpdateInvitationStatus)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same effect as AcceptCallback. Which status object it receives is decided by the dialog.
     */
    private static final class DeclineCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;
        final String planId;

        DeclineCallback(PlanNewFragment fragment, String planId) {
            super(1);
            this.fragment = fragment;
            this.planId = planId;
        }

        public final void onDeclined(UpdateInvitationStatus it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            PlanNewFragment.sendInviteStatus(this.fragment, this.planId, it);
        }

        @Override
        public Object invoke(Object p1) {
            this.onDeclined((UpdateInvitationStatus)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs on failure to send the invitation status. The error text is ignored and only onResume() is
     * called.
     */
    private static final class SendStatusCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;

        SendStatusCallback(PlanNewFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void onSent(String it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            this.fragment.onResume();
        }

        @Override
        public Object invoke(Object p1) {
            this.onSent((String)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback for copyPlan. It calls the fragment's onResume() directly, which re-runs
     * that method's code without any lifecycle change.
     */
    private static final class DismissCallback
            extends Lambda
            implements Function0 {
        final PlanNewFragment fragment;

        DismissCallback(PlanNewFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final void onDismiss() {
            this.fragment.onResume();
        }

        @Override
        public Object invoke() {
            this.onDismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure callback for copyPlan. The message must be non-null but is otherwise ignored.
     */
    private static final class ErrorMessageCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;

        ErrorMessageCallback(PlanNewFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void onError(String it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            this.fragment.onResume();
        }

        @Override
        public Object invoke(Object p1) {
            this.onError((String)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Destination success step of the chain. It optionally inserts the destination item and then
     * moves on to the tag list.
     */
    private static final class DestinationCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;
        final Section chainSection;

        DestinationCallback(PlanNewFragment fragment) {
            super(1);
            this.fragment = fragment;
            // Taken when loadDestinations builds this callback. A later refresh makes the two
            // sections differ, and this callback then returns early.
            this.chainSection = fragment.getSection();
        }

        public final void onDestinationLoaded(DestinationCountryData destinationData) {
            if (this.chainSection != this.fragment.getSection()) {
                return;
            }
            // A null result adds no destination item, but the chain still continues to the tag
            // list.
            if (destinationData != null) {
                // Inserted at position 0 so the destination item sits above the tag items appended
                // later. It shows the title that the Adobe step stored.
                this.fragment.getSection().add(0, new PlanSectionItem(destinationData, false, null, null, PlanNewFragment.getTitle(this.fragment), 12, null));
            }
            this.fragment.loadPlanTagsList();
        }

        @Override
        public Object invoke(Object p1) {
            this.onDestinationLoaded((DestinationCountryData)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Destination failure step. It continues to the tag list and then hides the progress view at
     * once, so the view can disappear before tag items arrive.
     */
    private static final class DestinationErrorCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;
        final Section chainSection;

        DestinationErrorCallback(PlanNewFragment fragment) {
            super(1);
            this.fragment = fragment;
            this.chainSection = fragment.getSection();
        }

        public final void onDestinationError(String it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            if (this.chainSection != this.fragment.getSection()) {
                return;
            }
            this.fragment.loadPlanTagsList();
            NewPlanBindingImpl swipeRefreshListBinding = PlanNewFragment.getBinding(this.fragment);
            if (swipeRefreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                swipeRefreshListBinding = null;
            }
            View root = swipeRefreshListBinding.includedLayout.getRoot();
            Intrinsics.checkNotNullExpressionValue((Object)root, "binding.includedLayout.root");
            this.fragment.hide(root);
        }

        @Override
        public Object invoke(Object p1) {
            this.onDestinationError((String)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Tag-list success step. It appends one item per named tag to the section and starts a plan
     * search for each one.
     */
    private static final class PlanTagsLoadedCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;
        final Section chainSection;

        PlanTagsLoadedCallback(PlanNewFragment fragment) {
            super(1);
            this.fragment = fragment;
            this.chainSection = fragment.getSection();
        }

        public final void onPlanTagDataLoaded(PlanTagData planTagData) {
            Intrinsics.checkNotNullParameter((Object)planTagData, "planTagData");
            if (this.chainSection != this.fragment.getSection()) {
                return;
            }
            // With no named tags, no per-tag callback will ever run, so the progress bar has to be
            // hidden here.
            if (PlanNewFragment.lastNamedTagIndex(planTagData) >= 0) {
                Iterable tags = planTagData.getData();
                int position = 0;
                PlanNewFragment fragment = this.fragment;
                for (Object tagItem : tags) {
                    // index counts every tag, named or not, so it lines up with lastNamedTagIndex.
                    // Example: tags [A, null, B] start searches at indexes 0 and 2, and 2 is the
                    // last named index.
                    int index = position++;
                    if (index < 0) {
                        // Throws if the counter has wrapped past Integer.MAX_VALUE.
                        CollectionsKt.throwIndexOverflow();
                    }
                    PlanTag planTag = (PlanTag)tagItem;
                    // Tags with a null name get no item and no search. The per-tag callbacks hide
                    // the progress bar at the last named tag instead.
                    if (planTag.getName() != null) {
                        Section itemAdapter3 = fragment.getSection();
                        TravelPlanViewModel travelPlanViewModel = PlanNewFragment.getViewModel(fragment);
                        if (travelPlanViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
                            travelPlanViewModel = null;
                        }
                        String key = planTag.getKey();
                        // The item receives the view model and the tag key. TagPlansCallback later
                        // looks for an item whose title equals this key.
                        PlanSectionItem planSectionItem = new PlanSectionItem(planTag, true, travelPlanViewModel, key, null, 16, null);
                        itemAdapter3.add(planSectionItem);
                        PlanNewFragment.loadTagPlans(fragment, planTag.getKey(), index, planTag, planTagData);
                    }
                }
            } else {
                NewPlanBindingImpl swipeRefreshListBinding = PlanNewFragment.getBinding(this.fragment);
                if (swipeRefreshListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    swipeRefreshListBinding = null;
                }
                View view = swipeRefreshListBinding.includedLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue((Object)view, "binding.includedLayout.root");
                this.fragment.hide(view);
            }
        }

        @Override
        public Object invoke(Object p1) {
            this.onPlanTagDataLoaded((PlanTagData)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Tag-list failure step. It hides the progress view and ends the chain. It does not compare
     * sections, so it acts even after a refresh.
     */
    private static final class PlanTagsErrorCallback
            extends Lambda
            implements Function1 {
        final PlanNewFragment fragment;

        PlanTagsErrorCallback(PlanNewFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void onPlanTagsError(String it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            NewPlanBindingImpl swipeRefreshListBinding = PlanNewFragment.getBinding(this.fragment);
            if (swipeRefreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                swipeRefreshListBinding = null;
            }
            View view = swipeRefreshListBinding.includedLayout.getRoot();
            Intrinsics.checkNotNullExpressionValue((Object)view, "binding.includedLayout.root");
            this.fragment.hide(view);
        }

        @Override
        public Object invoke(Object p1) {
            this.onPlanTagsError((String)p1);
            return Unit.INSTANCE;
        }
    }

    private static final class PlanLoadedCallback
            extends Lambda
            implements Function1 {
        final String id;
        final PlanNewFragment fragment;

        PlanLoadedCallback(String id, PlanNewFragment fragment) {
            super(1);
            this.id = id;
            this.fragment = fragment;
        }

        public final void onPlanLoaded(TravelPlan plan) {
            String string2;
            PassengerSessionGuard passengerSessionGuard = PassengerSessionGuard.INSTANCE;
            Context context7 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context7, "requireContext()");
            // Only a logged-in user can take the direct paths below. A logged-out user always goes
            // to the invitation flow at the end.
            boolean bl = PassengerSessionGuard.checkLoginState$default(passengerSessionGuard, context7, false, false, null, false, null, null, 124, null);
            if (bl) {
                TravelPlanUser travelPlanUser;
                String userStatus;
                // Matching is a case-sensitive substring test on the plan user's status, with
                // pending checked first. Example: pending goes to the invitation flow, accepted
                // opens the overview, and any other status, or a null plan or user, sends the
                // stored choice.
                boolean bl2 = plan != null && (travelPlanUser = plan.getUser()) != null && (userStatus = travelPlanUser.getStatus()) != null && StringsKt.contains(userStatus, "pending", false);
                if (!bl2) {
                    TravelPlanUser travelPlanUser2;
                    String userStatus2;
                    bl2 = plan != null && (travelPlanUser2 = plan.getUser()) != null && (userStatus2 = travelPlanUser2.getStatus()) != null && StringsKt.contains(userStatus2, "accepted", false);
                    if (bl2) {
                        PlanMainOverviewActivity.Companion companion = PlanMainOverviewActivity.Companion;
                        Context context6 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue((Object)context6, "requireContext()");
                        Intent intent = companion.createIntent(context6, this.id, "", false);
                        this.fragment.startActivity(intent);
                    } else {
                        UpdateInvitationStatus updateInvitationStatus = new UpdateInvitationStatus();
                        InvitationStatus invitationStatus = new InvitationStatus();
                        AppPreferences appPreferences = AppPreferences.INSTANCE;
                        Context context5 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue((Object)context5, "requireContext()");
                        String string4 = "accepted";
                        Integer n = appPreferences.getSaveAcceptDeclineTripmates(context5);
                        // Sends accepted only when the stored value is 1, and declined otherwise,
                        // including when nothing is stored.
                        invitationStatus.setStatus(n != null && n == 1 ? string4 : "declined");
                        updateInvitationStatus.setUser(invitationStatus);
                        PlanNewFragment.sendInviteStatus(this.fragment, this.id, updateInvitationStatus);
                    }
                    // Returns here, so the invitation flow below runs only for logged-out users or
                    // pending statuses.
                    return;
                }
            }
            String string5 = "Someone";
            // The organizer falls back to Someone when the plan or its organizer name is null.
            if (plan == null || (string2 = plan.getOrganizerName()) == null) {
                string2 = string5;
            }
            PlanNewFragment.showInviteResult(this.fragment, this.id, String.valueOf(plan != null ? plan.getPlanName() : null), string2);
        }

        @Override
        public Object invoke(Object p1) {
            this.onPlanLoaded((TravelPlan)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Maps plan-details errors by code. Codes 1009 and 1010 lead to invitation handling or a
     * localized confirm dialog, and any other code leads to a plain dialog with the error's own
     * message.
     */
    private static final class PlanErrorCallback
            extends Lambda
            implements Function1 {
        final String id;
        final PlanNewFragment fragment;

        PlanErrorCallback(String id, PlanNewFragment fragment) {
            super(1);
            this.id = id;
            this.fragment = fragment;
        }

        public final void onPlanError(TravelPlanError it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            // Defaults used when the error carries no data or a null name.
            String string2 = "Plan";
            String string4 = "Someone";
            int n = it.getErrorCode();
            // Codes other than 1009 and 1010 show the error's message with a localized OK button.
            if (n != 1009) {
                if (n != 1010) {
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    Context context3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context3, "requireContext()");
                    String string5 = it.getMessage();
                    FontManager fontManager = FontManager.INSTANCE;
                    Context context4 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context4, "requireContext()");
                    dialogHelper.showMessageDialog(context3, string5, null, fontManager.getLocalizedString(context4, "label_ok"), null);
                } else {
                    String string6;
                    // Code 1010 always goes to the invitation flow, with names from the error
                    // data, whatever the login state.
                    TravelPlanErrorData travelPlanErrorData = it.getData();
                    if (travelPlanErrorData != null && (string6 = travelPlanErrorData.getPlanName()) != null) {
                        string2 = string6;
                    }
                    String string7;
                    TravelPlanErrorData travelPlanErrorData2 = it.getData();
                    if (travelPlanErrorData2 != null && (string7 = travelPlanErrorData2.getOrganizerName()) != null) {
                        string4 = string7;
                    }
                    PlanNewFragment.showInviteResult(this.fragment, this.id, string2, string4);
                }
            } else {
                // Code 1009 depends on login state. Logged-in users get a confirm dialog, and
                // logged-out users get the same invitation flow as 1010.
                PassengerSessionGuard passengerSessionGuard = PassengerSessionGuard.INSTANCE;
                Context context5 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue((Object)context5, "requireContext()");
                boolean bl = PassengerSessionGuard.checkLoginState$default(passengerSessionGuard, context5, false, false, null, false, null, null, 124, null);
                if (bl) {
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    Context context6 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context6, "requireContext()");
                    String string8 = "cyratro_plan_tripmates_only";
                    FontManager fontManager = FontManager.INSTANCE;
                    Context context7 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context7, "requireContext()");
                    String string9 = fontManager.getLocalizedString(context7, string8);
                    String string10 = "cyratro_plan_tripmates_only_msg";
                    Context context8 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context8, "requireContext()");
                    String string11 = fontManager.getLocalizedString(context8, string10);
                    String string12 = "label_ok";
                    Context context9 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context9, "requireContext()");
                    // NoOpCallback fills the required action, so confirming runs no extra code.
                    dialogHelper.showConfirmDialog(context6, string9, string11, fontManager.getLocalizedString(context9, string12), null, NoOpCallback.INSTANCE, null);
                } else {
                    String string13;
                    TravelPlanErrorData travelPlanErrorData = it.getData();
                    if (travelPlanErrorData != null && (string13 = travelPlanErrorData.getPlanName()) != null) {
                        string2 = string13;
                    }
                    String string14;
                    TravelPlanErrorData travelPlanErrorData3 = it.getData();
                    if (travelPlanErrorData3 != null && (string14 = travelPlanErrorData3.getOrganizerName()) != null) {
                        string4 = string14;
                    }
                    PlanNewFragment.showInviteResult(this.fragment, this.id, string2, string4);
                }
            }
        }

        @Override
        public Object invoke(Object p1) {
            this.onPlanError((TravelPlanError)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Per-tag search result. It fills the matching section item with plans, or removes that item
     * when the result has none.
     */
    private static final class TagPlansCallback
            extends Lambda
            implements Function1 {
        final String key;
        final int index;
        final PlanTagData planTagData;
        final PlanNewFragment fragment;

        TagPlansCallback(String key, int index, PlanTagData planTagData, PlanNewFragment fragment) {
            super(1);
            this.key = key;
            this.index = index;
            this.planTagData = planTagData;
            this.fragment = fragment;
        }

        public final void onPlanTagsLoaded(PlanTagListData it) {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            // Reads the live section through getSection(), not one captured when this callback was
            // built.
            int n = this.fragment.getSection().getItemCount();
            int n2 = 0;
            PlanSectionItem pending = null;
            while (n2 < n) {
                Object sectionItem = this.fragment.getSection().getItem(n2);
                if (sectionItem instanceof PlanSectionItem) {
                    PlanSectionItem planSectionItem = (PlanSectionItem)sectionItem;
                    CharSequence itemTitle = planSectionItem.getTitle();
                    // Items with a null or empty title never match. Only an item whose title
                    // equals this tag's key is updated.
                    if (itemTitle != null && itemTitle.length() != 0 && Intrinsics.areEqual((Object)planSectionItem.getTitle(), this.key)) {
                        boolean bl2 = true;
                        // Null data, a null plan list or an empty plan list all mark the item for
                        // removal. Example: a tag whose search returns zero plans disappears from
                        // the list.
                        if (it.getData() != null) {
                            PlanTagList planTagList = it.getData();
                            Collection collection = planTagList != null ? planTagList.getPlans() : null;
                            if (collection == null || collection.isEmpty()) {
                                bl2 = false;
                            }
                            if (bl2) {
                                PlanTagList planTagList2 = it.getData();
                                planSectionItem.setPlans(planTagList2 != null ? planTagList2.getPlans() : null);
                                // Both the section and the item are notified, so the new plans are
                                // rebound.
                                this.fragment.getSection().notifyChanged();
                                planSectionItem.notifyChanged();
                            } else {
                                pending = planSectionItem;
                            }
                        } else {
                            pending = planSectionItem;
                        }
                    }
                }
                ++n2;
            }
            // Removal happens after the loop, so the section does not change while it is being
            // indexed.
            if (pending != null) {
                this.fragment.getSection().remove(pending);
            }
            // Only the last named tag's result hides the progress bar, even though results can
            // arrive in any order. Example: with 4 named tags, only index 3 hides it.
            if (this.index == PlanNewFragment.lastNamedTagIndex(this.planTagData)) {
                NewPlanBindingImpl swipeRefreshListBinding = PlanNewFragment.getBinding(this.fragment);
                NewPlanBindingImpl swipeRefreshListBinding2 = null;
                if (swipeRefreshListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    swipeRefreshListBinding = swipeRefreshListBinding2;
                }
                View view = swipeRefreshListBinding.includedLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue((Object)view, "binding.includedLayout.root");
                this.fragment.hide(view);
            }
        }

        @Override
        public Object invoke(Object p1) {
            this.onPlanTagsLoaded((PlanTagListData)p1);
            return Unit.INSTANCE;
        }
    }

}
