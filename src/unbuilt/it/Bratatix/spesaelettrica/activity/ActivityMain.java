/*
 * Runs the main screen of an energy cost calculator. The user sets cost bands, adds load rows
 * (ViewCarico) to loadsLayout, and sees consumption and cost in three result tables. Every load
 * shares valueChangeListener, which rebuilds all tables from scratch after any change. onStart
 * reloads the currency and bands from preferences and re-applies them to every load, unless a
 * result has just come back from ActivityCarichi. The fields selectedIndex, resultReceived and
 * tempFile carry state between the popup menu, onActivityResult, onSaveInstanceState and onStart.
 * The options menu offers export, share and template save/load/delete, and export, share and save
 * are open only to PRO users.
 */
package it.Bratatix.spesaelettrica.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import lib.core.admob.manager.AdsManager;
import lib.core.ads.ConsentManager;
import lib.core.ads.ConsentUpdateListener;
import lib.core.ads.NativeAdHelper;
import lib.core.energy.DatiCarico;
import lib.core.energy.DeleteTemplateListener;
import lib.core.energy.Fascia;
import lib.core.energy.FasceManager;
import lib.core.energy.LoadTemplateListener;
import lib.core.energy.RateDialogCallback;
import lib.core.energy.ResultsCalculator;
import lib.core.energy.SaveTemplateListener;
import lib.core.energy.Template;
import lib.core.energy.TemplateCheckListener;
import lib.core.energy.TemplateManager;
import lib.core.energy.TemplateMenu;
import lib.core.energy.ViewCarico;
import lib.core.energy.activity.AddLoadClickListener;
import lib.core.energy.activity.BaseActivity;
import lib.core.energy.activity.ClearAllClickListener;
import lib.core.energy.activity.ConfiguraCostiClickListener;
import lib.core.energy.activity.ConsentListener;
import lib.core.energy.activity.ExportFileListener;
import lib.core.energy.activity.NavigationListener;
import lib.core.filechooser.FileChooser;
import lib.core.files.FileUtils;
import lib.core.utils.Changelog;
import lib.core.utils.CurrencyManager;
import lib.core.utils.ExportTextBuilder;
import lib.core.utils.NumberFormatter;
import lib.core.utils.RateDialogHelper;
import lib.core.utils.RateManager;
import lib.extra.about.AboutManager;

import it.Bratatix.spesaelettrica.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds the views, managers and listeners of the main screen as public fields, which the listener
 * classes it builds with this activity as argument can reach.
 */
