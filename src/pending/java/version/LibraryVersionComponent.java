/*
 * Builds a user-agent style string from library versions. component() declares a dependency on the
 * set of all LibraryVersion entries, and its factory passes that set and the VersionRegistrar
 * singleton to the constructor. The constructor joins the set once into versionList. getUserAgent
 * appends the registrar's versions on every call, so versions registered later still appear, while
 * the container's set stays fixed.
 */
package version;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements LibraryComponent {
    private final String versionList;

    private final VersionRegistrar container;

    LibraryVersionComponent(Set<LibraryVersion> libraryVersions, VersionRegistrar dependencies) {
        this.versionList = joinVersions(libraryVersions);
        container = dependencies;
    }

    public static Component<LibraryComponent> component() {
        return Component
                .builder(LibraryComponent.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> createComponent(container))
                .build();
    }

    private static LibraryComponent createComponent(ComponentContainer container) {
        return new LibraryVersionComponent(
                container.setOf(LibraryVersion.class), VersionRegistrar.getInstance());
    }

    /**
     * Writes name/version pairs separated by single spaces, in the set's iteration order. For
     * example, entries a/1 and b/2 give "a/1 b/2", and an empty set gives "".
     */
    private static String joinVersions(Set<LibraryVersion> libraryVersions) {
        final StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersion> it = libraryVersions.iterator(); it.hasNext(); ) {
            LibraryVersion libraryVersion = it.next();
            builder.append(libraryVersion.getLibraryName());
            builder.append('/');
            builder.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getUserAgent() {
        // Returns versionList alone when the registrar is empty, so no trailing space is added.
        if (container.getRegisteredVersions().isEmpty()) {
            return versionList;
        }
        return versionList + " " + joinVersions(container.getRegisteredVersions());
    }
}
