/*
 * Holds the state shared by the template dialogs and tasks. This is a weak reference to the
 * calculation activity, the Templates folder inside its private files directory, and the selected
 * flags that TemplateCheckListener writes and DeleteTemplatesListener reads. It also lists the
 * stored template names and shows an alert when there are none.
 */
package app.dispatch3;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import it.Bratatix.spesaelettrica.R;
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TemplateXmlManager {
  public final WeakReference activityRef;
  public final File dir;
  public boolean[] selected;

  public TemplateXmlManager(ActivityCalcolo activity) {
    // The weak reference lets the activity be collected while tasks still hold the manager, so
    // every user checks get() for null.
    activityRef = new WeakReference(activity);
    dir = new File(activity.getFilesDir() + File.separator + "Templates");
    // A failed mkdir is only logged; later operations on dir then fail on their own.
    if (!dir.exists() && !dir.mkdir()) {
      Log.w("TemplateXmlManager", "Impossibile creare la cartella template: " + dir.toString());
    }

  }

  public void showNoModelsAlert() {
    Context context = (Context) activityRef.get();
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.attenzione);
    builder.setMessage(R.string.nessun_modello);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.create().show();
  }

  public ArrayList listTemplateNames() {
    ArrayList names = new ArrayList();
    for (String fileName : dir.list()) {
      if (fileName.endsWith(".xml")) {
        // Removes the four characters of ".xml", so "casa.xml" yields "casa"; if the folder is
        // missing, dir.list() returns null and the loop throws NullPointerException.
        names.add(fileName.substring(0, fileName.length() - 4));
      }
    }

    return names;
  }
}
