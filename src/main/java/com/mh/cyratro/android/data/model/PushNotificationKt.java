/*
 * Converts a PushNotification into a HashMap from string keys to string values.
 */
package com.mh.cyratro.android.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class PushNotificationKt {
    public static final Map<String, String> toMap(PushNotification pushNotification) {
        Intrinsics.checkNotNullParameter(pushNotification, "<this>");
        // Six values pass through String.valueOf. A null cta, dId, mId, msg or title becomes the
        // text "null", and notificationType becomes its decimal digits; for example, 3 becomes
        // "3". notificationSection and redirect go in unchanged, so their map values can be null.
        return MapsKt.hashMapOf(TuplesKt.to("cta", String.valueOf(pushNotification.getCta())), TuplesKt.to("_dId", String.valueOf(pushNotification.getDId())), TuplesKt.to("_mId", String.valueOf(pushNotification.getMId())), TuplesKt.to("_msg", String.valueOf(pushNotification.getMsg())), TuplesKt.to("title", String.valueOf(pushNotification.getTitle())), TuplesKt.to("notificationType", String.valueOf(pushNotification.getNotificationType())), TuplesKt.to("notificationSection", pushNotification.getNotificationSection()), TuplesKt.to("redirect", pushNotification.getRedirect()));
    }
}
