/*
 * When the dialog is confirmed, deletes the XML file of each template whose flag is set in the
 * manager's selected array, and shows an "Error" toast for each file that cannot be removed.
 */
package app.dispatch3;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class DeleteTemplatesListener implements DialogInterface.OnClickListener {
  public final TemplateXmlManager manager;
  public final String[] names;
  public final ArrayList modelNames;

  public DeleteTemplatesListener(TemplateXmlManager manager, String[] names, ArrayList modelNames) {
    this.manager = manager;
    this.names = names;
    this.modelNames = modelNames;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    for (int i = 0; i < names.length; i++) {
      if (manager.selected[i]) {
        // names, modelNames and selected are indexed in parallel, so selected must have at least
        // names.length entries; a failed delete does not stop the loop.
        String modelName = (String) modelNames.get(i);
        File file = new File(manager.dir, modelName + ".xml");
        boolean deleted = file.delete();
        if (!deleted) {
          Context context = (Context) manager.activityRef.get();
          AppUtils.makeToast(context, "Error", Toast.LENGTH_LONG).show();
        }
      }
    }
  }
}
