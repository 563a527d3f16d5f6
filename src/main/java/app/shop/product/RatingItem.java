/*
 * Binds one row of a star-rating filter: it shows as many stars as the rating, an "and above"
 * label for ratings below five, and a checkbox tied to the product's stored selected position. The
 * product holds the selection: bind reads its selected position to set the checkbox, and the
 * checkbox callback writes the row's position there, or -1 when unchecked, before telling the
 * listener. The old listener must be cleared before the checkbox is set in bind, or restoring the
 * state would fire the callback and overwrite the stored selection.
 */
package app.shop.product;

import app.calendar.FontManager;
import app.databinding.CustomStarCheckboxItemBinding;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;

import items.BindingItem;

public final class RatingItem extends BindingItem<CustomStarCheckboxItemBinding> {
    
    /**
     * Number of stars shown, expected from 1 to 5, and the value reported when the row is checked.
     */
    private int rating;
    /**
     * Stores the selected row position that bind reads and the checkbox callback writes; -1 means
     * none.
     */
    private MagentoProductList product;
    /**
     * May be null; the product is still updated then, and only the notification is skipped.
     */
    private OnRatingChangedListener listener;

    /**
     * Notified with the chosen star rating, or -1 when the rating is deselected.
     */
    public interface OnRatingChangedListener {
        void onRatingChanged(int rating);
    }

    public RatingItem(int rating, MagentoProductList product, OnRatingChangedListener listener) {
        super();
        this.rating = rating;
        this.product = product;
        this.listener = listener;
    }

    @Override
    public void bind(CustomStarCheckboxItemBinding viewBinding, int position) {
        String ratingLabel;
        TextView ratingText;
        // Shows the first rating stars and hides the rest, e.g. rating 3 shows stars one to three
        // and hides four and five. A rating outside 1 to 5 matches no case and leaves every star
        // as the layout or an earlier bind set it.
        switch(rating) {
            case 1:
                //Image One
                View star = viewBinding.starOne;
                star.setVisibility(View.VISIBLE);
                //Image Two
                star = viewBinding.starTwo;
                star.setVisibility(View.GONE);
                //Image Three
                star = viewBinding.starThree;
                star.setVisibility(View.GONE);
                //Image Four
                star = viewBinding.starFour;
                star.setVisibility(View.GONE);
                //Image Five
                star = viewBinding.starFive;
                star.setVisibility(View.GONE);
                break;

            case 2:
                //Image One
                star = viewBinding.starOne;
                star.setVisibility(View.VISIBLE);
                //Image Two
                star = viewBinding.starTwo;
                star.setVisibility(View.VISIBLE);
                //Image Three
                star = viewBinding.starThree;
                star.setVisibility(View.GONE);
                //Image Four
                star = viewBinding.starFour;
                star.setVisibility(View.GONE);
                //Image Five
                star = viewBinding.starFive;
                star.setVisibility(View.GONE);
                break;

            case 3:
                //Image One
                star = viewBinding.starOne;
                star.setVisibility(View.VISIBLE);
                //Image Two
                star = viewBinding.starTwo;
                star.setVisibility(View.VISIBLE);
                //Image Three
                star = viewBinding.starThree;
                star.setVisibility(View.VISIBLE);
                //Image Four
                star = viewBinding.starFour;
                star.setVisibility(View.GONE);
                //Image Five
                star = viewBinding.starFive;
                star.setVisibility(View.GONE);
                break;

            case 4:
                //Image One
                star = viewBinding.starOne;
                star.setVisibility(View.VISIBLE);
                //Image Two
                star = viewBinding.starTwo;
                star.setVisibility(View.VISIBLE);
                //Image Three
                star = viewBinding.starThree;
                star.setVisibility(View.VISIBLE);
                //Image Four
                star = viewBinding.starFour;
                star.setVisibility(View.VISIBLE);
                //Image Five
                star = viewBinding.starFive;
                star.setVisibility(View.GONE);
                break;

            case 5:
                //Image One
                star = viewBinding.starOne;
                star.setVisibility(View.VISIBLE);
                //Image Two
                star = viewBinding.starTwo;
                star.setVisibility(View.VISIBLE);
                //Image Three
                star = viewBinding.starThree;
                star.setVisibility(View.VISIBLE);
                //Image Four
                star = viewBinding.starFour;
                star.setVisibility(View.VISIBLE);
                //Image Five
                star = viewBinding.starFive;
                star.setVisibility(View.VISIBLE);
                break;
        }

        ratingText = viewBinding.ratingText;
           // Five stars is the top rating, so no "and above" text is shown; every lower rating
           // gets the localized suffix.
           if (rating == 5) {

            ratingLabel = "";
        } else {
        FontManager fontManager = FontManager.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        ratingLabel = fontManager.getLocalizedString(context, "cyratro_shop_and_above");
        }

        ratingText.setText(ratingLabel);
        // -1 means no rating is chosen. position is boxed, so this compares values: a stored 2
        // checks only the row bound at position 2. A row that does not match is unchecked
        // here.
        viewBinding.checkBox.setOnCheckedChangeListener(null);
        if (product.getSelectedRatingPosition() != -1 && Integer.valueOf(product.getSelectedRatingPosition()).equals(position)) {
        viewBinding.checkBox.setChecked(true);
        } else {
        viewBinding.checkBox.setChecked(false);
        }

        // Attached only after the checked state is set above, with the old listener cleared first,
        // so restoring the state during bind does not run this callback and write into the
        // product.
        viewBinding.checkBox.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {

                if (isChecked) {
                    // The position captured at this bind is stored before the listener runs, so
                    // the listener already sees the new selection on the product.
                    product.setSelectedRatingPosition(position);
                    OnRatingChangedListener ratingListener = listener;
                    if (ratingListener == null) {
                        return;
                    }

                    // Reports the star count, not the position: a row with rating 4 at position 0
                    // sends 4.
                    ratingListener.onRatingChanged(rating);
                } else {
                    // Unchecking clears the product's stored position and reports -1.
                    product.setSelectedRatingPosition(-1);
                    OnRatingChangedListener ratingListener = listener;
                    if (ratingListener == null) {
                        return;
                    }

                    // Sending -1 lets the listener tell a cleared filter apart from any star value
                    // 1 to 5.
                    ratingListener.onRatingChanged(-1);
                }

            }
        }));
    }

    public final OnRatingChangedListener getListener() {
        return listener;
    }

    public final MagentoProductList getProduct() {
        return product;
    }

    public final int getRating() {
        return rating;
    }

    @Override
    protected CustomStarCheckboxItemBinding createBinding(View view) {
        CustomStarCheckboxItemBinding binding = CustomStarCheckboxItemBinding.bind(view);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_star_checkbox_item;
    }
}
