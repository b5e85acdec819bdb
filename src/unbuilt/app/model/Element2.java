/*
 * Joins ValueWriter and FieldWriter into one type without adding members.
 */
package app.model;

import app.codec.FieldWriter;
import app.codec.ValueWriter;

public interface Element2 extends ValueWriter, FieldWriter {
}
