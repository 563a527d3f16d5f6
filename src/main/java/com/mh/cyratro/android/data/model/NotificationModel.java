/*
 * Holds a notification's title, body and nested NotificationDataModel. Each field starts non-null,
 * title and body as empty strings and data as a new NotificationDataModel with its own defaults,
 * so a payload missing any of these keys still gives non-null getters unless a setter stores null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class NotificationModel {
    @Keep
    @SerializedName(value = "title")
    private String title = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    @Keep
    @SerializedName(value = "body")
    private String body = "";

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String str) {
        this.body = str;
    }

    @Keep
    @SerializedName(value = "data")
    private NotificationDataModel data = new NotificationDataModel();

    public final NotificationDataModel getData() {
        return this.data;
    }

    public final void setData(NotificationDataModel notificationDataModel) {
        this.data = notificationDataModel;
    }
}
