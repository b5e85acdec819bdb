/*
 * Holds what a suspended SessionHolder.collect call needs across suspension: the collector, a
 * SessionHolder reference, a flag word and the value delivered on resumption. outer is fixed at
 * construction, and the other fields are set while the call runs.
 */
package app.flow;

import app.coroutines.Continuation2;

import app.request.RequestContext;

public final class FlowCollectState extends Continuation2 {
    public RequestContext collector;
    public SessionHolder flowRef;
    public final SessionHolder outer;
    public int resultFlags;
    public Object value;

    public FlowCollectState(SessionHolder owner, Continuation2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    // Stores the result and re-enters the suspended call with the resume flag set
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the sign bit is OR-ed in, so any lower bits already held in resultFlags are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        // The first argument is null here, so the call receives its data through this state
        // object.
        return this.outer.collect(null, this);
    }
}
