/*
 * Supplies one shared empty child source. Its iterator yields nothing, and every index lookup
 * returns the same EMPTY instance, whatever the index.
 */
package app.dispatch;

import app.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyChildSource implements ItemSequence, ChildSource {
    public static final EmptyChildSource EMPTY = new EmptyChildSource();

    @Override
    public final ItemSequence childAt(int i) {
        return EMPTY;
    }

    @Override
    public final ItemSequence slotAt(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
