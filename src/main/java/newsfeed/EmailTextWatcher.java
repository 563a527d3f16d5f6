/*
 * Watches the e-mail field of a newsletter row and, after each edit, restores its normal hint and
 * border and switches the row's submit button between its active and inactive looks through
 * NewsletterSubscribeItem.setButtonStyle.
 */
package newsfeed;

import app.databinding.CustomMailingItemBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.mh.cyratro.android.R;

import app.calendar.FontManager;

public final class EmailTextWatcher implements TextWatcher {
    final CustomMailingItemBinding binding;
    final NewsletterSubscribeItem item;

    EmailTextWatcher(CustomMailingItemBinding binding, NewsletterSubscribeItem item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void afterTextChanged(Editable p0) {
        // Any typed text undoes the invalid look that onSubmitClicked applies (pink border, error
        // hint) and activates the button. An emptied field only greys the button and leaves hint
        // and border unchanged.
        if (p0.length() > 0) {
            CustomMailingItemBinding viewBinding = this.binding;
            viewBinding.messageInput.setHint(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_enter_email_address"));
            this.binding.messageInput.setBackground(this.binding.getRoot().getContext().getDrawable(R.drawable.custom_white_round_border));
            this.item.setButtonStyle(this.binding, true);
            return;
        }
        this.item.setButtonStyle(this.binding, false);
    }
}
