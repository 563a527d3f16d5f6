/*
 * Draws one row of the favourites list in one of three forms, chosen by title: the
 * shopping-wishlist key, the read-later key, or any other title as a user collection. Each form
 * sets the icon and label. A tap on contentLayout records an analytics page view with the base-URL
 * array and then opens the matching screen. Only the collection form also wires actionsLayout to
 * DeleteClickHandler, whose dialog confirms through DeleteConfirmCallback and then runs
 * deleteListener. The branch's final click view and listener are attached at the end of bind.
 */
package app.ui.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.databinding.FavouriteItemBinding;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.calendar.ConfigLoader;
import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleCollection;
import com.mh.cyratro.android.ui.article.view.ArticleCollectionActivity;
import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

import items.BindingItem;

public final class FavouriteItem extends BindingItem<FavouriteItemBinding> {
    private final String title;
    /**
     * The context given at construction. It is used for analytics and for building the wishlist
     * intent, while screens are started from the bound view's context.
     */
    private final Context context;
    private final ArticleCollection collection;
    /**
     * Optional; when null, confirming a delete does nothing. DeleteConfirmCallback reads it at
     * confirm time through getDeleteListener.
     */
    private final Function0<Unit> deleteListener;

    
    /**
     * A one-element array holding the base URL, passed to every analytics call of this item.
     */
    private final String[] urls;

    public FavouriteItem(Context context, String title, ArticleCollection collection, Function0<Unit> deleteListener) {
        // The base URL is read once here, so an item keeps the value current at its construction.
        urls = new String[]{AppConfig.INSTANCE.getBaseUrl()};
        this.context = context;
        this.title = title;
        this.collection = collection;
        this.deleteListener = deleteListener;
    }

    /**
     * Kotlin default-argument form: bit 4 of mask drops collection and bit 8 drops deleteListener.
     * So mask 12 gives an item with neither, and mask 0 passes both through.
     */
    public FavouriteItem(Context context, String title, ArticleCollection collection, Function0 deleteListener, int mask, DefaultConstructorMarker marker) {
        this(context, title, (mask & 4) != 0 ? null : collection, (mask & 8) != 0 ? null : deleteListener);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Used by DeleteClickHandler for the quoted name in the delete prompt.
     */
    public final String getTitle() {
        return this.title;
    }

    public final Function0<Unit> getDeleteListener() {
        return this.deleteListener;
    }

    public final ArticleCollection getCollection() {
        return this.collection;
    }

    public final String[] getUrls() {
        return this.urls;
    }

    @Override
    protected FavouriteItemBinding createBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FavouriteItemBinding _binding = FavouriteItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(_binding, "bind(view)");
        return _binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_favourite_item;
    }

    @Override
    public void bind(@NotNull final FavouriteItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");


        View clickView;
        Function1<View, Unit> clickListener;
        // Clears any listener left on actionsLayout by an earlier bind of this view, since only
        // the collection form gives it a new handler.
        viewBinding.actionsLayout.setOnClickListener(null);
        // Compared with the raw key, not localized text, so these special rows must be created
        // with the key itself as title. The visible label then comes from the string resource.
        if (Intrinsics.areEqual(this.title, "cyratro_my_favourites_shopping_wishlists")) {
            viewBinding.removeIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.icon_shopping_wishlist));
            viewBinding.subtitleText.setText(R.string.cyratro_my_favourites_shopping_wishlists);
            clickView = viewBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(clickView, "viewBinding.contentLayout");


            // The local listener classes capture viewBinding, context and urls from this bind, and
            // a new instance is made on each bind.
            final class WishlistClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                WishlistClickListener() {
                    super(1);
                }

