/*
 * Renders one place section of a travel plan as a collapsible list item. bind wires the section's
 * title field as both a name display and a place search box, and shows or hides controls according
 * to PlanPermissions. It then calls refreshPlaces, which rebuilds the inner rows: one
 * PlanPlacesAdapter per stored place, plus an add footer when permitted, and then attaches the
 * swipe menu. updatePlaces replaces the stored places and triggers the same rebuild. Most user
 * actions go to the host's PlaceSectionListener; the options sheet also writes to the location
 * view model and calls renameSection on the travel-plan view model.
 */
package app.plan.items;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PlainItemAdapter;
import adapter.PagedItemSection;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PlaceSection;
import com.mh.cyratro.android.data.model.Places;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import app.calendar.PlanPermissions;

import app.databinding.PlanPlacesSectionItemBinding;

import app.util.DialogHelper;
import app.util.UiHelper;

import items.BindingItem;
import items.BindingViewHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import cyratro.viewmodel.PoiViewModel;

import plan.ui.AddPlaceSheet;
import plan.ui.PlanOptionsSheet;
import plan.ui.PlanOverviewFragment;

import app.callbacks.TravelPlanViewModel;

public final class PlaceSectionItem extends BindingItem<PlanPlacesSectionItemBinding> {

    private PlanOverviewFragment fragment;
    private TravelPlan plan;
    private final PlaceSection placeSection;
    private FragmentManager fragmentManager;
    private PoiViewModel locationViewModel;
    private TravelPlanViewModel travelPlanViewModel;
    /**
     * Outer adapter for the inner recycler. bind clears it and adds placesGroup as its only
     * content.
     */
    private PlainItemAdapter adapter ;
    private PlaceSectionListener listener;

    /**
     * Holds the place rows and the optional add footer. bind swaps in a new instance each time, so
     * the one made in the constructor is replaced on the first bind.
     */
    private PagedItemSection placesGroup;
    /**
     * Null until the first bind. refreshPlaces returns early while it is null, and PlaceActionMenu
     * and DealSelectedCallback read it through getBinding.
     */
    private PlanPlacesSectionItemBinding binding;
    /**
     * Kept so that bind and unbind can remove the previous watcher before another is added;
     * otherwise a rebound field would run one search per attached watcher on each edit.
     */
    private TextWatcher searchWatcher;
    /**
     * The caller's list object is held, and updatePlaces clears and refills that same object, so
     * the caller sees those changes.
     */
    private final ArrayList<Places> placeList;

    /**
     * Places given here only appear after bind, because refreshPlaces needs the binding.
     */
    public PlaceSectionItem(PlanOverviewFragment fragment, TravelPlan travelPlan, PlaceSection placeSection, FragmentManager fragmentManager, PoiViewModel locationViewModel, TravelPlanViewModel travelPlanViewModel, PlaceSectionListener listener, ArrayList<Places> placeList) {
        adapter = new PlainItemAdapter();

        placesGroup = new PagedItemSection();

        this.fragment = fragment;
        this.plan = travelPlan;
        this.placeSection = placeSection;
        this.fragmentManager = fragmentManager;
        this.locationViewModel = locationViewModel;
        this.travelPlanViewModel = travelPlanViewModel;
        this.listener = listener;
        this.placeList = placeList;
    }

    // Bit 0x80 of paramInt marks the place list as omitted, so an empty list is used instead.
    public PlaceSectionItem(PlanOverviewFragment fragment, TravelPlan travelPlan, PlaceSection placeSection, FragmentManager fragmentManager, PoiViewModel locationViewModel, TravelPlanViewModel travelPlanViewModel, PlaceSectionListener listener, ArrayList placeList, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker) {
        this(fragment, travelPlan, placeSection, fragmentManager, locationViewModel, travelPlanViewModel, listener, (paramInt & 0x80) != 0 ? new ArrayList<Places>() : (ArrayList<Places>) placeList);
    }

