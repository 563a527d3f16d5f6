/*
 * Receives the parsed subscription response, which can be null. NewsletterApiClient reports
 * failures through onError with a message that may be null.
 */
package app.api3;

import com.mh.cyratro.android.data.model.adobe.AdobeNewsletterResponse;

import callbacks.BaseCallback;

public interface NewsletterCallback extends BaseCallback {
    void onNewsletterResponse(AdobeNewsletterResponse response);
}
