/*
 * Wraps a NewsletterRepository and passes an email address and callback to its subscribe method.
 * It first fails fast with an exception that names any null argument.
 */
package app.plan;

import app.api3.NewsletterCallback;
import app.api3.NewsletterRepository;

import kotlin.jvm.internal.Intrinsics;

public class AdobeService {
   private final NewsletterRepository adobeApi;

    public AdobeService(NewsletterRepository adobeApiHelper) {
        Intrinsics.checkNotNullParameter(adobeApiHelper, "adobeApiHelper");
        this.adobeApi = adobeApiHelper;
    }
    public final void sendEmail(String email, NewsletterCallback apiCallback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(apiCallback, "apiCallback");
        // The outcome reaches the caller only through apiCallback, since this method returns
        // nothing.
        adobeApi.subscribe(email, apiCallback);
    }

}
