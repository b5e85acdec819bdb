/*
 * Holds the suspended state of ElementDecoder.decode: the owner, a label index, and the target,
 * key, writer and values kept across suspension. On resume, invokeSuspend stores the result, sets
 * the top bit of index and calls decode again with this object.
 */
package app.encoding2;

import app.core.RecursiveScope;
import app.coroutines.BaseContinuation;
import app.coroutines.Continuation2;

import java.util.LinkedHashMap;

public final class DecodeContinuation extends Continuation2 {
    public Object input;
    public final ElementDecoder owner;
    public int index;

    public ElementDecoder target;
    public String key;
    public RecursiveScope writer;
    public LinkedHashMap values;

    public DecodeContinuation(ElementDecoder decoder, BaseContinuation completion) {
        super(completion);
        owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        index |= Integer.MIN_VALUE;
        return ElementDecoder.decode(owner, null, this);
    }
}
