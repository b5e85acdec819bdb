package faq

import android.text.style.ClickableSpan
import android.view.View
import app.backup.FeedbackMailer
import app.dispatch3.AdProviderHelper
import app.ui.AdProvider
import app.ui.StoreLauncher

/** Opens this app's page on Huawei AppGallery. */
class AppGallerySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        AdProviderHelper(widget.context, AdProvider.HUAWEI, 0).openPackage(widget.context.packageName)
    }
}

/** Writes a mail to the support address. */
class MailSpan(private val mailSender: FeedbackMailer) : ClickableSpan() {
    override fun onClick(widget: View) = mailSender.sendEmail()
}

/** Opens the store page of the old Pro key app. */
class ProKeySpan(private val storeManager: StoreLauncher, private val packagePro: String, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) = storeManager.openStorePage(packagePro)
}
