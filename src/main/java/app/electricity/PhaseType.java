/*
 * Supply kinds that choose which of the two power formulas applies.
 */
package app.electricity;

/** How a load taking a current is supplied: single-phase (P = V I cos phi) or three-phase (P = sqrt 3 V I cos phi). */
public enum PhaseType {
    SINGLE_PHASE,
    THREE_PHASE
}