public class ActivityMain extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    private static final String WORKAROUND_FOR_BUG_19917_KEY =
            "WORKAROUND_FOR_BUG_19917_KEY";
    private static final String WORKAROUND_FOR_BUG_19917_VALUE =
            "WORKAROUND_FOR_BUG_19917_VALUE";
    /**
     * Bundle key for the path of the template file written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String TEMP_FILE_KEY = "Temp file";
    /**
     * Same object as this, kept so the anonymous listeners below can pass the activity as a
     * Context without qualifying this.
     */
    public final Context context = this;
    /**
     * Path of a saved template to restore. It is set from the saved bundle in onCreate, loaded
     * once in onStart, then deleted and set back to null.
     */
    public File tempFile;
    /**
     * Replaced with a new instance on each full onStart, which is why onStart hands it again to
     * every existing load view.
     */
    public FasceManager fasceManager;
    /**
     * Currency code shown by the loads and the result tables. It is resolved in onStart and falls
     * back to CurrencyManager's default when the stored value is missing or unknown.
     */
    public String currency;
    public SharedPreferences preferences;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public TextView appNameView;
    public LinearLayout loadsLayout;
    public Button addLoadButton, clearAllButton;
    public TableLayout timeResultsTable, costiKwhTable, totalResultsTable,
            fasceResultsTable;
    public NavigationView navigationView;
    /**
     * Child index in loadsLayout of the load whose menu was opened last. -1 means none. It is read
     * by the delete action and by onActivityResult when a preset load comes back.
     */
    public int selectedIndex = -1;
    /**
     * Set by onActivityResult. onStart clears it and returns early while it is set, so the values
     * just written into a load are not overwritten by a reload of preferences and bands.
     */
    public boolean resultReceived = false;
    public AdsManager adManager;
    public ConsentManager consentManager;
    public RateManager rateManager;
    public AboutManager aboutHelper;
    /**
     * Listener utilizzato da ciascun ViewCarico per comunicare quando
     * cambiano i valori.
     */
    public final ViewCarico.OnChangeValueListener
            valueChangeListener =
            new ViewCarico.OnChangeValueListener() {
                // Recomputes all results when any load changes, and hides the three tables when no
                // band is configured. It makes one pass over the loads to accumulate totals, then
                // fills the band, total and time tables in that order. Each table is cleared first
                // and hidden again if it ends up empty. tipoFasce 0 prices each load by its own
                // band. tipoFasce 1 prices the summed consumption through consecutive tiers. Any
                // other value throws IllegalArgumentException.
                @Override
                public void onChangeValue() {
                    if (fasceManager.getNumeroFasce() > 0) {
                        // A new calculator is built on every call, so its accumulators start fresh
                        // each time and nothing from the previous pass carries over.
                        ResultsCalculator resultsHelper =
                                new ResultsCalculator(loadsLayout, fasceManager);
                        resultsHelper.formatter.valuta = currency;
                        resultsHelper.withCurrency = true;
                        TableLayout fasceTable = fasceResultsTable;
                        TableLayout totaliTable = totalResultsTable;
                        TableLayout tempoTable = timeResultsTable;

                        // Somma i consumi di tutti i carichi
                        for (int i = 0; i < resultsHelper.loadsLayout.getChildCount(); i++) {
                            DatiCarico datiCarico =
                                    ((ViewCarico) resultsHelper.loadsLayout.getChildAt(i)).getDatiCarico();
                            if (datiCarico == null || resultsHelper.fasceManager.getNumeroFasce() == 0
                                    || datiCarico.fascia == -1) {
                                // A load with no data or with fascia -1 is skipped; the loads after
                                // it are still summed.
                                continue;
                            }
                            resultsHelper.consumoTotale += datiCarico.getConsumoTotale();
                            resultsHelper.consumoGiornaliero += datiCarico.getConsumoGiornaliero();
                            // Only band type 0 needs per-load band bookkeeping. Type 1 assigns
                            // bands later, from the summed total.
                            int tipoFasce = resultsHelper.fasceManager.tipoFasce;
                            if (tipoFasce == 0) {
                                int indiceFascia = datiCarico.fascia;
                                // A band index past the end of consumiFasce is counted in the
                                // first slot. For example, with 3 slots a load with fascia 5 adds
                                // to slot 0, which is shown as band 1.
                                if (indiceFascia >= resultsHelper.consumiFasce.size()) {
                                    indiceFascia = 0;
                                }
                                double consumoFascia = resultsHelper.consumiFasce.get(indiceFascia);
                                resultsHelper.consumiFasce.set(indiceFascia,
                                        datiCarico.getConsumoTotale() + consumoFascia);
                                if (datiCarico.consumoGiornaliero == 0.0) {
                                    datiCarico.getConsumoGiornaliero();
                                }
                                // With type 0 the daily cost is built per load, because each load
                                // can sit in a band with a different kWh price.
                                resultsHelper.costoGiornaliero +=
                                        datiCarico.consumoGiornaliero * datiCarico.costoKwh;
                            } else if (tipoFasce != 1) {
                                throw new IllegalArgumentException("Tipo fascia non gestito: "
                                        + resultsHelper.fasceManager.tipoFasce);
                            }
                        }

                        // Risultati per fascia
                        fasceTable.setVisibility(View.VISIBLE);
                        fasceTable.removeAllViews();
                        FasceManager manager = resultsHelper.fasceManager;
                        int tipoFasce = manager.tipoFasce;
                        // Type 1 is tiered: total consumption fills each band's width (fine minus
                        // inizio) in list order, and each band charges its own cost for the part
                        // it takes.
                        if (tipoFasce != 0) {
                            if (tipoFasce != 1) {
                                throw new IllegalArgumentException("Tipo fascia non gestito: "
                                        + resultsHelper.fasceManager.tipoFasce);
                            }
                            // When the total exceeds what the bands cover, only a single message
                            // row is added and spesaTotale is not accumulated here.
                            if (!(resultsHelper.consumoTotale > manager.getConsumoMassimo())) {
                                double consumoResiduo = resultsHelper.consumoTotale;
                                int indice = 0;
                                // Example with bands 0-100 at 0.2 and 100-200 at 0.3 and a total
                                // of 150. Band 1 takes its full width of 100 and costs 20, leaving
                                // 50. Band 2 takes the 50 left and costs 15, leaving -50, so
                                // spesaTotale is 35. A third band would hit the break.
                                while (indice < resultsHelper.fasceManager.getNumeroFasce()) {
                                    Fascia fascia = resultsHelper.fasceManager.fasce.get(indice);
                                    double ampiezza = fascia.fine - fascia.inizio;
                                    double spesaFascia;
                                    if (consumoResiduo >= ampiezza) {
                                        spesaFascia = fascia.costo * ampiezza;
                                    } else {
                                        spesaFascia = fascia.costo * consumoResiduo;
                                    }
                                    // The break comes after spesaFascia is computed but before it
                                    // is added or shown, so a band reached with nothing left gets
                                    // no row and adds nothing.
                                    if (consumoResiduo <= 0.0) {
                                        break;
                                    }
                                    consumoResiduo -= ampiezza;
                                    resultsHelper.spesaTotale += spesaFascia;
                                    indice++;
                                    // indice is already incremented here, so band labels start at
                                    // 1.
                                    resultsHelper.aggiungiRiga(fasceTable,
                                            String.format(Locale.ENGLISH, "%s %s %d (%s):",
                                                    resultsHelper.context.getString(R.string.spesa),
                                                    resultsHelper.context.getString(R.string.fascia),
                                                    indice,
                                                    fascia.getDescrizione(resultsHelper.context)),
                                            resultsHelper.formatter.format(spesaFascia), false);
                                }
                            } else {
                                // One row with a null value, stating that the total is beyond the
                                // configured bands.
                                resultsHelper.aggiungiRiga(fasceTable,
                                        resultsHelper.context.getString(R.string.totale_non_gestito_dalle_fasce),
                                        null, false);
                            }
                        } else {
                            // Type 0 shows two rows per band: that band's summed consumption, and
                            // that consumption times the band's cost from getCosto(i).
                            for (int i = 0; i < resultsHelper.consumiFasce.size(); i++) {
                                int numeroFascia = i + 1;
                                resultsHelper.aggiungiRiga(fasceTable,
                                        String.format(Locale.ENGLISH, "%s %s %d:",
                                                resultsHelper.context.getString(R.string.consumo),
                                                resultsHelper.context.getString(R.string.fascia),
                                                numeroFascia),
                                        resultsHelper.formattaConsumo(resultsHelper.consumiFasce.get(i)), false);
                                String etichettaSpesa = String.format(Locale.ENGLISH, "%s %s %d:",
                                        resultsHelper.context.getString(R.string.spesa),
                                        resultsHelper.context.getString(R.string.fascia),
                                        numeroFascia);
                                double costo = resultsHelper.fasceManager.getCosto(i);
                                double spesaFascia = resultsHelper.consumiFasce.get(i) * costo;
                                resultsHelper.aggiungiRiga(fasceTable, etichettaSpesa,
                                        resultsHelper.formatter.format(spesaFascia), false);
                            }
                        }
                        // Hides the table when no row was added, for example type 0 with an empty
                        // consumiFasce.
                        if (fasceTable.getChildCount() == 0) {
                            fasceTable.setVisibility(View.GONE);
                        }

                        // Risultati totali
                        totaliTable.setVisibility(View.VISIBLE);
                        totaliTable.removeAllViews();
                        // Type 1 reuses the tiered sum built above. Type 0 sums each band's
                        // consumption times its cost again, which matches the spending rows of the
                        // band table.
                        int tipoFasceTotali = resultsHelper.fasceManager.tipoFasce;
                        double spesaTotale;
                        if (tipoFasceTotali != 0) {
                            if (tipoFasceTotali != 1) {
                                throw new IllegalArgumentException("Tipo fascia non gestito: "
                                        + resultsHelper.fasceManager.tipoFasce);
                            }
                            spesaTotale = resultsHelper.spesaTotale;
                        } else {
                            // Starts from zero and adds consumption times cost for each band slot.
                            spesaTotale = 0.0;
                            for (int i = 0; i < resultsHelper.consumiFasce.size(); i++) {
                                double costo = resultsHelper.fasceManager.getCosto(i);
                                spesaTotale += resultsHelper.consumiFasce.get(i) * costo;
                            }
                        }
                        resultsHelper.aggiungiRiga(totaliTable,
                                resultsHelper.context.getString(R.string.consumo_totale),
                                resultsHelper.formattaConsumo(resultsHelper.consumoTotale), false);
                        resultsHelper.aggiungiRiga(totaliTable,
                                resultsHelper.context.getString(R.string.spesa_totale),
                                resultsHelper.formatter.format(spesaTotale), false);
                        if (totaliTable.getChildCount() == 0) {
                            totaliTable.setVisibility(View.GONE);
                        }

                        // Risultati nel tempo
                        tempoTable.setVisibility(View.VISIBLE);
                        // The weekly, monthly and yearly rows scale the daily figures by 7, 30 and
                        // 365.
                        tempoTable.removeAllViews();
                        int tipoFasceTempo = resultsHelper.fasceManager.tipoFasce;
                        double costoGiornaliero;
                        if (tipoFasceTempo != 0) {
                            if (tipoFasceTempo != 1) {
                                throw new IllegalArgumentException("Tipo fascia non gestito: "
                                        + resultsHelper.fasceManager.tipoFasce);
                            }
                            // Type 1 has no per-load price, so the daily cost uses the average
                            // tiered price. With 35 spent on 150 kWh that is about 0.2333 per kWh,
                            // so 5 kWh a day costs about 1.17 a day. A zero total gives a price of
                            // 0 instead of dividing by zero.
                            double costoMedio = resultsHelper.consumoTotale == 0.0 ? 0.0
                                    : resultsHelper.spesaTotale / resultsHelper.consumoTotale;
                            costoGiornaliero = resultsHelper.consumoGiornaliero * costoMedio;
                        } else {
                            costoGiornaliero = resultsHelper.costoGiornaliero;
                        }
                        // The last argument is true for every time-based row and false for the
                        // band and total rows.
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.consumo_giornaliero),
                                resultsHelper.formattaConsumo(resultsHelper.consumoGiornaliero), true);
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.costo_giornaliero),
                                resultsHelper.formatter.format(costoGiornaliero), true);
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.consumo_settimanale),
                                resultsHelper.formattaConsumo(resultsHelper.consumoGiornaliero * 7.0), true);
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.costo_settimanale),
                                resultsHelper.formatter.format(7.0 * costoGiornaliero), true);
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.consumo_mensile),
                                resultsHelper.formattaConsumo(resultsHelper.consumoGiornaliero * 30.0), true);
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.costo_mensile),
                                resultsHelper.formatter.format(30.0 * costoGiornaliero), true);
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.consumo_annuo),
                                resultsHelper.formattaConsumo(resultsHelper.consumoGiornaliero * 365.0), true);
                        resultsHelper.aggiungiRiga(tempoTable,
                                resultsHelper.context.getString(R.string.costo_annuo),
                                resultsHelper.formatter.format(costoGiornaliero * 365.0), true);
                        if (tempoTable.getChildCount() == 0) {
                            tempoTable.setVisibility(View.GONE);
                        }
                    } else {
                        // With no bands there is nothing to price, so all three result tables are
                        // hidden.
                        fasceResultsTable.setVisibility(View.GONE);
                        totalResultsTable.setVisibility(View.GONE);
                        timeResultsTable.setVisibility(View.GONE);
                    }
                }
            };
    /**
     * Click listener implementato da ogni ViewCarico per far comparire un
     * PopupMenu contestuale
     */
    public final View.OnClickListener closeButtonClickListener =
            new View.OnClickListener() {
                // Opens a popup menu anchored on the clicked button of a load, offering delete and
                // pick a preset load. It first records which load was clicked in selectedIndex.
                @Override
                public void onClick(final View v) {
                    // Calcolo l'indice della view
                    for (int i = 0; i < loadsLayout.getChildCount(); i++) {
                        if (((ImageView) loadsLayout.getChildAt(i)
                                .findViewById(
                                        R.id.closeButton)).equals(
                                v)) {
                            selectedIndex = i;
                            break;
                        }
                    }

                    // Item ids 1 and 2 are the ones the switch below handles. Any other id returns
                    // false.
                    PopupMenu popupMenu = new PopupMenu(context, v);
                    Menu menu = popupMenu.getMenu();
                    menu.add(Menu.NONE, 1, 1, getString(R.string.elimina));
                    menu.add(Menu.NONE, 2, 2,
                            R.string.carichi_predefiniti);
                    popupMenu.setOnMenuItemClickListener(
                            new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(
                                        MenuItem item) {
                                    switch (item.getItemId()) {
                                        case 1:
                                            // Removes the load, clears the selection and
                                            // recalculates, so the results drop the removed load
                                            // at once.
                                            loadsLayout.removeViewAt(
                                                    selectedIndex);
                                            selectedIndex = -1;
                                            valueChangeListener.onChangeValue();
                                            // Nascondo il bottone cancella tutto se resta
                                            // un solo carico
                                            if (loadsLayout.getChildCount() < 2) {
                                                clearAllButton.setVisibility(View.GONE);
                                            }
                                            return true;
                                        case 2:
                                            // Request code 1 sends the chosen preset to
                                            // onActivityResult, which writes it into the load at
                                            // selectedIndex.
                                            Intent elencoCarichiIntent =
                                                    new Intent(
                                                            ActivityMain.this,
                                                            ActivityCarichi.class);
                                            startActivityForResult(
                                                    elencoCarichiIntent, 1);
                                            return true;
                                        default:
                                            return false;
                                    }
                                }
                            });
                    popupMenu.show();
                }
            };

    /**
     * Adds one load row with the current band manager, currency and the two shared listeners, so
     * its edits trigger valueChangeListener like every other load. The clear-all button is shown
     * only when there are two or more rows.
     */
    public void addLoadView() {
        ViewCarico viewCarico = new ViewCarico(context);
        viewCarico.setFasceManager(fasceManager);
        viewCarico.setOnMenuButtonClickListener(closeButtonClickListener);
        viewCarico.setOnChangeValueListener(valueChangeListener);
        viewCarico.setValuta(currency);
        loadsLayout.addView(viewCarico);
        clearAllButton.setVisibility(
                loadsLayout.getChildCount() > 1 ? View.VISIBLE
                        : View.GONE);
    }

    /**
     * Enables "add load" only when at least one band exists, and dims its side icons to match.
     * Does nothing while fasceManager is still null, before the first full onStart.
     */
    public void updateAddButtonState() {
        if (fasceManager != null) {
            boolean tariffeImpostate = fasceManager.getNumeroFasce() > 0;
            addLoadButton.setEnabled(tariffeImpostate);

            // getCompoundDrawables returns left, top, right, bottom, so indexes 0 and 2 are the
            // left and right icons.
            Drawable[] drawables = addLoadButton.getCompoundDrawables();
            Drawable leftDrawable = drawables[0],
                    rightDrawable = drawables[2];
            // Alpha runs from 0 to 255: fully opaque when enabled, about half transparent (120)
            // when disabled.
            int alpha = tariffeImpostate ? 255 : 120;

            if (leftDrawable != null) {
                leftDrawable.setAlpha(alpha);
            }
            if (rightDrawable != null) {
                rightDrawable.setAlpha(alpha);
            }
        }
    }

    /**
     * Builds the plain-text export used by share and export. It starts with the app name and a
     * blank line, queues every load view and the three result tables in screen order, then scans
     * from the root layout.
     */
    public final String buildExportText() {
        ExportTextBuilder exportHelper = new ExportTextBuilder(findViewById(R.id.rootLayout));
        String labelApp = getString(R.string.app_name);
        if (labelApp != null) {
            // CRLF line endings, with two of them leaving an empty line after the title.
            exportHelper.text = labelApp + "\r\n" + "\r\n";
        }
        for (int i = 0; i < loadsLayout.getChildCount(); i++) {
            // Arrays.asList wraps the single child, so each load is added to the list of views to
            // scan.
            exportHelper.views.addAll(Arrays.asList(loadsLayout.getChildAt(i)));
        }
        exportHelper.views.addAll(Arrays.asList(fasceResultsTable, totalResultsTable,
                timeResultsTable));
        // scan walks from rootView and appends to text. The result is read from the helper's text
        // field afterwards.
        exportHelper.scan(exportHelper.rootView);
        return exportHelper.text;
    }

    /**
     * Handles the preset load picked in ActivityCarichi (request 1). It fills the name and power
     * fields of the load at selectedIndex and sets that load's spinner to its first entry.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Set before anything else, even for a cancelled or unknown result, so the next onStart
        // skips its reload.
        resultReceived = true;
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: // Elenco carichi
                switch (resultCode) {
                    case RESULT_OK:
                        // A RESULT_OK with no Intent writes nothing.
                        if (data == null) {
                            break;
                        }
                        Bundle extras = data.getExtras();
                        // Without a recorded load there is no row to write into, so the result is
                        // dropped with a warning.
                        if (selectedIndex == -1) {
                            Log.w(
                                    "ActivityResult",
                                    "La view carico selezionata è null, impossibile " +
                                            "scrivere il carico predefinito");
                            return;
                        }
                        LinearLayout viewSelected =
                                (LinearLayout) loadsLayout.getChildAt(
                                        selectedIndex);
                        // Reads the extras "nome carico" and "potenza". A missing power reads as
                        // 0.
                        String nomecarico =
                                extras.getString("nome carico");
                        int potenza = extras.getInt(
                                "potenza", 0);
                        EditText nomiEditText =
                                viewSelected
                                        .findViewById(
                                                R.id.etichettaEditText);
                        nomiEditText.setText(nomecarico);
                        nomiEditText.setSelected(true);
                        refreshEditText(nomiEditText);
                        EditText potenzaEditText =
                                viewSelected
                                        .findViewById(
                                                R.id.caricoEditText);
                        // The int power is formatted back into text before it goes into the field.
                        // refreshEditText is called on each field after its text is set.
                        potenzaEditText.setText(
                                NumberFormatter.format(potenza, 16));
                        refreshEditText(potenzaEditText);
                        ((Spinner) viewSelected.findViewById(
                                R.id.caricoSpinner))
                                .setSelection(0);
                        break;
                }
                break;
        }
    }

    /**
     * Asks for confirmation before closing. Only OK calls finish, and cancel just closes the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog =
                new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.attenzione);
        alertDialog.setMessage(R.string.exit_app);
        alertDialog.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        finish();
                    }
                });
        alertDialog.setNegativeButton(android.R.string.cancel, null);
        alertDialog.create().show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Binds the views, sets up the drawer and its header, and stops early with a blocking dialog
     * when the system "don't keep activities" setting is on. Otherwise it shows either the
     * changelog or possibly the rate prompt, checks Google Play services, wires the three buttons,
     * keeps a template path from the saved state, and creates the ad, consent and about helpers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.app_name);
        setContentView(R.layout.activity_main);

        loadsLayout = findViewById(R.id.carichiLayout);
        addLoadButton = findViewById(R.id.aggiungiCaricoButton);
        clearAllButton = findViewById(R.id.cancellaTuttoButton);
        Button configuraCostiButton =
                findViewById(R.id.configuraCostiButton);
        costiKwhTable =
                findViewById(R.id.costiKwhTableView);
        fasceResultsTable =
                findViewById(R.id.risultatiFasceTableLayout);
        totalResultsTable =
                findViewById(R.id.risultatiTotaliTableLayout);
        timeResultsTable =
                findViewById(R.id.risultatiATempoTableLayout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the action bar home button to the drawer. onPostCreate syncs it and
        // onConfigurationChanged forwards to it.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        navigationView =
                (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(
                new NavigationListener(this));
        View headerLayout = navigationView.getHeaderView(0);
        appNameView =
                (TextView) headerLayout.findViewById(R.id.textview_nome_app);
        TextView versionTextView =
                (TextView) headerLayout.findViewById(
                        R.id.textview_versione_app);
        // Shows the installed versionName with a "v" prefix. If the package lookup fails, the
        // header keeps its layout text.
        try {
            versionTextView.setText(String.format("v%s",
                    getPackageManager()
                            .getPackageInfo(getPackageName(), 0)
                            .versionName));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Controllo se l'opzione "Attività" è impostato su "Non mantenere le attività"
        final int alwaysFinish = Settings.System.getInt(
                getApplicationContext().getContentResolver(), "always_finish_activities", 0);
        // The system setting is read as 1 when on and 0 when absent. When on, the dialog either
        // opens developer settings (or general settings if that screen is missing) and finishes,
        // or just finishes.
        if (alwaysFinish == 1) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle(R.string.attenzione);
            AlertDialog dialog = alert.setMessage("This application is not compatible " +
                    "with the option \"Don't keep activities\".\n" +
                    "Please disable this option.")
                    .setPositiveButton("Developer Options",
                            new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try {
                                        startActivity(new Intent(android.provider.Settings
                                                .ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                                    }
                                    finish();
                                }
                            }
                    )
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    finish();
                                }
                            }
                    )
                    .create();
            dialog.show();
            // This early return skips the button listeners and leaves adManager, consentManager
            // and rateManager null. onDestroy and onStart check those fields for null before using
            // them.
            return;
        }

        // Changelog
        Changelog changelog = new Changelog(this,
                R.raw.changelog);
        // Compares the installed version with the one last stored under "changelog_last_version".
        String versioneCorrente = changelog.getCurrentVersion();
        String ultimaVersione = changelog.preferences.getString("changelog_last_version", null);
        boolean nuovaVersione;
        // No stored version means a first start: the version is saved and nothing is shown.
        if (ultimaVersione == null) {
            // Primo avvio: memorizzo la versione senza mostrare il changelog
            SharedPreferences.Editor editor = changelog.preferences.edit();
            editor.putString("changelog_last_version", changelog.getCurrentVersion());
            editor.apply();
            nuovaVersione = false;
        } else {
            // A null current version also counts as new. Otherwise versions are compared ignoring
            // case, so "1.2a" and "1.2A" are the same.
            nuovaVersione = versioneCorrente == null || !versioneCorrente.equalsIgnoreCase(ultimaVersione);
        }
        // The changelog appears only for a new version, and only while the "changelog_all_avvio"
        // preference is on, which defaults to true.
        boolean showChangelog = nuovaVersione && preferences.getBoolean("changelog_all_avvio", true);
        if (showChangelog) {
            Dialog changelogDialog = changelog.getDialog(false);
            if (changelogDialog != null) {
                changelogDialog.show();
            }
        }
        // The rate prompt is considered only when the changelog was not shown, so the two dialogs
        // never open in the same start.
        if (!showChangelog) {
            rateManager = new RateManager(this,
                    R.string.app_name, new RateDialogCallback(this));
            rateManager.testMode = false;
            // Simple mode counts launches and records the first launch time. The prompt appears
            // once both the launch count and the waiting days are reached.
            if (rateManager.simpleMode) {
                SharedPreferences.Editor editor = rateManager.preferences.edit();
                long launchCount = 1L + rateManager.preferences.getLong("launch_count", 0L);
                editor.putLong("launch_count", launchCount);
                long firstLaunch = rateManager.preferences.getLong("date_firstlaunch", 0L);
                if (firstLaunch == 0L) {
                    firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", firstLaunch);
                }
                // Days are turned into milliseconds. For example, 3 days is 3 * 86,400,000 =
                // 259,200,000 ms after the first launch.
                long waitMillis = rateManager.daysUntilPrompt * 24 * 60 * 60 * 1000L;
                if (launchCount >= rateManager.launchesUntilPrompt
                        && System.currentTimeMillis() >= firstLaunch + waitMillis) {
                    rateManager.showRateDialog();
                }
                editor.apply();
            } else {
                // Full mode also honours "dontshow" and "rateclicked", resets counters on a new
                // version code, and can prompt early once enough events are counted. It waits
                // again after "remind me later".
                RateDialogHelper rateHelper = new RateDialogHelper(rateManager.activity,
                        rateManager.appNameResId, rateManager.listener);
                rateHelper.testMode = rateManager.testMode;
                // && binds tighter than ||, so test mode always goes on. Otherwise the code goes
                // on only when neither "dontshow" nor "rateclicked" is set.
                if (rateHelper.testMode || !rateHelper.preferences.getBoolean("dontshow", false)
                        && !rateHelper.preferences.getBoolean("rateclicked", false)) {
                    SharedPreferences.Editor editor = rateHelper.preferences.edit();
                    if (rateHelper.testMode) {
                        rateHelper.showRateDialog();
                    } else {
                        long launchCount = rateHelper.preferences.getLong("launch_count", 0L);
                        long eventCount = rateHelper.preferences.getLong("event_count", 0L);
                        long firstLaunch = rateHelper.preferences.getLong("date_firstlaunch", 0L);
                        long reminderPressed = rateHelper.preferences.getLong("date_reminder_pressed", 0L);
                        try {
                            Context rateContext = rateHelper.context;
                            PackageManager packageManager = rateContext.getPackageManager();
                            int versionCode = -1;
                            try {
                                PackageInfo packageInfo =
                                        packageManager.getPackageInfo(rateContext.getPackageName(), 0);
                                // From Android P the long version code is read and cast to int. On
                                // a lookup failure versionCode stays -1.
                                versionCode = (int) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                        ? packageInfo.getLongVersionCode()
                                        : packageInfo.versionCode);
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }
                            // Nuova versione: azzero i contatori
                            if (rateHelper.preferences.getInt("versioncode", 0) != versionCode) {
                                // A changed version code restarts the counts. For example, stored
                                // code 12 and installed 13 with launch_count 7 writes launch_count
                                // 1 and event_count 0.
                                eventCount = 0L;
                                launchCount = 0L;
                                editor.putLong("event_count", 0L);
                            }
                            editor.putInt("versioncode", versionCode);
                        } catch (Exception ignored) {
                        }
                        // The launch count is saved incremented, and the first launch time is set
                        // only when none is stored yet.
                        long newLaunchCount = launchCount + 1L;
                        editor.putLong("launch_count", newLaunchCount);
                        if (firstLaunch == 0L) {
                            firstLaunch = System.currentTimeMillis();
                            editor.putLong("date_firstlaunch", firstLaunch);
                        }
                        // All thresholds come from integer resources. The launch threshold must be
                        // met first. After that, either the waiting days since the first launch or
                        // the event threshold is enough.
                        if (newLaunchCount >= rateHelper.context.getResources()
                                .getInteger(R.integer.appirator_launches_until_prompt)) {
                            long waitMillis = rateHelper.context.getResources()
                                    .getInteger(R.integer.appirator_days_until_prompt) * 24 * 60
                                    * 60 * 1000L;
                            if (System.currentTimeMillis() >= firstLaunch + waitMillis
                                    || eventCount >= rateHelper.context.getResources()
                                    .getInteger(R.integer.appirator_events_until_prompt)) {
                                // With no reminder date the prompt shows at once. Otherwise it
                                // also waits the reminder days counted from when the reminder was
                                // pressed.
                                if (reminderPressed == 0L) {
                                    rateHelper.showRateDialog();
                                } else {
                                    long remindMillis = rateHelper.context.getResources()
                                            .getInteger(R.integer.appirator_days_before_reminding)
                                            * 24 * 60 * 60 * 1000L;
                                    if (System.currentTimeMillis() >= remindMillis + reminderPressed) {
                                        rateHelper.showRateDialog();
                                    }
                                }
                            }
                        }
                        editor.apply();
                    }
                }
            }
        }

        // Controlla se i servizi Google Play sono disponibili,
        // e chiede di aggiornare se non lo sono
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int result = apiAvailability.isGooglePlayServicesAvailable(
                this, GoogleApiAvailabilityLight
                        .GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Only an error that the user can resolve gets the Play services dialog, shown with
        // request code 2404. Any exception while building or showing it is ignored.
        if (result != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(result)) {
                try {
                    Dialog errorDialog =
                            apiAvailability.getErrorDialog(
                                    this, result, 2404, null);
                    if (errorDialog != null) {
                        errorDialog.show();
                    }
                } catch (Exception ignored) {

                }
            }
        }

        // Configura costi button
        configuraCostiButton.setOnClickListener(
                new ConfiguraCostiClickListener(this));

        // Aggiungi carico button
        addLoadButton.setOnClickListener(new AddLoadClickListener(this));

        // Cancella tutto button
        clearAllButton.setOnClickListener(new ClearAllClickListener(this));

        // Keeps the path saved by onSaveInstanceState. onStart loads the template from it after
        // the bands are in place.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString(TEMP_FILE_KEY);
            if (tempPath != null) {
                tempFile = new File(tempPath);
            }
        }
        // Test mode is switched off before AdsManager is created.
        NativeAdHelper.testMode = false;
        adManager = new AdsManager(this);
        consentManager = new ConsentManager(this);
        aboutHelper = new AboutManager(this);
    }

    /**
     * Menu ids 100 to 104 are the ones onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        final int group = Menu.NONE;
        // The plain titles are used for PRO users and below API 20 (KITKAT_WATCH). Other users get
        // the titles from getProMenuTitle for the three PRO-gated items.
        if (isPro() ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            menu.add(group, 100, 2, R.string.esporta_dati);
            menu.add(group, 101, 2, R.string.condividi_dati);
            menu.add(group, 102, 2, R.string.salva_modello);
        } else {
            menu.add(group, 100, 2, getProMenuTitle(R.string.esporta_dati));
            menu.add(group, 101, 2, getProMenuTitle(R.string.condividi_dati));
            menu.add(group, 102, 2, getProMenuTitle(R.string.salva_modello));
        }
        // Loading and deleting templates are not PRO-gated, so their titles are always plain.
        menu.add(group, 103, 2, R.string.carica_modello);
        menu.add(group, 104, 2, R.string.elimina_modello);
        return true;
    }

    /**
     * Resets the static load counter in ViewCarico, destroys the loaded native ad, dismisses an
     * open consent form, and sets destroyed flags on the ad, consent and rate helpers before the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {
        // loadCount is static, so it is shared across instances. Resetting it here keeps the next
        // screen from continuing the old count.
        ViewCarico.loadCount = 0;
        if (adManager != null) {
            NativeAdHelper nativeAdHelper = adManager.nativeAdHelper;
            if (nativeAdHelper != null) {
                nativeAdHelper.destroyed = true;
                NativeAd nativeAd = nativeAdHelper.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
            }
        }
        if (consentManager != null) {
            consentManager.destroyed = true;
            ConsentForm consentForm = consentManager.consentForm;
            if (consentForm != null) {
                consentForm.dismiss();
            }
        }
        if (rateManager != null) {
            rateManager.destroyed = true;
        }
        super.onDestroy();
    }

    /**
     * The drawer toggle gets the item first. Items 100 to 104 then handle export, share and the
     * three template actions, and any other id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // A new TemplateMenu is built per selection, and the template dialogs act through its
        // activityRef.
        TemplateMenu manageTemplate =
                new TemplateMenu(this);
        switch (item.getItemId()) {
            case 100: // Esporta dati
                if (isPro()) {
                    if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }, 2);
                    } else {
                        // With the permission already granted, the same request-code-2 path is
                        // called directly, so both branches end at the file chooser.
                        onRequestPermissionsResult(2,
                                new String[]{
                                        Manifest.permission
                                                .WRITE_EXTERNAL_STORAGE
                                }, new int[]{PackageManager.PERMISSION_GRANTED});
                    }
                } else {
                    showProDialog();
                }
                return true;
            case 101: // Condividi dati
                if (isPro()) {
                    String textToShare = buildExportText();
                    try {
                        // Writes the export to "<app name>.txt" in the external cache dir, or in
                        // internal files when that is unavailable. It then shares a URI from
                        // FileUtils.getUri with read and write grants, through a chooser titled
                        // with the share label.
                        File f =
                                new File(context.getExternalCacheDir() != null
                                        ? context.getExternalCacheDir()
                                        : context.getFilesDir(), getString
                                        (R.string.app_name) + ".txt");
                        // The file is made readable by everyone (owner-only set to false) before
                        // writing.
                        f.setReadable(true, false);
                        FileOutputStream out =
                                new FileOutputStream(f);
                        // getBytes uses the platform default charset.
                        out.write(textToShare.getBytes());
                        out.close();
                        Context popupContext = this.context;
                        String title =
                                popupContext.getString(R.string.condividi_dati), subject = popupContext.
                                getString(popupContext.getApplicationInfo().labelRes), alertTitle =
                                popupContext.getString(R.string.attenzione),
                                message = popupContext.getString(R.string.impossibile_condividere);
                        // If the file does not exist after writing, an alert with the
                        // "impossibile_condividere" message is shown instead of the share sheet.
                        if (f.exists()) {
                            Intent intent =
                                    new Intent(Intent.ACTION_SEND);
                            intent.setType("text/*");
                            intent.putExtra(Intent.EXTRA_STREAM,
                                    FileUtils.getUri(popupContext,
                                            f));
                            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                            intent.putExtra(Intent.EXTRA_TEXT, "");
                            intent.addFlags(
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            popupContext.startActivity(
                                    Intent.createChooser(intent, title));
                        } else {
                            AlertDialog
                                    .Builder
                                    alert =
                                    new AlertDialog
                                            .Builder(popupContext);
                            if (alertTitle != null)
                                alert.setTitle(alertTitle);
                            alert.setMessage(message);
                            alert
                                    .setPositiveButton(android.R.string.ok, null)
                                    .create()
                                    .show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    showProDialog();
                }
                return true;
            case 102: // Salva modello
                if (isPro()) {
                    // A template needs at least one band. With none, a warning is shown instead of
                    // the name dialog.
                    if (fasceManager.getNumeroFasce() != 0) {
                        // Dialogs are built only while the referenced activity still exists and is
                        // not finishing.
                        if (manageTemplate.activityRef.get() != null
                                && !manageTemplate.activityRef.get().isFinishing()) {
                            AlertDialog.Builder alert =
                                    new AlertDialog.Builder(manageTemplate.activityRef.get());
                            alert.setTitle(R.string.nome_modello);
                            View dialogView = ((LayoutInflater) manageTemplate.activityRef.get()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.dialog_nome_modello, null);
                            EditText nomeEditText = dialogView.findViewById(R.id.nomeEditText);
                            alert.setView(dialogView);
                            alert.setPositiveButton(android.R.string.ok,
                                    new SaveTemplateListener(manageTemplate, nomeEditText));
                            alert.setNegativeButton(android.R.string.cancel, null);
                            alert.create().show();
                        }
                    } else {
                        AlertDialog.Builder alert =
                                new AlertDialog.Builder(this);
                        alert.setTitle(R.string.attenzione);
                        alert.setMessage(
                                R.string.nessuna_fascia_configurata);
                        alert.setPositiveButton(android.R.string.ok, null);
                        alert.create().show();
                    }
                } else
                    showProDialog();
                return true;
            case 103: // Carica modello
                if (manageTemplate.activityRef.get() != null
                        && !manageTemplate.activityRef.get().isFinishing()) {
                    List<String> nomiModelli = manageTemplate.getTemplateNames();
                    if (nomiModelli.isEmpty()) {
                        manageTemplate.showNoTemplatesDialog();
                    } else {
                        AlertDialog.Builder alert =
                                new AlertDialog.Builder(manageTemplate.activityRef.get());
                        alert.setTitle(R.string.carica_modello);
                        List<String> elencoModelli = manageTemplate.getTemplateNames();
                        // The names are fetched a second time here, and the array is sized from
                        // the first list.
                        String[] modelli = elencoModelli.toArray(new String[nomiModelli.size()]);
                        alert.setItems(modelli, new LoadTemplateListener(manageTemplate, modelli));
                        alert.create().show();
                    }
                }
                return true;
            case 104: // Elimina modello
                if (manageTemplate.activityRef.get() != null
                        && !manageTemplate.activityRef.get().isFinishing()) {
                    List<String> nomiModelli = manageTemplate.getTemplateNames();
                    if (nomiModelli.isEmpty()) {
                        manageTemplate.showNoTemplatesDialog();
                    } else {
                        AlertDialog.Builder alert =
                                new AlertDialog.Builder(manageTemplate.activityRef.get());
                        alert.setTitle(R.string.elimina_modello);
                        List<String> elencoModelli = manageTemplate.getTemplateNames();
                        String[] modelli = elencoModelli.toArray(new String[nomiModelli.size()]);
                        // A fresh all-false selection array is kept on manageTemplate, so
                        // TemplateCheckListener and DeleteTemplateListener see the same choices
                        // the dialog shows.
                        manageTemplate.checkedItems = new boolean[modelli.length];
                        for (int i = 0; i < modelli.length; i++) {
                            manageTemplate.checkedItems[i] = false;
                        }
                        alert.setMultiChoiceItems(modelli, manageTemplate.checkedItems,
                                new TemplateCheckListener(manageTemplate));
                        alert.setPositiveButton(android.R.string.ok,
                                new DeleteTemplateListener(manageTemplate, modelli, nomiModelli));
                        alert.setNegativeButton(android.R.string.cancel, null);
                        alert.create().show();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    /**
     * Request code 2 comes from "Esporta dati". It opens a save-mode file chooser at external
     * storage with a default file name of "<app name>.txt", and ExportFileListener writes the
     * file.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // Richiamato dopo aver selezionato "Esporta dati" dal menu
            case 2:
                FileChooser chooser =
                        new FileChooser(this,
                                FileChooser.Mode.SAVE);
                chooser.messageResId = R.string.seleziona_cartella;
                chooser.setStartDirectory(Environment.getExternalStorageDirectory());
                chooser.fileName = getString(R.string.app_name) + ".txt";
                chooser.show(new ExportFileListener(this));
                break;
        }
    }

    /**
     * Saves the current loads and bands as a template in getFilesDir()/Templates/temp and puts its
     * path in the bundle, so onCreate and onStart can rebuild the screen after the process is
     * lost.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Template templateManager =
                new TemplateManager(this).getCurrentTemplate();
        // Memorizzo il template in un file temporaneo, per gestire la perdita dello stato
        // dell'applicazione
        new WeakReference<>(this);
        // If the folder cannot be created, this only logs. The save below then decides whether a
        // path is stored.
        File tempDir = new File(getFilesDir() + File.separator + "Templates");
        if (!tempDir.exists()) {
            if (!tempDir.mkdir()) {
                Log.w("TemplateXmlManager",
                        "Impossibile creare la cartella template: " +
                                tempDir.toString());
            }
        }
        File templateFile = new File(tempDir, "temp");
        // The path goes into the bundle only when the save reports success, so onCreate never gets
        // a path to a failed file.
        if (templateManager.save(templateFile)) {
            outState.putString(TEMP_FILE_KEY, templateFile.toString());
        }

        outState.putString(WORKAROUND_FOR_BUG_19917_KEY,
                WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }

    /**
     * Updates the PRO-dependent parts: title, Crashlytics key, stored flag, drawer item and
     * options menu. Unless a result just arrived, it then reloads currency and bands, rebinds
     * every load, recalculates, restores a pending template, and starts a consent update for
     * non-PRO users.
     */
    @Override
    public void onStart() {
        super.onStart();
        String app = getString(R.string.app_name);
        if (isPro()) {
            app = String.format("%s %s", getString(R.string.app_name),
                    getString(R.string.pro));
        }
        this.appNameView.setText(app);
        getPackageManager();
        // Segnala su Crashlytics se l'app è PRO
        FirebaseCrashlytics.getInstance().setCustomKey("App is PRO", isPro());
        // Stores the current PRO state under "SETTINGS" in the app preferences on every start.
        this.getAppPreferences().edit().putBoolean(
                "SETTINGS", isPro()).apply();
        this.navigationView.getMenu().findItem(R.id.pro).setVisible(
                !isPro());
        // Rebuilds the options menu so its titles match the current PRO state.
        invalidateOptionsMenu();
        // The flag is cleared here, so only the first onStart after a result is skipped.
        if (resultReceived) {
            resultReceived = false;
            return;
        }
        // The stored currency is replaced by the default when it is missing, set to "Default", or
        // not among the known codes.
        currency = preferences.getString("valuta", null);
        CurrencyManager
                valutaManager =
                new CurrencyManager();
        Set<String> valute = valutaManager.getCodes();
        if (currency == null || currency.equals("Default") ||
                !valute.contains(currency)) {
            currency = valutaManager.getDefault();
        }

        // Band type 0 is the default. FasceManager.carica loads the bands for that type.
        int tipoFascia = preferences.getInt("tipo_fasce", 0);

        // Deserializzo il file contenente i dati delle fasce orarie
        fasceManager = FasceManager.carica(this, tipoFascia);

        // Refreshes the kWh cost table and the add button before the loads are touched.
        fasceManager.mostraCosti(costiKwhTable);
        updateAddButtonState();

        // The first load row is created only when bands exist and no row is present yet. Otherwise
        // the clear-all button is hidden when fewer than two rows exist.
        if (fasceManager.getNumeroFasce() > 0 && loadsLayout.getChildCount() == 0) {
            addLoadView();
        } else if (loadsLayout.getChildCount() < 2) {
            clearAllButton.setVisibility(View.GONE);
        }

        // Every existing load gets the newly loaded band manager and currency, since fasceManager
        // was replaced above.
        for (int i = 0; i < loadsLayout.getChildCount(); i++) {
            ViewCarico load =
                    (ViewCarico) loadsLayout.getChildAt(i);
            // Aggiorna la tabella delle fasce
            load.setFasceManager(this.fasceManager);
            load.setValuta(currency);
        }
        // Recalculates before the template restore, so the tables reflect the current loads even
        // when no template is pending.
        valueChangeListener.onChangeValue();
        // The pending template is loaded with false and then deleted. tempFile is nulled even if
        // the delete fails, so it is never loaded twice.
        if (tempFile != null) {
            TemplateManager templateManager =
                    new TemplateManager(this);
            Template progettoDaCaricare =
                    Template.load(tempFile);
            templateManager.loadTemplate(progettoDaCaricare, false);
            boolean deleted = tempFile.delete();
            tempFile = null;
            if (!deleted) {
                Log.w(this.getClass().getSimpleName(), "File template " +
                        "temporaneo non cancellato!");
            }
        }
        // Only non-PRO users go through consent. The request is skipped when the manager is marked
        // destroyed or has no context.
        if (!isPro() && consentManager != null) {
            ConsentManager consent = consentManager;
            ConsentListener consentListener = new ConsentListener(this);
            if (!consent.destroyed) {
                Context consentContext = consent.context;
                if (consentContext != null) {
                    ConsentInformation consentInformation =
                            ConsentInformation.getInstance(consentContext);
                    // A single publisher id is passed. The result goes to ConsentUpdateListener,
                    // which wraps both the manager and this activity's ConsentListener.
                    String[] publisherIds = {"pub-0000000000000000"};
                    consentInformation.requestConsentInfoUpdate(publisherIds,
                            new ConsentUpdateListener(consent, consentListener));
                }
            }
        }
    }
}
