/*
 * Pairs a name and a file_data string with an optional MagentoExtensionAttributes block; Gson
 * fills all three from matching JSON keys, and each stays null when its key is absent.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoFileContent {
    @Keep
    @SerializedName("extension_attributes")
    private MagentoExtensionAttributes extensionAttributes;
    @Keep
    @SerializedName("name")
    private String name;
    /**
     * Kept as the raw string from file_data; nothing here decodes or checks its content, so
     * callers receive exactly the text that was sent.
     */
    @Keep
    @SerializedName("file_data")
    private String fileData;

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public final String getFileData() {
        return fileData;
    }

    public final String getName() {
        return name;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
