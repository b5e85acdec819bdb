/*
 * Base class for the app's screens. It wraps the context in the chosen locale, makes the up button
 * return to ActivityCalcolo, gates save and print behind premium, paces interstitials, and saves,
 * prints or shares PDFs. onCreate links the shared InterstitialManager to a new
 * InterstitialLifecycleObserver and creates the TripleHolder used for saving. showInterstitial
 * starts a load once the SDK is ready. showInterstitialIfDue then uses the time since the last
 * show to pick one of three actions: show the loaded ad, reload an expired one, or launch the
 * in-house interstitial after repeated failures.
 */
package app.settings2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.print.PrintManager
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.core.parser.aKw.CclaREt
import androidx.preference.PreferenceManager
import app.ads3.AdsManagerProvider
import app.ads3.AppCategory
import app.ads3.AppEntry
import app.ads3.InterstitialLifecycleObserver
import app.ads3.InterstitialManager
import app.common.initialise
import app.dispatch3.BillingStatus
import app.intents.IntentStrings
import app.locale.LanguageInstaller
import app.locale.LocaleContextHelper
import app.pdf.TripleHolder
import app.print.PdfPrintAdapter
import app.utils.AppUtils
import app.ui2.ThemedActivity
import com.PinkiePie
import com.google.android.play.core.splitcompat.SplitCompat
import com.revenuecat.purchases.QL.AxwH
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling
import it.lannono.firebaseutils.ActivityInternalInterstitial
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.random.Random

abstract class BaseActivity : ThemedActivity() {

    /**
     * savePdf reads first as this activity and second as the launcher for the create-document
     * intent, and stores the document in third. The field is assigned at the end of onCreate, so
     * any earlier access throws.
     */
    lateinit var pdfSaver: TripleHolder
    /**
     * This stays null until onCreate. While it is null, showInterstitialIfDue returns early and
     * showInterstitial does nothing.
     */
    var interstitialManager: InterstitialManager? = null
    /**
     * This is the context before locale wrapping. printPdf gets the PrintManager from it.
     */
    var attachedContext: Context? = null

