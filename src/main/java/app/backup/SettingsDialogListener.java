/*
 * Dialog click listener whose kind picks the action. Kind 0 opens the developer settings screen,
 * or the general settings screen if that fails, and then finishes the host activity. Any other
 * kind only finishes it. The which argument is never read, so every button of the dialog behaves
 * the same.
 */
package app.backup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final ActivityHolder host;
    public final int kind;

    public SettingsDialogListener(ActivityHolder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Activity activity = this.host.activity;
                // Falls back to the general settings screen when developer options are unavailable
                try {
                    activity.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.settings.SETTINGS"));
                }
                // Finishing comes after the launch, so the host closes whichever settings screen
                // was opened.
                activity.finish();
                break;
            default:
                this.host.activity.finish();
                break;
        }
    }
}
