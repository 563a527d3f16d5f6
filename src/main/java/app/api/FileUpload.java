/*
 * Immutable holder that pairs raw file bytes with an optional name and a required MIME type.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class FileUpload {
    private final byte[] data;
    private String fileName;
    private String mimeType;

    /**
     * fileName may be null; data is stored without copying, so later changes to the caller's array
     * show through getData.
     */
    public FileUpload(String fileName, byte[] data, String mimeType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(mimeType, "type");
        this.fileName = fileName;
        this.data = data;
        this.mimeType = mimeType;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }
}
