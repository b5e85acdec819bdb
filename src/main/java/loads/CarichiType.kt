/*
 * Gives each built-in appliance a name string, a typical power in watts and one of five category
 * icons; declaration order is each entry's ordinal and its place in values().
 */
package loads

import it.Bratatix.spesaelettrica.R

/** The built-in appliances of the loads list, with a typical power in watts. */
enum class CarichiType(val nomeResId: Int, val potenza: Int, val iconaResId: Int) {
    FRIGORIFERO(R.string.frigorifero, 150, R.drawable.predef_cucina),
    CONGELATORE(R.string.congelatore, 200, R.drawable.predef_cucina),
    FORNO(R.string.forno, 2000, R.drawable.predef_cucina),
    FORNO_MICROONDE(R.string.forno_microonde, 1000, R.drawable.predef_cucina),
    PIANO_COTTURA(R.string.piano_cottura, 1500, R.drawable.predef_cucina),
    /**
     * PIANO_COTTURA and PIANO_COTTURA_MAX are separate choices, at 1500 W and 3500 W.
     */
    PIANO_COTTURA_MAX(R.string.piano_cottura_max, 3500, R.drawable.predef_cucina),
    LAVASTOVIGLIE(R.string.lavastoviglie, 1800, R.drawable.predef_lavaggio),
    /**
     * At 2000 W, one hour of use is 2 kWh.
     */
    LAVATRICE(R.string.lavatrice, 2000, R.drawable.predef_lavaggio),
    ASCIUGATRICE(R.string.asciugatrice, 2500, R.drawable.predef_lavaggio),
    FERRO_DA_STIRO(R.string.ferro_da_stiro, 2000, R.drawable.predef_lavaggio),
    BOILER(R.string.boiler, 1200, R.drawable.predef_clima),
    CONDIZIONATORE(R.string.condizionatore, 1000, R.drawable.predef_clima),
    STUFA_ELETTRICA(R.string.stufa_elettrica, 2000, R.drawable.predef_clima),
    ASCIUGACAPELLI(R.string.asciugacapelli, 1800, R.drawable.predef_clima),
    TELEVISORE(R.string.televisore, 100, R.drawable.predef_elettronica),
    PC(R.string.pc, 150, R.drawable.predef_elettronica),
    PC_AVANZATO(R.string.pc_avanzato, 500, R.drawable.predef_elettronica),
    STAMPANTE(R.string.stampante, 50, R.drawable.predef_elettronica),
    /**
     * The smallest power here is 10 W; ten hours of use gives 0.1 kWh.
     */
    LAMPADA_LED(R.string.lampada_led, 10, R.drawable.predef_luce),
    LAMPADA_ALOGENA(R.string.lampada_alogena, 60, R.drawable.predef_luce);

    companion object {
        /**
         * values() builds a new array on each call; with these entries count() returns 20.
         */
        fun count() = values().size
    }
}
