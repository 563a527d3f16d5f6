/*
 * Shows the empty state of an article or itinerary list. isArticle chooses the description, the
 * button text, and whether a tap on the button opens the content guidelines or the create-plan
 * screen. Whether the stored profile's e-mail equals AppSession's active trip id then chooses the
 * title. It also decides whether the description and button are shown at all; otherwise only the
 * title is visible.
 */
package app.ui.items;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.NoProfileArticleItineraryListItemBinding;
import app.util.AppPreferences;
import app.util.AppSession;
import app.calendar.FontManager;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity;
import com.mh.cyratro.android.ui.plan.view.CreatePlanActivity;

import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateItem extends BindingItem<NoProfileArticleItineraryListItemBinding> {
    /**
     * Fixed at construction, it decides the texts and the target screen on every bind.
     */
    private boolean isArticle;

    public EmptyStateItem(boolean isArticle) {
        this.isArticle = isArticle;
    }

    @Override
    protected NoProfileArticleItineraryListItemBinding createBinding(
            @NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        NoProfileArticleItineraryListItemBinding _binding = NoProfileArticleItineraryListItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(_binding, "bind(view)");
        return _binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_no_profile_article_itinerary_list_item;
    }

    @Override
    public void bind(@NotNull NoProfileArticleItineraryListItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        final Context context = viewBinding.getRoot().getContext();
        View btnCreateView;
        String description;
        String buttonText;
        android.view.View.OnClickListener listener;
        if (isArticle) {
            FontManager fontManager = FontManager.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            description =  fontManager.getLocalizedString(context, "cyratro_article_empty_desc");
            buttonText = fontManager.getLocalizedString(context, "cyratro_article_write_now");
             // The button is the view bound as titleText, while the heading text goes to
             // detailText.
             btnCreateView = viewBinding.titleText;

            listener= new android.view.View.OnClickListener() {
                 public final void onClick(View it) {
                     openGuidelines(context, it);
                }
            };
        }
        else {
            FontManager fontManager = FontManager.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            description = fontManager.getLocalizedString(context, "cyratro_itinerary_empty_desc");
            buttonText = fontManager.getLocalizedString(context, "cyratro_itinerary_create_new_plan");
             btnCreateView = viewBinding.titleText;

            listener= new android.view.View.OnClickListener() {
                 public final void onClick(View it) {
                    openCreatePlan(context, it);
                }
            };
        }

        // The listener is attached whatever the later visibility; when the button is GONE it
        // simply cannot be tapped.
        btnCreateView.setOnClickListener(listener);

        int visibility;
        View descView;
        String title;

        // The profile is read from preferences on each bind, so a change in the stored profile
        // shows up on the next rebind.
        PassengerObject profile = AppPreferences.INSTANCE.getProfile(context);
        // activeTripId holds the e-mail of the profile being viewed, so only the user's own profile
        // gets the signed-in state.
        if (profile != null && Intrinsics.areEqual(profile.getEmail(), AppSession.INSTANCE.getActiveTripId())) {
            // This applies to both list kinds: the matching-profile title always comes from the
            // article key, even when isArticle is false.
            title = FontManager.INSTANCE.getLocalizedString(context, "cyratro_article_empty_title");
            // The description and the create button share one visibility value: both visible
            // under the article empty title, or both gone under the guest title.
            visibility = View.VISIBLE;
            descView = viewBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(descView, "viewBinding.subtitleText");

        } else {
            title = FontManager.INSTANCE.getLocalizedString(context, "cyratro_guest_article_empty_title");
            visibility = View.GONE;
            descView = viewBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(descView, "viewBinding.subtitleText");

        }

        descView.setVisibility(visibility);
         // The same view as before; the reassignment only repeats the lookup before the shared
         // visibility is applied.
         btnCreateView = viewBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(btnCreateView, "viewBinding.titleText");
        btnCreateView.setVisibility(visibility);
        viewBinding.detailText.setText(title);
        viewBinding.subtitleText.setText(description);
        viewBinding.titleText.setText(buttonText);

    }

    /**
     * Starts CreatePlanActivity through its companion's createIntent, using the context captured
     * at bind time.
     */
    private static final void openCreatePlan(Context context, View view) {
        CreatePlanActivity.Companion companion = CreatePlanActivity.Companion;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.startActivity(companion.createIntent(context));
    }

    /**
     * Starts the guidelines screen with an explicit intent from the same bind-time context.
     */
    private static final void openGuidelines(Context context, View view) {
        context.startActivity(new Intent(context, ArticleContentGuidelinesActivity.class));
    }


}