    private static boolean onSearchAction(PlaceSectionItem localPlaceSectionItem, TextView view, int v, KeyEvent event) {
        // Only the Done action with non-empty text starts a search. Other ids, and an empty field, do
        // nothing.
        if(v == EditorInfo.IME_ACTION_DONE){
            if((view.getText()).length()>0){
                // With a section id, the search is scoped to that id; otherwise an empty id is
                // sent. Notes go through String.valueOf, so null notes arrive as the text "null".
                if(localPlaceSectionItem.placeSection != null && localPlaceSectionItem.placeSection.getId()!=null) {
                    PlaceSectionListener listener = localPlaceSectionItem.listener;
                    String name = view.getText().toString();
                    String id = String.valueOf(localPlaceSectionItem.placeSection.getId());
                    String notes = String.valueOf(localPlaceSectionItem.placeSection.getNotes());
                    listener.onPlaceSearch(name, id, notes, false);
                } else {
                    PlaceSectionListener listener = localPlaceSectionItem.listener;
                    String name = view.getText().toString();
                    String notes = String.valueOf(localPlaceSectionItem.placeSection != null ? localPlaceSectionItem.placeSection.getNotes() : null);
                    listener.onPlaceSearch(name, "", notes, false);
                }
                // Clearing focus ends editing once a search has been submitted.
                localPlaceSectionItem.binding.searchInput.clearFocus();
            }

        }

        // Returning false leaves the editor action unconsumed in every case.
        return false;
    }

    /**
     * Static accessor so that PlaceActionMenu can check whether the last row is the footer.
     */
    public static final PlainItemAdapter getAdapter(PlaceSectionItem placeSectionItem) {
        return placeSectionItem.adapter;
    }

    @Override
    protected PlanPlacesSectionItemBinding createBinding(View view) {
        PlanPlacesSectionItemBinding bind = PlanPlacesSectionItemBinding.bind(view);

        return bind;
    }

    /**
     * Returns null before the first bind.
     */
    public static final PlanPlacesSectionItemBinding getBinding(PlaceSectionItem placeSectionItem) {
        return placeSectionItem.binding;
    }

    /**
     * Returns the current group; bind replaces it, so a reference kept across binds becomes stale.
     */
    public static final PagedItemSection getPlacesGroup(PlaceSectionItem placeSectionItem) {
        return placeSectionItem.placesGroup;
    }

    /**
     * Shows the confirmation dialog from showAddPlaceDialog; the options sheet's onDelete is its
     * caller.
     */
    public static final void openAddPlaceDialog(PlaceSectionItem this$0, Context context) {
        this$0.showAddPlaceDialog(context);
    }

    /**
     * Toggles the inner list. The icon is chosen from the state before the toggle: a visible list
     * gets the black arrow and is hidden, and a hidden list gets the down arrow and is shown.
     */
    private final void onArrowClicked( View paramView) {
        ImageView localImageView1;
        Context localContext;
        if(binding.placesList.getVisibility() == View.VISIBLE){
            localImageView1 = binding.startIcon;
            localContext = binding.getRoot().getContext();
            int id = R.drawable.cyratro_ic_plan_black_arrow;
            localImageView1.setImageDrawable(ContextCompat.getDrawable(localContext, id));
        } else {
            localImageView1 = binding.startIcon;
            localContext = binding.getRoot().getContext();
            int id = R.drawable.cyratro_ic_arrow_down;
            localImageView1.setImageDrawable(ContextCompat.getDrawable(localContext, id));
        }

        View recyclerPlaces =  binding.placesList;
        // GONE rather than INVISIBLE, so the collapsed list takes no space.
        recyclerPlaces.setVisibility(binding.placesList.getVisibility() == View.VISIBLE?View.GONE:View.VISIBLE);
    }

