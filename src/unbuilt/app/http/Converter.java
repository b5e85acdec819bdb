/*
 * Contract that turns a RequestChain into a Response, plus a shared static Companion constant.
 */
package app.http;

import exchange.RequestChain;

public interface Converter {
    ConverterCompanion Companion = ConverterCompanion.INSTANCE;

    Response convert(RequestChain chain);
}
