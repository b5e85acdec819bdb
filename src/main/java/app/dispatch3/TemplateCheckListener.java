/*
 * Records each checkbox toggle of the multi-choice template dialog at its position in the
 * manager's selected array, which DeleteTemplatesListener later reads.
 */
package app.dispatch3;

import android.content.DialogInterface;

public final class TemplateCheckListener implements DialogInterface.OnMultiChoiceClickListener {
  public final TemplateXmlManager manager;

  public TemplateCheckListener(TemplateXmlManager manager) {
    this.manager = manager;
  }

  @Override
  public void onClick(DialogInterface dialog, int position, boolean checked) {
    manager.selected[position] = checked;
  }
}