    /**
     * Opens the plan options sheet; without a fragment manager the sheet is created but never
     * shown.
     */
    private final void onMoreClicked( View paramView) {
        FragmentManager fragmentManager = this.fragmentManager;
        PlanOptionsSheet sheet = PlanOptionsSheet.Factory.newInstance(plan, new PlanOptionsSheet.ActionListener() {
            @Override
            public void onEdit() {
                // Exactly one item in the group makes edit a no-op. With zero items, 0-1 is -1, so
                // edit continues, finds no rows and still calls onAddPlacesClicked.
                if(getPlacesGroup(PlaceSectionItem.this).getItemCount()-1==0){
                    return;
                }
                // Both view-model lists are cleared, but only the place list is refilled, with
                // this section's places, each marked through selectPlace before onAddPlacesClicked
                // runs.
                locationViewModel.getPlaces().clear();
                locationViewModel.getPlaceSections().clear();
                for (int i = 0; i < getPlacesGroup(PlaceSectionItem.this).getItemCount(); i++) {
                    if (getPlacesGroup(PlaceSectionItem.this).getItem(i) instanceof PlanPlacesAdapter) {
                        PlanPlacesAdapter planPlacesAdapter = (PlanPlacesAdapter) getPlacesGroup(PlaceSectionItem.this).getItem(i);
                        planPlacesAdapter.selectPlace();
                        locationViewModel.getPlaces().add(planPlacesAdapter.getPlaces());
                    }
                }
                listener.onAddPlacesClicked();
            }
            @Override
            public void onDelete() {
                PlaceSectionItem this$0 = PlaceSectionItem.this;
                // The dialog is built with the end icon's context.
                Context context = binding.endIcon.getContext();
                PlaceSectionItem.openAddPlaceDialog(this$0, context);
            }
        });

        if (fragmentManager != null) {
            sheet.show(fragmentManager, sheet.getTag());
        }
    }

    /**
     * Shows a confirm dialog whose second argument is true and whose function argument is a
     * RenameSectionAction.
     */
    private final void showAddPlaceDialog(Context context) {
        // Mask 4 leaves the third argument at its default value.
        DialogHelper.showDeleteConfirmDialog$default(DialogHelper.INSTANCE, context, true, null, new RenameSectionAction(context), 4, null);
    }

    /**
     * Zero-argument function run from the confirm dialog. It sends the section's stored name to
     * renameSection, passing RetryCallback first and IgnoreStringCallback second; a section
     * without an id only triggers a refresh.
     */
    final class RenameSectionAction extends Lambda implements Function0 {
        private final Context context;

