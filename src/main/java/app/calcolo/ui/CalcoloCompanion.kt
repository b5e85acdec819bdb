package app.calcolo.ui

/** The static companion of the main calculation screen; it holds nothing. */
class CalcoloCompanion
