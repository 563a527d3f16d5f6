/*
 * Posts a newsletter subscription for an email address and turns the HTTP reply into
 * NewsletterCallback calls. subscribe builds a one-field JSON body and wraps it in a multipart
 * POST. The request path is read from string resources and resolved against the middleware base
 * URL. The request goes to a fresh HttpSender, with a NewsletterSubscribeCallback as its listener.
 * That listener parses a success body into the newsletter response model, and parses a failure
 * body into CyratroBaseModel to pull out an error message.
 */
package app.api3;

import android.content.Context;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.CyratroConstants;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mh.cyratro.android.data.model.adobe.AdobeNewsletterResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Sends newsletter subscription requests to the Magento middleware.
 */
public final class NewsletterApiClient implements NewsletterApi {
    /**
     * Used to read the endpoint path resource and to build each HttpSender, and it is also passed
     * into the request builder.
     */
    private final Context context;

    public NewsletterApiClient(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(String email, NewsletterCallback apiCallback) {
        JsonObject body = new JsonObject();
        // With Gson, a null email is stored as a JSON null, so the body becomes {"email": null}
        // instead of the call throwing.
        body.addProperty("email", email);

        // A new HttpSender is created on every subscribe call; only the context is shared between
        // calls.
        HttpSender httpSender = new HttpSender(context);
        // The trailing mask arguments select the callees' default parameter values.
        HttpSender.sendRequest$default(httpSender,
                ApiRequests.postMultipart$default(
                        ApiRequests.INSTANCE,
                        context.getString(com.mh.cyratro.android.R.string.magento_subscribe_newsletter),
                        body,
                        CyratroConstants.ApiEndpoint.MAGENTO_MIDDLEWARE_BASE_API.getValue(),
                        null,
                        null,
                        context,
                        false,
                        88,
                        null),
                new NewsletterSubscribeCallback(apiCallback),
                false, false, false, 28, null);
    }

    /**
     * Adapts HttpSender's string-based listener to NewsletterCallback and holds the target
     * callback for a single request.
     */
    public static final class NewsletterSubscribeCallback implements HttpSender.ResponseListener {
        final NewsletterCallback callback;

        NewsletterSubscribeCallback(NewsletterCallback callback) {
            this.callback = callback;
        }

        /**
         * Nothing is reported when the request starts; only success and failure reach the
         * callback.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(String response) {
            // Gson returns null for an empty body, so onNewsletterResponse can receive null.
            AdobeNewsletterResponse adobeNewsletterResponse = new Gson().fromJson(response, AdobeNewsletterResponse.class);
            NewsletterCallback newsletterCallback = callback;
            newsletterCallback.onNewsletterResponse(adobeNewsletterResponse);
        }

        @Override
        public void onFailure(String errorResponse) {
            // Stays null when the error body cannot be parsed, parses to JSON null, or yields no
            // message.
            String message = null;
            try {
                CyratroBaseModel errorJson = new Gson().fromJson(errorResponse, CyratroBaseModel.class);
                if (errorJson != null) {
                    message = errorJson.getMessage();
                }
            } catch (JsonParseException e) {
                // Body is not JSON; onError is still called, without a message.
            }
            // Reached whether or not parsing succeeded, so the caller learns of the failure even
            // when no message could be extracted.
            callback.onError(message);
        }
    }
}
