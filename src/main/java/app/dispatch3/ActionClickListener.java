/*
 * Handles a dialog button click according to the action code. Action 0 starts a template save for
 * a given file name, action 1 loads the template at the clicked index, and any other code exports
 * a folder. The export zips every file in the request's source directory into a timestamped
 * archive next to it, then passes that archive to ShareFileTask. The types of owner and argument
 * depend on the action, so a mismatched pairing fails in the casts.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.DialogInterface;

import app.translation.ExportRequest;
import app.translation.ShareFileTask;
import app.translation.TemplateSettings;

import it.Bratatix.spesaelettrica.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ActionClickListener implements DialogInterface.OnClickListener {
  public final int action;
  public final Object owner;
  public final Object argument;

  public ActionClickListener(int action, Object owner, Object argument) {
    this.action = action;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case 0: {
        SaveTemplateListener listener = (SaveTemplateListener) owner;
        // Action 0 is the OK button of SaveTemplateListener's overwrite prompt: owner is that
        // listener and argument already ends in ".xml", so mode 1 writes over the existing file.
        new TemplateTask(listener.manager, 1).execute(new String[]{(String) argument});
        return;
      }
      case 1: {
        TemplateXmlManager manager = (TemplateXmlManager) owner;
        // Action 1: argument is the array of names shown in the dialog, and which is the clicked
        // position in it; mode 0 adds ".xml" itself.
        new TemplateTask(manager, 0).execute(new String[]{((String[]) argument)[which]});
        return;
      }
    }

    ExportRequest request = (ExportRequest) owner;
    // Any mode other than 0 marks the archive name with "_incomplete".
    boolean completeModel = ((TemplateSettings) argument).mode == 0;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ENGLISH);
    // UTC keeps the timestamp independent of the device's time zone.
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

    String fileName = sdf.format(new Date());
    fileName = fileName
        + "_"
        + ((Activity) request.activityRef.get()).getString(R.string.tr_upload_filename)
        + "_"
        + request.title.replace(" ", "_");

    fileName = Normalizer.normalize(fileName, Normalizer.Form.NFD);
    // NFD splits an accented letter into its base letter plus a combining mark, so stripping
    // non-ASCII turns "è" into "e"; characters with no such split are dropped entirely.
    fileName = fileName.replaceAll("[^\\x00-\\x7F]", "");

    fileName = completeModel ? fileName : fileName + "_incomplete";
    // The archive is written in the parent of the source directory, so it is never among the files
    // being zipped.
    File zipFile = new File(request.sourceDir.getParent(), fileName + ".zip");
    File sourceDir = request.sourceDir;

    FileOutputStream fout = null;
    ZipOutputStream zout = null;
    BufferedInputStream in = null;

    try {
      fout = new FileOutputStream(zipFile);
      zout = new ZipOutputStream(new BufferedOutputStream(fout));
      byte[] buffer = new byte[1024];
      // listFiles returns null when sourceDir is not a readable directory; the
      // NullPointerException on length is caught below like any other failure.
      File[] fileList = sourceDir.listFiles();
      int total = fileList.length;

      for (int i = 0; i < total; i++) {
        File file = fileList[i];
        FileInputStream fin = new FileInputStream(file);
        in = new BufferedInputStream(fin, 1024);
        // Entries use bare file names; a subdirectory cannot be opened as a stream, so it aborts
        // the whole archive.
        ZipEntry ze = new ZipEntry(file.getName());
        zout.putNextEntry(ze);
        int len;
        while ((len = in.read(buffer, 0, 1024)) != -1) {
          zout.write(buffer, 0, len);
          zout.flush();
        }
        fin.close();
      }
    } catch (Exception ignored) {
      // the archive could not be written: the partial file goes and nothing is shared
      zipFile.delete();
      // After any failure ShareFileTask is still started, but with a null element.
      zipFile = null;
    } finally {
      try {
        if (zout != null) {
          // Closing zout writes the zip's trailing directory and also closes fout through the
          // wrapped streams; in only refers to the last file's stream.
          zout.close();
        }
      } catch (Exception ignored) {
      }
      try {
        if (fout != null) {
          fout.close();
        }
      } catch (Exception ignored) {
      }
      try {
        if (in != null) {
          in.close();
        }
      } catch (Exception ignored) {
      }
    }

    new ShareFileTask((Activity) request.activityRef.get(), request.target).execute(new File[]{zipFile});
  }
}
