package app.libraryversion;

import android.content.Context;

import components.ComponentCreator;
import components.DependencyResolver;

public final class LibraryVersionComponent implements ComponentCreator {
    public final LibraryVersionComponents.VersionExtractor<Context> extractor;
    public final String libraryName;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.libraryName = libraryName;
        this.extractor = versionExtractor;
    }

    @Override
    public Object create(DependencyResolver resolver) {
        // The version is read from the Context each time the component is created. A null result
        // makes LibraryVersion throw NullPointerException.
        return new LibraryVersion(this.libraryName, this.extractor.extract((Context) resolver.get(Context.class)));
    }
}
