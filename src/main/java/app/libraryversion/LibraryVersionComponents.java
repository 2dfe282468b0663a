/*
 * Offers two ways to register a LibraryInfo component: one carrying a version fixed up front, and
 * one whose version is computed from the Context when the container creates it.
 */
package app.libraryversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import components.ValueCreator;

public class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static Component<?> createStaticComponent(String libraryName, String version) {
        // Built eagerly, so a null name or version throws here at registration rather than when
        // the component is resolved.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryInfo.class);
        builder.type = 1;
        builder.factory = new ValueCreator(libraryVersion, 1);
        return builder.build();
    }

    public static Component<?> createContextComponent(String libraryName, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.builder(LibraryInfo.class);
        builder.type = 1;
        // Declares the Context that LibraryVersionComponent later fetches from the container.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new LibraryVersionComponent(libraryName, versionExtractor);
        return builder.build();
    }
}
