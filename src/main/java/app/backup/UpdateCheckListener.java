/*
 * Callback that receives the result of a Play in-app update check and acts on it according to
 * mode. Mode 0 resumes an update that is already in progress and otherwise does nothing. Any other
 * mode reports the outcome to the optional updateListener. It then shows a toast when no immediate
 * update can run, or starts the update when one can. Every path returns Unit.INSTANCE.
 */
package app.backup;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.contracts.Callback;

import app.dialogs.MultiAdapter;

import kotlin.Unit;

import it.Bratatix.spesaelettrica.R;

public final class UpdateCheckListener implements Callback {
    public final InAppUpdater updater;
    public final int mode;

    public UpdateCheckListener(InAppUpdater updater, int mode) {
        this.mode = mode;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object result) {
        // The cast is unchecked; an argument of another type throws ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) result;
        switch (mode) {
            case 0:
                // An update started earlier is still in progress
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    updater.startUpdate(info);
                }
                return Unit.INSTANCE;
            default:
                // An update counts only if it is available and the immediate type is allowed;
                // failing either check takes the not-found branch.
                if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    MultiAdapter updateListener = updater.updateListener;
                    // The listener may be absent, in which case only the toast is shown.
                    if (updateListener != null) {
                        updateListener.showActionButton(UpdateStatus.UPDATE_NOT_FOUND);
                    }
                    updater.showToast(R.string.versione_gia_aggiornata);
                    return Unit.INSTANCE;
                } else {
                    MultiAdapter updateListener = updater.updateListener;
                    // Without a listener the update still starts; only the status report is
                    // skipped.
                    if (updateListener != null) {
                        updateListener.showActionButton(UpdateStatus.UPDATE_FOUND);
                    }
                    updater.startUpdate(info);
                    return Unit.INSTANCE;
                }
        }
    }
}
