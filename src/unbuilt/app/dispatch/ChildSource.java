/*
 * Extends an item sequence with lookups that return child and slot sequences by index.
 */
package app.dispatch;

public interface ChildSource extends ItemSequence {

    ItemSequence childAt(int index);

    ItemSequence slotAt(int index);
}
