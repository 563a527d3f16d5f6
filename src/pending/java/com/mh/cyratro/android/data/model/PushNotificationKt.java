package com.mh.cyratro.android.data.model;

import gl.m_2;

import java.util.Map;

import uk.t_2;

import vk.a0_2;

public final class PushNotificationKt {
    public static final Map<String, String> toMap(PushNotification pushNotification) {
        m_2.j(pushNotification, "<this>");
        // String.valueOf turns a null getter result into the text "null". notificationSection and
        // redirect skip that call, so those two values can be null.
        return a0_2.h(t_2.a("cta", String.valueOf(pushNotification.getCta())), t_2.a("_dId", String.valueOf(pushNotification.getDId())), t_2.a("_mId", String.valueOf(pushNotification.getMId())), t_2.a("_msg", String.valueOf(pushNotification.getMsg())), t_2.a("title", String.valueOf(pushNotification.getTitle())), t_2.a("notificationType", String.valueOf(pushNotification.getNotificationType())), t_2.a("notificationSection", pushNotification.getNotificationSection()), t_2.a("redirect", pushNotification.getRedirect()));
    }
}
