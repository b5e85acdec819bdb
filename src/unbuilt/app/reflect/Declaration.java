/*
 * A marker interface for declarations that adds nothing to Descriptor.
 */
package app.reflect;

public interface Declaration extends Descriptor {
}
