/*
 * Abstract name and version pair. create returns AutoValue_LibraryVersion, which throws
 * NullPointerException if either string is null, so both getters always return non-null values.
 */
package version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class LibraryVersion {
    static LibraryVersion create(String libraryName, String version) {
        return new AutoValue_LibraryVersion(libraryName, version);
    }

    /**
     * Name of the library.
     */
    @Nonnull
    public abstract String getLibraryName();


    /**
     * Version of the library.
     */
    @Nonnull
    public abstract String getVersion();
}
