/*
 * Walks a source's underlying items and returns each one after passing it through that source's
 * transformer callback. The constructor fixes the kind. A ChatAdapter's sequence gives a read-only
 * iterator, while a MappingSource's items give one whose remove reaches the underlying collection.
 */
package app.dispatch;

import app.contracts.Callback;
import app.mapping.MappingSource;
import app.markers.IterableMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, IterableMarker {
    public final Iterator iterator;
    public final int kind;
    public final Object source;

    public MappingIterator(MappingSource mapping) {
        this.kind = 1;
        this.source = mapping;
        this.iterator = mapping.items.iterator();
    }

    /**
     * The adapter's sequence is cast to ItemSequence, so a sequence of any other type fails here
     * with ClassCastException.
     */
    public MappingIterator(ChatAdapter adapter) {
        this.kind = 0;
        this.source = adapter;
        this.iterator = ((ItemSequence) adapter.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    /**
     * The transformer is fetched from the source on every call rather than captured at
     * construction.
     */
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((Callback) ((ChatAdapter) this.source).transformer).invoke(
                        this.iterator.next());
            default:
                return ((Callback) ((MappingSource) this.source).transformer).invoke(
                        this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            default:
                this.iterator.remove();
                return;
        }
    }
}
