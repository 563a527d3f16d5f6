package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.UserProfileDisplayName;

import app.magento.api.ProductQueryListener;
import app.util.AppPreferences;

import fl.a_2;
import fl.l_2;

import gl.m_2;

import uk.x_2;

/**
 * Processes display name update API callback responses.
 * Persists updated name to preferences when profile update succeeds.
 */
public final class DisplayNameHandler implements ProductQueryListener {

    final Context context;

    final UserProfileDisplayName name;

    final a_2<x_2> successUnit;

    final l_2<String, x_2> failureUnit;

    DisplayNameHandler(Context context, UserProfileDisplayName userProfileDisplayName,
                       a_2<x_2> actionCallback,
                       l_2<? super String, x_2> function1) {
        this.context = context;
        this.name = userProfileDisplayName;
        this.successUnit = actionCallback;
        this.failureUnit = (l_2<String, x_2>) function1;
    }

    @Override
    public void onFailure(String str) {
        // A null message is reported as an empty string, never as null.
        this.failureUnit.l(str == null ? "" : str);
    }

    @Override
    public void onProductQueryResponse(String str) {
        // The response text is not used beyond this check; the new name comes from the request
        // body instead.
        m_2.j(str, "response");
        PassengerObject profile = AppPreferences.instance.getProfile(this.context);
        if (profile != null) {
            String display_name = this.name.getDisplay_name();
            // A null display name is stored as an empty string.
            if (display_name == null) {
                display_name = "";
            }
            profile.setDisplayName(display_name);
        }
        // This runs even when no profile is cached, with the null profile written back. Success
        // fires only after the write.
        AppPreferences.instance.setProfile(this.context, profile);
        this.successUnit.b();
    }
}
