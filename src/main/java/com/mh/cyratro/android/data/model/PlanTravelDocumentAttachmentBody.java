/*
 * Holds an attachment's URL, its display name and its thumbnail URL, read from the keys URL,
 * displayName and thumbnailURL.
 */
package com.mh.cyratro.android.data.model;

public final class PlanTravelDocumentAttachmentBody {

    /**
     * The field is named URL in capitals to match its key. setURL takes a parameter named url,
     * which differs only in case, so the assignment there targets this.URL.
     */
    @com.google.gson.annotations.SerializedName("URL")
    @androidx.annotation.Keep
    private String URL;

    @com.google.gson.annotations.SerializedName("displayName")
    @androidx.annotation.Keep
    private String displayName;

    @com.google.gson.annotations.SerializedName("thumbnailURL")
    @androidx.annotation.Keep
    private String thumbnailURL;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getThumbnailURL() {
        return this.thumbnailURL;
    }

    public final String getURL() {
        return this.URL;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public final void setURL(String url) {
        this.URL = url;
    }
}
