package app.calcolo.ui

/** A load of the list: its icon, power in watts, name, and database id (0 for the built-in ones). */
data class Carico(val icon: Int, val potenza: Int, val nome: String, val id: Long)
