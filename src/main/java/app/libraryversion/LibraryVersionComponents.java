package app.libraryversion;

import android.content.Context;

import components.ComponentSpec;
import components.DependencySpec;
import components.ValueCreator;

public class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    /**
     * The version is fixed at registration, so a null name or version fails here rather than at
     * lookup.
     */
    public static ComponentSpec<?> createStaticComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryInfo.class);
        builder.type = 1;
        builder.factory = new ValueCreator(libraryVersion, 1);
        return builder.build();
    }

    /**
     * Declares a Context dependency so the resolver can supply the Context from which the version
     * is extracted at creation.
     */
    public static ComponentSpec<?> createContextComponent(String libraryName, VersionExtractor<Context> versionExtractor) {
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryInfo.class);
        builder.type = 1;
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new LibraryVersionComponent(libraryName, versionExtractor);
        return builder.build();
    }
}
