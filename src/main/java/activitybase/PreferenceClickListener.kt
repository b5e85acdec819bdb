/*
 * A click listener that always starts the device information screen from the settings activity,
 * whatever view it gets.
 */
package activitybase

import android.content.Intent
import android.view.View
import app.ui.handlers.Preference
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni
import it.lannono.debugutils.ActivityInfoDevice

/** The diagnostic information item (kind 0) opens the device and app report. */
class PreferenceClickListener(private val kind: Int, private val activity: ActivityImpostazioni, private val preference: Preference) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, ActivityInfoDevice::class.java))
    }
}
