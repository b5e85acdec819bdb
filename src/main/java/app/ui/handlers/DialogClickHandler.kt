/*
 * Handles dialog clicks by the integer kind, casting target to the type that kind expects and
 * acting on it. Depending on kind, it saves a chosen list value to SharedPreferences, wipes
 * translator data or all app data and restarts, closes a screen, asks to confirm a deletion, or
 * clears cost bands. Kind and target are fixed at construction, so a mismatched pair fails with a
 * ClassCastException on the first click. Kinds 2 and 6 share one restart sequence: start the app's
 * own launch intent in a fresh task, then end the current process.
 */
package app.ui.handlers

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.backup.BackupTask
import app.calcolo.ui.CaricoDeleteListener
import app.dialogs.MultiAdapter
import app.translator.TranslatorApplication
import chat.ui.ChatController
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi
import it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityLicenza
import it.lannono.translatortool.activity.ActivityTranslatorMain
import java.io.File

/**
 * kind selects the branch in onClick; any value other than 0 to 6 treats target as ActivityLicenza
 * and finishes it.
 */
class DialogClickHandler(val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val preference = target as ListPreference
                // which is the tapped list index; setting selectedIndex first makes selectedValue
                // return the entry that was picked.
                preference.selectedIndex = which
                val value = preference.selectedValue
                val prefEdit = preference.prefs.edit()
                // Each type goes through its matching typed putter. Double is narrowed to Float
                // because SharedPreferences has no double type, and any other type is stored as
                // its toString() text.
                when (value) {
                    is Int -> prefEdit.putInt(preference.keyPreference, value)
                    is Float -> prefEdit.putFloat(preference.keyPreference, value)
                    is Double -> prefEdit.putFloat(preference.keyPreference, value.toFloat())
                    is Long -> prefEdit.putLong(preference.keyPreference, value)
                    is Boolean -> prefEdit.putBoolean(preference.keyPreference, value)
                    else -> prefEdit.putString(preference.keyPreference, value.toString())
                }
                // commit writes synchronously, so the value is saved before the reload and the
                // listener run.
                prefEdit.commit()
                if (preference.reloadOnChange) {
                    preference.reload()
                }
                // The listener runs after the save and receives the preference; a null listener or
                // action skips the call.
                preference.listener?.action?.invoke(preference)
                dialog.dismiss()
            }
            1 -> {
                val app = target as TranslatorApplication
                // shared_prefs under the app data directory holds one XML file per
                // SharedPreferences name.
                val sharedPrefsDir = File(app.applicationInfo.dataDir, "shared_prefs")
                if (sharedPrefsDir.exists()) {
                    // Clears the base TranslateTool store through the API, so its in-memory copy
                    // is emptied too, not only the file.
                    app.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE).edit().clear().commit()
                    for (file in sharedPrefsDir.listFiles()) {
                        // Strips .xml to get the store name, e.g. TranslateTool_fr.xml gives
                        // TranslateTool_fr; the replace below rebuilds that same name before
                        // clearing it.
                        val nomeLingua = file.name.replace(".xml", "")
                        if (nomeLingua.startsWith("TranslateTool_")) {
                            app.getSharedPreferences("TranslateTool_" + nomeLingua.replace("TranslateTool_", ""), Context.MODE_PRIVATE).edit().clear().commit()
                        }
                        // Only files whose names match the translator stores are deleted; other
                        // prefs files in the directory are left untouched.
                        if (file.name.startsWith("TranslateTool_") || file.name == "TranslateTool") {
                            file.delete()
                        }
                    }
                }
                // Translator files under filesDir/TranslateTool are removed as a whole tree.
                val zipDir = File(app.filesDir, "TranslateTool")
                if (zipDir.exists()) {
                    MultiAdapter.deleteTree(zipDir)
                }
                val intent = Intent(app, ActivityTranslatorMain::class.java)
                // NEW_TASK allows starting from the application context, and CLEAR_TASK drops the
                // existing back stack so the translator screen starts alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                app.startActivity(intent)
            }
            2 -> {
                val task = target as BackupTask
                val ctx = task.context
                val manager = ctx.packageManager
                val packageName = ctx.packageName
                var intent: Intent?
                try {
                    intent = manager.getLaunchIntentForPackage(packageName)
                    intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    ctx.applicationContext.startActivity(intent)
                    // Killing the process after starting the launch intent makes the app come back
                    // with fresh state; System.exit follows as a second way to end it. Any
                    // exception here is swallowed and the process keeps running.
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                } catch (ignored: Exception) {
                }
            }
            3 -> {
                val controller = target as ChatController
                // The controller holds the activity through a nullable reference whose get() may
                // return null; in either case nothing is finished.
                controller.activityRef?.get()?.finish()
            }
            4 -> {
                val activity = target as ActivityListCarichi
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.attenzione))
                builder.setMessage(R.string.domanda_cancellazione_carico)
                // which is passed to CaricoDeleteListener as the tapped item's index, and that
                // listener runs only on OK. Cancel has no listener and just closes the dialog.
                builder.setPositiveButton(android.R.string.ok, CaricoDeleteListener(activity, which))
                builder.setNegativeButton(android.R.string.cancel, null)
                builder.create().show()
            }
            5 -> {
                val fragment = target as FragmentConfiguraCosti
                // Empties every band, then refresh redraws the fragment from the now empty list.
                fragment.fasceManager.bands.clear()
                fragment.refresh()
            }
            6 -> {
                val activity = target as ActivityImpostazioni
                val manager = activity.packageManager
                // The parent of cacheDir is the app's data directory; every file and folder in it
                // except lib is wiped below.
                val appDir = activity.cacheDir.parent
                if (appDir != null) {
                    val appDirFile = File(appDir)
                    if (appDirFile.exists()) {
                        val file = activity.filesDir.parent
                        if (file != null) {
                            val sharedPrefsDir = File(file + "/shared_prefs/")
                            val files = sharedPrefsDir.list()
                            if (files != null) {
                                for (fileImpostazioni in files) {
                                    // Each XML file name minus .xml is a store name; clearing it
                                    // through getSharedPreferences also resets any copy already
                                    // loaded in memory.
                                    activity.getSharedPreferences(fileImpostazioni.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit()
                                }
                            }
                        }
                        val cacheSubDirs = appDirFile.list()
                        if (cacheSubDirs != null) {
                            for (cacheSubDir in cacheSubDirs) {
                                // lib is kept; every other entry under the data directory,
                                // including shared_prefs, cache and files, is deleted recursively.
                                if (cacheSubDir != "lib") {
                                    MultiAdapter.deleteTree(File(appDirFile, cacheSubDir))
                                }
                            }
                        }
                    }
                }
                val packageName = activity.packageName
                var intent: Intent?
                try {
                    // Same restart sequence as kind 2. It also runs when the data directory was
                    // missing and nothing was deleted.
                    intent = manager.getLaunchIntentForPackage(packageName)
                    intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.applicationContext.startActivity(intent)
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                } catch (ignored: Exception) {
                }
            }
            else -> (target as ActivityLicenza).finish()
        }
    }
}
