/*
 * Handles the broadcast fired from an update notification: reads a notification id, an action code
 * and a nested intent from the extras. Action 0 only dismisses, and action 1 first tries to open
 * the market page. In every handled case the notification is then cancelled, while an unknown
 * action code throws before reaching the cancel.
 */
package it.Bratatix.androidutils.notificaaggiornamenti;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import app.utils.AppUtils;

/**
 * BroadcastReceiver specializzato nella gestione delle notifiche di aggiornamento, che
 * puo' chiudere la notifica di aggiornamento o aprire la pagina dell'app sul market.
 */
public class NotificationUpdateCancelReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context contesto, Intent intenzione) {
		final Bundle extras = intenzione.getExtras();
		final int id_notifica = extras.getInt("notification_id", -1);
		// A missing action key yields -1, which skips the switch entirely and just cancels the
		// notification.
		final int action = extras.getInt("azione", -1);
		final Intent intenzioneApertura = (Intent) extras.get("android.intent.extra.INTENT");
		if(action != -1){
			switch(action){
				case 0:
					break;
				case 1:
					azioneApriMarketMostraInformazioniApp(contesto, intenzioneApertura);
					break;
				default:
					throw new IllegalArgumentException("Azione non gestita dal NotificationUpdateCancelReceiver: " + action);
			}
		}
		// Chiude la notifica
		NotificationManager nm = (NotificationManager) contesto.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(id_notifica);
	}


	private void azioneApriMarketMostraInformazioniApp(Context context, Intent intent) {
		try {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			final ActivityInfo destinazione = intent.resolveActivityInfo(context.getPackageManager(), 0);
			// A target that resolves to a non-exported activity of this same package is refused
			// and handled like a missing market, falling through to the toast.
			if (destinazione != null && !destinazione.exported
					&& context.getPackageName().equals(destinazione.packageName)) {
				throw new ActivityNotFoundException();
			}
			context.startActivity(intent);
		} catch (ActivityNotFoundException anf) {
			// Nessuna app in grado di aprire il market.
			AppUtils.makeToast(context, "Market not found!", Toast.LENGTH_LONG).show();
		}
		// Sent on both the success and the toast paths so the system dialogs, such as the
		// notification shade, are collapsed after the tap.
		context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}
}
