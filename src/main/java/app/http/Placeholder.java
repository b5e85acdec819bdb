/*
 * Declares an empty final class in app.http with no fields or methods.
 */
package app.http;

public final class Placeholder {}
