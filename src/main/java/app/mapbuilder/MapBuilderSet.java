/*
 * Implements a set of elements E with a MapBuilder created in the constructor, using only its
 * keys. Each operation delegates to the map's key methods: membership, insertion and removal
 * succeed when the index they return is zero or more, and iteration uses the map's key iterator.
 */
package app.mapbuilder;

import kotlin.jvm.internal.Intrinsics;

import collections.BaseMutableCollection;

import java.util.Collection;
import java.util.Iterator;

public final class MapBuilderSet<E> extends BaseMutableCollection<E> {
    public final MapBuilder<E, ?> map;

    public MapBuilderSet() {
        super();
        MapBuilder mapBuilder = new MapBuilder();
        Intrinsics.checkNotNullParameter(mapBuilder, "backing");
        this.map = mapBuilder;
    }

    @Override
    public final boolean add(E obj) {
        // The result is true exactly when addKey returns an index of zero or more.
        return this.map.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Mutability is checked before the inherited bulk insert runs, so the check happens even
        // for an empty argument.
        this.map.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Because of erasure the cast to E does nothing at run time, so any object, of any type,
        // reaches findKey.
        return this.map.findKey((E) obj) >= 0;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        MapBuilder<E, ?> mapBuilder = this.map;
        // getClass serves only to throw NullPointerException if the map is null.
        mapBuilder.getClass();
        return new MapBuilder.KeyIterator<>(mapBuilder);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.map.removeKey((E) obj) >= 0;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkIsMutable();
        // As with addAll, both bulk removals check mutability first, before the inherited code
        // looks at a single element.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }
}
