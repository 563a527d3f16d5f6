/*
 * Shows one plan card in the upcoming or past list with its name, banner, visibility icon and a
 * calendar button that adds the plan or removes it. bind stores the binding, fills the card, makes
 * a tap open PlanMainOverviewActivity, and then calls setupCalendarButton. That method reads the
 * saved calendar event ids to choose between the remove and add actions. The TravelCalendar
 * confirm calls get a callback that runs setupCalendarButton again, so the label and action are
 * rebuilt from the stored ids after each change. setupCalendarButton reads the binding field, so
 * bind must have run first.
 */
package app.plan.items;

import app.databinding.UpcomingPastPlanItemBinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ItineraryPlan;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.xwray.groupie.viewbinding.BindableItem;

import app.calendar.FontManager;
import app.calendar.TravelCalendar;

import app.util.AppPreferences;
import app.util.CyratroConstants;

import app.callbacks.TravelPlanViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ui.toolbar.ToolbarFragment;

import app.ui.util.ViewUtilsKt;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * To display a hero list view for upcoming and past plan listing.
 */
public final class UpcomingPlanItem extends BindableItem<UpcomingPastPlanItemBinding> {
    /**
     * Set by bind and read through getBinding, which throws while this is still null.
     */
    public UpcomingPastPlanItemBinding binding;
    private ItineraryPlan plan;
    /**
     * Controls only whether the calendar container is shown; the button is still set up when it is
     * hidden.
     */
    private boolean showCalendar;
    /**
     * Passed through to TravelCalendar.confirmAddPlan together with the view model.
     */
    private ToolbarFragment fragment;
    private TravelPlanViewModel travelPlanViewModel;

