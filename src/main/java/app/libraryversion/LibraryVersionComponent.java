/*
 * Factory that produces a LibraryVersion when the container asks for it, fetching the Context from
 * the container and handing it to the stored extractor to compute the version.
 */
package app.libraryversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final LibraryVersionComponents.VersionExtractor<Context> extractor;
    public final String libraryName;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.libraryName = libraryName;
        this.extractor = versionExtractor;
    }

    @Override
    public Object create(ComponentContainer container) {
        // A null string from the extractor makes the LibraryVersion constructor throw.
        return new LibraryVersion(this.libraryName, this.extractor.extract((Context) container.get(Context.class)));
    }
}
