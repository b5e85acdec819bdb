/*
 * Describes a callable through boolean modifier flags, together with its annotations.
 */
package app.reflect;

import app.runtime.Annotated;

public interface CallableDescriptor extends Descriptor, Annotated {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
