/*
 * Concrete value class for LibraryVersion that holds two non-null strings and bases equality and
 * hashing on both. equals accepts any LibraryVersion and compares through its getters rather than
 * its fields.
 */
package version;

import javax.annotation.Nonnull;

final class AutoValue_LibraryVersion extends LibraryVersion {
    private final String libraryName;
    private final String version;
    AutoValue_LibraryVersion(String libraryName, String version) {
        // Rejecting null here is what lets both getters carry @Nonnull.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }
    /**
     * Name of the library.
     */
    @Override
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }
    /**
     * Version of the library.
     */
    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return (this.libraryName.equals(that.getLibraryName()))
                    && (this.version.equals(that.getVersion()));
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in the
        // field's hash, with int overflow wrapping. Because of the multiply between fields,
        // swapping the name and version usually gives a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= version.hashCode();
        return h$;
    }
    @Override
    public String toString() {
        // For a name of "a" and a version of "b", this gives "LibraryVersion{libraryName=a,
        // version=b}".
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }
}
