/*
 * Exposes 25 views of a product card as public final fields: two cards, two checkboxes, two
 * images, two linear layouts, three rating bars, eight text views, an edit text, a list, a
 * divider, a constraint root and two included layouts with their own nested bindings. It only
 * stores references and has no bind or inflate helper, so every instance is a concrete subclass
 * that passes all views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBoxFirst;
    @NonNull
    public final AppCompatCheckBox checkBoxSecond;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView secondCardView;
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final RatingBar ratingFirst;
    @NonNull
    public final RatingBar ratingSecond;
    @NonNull
    public final RatingBar ratingThird;
    @NonNull
    public final TextView priceText;
    /**
     * These nested bindings belong to included layouts; their views are reached through these
     * objects rather than as fields here.
     */
    @NonNull
    public final LottieAnimationBinding includedLayout;
    @NonNull
    public final TextItemBinding includedSection;
    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Parameters follow a grouping by type that differs from the field order above. Several share
     * a type (two cards, three rating bars, eight text views), so an argument in the wrong
     * position compiles but binds the wrong view.
     */
    protected ProductCardBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CardView cardView
            , final AppCompatCheckBox checkBoxFirst
            , final AppCompatCheckBox checkBoxSecond
            , final CardView secondCardView
            , final EditText editText
            , final ImageView imageFirst
            , final ImageView imageSecond
            , final LinearLayout linearFirst
            , final TextItemBinding includedSection
            , final LinearLayout linearSecond
            , final LottieAnimationBinding includedLayout
            , final ConstraintLayout constraintRoot
            , final RatingBar ratingFirst
            , final RatingBar ratingSecond
            , final RatingBar ratingThird
            , final RecyclerView recyclerView
            , final TextView categoryText
            , final TextView countText
            , final TextView dateText
            , final TextView footerText
            , final TextView priceText
            , final TextView subtitleText
            , final TextView summaryText
            , final TextView titleText
            , final View divider
    ) {
        // The super call must come first; until it returns, none of the 25 view fields below is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        // Each line stores one independent reference without checking it, so their order carries
        // no meaning, and a null argument leaves a NonNull field null.
        this.cardView = cardView;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.secondCardView = secondCardView;
        this.editText = editText;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.linearFirst = linearFirst;
        this.includedSection = includedSection;
        this.linearSecond = linearSecond;
        this.includedLayout = includedLayout;
        this.constraintRoot = constraintRoot;
        this.ratingFirst = ratingFirst;
        this.ratingSecond = ratingSecond;
        this.ratingThird = ratingThird;
        this.recyclerView = recyclerView;
        this.categoryText = categoryText;
        this.countText = countText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.divider = divider;
    }

}
