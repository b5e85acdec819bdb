/*
 * Holds what a suspended SessionHolder.emit call needs across suspension: a session, a request
 * context, a value collector, a GmtDate, the resumed value and a label word. outer is fixed at
 * construction, and on resumption the state object is handed back to outer's emit.
 */
package app.flow;

import app.ads.loader.GmtDate;

import app.context.ValueCollector;

import app.coroutines.Continuation2;

import app.request.RequestContext;

public final class FlowEmitState extends Continuation2 {
    public SessionHolder session;
    public RequestContext flowRef;
    public final SessionHolder outer;
    public ValueCollector stateCollector;
    public GmtDate transform;
    public Object value;
    public int label;

    public FlowEmitState(SessionHolder owner, Continuation2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    // Stores the result and re-enters the suspended call with the resume flag set
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the sign bit is OR-ed into label; any lower bits already in it are kept.
        this.label |= Integer.MIN_VALUE;
        // All four leading arguments are null, so on this path the call gets everything it needs
        // from this state.
        return this.outer.emit(null, null, null, null, this);
    }
}
