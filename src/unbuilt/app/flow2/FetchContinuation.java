/*
 * Saves ChatAdapter.fetch's state across suspension: labelState plus the source, collector,
 * iterator, remaining list, entry and last value it carries between steps. On resume,
 * invokeSuspend stores the result, sets labelState's top bit and re-enters fetch with nulls and
 * this.
 */
package app.flow2;

import app.coroutines.Continuation2;
import app.encoding.ContentType;
import app.pipeline.Collector;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends Continuation2 {

    public Object result;
    public final ChatAdapter owner;
    public int labelState;
    public ContentType source;
    public Collector collector;
    public Iterator iterator;
    public List remaining;
    public FilterEntry entry;
    public Object lastValue;

    public FetchContinuation(ChatAdapter adapter, Continuation2 completion) {
        super(completion);
        owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return owner.fetch(null, null, this);
    }
}
