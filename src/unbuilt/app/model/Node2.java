/*
 * Adds accessors for a root JsonValue and its Format to ValueReader and FieldReader.
 */
package app.model;

import app.codec.FieldReader;
import app.codec.ValueReader;

public interface Node2 extends ValueReader, FieldReader {

    JsonValue root();

    Format kind();
}
