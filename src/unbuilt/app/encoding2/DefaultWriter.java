/*
 * Offers one shared WriterBase instance through INSTANCE and adds nothing to its base class.
 */
package app.encoding2;

import app.writing.WriterBase;

public final class DefaultWriter extends WriterBase {

    public static final DefaultWriter INSTANCE = new DefaultWriter();
}
