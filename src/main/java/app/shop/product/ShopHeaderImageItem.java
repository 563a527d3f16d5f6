/*
 * Section caption row whose look depends on which localized heading its title matches. bind first
 * puts the caption back into a plain state, then compares the title against several localized
 * strings in a fixed order and applies the first matching style. A match on the see-more-reviews
 * text also turns the caption into a link to the reviews screen. The context captured in bind is
 * what the click handler later uses to start that activity.
 */
package app.shop.product;

import app.databinding.ShopHeaderImageItemBinding;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.review.view.SeeMoreReviewActivity;

import items.BindingItem;

import app.calendar.FontManager;

import app.ui.util.ViewUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShopHeaderImageItem extends BindingItem<ShopHeaderImageItemBinding> {

    private String title;
    private boolean showFilter, centered;
    private final String url;

    /**
     * Null until the first bind, then the context of the most recently bound view.
     */
    public Context context;

    public ShopHeaderImageItem(String title, boolean centered, boolean showFilter, String url) {
        this.title = title;
        this.centered = centered;
        this.showFilter = showFilter;
        this.url = url;
    }

    // Default-argument constructor: bit 8 of mask leaves url null.
    public ShopHeaderImageItem(String title, boolean centered, boolean showFilter, String url, int mask,
            DefaultConstructorMarker marker) {
        this(title, centered, showFilter, (mask & 8) != 0 ? null : url);
    }


    @Override
    public void bind(ShopHeaderImageItemBinding viewBinding, int position) {

        viewBinding.captionText.setText(title);
        // Gravity.LEFT rather than START, so non-centered captions stay on the left even in
        // right-to-left layouts.
        viewBinding.captionText.setGravity(this.centered ? Gravity.CENTER : Gravity.LEFT);

        // The image shows only when showFilter is true.
        viewBinding.headerImage.setVisibility(showFilter ? View.VISIBLE : View.GONE);

        setContext(viewBinding.getRoot().getContext());
        ViewUtilsKt.applyColorByName(viewBinding.captionText, "cyratroBlack");
        // Resetting color, underline and click state first keeps a recycled view from carrying
        // over a previous caption's link styling.
        viewBinding.captionText.setPaintFlags(viewBinding.captionText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.captionText.setOnClickListener(null);
        viewBinding.captionText.setClickable(false);

        // title must not be null, since equals is called on it; each localized string is looked up
        // again on every bind.
        if(title.equals(FontManager.INSTANCE.getLocalizedString(getContext(), "cyratro_see_more_reviews"))){
            ViewUtilsKt.applyFontStyle(viewBinding.captionText, "journifyTitle2", getContext());
            // setPaintFlags replaces every flag, so the caption keeps only the underline. The
            // underline is cleared above for other titles, and the last branch sets the flags to 0.
            viewBinding.captionText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

            ViewUtilsKt.applyColorByName(viewBinding.captionText, "cyratroButton");
            // Setting a listener makes the caption clickable again after setClickable(false)
            // above.
            viewBinding.captionText.setOnClickListener(view -> {
                // The intent is built at click time from the stored context; a null url is sent as
                // an empty string.
                getContext().startActivity(
                        SeeMoreReviewActivity.Companion.newIntent(
                                getContext(),
                                url != null ? url : ""));
            });

        }else if (title.equals(FontManager.INSTANCE.getLocalizedString(getContext(), "label_reviews"))) {
            ViewUtilsKt.applyFontStyle(viewBinding.captionText, "journifyTitle2", getContext());

        }else if (title.equals(FontManager.INSTANCE.getLocalizedString(getContext(), "cyratro_similar_prod"))) {
            ViewUtilsKt.applyFontStyle(viewBinding.captionText, "journifyTitle1", getContext());

        }else if (title.equals(FontManager.INSTANCE.getLocalizedString(getContext(), "cyratro_shop_new_arrival"))
                ||   title.equals(FontManager.INSTANCE.getLocalizedString(getContext(), "cyratro_best_selling"))) {
            // The new-arrival and best-selling headings share this style.
            ViewUtilsKt.applyFontStyle(viewBinding.captionText, "journifyTitle3", getContext());

        }else {
            // Any other heading gets no paint flags at all, the plain color and the view-all
            // style.
            viewBinding.captionText.setPaintFlags(0);
            ViewUtilsKt.applyColorByName(viewBinding.captionText, "cyratroBlack");

            ViewUtilsKt.applyFontStyle(viewBinding.captionText, "cyratroViewAll", getContext());
        }
    }

    @Override
    protected ShopHeaderImageItemBinding createViewBinding(View view) {

       ShopHeaderImageItemBinding viewBinding = ShopHeaderImageItemBinding.bind(view);
       return viewBinding;
    }

    @Override
    public int getLayoutId() {

        return R.layout.layout_shop_header_image_item;
    }

    public final  Context getContext() {
        return this.context;
    }

    public final void setContext( Context context) {
        this.context = context;
    }
}
