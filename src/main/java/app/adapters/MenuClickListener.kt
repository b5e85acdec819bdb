/*
 * Holds two click listeners. One opens a three-item popup for a home row and passes the chosen
 * item to a DispatchCallback. The other combines the device and application reports into one text
 * and offers it to an e-mail app through a chooser.
 */
package app.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import app.dispatch2.DispatchCallback
import app.electricity.HomeRecord
import app.info.AppInfoReport
import app.info.DeviceInfoReport
import app.info.ReportSection
import app.utils.AppUtils
import it.Bratatix.spesaelettrica.R
import it.lannono.debugutils.ActivityInfoDevice
import java.util.Locale

class MenuClickListener(
    private val context: Context,
    private val houseAdapter: HouseAdapter,
    private val house: HomeRecord
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The menu is rebuilt on each click; item ids 1, 2 and 3 are what the callback uses to
        // tell the list, rename and delete entries apart.
        val popup = PopupMenu(context, view)
        val menu = popup.menu
        menu.add(0, 1, 1, context.getString(R.string.lista_bollette))
        menu.add(0, 2, 1, context.getString(R.string.rinomina))
        menu.add(0, 3, 1, context.getString(R.string.delete))
        popup.setOnMenuItemClickListener(DispatchCallback(6, houseAdapter, house))
        popup.show()
    }
}

class DeviceInfoMailClickListener(
    private val activity: ActivityInfoDevice,
    private val deviceInfo: DeviceInfoReport,
    private val appInfo: AppInfoReport
) : View.OnClickListener {

    override fun onClick(view: View) {
        val sections = arrayOf<ReportSection>(deviceInfo, appInfo)
        val sb = StringBuilder()
        // Each section becomes its title, a blank line, its body and then two blank lines, all
        // with CRLF breaks.
        for (section in sections) {
            sb.append(section.title)
            sb.append("\r\n\r\n")
            sb.append(section.body)
            sb.append("\r\n\r\n\r\n")
        }
        val report = sb.toString()
        val intent = Intent(Intent.ACTION_SENDTO)
        // Subject and body are percent-encoded so that characters such as & or ? in the report
        // cannot split the mailto query.
        intent.data = Uri.parse(
            String.format(
                Locale.ENGLISH,
                "mailto:%s?subject=%s&body=%s",
                "info@developer.example",
                Uri.encode("Device info"),
                Uri.encode(report)
            )
        )
        // If no app can handle the intent, the call throws and the user gets a toast instead of a
        // crash.
        try {
            activity.startActivity(Intent.createChooser(intent, "Send mail to developer"))
        } catch (e: ActivityNotFoundException) {
            AppUtils.makeToast(activity, "E-mail app not found!", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}
