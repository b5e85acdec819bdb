/*
 * Produces an Iterator from a stored source whose type depends on the kind. Kind 0 takes a
 * coroutine block, 1 a ready iterator, 2 a character sequence and 3 an Iterable. Any other kind
 * gives a line reader over this object.
 */
package app.dispatch;

import app.contracts.BooleanStringCallback;
import app.coroutines.Coroutines;
import app.io.LineReaderIterator;
import app.text.CharSequenceIterator;

import java.util.Iterator;

public final class SourceIterable implements ItemSequence {
    public final int kind;
    public final Object source;

    public SourceIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                BooleanStringCallback block = (BooleanStringCallback) this.source;
                ChainedIterator iterator = new ChainedIterator();
                iterator.continuation = Coroutines.createContinuation(iterator, iterator, block);
                return iterator;
            }

            case 1:
                // The same iterator object is returned on every call, so only the first walk sees
                // the items.
                return (Iterator)this.source;

            case 2:
                return new CharSequenceIterator((CharSequence)this.source);

            case 3:
                return ((Iterable)this.source).iterator();

            default:
                return new LineReaderIterator(this);
        }
    }
}
