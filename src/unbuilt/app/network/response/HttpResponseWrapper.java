/*
 * A RequestSource that wraps another call. getCall returns the given HttpCallWrapper and
 * getContent returns the given channel. Headers, status, protocol version and request and response
 * times are forwarded to the wrapped call on each request. The coroutine context is read once in
 * the constructor and kept.
 */
package app.network.response;

import app.ads.loader.GmtDate;
import app.encoding.Headers;
import app.encoding.HttpProtocolVersion;
import app.encoding.HttpStatusCode;

import app.http2.RequestSource;

import coroutines.ScopeContext;

import io.ktor.utils.io.t_2;
import io.ktor.utils.io.w_2;

import http.Response;

public final class HttpResponseWrapper extends RequestSource {
    public final HttpCallWrapper callWrapper;
    public final t_2 channel;
    public final RequestSource call;
    /**
     * Filled from call in the constructor. getCoroutineContext returns this stored reference
     * rather than asking call again.
     */
    public final ScopeContext getCoroutineContext;

    public HttpResponseWrapper(HttpCallWrapper callWrapper, t_2 channel, RequestSource call) {
        this.callWrapper = callWrapper;
        this.channel = channel;
        this.call = call;
        this.getCoroutineContext = call.getCoroutineContext();
    }

    @Override // app.http2.RequestSource
    public final Headers getHeaders() {
        return this.call.getHeaders();
    }

    @Override // app.http2.RequestSource
    public final Response getCall() {
        return this.callWrapper;
    }

    @Override // app.http2.RequestSource
    public final ScopeContext getCoroutineContext() {
        return this.getCoroutineContext;
    }

    /**
     * Returns the channel passed to the constructor, not the wrapped call's content.
     */
    @Override // app.http2.RequestSource
    public final w_2 getContent() {
        return this.channel;
    }

    @Override // app.http2.RequestSource
    public final GmtDate getRequestTime() {
        // Each time getter forwards to the wrapped call on every invocation, so nothing is stored
        // here.
        return this.call.getRequestTime();
    }

    @Override // app.http2.RequestSource
    public final GmtDate getResponseTime() {
        return this.call.getResponseTime();
    }

    @Override // app.http2.RequestSource
    public final HttpStatusCode getStatus() {
        return this.call.getStatus();
    }

    @Override // app.http2.RequestSource
    public final HttpProtocolVersion getRequest() {
        return this.call.getRequest();
    }
}
