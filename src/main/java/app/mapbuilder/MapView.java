/*
 * One class serves as two live views over a MapBuilder, chosen by kind: with kind 0 elements are
 * Map.Entry pairs, with any other kind they are keys. Both kinds share the same map, so size,
 * emptiness and clear behave the same and every removal changes the map directly. Neither kind
 * accepts additions. Removing an entry succeeds only when both the key and its stored value match,
 * while removing a key goes by key alone.
 */
package app.mapbuilder;

import kotlin.jvm.internal.Intrinsics;

import collections.BaseMutableCollection;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseMutableCollection {
    // 0 for the entry view, any other value for the key view
    public final int kind;
    public final MapBuilder map;

    public MapView(MapBuilder mapBuilder, int kind) {
        super();
        this.kind = kind;
        this.map = mapBuilder;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // In the entry view a non-entry argument fails the cast with ClassCastException
                // and a null one fails the null check, before the unsupported-operation error is
                // reached.
                Intrinsics.checkNotNullParameter((Map.Entry) obj, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Objects that are not entries give false here instead of failing a cast.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "element");
                return this.map.containsEntry(entry);
            default:
                // The key view looks the object up with findKey and treats any index of zero or
                // more as found.
                return this.map.findKey(obj) >= 0;
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // The entry view hands the whole collection to containsAllEntries in one call,
                // while the key view relies on the inherited element-by-element check.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both kinds read the map's size field, since each key stands for exactly one
                // entry.
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                MapBuilder mapBuilder = this.map;
                mapBuilder.getClass();
                return new MapBuilder.EntryIterator(mapBuilder);
            default:
                MapBuilder backingMap = this.map;
                backingMap.getClass();
                return new MapBuilder.KeyIterator(backingMap);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                // Non-entry arguments return false before the mutability check, so they never
                // trigger it.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "element");
                MapBuilder mapBuilder = this.map;
                mapBuilder.getClass();
                // From here on the mutability check runs for every entry, even one whose key turns
                // out to be absent.
                mapBuilder.checkIsMutable();
                int index = mapBuilder.findKey(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] values = mapBuilder.values;
                // The lookup succeeded, so the values array is required to be present;
                // checkNotNull throws if it is null.
                Intrinsics.checkNotNull(values);
                // areEqual treats two nulls as equal and otherwise uses equals. Example: with a=1
                // stored, removing the entry a=2 returns false and leaves the map unchanged, while
                // removing a=1 removes that slot and returns true.
                if (Intrinsics.areEqual(values[index], entry.getValue())) {
                    mapBuilder.removeAt(index);
                    return true;
                }
                return false;
            default:
                // The key view removes by key only, whatever value is stored, and reports success
                // for an index of zero or more.
                return this.map.removeKey(obj) >= 0;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // Both kinds check mutability before handing the bulk removal to the inherited
                // implementation.
                this.map.checkIsMutable();
                return super.removeAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.map.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.map.checkIsMutable();
                // Retaining works the same way: the mutability check comes first, then the
                // inherited implementation decides what to drop.
                return super.retainAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.map.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