    /**
     * Constructor.
     *
     * @param data                itinerary plan object
     * @param showCalendar        show calendar button flag
     * @param fragment            parent fragment
     * @param travelPlanViewModel travel plan viewmodel
     */
    public UpcomingPlanItem(
            @NotNull ItineraryPlan data,
            boolean showCalendar,
            @NotNull ToolbarFragment fragment,
            @NotNull TravelPlanViewModel travelPlanViewModel) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(travelPlanViewModel, "travelPlanViewModel");
        this.plan = data;
        this.showCalendar = showCalendar;
        this.fragment = fragment;
        this.travelPlanViewModel = travelPlanViewModel;
    }

    /**
     * Looks up the event ids saved for the plan, using an empty list when none are stored, and
     * asks TravelCalendar to confirm removing them. The map is the one read in
     * setupCalendarButton. The callback rebuilds the button, so once the stored ids change, the
     * button switches to the add action.
     */
    private static final void onRemoveCalendar(
            Context context, String id, HashMap map, UpcomingPlanItem item, int position, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(item, "this$0");

        TravelCalendar travelCalendar = TravelCalendar.INSTANCE;
        ArrayList eventIds = (ArrayList) map.get(id);
        if (eventIds == null) {
            eventIds = new ArrayList();
        }
        // A plan without a name is passed as an empty string.
        String name = item.plan.getName();
        if (name == null) {
            name = "";
        }
        travelCalendar.confirmRemoveEvents(context, id, eventIds, name, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                item.setupCalendarButton(context, id, position);
                return Unit.INSTANCE;
            }
        });
    }

    private static final void onAddCalendar(
            Context context, UpcomingPlanItem item, String id, int position, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(item, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");

        TravelCalendar travelCalendar = TravelCalendar.INSTANCE;
        // The context must be an AppCompatActivity. bind passes the root view's context, so the
        // list has to be hosted by one.
        AppCompatActivity activity = (AppCompatActivity) context;
        String planId = item.plan.getId();
        String name = item.plan.getName();
        if (name == null) {
            name = "";
        }
        // IgnoreBoolean discards its boolean argument; only the second callback acts, by
        // rebuilding the button.
        travelCalendar.confirmAddPlan(
                activity,
                planId,
                name,
                item.travelPlanViewModel,
                item.fragment,
                IgnoreBoolean.INSTANCE,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        item.setupCalendarButton(context, id, position);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Set up the add or remove calendar button for the given plan id.
     */
    public final void setupCalendarButton(@NotNull Context context, @NotNull String id, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "id");

        // Re-read on every call, so each rebuild uses the current stored ids. If the plan id is a
        // key in this map, the remove action is chosen.
        HashMap calendarEventIds = AppPreferences.INSTANCE.getCalendarEventIdsV2(context);
        if (calendarEventIds.containsKey(id)) {
            getBinding().titleText.setText(
                    FontManager.INSTANCE.getLocalizedString(context, "cyratro_remove_from_calendar")
            );
            // Both branches replace the container's listener, so only the latest action stays
            // attached.
            getBinding().container.setOnClickListener(view -> onRemoveCalendar(
                    context, id, calendarEventIds, this, position, view));
        } else {
            getBinding().titleText.setText(
                    FontManager.INSTANCE.getLocalizedString(context, "cyratro_add_to_calendar")
            );
            getBinding().container.setOnClickListener(
                    view -> onAddCalendar(context, this, id, position, view)
            );
        }
    }

    @Override
    public void bind(UpcomingPastPlanItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        setBinding(viewBinding);
        // The calendar container also serves as the button, and its visibility follows
        // showCalendar.
        View view = viewBinding.container;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.layoutAddToCalendar");
        view.setVisibility(
                this.showCalendar ? View.VISIBLE : View.GONE
        );
        ItineraryPlan itineraryPlan = this.plan;
        if (itineraryPlan != null) {
            if (itineraryPlan.getName() != null) {
                // The plan name is shown in dateText.
                viewBinding.dateText.setText(itineraryPlan.getName());
            }
            // With a banner path, the banner loads and the placeholder is shown meanwhile. Without
            // one, the placeholder drawable itself is loaded, so it gets the same centre crop and
            // rounded corners. The radius is the spacing_small dimension in pixels, applied to all
            // four corners.
            RequestBuilder request = (RequestBuilder) (itineraryPlan.getBannerPhotoPath() != null
                    ? ((RequestBuilder) Glide.with(viewBinding.imageOne)
                            .load(itineraryPlan.getBannerPhotoPath())
                            .transform(new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_small), 0, RoundedCornersTransformation.CornerType.ALL))))
                            .placeholder(R.drawable.img_article_placeholder)
                    : Glide.with(viewBinding.imageOne)
                            .load(Integer.valueOf(R.drawable.img_article_placeholder))
                            .transform(new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_small), 0, RoundedCornersTransformation.CornerType.ALL))));

            request.into(viewBinding.imageOne);

            // Every visibility whose slug equals the plan's value sets the icon; when none match,
            // imageTwo keeps its previous image.
            for (CyratroConstants.PlanVisibility visibility : CyratroConstants.PlanVisibility.values()) {
                if (Intrinsics.areEqual(visibility.getSlug(), itineraryPlan.getVisibility())) {
                    viewBinding.imageTwo.setImageResource(
                            visibility.getIconRes()
                    );
                }
            }

            View root = viewBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
            // OpenPlanClick opens the plan overview on tap.
            ViewUtilsKt.setOnSafeClickDefault(root, new OpenPlanClick(itineraryPlan, viewBinding));

            Context context = viewBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            // The plan id must be non-null here, because setupCalendarButton rejects null.
            // Position 0 is carried into the confirm callbacks.
            setupCalendarButton(context, this.plan.getId(), 0);
        }
    }

    /**
     * A one-argument function that unboxes its Boolean and ignores it, used where confirmAddPlan
     * expects a boolean callback.
     */
    private static final class IgnoreBoolean extends Lambda implements Function1 {
        public static final IgnoreBoolean INSTANCE = new IgnoreBoolean();

        IgnoreBoolean() {
            super(1);
        }

        public final void ignore(boolean z) {
        }

        @Override
        public Object invoke(Object p1) {
            ignore(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }
    }

    final static class OpenPlanClick extends Lambda implements Function1 {
        final ItineraryPlan plan;

        final UpcomingPastPlanItemBinding binding;

        OpenPlanClick(ItineraryPlan plan, UpcomingPastPlanItemBinding binding) {
            super(1);
            this.plan = plan;
            this.binding = binding;
        }

        public final void openPlan(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            CharSequence id = this.plan.getId();
            // A null or empty id makes the tap do nothing.
            if (id != null && id.length() != 0) {
                Context context = this.binding.getRoot().getContext();
                PlanMainOverviewActivity.Companion companion = PlanMainOverviewActivity.Companion;
                Context context2 = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
                // Opens the overview for this plan id, with an empty string and false as the other
                // two arguments.
                context.startActivity(
                        companion.createIntent(context2, this.plan.getId(), "", false)
                );
            }
        }

        @Override
        public Object invoke(Object v) {
            openPlan((View) v);
            return Unit.INSTANCE;
        }
    }

    /**
     * Get binding object.
     */
    public final UpcomingPastPlanItemBinding getBinding() {
        UpcomingPastPlanItemBinding upcomingPastPlanItemBinding = this.binding;
        if (upcomingPastPlanItemBinding != null) {
            return upcomingPastPlanItemBinding;
        }
        // This Kotlin helper always throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected UpcomingPastPlanItemBinding initializeViewBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        UpcomingPastPlanItemBinding binding = UpcomingPastPlanItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    /**
     * Set binding object.
     */
    public final void setBinding(@NotNull UpcomingPastPlanItemBinding binding) {
        // Rejects null, so getBinding returns a binding once this has run.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_upcoming_past_plan_item;
    }
}
