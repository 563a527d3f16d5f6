/*
 * Binds an e-mail input row and reports every edit to an EmailChangeListener. On bind, a stored
 * profile prefills and locks the field with its e-mail and shows a message with the enrich phrase
 * in bold and underlined. Without a profile the field stays editable under a contact-information
 * label. A TextWatcher then trims each edit, keeps it in email, switches the border and error view
 * between the valid and invalid styles, and passes the text on. showErrorStyle lets the owner
 * force the invalid look, and has an effect only after bind has stored the binding.
 */
package app.ui.items;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.calendar.FontManager;
import app.databinding.EmailAddressItemBinding;
import app.ui.util.ViewUtilsKt;
import app.util.AppPreferences;
import app.util.CyratroTextUtils;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;

import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;

public final class EmailAddressItem extends BindingItem<EmailAddressItemBinding> {
    /**
     * The latest bound view. It is null until the first bind, which is why every later use checks
     * for null.
     */
    private EmailAddressItemBinding binding;
    private String email;
    private EmailChangeListener listener;
    /**
     * Kept so the next bind can detach it before attaching a new one.
     */
    private TextWatcher emailWatcher;
    
    public final String getEmail() {
        return this.email;
    }

    public final EmailChangeListener getListener() {
        return this.listener;
    }


    public EmailAddressItem(EmailChangeListener listener) {
        this.listener = listener;
    }


    public final EmailAddressItemBinding getBinding() {
        return this.binding;
    }

    @Override
    protected EmailAddressItemBinding createBinding(
            @NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EmailAddressItemBinding _binding = EmailAddressItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(_binding, "bind(view)");
        return _binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_email_address_item;
    }

    @Override
    public void bind(@NotNull final EmailAddressItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Without this, rebinding the same item would leave its earlier watcher on the field, so
        // each edit would validate and notify twice.
        if (this.emailWatcher != null) {
            viewBinding.emailInput.removeTextChangedListener(this.emailWatcher);
        }
        this.binding = viewBinding;
        Context context = viewBinding.getRoot().getContext();
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // With a stored profile the field is filled from it and disabled. A profile without an
        // e-mail leaves the field empty but still disabled.
        if (appPreferences.getProfile(context) != null) {
            PassengerObject profile = appPreferences.getProfile(context);
            
            String profileEmail = profile != null ? profile.getEmail() : null;
            // The watcher is attached only at the end of bind, so filling the field here fires no
            // validation and no listener call. That is why email is copied from the field
            // directly.
            viewBinding.emailInput.setText(profileEmail != null ? profileEmail : "");
            viewBinding.emailInput.setEnabled(false);
            this.email = viewBinding.emailInput.getText().toString();
            FontManager fontManager = FontManager.INSTANCE;
            String localisedString = fontManager.getLocalizedString(context, "cyratro_email_cr_msg");
            String String = fontManager.getLocalizedString(context, "cyratro_enrich_email");
            SpannableString spannableString = new SpannableString(localisedString);
            // The enrich phrase must occur inside the message. Otherwise indexOf gives -1 and
            // setSpan rejects the negative start. SPAN_EXCLUSIVE_EXCLUSIVE, so
            // typing at either edge does not extend the bold or underline.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf(localisedString, String, 0, false), StringsKt.indexOf(localisedString, String, 0, false) + String.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), StringsKt.indexOf(localisedString, String, 0, false), StringsKt.indexOf(localisedString, String, 0, false) + String.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.labelText.setText(spannableString);
            EditText editText = viewBinding.emailInput;
            Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.editEmail");
            // The locked field gets journifyGrey72 text, while the editable branch uses
            // cyratroBlack.
            ViewUtilsKt.applyColorByName(editText, "journifyGrey72");
        } else {
            EditText editText2 = viewBinding.emailInput;
            Intrinsics.checkNotNullExpressionValue(editText2, "viewBinding.editEmail");
            ViewUtilsKt.applyColorByName(editText2, "cyratroBlack");
            viewBinding.labelText.setText(FontManager.INSTANCE.getLocalizedString(context, "cyratro_contact_information_msg"));
        }
        // Created anew on each bind, so it captures this bind's context for the border drawables.
        this.emailWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                String string = StringsKt.trim(String.valueOf(editable)).toString();
                setEmail(string);
                // an empty field counts as invalid
                boolean isEmpty = editable != null && editable.length() == 0;
                String emailText = "";
                String currentEmail = getEmail();
                // Emptiness is judged on the untrimmed text. A field of only spaces therefore
                // passes this check and is decided by isValidEmail on the trimmed empty string.
                if (!isEmpty && CyratroTextUtils.INSTANCE.isValidEmail(currentEmail == null ? emailText : currentEmail)) {
                    // Valid input hides the error view (inputContainer) and restores the white
                    // border.
                    EmailAddressItemBinding errorBinding = EmailAddressItem.this.getBinding();
                    View errorView = errorBinding != null ? errorBinding.inputContainer : null;
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }

                    EmailAddressItemBinding inputBinding = EmailAddressItem.this.getBinding();
                    View inputView = inputBinding != null ? inputBinding.contentLayout : null;
                    if (inputView != null) {
                        inputView.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_white_round_border));
                    }
                } else {
                    // Invalid input gets the pink border and shows the error view, the same look
                    // that showErrorStyle applies.
                    EmailAddressItemBinding inputBinding = EmailAddressItem.this.getBinding();
                    View inputView = inputBinding != null ? inputBinding.contentLayout : null;
                    if (inputView != null) {
                        inputView.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_pink_round_border));
                    }

                    EmailAddressItemBinding errorBinding = EmailAddressItem.this.getBinding();
                    View errorView = errorBinding != null ? errorBinding.inputContainer : null;
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }

                // Called after every edit, valid or not, so the owner always holds the current
                // trimmed text. A null email would be sent as the empty string.
                EmailAddressItem.EmailChangeListener changeListener = EmailAddressItem.this.getListener();
                if (changeListener != null) {
                    String currentValue = EmailAddressItem.this.getEmail();
                    if (currentValue != null) {
                        emailText = currentValue;
                    }

                    changeListener.onEmailChanged(emailText);
                }

            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
            }
        };
        viewBinding.emailInput.addTextChangedListener(this.emailWatcher);
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    /**
     * Forces the invalid look from outside. It also turns the hint text to cyratroReject, which
     * the watcher never does. Before the first bind it changes nothing.
     */
    public final void showErrorStyle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        EmailAddressItemBinding binding = this.binding;
        View errorView = binding != null ? binding.inputContainer : null;
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }

        EmailAddressItemBinding bindingForHint = this.binding;
        if (bindingForHint != null) {
            TextView editText = bindingForHint.emailInput;
            if (editText != null) {
                editText.setHintTextColor(ContextCompat.getColor(context, R.color.cyratroReject));
            }
        }

        EmailAddressItemBinding bindingForBackground = this.binding;
        View view = bindingForBackground != null ? bindingForBackground.contentLayout : null;
        if (view != null) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_pink_round_border));
        }

    }

    /**
     * Receives the trimmed text after each edit, never null.
     */
    public interface EmailChangeListener {
        void onEmailChanged(String email);
    }
}
