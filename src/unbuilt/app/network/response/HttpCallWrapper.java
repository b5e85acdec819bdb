/*
 * Response subclass that only passes its Client to the superclass.
 */
package app.network.response;

import client.Client;

import http.Response;

public final class HttpCallWrapper extends Response {
    public HttpCallWrapper(Client client) {
        super(client);
    }
}
