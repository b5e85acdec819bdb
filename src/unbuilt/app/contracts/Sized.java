package app.contracts;

/**
 * Declares nothing beyond app.core.Annotated; implementing it only adds the type.
 */
public interface Sized extends app.core.Annotated {
    // Marker interface – adds no members.
}
