/*
 * FAQ screen that picks a translated or untranslated FaqManager from the language status, then
 * configures its store opener, package key, translation page and contact helper. It builds the FAQ
 * entries and shows them in a ListView created in code.
 */
package it.Bratatix.spesaelettrica.activity

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import lib.common.app.AppStoreOpener
import lib.common.app.TranslatedFaqManager
import lib.common.app.UntranslatedFaqManager
import lib.common.app.activity.BaseActivity
import lib.common.text.HtmlUtils
import lib.common.utils.ContactHelper
import lib.common.utils.faq.Faq
import lib.common.utils.faq.FaqManager
import lib.common.utils.languages.LanguageManager

import it.Bratatix.spesaelettrica.Lingue
import it.Bratatix.spesaelettrica.R

class ActivityFaq : BaseActivity() {

    private lateinit var faqManager: FaqManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityTitle(R.string.faq)

        // LanguageManager checks the current language against the list from Lingue; isTranslated
        // alone selects the manager class.
        faqManager = if (LanguageManager(this, Lingue.getValues()).getStatus().isTranslated) TranslatedFaqManager() else UntranslatedFaqManager()
        faqManager.apply {
            storeOpener = AppStoreOpener(this@ActivityFaq)
            // Le build Huawei usano una stringa diversa
            packageKey = if ("google" == "huawei") getString(R.string.pkgsek_h) else getString(R.string.pkgsek)
            translationUrl = "https://www.developer.example/android_apps/electrical_cost/translate/"
            contactHelper = ContactHelper(this@ActivityFaq, "support@developer.example", R.string.contatta).apply {
                // The contact helper gets the app name resource and whether Pro is active when the
                // screen is created.
                setAppInfo(R.string.app_name, isPro())
            }
            // Runs last in the block, once storeOpener, packageKey, translationUrl and
            // contactHelper are assigned.
            createFaq()
        }

        val faqListView = ListView(this)
        // listaFaq is read only after createFaq has run.
        faqListView.adapter = FaqAdapter(this, faqManager.listaFaq)
        setContentView(faqListView)
    }

}
