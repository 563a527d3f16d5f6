package bytes;

import java.util.Arrays;

import com.google.crypto.tink.subtle.Hex;

/**
 * Immutable byte sequence; equality and hash depend only on content.
 */
public final class ByteString {
    private final byte[] data;

    /**
     * Copies the range so later writes to the caller's array never show here; a bad start or size
     * throws.
     */
    private ByteString(byte[] data, int start, int size) {
        this.data = new byte[size];
        System.arraycopy(data, start, this.data, 0, size);
    }

    public static ByteString of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return copyOf(data, 0, data.length);
    }

    public static ByteString copyOf(byte[] data, int start, int size) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }

        return new ByteString(data, start, size);
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteString)) {
            return false;
        }

        ByteString that = (ByteString) o;
        return Arrays.equals(that.data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }


    @Override
    public String toString() {
        return "Bytes(" + Hex.encode(data) + ")";
    }
}