    /**
     * Reads the saved language tag and wraps the context in that locale before passing it on, so
     * resources resolve in the chosen language. A tag such as it_IT becomes it-IT for
     * forLanguageTag. With no saved value, wrapWithLocale receives null. Because the method is
     * final, subclasses cannot skip this step.
     */
    final override fun attachBaseContext(newBase: Context) {
        attachedContext = newBase
        val localeHelper = LocaleContextHelper(newBase)
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        val lingua = prefs.getString(AxwH.HjCjgkCPeU, null)
        val context = if (lingua == null) {
            localeHelper.wrapWithLocale(null)
        } else {
            localeHelper.wrapWithLocale(Locale.forLanguageTag(lingua.replace("_", "-")))
        }

        super.attachBaseContext(context)

        // These run after super.attachBaseContext, when the wrapped context is already attached.
        LanguageInstaller(this)
        SplitCompat.install(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This applies only on API 30 to 34. From API 35 the platform enforces edge-to-edge for
        // apps that target it, and older versions keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
        }

        super.onCreate(savedInstanceState)

        initialise(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Crea l'oggetto per la gestione degli interstitial
        val lifecycleObserver = InterstitialLifecycleObserver(
            this,
            AppCategory.ELECTRICAL_CALCULATIONS,
            AppCategory.LIGHTING_CALCULATIONS,
            AppCategory.COMPUTER_SCIENCE_CALCULATIONS,
            AppCategory.PV_CALCULATIONS,
            AppCategory.RASP_CONTROLLER
        )
        // The manager is shared by the whole process, so each new activity overwrites the interval
        // and points launcherHolder at its own observer. The activity created last decides which
        // launcher is used.
        interstitialManager = InterstitialManager.istanza(applicationContext).also {
            it.timer.intervalloMillis = 4 * 60 * 1000L
            it.launcherHolder = lifecycleObserver
        }

        // Gestione del salvataggio dei pdf
        pdfSaver = TripleHolder(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes this screen and brings ActivityCalcolo forward. CLEAR_TOP removes the
        // activities above an existing instance, and SINGLE_TOP reuses that instance rather than
        // creating a new one.
        if (item.itemId == android.R.id.home) {
            finish()
            val intent = Intent(this, ActivityCalcolo::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun isPremium(): Boolean = BillingStatus.getInstance(this).isPurchased()

    fun openBilling() {
        val intent = Intent(this, ActivityBilling::class.java)
        startActivity(intent)
    }

    fun showInterstitialIfDue() {
        if (isPremium()) return

        val manager = interstitialManager ?: return
        val prefs = manager.timer.prefs

        // When this read gives 0, the method only records a show through the timer and returns. No
        // ad appears on the first check.
        val tempoUltimo = prefs.getLong("ultimo_interstitial", 0L)
        val now = System.currentTimeMillis()
        val expired = manager.isAdExpired()

        if (tempoUltimo == 0L) {
            manager.timer.recordShown()
            return
        }

        val ultimoDisplay = prefs.getLong("ultimo_interstitial", 0L)
        val trascorso = now - ultimoDisplay

        // Example with the interval of 240000 ms set in onCreate and the last show at t=0. A call
        // at t=180000 does nothing, while a call at t=300000 continues.
        if (trascorso > manager.timer.intervalloMillis) {
            val interstitialAd = manager.interstitialAd
            if (interstitialAd != null) {
                // A loaded ad under five minutes old counts as shown, and the timer restarts. An
                // expired ad is reloaded with the saved unitId and the timer is left alone, so the
                // next call checks again.
                if (!expired) {
                    PinkiePie.DianePie()
                    manager.timer.recordShown()
                    return
                }
                val unitId = manager.unitId
                if (unitId != null) {
                    manager.loadInterstitial(this, unitId)
                }
            } else if (manager.failCount > 2) {
                // Dopo ripetuti errori di caricamento mostra un interstitial interno
                val launcherHolder = manager.launcherHolder
                // The launcher is null outside the onCreate to onDestroy window, and then nothing
                // launches. The timer still restarts whenever launcherHolder exists.
                if (launcherHolder != null) {
                    val launcher = launcherHolder.launcher
                    if (launcher != null) {
                        val intent = Intent(this, ActivityInternalInterstitial::class.java)
                        // Maps each category of the observer to its AppEntry. A category missing
                        // from the map throws, and the message names it.
                        val possibileApp = launcherHolder.categories.map { categoria ->
                            val interstitials = mapOf(
                                AppCategory.ELECTRICAL_CALCULATIONS to AppEntry(
                                    "com.example.calcolielettrici",
                                    R.string.app_electrical_calculations,
                                    R.string.app_electrical_calculations_descr,
                                    R.drawable.ic_launcher_electrical_calculations,
                                    R.drawable.banner_electrical_calculations
                                ),
                                AppCategory.LIGHTING_CALCULATIONS to AppEntry(
                                    "com.example.calcoliilluminotecnici",
                                    R.string.app_lighting_calculations,
                                    R.string.app_lighting_calculations_descr,
                                    R.drawable.ic_launcher_lighting_calculations,
                                    R.drawable.banner_lighting_calculations
                                ),
                                AppCategory.ELECTRICAL_COST to AppEntry(
                                    "com.example.spesaelettrica",
                                    R.string.app_electrical_cost,
                                    R.string.app_electrical_cost_descr,
                                    R.drawable.ic_launcher_electrical_cost,
                                    R.drawable.banner_electrical_cost
                                ),
                                AppCategory.COMPUTER_SCIENCE_CALCULATIONS to AppEntry(
                                    "com.example.calcoliinformatici",
                                    R.string.app_informatic_calculations,
                                    R.string.app_informatic_calculations_descr,
                                    R.drawable.ic_launcher_informatic_calculations,
                                    R.drawable.banner_computer_science_calculations
                                ),
                                AppCategory.PV_CALCULATIONS to AppEntry(
                                    "com.example.calcolifotovoltaici",
                                    R.string.app_pv_calculations,
                                    R.string.app_pv_calculations_descr,
                                    R.drawable.ic_launcher_pv_calculations,
                                    R.drawable.banner_pv_calculations
                                ),
                                AppCategory.RASP_CONTROLLER to AppEntry(
                                    "com.example.raspcontroller",
                                    R.string.app_raspcontroller,
                                    R.string.app_raspcontroller_descr,
                                    R.drawable.ic_launcher_raspcontroller,
                                    R.drawable.banner_raspcontroller
                                )
                            )
                            interstitials[categoria]
                                ?: throw Exception("La map interstitials non contiene l'app \"${categoria.name}\"")
                        }
                        // Picks one entry at random. With the five categories passed in onCreate,
                        // each has a one-in-five chance. An empty category list would make nextInt
                        // throw.
                        intent.putExtra(
                            "INTERNAL_INTERSTITIAL",
                            possibileApp[Random.nextInt(possibileApp.size)]
                        )
                        launcher.launch(intent)

                        // Repeats the last load request saved by the observer, so a real ad may be
                        // ready by the next check. loadInterstitial skips the request if a load is
                        // already running.
                        launcherHolder.callback?.let {
                            (it.first as InterstitialManager).loadInterstitial(it.second as Context, it.third as String)
                        }
                    }
                    manager.timer.recordShown()
                }
            }
        }
    }

    /**
     * Only starts a load. It needs a user without premium and a finished SDK start-up, and it uses
     * the unit id held in CclaREt.kbSFQHa.
     */
    fun showInterstitial() {
        if (!isPremium() && AdsManagerProvider.get(this).initialized.get()) {
            interstitialManager?.loadInterstitial(this, CclaREt.kbSFQHa)
        }
    }

    /**
     * Premium users get the system create-document picker with the title filename plus .pdf. The
     * document waits in pdfSaver.third for the picker's result. Other users are sent to billing,
     * and a null document does nothing.
     */
    fun savePdf(filename: String, doc: PdfDocument?) {
        if (doc == null) return

        if (isPremium()) {
            val filenamePdf = "$filename.pdf"
            pdfSaver.third = doc
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(IntentStrings.documentCategory)
                type = "application/pdf"
                putExtra(Intent.EXTRA_TITLE, filenamePdf)
            }

            try {
                @Suppress("UNCHECKED_CAST")
                (pdfSaver.second as ActivityResultLauncher<Intent>).launch(intent)
            } catch (e: FileNotFoundException) {
                val activity = pdfSaver.first as BaseActivity
                AppUtils.makeToast(
                    activity,
                    activity.getString(R.string.errore_salvataggio_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            openBilling()
        }
    }

    fun printPdf(document: PdfDocument?) {
        if (document == null) return

        if (isPremium()) {
            // The PrintManager comes from attachedContext. If that context is null or not a
            // PrintManager, nothing prints. The job name is the app name followed by " Document".
            // An IllegalStateException from print is only logged.
            val printAdapter = PdfPrintAdapter(document)
            (attachedContext?.getSystemService(PRINT_SERVICE) as? PrintManager)?.let { printManager ->
                val jobName = getString(R.string.app_name) + " Document"
                try {
                    printManager.print(jobName, printAdapter, null)
                } catch (ise: IllegalStateException) {
                    ise.printStackTrace()
                }
            }
        } else {
            openBilling()
        }
    }

    /** Shares the document as a PDF file through the apps that take one. */
    fun condividiPdf(doc: PdfDocument?) {
        if (doc == null) return
        // The file is written to the external cache, or to the internal cache when external
        // storage is unavailable. Its name is always the same, so each share overwrites the file
        // from the previous one.
        val file = File(externalCacheDir ?: cacheDir, getString(R.string.app_name) + ".pdf")
        try {
            FileOutputStream(file).use { doc.writeTo(it) }
        } catch (e: IOException) {
            AppUtils.makeToast(this, getString(R.string.errore_salvataggio_file), Toast.LENGTH_LONG).show()
            return
        }
        // The URI comes from the FileProvider with authority packageName.fileprovider, which must
        // cover the cache directory. The read-grant flag lets the receiving app open the file, and
        // the chooser shows the activity title.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, title))
    }

    /** Asks whether to save the document as a PDF file ([filename]) or to share it. */
    fun mostraDialogPdf(filename: String, doc: PdfDocument?) {
        if (doc == null) return
        // Item 0 saves through savePdf, which is gated behind premium. Any other item shares, and
        // sharing works for every user.
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.salva_pdf), getString(R.string.condividi_pdf))) { _, which ->
                if (which == 0) savePdf(filename, doc) else condividiPdf(doc)
            }
            .create().show()
    }

}
