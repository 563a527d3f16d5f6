/*
 * Fetches banner data over HTTP with HttpSender, parses the JSON body with Gson into
 * CyratroBannerParent, and reports either the parsed object or an error message to the
 * BannerListener.
 */
package banner;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.CyratroBannerParent;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiRequests;
import app.api.HttpSender;

public final class BannerApiImpl implements BannerApi {
    private final Context context;
    public BannerApiImpl(Context context){
        Intrinsics.checkNotNullParameter(context, "context");
        this.context=context;
    }
    @Override
    public void fetchBanner(BannerListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A new sender is created for each call, bound to the stored context.
        HttpSender httpSender=new HttpSender(context);
        ApiRequests apiRequests=ApiRequests.INSTANCE;
        // The endpoint URL is read from app resources rather than written in code.
        String url=context.getString(R.string.api_get_banner);
        HttpSender.ResponseListener loginResponseListener=new HttpSender.ResponseListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                Gson gson=new Gson();
                CyratroBannerParent cyratroBannerParent;
                // Malformed JSON becomes an onError call instead of a crash; String.valueOf gives
                // "null" when the exception has no message.
                try {
                    cyratroBannerParent= gson.fromJson(response, CyratroBannerParent.class);
                } catch (JsonParseException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                    return;
                }
                // Reached only after a parse that did not throw.
                callback.onBannerLoaded(cyratroBannerParent);

            }

            @Override
            public void onFailure(String errorMessage) {
                // Transport failures pass the sender's message through unchanged.
                callback.onError(errorMessage);
            }
        };
        httpSender.sendRequest(apiRequests.buildGetRequest(url,0, null,context),loginResponseListener,false,false,false);
    }
}
