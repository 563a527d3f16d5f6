/*
 * Factories that add LibraryVersion entries to the set that LibraryVersionComponent collects.
 * versionComponent adds a fixed name and version. component adds an entry whose version is
 * computed when the container creates it, by a VersionExtractor applied to the container's
 * required Context.
 */
package version;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class LibraryVersionComponents {
    public static Component<?> versionComponent(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version),
                LibraryVersion.class);
    }

    public static Component<?> component(
            String libraryName, VersionExtractor<Context> extractor) {
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(
                        container -> {
                            return createVersion(
                                    libraryName, extractor, container);
                        })
                .build();
    }

    private static LibraryVersion createVersion(
            String libraryName,
            VersionExtractor extractor, ComponentContainer container) {
        // If extract returns null, LibraryVersion.create throws NullPointerException and creation
        // of this component fails.
        return LibraryVersion.create(libraryName, extractor.extract((Context) container.get(Context.class)));
    }

    /**
     * Extracts the version from the given object.
     */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