                public final void onClick(@NotNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The analytics page name is the resource entry name of contentLayout's id,
                    // which is the same for all three forms.
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, AppConfig.INSTANCE.getAnalyticsSiteId(), AppConfig.INSTANCE.getAnalyticsReportSuite(), context.getResources().getResourceEntryName(viewBinding.contentLayout.getId()), null, false, 0, null, false, null, urls, false, null, null, null, null, 0.0D, 130032, null);
                    // Only the "en" language uses URL_CYRATRO_MY_WISHLIST. Every other language
                    // falls back to the _MS config key.
                    viewBinding.getRoot().getContext().startActivity(ExternalProductWebActivity.Companion.createIntent(context, ConfigLoader.INSTANCE.getConfig(context,
                            Intrinsics.areEqual(AppPreferences.INSTANCE.getLanguage(context), "en") ? "URL_CYRATRO_MY_WISHLIST" : "URL_CYRATRO_MY_WISHLIST_MS"), true,
                            true, "cyratro_my_wishlist", null, null));
                }

                @Override
                public Unit invoke(View it) {
                    this.onClick(it);
                    return Unit.INSTANCE;
                }
            }
            clickListener = new WishlistClickListener();


        } else if (Intrinsics.areEqual(this.title, "cyratro_read_later")) {
            viewBinding.removeIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.icon_read_later));
            viewBinding.subtitleText.setText(R.string.cyratro_read_later);
            clickView = viewBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(clickView, "viewBinding.contentLayout");


            final class ReadLaterClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                ReadLaterClickListener() {
                    super(1);
                }

                public final void onClick(@NotNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, AppConfig.INSTANCE.getAnalyticsSiteId(), AppConfig.INSTANCE.getAnalyticsReportSuite(), context.getResources().getResourceEntryName(viewBinding.contentLayout.getId()), null, false, 0, null, false, null, urls, false, null, null, null, null, 0.0D, 130032, null);
                    // The intent is built from, and started with, the view's context, unlike the
                    // analytics call, which uses the item's stored context.
                    Context startContext = viewBinding.getRoot().getContext();
                    ArticleCollectionActivity.Companion companion = ArticleCollectionActivity.Companion;
                    Context intentContext = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(intentContext, "viewBinding.root.context");
                    FontManager fontManager = FontManager.INSTANCE;
                    Context stringContext = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(stringContext, "viewBinding.root.context");
                    // Read later opens the collection screen with the fixed id "default" and the
                    // localized read-later label as its title.
                    startContext.startActivity(companion.newIntent(intentContext, "default", fontManager.getLocalizedString(stringContext,
                            "cyratro_read_later")));
                }

                @Override
                public Unit invoke(View it) {
                    this.onClick(it);
                    return Unit.INSTANCE;
                }
            }
            clickListener = new ReadLaterClickListener();
        } else {
            ArticleCollection currentCollection = this.collection;
            CharSequence itemIcon;
            if (currentCollection != null) {
                itemIcon = currentCollection.getItemIcon();
            } else {
                itemIcon = null;
            }

            // A non-empty icon URL is loaded with Glide, center-cropped and then rounded at
            // badge_corner_radius on every corner. A null or "" icon falls back to the placeholder
            // stretched with FIT_XY.
            if (itemIcon != null && itemIcon.length() != 0) {
                // A margin of 0 keeps the rounding at the image edge.
                RoundedCornersTransformation badgeTransformations = new RoundedCornersTransformation(viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.badge_corner_radius), 0, RoundedCornersTransformation.CornerType.ALL);
                RequestManager requestManager = Glide.with(viewBinding.removeIcon);

                ArticleCollection iconCollection = this.collection;
                requestManager.load(iconCollection != null ? iconCollection.getItemIcon() : null)
                        .transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), badgeTransformations)).into(viewBinding.removeIcon);


            } else {
                viewBinding.removeIcon.setImageResource(R.drawable.img_article_placeholder);
                viewBinding.removeIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // User collections show their title as it is, without localizing.
            viewBinding.subtitleText.setText(this.title);
            RelativeLayout layoutOption = viewBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(layoutOption, "viewBinding.contentLayout");


            final class CollectionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                CollectionClickListener() {
                    super(1);
                }

                public final void onClick(@NotNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, AppConfig.INSTANCE.getAnalyticsSiteId(), AppConfig.INSTANCE.getAnalyticsReportSuite(), context.getResources().getResourceEntryName(viewBinding.contentLayout.getId()), null, false, 0, null, false, null, urls, false, null, null, null, null, 0.0D, 130032, null);
                    Context startContext = viewBinding.getRoot().getContext();
                    ArticleCollectionActivity.Companion companion = ArticleCollectionActivity.Companion;
                    Context intentContext = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(intentContext, "viewBinding.root.context");
                    // The collection and title are read when the row is tapped, through the item's
                    // getters.
                    ArticleCollection selectedCollection = getCollection();

                    startContext.startActivity(companion.newIntent(intentContext, String.valueOf(selectedCollection != null ? selectedCollection.getId() : null), getTitle()));
                }

                @Override
                public Unit invoke(View it) {
                    this.onClick(it);
                    return Unit.INSTANCE;
                }
            }
            // In this form contentLayout gets its listener here, because the shared click view at
            // the end of bind is actionsLayout, for delete.
            ViewUtilsKt.setOnSafeClickDefault(layoutOption, new CollectionClickListener());
            clickView = viewBinding.actionsLayout;
            Intrinsics.checkNotNullExpressionValue(clickView, "viewBinding.actionsLayout");
            // Delete goes through a confirmation dialog first, in DeleteClickHandler.
            clickListener = new DeleteClickHandler(viewBinding, this);
        }




        // For wishlist and read later this view is contentLayout; for collections it is
        // actionsLayout.
        ViewUtilsKt.setOnSafeClickDefault(clickView, clickListener);
    }


}
