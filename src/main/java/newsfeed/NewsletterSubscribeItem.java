/*
 * Builds a list row that submits an e-mail address through the view model and reports the
 * subscription result. bindView sets the row up by login state and theme, wires the submit click
 * and gives guests one EmailTextWatcher per field. A click goes through onSubmitClicked, which
 * either calls submitEmail or marks the field invalid. submitEmail shows the activity's progress
 * bar and hands the address to the view model with a SubscribeCallback, which later hides the bar
 * and shows the outcome. setButtonStyle is shared with the watcher, so both apply the same active
 * and inactive looks.
 */
package newsfeed;

import app.articles.ForgotPasswordViewModel;
import app.databinding.CustomMailingItemBinding;
import app.ui.common.BaseToolbarActivity;
import app.ui.util.ViewUtilsKt;
import app.calendar.FontManager;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.CyratroTextUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;

import androidx.core.content.ContextCompat;

import items.BindingItem;

public final class NewsletterSubscribeItem extends BindingItem<CustomMailingItemBinding> {
    private final ForgotPasswordViewModel viewModel;
    /**
     * Picks the text and background colours in bindView, and SubscribeCallback reads it through
     * isDarkTheme to choose its tracking name.
     */
    private final boolean darkTheme;
    private final String[] labels;

    public NewsletterSubscribeItem(ForgotPasswordViewModel adobeViewModel, boolean darkTheme) {
        this.viewModel = adobeViewModel;
        this.darkTheme = darkTheme;
        this.labels = new String[]{darkTheme ? AppConfig.INSTANCE.getNewsletterLabelDark() : AppConfig.INSTANCE.getNewsletterLabel()};
    }

