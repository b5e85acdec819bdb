package app.backup;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.contracts.Callback;

import app.dialogs.MultiAdapter;

import kotlin.Unit;

import it.Bratatix.spesaelettrica.R;

/**
 * Mode 0 resumes an update that is already running. Any other mode is a user-requested check that
 * starts only an immediate update.
 */
public final class UpdateCheckListener implements Callback {
    public final InAppUpdater updater;
    public final int mode;

    public UpdateCheckListener(InAppUpdater updater, int mode) {
        this.mode = mode;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        InAppUpdater inAppUpdater = this.updater;
        AppUpdateInfo info = (AppUpdateInfo) obj;
        switch (mode) {
            case 0:
                // 3: an update started earlier is still in progress
                if (info.updateAvailability() == 3) {
                    inAppUpdater.startUpdate(info);
                }
                // Returns Unit so the listener fits a callback that must produce a value.
                return Unit.INSTANCE;
            default:
                // 2: update available, 1: immediate update type
                if (info.updateAvailability() != 2 || !info.isUpdateTypeAllowed(1)) {
                    // The update listener may be null. The toast is shown in either case.
                    MultiAdapter multiAdapter = inAppUpdater.updateListener;
                    if (multiAdapter != null) {
                        multiAdapter.showActionButton(UpdateStatus.UPDATE_NOT_FOUND);
                    }
                    inAppUpdater.showToast(R.string.versione_gia_aggiornata);
                    return Unit.INSTANCE;
                } else {
                    MultiAdapter multiAdapter2 = inAppUpdater.updateListener;
                    if (multiAdapter2 != null) {
                        multiAdapter2.showActionButton(UpdateStatus.UPDATE_FOUND);
                    }
                    inAppUpdater.startUpdate(info);
                    return Unit.INSTANCE;
                }
        }
    }
}
