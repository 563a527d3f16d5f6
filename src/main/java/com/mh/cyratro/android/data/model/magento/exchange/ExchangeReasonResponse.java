/*
 * Holds one exchange reason from a response, with id, title, local label, status and an is_main
 * flag, all read as strings.
 */
package com.mh.cyratro.android.data.model.magento.exchange;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ExchangeReasonResponse {

    @SerializedName("id")
    @Keep
    private String id;

    /**
     * The flag is a string, not a boolean, so callers compare its text.
     */
    @SerializedName("is_main")
    @Keep
    private String is_main;

    @SerializedName("local_label")
    @Keep
    private String local_label;

    @SerializedName("status")
    @Keep
    private String status;

    @SerializedName("title")
    @Keep
    private String title;

    public final String getId() {
        return id;
    }

    public final String getLocal_label() {
        return local_label;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Reader for the is_main field; like set_main, its name differs from the get/set pattern used
     * for the other fields.
     */
    public final String is_main() {
        return is_main;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocal_label(String local_label) {
        this.local_label = local_label;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writer for the is_main field, paired with is_main().
     */
    public final void set_main(String is_main) {
        this.is_main = is_main;
    }
}
