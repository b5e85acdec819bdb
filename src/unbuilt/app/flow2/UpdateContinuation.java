/*
 * Carries ChatAdapter.update's suspended state: a label in state and a Payload target. On resume
 * it keeps the result in value, sets state's top bit and calls update again, passing this.
 */
package app.flow2;

import app.coroutines.Continuation2;
import app.encoding.Payload;

public final class UpdateContinuation extends Continuation2 {

    public Object value;
    public final ChatAdapter owner;
    public int state;
    public Payload target;

    public UpdateContinuation(ChatAdapter adapter, Continuation2 cont) {
        super(cont);
        owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        state |= Integer.MIN_VALUE;
        return owner.update(null, null, null, null, null, this);
    }
}
