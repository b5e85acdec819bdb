/*
 * Declares the single callback a load panel uses to have the tables' totals recomputed.
 */
package ui

/** Told when a load panel's values change, so the results are computed again. */
interface OnCaricoChangeListener {
    fun aggiornaTotaleCariTabelle()
}
