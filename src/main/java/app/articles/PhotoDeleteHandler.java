/*
 * Handles the result of a profile-photo delete by removing the photo entry from the cached
 * profile. On success it reads the profile from AppPreferences, drops every custom attribute whose
 * code is profile_picture_url, stores the profile back and runs successUnit. On failure it
 * forwards the message, with null as an empty string. Nothing is done when the delete starts.
 */
package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.ProfileCustom;

import app.magento.api.DeletePhotoCallback;
import app.util.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Handles account image removal operation callback responses.
 * Updates persistent preferences to reflect removed profile photo.
 */
public final class PhotoDeleteHandler implements DeletePhotoCallback {

    final Context context;

    final Function0<Unit> successUnit;

    final Function1<String, Unit> failureUnit;

    PhotoDeleteHandler(Context context, Function0<Unit> successUnit,
                       Function1<? super String, Unit> failureUnit) {
        this.context = context;
        this.successUnit = successUnit;
        this.failureUnit = (Function1<String, Unit>) failureUnit;
    }

    @Override
    public void onStart() {}

    @Override
    public void onFailure(String message) {
        this.failureUnit.invoke(message == null ? "" : message);
    }

    @Override
    public void onSuccess() {
        PassengerObject profile = AppPreferences.INSTANCE.getProfile(this.context);
        if (profile != null) {
            List<ProfileCustom> custom_attributes = profile.getCustom_attributes();
            if (custom_attributes != null) {
                // A new list is built instead of editing the cached one, so codes A,
                // profile_picture_url, B become A, B. A null attribute list stays null.
                custom_attributes = new ArrayList<>();
                for (ProfileCustom profileCustom : profile.getCustom_attributes()) {
                    if (!Intrinsics.areEqual(profileCustom.getAttribute_code(), "profile_picture_url")) {
                        custom_attributes.add(profileCustom);
                    }
                }
            }
            profile.setCustom_attributes(custom_attributes);
        }
        // Runs even when no profile was cached, passing null.
        AppPreferences.INSTANCE.setProfile(this.context, profile);
        this.successUnit.invoke();
    }
}
