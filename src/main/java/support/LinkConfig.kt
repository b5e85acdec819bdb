/*
 * Filled by its caller: the four lateinit links must be set before any read or Kotlin throws, and
 * FAQs are appended in call order.
 */
package support

import app.backup.FeedbackMailer
import app.dispatch3.AppStoreLauncher
import faq.FaqItem

/** What the FAQ answers link to, and the FAQ list itself; [lingua] is 1 for Italian, 0 otherwise. */
class LinkConfig(val lingua: Int) {
    lateinit var storeManager: AppStoreLauncher
    lateinit var packagePro: String
    lateinit var urlTranslate: String
    lateinit var mailSender: FeedbackMailer
    val listaFaq = ArrayList<FaqItem>()

    fun addFaq(faq: FaqItem) {
        listaFaq.add(faq)
    }
}
