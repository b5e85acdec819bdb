/*
 * The constants keep their declared order, which also fixes their ordinal values.
 */
package app.ads3

/** The kinds of the maker's apps that the internal interstitial can promote. */
enum class AppCategory {
    ELECTRICAL_CALCULATIONS,
    LIGHTING_CALCULATIONS,
    ELECTRICAL_COST,
    COMPUTER_SCIENCE_CALCULATIONS,
    PV_CALCULATIONS,
    RASP_CONTROLLER,
}
