/*
 * Loads (mode 0) or saves (any other mode) a template off the UI thread, with a non-cancelable
 * progress dialog. onPreExecute creates the dialog. doInBackground either parses the named file
 * into an ElectricTemplate, or builds a template from the activity and writes it to the given
 * file. onPostExecute then applies the loaded template or reports the save result in a toast, and
 * clears the dialog. Every use of the activity first checks that the weak reference is still set
 * and that the activity is not finishing.
 */
package app.dispatch3;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.backup.ActivityHolder;
import app.electricity.ElectricTemplate;
import app.utils.AppUtils;
import app.ui2.ProgressDialogs;

import it.Bratatix.spesaelettrica.R;
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

import java.io.File;

public final class TemplateTask extends AsyncTask {
  public final TemplateXmlManager manager;
  public ProgressDialogs progressDialog;
  public final int mode;

  public TemplateTask(TemplateXmlManager manager, int mode) {
    this.mode = mode;
    this.manager = manager;
  }

  @Override
  public Object doInBackground(Object[] args) {
    switch (mode) {
      case 0:
        // Mode 0 receives a bare model name and appends ".xml"; the save path below receives a
        // name that already ends in ".xml".
        String modelName = ((String[]) args)[0];
        File file = new File(manager.dir, modelName + ".xml");
        return ElectricTemplate.loadFromXml(file);
    }

    // The activity is read from the weak reference on the worker thread; if it is gone or
    // finishing, the save is skipped and reported as false.
    if (manager.activityRef.get() != null && !((ActivityCalcolo) manager.activityRef.get()).isFinishing()) {
      return Boolean.valueOf((new ActivityHolder((ActivityCalcolo) manager.activityRef.get()))
          .createTemplate()
          .saveTo(new File(manager.dir, ((String[]) args)[0])));
    }
    return Boolean.FALSE;
  }

  @Override
  public void onPostExecute(Object result) {
    switch (mode) {
      case 0:
        // A null result from loadFromXml counts as a failed load and produces the "Error" toast.
        ElectricTemplate template = (ElectricTemplate) result;
        if (manager.activityRef.get() != null && !((ActivityCalcolo) manager.activityRef.get()).isFinishing()) {
          if (template != null) {
            (new ActivityHolder((ActivityCalcolo) manager.activityRef.get())).applyTemplate(template, true);
            Context context = (Context) manager.activityRef.get();
            String message = context.getString(R.string.modello_caricato);
            AppUtils.makeToast(context, message, Toast.LENGTH_LONG).show();
          } else {
            AppUtils.makeToast((Context) manager.activityRef.get(), "Error", Toast.LENGTH_LONG).show();
          }
        }

        // dismiss can throw IllegalArgumentException once the dialog's window is detached from a
        // closed activity; the exception is ignored and the field is cleared in finally either
        // way.
        try {
          if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
          }
        } catch (IllegalArgumentException ignored) {
        } finally {
          progressDialog = null;
        }
        break;
      default:
        Boolean success = (Boolean) result;

        try {
          if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
          }
        } catch (IllegalArgumentException ignored) {
        } finally {
          progressDialog = null;
        }

        if (manager.activityRef.get() != null && !((ActivityCalcolo) manager.activityRef.get()).isFinishing()) {
          // Unboxing cannot fail here because the save path of doInBackground always returns a
          // non-null Boolean.
          if (success) {
            Context context = (Context) manager.activityRef.get();
            String message = context.getString(R.string.modello_salvato);
            AppUtils.makeToast(context, message, Toast.LENGTH_LONG).show();
          } else {
            AppUtils.makeToast((Context) manager.activityRef.get(), "Error", Toast.LENGTH_LONG).show();
          }
        }
    }
  }

  @Override
  public void onPreExecute() {
    switch (mode) {
      case 0:
        if (this.manager.activityRef.get() != null && !((ActivityCalcolo) manager.activityRef.get()).isFinishing()) {
          progressDialog = ProgressDialogs.newDialog(
              (Context) manager.activityRef.get(),
              ((ActivityCalcolo) manager.activityRef.get()).getString(R.string.caricamento_modello));
          // If the activity is gone, progressDialog stays null and onPostExecute's null check
          // skips the dismissal.
          progressDialog.setCancelable(false);
        }

        return;
      default:
        if (manager.activityRef.get() != null && !((ActivityCalcolo) manager.activityRef.get()).isFinishing()) {
          progressDialog = ProgressDialogs.newDialog(
              (Context) manager.activityRef.get(),
              ((ActivityCalcolo) manager.activityRef.get()).getString(R.string.salvataggio_modello));
          progressDialog.setCancelable(false);
        }
    }
  }
}
