/*
 * Builds the app's settings screen in code as three categories (general, ProKey and debug) and
 * feeds the results of the actions it starts back into that screen. The language and currency
 * items write to the shared settings under "language" and "valuta"; the other items start
 * activities or dialogs. When the companion package is installed, onCreate launches it with
 * request code 1, and onActivityResult uses the returned icon state to retitle prokeyIconItem and
 * give it a click action that relaunches with code 2 or 3. The permission request from the serial
 * number item (code 78) completes in onRequestPermissionsResult, which also handles code 85 for
 * the debug file export.
 */
package it.Bratatix.spesaelettrica;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.Set;

import it.Bratatix.androidutils.AppUtils;
import it.Bratatix.androidutils.CurrencyUtils;
import it.Bratatix.androidutils.LanguageHelper;
import it.Bratatix.licensing.SerialNumberDialog;
import it.Bratatix.licensing.SerialNumberProvider;
import it.lannono.debugutils.CommandLineDialog;
import it.lannono.debugutils.DebugConfig;
import it.lannono.debugutils.DebugFileExporter;
import it.lannono.settings.ListSettingsItem;
import it.lannono.settings.SettingsCategory;
import it.lannono.settings.SettingsItem;
import it.lannono.settings.SettingsScreen;

public class ActivityImpostazioni extends BaseActivity {

	/**
	 * Lets the anonymous listeners below pass this activity as a Context; since it is the activity
	 * itself, the cast to Activity in onActivityResult holds.
	 */
	private final Context context = this;
	/**
	 * Kept as a field because onActivityResult changes its title and click listener after the
	 * companion activity answers request code 1; until then the item has no click listener.
	 */
	private SettingsItem prokeyIconItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivityTitle(R.string.impostazioni);

		SettingsScreen container =
				new SettingsScreen(this);

		///////////////////// Impostazioni generali /////////////////////

		SettingsCategory generalCategory =
				new SettingsCategory(this, R.string.impostazioni_generali);