    /**
     * Handles a click on the row's button in three ways: it submits the profile address, submits a
     * valid typed address, or clears the field and shows the error state.
     */
    private static final void onSubmitClicked(CustomMailingItemBinding viewBinding, NewsletterSubscribeItem item, View it) {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = it.getContext();
        if (appPreferences.isLoggedIn(context)) {
            // logged-in users subscribe with the e-mail address of their profile
            Context context2 = viewBinding.getRoot().getContext();
            PassengerObject passenger = appPreferences.getProfile(context2);
            Context context3 = viewBinding.getRoot().getContext();
            String emailAddress = "";
            // If there is no stored profile, or the profile has no e-mail, the empty string is
            // submitted.
            if (passenger != null) {
                String email = passenger.getEmail();
                if (email != null) {
                    emailAddress = email;
                }
            }
            item.submitEmail(context3, emailAddress);
            return;
        }
        // Guests must type something non-empty that CyratroTextUtils.isValidEmail accepts. Only
        // then is that text submitted.
        if (!(viewBinding.messageInput.getText().length() == 0)) {
            if (CyratroTextUtils.INSTANCE.isValidEmail(viewBinding.messageInput.getText().toString())) {
                CustomMailingItemBinding customMailingItemBinding = viewBinding;
                item.submitEmail(customMailingItemBinding.getRoot().getContext(), viewBinding.messageInput.getText().toString());
                return;
            }
        }
        // An empty or invalid entry is wiped and replaced by a localized error hint in the
        // gradient colour with a pink border. The EmailTextWatcher restores the normal hint and
        // border once the user types again.
        viewBinding.messageInput.setHintTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.itenerary_gradient_start));
        viewBinding.messageInput.setText("");
        TextView textView = viewBinding.messageInput;
        FontManager instance = FontManager.INSTANCE;
        textView.setHint(instance.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_email_invalid"));
        viewBinding.messageInput.setBackground(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.custom_pink_round_border));
    }

    /**
     * The context must be a BaseToolbarActivity, or the cast throws ClassCastException. The
     * progress bar shown here is hidden by SubscribeCallback in both of its handlers.
     */
    private final void submitEmail(Context context, String email) {
        ((BaseToolbarActivity) context).showProgressBar();
        this.viewModel.sendPasswordReset(email, new SubscribeCallback(context, this));
    }

    @Override
    public void bindView(CustomMailingItemBinding viewBinding, int position) {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        if (appPreferences.isLoggedIn(context)) {
            // The logged-in layout hides the field and starts with an active button.
            viewBinding.messageInput.setVisibility(View.GONE);
            TextView textView = viewBinding.titleText;
            FontManager instance = FontManager.INSTANCE;
            textView.setText(instance.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_yes"));
            setButtonStyle(viewBinding, true);
        } else {
            viewBinding.messageInput.setVisibility(View.VISIBLE);
            TextView textView = viewBinding.titleText;
            FontManager instance2 = FontManager.INSTANCE;
            textView.setText(instance2.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_sign_up"));
            setButtonStyle(viewBinding, false);
        }
        // Dark rows get black footer and helper text on the divider colour. Light rows get white
        // text on the primary colour.
        if (this.darkTheme) {
            TextView textView2 = viewBinding.footerText;
            ViewUtilsKt.applyColorByName(textView2, "cyratroBlack");
            TextView textView3 = viewBinding.helperText;
            ViewUtilsKt.applyColorByName(textView3, "cyratroBlack");
            viewBinding.container.setBackgroundColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.cyratroArticleDetailsDivider));
        } else {
            TextView textView4 = viewBinding.footerText;
            ViewUtilsKt.applyColorByName(textView4, "cyratroWhite");
            TextView textView5 = viewBinding.helperText;
            ViewUtilsKt.applyColorByName(textView5, "cyratroWhite");
            viewBinding.container.setBackgroundColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.cyratroPrimary));
        }
        // titleText acts as the submit button. Setting a fresh listener on each bind replaces the
        // one from the view's previous item, so clicks always reach this item.
        viewBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewsletterSubscribeItem.onSubmitClicked(viewBinding, NewsletterSubscribeItem.this, view);
            }
        });
        Context context4 = viewBinding.getRoot().getContext();
        // The watcher is kept in the field's tag so the next bind can find it and remove it.
        // Without this, recycled fields would collect watchers that restyle the row for older
        // items.
        Object oldWatcher = viewBinding.messageInput.getTag();
        if (oldWatcher instanceof EmailTextWatcher) {
            viewBinding.messageInput.removeTextChangedListener((EmailTextWatcher) oldWatcher);
            viewBinding.messageInput.setTag(null);
        }
        // Logged-in rows hide the field and keep the button active, so they get no watcher.
        if (!appPreferences.isLoggedIn(context4)) {
            EmailTextWatcher watcher = new EmailTextWatcher(viewBinding, this);
            viewBinding.messageInput.addTextChangedListener(watcher);
            viewBinding.messageInput.setTag(watcher);
        }
    }

    /**
     * Active means a purple background with white text, and inactive means a grey background with
     * colour color70. Both bindView and EmailTextWatcher call this, so the two looks stay in one
     * place.
     */
    public final void setButtonStyle(CustomMailingItemBinding viewBinding, boolean activated) {
        if (activated) {
            viewBinding.titleText.setBackground(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.custom_purple_round_border_16));
            TextView button = viewBinding.titleText;
            Context context = viewBinding.getRoot().getContext();
            button.setTextColor(ContextCompat.getColor(context, R.color.white));
            return;
        }
        viewBinding.titleText.setBackground(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.custom_greye6_round_border_16));
        TextView textView = viewBinding.titleText;
        textView.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.color70));
    }

    @Override
    protected CustomMailingItemBinding createBinding(View view) {
        CustomMailingItemBinding customMailingItemBinding = CustomMailingItemBinding.bind(view);
        return customMailingItemBinding;
    }

    /**
     * Read by SubscribeCallback to choose between the dark and light tracking names.
     */
    public final boolean isDarkTheme() {
        return this.darkTheme;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_mailing_item;
    }
}
