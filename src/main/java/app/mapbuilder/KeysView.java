/*
 * Exposes the keys of a MapBuilder as a live collection, so reads and removals go straight to the
 * shared map and any change made through this view shows in the map. Adding is refused, while
 * removals check the map's mutability first and then work by key index.
 */
package app.mapbuilder;

import kotlin.jvm.internal.Intrinsics;

import markers.KeyCollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class KeysView extends AbstractCollection implements KeyCollectionMarker {
    public final MapBuilder map;

    public KeysView(MapBuilder mapBuilder) {
        this.map = mapBuilder;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Any index of zero or more from indexOfKey counts as present.
        return this.map.indexOfKey(obj) >= 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MapBuilder mapBuilder = this.map;
        // getClass is called only so that a null map throws NullPointerException before the
        // iterator is built.
        mapBuilder.getClass();
        return new MapBuilder.KeyIterator(mapBuilder);
    }

    @Override
    public final boolean remove(Object obj) {
        MapBuilder mapBuilder = this.map;
        // The mutability check runs before the lookup, so even removing an absent key goes through
        // it.
        mapBuilder.checkIsMutable();
        int index = mapBuilder.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        mapBuilder.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The check is made up front, before the inherited implementation runs, whether or not any
        // element of the argument matches.
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
