/*
 * Builds a space-separated user-agent string of name/version tokens. The constructor formats the
 * injected set once and keeps it, while getUserAgent appends the holder's libraries on every call,
 * so entries added to the holder later still appear.
 */
package app.libraryversion;

import app.libraryversion.internals.TaggedHolder;

import java.util.Iterator;
import java.util.Set;

public class HeartBeatInfoImpl implements HeartBeatInfo {
    public final TaggedHolder holder;
    public final String userAgent;

    public HeartBeatInfoImpl(Set<LibraryInfo> set, TaggedHolder holder) {
        this.userAgent = formatLibraries(set);
        this.holder = holder;
    }

    /**
     * Joins entries in the set's iteration order, adding a space only when another entry follows;
     * {a/1, b/2} gives "a/1 b/2" and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // app.libraryversion.HeartBeatInfo
    public String getUserAgent() {
        // An empty holder returns the stored string as is, so no lone space is appended.
        if (this.holder.getLibraries().isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + ' ' + formatLibraries(this.holder.getLibraries());
    }
}
