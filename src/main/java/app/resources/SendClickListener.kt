/*
 * Routes a click by kind and casts owner and item to the types that kind expects, so a mismatched
 * pair throws ClassCastException. Any kind other than 0, 3 and 4 takes the chat branch.
 */
package app.resources

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapters.BillAdapter
import app.adapters.HouseAdapter
import app.electricity.BillRecord
import app.electricity.HomeRecord
import chat.ui.ChatController
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityChatbot
import it.lannono.allapplications.ActivityAllApps
import kotlinx.coroutines.launch

/**
 * Click listener shared by several views; [kind] selects what [owner] and [item] are: 0 an app card (store page
 * of the package), 3 a home row (its bills), 4 a bill row (its editor), 5 the chat's send button.
 */
class SendClickListener(private val kind: Int, private val owner: Any, private val item: Any?) : View.OnClickListener {

    /**
     * Chat send buttons use kind 5, which reaches the else branch.
     */
    constructor(activity: ActivityChatbot, controller: ChatController) : this(5, activity, controller)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = owner as ActivityAllApps
                activity.storeHelper.openPackage(item as String)
            }
            3 -> {
                val activity = (owner as HouseAdapter).activity
                // The home record goes along as the ABITAZIONE extra.
                activity.startActivity(Intent(activity, ActivityListaBollette::class.java).putExtra("ABITAZIONE", item as HomeRecord))
            }
            4 -> {
                val activity = (owner as BillAdapter).activity
                val intent = Intent(activity, ActivityModificaBolletta::class.java)
                intent.action = "ACTION_MODIFICA_BOLLETTA"
                intent.putExtra("RECORD_BOLLETTA", item as BillRecord)
                intent.putExtra("ABITAZIONE", activity.abitazione)
                // The editor opens through the bill list's launcher, so its result returns to that
                // screen; the current home goes with the bill.
                activity.billLauncher.launch(intent)
            }
            else -> {
                // Processing runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                val controller = item as ChatController
                (owner as ActivityChatbot).lifecycleScope.launch { ChatController.process(controller) }
            }
        }
    }
}
