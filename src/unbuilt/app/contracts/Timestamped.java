package app.contracts;

/**
 * Declares nothing beyond app.core.Annotated; implementing it only adds the type.
 */
public interface Timestamped extends app.core.Annotated {
    // Marker interface – adds no members.
}
