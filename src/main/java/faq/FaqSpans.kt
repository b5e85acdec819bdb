/*
 * Three ClickableSpan types for FAQ answers, each doing one action when tapped: open this app's
 * page in the store chosen by AppStore.HUAWEI, start a support mail, or open the store page of a
 * given package.
 */
package faq

import android.text.style.ClickableSpan
import android.view.View
import app.backup.FeedbackMailer
import app.dispatch3.AppStoreLauncher
import app.ui.AppStore
import app.ui.StoreLauncher

/** Opens this app's page on Huawei AppGallery. */
class AppGallerySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        // The package name comes from the tapped view's context, so this span needs no state of
        // its own.
        AppStoreLauncher(widget.context, AppStore.HUAWEI, 0).openPackage(widget.context.packageName)
    }
}

/** Writes a mail to the support address. */
class MailSpan(private val mailSender: FeedbackMailer) : ClickableSpan() {
    override fun onClick(widget: View) = mailSender.sendEmail()
}

/** Opens the store page of the old Pro key app. */
class ProKeySpan(private val storeManager: StoreLauncher, private val packagePro: String, private val kind: Int) : ClickableSpan() {
    /**
     * Opens the page of the package given at construction; the kind value plays no part.
     */
    override fun onClick(widget: View) = storeManager.openStorePage(packagePro)
}
