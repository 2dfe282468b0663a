package app.libraryversion;

import components.ComponentCreator;
import components.DependencyResolver;

import java.util.Set;

public final class LibraryVersionComponentProvider implements ComponentCreator {
    public static final LibraryVersionComponentProvider INSTANCE = new LibraryVersionComponentProvider();

    @Override
    public Object create(DependencyResolver resolver) {
        Set set = resolver.setOf(LibraryInfo.class);
        TaggedHolder holder = TaggedHolder.sharedInstance;
        // Double-checked locking on the volatile field. Every component created here shares one
        // kind-0 holder, which starts with an empty HashSet.
        if (holder == null) {
            synchronized (TaggedHolder.class) {
                holder = TaggedHolder.sharedInstance;
                if (holder == null) {
                    holder = new TaggedHolder(0);
                    TaggedHolder.sharedInstance = holder;
                }
            }
        }
        return new HeartBeatInfoImpl(set, holder);
    }
}