		// Lingua
		ListSettingsItem languageListPreference =
				new ListSettingsItem(this, R.string.lingua, getSettings(), "language");
		// Language.values() supplies the choices; the helper provides both the entry names and the
		// currently selected one, so the list opens on the active language.
		final LanguageHelper languageDialog = new LanguageHelper(this, Language.values());
		languageListPreference.setEntries(languageDialog.getLanguageNames());
		languageListPreference.setValue(languageDialog.getSelectedLanguage());
		languageListPreference.setPreferenceChangeListener(new SettingsItem.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(SettingsItem p, Object newValue) {
				// The change is delegated to the helper rather than taken from newValue.
				languageDialog.changeLanguage();
				return false;
			}
		});
		languageListPreference.refresh();
		generalCategory.addItem(languageListPreference);

		// Valuta
		ListSettingsItem currencyListPreference =
				new ListSettingsItem(this,
						R.string.valuta,
						getSettings(),
						"valuta");
		CurrencyUtils currencyUtils = new CurrencyUtils();
		Set<String> currencies = currencyUtils.getCurrencies();
		currencyListPreference.setEntries(currencies.toArray(new String[currencies.size()]));
		// Reads what is stored under "valuta". If nothing is stored, or the stored code is not
		// among the currencies now offered, the item falls back to entry 0 before refresh draws
		// it.
		String valutaImpostata = (String) currencyListPreference.getSettedValue();
		if(valutaImpostata == null || !currencies.contains(valutaImpostata))
			currencyListPreference.setDefaultIndex(0);
		currencyListPreference.refresh();
		generalCategory.addItem(currencyListPreference);

		// Tipo fascia di costo
		SettingsItem tipoFasciaCostoPreference =
				new SettingsItem(this,
						R.string.configura_costi);
		tipoFasciaCostoPreference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, ActivitySceltaTipoFasciaCosto.class);
				startActivity(intent);
				// Closing this screen after starting the cost setup means Back from there does not
				// return here.
				finish();
			}
		});
		generalCategory.addItem(tipoFasciaCostoPreference);

		// Reset dell'app
		SettingsItem resetAppPreference =
				new SettingsItem(this, R.string.reset_app_titolo);
		resetAppPreference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showResetDialog();
			}
		});
		generalCategory.addItem(resetAppPreference);

		///////////////////// Impostazioni ProKey /////////////////////

		SettingsCategory prokeyCategory =
				new SettingsCategory(this, R.string.pro_key);

		prokeyIconItem = new SettingsItem(this, R.string.mostra_icona_prokey);
		prokeyCategory.addItem(prokeyIconItem);
		AppUtils rManifest = new AppUtils(context);
		// Without the companion package the icon item is disabled and nothing is launched. With
		// it, request code 1 asks the companion for the current icon state, and the answer arrives
		// in onActivityResult.
		if(!rManifest.isPackageInstalled("it.Bratatix.spesaelettricaProkey"))
			prokeyIconItem.setEnabled(false);
		else startProkeyActivity(1);

		// Numero seriale
		SettingsItem serialNumberItem =
				new SettingsItem(this, R.string.serial_number);
		serialNumberItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// GET_ACCOUNTS is checked on every click. When it is granted, the dialog opens at
				// once; otherwise request code 78 is raised and the dialog is opened from
				// onRequestPermissionsResult, with or without account access.
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS)
						!= PackageManager.PERMISSION_GRANTED)	// Permesso non fornito
					ActivityCompat.requestPermissions(ActivityImpostazioni.this,
							new String[]{Manifest.permission.GET_ACCOUNTS},
							78);
				else {
					SerialNumberDialog accountEV = new SerialNumberDialog(context);
					accountEV.show();
				}
			}
		});
		SerialNumberProvider licenseManager = new SerialNumberProvider(this);
		serialNumberItem.setSummary(licenseManager.getSerialNumber());
		prokeyCategory.addItem(serialNumberItem);

		///////////////////// Impostazioni DEBUG /////////////////////

		SettingsCategory debugCategory =
				new SettingsCategory(this, R.string.debug);

		SettingsItem commandLineItem = new SettingsItem(this, R.string.command_line);
		commandLineItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A new DebugConfig is built on each click, so its settings dump reflects the
				// values at that moment.
				new CommandLineDialog(context, buildDebugConfig()).show();
			}
		});
		debugCategory.addItem(commandLineItem);

		container.addCategory(generalCategory);
		container.addCategory(prokeyCategory);
		container.addCategory(debugCategory);

		setContentView(container);
	}

	/**
	 * Launches the companion activity by explicit component and passes requestCode both as the
	 * result code and as the "request_code" extra, so the companion receives the same number it
	 * answers to. Returns false if that activity cannot be found; the callers in this class ignore
	 * the return value.
	 */
	private boolean startProkeyActivity(int requestCode) {
		ComponentName cn = new ComponentName("it.Bratatix.spesaelettricaProkey",
				"it.Bratatix.spesaelettricaProkey.MainActivityPro");
		Intent intent = new Intent();
		intent.setComponent(cn);
		intent.putExtra("request_code", requestCode);

		try {
			startActivityForResult(intent, requestCode);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	@Override
	@TargetApi(11)
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Id 100 ties this entry to the matching case in onOptionsItemSelected, which opens the
		// same reset dialog as the list item.
		menu.add(0, 100, 0, R.string.reset_app_titolo);
		MenuItem resetItem = menu.findItem(100);
		resetItem.setIcon(R.drawable.ic_delete_white_24dp);
		// setShowAsAction exists only from API 11, hence the version check and @TargetApi(11).
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			resetItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}

		// Menu.removeItem does nothing if no item has that id, so this call is harmless when the
		// superclass added none.
		menu.removeItem(R.id.impostazioni);

		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed;

		switch(item.getItemId()) {
			case 100 :
				showResetDialog();
				consumed = true;
				break;
			default:
				consumed = super.onOptionsItemSelected(item);
				break;
		}

		return consumed;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String permissions[],
										   @NonNull int[] grantResults) {
		// Each case checks only the first grant result; an empty array, as when the request is
		// interrupted, counts as denied.
		switch (requestCode) {
			case 78 :
				SerialNumberDialog serialDialog = new SerialNumberDialog(context);
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
					serialDialog.show();
					// Permesso NON fornito
				else
					serialDialog.showWithoutAccount();
				break;
			case 85 :
				DebugFileExporter exporter = new DebugFileExporter(context, buildDebugConfig());
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
					exporter.export();
				else exporter.showPermissionDenied();
				break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK answers are acted on; a cancelled launch leaves the icon item unchanged.
		if(resultCode == RESULT_OK && requestCode == 1) {
			// A missing extra reads as false, meaning the icon is hidden, so the item offers the
			// "show" action with code 3.
			boolean statoProkeyIcon = data.getBooleanExtra("key_stato_icona", false);
			// Condizione ieristeresi: se l'icona viene mostrata, mostrerò l'opzione per
			// nasconderla al prossimo giro
			if(statoProkeyIcon) {
				prokeyIconItem.setTitle(R.string.nascondi_icona_prokey);
				prokeyIconItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						startProkeyActivity(2);
					}
				});
			} else {
				prokeyIconItem.setTitle(R.string.mostra_icona_prokey);
				prokeyIconItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						startProkeyActivity(3);
					}
				});
			}
		} else if(resultCode == RESULT_OK &&
				(requestCode == 2 || requestCode == 3)) {
			AlertDialog.Builder builder =
					new AlertDialog.Builder(context);
			builder.setMessage(R.string.riavvia_per_applicare);
			builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					((Activity) context).finish();
				}
			});
			builder.create().show();
		}
	}

	private void showResetDialog() {
		AlertDialog.Builder alertDialogBuilder =
				new AlertDialog.Builder(this);

		alertDialogBuilder.setTitle(R.string.reset_app_titolo);
		alertDialogBuilder.setMessage(R.string.reset_app_messaggio);
		alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// Data is cleared before the restart so the app comes back up from empty storage.
				AppUtils rMessager = new AppUtils(context);
				rMessager.clearAppData();
				rMessager.restartApp();
			}
		});
		// A null listener makes Cancel simply dismiss the dialog.
		alertDialogBuilder.setNegativeButton(R.string.annulla, null);

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Combines the license manager's root flag, the companion package name and a dump of every key
	 * listed by SettingsKeys, then enables the config.
	 */
	private DebugConfig buildDebugConfig() {
		boolean showRoot =
				ActivitySplash.getLicenseManager(context).canShowRoot();

		DebugConfig config =
				new DebugConfig();
		config.setShowRoot(showRoot);
		config.setProPackage("it.Bratatix.spesaelettricaProkey");
		config.setExtraInfo(new SettingsDump(this).dump(
				new SettingsKeys().getKeys()
		));
		config.setEnabled(true);

		return config;
	}

}
