/*
 * Declares a source of items that hands out a raw Iterator on request.
 */
package app.dispatch;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
