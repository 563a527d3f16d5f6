/*
 * Receives the result of an address submitted by NewsletterSubscribeItem.submitEmail and reports
 * it to the user in a message dialog. It keeps the activity context the submission came from. That
 * context must be a BaseToolbarActivity, because both handlers cast it to hide the progress bar
 * that submitEmail showed. The item is kept only to read its theme for the tracking name.
 */
package newsfeed;

import android.content.Context;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.adobe.AdobeNewsletterResponse;

import app.api3.NewsletterCallback;
import app.calendar.FontManager;
import app.ui.common.BaseToolbarActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DialogHelper;

public final class SubscribeCallback implements NewsletterCallback {
    final Context activityContext;
    final NewsletterSubscribeItem item;

    SubscribeCallback(Context activityContext, NewsletterSubscribeItem item) {
        this.activityContext = activityContext;
        this.item = item;
    }

    @Override
    public void onError(String s) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.activityContext;
        // The error text is used as a key for a localized string. String.valueOf turns a null
        // message into the key "null". The bit mask 32 marks the last dialog argument as taking
        // its default.
        DialogHelper.showMessageDialog$default(dialogHelper, context, FontManager.INSTANCE.getLocalizedString(context, String.valueOf(s)), null, "label_ok", null, null, 32, null);
        ((BaseToolbarActivity) this.activityContext).hideProgressBar();
    }

    @Override
    public void onNewsletterResponse(AdobeNewsletterResponse response) {
        ((BaseToolbarActivity) this.activityContext).hideProgressBar();
        // A result that is not yet subscribed counts as a new sign-up: it is tracked as a page
        // view and confirmed with a success dialog. Otherwise only an already-subscribed dialog
        // appears, with no tracking.
        if (!response.getSubscribed()) {
            AnalyticsTracker instance = AnalyticsTracker.INSTANCE;
            Context context = this.activityContext;
            String newsletterTracking = this.item.isDarkTheme() ? AppConfig.INSTANCE.getNewsletterTrackingDark() : AppConfig.INSTANCE.getNewsletterTracking();
            String newsletterPageName = AppConfig.INSTANCE.getNewsletterPageName();
            String resourceEntryName = ((BaseToolbarActivity) this.activityContext).getResources().getResourceEntryName(R.id.btnSubmit);
            // The mask 131056 has bits 4 to 16 set, so only the first four arguments (context,
            // tracking name, page name, and the entry name of btnSubmit) are used and the other
            // thirteen take their defaults.
            AnalyticsTracker.trackPageView$default(instance, context, newsletterTracking, newsletterPageName, resourceEntryName, null, false, 0, null, false, null, null, false, null, null, null, null, 0.0d, 131056, null);
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Context context2 = this.activityContext;
            DialogHelper.showMessageDialog$default(dialogHelper, context2, FontManager.INSTANCE.getLocalizedString(context2, "cyratro_email_success_sign_up"), null, "label_ok", null, null, 32, null);
            return;
        }
        DialogHelper dialogHelper2 = DialogHelper.INSTANCE;
        Context context3 = this.activityContext;
        DialogHelper.showMessageDialog$default(dialogHelper2, context3, FontManager.INSTANCE.getLocalizedString(context3, "cyratro_email_already_subscribed"), null, "label_ok", null, null, 32, null);
    }
}
