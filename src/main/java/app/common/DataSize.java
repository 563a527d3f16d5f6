/*
 * Binary size units stored as byte multipliers. toKilobytes multiplies before dividing by 1024, so
 * GIGABYTES.toKilobytes(2) is 2097152.
 */
package app.common;

public enum DataSize {
    TERABYTES(1024 * 1024 * 1024 * 1024L) {
    },
    GIGABYTES(1024 * 1024 * 1024) {
    },
    MEGABYTES(1024 * 1024) {
    },
    KILOBYTES(1024) {
    },
    BYTES(1) {
    };

    DataSize(long bytes) {this.bytes = bytes;}

    long bytes;

    public long toKilobytes(long size) {
        return size * bytes / KILOBYTES.bytes;
    }
}
