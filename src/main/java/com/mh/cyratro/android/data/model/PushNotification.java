/*
 * Holds the contents of a push notification: cta, dId, mId, msg, title, a numeric type, a section
 * and a redirect. Both constructors set notificationType from CyratroConstants.ReviewMode.DEFAULT,
 * and the no-argument constructor passes null for cta. PushNotificationKt.toMap turns an instance
 * into a string map.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import app.util.CyratroConstants;

@Keep
public final class PushNotification {

    @androidx.annotation.Keep
    private String cta;

    /**
     * toMap writes dId, mId and msg under the keys _dId, _mId and _msg, so those map keys differ
     * from the field names.
     */
    @androidx.annotation.Keep
    private String dId;

    @androidx.annotation.Keep
    private String mId;

    @androidx.annotation.Keep
    private String msg;

    @androidx.annotation.Keep
    private String title;

    /**
     * notificationType is an int and never null. The constructors give it the ReviewMode.DEFAULT
     * value rather than 0, and it keeps that value until setNotificationType is called.
     */
    @androidx.annotation.Keep
    private int notificationType;

    @androidx.annotation.Keep
    private String notificationSection;

    @androidx.annotation.Keep
    private String redirect;

    public PushNotification() {
        // Delegating with null keeps the notificationType default in the one-argument constructor
        // only.
        this(null);
    }

    public PushNotification(String cta) {
        this.cta = cta;
        this.notificationType = CyratroConstants.ReviewMode.DEFAULT.getValue();
    }

    public final String getCta() {
        return this.cta;
    }

    public final String getDId() {
        return this.dId;
    }

    public final String getMId() {
        return this.mId;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getNotificationSection() {
        return this.notificationSection;
    }

    public final int getNotificationType() {
        return this.notificationType;
    }

    public final String getRedirect() {
        return this.redirect;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCta(String cta) {
        this.cta = cta;
    }

    public final void setDId(String dId) {
        this.dId = dId;
    }

    public final void setMId(String mId) {
        this.mId = mId;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setNotificationSection(String notificationSection) {
        this.notificationSection = notificationSection;
    }

    public final void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public final void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