        RenameSectionAction(Context context) {
            super(0);
            this.context = context;
        }
        public final void run() {
            if (placeSection != null && placeSection.getId() != null) {
                // The stored section name is sent, not the field text, and a null name becomes the
                // text "null".
                travelPlanViewModel.renameSection(context, String.valueOf(placeSection.getName()), plan.getId(), String.valueOf(placeSection.getId()), new RetryCallback(PlaceSectionItem.this), IgnoreStringCallback.INSTANCE);
            } else {
                listener.onRefresh();
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    public final PlaceSection getPlaceSection() {
        return this.placeSection;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }
    public final PlanOverviewFragment getFragment() {
        return this.fragment;
    }
    public final PlaceSectionListener getListener() {
        return this.listener;
    }
    public final PoiViewModel getLocationViewModel() {
        return this.locationViewModel;
    }
    public final TravelPlan getPlan() {
        return this.plan;
    }
    public final TravelPlanViewModel getTravelPlanViewModel() {
        return this.travelPlanViewModel;
    }

    /**
     * Only a non-null, non-empty argument replaces the stored places, and null entries are
     * dropped; in every case the rows are rebuilt. Example: [a, null, b] leaves placeList as [a,
     * b], while an empty list keeps the old places.
     */
    public void updatePlaces( ArrayList<Places> places) {
        // isEmpty() ^ true is the same as !isEmpty().
        if (places != null && (places.isEmpty() ^ true)) {
            Log.d("###", "clear place list");
            placeList.clear();
            for(Places place: places) {
                if(place!=null){
                    placeList.add(place);
                }
            }
        }
        refreshPlaces();
    }

    @Override
    public void unbind(BindingViewHolder<PlanPlacesSectionItemBinding> viewHolder) {
        if (binding != null && searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
        super.unbind(viewHolder);
    }

    @Override
    public void bind( PlanPlacesSectionItemBinding viewBinding, int position ) {
        // The adapter is reset to hold one fresh group, so rows from an earlier bind are
        // discarded.
        adapter.clear();
        placesGroup = new PagedItemSection();
        adapter.add(placesGroup);
        binding =viewBinding;
        // The old watcher is removed before setText below, and the new one is only added
        // afterwards, so filling in the title does not start a search.
        if (searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
        final PlaceSectionItem item = this;
        // A section without a name gets an empty field and a hidden title label.
        if(placeSection != null && placeSection.getName()!=null){
            binding.searchInput.setText(String.valueOf(placeSection.getName()));
        } else {
            binding.searchInput.setText("");
            binding.sectionTitleText.setVisibility(View.GONE);
        }
        // If the field already has focus, for example on a rebind while the user is typing, this
        // position is reported to the host.
        if(binding.searchInput.isFocused() == true){
            listener.onSectionFocused(position);
        }

        PlanPermissions planPermissions = PlanPermissions.INSTANCE;
        Context context = binding.getRoot().getContext();

        String accessLevel = plan==null?null:plan.getVisibility();
        String role = plan==null?null:(plan.getUser()==null?null:plan.getUser().getRole());

        // Permission code 7 decides whether the more icon is shown and whether the field can be
        // edited.
        boolean hasAccess =  planPermissions.hasPermission(context, 7, accessLevel, role);

        boolean hasMorePermission = hasAccess?true:false;

        if(hasMorePermission==false) {
            binding.endIcon.setVisibility(View.GONE);
            binding.searchInput.setEnabled(false);
        } else {
            binding.endIcon.setVisibility(View.VISIBLE);
            binding.searchInput.setEnabled(true);
        }


        // The click and editor listeners are set again on each bind, replacing the earlier ones on
        // the same views.
        binding.endIcon.setOnClickListener(view -> onMoreClicked(view));
        binding.startIcon.setOnClickListener(view -> onArrowClicked(view));
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> onSearchAction(item, view, actionId, event));
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fewer than 3 characters only shows the title label; 3 or more hides it and
                // searches while typing. Example: "Ro" shows the label, "Rom" sends a search with
                // whileTyping true, and clearing the field shows the label.
                Integer num2 = s != null ? Integer.valueOf(s.length()) : null;
                if (num2 != null) {
                    if (num2.intValue() < 3) {
                        binding.sectionTitleText.setVisibility(View.VISIBLE);
                    } else {
                        binding.sectionTitleText.setVisibility(View.GONE);
                        // Uses the same id and notes rules as the Done action, including notes
                        // arriving as "null".
                        if(placeSection != null && placeSection.getId()!=null) {
                            PlaceSectionListener listener = item.listener;
                            String name = s.toString();
                            String id = String.valueOf(item.placeSection.getId());
                            String notes = String.valueOf(item.placeSection.getNotes());
                            listener.onPlaceSearch(name, id, notes, true);
                        } else {
                            PlaceSectionListener listener = item.listener;
                            String name = s.toString();
                            String notes = String.valueOf(placeSection != null ? placeSection.getNotes() : null);
                            listener.onPlaceSearch(name, "", notes, true);
                        }
                    }
                }
            }
        };
        binding.searchInput.addTextChangedListener(searchWatcher);


        // Rows are rebuilt now that binding is set, and the adapter is then attached to the inner
        // recycler.
        refreshPlaces();

        UiHelper uiHelper = UiHelper.INSTANCE;
        Context context2 = binding.getRoot().getContext();
        RecyclerView  placesRecycler = viewBinding.placesList;
        PlainItemAdapter adapter = this.adapter;
        uiHelper.setupRecyclerView(context2, placesRecycler , adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plan_places_section_item;
    }

    public void refreshPlaces() {

        // Before the first bind there is nothing to draw into; updatePlaces calls made then only
        // change placeList.
        if(binding ==null){
            return;
        }

        // Clearing first makes each call rebuild the rows instead of appending to them.
        this.placesGroup.clear();

        if (placeList.isEmpty() ^ true) {
            for(final Places place : placeList){
                // A null section is replaced by an empty PlaceSection, so each row gets a non-null
                // section. Each row also gets its own search, selection and refresh lambdas.
                placesGroup.add(new PlanPlacesAdapter(this.fragment, this.plan, placeSection!=null?placeSection:new PlaceSection(), place, this.locationViewModel, this.travelPlanViewModel, new SearchPlacesAction(), new PlaceSelectedAction(), new RefreshAction()));
            }
        }

        PlanPermissions planPermissions = PlanPermissions.INSTANCE;
        Context context = binding.getRoot().getContext();

        // plan must be non-null here, because it is dereferenced without the null checks that bind
        // uses.
        String accessLevel = this.plan.getVisibility();
        String role = this.plan.getUser()==null?null:this.plan.getUser().getRole();

        // Permission code 6 decides whether the add footer is set.
        boolean hasAccess =  planPermissions.hasPermission(context, 6, accessLevel, role);

        if(hasAccess ==true){
            PagedItemSection groupAdapter = placesGroup;
            PlacesAddItemAdapter addPlaceItem2 = new PlacesAddItemAdapter(new PlacesAddItemAdapter.OnAddClickListener() {
                @Override
                public void onAddClick() {
                    // Tapping the footer opens AddPlaceSheet for this section, and a picked deal
                    // returns through DealSelectedCallback. With a null section the tap does
                    // nothing.
                    if (placeSection != null) {
                        FragmentManager fragmentManager= PlaceSectionItem.this.getFragmentManager();
                        AddPlaceSheet sheet =
                                new AddPlaceSheet(locationViewModel, plan,
                                        String.valueOf(placeSection.getId()), null, new DealSelectedCallback(PlaceSectionItem.this));
                        if (fragmentManager != null) {
                            sheet.show(fragmentManager, sheet.getTag());
                        }
                    }

                }
            }, false, false, false);

            groupAdapter.setFooter(addPlaceItem2);
        }

        Context context2 = binding.getRoot().getContext();
        RecyclerView placesList = binding.placesList;
        // A new PlaceActionMenu is made on every refresh for the current recycler, and the
        // instance is not kept here.
        this.showPlaceMenu(context2,  placesList);
        // The outer adapter is notified after the rows and the footer have changed.
        this.adapter.notifyDataSetChanged();
    }

    private void showPlaceMenu(Context context, RecyclerView recycler) {
        new PlaceActionMenu(context, recycler, this, placeSection!=null?placeSection.getId():null);
    }

    /**
     * Host callbacks that the section, its rows and its swipe actions report to.
     */
    public interface PlaceSectionListener {
        void onAddPlacesClicked();

        /**
         * whileTyping is true from the text watcher and false from the Done key.
         */
        void onPlaceSearch(String searchText, String sectionId, String notes, boolean whileTyping);

        void onSearchPlaces();

        void onPlaceSelected(Places places, String sectionId, String placeType);

        /**
         * isCopy is true from PlaceCopyAction, which sends the plan id, and false from
         * PlaceMoveAction, which sends an empty plan id.
         */
        void onCopyMoveClick(int index, String sectionId, String placeId, boolean isCopy, String planId);

        // Fills in an empty plan id when bit 16 of the mask marks it as omitted.
        public final class ListenerDefaults {
            public static void onCopyMoveClickDefault(PlaceSectionListener listener, int index, String sectionId, String placeId, boolean copy, String planId, int mask, Object obj) {
                // A non-null last argument is rejected, so callers pass null.
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onCopyMoveClick");
                }
                listener.onCopyMoveClick(index, sectionId, placeId, copy, (mask & 16) != 0 ? "" : planId);
            }
        }

        void onDeletePlace(int index, String placeId);

        void onEditPlace(int index, String sectionId, String placeId);

        void onSectionFocused(int index);

        /**
         * Called after places are added, from RetryCallback, from each row's refresh lambda, and
         * when a section without an id is confirmed.
         */
        void onRefresh();
    }


    /**
     * Zero-argument lambda given to each row that forwards to onSearchPlaces.
     */
    final class SearchPlacesAction extends Lambda implements Function0 {
        SearchPlacesAction() {
            super(0);
        }
        public final void run() {
            listener.onSearchPlaces();
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    final class PlaceSelectedAction extends Lambda implements Function1 {
        PlaceSelectedAction() {
            super(1);
        }
        /**
         * Null section or place ids become empty strings; place itself must be non-null, because
         * getId is called on it.
         */
        public final void onPlaceSelected(Places place) {
            PlaceSectionListener placeSectionListener = listener;

            String id = "";
            String id2 = placeSection!=null?placeSection.getId():id;
            if (id2 == null) {
                id2 = id;
            }
            String id3 = place.getId();
            if (id3 != null) {
                id = id3;
            }
            placeSectionListener.onPlaceSelected(place, id2, id);
        }

        @Override
        public Object invoke(Object obj) {
            onPlaceSelected((Places) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Zero-argument lambda given to each row that forwards to onRefresh.
     */
    final class RefreshAction extends Lambda implements Function0 {
        RefreshAction() {
            super(0);
        }
        public final void run() {
            listener.onRefresh();
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }
}
