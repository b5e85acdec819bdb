package app.ui.handlers

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.backup.BackupTask as BackupRestoreHelper
import app.calcolo.ui.CaricoDeleteListener
import app.dialogs.MultiAdapter
import app.translator.TranslatorApplication
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityLicenza
import it.lannono.translatortool.activity.ActivityTranslatorMain

/**
 * Dispatches on kind. Target must be the type the matching branch casts to.
 */
class DialogClickHandler(val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val t = target as ListPreference
                // The index is set before selectedValue is read.
                t.selectedIndex = which
                val value = t.selectedValue
                val prefEdit = t.prefs.edit()
                when (value) {
                    is Int -> prefEdit.putInt(t.keyPreference, value)
                    is Float -> prefEdit.putFloat(t.keyPreference, value)
                    is Double -> prefEdit.putFloat(t.keyPreference, value.toFloat())
                    is Long -> prefEdit.putLong(t.keyPreference, value)
                    is Boolean -> prefEdit.putBoolean(t.keyPreference, value)
                    else -> prefEdit.putString(t.keyPreference, value.toString())
                }
                // commit() writes synchronously, so reload and the listener see the new value.
                prefEdit.commit()
                if (t.reloadOnChange) {
                    t.reload()
                }
                t.listener?.action?.invoke(t)
                di.dismiss()
            }
            1 -> {
                val t = target as TranslatorApplication
                val sharedPrefsDir = java.io.File(t.applicationInfo.dataDir, "shared_prefs")
                if (sharedPrefsDir.exists()) {
                    // Clearing through the editor also empties any cached in-memory instance.
                    // Deleting the file alone would not do that.
                    t.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE).edit().clear().commit()
                    for (file in sharedPrefsDir.listFiles()) {
                        // "TranslateTool_it.xml" gives "TranslateTool_it". The call below rebuilds
                        // the same name.
                        val nomeLingua = file.name.replace(".xml", "")
                        if (nomeLingua.startsWith("TranslateTool_")) {
                            t.getSharedPreferences("TranslateTool_" + nomeLingua.replace("TranslateTool_", ""), Context.MODE_PRIVATE).edit().clear().commit()
                        }
                        if (file.name.startsWith("TranslateTool_") || file.name == "TranslateTool") {
                            file.delete()
                        }
                    }
                }
                val zipDir = java.io.File(t.filesDir, "TranslateTool")
                if (zipDir.exists()) {
                    MultiAdapter.deleteTree(zipDir)
                }
                val intent = android.content.Intent(t, ActivityTranslatorMain::class.java)
                // Clearing the task restarts the translator with no earlier screens on the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                t.startActivity(intent)
            }
            2 -> {
                val t = target as BackupRestoreHelper
                val ctx = t.context
                val manager = ctx.packageManager
                val packageName = ctx.packageName
                var intent: android.content.Intent?
                try {
                    intent = manager.getLaunchIntentForPackage(packageName)
                    intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Starts a fresh launch task, then ends this process so nothing survives from
                    // the current one. Any exception here is swallowed and the app stays running.
                    ctx.applicationContext.startActivity(intent)
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                } catch (ignored: Exception) {
                }
            }
            3 -> {
                val t = target as chat.ui.ChatController
                t.activityRef?.get()?.finish()
            }
            4 -> {
                val t = target as it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi
                val builder = AlertDialog.Builder(t)
                builder.setTitle(t.getString(R.string.attenzione))
                builder.setMessage(R.string.domanda_cancellazione_carico)
                // which is the tapped list position, passed on for deletion once OK is confirmed.
                builder.setPositiveButton(android.R.string.ok, CaricoDeleteListener(t, which))
                builder.setNegativeButton(android.R.string.cancel, null)
                builder.create().show()
            }
            5 -> {
                val t = target as it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti
                // Removes every band, then redraws.
                t.fasceManager.bands.clear()
                t.refresh()
            }
            6 -> {
                val t = target as ActivityImpostazioni
                val manager = t.packageManager
                val appDir = t.cacheDir.parent
                if (appDir != null) {
                    val appDirFile = java.io.File(appDir)
                    if (appDirFile.exists()) {
                        // The parent of filesDir is the app's data directory.
                        val file = t.filesDir.parent
                        if (file != null) {
                            val sharedPrefsDir = java.io.File(file + "/shared_prefs/")
                            val files = sharedPrefsDir.list()
                            if (files != null) {
                                for (fileImpostazioni in files) {
                                    t.getSharedPreferences(fileImpostazioni.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit()
                                }
                            }
                        }
                        val cacheSubDirs = appDirFile.list()
                        if (cacheSubDirs != null) {
                            for (cacheSubDir in cacheSubDirs) {
                                // Everything under the data directory except "lib" is deleted
                                // recursively.
                                if (cacheSubDir != "lib") {
                                    app.dialogs.MultiAdapter.deleteTree(java.io.File(appDirFile, cacheSubDir))
                                }
                            }
                        }
                    }
                }
                val packageName = t.packageName
                var intent: android.content.Intent?
                try {
                    intent = manager.getLaunchIntentForPackage(packageName)
                    intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Same restart sequence as the restore branch, applied after wiping
                    // preferences and data.
                    t.applicationContext.startActivity(intent)
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                } catch (ignored: Exception) {
                }
            }
            else -> (target as ActivityLicenza).finish()
        }
    }
}
