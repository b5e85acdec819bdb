/*
 * Handles the save button of the template-name dialog by turning the typed name into an XML file
 * name in the manager's directory and starting a save TemplateTask (mode 1). If that file already
 * exists, it first asks before overwriting. The prompt's OK button runs ActionClickListener action
 * 0, which starts the same save.
 */
package app.dispatch3;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import it.Bratatix.spesaelettrica.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveTemplateListener implements DialogInterface.OnClickListener {
  public final TemplateXmlManager manager;
  public final EditText nameField;

  public SaveTemplateListener(TemplateXmlManager manager, EditText nameField) {
    this.manager = manager;
    this.nameField = nameField;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String nameInput = nameField.getText().toString();
    if (nameInput.isEmpty()) {
      Date currentDate = new Date();
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ENGLISH);
      // An empty name becomes the current time in local time, since no time zone is set here,
      // unlike the export archive name.
      nameInput = dateFormat.format(currentDate);
    }
    // The typed name is used as it is; only the extension is added, so TemplateTask mode 1 and
    // ActionClickListener receive a name that already ends in ".xml".
    String fileName = nameInput + ".xml";

    File templateFile = new File(manager.dir, fileName);
    if (templateFile.exists()) {
      Context context = (Context) manager.activityRef.get();
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.attenzione);
      builder.setMessage(R.string.modello_esistente);
      builder.setPositiveButton(android.R.string.ok, new ActionClickListener(0, this, fileName));
      builder.setNegativeButton(android.R.string.cancel, null);
      builder.create().show();
    } else {
      new TemplateTask(manager, 1).execute(new String[]{fileName});
    }
  }
}
