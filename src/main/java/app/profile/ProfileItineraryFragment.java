/*
 * Lists the user's itinerary plans in a RecyclerView with a single section, loading them page by
 * page through ProfileViewModel. onCreateView inflates the binding; onViewCreated builds the view
 * model, the ItemSection and the SectionAdapter; onResume then starts a fresh load, so all three
 * must have run before any load. loadItineraries either clears the section and the view model's
 * plans for a fresh load, or keeps them and appends when given a pagination token. Its callback
 * fills the section with a header, one row per plan, a load-more footer while a token remains, and
 * an empty-state row when there are no plans. The footer's PaginationAction calls reloadWithToken
 * to fetch the next page.
 */
package app.profile;

import app.databinding.RecyclerOnlyBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;

import app.articles.ProfileViewModel;

import app.ui.items.EmptyStateItem;
import app.ui.items.ItineraryItemAdapter;
import app.ui.items.TotalPostHeaderItem;

import adapter.LoadMoreItem;

import ui.toolbar.ToolbarFragment;

import factory.ViewModelFactory;

import adapter.ItemSection;
import adapter.SectionAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ItineraryPlan;
import com.mh.cyratro.android.data.model.ProfileItineraryData;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileItineraryFragment extends ToolbarFragment {
    /**
     * These fields are assigned only in onCreateView, onViewCreated and setupViewModel; the null
     * checks in the methods below throw UninitializedPropertyAccessException if one is used before
     * then.
     */
    private RecyclerOnlyBinding binding;
    private ProfileViewModel profileViewModel;
    private ItemSection section;
    private SectionAdapter adapter;
    public Map<Integer,View> viewCache = new LinkedHashMap<>();

    private final void loadItineraries(String paginationToken) {
        String str;
        // A token means the next page: the string becomes "10&paginationToken=" plus the token, so
        // token abc gives "10&paginationToken=abc", and the current rows stay.
        if (paginationToken != null) {
            StringBuilder stringBuilder = new StringBuilder("10");
            stringBuilder.append("&paginationToken=");
            stringBuilder.append(paginationToken);
            String stringBuilder2 = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuilder2, "sb.toString()");
            str = stringBuilder2;
        } else {
            // A null token means a fresh load: the view model's plans and every section row are
            // cleared first, and the request string is just "10".
            ProfileViewModel profileViewModel = this.profileViewModel;
            if (profileViewModel != null) {
                profileViewModel.getItineraryPlans().clear();
                ItemSection itemSection = this.section;
                if (itemSection != null) {
                    itemSection.clear();
                    str = "10";
                } else {
                    // Reached if a fresh load runs before onViewCreated has created the section.
                    Intrinsics.throwUninitializedPropertyAccessException("section");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                throw null;
            }
        }
        // Fills the section with the loaded plans and adds a load-more footer while a pagination token remains.
        final class ItinerariesCallback extends Lambda implements Function1 {
            ItinerariesCallback() {
                super(1);
            }

            /**
             * Runs when the view model delivers a page. A null page skips the header, rows and
             * footer but still runs the empty check and cache sizing below.
             */
            public final void onItinerariesLoaded(ProfileItineraryData profileItineraryData) {
                ProfileItineraryFragment profileItineraryFragment = ProfileItineraryFragment.this;
                if (profileItineraryData != null) {
                    // The header is set again on every page from that page's total record count.
                    TotalPostHeaderItem headerItem = new TotalPostHeaderItem(profileItineraryData.getTotalRecords());
                    ItemSection itemSection = ProfileItineraryFragment.getSection(profileItineraryFragment);
                    if (itemSection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    itemSection.setHeader(headerItem);
                    if (!profileItineraryData.getPlans().isEmpty()) {
                        // Rows are appended after earlier pages' rows, because only a null-token
                        // load clears the section.
                        for (ItineraryPlan plan : profileItineraryData.getPlans()) {
                            ItineraryItemAdapter itineraryItem = new ItineraryItemAdapter(plan);
                            itemSection = ProfileItineraryFragment.getSection(profileItineraryFragment);
                            if (itemSection == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("section");
                                throw null;
                            }
                            itemSection.add(itineraryItem);
                        }
                    }
                    itemSection = ProfileItineraryFragment.getSection(profileItineraryFragment);
                    if (itemSection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    // The old footer is removed first, so a page without a token leaves the list
                    // with no load-more item.
                    itemSection.removeFooter();
                    if (profileItineraryData.getPaginationToken() != null) {
                        itemSection = ProfileItineraryFragment.getSection(profileItineraryFragment);
                        if (itemSection == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("section");
                            throw null;
                        }
                        // The footer captures this page's data, so a click on it requests the page
                        // after this one.
                        itemSection.setFooter(new LoadMoreItem(new PaginationAction(profileItineraryFragment, profileItineraryData)));
                    }
                }
                ProfileViewModel viewModel = ProfileItineraryFragment.getProfileViewModel(profileItineraryFragment);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                }
                // The empty-state row depends on the view model's plan list, not on the rows just
                // added to the section.
                if (viewModel.getItineraryPlans().isEmpty()) {
                    ItemSection itemSection = ProfileItineraryFragment.getSection(profileItineraryFragment);
                    if (itemSection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    itemSection.add(new EmptyStateItem(false));
                }
                RecyclerOnlyBinding recyclerOnlyBinding = ProfileItineraryFragment.getBinding(profileItineraryFragment);
                if (recyclerOnlyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = recyclerOnlyBinding.recyclerView;
                viewModel = ProfileItineraryFragment.getProfileViewModel(profileItineraryFragment);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                }
                // Sizes the RecyclerView's off-screen item cache to the number of plans the view
                // model holds; 25 plans lets up to 25 detached item views be kept.
                recyclerView.setItemViewCacheSize(viewModel.getItineraryPlans().size());
            }

            @Override
            public Object invoke(Object obj) {
                onItinerariesLoaded((ProfileItineraryData) obj);
                return Unit.INSTANCE;
            }
        }
        ProfileViewModel profileViewModel = this.profileViewModel;
        if (profileViewModel != null) {
            // The request string, this callback and EmptyStringConsumer, which ignores the String
            // it receives, are handed to the view model.
            profileViewModel.loadItineraries(str, new ItinerariesCallback(), EmptyStringConsumer.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
        throw null;
    }

    // Loads with a null token when bit 0 of the mask is set.
    static void loadItinerariesDefault(ProfileItineraryFragment fragment, String paginationToken, int mask, Object marker) {
        fragment.loadItineraries((mask & 1) != 0 ? null : paginationToken);
    }

    /**
     * Entry point for PaginationAction; any token, including null, goes straight to
     * loadItineraries.
     */
    public static final void reloadWithToken(ProfileItineraryFragment fragment, String paginationToken) {
        fragment.loadItineraries(paginationToken);
    }

    /**
     * These static getters give the nested callback the raw fields, which may still be null.
     */
    public static final RecyclerOnlyBinding getBinding(ProfileItineraryFragment $this) {
        return $this.binding;
    }

    public static final ProfileViewModel getProfileViewModel(ProfileItineraryFragment $this) {
        return $this.profileViewModel;
    }

    public static final ItemSection getSection(ProfileItineraryFragment $this) {
        return $this.section;
    }

    @Override
    public void onResume() {
        super.onResume();
        // section is null only before onViewCreated. It is cleared here and again by the
        // null-token load, so the list starts empty before the reload.
        if (this.section != null) {
            ItemSection itemSection = this.section;
            if (itemSection != null) {
                itemSection.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("section");
                throw null;
            }
        }
        // Every resume reloads from the first page, dropping any rows added through pagination.
        loadItinerariesDefault(this, null, 1, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is created before the section, so a load started later finds both.
        setupViewModel();
        this.section = new ItemSection();
        this.adapter = new SectionAdapter();
        SectionAdapter sectionAdapter = this.adapter;
        ItemSection itemSection = this.section;
        if (itemSection != null) {
            // The single section is put into the adapter before the adapter is set on the
            // RecyclerView.
            sectionAdapter.add(itemSection);
            RecyclerOnlyBinding recyclerOnlyBinding = this.binding;
            if (recyclerOnlyBinding != null) {
                RecyclerView recyclerView = recyclerOnlyBinding.recyclerView;
                sectionAdapter = this.adapter;
                if (sectionAdapter != null) {
                    recyclerView.setAdapter(sectionAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("section");
        throw null;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final void setupViewModel() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Each call builds new API clients from the current context. ViewModelProviders returns an
        // existing ProfileViewModel for this fragment if one was already created, and in that case
        // the new factory is not used.
        UserProfileApiHelper userProfileApiHelper = new UserProfileApiHelper(new ProfileApiClient(requireContext));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        ApiFacade apiFacade = new ApiFacade(new MagentoApiClient(requireContext2));
        // Only the user profile helper and the API facade are supplied; the other factory
        // arguments are null.
        this.profileViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, userProfileApiHelper, null, null, null, null, null, null, null, null, apiFacade, 2043, null)).get(ProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_article_itinerary, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        this.binding = (RecyclerOnlyBinding) inflate;
        RecyclerOnlyBinding recyclerOnlyBinding = this.binding;
        if (recyclerOnlyBinding != null) {
            View root = recyclerOnlyBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
