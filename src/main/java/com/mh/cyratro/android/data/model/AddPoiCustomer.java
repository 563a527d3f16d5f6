/*
 * Customer block nested in AddPoiBody with an email, a numeric id and a name, all nullable and
 * unset by default. The boxed Integer lets id be absent rather than reading as zero.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class AddPoiCustomer {
    @SerializedName("email")
    @Keep
    private String email;

    @SerializedName("id")
    @Keep
    private Integer id;

    @SerializedName("name")
    @Keep
    private String name;

    public final String getEmail() {
        return email;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
