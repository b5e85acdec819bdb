package app.contracts;

/**
 * Declares nothing beyond app.core.Annotated; implementing it only adds the type.
 */
public interface Labeled extends app.core.Annotated {
    // Marker interface – adds no members.
}
