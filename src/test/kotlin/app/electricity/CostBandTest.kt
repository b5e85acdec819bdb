/*
 * Unit tests for CostBand's range check, its localized error and range text, and how it reads a
 * band from JSON.
 */
package app.electricity

import org.robolectric.RuntimeEnvironment
import android.content.Context
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CostBandTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun rangeMustEndAfterItsStartAndTheMessageNamesTheParameter() {
        // try is used as an expression: if the constructor succeeds, it yields null and the !!
        // fails the test; otherwise the caught exception is kept.
        val e = try {
            // A range from 100 to 100 is empty, so the constructor must throw.
            CostBand(100, 100, 0.2)
            null
        } catch (e: ParametroNonValidoException) {
            e
        }!!
        // The message names the failing parameter, To, with its value.
        assertEquals("Invalid parameter\nTo = 100", e.buildLocalizedMessage(context))
        assertEquals("0-100 kWh", CostBand(0, 100, 0.2).formatRange(context))
    }

    @Test
    fun fromJsonReadsAPlainCostAndRefusesANonPositiveOne() {
        // A plain band has from and to set to 0 and carries only its cost.
        val plain = CostBand.fromJson(JSONObject("""{"from":0,"to":0,"costo_kwh":0.25}"""))!!
        assertEquals(0.25, plain.costPerKwh, 0.0)
        assertEquals(0, plain.toHour)
        // A cost of 0 is refused: fromJson returns null instead of throwing.
        assertNull(CostBand.fromJson(JSONObject("""{"from":0,"to":0,"costo_kwh":0}""")))
    }
}
