/*
 * Assembles the heartbeat info: every LibraryInfo in the container, gathered with setOf, is
 * combined with a single static TaggedHolder created on first use and reused afterwards.
 */
package app.libraryversion;

import app.libraryversion.internals.TaggedHolder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class LibraryVersionComponentProvider implements ComponentFactory {
    public static final LibraryVersionComponentProvider INSTANCE = new LibraryVersionComponentProvider();

    @Override
    public Object create(ComponentContainer container) {
        Set set = container.setOf(LibraryInfo.class);
        TaggedHolder holder = TaggedHolder.sharedInstance;
        // Reads once without the lock for the common case, then again inside it so two racing
        // threads cannot each create a holder.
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
