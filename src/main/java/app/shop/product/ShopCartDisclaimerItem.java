/*
 * Builds the cart's shipping disclaimer as styled text: the flag chooses between the
 * within-Malaysia notice and the general disclaimer, and bold spans are laid over key phrases
 * found inside the chosen text. setWithinMalaysia stores the flag and calls notifyChanged, and
 * bind reads the flag each time it runs.
 */
package app.shop.product;

import app.calendar.FontManager;
import app.databinding.CustomShopCartDisclaimerBinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.mh.cyratro.android.R;

import items.BindingItem;

public final class ShopCartDisclaimerItem extends  BindingItem<CustomShopCartDisclaimerBinding> {
    /**
     * Starts false, so the general disclaimer is shown until setWithinMalaysia(true) is called.
     */
    private boolean shipsWithinMalaysia;

    /**
     * Shows the shipping disclaimer with its key phrases in bold.
     */
    @Override
    public void bind(CustomShopCartDisclaimerBinding viewBinding, int position) {

        StyleSpan boldSpan;
        SpannableString returnString;
        boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

        if (this.shipsWithinMalaysia) {
            String notice = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_malaysia_ship_notice");
            returnString = new SpannableString(notice);
            // If a phrase is not found in the notice, indexOf returns -1 and setSpan throws for
            // the negative start, so each localized phrase must appear in its text with the same
            // case.
            String localizedWithinMalaysiaText = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_within_malaysia");

            // Each bold range starts where StringsKt.indexOf places the phrase in the notice and runs for
            // the phrase's length. SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
            // is not bolded.
            returnString.setSpan(boldSpan, kotlin.text.StringsKt.indexOf(notice, localizedWithinMalaysiaText, 0, false), kotlin.text.StringsKt.indexOf(notice, localizedWithinMalaysiaText, 0, false) + localizedWithinMalaysiaText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Each range needs its own StyleSpan, since setting a span object that is already
            // attached only moves it; hence the new span below.
            final String nonJ2uText = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_within_malaysia_non_j2u");
            returnString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), kotlin.text.StringsKt.indexOf(notice, nonJ2uText, 0, false), kotlin.text.StringsKt.indexOf(notice, nonJ2uText, 0, false) + nonJ2uText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // This branch bolds the fixed word Langkawi and a localized highlight phrase.
            String disclaimer = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_shop_cart_disclaimer");
            returnString = new SpannableString(disclaimer);

            // 8 is the length of "Langkawi"
            returnString.setSpan(boldSpan, kotlin.text.StringsKt.indexOf(disclaimer, "Langkawi", 0, false), kotlin.text.StringsKt.indexOf(disclaimer, "Langkawi", 0, false) + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only the first occurrence of the highlight phrase is bolded, matched
            // case-sensitively.
            String highlight = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_shop_cart_disclaimer_highlight");
            returnString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), kotlin.text.StringsKt.indexOf(disclaimer, highlight, 0, false), kotlin.text.StringsKt.indexOf(disclaimer, highlight, 0, false) + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Setting the SpannableString keeps the bold spans in the displayed text.
        viewBinding.messageView.setText(returnString);
    }

    @Override
    protected CustomShopCartDisclaimerBinding createBinding(View view) {
        CustomShopCartDisclaimerBinding viewBinding = CustomShopCartDisclaimerBinding.bind(view);
        return viewBinding;
    }

    /**
     * Storing the flag alone does not redraw the text; bind must run again, and notifyChanged is
     * called after the store.
     */
    public final void setWithinMalaysia(boolean withinMalaysia) {
        this.shipsWithinMalaysia = withinMalaysia;
        this.notifyChanged();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.layout_custom_shop_cart_disclaimer;
    }

}
